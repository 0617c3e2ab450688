package edu.renvonia.algtest;

/**
 * What every algorithm that a tester loads offers: its name, shown in messages and as the legend
 * of its timing curve.
 */
public interface Algorithm {

    public String getName();
}
