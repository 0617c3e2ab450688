package edu.renvonia.stat;

/**
 * This class will represent a factory of random number generators.
 */
public class RandomGeneratorFactory {

  //DONT CHANGE THESE VALUES
  //************************
  static final long m       = 2147483647;      // 2^31 - 1
  static final long a       = 48271;
  static final long check   = 399268537;

  // multiplier used to step between generator seeds
  static final long a256    = 22925;

  // used for generation
  static final long quot    = 44488;
  static final long rem     = 3399;
  static final long defseed = 123456789;

  static long defaultSeed = 1;  // the system default seed
  //************************

  // seed array, each element is a seed for its generator
  static long [] seed;       
  static long [] initSeed;
  static int currentGenerator = 0; // current generator that should be requested by a calling RandomGenerator class

  // initial seeding of factory
  static {
    // params
    final int NUM_GENERATORS = 256;   // number of generators

    // construct initial seed array
    initSeed = new long[NUM_GENERATORS];
    // The chain starts from defaultSeed, which is 1.
    initSeed[0] = defaultSeed;
    for (int i=1;i<NUM_GENERATORS;i++) {
      long diff = 0;
      // a256*seed mod m, split by m = a256*(m/a256) + m%a256 so that it fits in a long
      diff = (a256 * (initSeed[i-1] % (m / a256)) - (m % a256) * (initSeed[i-1] / (m / a256)));
      if (diff > 0) initSeed[i] = diff;   // wrap around
      else initSeed[i] = diff + m;
    }
    // shuffle some of the seeds
    for (int i=0;i<NUM_GENERATORS/2;i++) {
      // Only even i below 128 swap: i=2 trades with 4, and i=0 swaps with itself. A value moved to
      // index 4 is moved again when i reaches 4.
      if ((i%2)==0) {
        long temp = initSeed[i];
        initSeed[i]=initSeed[2*i];
        initSeed[2*i]=temp;
      }
    }
    //initialize the seeds
    seed = new long[NUM_GENERATORS];
    // seed starts as a copy of initSeed.
    for (int i=0;i<NUM_GENERATORS;i++) {
      seed[i] = initSeed[i];
    }
  }

  /**
   * Return a generator with a seed in the array. The seed in array is its x0.
   * Note, if you request more than the maximum number of generators
   * available, then round-robin you will select the next default generator.
   */
  public static RandomGenerator getGenerator() {
    // Round robin: the 257th call hands out a generator with the same seed as the first, so its
    // numbers repeat.
    RandomGenerator rg = new RandomGenerator(seed[currentGenerator]);
    currentGenerator += 1;
    if (currentGenerator>=256) currentGenerator = 0;
    return rg;
  }

  /**
   * Reset the default generator to start with the first seed in the array.
   * All the generators will be reused.
   */
  public static void resetGenerator() {
    // The next getGenerator call returns the seed[0] generator again.
    currentGenerator = 0;
  }

  // test 
  public static void main(String[] argv) {    
    
    // generate to ensure it works
    RandomGeneratorFactory.getGenerator().test();
    // Tests the second seed in the array, after the first.
    RandomGeneratorFactory.getGenerator().test();

  }

}
