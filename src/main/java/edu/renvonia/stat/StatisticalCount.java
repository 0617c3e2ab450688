/*
 * Keeps one long tally, starting at zero, that grows by one per incrCount call.
 */
package edu.renvonia.stat;

public class StatisticalCount {

    long count;

    public StatisticalCount() {
        count = 0;
    }

    public void incrCount() {
        count++;        
    }

    public long getCount() {
        return count;
    }

}
