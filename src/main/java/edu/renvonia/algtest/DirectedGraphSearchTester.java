/*
 * Checks a DirectedGraphSearchAlgorithm implementation against small hand-built directed graphs.
 * The constructor reads its flags from a PropertyExtractor, and setAlgorithm must supply the
 * implementation before testCorrectness runs. testCorrectness then runs either the depth-first or
 * the breadth-first suite, chosen by the searchType flag. Each case re-initializes the algorithm
 * and feeds it edges from a 0-1 adjacency matrix through insertEdges. It then compares the
 * returned arrays element by element with expected arrays using checkEqual; failed logs and throws
 * to stop the suite, while passed only logs.
 */
package edu.renvonia.algtest;

import edu.renvonia.debug.Debug;
import edu.renvonia.stat.RandomGenerator;
import edu.renvonia.stat.RandomGeneratorFactory;
import edu.renvonia.util.PropertyExtractor;
import edu.renvonia.util.UtilException;

/*======================================================
 * This class is a tester for directed graph search algorithms.
 *
 *
 *=======================================================
 */

class DirectedGraphSearchTester implements GenericTester {
    public static boolean debug = true;
    public static final String XLABEL = "Data size";
    public static final String YLABEL = "Time";
    public static final String TITLE = "Graph Search";


    boolean testLarge = false;

    DirectedGraphSearchAlgorithm alg;
    PropertyExtractor props;
    RandomGenerator rand;
    int[][] A;   // 0-1 adjacency matrix for graph (0: no edge, 1: edge)
    double density;  // probability of making edge

    // User parameters.
    boolean isWeighted;  // unweighted = false, weighted = true
    boolean testDepthFirst; // breadth-first = false, depth-first = true
    /**
     * Each of these flags gates one group of checks inside the depth-first suite; the
     * breadth-first suite checks only visit order.
     */
    boolean testCycle;
    boolean testArticulation;
    boolean testConnectedComp;
    boolean testStrongConnectedComp;
    boolean testOddCycles;
    boolean testTopSort;

    /*=========================================================
     *   TESTER
     *=========================================================
     */

    // Constructor
    public DirectedGraphSearchTester(PropertyExtractor p) {
	try {
	    props = p;
	    rand = RandomGeneratorFactory.getGenerator();
	    // A missing property or any casing of "false" gives false; any other text, even "no",
	    // turns testLarge on.
	    String s = props.getStringProperty("graphSearchTester.testLarge");
	    if (s == null)   testLarge = false;
	    else if (s.equalsIgnoreCase("false")) testLarge = false;
	    else testLarge = true;

	    // Trimming lets padded values parse; non-numeric text goes to the NumberFormatException
	    // handler below.
	    density = Double.parseDouble(props.getStringProperty("graphSearchTester.density").trim());

	    // These flags are true only for a case-insensitive "true"; any other value switches the
	    // check off.
	    isWeighted = props.getStringProperty("graphSearchTester.isWeighted").equalsIgnoreCase("true");
	    // Any value other than a case-insensitive "depthFirst" selects the breadth-first suite.
	    testDepthFirst = props.getStringProperty("graphSearchTester.searchType").equalsIgnoreCase("depthFirst");

	    testCycle = props.getStringProperty("graphSearchTester.testCycle").equalsIgnoreCase("true");
	    testArticulation = props.getStringProperty("graphSearchTester.testArticulation").equalsIgnoreCase("true");
	    testConnectedComp = props.getStringProperty("graphSearchTester.testConnectedComponents").equalsIgnoreCase("true");
	    testStrongConnectedComp = props.getStringProperty("graphSearchTester.testStronglyConnectedComponents").equalsIgnoreCase("true");
	    testOddCycles = props.getStringProperty("graphSearchTester.testOddCycles").equalsIgnoreCase("true");
	    testTopSort = props.getStringProperty("graphSearchTester.testTopSort").equalsIgnoreCase("true");
	}
	catch (UtilException e) {
	    // When a read fails, testLarge and density get fallbacks. Fields the try had not yet
	    // reached keep their Java defaults, so their flags stay false.
	    System.out.println("GraphSearchTester: Properties exception e="+e);
	    e.printStackTrace();
	    testLarge = false;
	    density = 0.75;
	}
	catch (NumberFormatException e) {
	    System.out.println("GraphSearchTester: Properties exception e="+e);
	    e.printStackTrace();
	    testLarge = false;
	    density = 0.75;
	}

	// Printing the final flags shows in the run log which checks were active.
	System.out.println("GraphSearchTester: isWeighted="+isWeighted+
			   " depthFirst="+testDepthFirst+
			   " testCycle="+testCycle+
			   " testArticulation="+testArticulation+
			   " testConnComp="+testConnectedComp+
			   " testStrongComp="+testStrongConnectedComp+
			   " testOddCycles="+testOddCycles+
			   " testTopSort="+testTopSort);
    }

