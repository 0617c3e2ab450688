package edu.renvonia.randomgraphs;

import edu.renvonia.graphs.Graph;
import edu.renvonia.graphs.GraphFactory;

/**
 * Unconnected implements the RandomGraphGenerator interface to generate an
 * unconnected graph.
 */

public class Unconnected implements RandomGraphGenerator {

    int numVertices;
    double edgeDensity;
    private RandomGenerator rand;

    /**
     * Create a RandomGraphGenerator for Unconnected random graphs.
     * NumVertices and edgeDensity essential.
     * @param numVertices number of vertices in the random graphs generated
     * @param edgeDensity probability of adding an edge
     */
    public Unconnected(int numVertices, double edgeDensity) throws NumVerticesException, EdgeDensityException {
        if (numVertices < 0) {
            throw (new NumVerticesException());
        }
        if ((edgeDensity < 0.0) || (edgeDensity > 1.0)) {
            throw (new EdgeDensityException());
        }
        this.numVertices = numVertices;
        this.edgeDensity = edgeDensity;
        // The fixed seed 1 means every Unconnected instance produces the same sequence of graphs
        // across runs.
        rand = new RandomGenerator(1L);
    }

    /**
     * Generate a new Unconnected random graph each time it is called.
     * @return A new unconnected random graph.
     */
    public Graph generate() {
        Graph G = GraphFactory.getAdjacencyListGraph(numVertices);
        for (int i = 0; i < numVertices; i++) {
            for (int j = i + 1; j < numVertices; j++) {
                // One independent draw per unordered pair, as in RandomGraphs.generateUnconnected.
                if (rand.uniform() < edgeDensity)
                    G.addBiEdge(i, j);
            }
        }
        return G;
    }
}
