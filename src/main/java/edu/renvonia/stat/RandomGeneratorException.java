package edu.renvonia.stat;

import edu.renvonia.debug.Debug;

/**
 * This exception for random number generation.
 */
public class RandomGeneratorException extends Exception {
  
  /**
   * Create a random generator exception and output the message.
   */
  public RandomGeneratorException (String msg) {
    // The message goes to Debug.println when the exception is created.
    super(msg);
    Debug.println(msg);
  }
}
