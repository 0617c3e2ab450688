/*
 * A singly linked node holding a neighbour vertex and its edge weight, 1.0 unless given.
 * VertexList chains these nodes through next.
 */
package edu.renvonia.graphs;

public class ListItem{
      int vertex = -1;
	  double weight = 1.0;
      ListItem next = null;
	  public ListItem(int vertex)
      {
		this(vertex,1);	// set the weight of the vertex to one.
      }
      public ListItem(int vertex, double aWeight)
      {
        this.vertex= vertex;
		this.weight= aWeight;
        this.next= null;
      }
      public int getVertex()
      {
          return this.vertex;
      }
      public double getWeight()
      {
	  	return this.weight;  
	  }
      public void setWeight(double aWeight){
		this.weight= aWeight;  
	  }  
}
