/*
 * Answers a directed graph tester's queries over an n-by-n boolean adjacency matrix, which
 * initialize allocates and insertDirectedEdge fills; weights are not kept. Each depth-first query
 * reruns depthFirst, which resets every array and counter and then visits from each unvisited
 * vertex in increasing index, so results are numbered from zero each time. Breadth-first order,
 * component labels and the cycle test walk the matrix on their own. initialize must come before
 * any other call, since every array is sized by n.
 */
import edu.renvonia.algtest.DirectedGraphSearchAlgorithm;

import java.util.ArrayDeque;
import java.util.Arrays;

/**
 * A correct graph search for the tests, over an adjacency matrix. Strong components are found
 * with Tarjan's algorithm, numbered in the order they complete.
 */
public class GraphSearch implements DirectedGraphSearchAlgorithm {

    int n;
    boolean[][] adj;
    /**
     * visit is the discovery rank, -1 until discovered; finish the completion rank; low the
     * smallest discovery rank reached from v's subtree through vertices still on the stack; strong
     * the strong component number.
     */
    int[] visit, finish, low, strong;
    boolean[] onStack;
    ArrayDeque<Integer> stack;
    int numVisited, numFinished, numStrong;

    public String getName() {
        return "GraphSearch";
    }

    public void initialize(int numVertices, boolean isWeighted) {
        n = numVertices;
        adj = new boolean[n][n];
    }

    public void insertDirectedEdge(int a, int b, double wt) {
        adj[a][b] = true;
    }

    void depthFirst() {
        visit = new int[n];
        Arrays.fill(visit, -1);
        finish = new int[n];
        low = new int[n];
        strong = new int[n];
        onStack = new boolean[n];
        stack = new ArrayDeque<Integer>();
        numVisited = numFinished = numStrong = 0;
        for (int v = 0; v < n; v++)
            if (visit[v] < 0) visit(v);
    }

    void visit(int v) {
        // low starts at v's own rank and can only drop.
        low[v] = visit[v] = numVisited++;
        stack.push(v);
        onStack[v] = true;
        for (int w = 0; w < n; w++) {
            if (!adj[v][w]) continue;
            // A new vertex passes up its low; an edge to a vertex still on the stack lies inside
            // the same unfinished component and gives its rank; edges into finished components are
            // ignored.
            if (visit[w] < 0) {
                visit(w);
                low[v] = Math.min(low[v], low[w]);
            } else if (onStack[w]) low[v] = Math.min(low[v], visit[w]);
        }
        finish[v] = numFinished++;
        // v is a component root when nothing below it reaches higher. For edges 0->1 and 1->0,
        // vertex 1 gets low 0 and stays on the stack; back at 0, low equals visit, so 1 and 0 are
        // popped and both labelled 0.
        if (low[v] == visit[v]) {
            int w;
            do {
                w = stack.pop();
                onStack[w] = false;
                strong[w] = numStrong;
            } while (w != v);
            numStrong++;
        }
    }

    public int[] depthFirstVisitOrder() {
        depthFirst();
        return visit;
    }

    public int[] depthFirstCompletionOrder() {
        depthFirst();
        return finish;
    }

    public int[] breadthFirstVisitOrder() {
        int[] order = new int[n];
        Arrays.fill(order, -1);
        int k = 0;
        ArrayDeque<Integer> queue = new ArrayDeque<Integer>();
        for (int s = 0; s < n; s++) {
            if (order[s] >= 0) continue;
            // Each vertex not yet reached starts a new search, taking the next rank.
            order[s] = k++;
            queue.add(s);
            while (!queue.isEmpty()) {
                int v = queue.poll();
                for (int w = 0; w < n; w++)
                    if (adj[v][w] && order[w] < 0) {
                        order[w] = k++;
                        queue.add(w);
                    }
            }
        }
        return order;
    }

    // components ignore direction
    public int[] componentLabels() {
        int[] label = new int[n];
        Arrays.fill(label, -1);
        int c = 0;
        for (int s = 0; s < n; s++)
            if (label[s] < 0) mark(s, c++, label);
        return label;
    }

    void mark(int v, int c, int[] label) {
        // Edges are followed in both directions, and recursion can go as deep as n.
        label[v] = c;
        for (int w = 0; w < n; w++)
            if ((adj[v][w] || adj[w][v]) && label[w] < 0) mark(w, c, label);
    }

    public int numConnectedComponents() {
        int[] label = componentLabels();
        // Labels run from 0 to c-1, so the largest plus one is the count; n of 0 is handled apart,
        // as an empty stream has no maximum.
        return n == 0 ? 0 : Arrays.stream(label).max().getAsInt() + 1;
    }

    // a cycle of the graph taken without direction: more edges than a forest has
    public boolean existsCycle() {
        // Each unordered pair is counted once, so v->w with w->v is one edge. A directed 3-cycle
        // gives 3 edges, 3 vertices and 1 component: 3 > 3 - 1 is true.
        int edges = 0;
        for (int v = 0; v < n; v++)
            for (int w = v + 1; w < n; w++)
                if (adj[v][w] || adj[w][v]) edges++;
        return edges > n - numConnectedComponents();
    }

    public int numStronglyConnectedComponents() {
        depthFirst();
        return numStrong;
    }

    public int[] strongComponentLabels() {
        depthFirst();
        return strong;
    }
}
