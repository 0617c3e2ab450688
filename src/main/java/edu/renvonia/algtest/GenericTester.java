package edu.renvonia.algtest;

/**
 * A tester checks the correctness of the algorithm it is given and times it on generated data.
 * generatePerformanceData must come before each runPerformanceTest or runSpecialTest, and
 * resetSeed starts the generated data over, so that every algorithm gets the same data.
 */
public interface GenericTester {

    public void setAlgorithm(Algorithm alg) throws AlgorithmTestException;

    public TestResult testCorrectness() throws AlgorithmTestException;

    public void resetSeed();

    public void generatePerformanceData(int size) throws AlgorithmTestException;

    public void generatePerformanceData(int size, int param) throws AlgorithmTestException;

    public TestResult runPerformanceTest() throws AlgorithmTestException;

    public String getXaxisLabel();

    public String getYaxisLabel();

    public String getTitle();

    public boolean ifMetric();

    public boolean ifSpecialTest();

    public TestResult runSpecialTest() throws AlgorithmTestException;
}
