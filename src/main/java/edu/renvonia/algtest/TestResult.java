package edu.renvonia.algtest;

/**
 * What a tester's timed run reports. The flags say whether it carries its own time, a metric and
 * a value; a run without its own time is timed by its caller.
 */
public class TestResult {

    boolean hasTime;
    boolean hasMetric;
    boolean hasValue;
    long timeTakenMillis;
    double value;

    public TestResult(boolean hasTime, boolean hasMetric, boolean hasValue) {
        this.hasTime = hasTime;
        this.hasMetric = hasMetric;
        this.hasValue = hasValue;
    }

    public void setTimeTakenMillis(long millis) {
        timeTakenMillis = millis;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public boolean hasTime() {
        return hasTime;
    }

    public long getTimeTakenMillis() {
        return timeTakenMillis;
    }

    public boolean hasValue() {
        return hasValue;
    }

    public double getValue() {
        return value;
    }
}
