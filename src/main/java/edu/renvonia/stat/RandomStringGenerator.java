package edu.renvonia.stat;

import edu.renvonia.debug.Debug;

import java.util.HashSet;

/**
 * This class creates Strings of pseudorandom characters verifying user
 * set parameters - avg number of chars in the String, lower range char,
 * upper range char . Options include creating a Unique String set (i.e. guaranteed
 * no duplicates)
 */
public class RandomStringGenerator {

    public static final int  hashSetSize = 1000;

    public static final int  RANDOM = 1;
    public static final int  DICTIONARY = 2;
    public static final int  RANDOMIZED_DICTIONARY = 3;

   // random number generator
    RandomGenerator rand;

    boolean isVariableSize = true;
    int avgSize = 1;
    int minSize = 1;
    int maxSize = 1;
    boolean isUnique = false;
    static int  numUniqueAttempts = 100;

    int type;
    int charRangeLow;
    int charRangeHigh;

    HashSet stringSet = new HashSet(hashSetSize);

    void setup(int a_type, int minSize, int avgSize, boolean isUnique) {
        // Out-of-range type codes fall back to RANDOM with a logged error rather than failing.
        if( (a_type < RANDOM) || (a_type > RANDOMIZED_DICTIONARY)) {
            Debug.error("ERROR: RandomStringGenerator.setup(): unknown type: type=" +
                         a_type + " using RANDOM instead");
            type = RANDOM;
        } else
            this.type = a_type;

        if(minSize < 1) {
            Debug.error("ERROR: RandomStringGenerator.setup(): bad minSize=" +
                         minSize + " using 1 instead");
            minSize = 1;
            this.minSize = minSize;
        } else
            this.minSize = minSize;

        if(avgSize < minSize) {
            Debug.error("ERROR: RandomStringGenerator.setup(): bad avgSize=" +
                         avgSize + " using minSize=" + minSize + " instead");
            avgSize = minSize;
            this.avgSize = avgSize;
        } else
            this.avgSize = avgSize;

        // setup string size
        // create non-constant length strings, as specified
        if(avgSize > minSize) {
            isVariableSize = true;
            // Symmetric range around the average: min=1, avg=3 gives max=5, so uniform draws over
            // 1..5 average 3.
            maxSize = avgSize + (avgSize - minSize);
        } else {
            isVariableSize = false;
            maxSize = avgSize;
        }

        this.isUnique = isUnique;
        // A unique generator starts with an empty set; getUniqueString has one in either mode.
        if(isUnique) {
            stringSet = new HashSet(hashSetSize);
        }

        // default: lower English a to lower English z
        charRangeLow = 97;  // = 'a'
        // The range is stored as int; the fixed defaults make the swap below never happen.
        charRangeHigh = 122; // = 'z'

        // if high and low are reversed, swap them
        if(charRangeLow > charRangeHigh) {
            int  t = charRangeLow;
            charRangeLow = charRangeHigh;
            charRangeHigh = t;
        }
    }

    /**
     * constructor: uses default random number generator
     * @param a_type type of target string to generate [ RANDOM | DICTIONARY | RANDOMIZED_DICTIONARY ]
     * @param minSize minimum String size
     * @param avgSize average String size
     */
    public RandomStringGenerator(int  a_type, int  minSize, int  avgSize, boolean isUnique) {
        rand = RandomGeneratorFactory.getGenerator();
        setup(a_type, minSize, avgSize, isUnique);
    }


    /**
     * constructor: assumes random number generator rand
     * @param a_type type of target string to generate [ RANDOM | DICTIONARY | RANDOMIZED_DICTIONARY ]
     * @param minSize minimum String size
     * @param avgSize average String size
     */
    public RandomStringGenerator(RandomGenerator rand, int  a_type, int  minSize, int  avgSize, boolean isUnique) {
        this.rand = rand;
        setup(a_type, minSize, avgSize, isUnique);
    }

    /**
     * converts the RandomStringGenerator object to a String
     */
    public String toString() {
        return "RandomStringGenerator: minSize=" + minSize + " avgSize="  + avgSize + " unique=" + isUnique;
    }

    /**
     * @param seed to start random number generators
     */
    public  void setSeed(long seed) {
        rand.setSeed(seed);
    }

    /**
     * Resets seed to pre-set seed value
     */
    public void resetSeed() {
        rand.resetSeed();
    }

    /**
     * sets the char range low value to be used in generating chars
     * @param charRangeLow low static range for char to be included
     */
    public void setCharRangeLow(char charRangeLow) {
        // No ordering check; a reversed range is passed as is to rand.uniform.
        this.charRangeLow = charRangeLow;
    }
    
