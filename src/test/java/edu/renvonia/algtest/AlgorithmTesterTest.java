/*
 * Runs AlgorithmTester end to end: each test joins key blocks into a properties file in a
 * temporary folder, runs main on it with System.out captured, and checks the printed pass, failure
 * and timing lines. Blocks are joined as they stand, so each must end in a newline, and a key left
 * out of a run checks how main or a tester copes. Some tests build a tester directly and give it
 * an anonymous algorithm, to test the tester's checks without main.
 */
package edu.renvonia.algtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import edu.renvonia.geometry.Pointd;
import edu.renvonia.util.PropertyExtractor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs AlgorithmTester on properties files, with the tests' helper algorithms loaded from
 * target/test-classes.
 */
public class AlgorithmTesterTest {

    /**
     * Each test gets a fresh folder that is deleted afterwards, so files from run and props never
     * clash between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The block leaves out algorithmTester.algorithms, so each test adds its own list or tests the
     * missing key.
     */
    static final String SORTING = "algorithmTester.tester=SortingTester\n"
            + "sortingTester.testIndex=true\nsortingTester.testComparable=true\nsortingTester.testLarge=true\n"
            + "sortingTester.intLow=1\nsortingTester.intHigh=1000\n";
    static final String SPANNING = "algorithmTester.tester=SpanningTreeTester\nalgorithmTester.algorithms=PrimTree\n"
            + "spanningTreeTester.density=0.5\nspanningTreeTester.testLarge=true\nspanningTreeTester.testDirected=false\n";
    static final String SEARCH = "algorithmTester.tester=DirectedGraphSearchTester\nalgorithmTester.algorithms=GraphSearch\n"
            + "graphSearchTester.testLarge=false\ngraphSearchTester.density=0.5\ngraphSearchTester.isWeighted=false\n"
            + "graphSearchTester.testCycle=true\ngraphSearchTester.testArticulation=false\n"
            + "graphSearchTester.testConnectedComponents=true\ngraphSearchTester.testStronglyConnectedComponents=true\n"
            + "graphSearchTester.testOddCycles=false\ngraphSearchTester.testTopSort=false\n";
    static final String DELIVERY = "algorithmTester.tester=DeliverySchedulingTester\nalgorithmTester.algorithms=RoundRobinDelivery\n"
            + "deliverySchedulingTester.testLarge=true\ndeliverySchedulingTester.speed=1.0\n"
            + "deliverySchedulingTester.clusterProb=0.5\n";
    static final String TRANSACTION = "algorithmTester.tester=TransactionProblemTester\nalgorithmTester.algorithms=BestSingleTrade\n"
            + "transactionProblemTester.separateSellDays=false\ntransactionProblemTester.atMostOneHold=false\n"
            + "transactionProblemTester.testLarge=false\ntransactionProblemTester.lowInt=1\n"
            + "transactionProblemTester.highInt=100\n";
    static final String CORRECTNESS = "algorithmTester.testCorrectness=true\nalgorithmTester.testPerformance=false\n";
    /**
     * Timing computes (30 - 10) / 10 + 1 = 3 sizes with 3 trials each, so a curve prints three
     * lines ending in "#samples=3"; plot=false keeps a window from opening during tests.
     */
    static final String TIMING = "algorithmTester.testCorrectness=false\nalgorithmTester.testPerformance=true\n"
            + "algorithmTester.minSize=10\nalgorithmTester.maxSize=30\nalgorithmTester.stepSize=10\n"
            + "algorithmTester.numTrials=3\nalgorithmTester.plot=false\n";

    /**
     * Runs AlgorithmTester on a properties file of these lines and returns what it printed.
     */
    String run(String... lines) throws Exception {
        File props = folder.newFile();
        // The class path is relative, so it depends on the working directory of the test run.
        Files.writeString(props.toPath(), "algorithmTester.classPath=target/test-classes\n" + String.join("", lines));
        // main catches Exception and prints it, so failures show up in the returned text rather
        // than as a thrown exception.
        return printed(() -> AlgorithmTester.main(new String[] {props.getPath()}));
    }

    PropertyExtractor props(String... lines) throws Exception {
        File props = folder.newFile();
        Files.writeString(props.toPath(), String.join("", lines));
        return new PropertyExtractor(props);
    }

