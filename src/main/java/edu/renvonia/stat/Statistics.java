/*
 * Summarizes data in one of two modes fixed by the constructor. Without a StatisticalCount,
 * addData keeps a running total, mean and sample variance. With one, incrCount raises this
 * object's count and the shared counter together, and mean, variance and confidence treat count
 * out of the counter's total as a binomial proportion. Confidence is a 95% half-width of 1.96
 * standard errors.
 */
package edu.renvonia.stat;

public class Statistics {

    long numSamples = 0;
    double sampleTotal = 0, sampleMean = 0, sampleVar = 0;
    /**
     * Hits recorded through incrCount; read only in proportion mode.
     */
    long count;
    boolean useCount;
    String name; 
    StatisticalCount statCount = null;

    /**
     * sets up a Statistics object with a given name
     */
    public Statistics(String a_name) {
        this.name = a_name;
        useCount = false;
    }

    /**
     * sets up a Statistics object with a given name
     * and a StatisticalCount counting other similar hits
     */
    public Statistics(String a_name, StatisticalCount a_statCount) {
        this.name = a_name;
        statCount = a_statCount;
        useCount = true;
    }

    /**
     * computes average and variance of data samples
     * with an incremental update
     */
    public void addData(double d) {
        double delta;
        numSamples++;
        sampleTotal += d;
        // Holds the previous mean, not a difference, so the variance update can use how far the
        // mean moved.
        delta = sampleMean;
        sampleMean = sampleTotal/((double) numSamples);
        // One sample has zero variance; this branch also keeps 1/(numSamples-1) from dividing by
        // zero.
        if(numSamples == 1) 
            sampleVar = 0;
        else {
            // Updates the unbiased sample variance from the previous one: samples 2, 4, 6 give 0,
            // then 2, then 4.
            sampleVar = (1.0 - 1.0 / (numSamples - 1)) * sampleVar + 
                        numSamples*(sampleMean - delta)*(sampleMean - delta);
        } 
    }

    /**
     * computes average and variance of data samples
     * with an incremental update
     */
    public void addData(long l) {
        addData( (double) l);
    }

    public double getMean() {
        if( useCount == false ) {
            return sampleMean;
        } else {
            long n = statCount.getCount();
            // For 3 hits out of a shared total of 10, p is 0.3.
            double p = ((double) count) / n;
            return p;
        }
    }

    public double getVariance() {
        if( useCount == false ) {
            return sampleVar;
        } else {
            long n = statCount.getCount();
            double p = ((double) count) / n;
            // Binomial variance of the count: 3 of 10 gives 10*0.3*0.7 = 2.1.
            return (n*p*(1.0-p));
        }
    }

    public double getConfidence() {
        double a = 1.96;  // 95% confidence

        if(useCount == false) {
            double v = Math.sqrt(sampleVar / ((double) numSamples));
            return a * v;
        } else {
            long n = statCount.getCount();
            double p = ((double) count) / n;
            double vp = n * p * (1.0- p);
            // sqrt(vp)/n is sqrt(p(1-p)/n), the standard error of the proportion p.
            double v = Math.sqrt(vp) / n;
            return a * v;
        }

    }

    public void incrCount() {
        count++;
        // Every hit here also counts toward the total that p divides by.
        statCount.incrCount();
    }

    public String toString() {
        if(useCount == false) {
            if(numSamples == 0) {
                return name + ": no samples";
            } else {
                return name + ": " + getMean() + " +- "
                       + getConfidence() +
                       "  #samples=" + numSamples;
            }
        } else {
            // Tests this object's own hits, not the shared total.
            if(count == 0) {
                return name + ": no samples";
            } else {
                long n = statCount.getCount();
                double p = ((double) count) / n;
                double a = 1.96;  // 95% confidence
                double vp = n * p * (1.0- p);
                double v = Math.sqrt(vp) / n;
                double conf = a * v;
                return name + ": " + p + " +- " + conf +
                       "  from " + count + "/" + n;
            }
        }
    }


}
