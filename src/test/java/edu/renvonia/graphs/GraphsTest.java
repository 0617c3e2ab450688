/*
 * Checks AdjacencyList by reading edge-list text, printing it back, testing reachability, cloning,
 * and setting weights. Text goes through a fresh file under the TemporaryFolder rule, which JUnit
 * removes after each test.
 */
package edu.renvonia.graphs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GraphsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    AdjacencyList read(String text) throws Exception {
        File f = folder.newFile();
        Files.writeString(f.toPath(), text);
        return new AdjacencyList(f.getPath());
    }

    @Test
    public void adjacencyListIsReadPrintedAndReadBack() throws Exception {
        // The first line gives the vertex count, and each later line gives one directed edge
        // written as (from,to).
        AdjacencyList g = read("4\n(0,1)\n(1,2)\n(2,0)\n(2,3)\n");
        assertEquals(4, g.getNumVertices());
        assertEquals(4, g.getNumEdges());
        assertTrue(g.exists(2, 3));
        // Edges are one-way: (2,3) adds only 2→3.
        assertFalse(g.exists(3, 2));

        StringWriter printed = new StringWriter();
        g.print(new PrintWriter(printed, true));
        // The printed form must be valid input for the file constructor, giving an equal toString.
        AdjacencyList back = read(printed.toString());
        assertEquals(g.toString(), back.toString());
    }

    @Test
    public void isConnectedFollowsOutgoingEdgesFromVertexZero() {
        AdjacencyList g = new AdjacencyList(3);
        g.addBiEdge(0, 1);
        // The edge pair 0↔1 leaves vertex 2 unreachable from 0, and the one-way edge 1→2 is enough
        // to reach it.
        assertFalse(g.isConnected());
        g.addEdge(1, 2);
        assertTrue(g.isConnected());
    }

    @Test
    public void cloneChangesApartFromTheOriginal() {
        AdjacencyList g = new AdjacencyList(3);
        g.addEdge(0, 1, 2.5);
        // Adding an edge and changing a weight on the copy must leave the original's edges and
        // weights as they were.
        AdjacencyList copy = (AdjacencyList) g.clone();
        copy.addEdge(1, 2);
        copy.updateSingleWeight(0, 1, 7.0);
        assertEquals(1, g.getNumEdges());
        assertEquals(2.5, g.getEdgeWeight(0, 1), 0.0);
        assertEquals(2, copy.getNumEdges());
        assertEquals(7.0, copy.getEdgeWeight(0, 1), 0.0);
    }

    @Test
    public void updateWeightsGivesEuclideanDistances() {
        AdjacencyList g = new AdjacencyList(3);
        g.addBiEdge(0, 1);
        g.addEdge(1, 2);
        // Each edge weight becomes the straight-line distance between its end coordinates: (0,0)
        // to (3,4) is 5, and (3,4) to (3,6) is 2.
        g.updateWeights(new Coord[] {new Coord(0, 0), new Coord(3, 4), new Coord(3, 6)});
        assertEquals(5.0, g.getEdgeWeight(0, 1), 1e-9);
        assertEquals(5.0, g.getEdgeWeight(1, 0), 1e-9);
        assertEquals(2.0, g.getEdgeWeight(1, 2), 1e-9);
        // No edge 2→1 exists, so its weight reads as Double.MAX_VALUE.
        assertEquals(Double.MAX_VALUE, g.getEdgeWeight(2, 1), 0.0);
    }
}
