package edu.renvonia.randomgraphs;

public class RandomGenerator 
{

	/* 
     * Multiplicative congruential generator constants. To prevent overflow,
     * we must have a * r < m. This will ensure that no intermediate result
     * needs to exceed this value.
     */
    static final long QUOTIENT = 44488L; //= m/a                 
    /**
     * Schrage's method: with q = m/a and r = m%a, and r < q, a*(seed mod q) - r*(seed/q) stays
     * within a long without computing a*seed directly.
     */
    static final long REMAINDER = 3399L; //= m % a;              
    static final long MODULUS = 2147483647L;                    
    static final long MULTIPLIER = 48271L;                     

	long originalSeed;
	long seed;

	public RandomGenerator (long seed) {
		// A zero seed would make every later value stay at zero, so it is rejected and the process
		// exits.
		if (seed != 0) {
			this.originalSeed = seed;
			this.seed = seed;
		} else {
			System.out.println ( "ERR: RandomGenerator: constr: invalid seed="+seed );
			System.exit (1);
		}
	}

	/**
	 * No zero check here, unlike the constructor; a zero seed stays zero forever.
	 */
	public void setSeed (long seed) {
		this.seed = seed;
	}         

	public void resetSeed () {
		seed = originalSeed;
	}         

	/** Will generate a uniformly-distributed random double 0 < x <= 1
	 * 
	 */
    public double uniform () {
		long iquotient, itemp;
		iquotient = seed / QUOTIENT;        
		itemp = (MULTIPLIER * (seed - QUOTIENT * iquotient) - REMAINDER * iquotient);

		// The Schrage result lies in (-m, m); adding m when it is not positive brings it back into
		// 1..m-1.
		if ( itemp > 0 ) {
			seed = itemp;
		} else {
			seed = itemp + MODULUS;
		}         

		// Since seed is in 1..m-1, the result is strictly between 0 and 1.
		return (double)seed / (double)MODULUS;
	}         

	/** Will generate a double uniformly-distributed between a and b
	 * @param a
	 * @param b
	 * @return x
	 */
	public double uniform (double a, double b) {
		if ( b > a ) {
			return (a + (b-a)*uniform ());
		} else {
			System.out.println ("ERR: RandomGenerator: uniform(double,double):a="+a+"b="+b);
			return 0.0;
		}
	}

	/** Produce a uniform random integer from the range [a,b]
	 * @param a
	 * @param b
	 * @return a random long
	 */
	public long uniform(long a, long b) {
		if ( b > a ) {
			// Scales by the count of integers in [a,b], so a=1,b=10 gives 1..10; uniform() never
			// returns exactly 1, so b+1 is not produced in practice.
			return(a + (long)Math.floor((double)(b - a + 1) * uniform ()));
		} else if ( a == b ) {
			return (a);
		} else {
			System.out.println ("ERR:RandomGenerator: uniform(long,long):a="+a+"b="+b);
			// Reversed bounds print an error and return 0 instead of throwing.
			return 0;
		}
	}        

	/** Generate a sample from an exponential distribution
	 * using the rate (1/mean) parameter
	 * @param rate
	 * @return random exponential variate
	 */
	public double exponential(double rate) {
		if (rate > 0.0) {
			// uniform() is below 1, so 1-uniform() stays positive and the log is defined.
			return (-1/rate * Math.log(1.0-uniform () ));
		} else {
			System.out.println ("ERR: RandomGenerator:exponential: rate="+rate);
			System.exit(1);
		}
		return 0;
	}

    /** Will convert probability density function to cumulative density function
	 * (assuming pmf[0] is ignored).
	 * @param pmf
	 * @param tol
	 * @return cdf
	 * @throws RandomGeneratorException
	 */
	public static double[] pmfToCdf(double []pmf, double tol) throws RandomGeneratorException {
		int max = pmf.length-1;
		double[] cdf = new double[pmf.length];

		// Index 0 is unused, so cdf[0] is fixed at 0 and sums start at index 1.
		cdf[0] = 0.0;
		for ( int i=1; i<=max; i++ ) {
			cdf[i] = cdf[i-1] + pmf[i];
		}
		// A pmf whose entries do not add up to 1 within tol is rejected rather than normalized.
		if ( Math.abs(1.0 - cdf[max]) > tol ) {
			throw new RandomGeneratorException (":pmftoCdf(): cdfsum!=1 cdfsum="+cdf[max] );
		} else {
			return (cdf);
		}
	}

	/** Will compute a cdf from a pmf whose elements are normalized
	 * by their sum (assuming pmf[0] is ignored).
	 * @param pmf
	 * @param tol
	 * @return cdf
	 * @throws RandomGeneratorException
	 */
	public static double[] partialPmfToCdf(double []pmf, double tol)
		throws RandomGeneratorException {
		int max = pmf.length-1;
		double pmfsum = 0.0;
		// Dividing by the sum rescales any non-negative weights, e.g. {_,1,3} becomes
		// {_,0.25,0.75}.
		for ( int i=1; i<=max; i++ ) {
			pmfsum += pmf[i];
		}
		double[] cdf = new double[pmf.length];
		cdf[0] = 0.0;
		for ( int i=1; i<=max; i++ ) {
			cdf[i] = cdf[i-1] + pmf[i]/pmfsum;
		}
		if ( Math.abs(1.0 - cdf[max]) > tol ) {
			throw new RandomGeneratorException (":pmftoCdf(): cdfsum!=1 cdfsum="+cdf[max] );
		} else {
			return (cdf);
		}
	}