    // Throw an exception.
    void error(String str) throws AlgorithmTestException {
	throw new AlgorithmTestException(str);
    }

    // Set algorithm to be tested.
    // Throw exception if algorithm is wrong type.
    public void setAlgorithm(Algorithm a) throws AlgorithmTestException {
	// error always throws, so the cast below runs only for an algorithm of the required type.
	if (!(a instanceof DirectedGraphSearchAlgorithm)) {
	    error("GraphSearchTester: Algorithm "+a.getName()+" does not implement DirectedGraphSearchAlgorithm");
	}
	alg = (DirectedGraphSearchAlgorithm) a;
    }

    /*=======================================
     * Helper routines.
     *=====================================*/

    // Create an MxN 2D array initialized to a constant.
    int[][] makeArray(int M, int N, int c) {
	// Each row is allocated separately; for example, M=2, N=3, c=-1 gives two rows of three -1
	// values.
	int[][] V = new int[M][];
	for (int i=0; i<V.length; i++) {
	    V[i] = new int[N];
	    for (int j=0; j<V[i].length; j++)
		V[i][j] = c;
	}
	return V;
    }

    // Generate weight value.
    double weight(int i, int j) {
	// The result depends only on isWeighted; i and j are not used.
	if (isWeighted) return 0.0;
	else return 1;
    }

    // Insert edges (i,j) as indicated in 2D array A.
    void insertEdges(int[][] A) {
	// Rows are sources and columns are destinations, and the column count comes from row 0, so the
	// matrix must be rectangular; an empty matrix inserts nothing. Each positive entry becomes one
	// insertDirectedEdge call, in increasing source then destination order.
	for (int i=0; i<A.length; i++) // source
	    for (int j=0; j<A[0].length; j++) // dest
		if (A[i][j] > 0)   // edge  src -> dest
		    alg.insertDirectedEdge(i,j, weight(i,j));
    }

    // Check if two arrays are equal.
    boolean checkEqual(int[] V1, int[] V2) {
	// A length mismatch, such as 2 against 3, fails at once. A null array throws
	// NullPointerException, which the calling suite's catch reports.
	if (V1.length != V2.length) return false;
	for (int i=0; i<V1.length; i++) {
	    if (V1[i] != V2[i]) return false;
	}
	return true;
    }

    /*=================================================
     * Test correctness.
     *=============================================*/

