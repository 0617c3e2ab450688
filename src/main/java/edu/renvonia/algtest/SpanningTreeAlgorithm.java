/*
 * Declares what a minimum-spanning-tree algorithm must offer to plug into the Algorithm framework.
 * A caller first passes the vertex count to initialize, then calls one of two minimumSpanningTree
 * forms. One takes a weight matrix and returns edge triplets; the other takes GraphVertex
 * adjacency lists and returns them updated. An implementation may return null from the form it
 * does not support.
 */
package edu.renvonia.algtest;

/**
 * SpanningTreeAlgorithm is an interface intended to support algorithms
 * to find minimum spanning trees in edge-weighted, connected, undirected graphs.
 * Either adjacency matrix or adjacency list inputs are acceptable by
 * adding support for both minimumSpanningTree() functions. One or the other
 * can be supported if the remaining function simply returns null.
 * <P>
 * The single argument required to these functions is the input graph represented using one of the
 * following:
 * <P>
 * Adjacency matrix.  The matrix is symmetric since the graph is undirected. A positive value
 * indicates an edge (as weight) while a zero value indicates no edge. e.g.,
 * <PRE>
 * <XMP>
 *
 * double adjMatrix[][] =
 * {
 *  { 0, 1, 0, 0, 2 },
 *  { 1, 0, 7, 3, 0 },
 *  { 0, 7, 0, 4, 1 },
 *  { 0, 3, 4, 0, 8 },
 *  { 2, 0, 1, 8, 0 }
 * };
 * </XMP>
 * </PRE>
 */
public interface SpanningTreeAlgorithm extends Algorithm
{
  /**
   * Initializes data structure for execution.  Usually used to pass
   * number of vertices. This should execute quickly since it might be
   * done prior to starting timing for performance tests.
   *
   * @param numVertices Number of vertices in the graph.
   *
   * @see GraphVertex
   */
  public void initialize(int numVertices);


/**
 * Compute the minimum spanning tree.
 *
 * @param adjMatrix Adjacency matrix for a graph, <I>adjMatrix.length
 * == #-of-vertices</I>.
 *  @return A triplet (<I>vertex1, vertex2, edgeweight</I>) for each edge in the MST.
 */
  double[][] minimumSpanningTree(double[][] adjMatrix);

/**
 * Compute the minimum spanning tree.
 *
 * @param  graphAdjLists Array of GraphVertex objects that defines adjacency lists of
 * a graph.  length == #-of-vertices.
 * @return Array of GraphVertex objects (with updated adjacency field.)
 */
  GraphVertex[] minimumSpanningTree(GraphVertex[] graphAdjLists);

  /**
   * Returns a single double; the interface does not tie it to any particular earlier call, so
   * implementations decide when it is valid.
   */
  public double getTreeWeight();

}