	/** Will generate from a cumulative density function.
	 * @param cdf
	 * @return int
	 * @throws RandomGeneratorException
	 */
	public int generateFromCdf(double []cdf) throws RandomGeneratorException {
		int i;
		if ( cdf != null && cdf.length > 1 ) {
			int max = cdf.length-1;
			double u = this.uniform ();
			i = 1;
			// Returns the first index whose cumulative value reaches u; stopping at max means
			// rounding shortfall in the last entry still yields max.
			while ( i < max && u > cdf[i] ) {
				i++;
			}
			return i;
		} else {
			throw new RandomGeneratorException (
				":generateFromCdf(): cdf null or zero-length: cdf="+cdf+" cdf.length="+(cdf == null ? 0 : cdf.length) );
		}
	}

	/** Will generate from a probability density function.
	 * Assumes pmf[0] not used.
	 * @param pmf
	 * @return an index based on the pmf
	 * @throws RandomGeneratorException
	 */
	public int generateFromPmf(double []pmf) throws RandomGeneratorException {
		if ( pmf != null && pmf.length > 1 ) {
			int max = pmf.length-1;
			double u = this.uniform ();
			int i = 1;
			double sum = pmf[i];
			// Same walk as generateFromCdf but summing the pmf on the fly, so an unnormalized pmf
			// is not rejected and excess mass falls on max.
			while ( i < max && u > sum ) {
				i  = i + 1;
				sum  = sum + pmf[i];
			}
			return i;
		} else {
			throw new RandomGeneratorException (
				":generateFromPmf(): pmf null or zero-length: pmf="+pmf+" pmf.length="+(pmf == null ? 0 : pmf.length));
		}
	}

    public void test () 
	{
        final long NTRIALS = 1000;
		final long NBINS = 10;
        long [] hist = new long[ 1+(int)NBINS ];
        long ibin;
        System.out.println ("Testing random # generator:");
        System.out.println (">> m = "+MODULUS );
        System.out.println (">> a = "+MULTIPLIER );
        System.out.println (">> q = "+QUOTIENT );
        System.out.println (">> r = "+REMAINDER );
		for ( int i=1; i<=NBINS; i++ ) hist[i] = 0;
		resetSeed ();
		for ( int i=1; i<=NTRIALS; i++ ) {
            // Bins are 1..NBINS; index 0 of hist is never filled.
            hist[ (int) uniform( 1, NBINS) ] += 1;
        }
        /* Test random histogram*/
        System.out.println ("Histogram test: ");
        for ( int i=1; i<=NBINS; i++ ) System.out.println(">> "+hist[i]);

        /* Test maximum distribution */
        /* The maximum of a group of U(0,1) variables S.B. */
        /* F(max) = max**ngen */
        /* F(max) for U(0,1) variables is = max */
        resetSeed ();
		for ( int i=1; i<=NBINS; i++ ) hist[i] = 0;
		for ( int i=1; i<=NTRIALS; i++ ) {
            long ngen = 5;
            double max = 0;
            for ( int j=1; j<=ngen; j++ ){
              double x = uniform();
              if ( x > max ) max = x;
            }
			// For the maximum of 5 uniforms, max^5 is itself uniform, so the bins should come out
			// roughly equal.
			ibin = (1 + (long)Math.floor( Math.pow( max, ngen ) * NBINS ));
			hist[ (int)ibin ] += 1;
        }
        System.out.println ("Histogram test for maximum: ");
        for ( int i=1; i<=NBINS; i++ ) System.out.println (">> "+hist[i]);
	}

	public void testPmf () 
	{
		try {
			final int MAXNTRIALS = 10;
			final int NTRIALS = 10000;
			double []pmf = new double [MAXNTRIALS+1];
			int []histogram = new int [MAXNTRIALS+1];
			
			System.out.print ("PMF: ");
			/* Make a random PMF for testing */
	        double psum = 0;
	        for ( int i=1; i<=MAXNTRIALS; i++) {
				pmf[i] = uniform();
	            psum += pmf[i];
	          } /* for i */
			for ( int i=1; i<=MAXNTRIALS; i++) {
				pmf[i] = pmf[i]/psum;
				histogram[i] = 0;
				System.out.print (" "+pmf[i]);
	            } /* for */
			System.out.println ("\npmf length = "+pmf.length);
			System.out.print ("\nAfter 1000 calls: ");
			for ( int i=1; i<=NTRIALS; i++ ) {
				histogram[generateFromPmf(pmf)]++;
	          } 
 			for ( int i=1; i<=MAXNTRIALS; i++) {
				System.out.print (" "+(histogram[i]/(double)NTRIALS));
				histogram[i] = 0;
	        }
			System.out.println("\nPMF test complete");
			
			/* Now generate from a CDF */
			resetSeed ();
			double[] cdf = pmfToCdf (pmf, 1.0E-3);
			System.out.println ("\nCDF length = "+cdf.length);
			System.out.print ("\nAfter 1000 calls: ");
			for ( int i=1; i<=NTRIALS; i++ ) {
				histogram[generateFromCdf(cdf)]++;
	          } 
			for ( int i=1; i<=MAXNTRIALS; i++) {
				System.out.print (" "+(histogram[i]/(double)NTRIALS));
				histogram[i] = 0;
			}	
		} catch ( RandomGeneratorException ex )
		{
			System.out.println ("Ex="+ex);
			System.exit (1);
		}
	}

	
	public static void main (String args[]) {
		RandomGenerator rg = new RandomGenerator (1234L);
		rg.testPmf();
	}
		
}