    // Test depth-first graph search.
    public void testCorrectnessDirectedDepthFirst() throws AlgorithmTestException {
	// The catch below takes every Exception, including the AlgorithmTestException thrown by
	// failed. The first failure therefore ends this suite with a stack trace, and is passed on as
	// an AlgorithmTestException.
	try {
	    System.out.println("Testing correctness: depthfirst directed");

	    // Test 1: 2 vertices, edge 0->1.
	    {
		int[][] edges = { {0,1}, {0,0} };
		// The expected arrays hold per-vertex ranks: depthFirst[v] is when v was reached and
		// depthLast[v] is when v finished. Here vertex 1 finishes before vertex 0, giving {1, 0}.
		int[] depthFirst = {0, 1};
		int[] depthLast = {1, 0};
		// Every case calls initialize with its matrix's vertex count before inserting edges,
		// always with false as the second argument.
		alg.initialize(2, false);  // 2 vertices
		insertEdges(edges);
		// Depth-first.
		if (!checkEqual(depthFirst, alg.depthFirstVisitOrder()))  
		    failed("Test1: 2-vertex graph: visit order");
		if (!checkEqual(depthLast, alg.depthFirstCompletionOrder()))  
		    failed("Test1: 2-vertex graph: completion order");

		// Cycles.
		if (testCycle &&  alg.existsCycle()) 
		    failed("Test1: 2-vertex graph: cycle test");

		// Components.
		if (testConnectedComp) {
		    if (alg.numConnectedComponents() != 1)
			failed("Test1: 2-vertex graph: num components");
		    // Weak components ignore direction, so the single edge joins both vertices under label
		    // 0.
		    if (!checkEqual(alg.componentLabels(), new int[] {0, 0}))
			failed("Test1: 2-vertex graph: components");
		}
		
		// Strong components.
		if (testStrongConnectedComp) {
		    // The expected strong labels number components in the order their first vertex
		    // finishes. Vertex 1 finishes first and gets 0; vertex 0 gets 1.
		    if (alg.numStronglyConnectedComponents() != 2)
			failed("Test1: 2-vertex graph: num strong components");
		    if (!checkEqual(alg.strongComponentLabels(), new int[] {1, 0}))
			failed("Test1: 2-vertex graph: strong components");
		}

		passed("Test1: 2-vertex graph");
	    }

	    // Test 2: 2 vertices, 1 bidir edge.
	    {
		// With edges in both directions, the whole graph is one strong component, while the visit
		// and completion ranks match Test 1.
		int[][] edges = { {0,1}, {1,0} };
		int[] depthFirst = {0, 1};
		int[] depthLast = {1, 0};
		alg.initialize(2, false);  // 2 vertices
		insertEdges(edges);
		// Depth-first.
		if (!checkEqual(depthFirst, alg.depthFirstVisitOrder()))  
		    failed("Test2: 2-vertex graph: visit order");
		if (!checkEqual(depthLast, alg.depthFirstCompletionOrder()))  
		    failed("Test2: 2-vertex graph: completion order");
		// Cycles.
		if (testCycle &&  alg.existsCycle()) 
		    failed("Test2: 2-vertex graph: cycle test");

		// Components.
		if (testConnectedComp) {
		    if (alg.numConnectedComponents() != 1)
			failed("Test2: 2-vertex graph: num components");
		    if (!checkEqual(alg.componentLabels(), new int[] {0, 0}))
			failed("Test2: 2-vertex graph: components");
		}

		// Strong components.
		if (testStrongConnectedComp) {
		    if (alg.numStronglyConnectedComponents() != 1)
			failed("Test1: 2-vertex graph: num strong components");
		    if (!checkEqual(alg.strongComponentLabels(), new int[] {0, 0}))
			failed("Test2: 2-vertex graph: strong components");
		}
		passed("Test2: 2-vertex graph");
	    }

	    // Test 3: 3 vertices; 0->2, 1->0, 2->1
	    {
		int[][] edges = { {0,0,1}, {1,0,0}, {0,1,0} };
		// Trace: the search starts at 0, goes to 2, then to 1, whose edge back to 0 finds a
		// visited vertex. Visit ranks by vertex are {0, 2, 1}. Vertex 1 finishes first, then 2,
		// then 0, giving {2, 0, 1}.
		int[] depthFirst = {0, 2, 1};
		int[] depthLast = {2, 0, 1};
		alg.initialize(3, false);  // 3 vertices
		insertEdges(edges);

		// Depth-first.
		if (!checkEqual(depthFirst, alg.depthFirstVisitOrder()))  
		    failed("Test3: 3-vertex graph: visit order");
		if (!checkEqual(depthLast, alg.depthFirstCompletionOrder()))  
		    failed("Test3: 3-vertex graph: completion order");
		// Cycles.
		if (testCycle &&  !alg.existsCycle()) 
		    failed("Test3: 3-vertex graph: cycle test");

		// Components.
		if (testConnectedComp) {
		    if (alg.numConnectedComponents() != 1)
			failed("Test3: 3-vertex graph: num components");
		    if (!checkEqual(alg.componentLabels(), new int[] {0, 0, 0}))
			failed("Test3: 3-vertex graph: components");
		}

		// Strong components.
		if (testStrongConnectedComp) {
		    if (alg.numStronglyConnectedComponents() != 1)
			failed("Test3: 3-vertex graph: num strong components");
		    if (!checkEqual(alg.strongComponentLabels(), new int[] {0, 0, 0}))
			failed("Test3: 3-vertex graph: strong components");
		}

		passed("Test3: 3-vertex graph");
	    }

	    // Test 4: 3 vertices; 2->1
	    {
		int[][] edges = { {0,0,0}, {0,0,0}, {0,1,0} };
		// The search restarts at the lowest unvisited vertex. Vertex 0 has no edges and finishes
		// first, then vertex 1, then vertex 2, whose edge to 1 finds it already visited, so both
		// arrays are {0, 1, 2}.
		int[] depthFirst = {0, 1, 2};
		int[] depthLast = {0, 1, 2};
		alg.initialize(3, false);  // 3 vertices
		insertEdges(edges);

		// Depth-first.
		if (!checkEqual(depthFirst, alg.depthFirstVisitOrder()))  
		    failed("Test4: 3-vertex graph: visit order");
		if (!checkEqual(depthLast, alg.depthFirstCompletionOrder()))  
		    failed("Test4: 3-vertex graph: completion order");
		// Cycles.
		if (testCycle &&  alg.existsCycle()) 
		    failed("Test4: 3-vertex graph: cycle test");

		// Components.
		if (testConnectedComp) {
		    if (alg.numConnectedComponents() != 2)
			failed("Test4: 3-vertex graph: num components");
		    // Ignoring direction, vertex 0 stands alone with label 0, and {1, 2} share label 1.
		    if (!checkEqual(alg.componentLabels(), new int[] {0, 1, 1}))
			failed("Test4: 3-vertex graph: components");
		}

		// Strong components.
		if (testStrongConnectedComp) {
		    if (alg.numStronglyConnectedComponents() != 3)
			failed("Test4: 3-vertex graph: num strong components");
		    if (!checkEqual(alg.strongComponentLabels(), new int[] {0, 1, 2}))
			failed("Test4: 3-vertex graph: strong components");
		}

		passed("Test4: 3-vertex graph");
	    }

	    // Test 5: 3 vertices; 1->2, 2->1
	    {
		int[][] edges = { {0,0,0}, {0,0,1}, {0,1,0} };
		int[] depthFirst = {0, 1, 2};
		// Vertex 1 reaches 2, and 2 finishes before 1, so the completion ranks by vertex are 0, 2,
		// 1.
		int[] depthLast = {0, 2, 1};
		alg.initialize(3, false);  // 3 vertices
		insertEdges(edges);

		// Depth-first.
		if (!checkEqual(depthFirst, alg.depthFirstVisitOrder()))  
		    failed("Test5: 3-vertex graph: visit order");
		if (!checkEqual(depthLast, alg.depthFirstCompletionOrder()))  
		    failed("Test5: 3-vertex graph: completion order");
		// Cycles.
		if (testCycle &&  alg.existsCycle()) 
		    failed("Test5: 3-vertex graph: cycle test");

		// Components.
		if (testConnectedComp) {
		    if (alg.numConnectedComponents() != 2)
			failed("Test5: 3-vertex graph: num components");
		    if (!checkEqual(alg.componentLabels(), new int[] {0, 1, 1}))
			failed("Test5: 3-vertex graph: components");
		}

		// Strong components.
		if (testStrongConnectedComp) {
		    if (alg.numStronglyConnectedComponents() != 2)
			failed("Test4: 3-vertex graph: num strong components");
		    if (!checkEqual(alg.strongComponentLabels(), new int[] {0, 1, 1}))
			failed("Test4: 3-vertex graph: strong components");
		}
		passed("Test5: 3-vertex graph");
	    }

	    // Test 6: 8 vertices.
	    //    0->{1}, 1->{2}, 2->{0, 3, 5},  3->{4, 6}, 4->{6},
	    //    5->{7}, 6->{3}
	    {
		int[][] edges = { 
		    {0, 1, 0, 0, 0, 0, 0, 0}, 
		    {0, 0, 1, 0, 0, 0, 0, 0}, 
		    {1, 0, 0, 1, 0, 1, 0, 0}, 
		    {0, 0, 0, 0, 1, 0, 1, 0},
		    {0, 0, 0, 0, 0, 0, 1, 0},
		    {0, 0, 0, 0, 0, 0, 0, 1},
		    {0, 0, 0, 1, 0, 0, 0, 0},
		    {0, 0, 0, 0, 0, 0, 0, 0}, 
		};
		// Trace with neighbors taken in increasing index: 0, 1, 2; then 2 skips 0 and goes 3, 4,
		// 6; 6's edge to 3 finds it visited; back at 2 the search visits 5 and then 7. So vertex 5
		// gets rank 6 and vertex 6 gets rank 5.
		int[] depthFirst = {0, 1, 2,  3, 4, 6,  5, 7};
		// The finish sequence is 6, 4, 3, 7, 5, 2, 1, 0, so vertex 6 gets rank 0 and vertex 0 gets
		// rank 7.
		int[] depthLast = {7, 6, 5,  2, 1, 4,  0, 3};
		alg.initialize(8, false);  // 8 vertices
		insertEdges(edges);

		// Depth-first.
		if (!checkEqual(depthFirst, alg.depthFirstVisitOrder()))  
		    failed("Test6: 8-vertex graph: visit order");
		if (!checkEqual(depthLast, alg.depthFirstCompletionOrder()))  
		    failed("Test6: 8-vertex graph: completion order");

		// Cycles.
		if (testCycle &&  !alg.existsCycle()) 
		    failed("Test6: 8-vertex graph: cycle test");

		// Components.
		if (testConnectedComp) {
		    if (alg.numConnectedComponents() != 1)
			failed("Test6: 8-vertex graph: num components");
		    if (!checkEqual(alg.componentLabels(), new int[] {0, 0, 0, 0, 0, 0, 0, 0}))
			failed("Test6: 8-vertex graph: components");
		}

		// Strong components.
		if (testStrongConnectedComp) {
		    if (alg.numStronglyConnectedComponents() != 4)
			failed("Test6: 8-vertex graph: num strong components");
		    // The components {3,4,6}, {7}, {5} and {0,1,2} get labels 0 to 3 in the order their
		    // first vertex finishes in the trace above.
		    if (!checkEqual(alg.strongComponentLabels(), new int[] {3, 3, 3, 0, 0, 2, 0, 1}))
			failed("Test6: 8-vertex graph: strong components");
		}

		passed("Test6: 8-vertex graph");
	    }
	}
	catch (Exception e) {
	    System.out.println("Exception caught in testing correctness:"+e);
	    e.printStackTrace();
	    throw e instanceof AlgorithmTestException ? (AlgorithmTestException) e : new AlgorithmTestException(e.toString());
	}
    }

