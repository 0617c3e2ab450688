/*
 * The tester program. One properties file names a tester and the algorithms to load; each
 * algorithm is checked for correctness and timed over a range of problem sizes, and the mean
 * times can be plotted. The tester reads its own keys from the same file.
 */
package edu.renvonia.algtest;

import edu.renvonia.simplot.SimPlotCurve;
import edu.renvonia.simplot.SimPlotPanel;
import edu.renvonia.stat.Statistics;
import edu.renvonia.util.FileClassLoader;
import edu.renvonia.util.PropertyExtractor;
import edu.renvonia.util.UtilException;

import javax.swing.JFrame;

/**
 * Keys, each prefixed with "algorithmTester.":
 * <UL>
 * <LI>tester: simple name of the tester class, e.g. SortingTester
 * <LI>classPath: folder of the algorithms' .class files
 * <LI>algorithms: comma-separated class names of the algorithms
 * <LI>testCorrectness, testPerformance: true / false
 * <LI>minSize, maxSize, stepSize, numTrials: the problem sizes to time and the runs per size
 * <LI>param: optional second argument of generatePerformanceData
 * <LI>plot: true to show the mean times in a window
 * </UL>
 */
public class AlgorithmTester {

    static final String PREFIX = "algorithmTester.";

    public static void main(String[] args) {
        if (args.length != 1) {
            System.out.println("usage: java edu.renvonia.algtest.AlgorithmTester <properties file>");
            return;
        }
        try {
            PropertyExtractor props = new PropertyExtractor(args[0]);
            GenericTester tester = (GenericTester) Class.forName("edu.renvonia.algtest." + props.getStringProperty(PREFIX + "tester"))
                    .getConstructor(PropertyExtractor.class).newInstance(props);
            FileClassLoader loader = new FileClassLoader(props.getStringProperty(PREFIX + "classPath"));
            String[] names = props.getStringProperty(PREFIX + "algorithms").split(",");
            boolean testCorrectness = props.getBooleanProperty(PREFIX + "testCorrectness");
            boolean testPerformance = props.getBooleanProperty(PREFIX + "testPerformance");
            Timing timing = testPerformance ? new Timing(props, tester) : null;

            for (int i = 0; i < names.length; i++) {
                String name = names[i].trim();
                try {
                    Algorithm alg = (Algorithm) loader.loadClass(name).getDeclaredConstructor().newInstance();
                    tester.setAlgorithm(alg);
                    if (testCorrectness) tester.testCorrectness();
                    if (testPerformance) timing.run(alg);
                } catch (ClassNotFoundException e) {
                    System.out.println("AlgorithmTester: algorithm class not found: " + name);
                } catch (ClassCastException e) {
                    System.out.println("AlgorithmTester: " + name + " does not implement Algorithm");
                } catch (AlgorithmTestException e) {
                    System.out.println("AlgorithmTester: " + name + ": " + e.getMessage());
                }
            }
        } catch (UtilException e) {
            System.out.println("AlgorithmTester: " + e.getMessage());
        } catch (Exception e) {
            System.out.println("AlgorithmTester: " + e);
        }
    }

    /**
     * Times each algorithm over the sizes minSize, minSize+stepSize, ... up to maxSize, and
     * plots the mean times when asked.
     */
    static class Timing {

        GenericTester tester;
        int minSize, maxSize, stepSize, numTrials, param;
        boolean hasParam = true;
        boolean hasValue;
        SimPlotPanel plot;

        Timing(PropertyExtractor props, GenericTester tester) throws Exception {
            this.tester = tester;
            minSize = props.getIntProperty(PREFIX + "minSize");
            maxSize = props.getIntProperty(PREFIX + "maxSize");
            stepSize = props.getIntProperty(PREFIX + "stepSize");
            numTrials = props.getIntProperty(PREFIX + "numTrials");
            try {
                props.getStringProperty(PREFIX + "param");
            } catch (UtilException e) {
                hasParam = false;
            }
            if (hasParam) param = props.getIntProperty(PREFIX + "param");
            if (props.getBooleanProperty(PREFIX + "plot")) {
                plot = new SimPlotPanel(tester.getTitle(), tester.getXaxisLabel(), tester.getYaxisLabel());
                JFrame f = new JFrame(tester.getTitle());
                f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                f.setSize(600, 400);
                f.getContentPane().add(plot);
                f.setVisible(true);
            }
        }

        void run(Algorithm alg) throws AlgorithmTestException {
            // every algorithm gets the same data
            tester.resetSeed();
            int numSizes = (maxSize - minSize) / stepSize + 1;
            double[] sizes = new double[numSizes];
            for (int s = 0; s < numSizes; s++) sizes[s] = minSize + s * stepSize;
            SimPlotCurve curve = new SimPlotCurve(numSizes);
            curve.setXValues(sizes);
            SimPlotCurve special = null;
            if (tester.ifSpecialTest()) {
                special = new SimPlotCurve(numSizes);
                special.setXValues(sizes);
            }
            if (plot != null) {
                plot.addCurve(curve, alg.getName());
                if (special != null) plot.addCurve(special, alg.getName() + " (special test)");
            }

            for (int s = 0; s < numSizes; s++) {
                int size = (int) sizes[s];
                Statistics times = new Statistics(alg.getName() + ": size=" + size + " time(ms)");
                Statistics values = new Statistics("value");
                hasValue = false;
                Statistics specialTimes = new Statistics(alg.getName() + ": size=" + size + " special test time(ms)");
                for (int t = 0; t < numTrials; t++) {
                    if (hasParam) tester.generatePerformanceData(size, param);
                    else tester.generatePerformanceData(size);
                    times.addData(time(false, values));
                    if (special != null) specialTimes.addData(time(true, values));
                }
                System.out.println(times + (hasValue ? "  " + values : ""));
                curve.addNewYValue(times.getMean());
                if (special != null) {
                    System.out.println(specialTimes);
                    special.addNewYValue(specialTimes.getMean());
                }
            }
        }

        /**
         * One timed run; a result that carries its own time or value gives it.
         */
        double time(boolean isSpecial, Statistics values) throws AlgorithmTestException {
            long t0 = System.currentTimeMillis();
            TestResult result = isSpecial ? tester.runSpecialTest() : tester.runPerformanceTest();
            long millis = System.currentTimeMillis() - t0;
            if (result == null) return millis;
            if (result.hasValue()) {
                hasValue = true;
                values.addData(result.getValue());
            }
            return result.hasTime() ? result.getTimeTakenMillis() : millis;
        }
    }
}
