package edu.renvonia.stat;

/**
 * This class will represent a random number generator.
 * 
 * It uses a discrete-time Lehmer generator.
 */
public class RandomGenerator {


  // DONT CHANGE THESE VALUES  
  // **************************
  static final long m = 2147483647;        // m = 2^31 - 1 = large prime number (Mersenne prime)
  /**
   * Each step computes seed = a*seed mod m. The identity m = a*q + r with r < q (48271*44488 +
   * 3399) lets this run in long arithmetic without overflow.
   */
  static final long a = 48271;             // multiplier
  static final long q = m / a;    // q = (int) m/a = 44488
  static final long r = m % a;    // r = m % a = 3399
  long originalSeed;
  long seed;
  // **************************
  
  // construct a generator
  //
  public RandomGenerator(long s) {
    // Zero would map to zero forever, so it is rejected and the process exits.
    if ( s != 0 ) {
      originalSeed = s;
      seed = s;
    } else {
      System.out.println("ERR: RandomGenerator: constr: invalid seed="+s);
      System.exit(1);
    }    
  }
  
  // seed the generator
  public void setSeed(long seed) {
    // originalSeed is left alone, so resetSeed still returns to the constructor's seed.
    this.seed = seed;
  }
  
  // get the generator seed
  public long getSeed() {
    return seed;
  }
  
  // restore the seed given at construction
  public void resetSeed() {
    seed = originalSeed;
  }
  
  // generate a random number uniform[0,1)
  // calculations to prevent overflow on wrap-around
  public double uniform() {
    long diff;
    // seed = q*div + mod. Because a*mod and r*div are both below m, diff falls within (-m, m).
    // Adding m to a non-positive diff keeps seed in 1..m-1, so the result is strictly between 0
    // and 1.
    long div = seed / q;
    long mod = seed - (q * div);
    diff = a * mod - r * div;
    if ( diff > 0 )
      seed = diff;
    else
      seed = diff + m;
    return ((double) seed / (double) m);
  }
  
  // generate a random number from a to b [a,b]
  public double uniform(double a, double b) {
    // If b is not above a, an error is printed and 0 is returned.
    if (b > a )
      return( a + (b - a) * uniform());
    else {
      System.out.println("ERR: RandomGenerator: uniform(double,double):a="+a+" b="+b);
      return (0);
    }
  }
  
  // generate a random from integer from a to b: [a,b]
  public long uniform(long a, long b) {
    // (b-a+1)*u is floored to 0..b-a, because u < 1. For a=1, b=10 and u=0.37, the result is
    // 1+3=4.
    if ( b > a)
      return( a + (long) Math.floor((b - a + 1) * uniform()));
    else if ( a == b)
      return a;
    else {
      System.out.println("ERR:RandomGenerator: uniform(long,long):a="+a+"b="+b);
      return 0;
    }
  }
  
  // generate an exponential random number given mean arrival rate
  // mean arrival time = 1 / mean arrival_rate
  public double exponential(double arrival_rate) {
    // Uses the inverse transform -ln(1-u)/rate, whose mean is 1/rate. Since u < 1, the log
    // argument stays positive.
    if (arrival_rate > 0 )
      return( -1 / arrival_rate * Math.log(1 - uniform() ));
    else {
      System.out.println("ERR: RandomGenerator:exponential: rate="+arrival_rate);
      System.exit(1);
      return (0);
    }
  }

  /**
   * Generate a CDF from a PMF. 
   * Return the CDF. 
   * Throw exception if CDF does not sum to 1.
   */
  public static double [] pmfToCdf(double [] pmf, double epsilon) throws RandomGeneratorException {
    int i;
    // Running sums: pmf {0.2,0.5,0.3} gives cdf {0.2,0.7,1.0}. The last entry must be within
    // epsilon of 1.
    int n = pmf.length - 1;
    double [] cdf = new double [pmf.length];

    // fill in cdf values
    cdf[0] = pmf[0];
    for (i=1;i<=n;i++) {
      cdf[i] = cdf[i-1] + pmf[i];
    }
    
    // validate cdf
    if (Math.abs(1.0-cdf[n])>epsilon) {      
      throw new RandomGeneratorException((":pmftoCdf(): cdfsum!=1 cdfsum=")+cdf[n]);
    }
    return cdf;  
  }

  /**
   * Generate a CDF from a PMF that does not add up to 1. 
   * Return the CDF. 
   * Throw exception if CDF does not sum to 1.
   */
  public static double [] partialPmfToCdf(double [] pmf, double epsilon) throws RandomGeneratorException {
    int i;
    int n = pmf.length - 1;
    double [] cdf = new double [pmf.length];

    // get sum
    double sum = 0;
    // Entries are divided by their total: {2,1,1} gives cdf {0.5,0.75,1.0}.
    for (i=0;i<=n;i++) sum += pmf[i];
    
    // fill in cdf values
    cdf[0] = pmf[0] / sum;
    for (i=1;i<=n;i++) {
      cdf[i] = cdf[i-1] + pmf[i] / sum;
    }
    
    // validate cdf
    if (Math.abs(1.0-cdf[n])>epsilon) {      
      throw new RandomGeneratorException((":pmftoCdf(): cdfsum!=1 cdfsum=")+cdf[n]);
    }
    return cdf;  
  }

