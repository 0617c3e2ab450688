package edu.renvonia.algtest;

/**
 * Searches a graph given as a vertex count and edges. Each order is returned per vertex:
 * element v is the rank at which v was visited, or finished, taking neighbours and start vertices
 * in increasing index. Component labels number the components in the order they are found.
 */
public interface UndirectedGraphSearchAlgorithm extends Algorithm {

    // start a new graph with numVertices vertices and no edges
    public void initialize(int numVertices, boolean isWeighted);

    public int[] depthFirstVisitOrder();

    public int[] depthFirstCompletionOrder();

    public int[] breadthFirstVisitOrder();

    public boolean existsCycle();

    public int numConnectedComponents();

    public int[] componentLabels();
}
