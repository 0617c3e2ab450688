/*
 * Smoke test that builds a RandomGraphGeneratorImplementation directly from the property file
 * samplePropFile and prints five generated graphs to standard output.
 */
package edu.renvonia.randomgraphs;

import edu.renvonia.graphs.AdjacencyList;

import java.io.PrintWriter;

/**
 * This program tests RandomGraphGeneratorImplementation class.
 */

public class TestRandomGraphGeneratorImplementation {

    /**
     * Tests the methods in RandomGraphGeneratorImplementation
     */
    public static void main(String args[]) {
        RandomGraphGeneratorImplementation gen = new RandomGraphGeneratorImplementation("samplePropFile");
        for (int i = 0; i < 5; i++) {
            try {
                ((AdjacencyList) gen.generate()).print(new PrintWriter(System.out, true));
            } catch (AlgorithmException e) {
                // An AlgorithmException is printed without ending the loop, so fewer than five
                // graphs may be shown.
                System.out.println(e);
            }
        }
    }
}
