package edu.renvonia.debug;

/**
 * The debug channel beside System.out: testers, generators and exceptions write their traces
 * here, on System.err, so that a run's results on System.out stay readable.
 */
public class Debug {

    public static void print(String msg) {
        System.err.print(msg);
    }

    public static void println(String msg) {
        System.err.println(msg);
    }

    public static void writeln(String msg) {
        println(msg);
    }

    public static void error(String msg) {
        println(msg);
    }
}