    // Test breadth-first graph search.
    public void testCorrectnessDirectedBreadthFirst() throws AlgorithmTestException {
	// As in the depth-first suite, this catch also takes the exception from failed, so the first
	// failure ends the suite and is passed on.
	try {
	    System.out.println("Testing correctness: breadthfirst directed");


	    // Test 1: 2 vertices, edge 0->1.
	    {
		int[][] edges = { {0,1}, {0,0} };
		// Breadth-first expectations use the same per-vertex rank layout as the depth-first ones.
		int[] breadthFirst = {0, 1};
		alg.initialize(2, false);  // 2 vertices
		insertEdges(edges);
		// Breadth-first.
		if (!checkEqual(breadthFirst, alg.breadthFirstVisitOrder()))  
		    failed("Test1: 2-vertex graph: visit order");

		passed("Test1: 2-vertex graph");
	    }

	    // Test 2: 3 vertices, 2 from 0.
	    {
		int[][] edges = { {0,1, 1}, {0,0, 0}, {0,0,0} };
		// Both neighbors of 0 are reached from it, in index order.
		int[] breadthFirst = {0, 1, 2};
		alg.initialize(3, false);  // 3 vertices
		insertEdges(edges);
		// Breadth-first.
		if (!checkEqual(breadthFirst, alg.breadthFirstVisitOrder()))  
		    failed("Test2: 3-vertex graph: visit order");

		passed("Test2: 3-vertex graph");
	    }

	    // Test 3: 3 vertices; 0->2, 1->0, 2->1
	    {
		int[][] edges = { {0,0,1}, {1,0,0}, {0,1,0} };
		// This cycle is a single chain from 0, so the breadth-first ranks equal the depth-first
		// ones.
		int[] breadthFirst = {0, 2, 1};
		alg.initialize(3, false);  // 3 vertices
		insertEdges(edges);
		// Breadth-first.
		if (!checkEqual(breadthFirst, alg.breadthFirstVisitOrder()))  
		    failed("Test3: 3-vertex graph: visit order");

		passed("Test3: 3-vertex graph");
	    }

	    // Test 4: 3 vertices; 2->1
	    {
		int[][] edges = { {0,0,0}, {0,0,0}, {0,1,0} };
		// Vertex 0 has no edges, so the search restarts at 1 and then 2, in index order.
		int[] breadthFirst = {0, 1, 2};
		alg.initialize(3, false);  // 3 vertices
		insertEdges(edges);

		// Breadth-first.
		if (!checkEqual(breadthFirst, alg.breadthFirstVisitOrder()))  
		    failed("Test4: 3-vertex graph: visit order");


		passed("Test4: 3-vertex graph");
	    }

	    // Test 5: 8 vertices.
	    //    0->{1}, 1->{2}, 2->{0, 3, 5},  3->{4, 6}, 4->{6},
	    //    5->{7}, 6->{3}
	    {
		int[][] edges = { 
		    {0, 1, 0, 0, 0, 0, 0, 0}, 
		    {0, 0, 1, 0, 0, 0, 0, 0}, 
		    {1, 0, 0, 1, 0, 1, 0, 0}, 
		    {0, 0, 0, 0, 1, 0, 1, 0},
		    {0, 0, 0, 0, 0, 0, 1, 0},
		    {0, 0, 0, 0, 0, 0, 0, 1},
		    {0, 0, 0, 1, 0, 0, 0, 0},
		    {0, 0, 0, 0, 0, 0, 0, 0}, 
		};
		// Trace: dequeuing 2 adds 3 and then 5; dequeuing 3 adds 4 and 6; dequeuing 5 adds 7. The
		// sequence is 0, 1, 2, 3, 5, 4, 6, 7, so vertex 4 gets rank 5 and vertex 5 gets rank 4.
		int[] breadthFirst = {0, 1, 2,  3, 5, 4,   6, 7};
		alg.initialize(8, false);  // 8 vertices
		insertEdges(edges);

		// Breadth-first.
		if (!checkEqual(breadthFirst, alg.breadthFirstVisitOrder()))  
		    failed("Test5: 8-vertex graph: visit order");

		
		passed("Test5: 8-vertex graph");
	    }
	}
	catch (Exception e) {
	    System.out.println("Exception caught in testing correctness:"+e);
	    e.printStackTrace();
	    throw e instanceof AlgorithmTestException ? (AlgorithmTestException) e : new AlgorithmTestException(e.toString());
	}
    }

