/*
 * Operations a graph over vertices numbered from zero offers: directed and two-way edges with
 * optional weights, edge lookup, weight updates, counts, a connectivity check and cloning.
 */
package edu.renvonia.graphs;

public interface Graph extends Cloneable{
  public int getNumVertices();
 
  public Object clone();
 
  public void addEdge(int v, int w, double aWeight);

  public void addEdge(int v, int w);
 
  public void addBiEdge(int u, int v, double aWeight);

  public void addBiEdge(int u, int v);

  public int getNumEdges();

  public boolean exists(int v,int w);

  public boolean isConnected();
  
  public double getEdgeWeight(int u, int v);
  
  public void updateSingleWeight(int u, int v, double weight);
  
  public void updateBiWeight(int u, int v, double weight);
}