    static String printed(Runnable program) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The finally block restores System.out even when the program throws, so later tests print
        // to the real stream again.
        System.setOut(new PrintStream(printed, true));
        try {
            program.run();
        } finally {
            System.setOut(out);
        }
        // The captured text is echoed to the restored stream so it still shows in the test log.
        System.out.print(printed);
        return printed.toString();
    }

    static int count(String text, String regex) {
        // find moves past each match, so matches are counted without overlap.
        Matcher m = Pattern.compile(regex).matcher(text);
        int n = 0;
        while (m.find()) n++;
        return n;
    }

    @Test
    public void sortingTesterPassesACorrectAlgorithmInEveryMode() throws Exception {
        String out = run(SORTING, CORRECTNESS, "algorithmTester.algorithms=InsertionSort\n");
        assertTrue(out.contains("passed: test6: 1000 random elements"));
        assertFalse(out.contains("FAILED"));
    }

    @Test
    public void sortingTesterReportsABrokenAlgorithm() throws Exception {
        String out = run(SORTING, CORRECTNESS, "algorithmTester.algorithms=BrokenSort\n");
        // BrokenSort leaves int arrays unchanged, so the 2-element int case is expected to fail.
        assertTrue(out.contains("SortingTester: FAILED: test2: 2-element int array"));
    }

    @Test
    public void spanningTreeTesterPassesACorrectAlgorithmOnMatrixAndListInput() throws Exception {
        // Matrix and adjacency-list input must pass the same tests.
        for (String adjList : new String[] {"false", "true"}) {
            String out = run(SPANNING, CORRECTNESS, "spanningTreeTester.testAdjList=" + adjList + "\n");
            assertTrue(out.contains("passed: Test7: 10 tests with 20 vertices"));
            assertFalse(out.contains("FAILED"));
        }
    }

    @Test
    public void spanningTreeTesterThrowsOnAWrongTree() throws Exception {
        SpanningTreeTester tester = new SpanningTreeTester(props(SPANNING, "spanningTreeTester.testAdjList=false\n"));
        // The stub returns an all-zero matrix, that is, a tree with no edges, so the first test is
        // expected to throw with its own name as the message.
        tester.setAlgorithm(new SpanningTreeAlgorithm() {
            public String getName() { return "noTree"; }
            public void initialize(int numVertices) {}
            public double[][] minimumSpanningTree(double[][] adjMatrix) { return new double[adjMatrix.length][adjMatrix.length]; }
            public GraphVertex[] minimumSpanningTree(GraphVertex[] graphAdjLists) { return null; }
            public double getTreeWeight() { return 0; }
        });
        try {
            tester.testCorrectness();
            fail();
        } catch (AlgorithmTestException e) {
            assertEquals("Test1: 2 vertices", e.getMessage());
        }
    }

    @Test
    public void testersMissingAKeyRunOnTheirDefaults() throws Exception {
        // without spanningTreeTester.testAdjList
        String out = run(SPANNING, TIMING);
        // Without testAdjList, the spanning tree tester must still time all three sizes.
        assertEquals(3, count(out, "PrimTree: size=\\d+ time\\(ms\\): .* #samples=3\n"));
        // This run has no DELIVERY block at all, so every deliverySchedulingTester key falls back
        // to its default.
        out = run("algorithmTester.tester=DeliverySchedulingTester\nalgorithmTester.algorithms=RoundRobinDelivery\n", CORRECTNESS);
        assertTrue(out.contains("passed: Test 6"));
    }

    @Test
    public void graphSearchTesterPassesACorrectDepthFirstSearchWithEveryCheck() throws Exception {
        String out = run(SEARCH, CORRECTNESS, "graphSearchTester.searchType=depthFirst\n");
        // Test 3's graph is a directed 3-cycle, which the cycle check must accept
        assertTrue(out.contains("passed: Test3: 3-vertex graph"));
        assertTrue(out.contains("passed: Test6: 8-vertex graph"));
        assertFalse(out.contains("FAILED"));
    }

    @Test
    public void graphSearchTesterPassesACorrectBreadthFirstSearch() throws Exception {
        String out = run(SEARCH, CORRECTNESS, "graphSearchTester.searchType=breadthFirst\n");
        assertTrue(out.contains("passed: Test5: 8-vertex graph"));
        assertFalse(out.contains("FAILED"));
    }

    @Test
    public void deliverySchedulingTesterPassesAFeasibleSchedule() throws Exception {
        String out = run(DELIVERY, CORRECTNESS);
        assertTrue(out.contains("passed: Test 7: # 9 of 10 random data sets"));
        assertFalse(out.contains("FAILED"));
    }

    @Test
    public void deliverySchedulingTesterAcceptsAnEmptyPathForAnUnusedVehicle() throws Exception {
        DeliverySchedulingTester tester = new DeliverySchedulingTester(props(DELIVERY));
        tester.setAlgorithm(new DeliverySchedulingAlgorithm() {
            public String getName() { return "oneVehicle"; }
            public int[][] computePaths(Pointd[] locations, Pointd depot, double[] timeNeeded, int numVehicles, double speed) {
                // new int[numVehicles][0] gives unused vehicles an empty path rather than null,
                // while vehicle 0 takes every location in index order.
                int[][] paths = new int[numVehicles][0];
                paths[0] = new int[locations.length];
                for (int i = 0; i < locations.length; i++) paths[0][i] = i;
                return paths;
            }
        });
        // a failure throws
        tester.testCorrectness();
    }

    @Test
    public void transactionProblemTesterPassesACorrectAlgorithm() throws Exception {
        String out = run(TRANSACTION, CORRECTNESS);
        assertTrue(out.contains("passed: Test 8: length-9 array"));
        assertFalse(out.contains("FAILED"));
    }

    @Test
    public void sortingTimingPrintsOneLinePerSizeForEachCurve() throws Exception {
        // SortingTester offers a special test, so each size prints a normal and a special line for
        // both algorithms.
        String out = run(SORTING, TIMING, "algorithmTester.algorithms=QuickSort,SelectionSort\n");
        for (String name : new String[] {"QuickSort", "SelectionSort"}) {
            for (int size = 10; size <= 30; size += 10) {
                assertEquals(1, count(out, name + ": size=" + size + " time\\(ms\\): .* #samples=3\n"));
                assertEquals(1, count(out, name + ": size=" + size + " special test time\\(ms\\): .* #samples=3\n"));
            }
        }
    }

    @Test
    public void deliveryTimingPassesParamAndPrintsTheScheduleTime() throws Exception {
        String out = run(DELIVERY, TIMING, "algorithmTester.param=3\n");
        // param=3 makes Timing call generatePerformanceData(size, 3), and results that carry a
        // value make it append the "value" statistics to each line.
        assertEquals(3, count(out, "RoundRobinDelivery: size=\\d+ time\\(ms\\): .* #samples=3  value: .* #samples=3\n"));
    }

    @Test
    public void transactionTimingRunsTheAlgorithmOnGeneratedPrices() throws Exception {
        String out = run(TRANSACTION, TIMING);
        assertEquals(3, count(out, "BestSingleTrade: size=\\d+ time\\(ms\\): .* #samples=3\n"));

        TransactionProblemTester tester = new TransactionProblemTester(props(TRANSACTION));
        // A one-element array lets the anonymous class record the prices, since a captured local
        // must be effectively final.
        int[][] seen = new int[1][];
        tester.setAlgorithm(new TransactionProblemAlgorithm() {
            public String getName() { return "recorder"; }
            public int computeTransactions(int[] data, int maxTrans, boolean separateSellDays, boolean atMostOneHold) {
                seen[0] = data;
                return 0;
            }
            public int getBuyDay(int i) { return 0; }
            public int getSellDay(int i) { return 0; }
        });
        // The generated prices must be 50 long, within lowInt and highInt (1 to 100), and not all
        // equal.
        tester.generatePerformanceData(50);
        tester.runPerformanceTest();
        assertEquals(50, seen[0].length);
        assertTrue(Arrays.stream(seen[0]).allMatch(p -> p >= 1 && p <= 100));
        assertTrue(Arrays.stream(seen[0]).distinct().count() > 1);
    }

    @Test
    public void badAlgorithmsAreReportedAndTheRunGoesOn() throws Exception {
        // main trims the spaces after the commas. NoSuchSort is not found; BestSingleTrade loads
        // as an Algorithm, so the rejection comes from the tester's setAlgorithm message;
        // InsertionSort still runs, so one bad name does not stop the others.
        String out = run(SORTING, CORRECTNESS, "algorithmTester.algorithms=NoSuchSort, BestSingleTrade, InsertionSort\n");
        assertTrue(out.contains("algorithm class not found: NoSuchSort"));
        assertTrue(out.contains("Algorithm BestSingleTrade does not implement SortingAlgorithm"));
        assertTrue(out.contains("SortingTester.testCorrectness: algorithm=InsertionSort"));
    }

    @Test
    public void aMissingKeyEndsTheRunWithItsName() throws Exception {
        // Without an algorithms key, getStringProperty throws, and the outer handler in main ends
        // the run with the key's name.
        String out = run(SORTING, CORRECTNESS);
        assertTrue(out.contains("no value found for 'algorithmTester.algorithms'"));
    }

    @Test
    public void sortingTesterMainRunsItsThreeAlgorithms() {
        // SortingTester.main takes no properties file; each of its three algorithms must pass
        // test5.
        String out = printed(() -> SortingTester.main(new String[0]));
        assertEquals(3, count(out, "passed: test5: 50 tests"));
        assertTrue(out.contains("algorithm=InsertionSort"));
    }
}
