package edu.renvonia.algtest;

/**
 * Thrown by a tester when an algorithm fails a check or cannot be tested.
 */
public class AlgorithmTestException extends Exception {

    public AlgorithmTestException(String msg) {
        super(msg);
    }
}
