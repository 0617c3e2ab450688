/*
 * Builds an empty n-vertex Graph backed by an AdjacencyList.
 */
package edu.renvonia.graphs;

public class GraphFactory{
  public static Graph getAdjacencyListGraph(int n){
      return new AdjacencyList(n);
  }
}
