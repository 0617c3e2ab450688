/*
 * Holds one weighted edge from startVertex to endVertex in public, mutable fields.
 */
package edu.renvonia.algtest;

/**
 * A weighted edge from startVertex to endVertex.
 */
public class GraphEdge {

    public int startVertex;
    public int endVertex;
    public double weight;

    public GraphEdge(int startVertex, int endVertex, double weight) {
        this.startVertex = startVertex;
        this.endVertex = endVertex;
        this.weight = weight;
    }

    /**
     * An edge from 2 to 5 of weight 1.5 prints as "(2->5, 1.5)".
     */
    public String toString() {
        return "(" + startVertex + "->" + endVertex + ", " + weight + ")";
    }
}
