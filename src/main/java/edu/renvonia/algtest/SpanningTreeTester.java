/*
 * Tests a minimum-spanning-tree algorithm: properties set the edge density, whether a large random
 * test runs, and whether graphs reach the algorithm as an adjacency matrix or as adjacency lists.
 * setAlgorithm must be called before any test. testCorrectness runs fixed small graphs, each
 * checked for n-1 symmetric edges that include a known tree, then optionally random rings with
 * heavy extra edges checked by total weight. For timing, generatePerformanceData builds a graph
 * into the adjMatrix/adjList fields and runPerformanceTest then runs the algorithm on it. Any
 * failed check throws AlgorithmTestException through failed.
 */
package edu.renvonia.algtest;

import edu.renvonia.debug.Debug;
import edu.renvonia.stat.RandomGenerator;
import edu.renvonia.stat.RandomGeneratorFactory;
import edu.renvonia.util.PropertyExtractor;
import edu.renvonia.util.UtilException;

import java.util.Iterator;
import java.util.LinkedList;

class SpanningTreeTester implements GenericTester {

    public static final String XLABEL = "Data size";
    public static final String YLABEL = "Time";
    public static final String TITLE = "Minimum Spanning Tree";
    /**
     * Static, so it gates Debug trace output for every instance at once.
     */
    public static boolean debug = true;
    boolean testLarge = false;

    SpanningTreeAlgorithm alg;
    PropertyExtractor props;

    /**
     * Shared by makeRingPlusRandom and makeRandomArray; resetSeed acts on this one generator.
     */
    RandomGenerator rand;
    int[][] A;

    double density;               // fraction of remaining edges to add
    /**
     * When true, testCorrectness runs no cases at all.
     */
    boolean testDirected = false;
    /**
     * Chooses adjacency-list input and the list checker instead of matrix input and the matrix
     * checker.
     */
    boolean testAdjList = false;

    /**
     * Graph built by generatePerformanceData and consumed by runPerformanceTest.
     */
    double[][] adjMatrix;
    GraphVertex[] adjList;

    /**
     * Reads density and three true/false switches from the spanningTreeTester.* properties; a
     * switch is true only when its text equals "true" ignoring case, so any other text gives
     * false.
     */
    public SpanningTreeTester(PropertyExtractor p) {
        try {
            props = p;
            rand = RandomGeneratorFactory.getGenerator();
            density = Double.parseDouble(props.getStringProperty("spanningTreeTester.density").trim());
            testLarge = props.getStringProperty("spanningTreeTester.testLarge").
                    equalsIgnoreCase("true");
            testDirected = props.getStringProperty("spanningTreeTester.testDirected")
                    .equalsIgnoreCase("true");
            testAdjList = props.getStringProperty("spanningTreeTester.testAdjList")
                    .equalsIgnoreCase("true");
        }
        catch (UtilException e) {
            // A property that cannot be read resets all settings to defaults: no large test,
            // matrix input, undirected, density 0.75.
            System.out.println("spanningTreeTester: Properties exception e=" + e);
            e.printStackTrace();
            // default values, for safety
            testLarge = false;
            testAdjList = false;
            testDirected = false;
            density = 0.75;
        }
        catch (NumberFormatException e) {
            // Same fallback when the density text is not a number.
            System.out.println("spanningTreeTester: Properties exception e=" + e);
            e.printStackTrace();
            testLarge = false;
            testAdjList = false;
            testDirected = false;
            density = 0.75;
        }
    }


    void error(String msg) throws AlgorithmTestException {
        throw new AlgorithmTestException(msg);
    }

    /**
     * Accepts only SpanningTreeAlgorithm instances; error always throws, so the cast runs only for
     * a matching algorithm and alg is left unchanged otherwise.
     */
    public void setAlgorithm(Algorithm theAlg) throws AlgorithmTestException {
        if (!(theAlg instanceof SpanningTreeAlgorithm)) {
            error("SpanningTreeTester: Algorithm " + theAlg.getName()
                    + " does not implement SpanningTreeAlgorithm");
        }
        alg = (SpanningTreeAlgorithm) theAlg;
    }

    /**
     * Builds a size1-by-size2 grid with every cell set to value, e.g. makeArray(2,3,-1) gives two
     * rows of three -1 entries.
     */
    int[][] makeArray(int size1, int size2, int value) {
        int[][] array = new int[size1][];
        for (int i = 0; i < size1; ++i) {
            array[i] = new int[size2];
            for (int j = 0; j < size2; ++j) array[i][j] = value;
        }
        return array;
    }