  /**
   * Generate from a CDF. 
   * Return a value belonging to CDF as state.
   */
  public int generateFromCdf(double[] cdf) throws RandomGeneratorException {
    // Needs at least two entries.
    if (cdf==null|| cdf.length<=1)
      throw new RandomGeneratorException((":generateFromCdf(): cdf null or zero-length: cdf=")+cdf+
                                         " cdf.length="+(cdf==null ? 0 : cdf.length));
    int i;
    int n = cdf.length - 1;
    double r = uniform();
    // Returns the first i with r <= cdf[i]. For cdf {0.2,0.7,1.0} and r=0.5, that is 1. The last
    // index is never compared, so a final sum slightly under 1 still maps to n.
    for (i=0;i<n && r>cdf[i]; i++);
    return i;
  }

  /**
   * Generate from a PMF. 
   * Return a value belonging to PMF as state.
   */
  public int generateFromPmf(double[] pmf) throws RandomGeneratorException {
    if (pmf==null|| pmf.length<=1) {
      throw new RandomGeneratorException((":generateFromPmf(): pmf null or zero-length: pmf=")+pmf+
                                         " pmf.length="+(pmf==null ? 0 : pmf.length));
    }
    int n = pmf.length - 1;
    double r = uniform();
    double sum = 0;
    int i = 0;
    // Same scan as generateFromCdf, but it builds the running sum from pmf as it goes.
    for (sum=pmf[i];i<n && r>sum;i++,sum+=pmf[i]);
    return i;
  }

  /**
   * The local m, the number of histogram bins, hides the modulus field m.
   */
  public void test()
  {
  	  long np, m, index, dim;
  	long k, ik;
  	long [] x;
  	double maxd,u;
  	int j;
  	
  	np = 1000;
  	m = 10;
  	x = new long [(int) m+1];

  	System.out.println("Testing random # generator:");
  	System.out.println(">> m = "+RandomGenerator.m);
  	System.out.println(">> a = "+a);
  	System.out.println(">> q = "+q);
  	System.out.println(">> r = "+r);

  	for ( index = 1; index <= m; index++) 
  		x[(int) index] = 0;

  	// seed
  	resetSeed();
  	
  	// histogram test
  	for ( index = 1; index <= np; index++) {
  		// Counts 1000 draws over 1..10; an even spread is expected.
  		x[(int) uniform(1,m)] += 1;
  	}
  	
  	// print histogram
  	System.out.println("Histogram test: ");

  	for (k = 1; k <= m; k++) 
  		System.out.println(">> "+x[(int) k] );

  	// seed
  	resetSeed();
  	
  	//  histogram test for maximum 
  	for ( ik = 1; ik <= m; ik++) 
  		x[(int) ik] = 0;

  	for (ik = 1; ik <= np; ik++) {
  			dim = 5;
  			maxd = 0.0;
  			for (j = 1; j<=dim; j++) {
  				u = uniform();
  				if ( u > maxd ) maxd = u;
  			}
  		  // The maximum of 5 uniforms raised to the 5th power is again uniform. Since maxd < 1,
  		  // the index stays within 1..10.
  		  x[1+(int) (Math.floor(m*Math.pow(maxd, dim)))] = x[1+(int) (Math.floor(m*Math.pow(maxd, dim)))] + 1;
  	}

  	// print histogram
  	System.out.println("Histogram test for maximum: ");

  	for ( k = 1; k <= m; k++) 
  		System.out.println(">> "+x[(int) k] );  	
  }

  /**
   * Test PMF and CDF methods.
   */
  public void testPmf() {
    // Builds a random normalized 10-entry pmf and prints the observed frequencies from 10000
    // samples.
    try {
      int i;
      int n = 10;
      int trials = 10000;
      double [] pmf = new double[n];
      int [] sample_histogram = new int[n];
      System.out.print("PMF: ");
      double s = 0;
      // fill in pmf values
      for (i=0;i<n;i++) {
        pmf[i] = uniform();
        s += pmf[i];
      }
      // normalize
      for (i=0;i<n;i++) {
        pmf[i] = pmf[i] / s;
        sample_histogram[i] = 0;
        System.out.print(" "+pmf[i]);
      }
      System.out.println("\npmf length = "+pmf.length);
      System.out.print("\nAfter "+trials+" calls: ");
      for (i=1;i<=trials;i++) {
        int k = generateFromPmf(pmf);
        sample_histogram[k] = sample_histogram[k] + 1;
      }
      for (i=0;i<n;i++) {
        System.out.print(" "+((double) sample_histogram[i] / (double) trials));
        sample_histogram[i] = 0;
      }
      System.out.println("\nPMF test complete");

      // get the CDF
      resetSeed();
      double [] cdf = pmfToCdf(pmf,0.001);
      System.out.println("\nCDF length = "+cdf.length);
      System.out.print("\nAfter "+trials+" calls: ");
      for (i=1;i<=trials;i++) {
        int k = generateFromCdf(cdf);
        sample_histogram[k] = sample_histogram[k] + 1;
      } 
      for (i=0;i<n;i++) {
        System.out.print(" "+((double) sample_histogram[i] / (double) trials));
        sample_histogram[i] = 0;
      }
  
    } catch (RandomGeneratorException ex) {
      System.out.println("Ex="+ex);
      System.exit(1);
    } 
  }

  // main
  public static void main (String args[]) {
    RandomGenerator r = new RandomGenerator(1234);
    r.testPmf();
  }

}
