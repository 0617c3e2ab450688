package edu.renvonia.algtest;

/**
 * The result of a two-parameter special test; no tester produces one yet.
 */
public class CostMetric {
}
