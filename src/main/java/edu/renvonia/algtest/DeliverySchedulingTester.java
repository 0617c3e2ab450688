/*
 * Tests a delivery-scheduling algorithm, which splits a set of locations among vehicles that each
 * leave from a depot and return to it. Fixed small cases, plus optional random ones, are fed to
 * the algorithm's computePaths. Each result is checked by checkPaths and then scored by
 * computeTime, where the score is the finishing time of the slowest vehicle. The fields locations,
 * timeNeeded and numVehicles are shared state: makeRandomData or a test block fills them before
 * the algorithm runs. For timing runs, generatePerformanceData must be called before
 * runPerformanceTest, because it sets the data that runPerformanceTest reads.
 */
package edu.renvonia.algtest;

import edu.renvonia.debug.Debug;
import edu.renvonia.geometry.Pointd;
import edu.renvonia.stat.RandomGenerator;
import edu.renvonia.stat.RandomGeneratorFactory;
import edu.renvonia.util.PropertyExtractor;
import edu.renvonia.util.UtilException;

import java.text.DecimalFormat;

/**
 * Test an implementation of DeliverySchedulingAlgorithm.
 *
 */
class DeliverySchedulingTester implements GenericTester {

    public  static boolean debug = true;
    public static final String XLABEL = "Data size";
    public static final String YLABEL = "Time";
    public static final String TITLE = "Delivery Scheduling";
    boolean testLarge = false;
    /**
     * Travel speed for performance runs, read from properties; testCorrectness ignores it and uses
     * its own local speed of 1.0.
     */
    double speed = 1.0;
    /**
     * Chance that a generated point is placed near the previous one instead of uniformly; at 0.0
     * every point is drawn independently.
     */
    double clusterProb = 0.0;
    /**
     * Largest offset, per coordinate, of a clustered point from its predecessor; it is never read
     * from properties.
     */
    double clusterDistFrac = 0.1;
    DeliverySchedulingAlgorithm alg;
    PropertyExtractor props;
    RandomGenerator rand;
    DecimalFormat df = new DecimalFormat("####.####");
    /**
     * Problem data shared between the generator, the test blocks and the performance run;
     * timeNeeded[i] is the task time at locations[i].
     */
    Pointd[] locations;
    double[] timeNeeded;
    /**
     * Vehicle count for performance runs, set only by generatePerformanceData.
     */
    int numVehicles;

    /**
     * Read properties for DeliverySchedulingTester
     */
    public DeliverySchedulingTester(PropertyExtractor props) {
        // If a property is missing or malformed, the fields read before the failure keep their new
        // values, the rest keep their defaults, and large tests are turned off.
        try {
            this.props = props;
            rand = RandomGeneratorFactory.getGenerator();
            testLarge = props.getBooleanProperty("deliverySchedulingTester.testLarge");
            speed = props.getDoubleProperty("deliverySchedulingTester.speed");
            clusterProb = props.getDoubleProperty("deliverySchedulingTester.clusterProb");
        } catch (UtilException e) {
            System.out.println("DeliverySchedulingTester: Properties exception e=" + e);
            e.printStackTrace();
            testLarge = false;
        } catch (NumberFormatException e) {
            System.out.println("DeliverySchedulingTester: Properties exception e=" + e);
            e.printStackTrace();
            testLarge = false;
        }
    }

    void error(String msg) throws AlgorithmTestException {
        // Always throws, so a call to it never returns normally.
        throw new AlgorithmTestException(msg);
    }

    public void setAlgorithm(Algorithm alg) throws AlgorithmTestException {
        if (!(alg instanceof DeliverySchedulingAlgorithm)) {
            error("DeliverySchedulingTester: Algorithm " + alg.getName() + " does not implement DeliverySchedulingAlgorithm");
        }
        this.alg = (DeliverySchedulingAlgorithm) alg;
    }

    int[] copy(int[] list) {
        int[] newlist = new int[list.length];
        for (int i = 0; i < list.length; i++) {
            newlist[i] = list[i];
        }
        return newlist;
    }