    /**
     * sets the char range high value to be used in generating chars
     * @param charRangeHigh upp static range for char to be included
     */
    public void setCharRangeHigh(char charRangeHigh) {
        this.charRangeHigh = charRangeHigh;
    }
    
    /**
     * creates a char[] array of random chars between low to high, inclusive
     * @param length length of array to be created
     * @return char[] random array of chars lowbound <= char <= highbound
     */
    public char[] getRandomCharArray(int  length) {
        char[] s = new char[length];
        for(int i=0; i < length; i++)
            s[i] = (char) rand.uniform(charRangeLow, charRangeHigh);
        return s;
    }
    
    /**
     * generates a random String of given length
     * of chars between low to high, inclusive
     * @param length length of string to be created
     * @return String of given length
     */
    public String getRandomString(int  length) {
        return new String(getRandomCharArray(length));
    }
    
    /**
     * generates char array based on parameters: size, low,and high
     * @return char[]
     */
    public char[] getCharArray() throws RandomGeneratorException {
        int  newSize = avgSize;
        // Fixed-size strings skip the random draw, so the random stream differs between fixed and
        // variable settings.
        if(isVariableSize == true)
            newSize = (int ) rand.uniform(minSize, maxSize);
        // The uniqueness mode chosen at construction decides every call; unique strings are
        // checked against everything this generator has returned.
        if(isUnique == false)
            return getRandomCharArray(newSize);
        else
            return getUniqueCharArray(newSize);
    }

    /**
     * generates a string based on parameters: size, low,and high
     * @return String
     */
    public String getString() throws RandomGeneratorException {
        return new String(getCharArray());
    }

    /**
     * generates a random String of specified length
     * which is guaranteed not to have been generated before
     * by this generator
     * @param length length of String to be created
     * @return String of given length
     */
    public String getUniqueString(int length) throws RandomGeneratorException {
        int count = 0;
        String str = getRandomString(length);
        // Prints every attempt to standard output.
        System.out.println("getUniqueString: start: str=[" + str + "]");
        for(; ((count < numUniqueAttempts) && (stringSet.contains(str))); count++) {
            str = getRandomString(length);
        }
        System.out.println("getUniqueString2: final str=[" + str + "] count=" + count);
        // A duplicate after the last redraw means all redraws were duplicates, so the call throws
        // and nothing is recorded.
        if(!stringSet.contains(str))
            stringSet.add(str);
        else {
            throw new RandomGeneratorException("RandomStringGenerator.getUniqueString(): could not create unique string " +
          "within 100 attempts: increase #attempts");
        }
        return str;
    }

    /**
     * generates a random char array of specified length
     * which is guaranteed not to have been generated before
     * by this generator
     * @param length lengths of char[] to be created
     * @return char[]
     */
    public char[] getUniqueCharArray(int  length) throws RandomGeneratorException {
        return getUniqueString(length).toCharArray();
    }

    /**
     * sets the number of attempts the getUniqueString() tries
     * to make getting an unique string
     * @param a number of attempts to make to getUniqueString()
     */
    public void setNumUniqueAttempts(int  a) {
        // Ignores values of 1 or less; the static field is shared by all instances.
        if(a > 1)
            numUniqueAttempts = a;
    }

    /**
     * makes an array of random char arrays
     * all other parameters to build the String are those given to the constructor
     * @param number number of items to be created
     * @return array of char[] with each char[] having similar qualities
     */
    public char[][] makeRandomCharArray(int  number) throws RandomGeneratorException {
        char[][] a = new char[number][];

        for(int i=0; i < number; i++ )
            a[i] = getCharArray();

        return a;
    }

    /**
     * makes an array of random Strings
     * @param number number of items to be created
     * @return array of String with each String having similar qualities (e.g. avg sz, min sz, char range, etc)
     */
    public String[] makeRandomStringArray(int  number) throws RandomGeneratorException {
        String[] a = new String[number];

        for(int i=0; i < number; i++ )
            a[i] = getString();

        return a;
    }

    // test 1
    static void test1() {
        try {
            RandomStringGenerator rndStrGen = new RandomStringGenerator(RandomStringGenerator.RANDOM, 1, 1, true);

            System.out.println("test1: testing with generator: " + rndStrGen);


            // single char/string generator
            String str = rndStrGen.getString();
            System.out.println("test1: singlechar: [" + str + "]");

            int  number = 50;
            System.out.print("test1: " + number + " chars: ");
            System.out.print("[");
            for(int i=0; i < number; i++) {
                System.out.print(rndStrGen.getString());
            }
            System.out.println("]");

        } catch(RandomGeneratorException ex) {
            System.out.println("RandomStringGenerator.test1(): ex=" + ex);
        }
    }

    /**
     * runtime test of methods
     */
    public static void main(String[] args) {
        test1();
    }

}
