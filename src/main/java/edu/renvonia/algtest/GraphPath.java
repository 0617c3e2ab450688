package edu.renvonia.algtest;

/**
 * A path as its first numEdges edges, in order.
 */
public class GraphPath {

    public int numEdges;
    public GraphEdge[] edgeList;
}
