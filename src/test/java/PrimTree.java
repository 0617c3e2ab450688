/*
 * Computes a minimum spanning tree with Prim's algorithm on a dense weight matrix, taking input as
 * a matrix or as adjacency lists; both go through prim, which returns parent links that are then
 * turned into the requested form. initialize must set n first, since every array is sized by it.
 * getTreeWeight gives the weight summed by the most recent prim call.
 */
import edu.renvonia.algtest.GraphEdge;
import edu.renvonia.algtest.GraphVertex;
import edu.renvonia.algtest.SpanningTreeAlgorithm;

/**
 * A correct minimum spanning tree for the tests: Prim's algorithm from vertex 0. The matrix form
 * returns the tree as a symmetric adjacency matrix, which is what SpanningTreeTester reads.
 */
public class PrimTree implements SpanningTreeAlgorithm {

    int n;
    double weight;

    public String getName() {
        return "PrimTree";
    }

    public void initialize(int numVertices) {
        n = numVertices;
    }

    public double[][] minimumSpanningTree(double[][] adjMatrix) {
        int[] parent = prim(adjMatrix);
        double[][] tree = new double[n][n];
        // Each non-root vertex adds the edge to its parent in both directions, keeping the matrix
        // symmetric.
        for (int v = 1; v < n; v++)
            tree[v][parent[v]] = tree[parent[v]][v] = adjMatrix[parent[v]][v];
        return tree;
    }

    public GraphVertex[] minimumSpanningTree(GraphVertex[] graphAdjLists) {
        double[][] m = new double[n][n];
        // Row i of the matrix gets i's outgoing edges; entries left at zero mean no edge.
        for (int i = 0; i < n; i++)
            for (GraphEdge e : graphAdjLists[i].edgeList)
                m[i][e.endVertex] = e.weight;
        int[] parent = prim(m);
        GraphVertex[] tree = new GraphVertex[n];
        for (int v = 0; v < n; v++)
            tree[v] = new GraphVertex(v);
        for (int v = 1; v < n; v++) {
            tree[v].edgeList.add(new GraphEdge(v, parent[v], m[parent[v]][v]));
            tree[parent[v]].edgeList.add(new GraphEdge(parent[v], v, m[parent[v]][v]));
        }
        return tree;
    }

    // parent[v] joins v to the tree; vertex 0 is the root
    int[] prim(double[][] m) {
        int[] parent = new int[n];
        double[] dist = new double[n];
        boolean[] inTree = new boolean[n];
        java.util.Arrays.fill(dist, Double.MAX_VALUE);
        dist[0] = 0;
        weight = 0;
        for (int k = 0; k < n; k++) {
            int u = -1;
            for (int v = 0; v < n; v++)
                if (!inTree[v] && (u < 0 || dist[v] < dist[u])) u = v;
            inTree[u] = true;
            weight += dist[u];
            for (int v = 0; v < n; v++)
                if (!inTree[v] && m[u][v] > 0 && m[u][v] < dist[v]) {
                    dist[v] = m[u][v];
                    parent[v] = u;
                }
        }
        return parent;
    }

    public double getTreeWeight() {
        return weight;
    }
}
