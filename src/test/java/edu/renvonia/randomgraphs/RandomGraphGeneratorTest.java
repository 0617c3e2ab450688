/*
 * Drives RandomGraphGeneratorFactory with a properties file for each topology type and checks the
 * vertex count, edge count and connectivity of each graph. generate writes a fixed seed, node
 * count, requested edge count, shape parameters and the type name, and the factory picks the
 * generator by randomTopologyType.
 */
package edu.renvonia.randomgraphs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import edu.renvonia.graphs.Graph;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RandomGraphGeneratorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    static final int N = 7;
    static final int EDGES = 10;
    /**
     * Marks table rows whose edge count is not fixed, so only a lower bound from the third column
     * is checked.
     */
    static final int ANY = -1;

    Graph generate(String type, int numEdges) throws Exception {
        File f = folder.newFile();
        Files.writeString(f.toPath(), "seed=99\nnumNodes=" + N + "\nnumEdges=" + numEdges + "\nedgeDensity=0.3\n"
                + "diameter=4\ndegreeRange=3\nheight=2\nrandomTopologyType=" + type + "\n");
        return RandomGraphGeneratorFactory.getGenerator(f.getPath()).generate();
    }

    @Test
    public void eachTopologyGivesTheGraphItPromises() throws Exception {
        // type, undirected edge count (ANY: at least minEdges), minEdges, connected
        Object[][] types = {
            {"ConnectedSimpleTreeFixedEdges", EDGES, 0, true},
            {"ConnectedBoundedDiameterGraph", ANY, N - 1, true},
            {"ConnectedBoundedDiameterGraphFixedEdges", EDGES, 0, true},
            {"ConnectedDegreeTree", ANY, N - 1, true},
            {"ConnectedDegreeTreeFixedEdges", EDGES, 0, true},
            {"ConnectedRejectionMethod", ANY, N - 1, true},
            {"ConnectedFixedEdgesRejectionMethod", EDGES, 0, true},
            {"ConnectedRing", ANY, N, true},
            {"ConnectedRingFixedEdges", EDGES, 0, true},
            {"ConnectedSimpleTree", ANY, N - 1, true},
            {"DegreeTree", N - 1, 0, true},
            {"HeightTree", N - 1, 0, true},
            {"Ring", N, 0, true},
            {"SimpleTree", N - 1, 0, true},
            {"Unconnected", ANY, 0, false},
            {"UnconnectedFixedEdges", EDGES, 0, false},
        };
        for (Object[] t : types) {
            // Every type is asked for 10 edges, yet the tree and ring types are expected to give
            // N-1 or N edges regardless.
            Graph g = generate((String) t[0], EDGES);
            int edges = g.getNumEdges() / 2;  // each undirected edge is stored both ways
            assertEquals(t[0].toString(), N, g.getNumVertices());
            if ((Integer) t[1] == ANY) assertTrue(t[0] + " edges=" + edges, edges >= (Integer) t[2]);
            else assertEquals(t[0].toString(), t[1], edges);
            // Rows marked false are not checked for connectivity at all.
            if ((Boolean) t[3]) assertTrue(t[0].toString(), g.isConnected());
        }
    }

    @Test
    public void unknownTypesAndImpossibleEdgeCountsAreRefused() throws Exception {
        try {
            // An unknown type name is refused with a message naming it.
            generate("Star", EDGES);
            fail();
        } catch (AlgorithmException e) {
            assertTrue(e.getMessage().contains("Star algorithm does not exist"));
        }
        try {
            // With 7 vertices, 49 edges is out of range: the message gives 7 to 21, where 21 is
            // 7·6/2.
            generate("ConnectedRingFixedEdges", N * N);
            fail();
        } catch (AlgorithmException e) {
            assertTrue(e.getMessage().contains("Range of number of edges : 7 to 21"));
        }
    }

    @Test
    public void degreeTreeWithDegreeRangeAboveTheVertexCountIsATree() throws Exception {
        // Over 200 seeds, a degree range of 10 on 6 vertices must still yield a tree of 5 edges,
        // stored both ways as 10.
        for (long seed = 1; seed <= 200; seed++) {
            Graph g = new RandomGraphs(seed).generateDegreeTree(6, 10);
            assertEquals(10, g.getNumEdges());
            assertTrue(g.isConnected());
        }
    }
}
