package edu.renvonia.simplot;

import edu.renvonia.debug.Debug;

/**
 * This class will generate exceptions that arise as a result of using the
 * SimPlotter classes.
 */
public class SimPlotException extends Exception {
  
  /**
   * Create a SimPlot exception and output the message.
   */
  public SimPlotException (String msg) {
    // The message goes to Debug.writeln when the exception is created, even if it is never thrown.
    super(msg);
    Debug.writeln(msg);
  }
  /**
   * Nothing is written for this form.
   */
  public SimPlotException () { 
    super(); 
  }
}