    /**
     * Confirm that all Locations were visited exactly once.
     *
     * @return true if the paths are feasible.
     */
    boolean checkPaths(Pointd[] locations, int numVehicles, int[][] paths) {
        // check number of vehicles
        if (numVehicles != paths.length) {
            return false;
        }

        // check that each location appears exactly once
        for (int p = 0; p < locations.length; p++) {
            // Counts every appearance of location p across all vehicles; a null path is treated as
            // a vehicle with no stops. For example, paths {{0,1},{1}} count location 1 twice and
            // fail.
            int numTimes = 0;
            for (int v = 0; v < numVehicles; v++) {
                if (paths[v] != null) {
                    for (int i = 0; i < paths[v].length; i++) {
                        if (paths[v][i] == p) {
                            numTimes++;
                        }
                    }
                }
            }
            // Zero means a location was never visited, and more than one means it was visited more
            // than once; either way the schedule is rejected.
            if (numTimes != 1) {
                return false;
            }
        }

        // check that each location is between 0 and locations.length-1 (paranoia)
        for (int v = 0; v < numVehicles; v++) {
            // The count above cannot catch extra indices outside 0..length-1, so each entry is
            // checked on its own. For example, with 2 locations the path {0,1,5} passes the count
            // but fails here on 5.
            if (paths[v] != null) {
                for (int i = 0; i < paths[v].length; i++) {
                    boolean found = false;
                    for (int p = 0; p < locations.length; p++) {
                        if (paths[v][i] == p) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Compute the time required to perform the scheduled tasks.
     *
     * @return the time at which the last vehicle finishes its tasks.
     *
     * @note Tasks can be performed only consecutively.
     * @note All vehicles start and end at the depot.
     */
    double computeTime(Pointd[] locations, Pointd depot, int numVehicles, double[] timeNeeded, int[][] paths, double speed) {
        // Holds the makespan, the finishing time of the slowest vehicle; it stays 0.0 if every
        // path is null or empty.
        double maxTime = 0.0;
        for (int v = 0; v < numVehicles; v++) {
            if (paths[v] == null || paths[v].length == 0) {
                continue;
            }
            // sum the time to perform tasks
            double time = 0.0;
            for (int i = 0; i < paths[v].length; i++) {
                time += timeNeeded[paths[v][i]];
            }

            // compute time to drive to and from depot
            int a = paths[v][0];
            int b = paths[v][paths[v].length - 1];
            // Each vehicle drives depot to first stop, then stop to stop, then last stop back to
            // depot. In Test 2, path {0,1} gives 1 + 1 for the depot legs plus 1.4142 between
            // (0,1) and (1,0), so the time is 3.4142 + 0.02 = 3.4342.
            double driveDist = distance(depot, locations[a]) + distance(depot, locations[b]);
            for (int i = 1; i < paths[v].length; i++) {
                a = paths[v][i];
                b = paths[v][i - 1];
                driveDist += distance(locations[a], locations[b]);
            }
            // Task time and drive time simply add, because tasks run one after another. A speed of
            // 0 makes the time infinite under double division.
            time += driveDist / speed;
            // choose the longest time for all vehicles to finish
            if (time > maxTime) {
                maxTime = time;
            }

        }
        return maxTime;
    }

    /**
     * @return the Euclidean distance between two 2D Points
     */
    double distance(Pointd a, Pointd b) {
        // For example, (0,1) and (1,0) are sqrt(2), about 1.4142, apart.
        return Math.sqrt((a.x - b.x) * (a.x - b.x) + (a.y - b.y) * (a.y - b.y));
    }

    /**
     * Create a random set of points.
     */
    void makeRandomData(int numLocations, boolean clustered) {

        // Replaces the shared arrays, discarding any earlier data.
        locations = new Pointd[numLocations];
        timeNeeded = new double[numLocations];

        // Seeds a previous point so that even the first location can be clustered.
        double prevX = rand.uniform();
        double prevY = rand.uniform();
        for (int i = 0; i < numLocations; i++) {
            double xVal, yVal;
            if (clustered && rand.uniform() < clusterProb) {
                // cluster point near previous point
                if (rand.uniform() < 0.5) {
                    // Clamps the range so a clustered coordinate stays within 0..1 while the
                    // previous one does. For example, prevX = 0.95 gives a range of 0.95 to 1.0.
                    double hi = Math.min(prevX + clusterDistFrac, 1.0);
                    xVal = rand.uniform(prevX, hi);
                } else {
                    double lo = Math.max(prevX - clusterDistFrac, 0.0);
                    xVal = rand.uniform(lo, prevX);
                }
                if (rand.uniform() < 0.5) {
                    double hi = Math.min(prevY + clusterDistFrac, 1.0);
                    yVal = rand.uniform(prevY, hi);
                } else {
                    double lo = Math.max(prevY - clusterDistFrac, 0.0);
                    yVal = rand.uniform(lo, prevY);
                }
            } else {
                // place point randomly
                xVal = rand.uniform();
                yVal = rand.uniform();
            }
            locations[i] = new Pointd(xVal, yVal);
            // task time scales with 1/sqrt(numLocations)
            double time =  1.0/Math.sqrt(numLocations);
            time = rand.uniform(0.3*time, 3.0*time);
            timeNeeded[i] = time;
            // Each point becomes the anchor for the next one, so clustered points chain across the
            // area.
            prevX = xVal;
            prevY = yVal;
        }
    }

    public TestResult testCorrectness() throws AlgorithmTestException {
        try {
            //
            // set fixed seed to help reproduce errors
            //
            rand.setSeed(123);
            // Shadows the field, so correctness tests always run at unit speed.
            double speed = 1.0;


            // 1 point, 1 vehicle
            {
                int numLocations = 1;
                int numVehicles = 1;
                locations = new Pointd[numLocations];
                timeNeeded = new double[numLocations];
                locations[0] = new Pointd(1.0, 1.0);
                timeNeeded[0] = 0.01;
                Pointd depot = new Pointd(0.0, 0.0);

                int[][] paths = alg.computePaths(locations, depot, timeNeeded, numVehicles, speed);
                if (!checkPaths(locations, numVehicles, paths)) {
                    // failed throws, so the pass message is skipped and the remaining tests in
                    // this try block do not run.
                    failed("Test 1: 1 point, 1 vehicle");
                }
                double time = computeTime(locations, depot, numVehicles, timeNeeded, paths, speed);
                // The time is only reported, never compared against a bound, so any feasible
                // schedule passes.
                passed("Test 1: 1 point, 1 vehicle: total schedule time = " + df.format(time));
            }
            // 2 points, 1 vehicle
            {
                int numLocations = 2;
                int numVehicles = 1;
                locations = new Pointd[numLocations];
                timeNeeded = new double[numLocations];
                locations[0] = new Pointd(0.0, 1.0);
                timeNeeded[0] = 0.01;
                locations[1] = new Pointd(1.0, 0.0);
                timeNeeded[1] = 0.01;
                Pointd depot = new Pointd(0.0, 0.0);

                int[][] paths = alg.computePaths(locations, depot, timeNeeded, numVehicles, speed);
                if (!checkPaths(locations, numVehicles, paths)) {
                    failed("Test 2: 2 points, 1 vehicle");
                }
                double time = computeTime(locations, depot, numVehicles, timeNeeded, paths, speed);
                passed("Test 2: 2 points, 1 vehicle: total schedule time = " + df.format(time));
            }
            // 2 points, 2 vehicle
            {
                int numLocations = 2;
                int numVehicles = 2;
                locations = new Pointd[numLocations];
                timeNeeded = new double[numLocations];
                locations[0] = new Pointd(0.0, 1.0);
                timeNeeded[0] = 0.01;
                locations[1] = new Pointd(1.0, 0.0);
                timeNeeded[1] = 0.01;
                Pointd depot = new Pointd(0.0, 0.0);

                // Giving each vehicle one point yields 2 + 0.01 = 2.01; putting both on one
                // vehicle and leaving the other null also passes, at 3.4342.
                int[][] paths = alg.computePaths(locations, depot, timeNeeded, numVehicles, speed);
                if (!checkPaths(locations, numVehicles, paths)) {
                    failed("Test 3: 2 points, 2 vehicles");
                }
                double time = computeTime(locations, depot, numVehicles, timeNeeded, paths, speed);
                passed("Test 3: 2 points, 2 vehicles: total schedule time = " + df.format(time));

            }
            // 4 points, 2 vehicle
            {
                int numLocations = 4;
                int numVehicles = 2;
                locations = new Pointd[numLocations];
                timeNeeded = new double[numLocations];
                locations[0] = new Pointd(1.0, 1.0);
                timeNeeded[0] = 0.01;
                locations[1] = new Pointd(2.0, 0.0);
                timeNeeded[1] = 0.01;
                locations[2] = new Pointd(0.0, 2.0);
                timeNeeded[2] = 0.01;
                locations[3] = new Pointd(2.0, 2.0);
                timeNeeded[3] = 0.01;
                Pointd depot = new Pointd(0.0, 0.0);

                int[][] paths = alg.computePaths(locations, depot, timeNeeded, numVehicles, speed);
                if (!checkPaths(locations, numVehicles, paths)) {
                    failed("Test 4: 4 points, 2 vehicles");
                }
                double time = computeTime(locations, depot, numVehicles, timeNeeded, paths, speed);
                passed("Test 4: 4 points, 2 vehicles: total schedule time = " + df.format(time));
            }
            // 8 points, 3 vehicle, offcenter depot
            {
                int numLocations = 8;
                int numVehicles = 3;
                // The depot sits at the centre of a ring of eight points spaced one unit apart.
                Pointd depot = new Pointd(1.0, 1.0);
                locations = new Pointd[numLocations];
                timeNeeded = new double[numLocations];
                locations[0] = new Pointd(0.0, 0.0);
                timeNeeded[0] = 0.01;
                locations[1] = new Pointd(0.0, 1.0);
                timeNeeded[1] = 0.01;
                locations[2] = new Pointd(0.0, 2.0);
                timeNeeded[2] = 0.01;
                locations[3] = new Pointd(1.0, 2.0);
                timeNeeded[3] = 0.01;
                locations[4] = new Pointd(2.0, 2.0);
                timeNeeded[4] = 0.01;
                locations[5] = new Pointd(2.0, 1.0);
                timeNeeded[5] = 0.01;
                locations[6] = new Pointd(2.0, 0.0);
                timeNeeded[6] = 0.01;
                locations[7] = new Pointd(1.0, 0.0);
                timeNeeded[7] = 0.01;

                int[][] paths = alg.computePaths(locations, depot, timeNeeded, numVehicles, speed);
                if (!checkPaths(locations, numVehicles, paths)) {
                    failed("Test 5: 8 points, 3 vehicles");
                }
                double time = computeTime(locations, depot, numVehicles, timeNeeded, paths, speed);
                passed("Test 5: 8 points, 3 vehicles: total schedule time = " + df.format(time));
            }
            // 4 points, 2 vehicles with high task costs
            {
                int numLocations = 4;
                int numVehicles = 2;
                locations = new Pointd[numLocations];
                timeNeeded = new double[numLocations];
                Pointd depot = new Pointd(0.0, 2.0);
                locations[0] = new Pointd(4.0, 0.0);
                // Two tasks take 10.0 each, so any schedule that puts both on one vehicle needs at
                // least 20 units of task time.
                timeNeeded[0] = 10.0;
                locations[1] = new Pointd(4.0, 1.0);
                timeNeeded[1] = 0.01;
                locations[2] = new Pointd(4.0, 2.0);
                timeNeeded[2] = 10.0;
                locations[3] = new Pointd(4.0, 3.0);
                timeNeeded[3] = 0.01;

                int[][] paths = alg.computePaths(locations, depot, timeNeeded, numVehicles, speed);
                if (!checkPaths(locations, numVehicles, paths)) {
                    failed("Test 6: 4 points, 2 vehicles, high task-time");
                }
                double time = computeTime(locations, depot, numVehicles, timeNeeded, paths, speed);
                passed("Test 6: 4 points, 2 vehicles, high task-time: total schedule time = " + df.format(time));
            }
            // large random data sets
            if (testLarge) {
                int numLocations = 100;
                int numVehicles = 10;
                int numTrials = 10;
                for (int trial = 0; trial < numTrials; trial++) {
                    // Even trials pass false and odd trials pass true; the depot is at the origin
                    // in every trial.
                    if (trial % 2 == 0) {
                        makeRandomData(numLocations, false);
                    } else {
                        makeRandomData(numLocations, true);
                    }
                    Pointd depot = new Pointd(0.0, 0.0);

                    int[][] paths = alg.computePaths(locations, depot, timeNeeded, numVehicles, speed);
                    if (!checkPaths(locations, numVehicles, paths)) {
                        failed("Test 7: # " + trial + " of " + numTrials + " random data sets: " + numLocations + " points, " + numVehicles + " vehicles");
                    }
                    double time = computeTime(locations, depot, numVehicles, timeNeeded, paths, speed);
                    passed("Test 7: # " + trial + " of " + numTrials + " random data sets: " + numLocations + " points, " + numVehicles + " vehicles: total schedule time =" + df.format(time));
                }
            }
        } catch (Exception e) {
            // Exceptions caught here are printed and passed on to the caller as a failure.
            System.out.println("Exception caught in testing correctness:" + e);
            e.printStackTrace();
            throw e instanceof AlgorithmTestException ? (AlgorithmTestException) e : new AlgorithmTestException(e.toString());
        }
        // Outcomes are reported only through printed lines and thrown exceptions; the returned
        // result is always null.
        return null;
    }

    void failed(String msg) throws AlgorithmTestException {
        // The message goes to both the debug log and standard output before the throw.
        Debug.println("DeliverySchedulingTester: FAILED: " + msg);
        System.out.println("DeliverySchedulingTester: FAILED: " + msg);
        throw new AlgorithmTestException(msg);
    }

    void passed(String msg) {
        Debug.println(" => passed: " + msg);
        System.out.println(" => passed: " + msg);
    }

    public void resetSeed() {
        rand.resetSeed();
    }

    public void generatePerformanceData(int n) throws AlgorithmTestException {
        // The single-argument form is rejected: the number of vehicles is needed.
        throw new AlgorithmTestException("1-parameter data generation not supported in deliveryScheduling");
    }
    
    public void generatePerformanceData(int n, int numVehicles) throws AlgorithmTestException {
        // The data is stored in the shared fields instead of being returned; runPerformanceTest
        // reads them, so this must run first.
        makeRandomData(n, true);
        this.numVehicles = numVehicles;
    }


    public TestResult runPerformanceTest() throws AlgorithmTestException {
        // The performance runs use a depot at (0.5, 0.5).
        Pointd depot = new Pointd(0.5,0.5);
        // Only the computePaths call is timed, so checking and scoring are excluded from the
        // measured milliseconds.
        long t0 = System.currentTimeMillis();
        int[][] paths = alg.computePaths(locations, depot, timeNeeded, numVehicles, speed);
        long t1 = System.currentTimeMillis();
        long diff = t1 - t0;
       

        if (!checkPaths(locations, numVehicles, paths)) {
            throw new AlgorithmTestException("DeliverySchedulingTester.runPerformanceTest(): improper assignment of locations to vehicles");
        }
        // The makespan is stored as the result value, alongside the elapsed time.
        double time = computeTime(locations, depot, numVehicles, timeNeeded, paths, speed);
        TestResult result = new TestResult(true, false, true);
        result.setTimeTakenMillis(diff);
        result.setValue(time);
        return result;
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
     * No special test exists for this problem, so this always throws.
     */
    public TestResult runSpecialTest() throws AlgorithmTestException {
        throw new AlgorithmTestException("DeliverySchedulingTester.runSpecialTest not supported");
    }
}
