package edu.renvonia.algtest;

import java.util.LinkedList;

/**
 * A vertex of a graph in adjacency-list form: the edges that leave it.
 */
public class GraphVertex {

    public int vertex;
    public LinkedList<GraphEdge> edgeList = new LinkedList<GraphEdge>();

    public GraphVertex(int vertex) {
        this.vertex = vertex;
    }
}
