/*
 * Smoke test that gets a generator for the property file samplePropFile from the factory and
 * prints five generated graphs to standard output.
 */
package edu.renvonia.randomgraphs;

import edu.renvonia.graphs.AdjacencyList;

import java.io.PrintWriter;

/**
 * This program tests the RandomGraphGeneratorFactory class.
 */

public class TestRandomGraphGeneratorFactory {

    /**
     * Test the methods in RandomGraphGeneratorFactory
     */
    public static void main(String args[]) {
        // All five graphs come from this one generator, and the cast below assumes each is an
        // AdjacencyList.
        RandomGraphGenerator gen = RandomGraphGeneratorFactory.getGenerator("samplePropFile");
        for (int i = 0; i < 5; i++) {
            try {
                ((AdjacencyList) gen.generate()).print(new PrintWriter(System.out, true));
            } catch (AlgorithmException e) {
                // A failed generation is printed, and the loop goes on to the next try.
                System.out.println(e);
            }
        }
    }

}
