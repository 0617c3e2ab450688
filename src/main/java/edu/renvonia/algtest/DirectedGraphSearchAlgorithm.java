/*
 * Extends the undirected search contract with weighted directed edge insertion and queries on
 * strongly connected components, including per-vertex labels.
 */
package edu.renvonia.algtest;

/**
 * Search operations on directed graphs, including strongly connected components.
 *
 */
public interface DirectedGraphSearchAlgorithm extends UndirectedGraphSearchAlgorithm {

    public void insertDirectedEdge(int a, int b,  double wt);

    // number of strongly connected components
    public int numStronglyConnectedComponents();

    public int[] strongComponentLabels();
    
}