    /**
     * Every vertex pair gets weight 1.0 regardless of v and w.
     */
    double weight(int v, int w) {
        return 1.0;
    }

    /**
     * True only when both arrays have the same length and match element by element; two empty
     * arrays count as equal.
     */
    boolean checkEqual(int[] b, int[] A) {
        if (b.length != A.length) return false;
        for (int i = 0; i < b.length; ++i) if (b[i] != A[i]) return false;
        return true;
    }

    /**
     * Checks each path i->j with i≠j against next: the k-th edge's endVertex must equal
     * next[i][j][k] for k below the path's edge count, so entries in next beyond numEdges are
     * ignored. The first mismatch is logged and ends the check with false.
     */
    boolean checkPaths(int n, GraphPath[][] paths, int[][][] next) {
        // With debug on, every next sequence is dumped first, one line per target vertex.
        if (SpanningTreeTester.debug) {
            for (int i = 0; i < next.length; ++i) {
                Debug.println(" Paths from i=" + i);
                for (int j = 0; j < next[i].length; ++j) {
                    Debug.print("  >> Path to j=" + j + ": ");
                    for (int k = 0; k < next[i][j].length; ++k) {
                        Debug.print(" "+next[i][j][k]);
                    }
                    Debug.println("\n");
                }

            }
        }
        for (int i = 0; i < n; ++i) {
            for (int j = 0; j < n; ++j) {
                if (i == j) continue;
                if (SpanningTreeTester.debug) {
                    Debug.println("Checking path from i=" + i + " to j=" + j);
                }
                int k = 0;
                int numberEdges = paths[i][j].numEdges;
                for (; k < numberEdges; ++k) {
                    int nextVertex = paths[i][j].edgeList[k].endVertex;
                    if (next[i][j][k] != nextVertex) {
                        Debug.println("checkPaths: i=" + i + " j=" + j + " k=" + k
                            + " next=" + nextVertex + " int[i][j][k]=" + next[i][j][k]);
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Each positive off-diagonal entry adjMat[i][j] becomes an edge i->j with that weight,
     * appended in increasing j; zero or negative entries mean no edge and the diagonal is ignored.
     * A symmetric matrix therefore yields each undirected edge once in each endpoint's list.
     */
    GraphVertex[] makeAdjList(double[][] adjMat) {
        int n = adjMat.length;
        GraphVertex[] adjList = new GraphVertex[n];
        for (int i=0; i<n; i++) {
            adjList[i] = new GraphVertex(i);
            adjList[i].edgeList = new LinkedList<GraphEdge>();
            for (int j=0; j<n; j++) {
                if (j == i) continue;
                if (adjMat[i][j] > 0.0) {
                    GraphEdge e = new GraphEdge(i,j,adjMat[i][j]);
                    adjList[i].edgeList.addLast(e);
                }
            }
        }
        // Debug dump of the lists, one line per vertex.
        if (SpanningTreeTester.debug) {
            Debug.println("Adjacency list created: ");
            for (int i=0; i<n; i++) {
                GraphEdge e;
                Debug.print("  Vertex i=" + i + ": ");
                Iterator<GraphEdge> it = adjList[i].edgeList.iterator();
                
                while (it.hasNext()) {
                    e = it.next();
                    Debug.print(" " + e.toString());
                }
                Debug.println("");
            }
        }
        return adjList;
    }

    // graph with cycle: n nodes connected like a ring
    double[][] makeRing(int n) {
        // All ring edges get weight 1 in both directions. With n=0 the closing edge indexes out of
        // range, with n=1 it lands on adjMatrix[0][0], and with n=2 it is the same pair as 0-1.
        double[][] adjMatrix = new double[n][];
        for (int i=0; i<n; i++) adjMatrix[i] = new double[n];
        for (int i=0; i<n-1; i++) {
            adjMatrix[i][i+1] = 1;
            adjMatrix[i+1][i] = 1;
        }
        adjMatrix[n-1][0] = 1;
        adjMatrix[0][n-1] = 1;
        return adjMatrix;
    }

    // ring of n nodes plus randomly weighted extra edges
    double[][] makeRingPlusRandom(int n, int numEdges, boolean useLargeWeights) {
        // Makes numEdges attempts at a random pair; draws on the diagonal or on an edge already
        // present are skipped, not retried, so fewer than numEdges edges may be added.
        double[][] adjMatrix = makeRing(n);
        for (int e=0; e<numEdges; ++e) {
            int i = (int) rand.uniform(0L,n-1);
            int j = (int) rand.uniform(0L,n-1);
            if (i == j || adjMatrix[i][j] > 0) continue;
            // Large weights are drawn between n+1 and 2n, always above the ring weight 1, so the
            // ring edges alone still form a minimum tree of weight n-1; the random test in
            // testCorrectnessUndirected relies on this.
            if (useLargeWeights) adjMatrix[i][j] = adjMatrix[j][i] = rand.uniform(n+1,2*n);
            else adjMatrix[i][j] = adjMatrix[j][i] = rand.uniform(1.0,n);
        }
        return adjMatrix;
    }

    /**
     * Every positive upper-triangle entry of the output matrix must be mirrored with the same
     * value below the diagonal, there must be exactly n-1 such edges, and every expected edge
     * (i,j) must appear in both directions with its weight from adjMatrix. E.g. Test4 expects
     * (0,1),(0,2),(0,3) with weights 1, 2, 1.
     */
    boolean treeTest(double[][] adjMatrix, int[][] treeEdges, double[][] matrix) {
        int count = 0;
        for (int i=0; i<matrix.length-1; i++) {
            for (int j=i+1; j<matrix[i].length; j++) {
                if (matrix[i][j] > 0) {
                    if (matrix[j][i] != matrix[i][j]) {
                        Debug.println("treeTest: edge i=" + i + " j=" + j
                              + " is not well-formed in matrix");
                        return false;
                    }
                    count++;
                }
            }
        }
        // A spanning tree on n vertices has n-1 edges; once every expected edge is confirmed
        // present, an extra or missing edge can only show up through this count.
        if (count != (adjMatrix.length-1)) {
            Debug.println("treeTest: tree does not have the correct number of edges");
            return false;
        }
        int nTreeEdges = treeEdges.length;
        for (int k=0; k<nTreeEdges; ++k) {
            int i = treeEdges[k][0];
            int j = treeEdges[k][1];
            double weight = adjMatrix[i][j];
            if (matrix[i][j] != weight || matrix[j][i] != weight) {
                Debug.println("treeTest: edge (" + i + "," + j + ") should be in tree");
                return false;
            }
        }
        return true;
    }

    /**
     * Counts an edge once, from vertex i's list, when its endVertex is above i; vertex n-1 is
     * never scanned because it has no higher neighbour. Each expected edge (i,j) may sit in either
     * i's or j's list, and its weight is not compared.
     */
    boolean treeTestList(double[][] adjMatrix, int[][] treeEdges, GraphVertex[] adjList) {
        int count = 0;
        for (int i=0; i<adjList.length-1; i++) {
            Iterator iter = adjList[i].edgeList.iterator();
            while (iter.hasNext()) {
                GraphEdge edge = (GraphEdge) iter.next();
                if (edge.endVertex > i) {
                    count++;
                }
            }
        }
        if (count != (adjMatrix.length-1)) {
            Debug.println("treeTest: tree does not have the correct number of edges");
            return false;
        }
        int nTreeEdges = treeEdges.length;
        for (int k=0; k<nTreeEdges; ++k) {
            int i = treeEdges[k][0];
            int j = treeEdges[k][1];
            double weight = adjMatrix[i][j];
            boolean edgeIN = false;
            Iterator iter = adjList[i].edgeList.iterator();
            while (iter.hasNext()) {
                GraphEdge edge = (GraphEdge) iter.next();
                if (edge.endVertex == j) {
                    edgeIN = true;
                    break;
                }
            }
            // Not in i's list, so look in j's list for the reverse edge.
            if (!edgeIN) {
                iter = adjList[j].edgeList.iterator();
                while (iter.hasNext()) {
                    GraphEdge edge = (GraphEdge) iter.next();
                    if (edge.endVertex == i) {
                        edgeIN = true;
                        break;
                    }
                }
            }
            if (!edgeIN) {
                Debug.println("treeTest: edge (" + i + "," + j + ") should be in tree");
                return false;
            }
        }
        return true;
    }

    /**
     * Runs five hand-built graphs with known trees, then optionally random ones. Each case
     * reinitializes alg with the vertex count before running it, and failed always throws, so
     * passed is reached only after the check holds.
     */
    public void testCorrectnessUndirected() throws AlgorithmTestException {
        try {
            System.out.println("Testing correctness: MST undirected");

            // 2-vertex graph
            double[][] mat = new double[][] {
                            {0,1} ,
                            {1,0}
                         };
            int treeEdges[][] = new int[][] { {0,1} };
            alg.initialize(mat.length);
            double[][] tree=null;
            GraphVertex[] outTree=null;
            GraphVertex[] adjList=null;
            // The list path fills outTree and the matrix path fills tree; the same flag later
            // picks the matching checker.
            if (testAdjList) {
                adjList = makeAdjList(mat);
                outTree = alg.minimumSpanningTree(adjList);
            }
            else tree = alg.minimumSpanningTree(mat);
            if (SpanningTreeTester.debug) Debug.println(alg.toString());
            boolean check = true;
            if (testAdjList) check = treeTestList(mat, treeEdges, outTree);
            else check = treeTest(mat, treeEdges, tree);
            if (!check) failed("Test1: 2 vertices");
            passed("Test1: 2 vertices");

            // 3-vertex graph
            mat = new double[][] {
                            {0,1,1} ,
                            {1,0,0} ,
                            {1,0,0}
                         };
            alg.initialize(mat.length);
            treeEdges = new int[][] { {0,1} , {0,2} };
            if (testAdjList) {
                adjList = makeAdjList(mat);
                outTree = alg.minimumSpanningTree(adjList);
            }
            else tree = alg.minimumSpanningTree(mat);
            if (SpanningTreeTester.debug) Debug.println(alg.toString());
            if (testAdjList) check = treeTestList(mat, treeEdges, outTree);
            else check = treeTest(mat, treeEdges, tree);
            if (!check) failed("Test2: 3 vertices");
            passed("Test2: 3 vertices");

            // 3-vertex weighted cyclic graph
            mat = new double[][] {
                            {0,1,1} ,
                            {1,0,3} ,
                            {1,3,0}
                          };
            alg.initialize(mat.length);
            treeEdges = new int[][] { {0,1} , {0,2} };
            if (testAdjList) {
                adjList = makeAdjList(mat);
                outTree = alg.minimumSpanningTree(adjList);
            }
            else tree = alg.minimumSpanningTree(mat);
            if (SpanningTreeTester.debug) Debug.println(alg.toString());
            if (testAdjList) check = treeTestList(mat, treeEdges, outTree);
            else check = treeTest(mat, treeEdges, tree);
            if (!check) failed("Test3: 3 vertices");
            passed("Test3: 3 vertices");

            // non-complete weighted 4-vertex cyclic graph
            mat = new double[][] {
                            {0,1,2,1} ,
                            {1,0,6,0} ,
                            {2,6,0,4} ,
                            {1,0,4,0}
                            };
            alg.initialize(mat.length);
            treeEdges = new int[][] { {0,1} , {0,2} , {0,3} };
            if (testAdjList) {
                adjList = makeAdjList(mat);
                outTree = alg.minimumSpanningTree(adjList);
            }
            else tree = alg.minimumSpanningTree(mat);
            if (SpanningTreeTester.debug) Debug.println(alg.toString());
            if (testAdjList) check = treeTestList(mat, treeEdges, outTree);
            else check = treeTest(mat, treeEdges, tree);
            if (!check) failed("Test4: 3 vertices");
            passed("Test4: 3 vertices");

            // weighted 7-vertex graph
            mat = new double[][] {
                            {0,1,7,0,5,0,0} ,
                            {1,0,1,0,0,7,0} ,
                            {7,1,0,1,7,0,0} ,
                            {0,0,1,0,1,0,0} ,
                            {5,0,7,1,0,1,0} ,
                            {0,7,0,0,1,0,1} ,
                            {0,0,0,0,0,1,0} 
                         };
            alg.initialize(mat.length);
            // Path edges 0-1, 1-2, ..., 5-6 all weigh 1 and every other edge weighs 5 or 7, so the
            // only minimum tree is this path, of weight 6.
            treeEdges = new int[][] { {0,1} , {1,2} , {2,3} , {3,4} , {4,5} , {5,6} };
            if (testAdjList) {
                adjList = makeAdjList(mat);
                outTree = alg.minimumSpanningTree(adjList);
            }
            else tree = alg.minimumSpanningTree(mat);
            if (SpanningTreeTester.debug) Debug.println(alg.toString());
            if (testAdjList) check = treeTestList(mat, treeEdges, outTree);
            else check = treeTest(mat, treeEdges, tree);
            if (!check) failed("Test5: 8 vertices");
            passed("Test5: 8 vertices");

            // Ten random graphs of 20 vertices, each a unit ring plus 40 attempted heavy edges.
            // Only the total from getTreeWeight is checked; the returned tree is ignored.
            if (testLarge) {
                int m = 10;  // m is number of tests
                int n = 20;
                for (int ii=0; ii<m; ++ii) {
                    mat = makeRingPlusRandom(n, n*2, true);
                    alg.initialize(mat.length);
                    if (testAdjList) {
                        adjList = makeAdjList(mat);
                        alg.minimumSpanningTree(adjList);
                    }
                    else alg.minimumSpanningTree(mat);
                    double W = alg.getTreeWeight();
                    // the unit-weight ring edges alone give a tree of weight n-1
                    double minWeight = n-1;
                    // Heavy edges weigh more than 1, so any tree using one weighs more than 19; W
                    // must not exceed n-1.
                    if (W > minWeight)
                        failed("Test 6: test# " + ii + " of " + m + " random tests: treeW=" + W);
                }
                passed("Test7: " + m + " tests with " + n + " vertices");
            }
        }
        catch (Exception e) {
            // Any Exception raised inside the cases is printed and passed on as a failure, so the
            // remaining cases are skipped.
            System.out.println("Exception caught in testing correctness:" + e);
            e.printStackTrace();
            throw e instanceof AlgorithmTestException ? (AlgorithmTestException) e : new AlgorithmTestException(e.toString());
        }
    }

    /**
     * Only undirected graphs are tested; the result is always null, and outcomes are reported
     * through passed, failed and the AlgorithmTestException that a failure throws.
     */
    public TestResult testCorrectness() throws AlgorithmTestException {
        if (!testDirected) testCorrectnessUndirected();
        else System.out.println("SpanningTreeTester: directed graphs not supported");
        return null;
    }

    /**
     * Logs to both Debug and stdout, then always throws, ending the current test sequence.
     */
    void failed(String msg) throws AlgorithmTestException {
        Debug.println("MSTTester: FAILED: " + msg);
        System.out.println("MSTTester: FAILED: " + msg);
        throw new AlgorithmTestException(msg);
    }

    void passed(String msg) {
        Debug.println(" => passed: " + msg);
        System.out.println(" => passed: " + msg);
    }

    /**
     * Delegates to the shared generator, affecting every later random graph and random array.
     */
    public void resetSeed() {
        rand.resetSeed();
    }

    /**
     * Fills an n-by-m 0/1 grid: a cell becomes 1 when its uniform draw is below the density
     * argument, which shadows the field, and stays 0 otherwise.
     */
    int[][] makeRandomArray(double density, int n, int m) {
        int[][] lists = new int[n][];
        for (int i=0; i<lists.length; i++) {
            lists[i] = new int[m];
            for (int j=0; j<lists[i].length; j++) {
                double p = rand.uniform();
                if (p < density) lists[i][j] = 1;
            }
        }
        return lists;
    }


    public void generatePerformanceData(int n) throws AlgorithmTestException {
        // Attempts (int)(density*n)*n heavy edges; the truncation happens before multiplying by n,
        // so density 0.75 and n=20 give 15*20=300 attempts. The list form is built from the same
        // matrix when testAdjList is set.
        adjMatrix = makeRingPlusRandom(n, (int) (density*n)*n, true);
        if (testAdjList) adjList = makeAdjList(adjMatrix);
    }

    /**
     * Always throws: the graph is built from its size alone.
     */
    public void generatePerformanceData(int n, int m) throws AlgorithmTestException {
        throw new AlgorithmTestException("2-parameter data generation not supported in spanningTreeTester");
    }

    public TestResult runPerformanceTest() throws AlgorithmTestException {
        // Must follow generatePerformanceData, which fills adjMatrix and adjList; alg is
        // reinitialized to the matrix size on each run, and the tree produced is discarded.
        alg.initialize(adjMatrix.length);
        if (testAdjList) alg.minimumSpanningTree(adjList);
        else alg.minimumSpanningTree(adjMatrix);
        return null;
    }

    public String getXaxisLabel() {
        return XLABEL;
    }

    public String getYaxisLabel() {
        return YLABEL;
    }

    public String getTitle() {
        return TITLE;
    }

    public boolean ifMetric() {
        return false;
    }

    public boolean ifSpecialTest() {
        return false;
    }

    /**
     * Always throws, in line with ifSpecialTest returning false.
     */
    public TestResult runSpecialTest() throws AlgorithmTestException {
        throw new AlgorithmTestException("MSTTester.runSpecialTest not supported");
    }

}