    // Test correctness of algorithms.
    public TestResult testCorrectness() throws AlgorithmTestException {
	// Only one suite runs per call. The null return carries no result; pass and fail show up in
	// console and Debug output, and a failure also as the AlgorithmTestException it throws.
	if (testDepthFirst) testCorrectnessDirectedDepthFirst();
	else testCorrectnessDirectedBreadthFirst();

	return null;
    }

    /*======================================================
     * Performance testing.
     *=====================================================
     */

    // Throw an exception for failing test.
    void failed(String str) throws AlgorithmTestException {
	// The message goes to both Debug and stdout before the throw, because the suites' catch prints
	// only the exception itself.
	Debug.println("GraphSearchTester: FAILED: "+str);
	System.out.println("GraphSearchTester: FAILED: "+str);
	throw new AlgorithmTestException(str);
    }

    // Message when test is passed.
    void passed(String str) {
	Debug.println(" => passed: "+str);
	System.out.println(" => passed: "+str);
    }
    
    // set generator seed back to beginning
    public void resetSeed() {
	// makeRandomArray draws from rand, so resetting it lets a later run draw the same uniform
	// sequence again.
	rand.resetSeed();
    }


    // Create random graph.
    int[][] makeRandomArray(double p, int M, int N) {
	// Entries start at 0. Each cell, diagonal included, becomes 1 when its uniform draw is below
	// p, using M*N draws in row-major order. A p at or below 0 gives no edges.
	int[][] V = new int[M][];
	for (int i=0; i<V.length; i++) {
	    V[i] = new int[N];
	    for (int j=0; j<V[i].length; j++) {
		double U = rand.uniform();
		if (U < p) V[i][j] = 1;
	    }
	}
	return V;
    }

 
    // Generate input data of given size
    public void generatePerformanceData(int size) throws AlgorithmTestException {
	// Always throws: no data generation is supported.
	throw new AlgorithmTestException("1-parameter data generation not supported in searching");
    }

    // Generate input data of given length
    public void generatePerformanceData(int size, int maxInt) throws AlgorithmTestException {
	// Like the one-argument form, this throws rather than generating data.
	throw new AlgorithmTestException("2-parameter data generation not supported in searching");
    }

    /**
     * No performance test is run; the caller receives null.
     */
    public TestResult runPerformanceTest() throws AlgorithmTestException {
	return null;
    }

    // Labels for the template file.
    public String getXaxisLabel()  {return XLABEL;}
    public String getYaxisLabel()  {return YLABEL;}
    public String getTitle()       {return TITLE;}

    // Performance testing.
    public boolean ifMetric() {return false;}
    /**
     * Reporting false here goes with runSpecialTest, which always throws.
     */
    public boolean ifSpecialTest() {return false;}
    public TestResult runSpecialTest() throws AlgorithmTestException {
	throw new AlgorithmTestException("GraphSearchTester.runSpecialTest: not supported");
    }
    

}
