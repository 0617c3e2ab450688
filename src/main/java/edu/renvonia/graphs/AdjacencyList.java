package edu.renvonia.graphs;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.util.StringTokenizer;

/**
 * Directed adjacency lists. Array index i holds the outgoing edges of vertex i, for i in 0..n-1.
 */
public class AdjacencyList implements Graph{

  //Array of edge lists...
  VertexList[] listArray;


  // Array constructor...
  public AdjacencyList (int nodes)
  {
	//Create an array of vertex lists
    listArray = new VertexList[nodes];
	//Initialize the lists to empty lists
    for (int v = 0; v < nodes; v++)
      listArray[v] = new VertexList();
  }

  //Read a graph from a input file.
  public AdjacencyList(String fileName)
  {
    // An I/O error, such as a missing file, is thrown on as UncheckedIOException.
    try(LineNumberReader lr= new LineNumberReader(new FileReader(fileName))){
      AdjacencyList adList= new AdjacencyList(lr);
      listArray = adList.listArray;
    }catch(FileNotFoundException e){
        throw new UncheckedIOException(e);
    }catch(IOException e){
        throw new UncheckedIOException(e);
    }
  }

  /**
   * Format: the first line is the vertex count, then one "(v,w)" per line. Example: "(2,5)"
   * appends 5 to vertex 2's list with weight 1. Weights are never read, so print output reloads
   * without them. A blank line or bad number throws unchecked.
   */
  public AdjacencyList(LineNumberReader lr)
  {
    try{
      String line= lr.readLine();
      int n = Integer.parseInt(line);
      listArray = new VertexList[n];
      for(int i=0;i<listArray.length;i++){
        this.listArray[i] = new VertexList();
      }
      line= lr.readLine();

      while(line!=null){
        StringTokenizer st= new StringTokenizer(line,"(,)");
        int v= Integer.parseInt(st.nextToken());
        int w= Integer.parseInt(st.nextToken());
        addEdge(v,w);
        line= lr.readLine();
      }
    }catch(FileNotFoundException e){
        System.out.println(e);
    }catch(IOException e){
        System.out.println(e);
    }
  }
   public int getNumVertices(){
          return this.listArray.length;
  }


  //clone an adjacency list
  public Object clone(){
    int n= this.getNumVertices();
    AdjacencyList adList= new AdjacencyList(n);
    for(int i=0;i<n;i++){
           adList.listArray[i]= (VertexList)this.listArray[i].clone();
    }
    return adList;
  }


  //Insert a directed edge (v,w) into the list of v
  public void addEdge(int v, int w)
  {
      // No duplicate check. A repeated edge is stored, and counted by getNumEdges, twice.
      listArray[v].addVertex(w);
  }


  //Insert a directed weighted edge (v,w) into the list of v
  public void addEdge(int v, int w, double aWeight)
  {
      listArray[v].addVertex(w, aWeight);
  }


  /**
   * Stored in both lists, so getNumEdges counts it twice.
   */
  public void addBiEdge(int u, int v)
  {
      listArray[u].addVertex(v);
      listArray[v].addVertex(u);
  }

  public void addBiEdge(int u, int v, double weight)
  {
      listArray[u].addVertex(v, weight);
      listArray[v].addVertex(u, weight);
  }

  //Determines if an edge (v,w) exists in the array of edges
  public boolean exists (int v, int w)
  {
    // This uses v's shared cursor and restarts any enumeration of v in progress.
    boolean result= false;
    this.listArray[v].startEnumeration();
    while(this.listArray[v].hasMoreElements()) {
		int u= this.listArray[v].getNextElement();
        if(w==u){
			result= true;
			break;
		}
    }
    return result;
  }

  // Checks if the graph is connected
  public boolean isConnected(){
     // Counts the vertices reachable from vertex 0 along outgoing edges. With no vertices the
     // search throws, the exception is printed, and the result is false.
     boolean result= false;
     try{
           int n= this.getNumVertices();
         if(Connectivity.breadthFirstSearch(this,0)== n){
             result= true;
          } else{
             result= false;
          }
          return result;
     }catch(Exception e){
          System.out.println(e);
      }
      return result;
   }

  /**
   * getNextElement and getNextWeight advance two cursors in step. Both are reset by
   * startEnumeration.
   */
  public void print(PrintWriter out) {
    out.println(this.listArray.length);
    for (int i = 0; i < this.listArray.length; i++) {
      this.listArray[i].startEnumeration();
      while(this.listArray[i].hasMoreElements()) {
		int u= this.listArray[i].getNextElement();
        out.println("("+i+ "," + u + ")" + " ,"+this.listArray[i].getNextWeight());
      }
    }
  }

  /**
   * There is one cursor per vertex list, shared by every caller.
   */
  public void startEnumeration(int v){
    this.listArray[v].startEnumeration();
  }

  public boolean hasMoreElements(int v){
     return this.listArray[v].hasMoreElements();
  }

  public int getNextElement(int v){
     return this.listArray[v].getNextElement();
  }

  /**
   * Double.MAX_VALUE when u has no edge to v.
   */
  public double getEdgeWeight(int u, int v) {
    return listArray[u].getEdgeWeight(v);
  }
  // Recompute the edge weights from vertex positions; the length of the
  // coords array must match the number of vertices in the graph
  public void updateWeights(Coord coords[]){
    int a;
    for(a=0; a<this.getNumVertices();a++){
    	this.listArray[a].updateWeights(a,coords);
    }
  }

  public void updateSingleWeight(int u, int v, double weight){
	this.listArray[u].updateSingleWeight(v,weight);
  }

  /**
   * Each direction is updated only if that entry exists.
   */
  public void updateBiWeight(int u, int v, double weight){
    this.listArray[u].updateSingleWeight(v,weight);
    this.listArray[v].updateSingleWeight(u,weight);
  }
  //return the number of edges
  public int getNumEdges(){
    // Counts directed entries.
    int edges=0;
    for(int i=0;i<listArray.length;i++){
       edges= edges+this.listArray[i].getVertexCount();
    }
    return edges;
  }

  //return the vertex list of a particular vertex
   public VertexList getVertexList(int v){
    return this.listArray[v];
  }
  public String toString() {
    String s = "Graph: numVertices="+this.listArray.length+"\n";
    for (int i = 0; i < this.listArray.length; i++) {
      s += "  Vertex# "+i+": "+this.listArray[i]+"\n";
    }
    return s;
  }

}
