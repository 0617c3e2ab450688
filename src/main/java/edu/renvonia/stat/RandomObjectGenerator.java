package edu.renvonia.stat;

import edu.renvonia.debug.Debug;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.util.HashSet;

/**
 * This class creates Strings of pseudorandom characters verifying user
 * set parameters - avg number of chars in the String, lower range char,
 * upper range char . Options include creating a Unique String set (i.e. guaranteed
 * no duplicates).
 */
public class RandomObjectGenerator {

    public static final int  hashSetSize = 1000;
    static int  numUniqueAttempts = 100;
    
    // random number generator
    RandomGenerator rand;

    char charRangeLow = 'a';
    char charRangeHigh = 'z';
    boolean isVariableSize = true;
    int avgSize = 1;
    int minSize = 1;
    int maxSize = 1;
    boolean isUnique = false;
    HashSet stringSet = new HashSet(hashSetSize);

    boolean areParametersSet = false;

    /**
     * sets string size parameters: min, avg, max
     * @param minSize minimum String size in field
     * @param avgSize average String size in field
     */
    public void setStringSize(int minSize, int avgSize) {
        // Non-positive minimums are replaced by 1, so every generated string has at least one
        // char.
        if(minSize < 1) {
            Debug.error("ERROR: RandomStringGenerator.setup(): bad minSize=" + 
                        minSize + " using 1 instead");
            minSize = 1;
            this.minSize = minSize;
        } else
            this.minSize = minSize;
        
        // Compared against the already clamped minSize, so avgSize is never below the effective
        // minimum.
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
            // Widens the range symmetrically above the average, so a uniform draw over [min, max]
            // centres on avg: min=2, avg=5 gives max=8, and the mean of 2..8 is 5.
            maxSize = avgSize + (avgSize - minSize); 
        } else {
            // With avg equal to min every string has exactly avgSize chars, and makeStringSize
            // skips the random draw.
            isVariableSize = false;
            maxSize = avgSize;
        }
    }

    /**
     * Resets size, uniqueness and the default [a-z] char range; any range set earlier by
     * setCharRangeLow/High is overwritten.
     */
    void setup(int minSize, int avgSize, boolean isUnique) {
        setStringSize(minSize, avgSize);
        
        this.isUnique = isUnique;
        // A new set is made only when isUnique is true; the makeRandomUnique* methods build their
        // own set through makeHashSet.
        if(isUnique) {
            stringSet = new HashSet(hashSetSize); 
        }

        // default: lower English a to lower English z
        charRangeLow = 'a';  // = 97
        charRangeHigh = 'z'; // = 122
    
        // if high and low are reversed, swap them
        if(charRangeLow > charRangeHigh) {
            char t = charRangeLow;
            charRangeLow = charRangeHigh;
            charRangeHigh = t;
        }
    }

      /**
     * constructor: 
     * uses defaults: minSize=avgSize=1, non-unique set, char set [a-z]
     * Warning: the default minSize and maxSize are 1
     * so, if you create RandomObjectGenerator() without parameters and do not change the defaults,
     * then expect all Strings to have length 1.
     */
    public RandomObjectGenerator() {
        // Left false so the makeRandom* array methods refuse to run until setStringParameters has
        // been called.
        areParametersSet = false;
        rand = RandomGeneratorFactory.getGenerator();
        setup(1,1,false);
    }

    /**
     * converts the RandomObjectGenerator object to a String
     */
    public String toString() {
        return "RandomObjectGenerator: String parameters:\n  numUniqueAtt=" + numUniqueAttempts + 
            " charLow=" + charRangeLow + " charHigh=" + charRangeHigh + 
            " isVar=" + isVariableSize + " avgSize=" + avgSize + " minSize=" +
            minSize + " maxSize=" + maxSize;
    }
    
    /**
     * Clears the memory of earlier strings: uniqueness holds only among strings made since this
     * call.
     */
    protected void makeHashSet() {
        stringSet = new HashSet(hashSetSize); 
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
     * creates a char[] array of random chars between low to high, inclusive
     * @param length length of array to be created
     * @param low low bound char to be included
     * @param high upper bound char to be included
     * @return char[] random array of chars lowbound <= char <= highbound
     * @throws RandomGeneratorException if low > high
     */
    public char[] getRandomCharArray(int length, char low, char high) throws RandomGeneratorException {
        // Checked before allocation, so a reversed range throws instead of returning a partly
        // filled array.
        if( low > high ) {
            throw new RandomGeneratorException("RandomObjectGenerator.getCharArray(): low=" + low + 
                                              " is not lower than high=" + high);
        }
        char[] s = new char[length];
        for(int i=0; i < length; i++) {
            // The cast relies on rand.uniform returning a value between low and high inclusive, as
            // the javadoc promises.
            s[i] = (char) rand.uniform(low, high);
        }
        return s;
    }
    
    /**
     * generates a random String of given length
     * with characters in range low to high, inclusive
     * @param length length of string to be created
     * @param low low bound char (inclusive)
     * @param high upper bound char (inclusive)
     * @return String of given length
     * @throws RandomGeneratorException if low > high
     */
    public String getRandomString(int length, char low, char high) throws RandomGeneratorException {
        return new String(getRandomCharArray(length, low, high));
    }
    
    /**
     * sets the char range low value to be used in generating chars
     * @param charRangeLow low static range for char to be included
     */
    public void setCharRangeLow(char charRangeLow) {
        // No check against charRangeHigh here; a reversed range surfaces only as an exception from
        // getRandomCharArray.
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
     * where low is set by setCharRangeLow() & high by setCharRangeHigh()
     * @param length length of array to be created
     * @return char[] random array of chars lowbound <= char <= highbound
     * @throws RandomGeneratorException if low > high
     */
    public char[] getRandomCharArray(int length) throws RandomGeneratorException {
        return getRandomCharArray(length, charRangeLow, charRangeHigh);
    }
    
    /**
     * generates a random String of given length
     * with characters in range set by setCharRangeLow() & setCharRangeHigh()
     * where low is set by setCharRangeLow() & high by setCharRangeHigh()
     * @param length length of string to be created
     * @return String of given length
     * @throws RandomGeneratorException if low > high
     */
    public String getRandomString(int length) throws RandomGeneratorException {
        return getRandomString(length, charRangeLow, charRangeHigh);
    }
    
    /**
     * returns an int value to be used to set size 
     * of char array to be returned
     */
    int makeStringSize() {
        int l = avgSize;
        // Draws a length between minSize and maxSize; when the size is fixed it returns avgSize
        // without consuming a random number.
        if(isVariableSize == true)
            l = (int) rand.uniform(minSize, maxSize); 
        return l;
    }

    /**
     * generates a random String of specified length
     * which is guaranteed not to have been used before 
     * since the last call to makeHashSet 
     * @param length length of String to be created
     * @return String of given length
     */
    protected String getUniqueString(int length) throws RandomGeneratorException {
        int count = 0;
        String str = getRandomString(length);
        // Up to numUniqueAttempts redraws are made after the first draw; the loop stops at the
        // first string not yet in stringSet.
        for(; ((count < numUniqueAttempts) && (stringSet.contains(str))); count++)
            str = getRandomString(length);
        // A duplicate after the last redraw means every redraw was a duplicate, so nothing is added
        // and the call fails.
        if(!stringSet.contains(str))
            stringSet.add(str);
        else {
            // The message always says 100 even when setNumUniqueAttempts changed the limit.
            throw new RandomGeneratorException("RandomStringGenerator.getUniqueString(): could not create unique string " + 
          "within 100 attempts: increase #attempts and/or widen range");
        }
        return str;
    }

    /**
     * generates a random char array of specified length
     * which is guaranteed not to have been used before 
     * since the last call to makeHashSet 
     * @param length lengths of char[] to be created
     * @return char[]
     */
    public char[] getUniqueCharArray(int length) throws RandomGeneratorException {
        return getUniqueString(length).toCharArray();
    }

    /**
     * sets the number of attempts the getUniqueString() tries 
     * to make getting an unique string
     * @param a number of attempts to make to getUniqueString()
     */
    public void setNumUniqueAttempts(int a) {
        // Values of 1 or less are ignored, leaving the previous limit; the field is static, so the
        // change applies to all instances.
        if(a > 1)
            numUniqueAttempts = a;
    }

    /**
     * sets all the parameters needed to create pseudo-random Strings
     * This must be called before creating arrays of Strings or char arrays
     * @param minSize minimum size of next String(s) to be created
     * @param avgSize average size of next String(s) to be created
     * @param charRangeLow minimum (lower bound) char (inclusive) to be included in String
     * @param charRangeHigh maximum (upper bound) char (inclusive) to be included in String
     */
    public void setStringParameters(int minSize, int avgSize, char charRangeLow, char charRangeHigh) throws RandomGeneratorException {
        // Set before the checks, so a call that throws on a reversed range still marks the
        // parameters as set, with the new sizes stored.
        areParametersSet = true;
        setStringSize(minSize, avgSize);
        // The range is validated after setStringSize, so on failure the sizes are updated but the
        // old char range stays.
        if( charRangeLow > charRangeHigh ) {
            throw new RandomGeneratorException("RandomObjectGenerator.setStringParameters(): low=" + charRangeLow + 
                                              " is not lower than high=" + charRangeHigh);
        }
        this.charRangeLow = charRangeLow;
        this.charRangeHigh = charRangeHigh;
    }

    /**
     * makes an array of random char arrays
     * all other parameters to build the String must already be set by calling setStringParameters()
     * @param number number of items to be created
     * @return array of char[] with each char[] having similar qualities (e.g. avg sz, min sz, char range, etc)
     * @throws RandomGeneratorException if setting of string parameters had not been performed
     */
    public char[][] makeRandomCharArrays(int number) throws RandomGeneratorException {
        if( !areParametersSet ) {
            throw new RandomGeneratorException("Need to call setStringParameters before creating arrays of strings or charArrays");
        }
        char[][] array = new char[number][];
            
        for(int i=0; i < number; i++ )
            array[i] = getRandomCharArray( makeStringSize() );

        return array;
    }

    /**
     * makes an array of random Strings
     * all other parameters to build the String must already be set by calling setStringParameters()
     * @param number number of items to be created
     * @return array of String with each String having similar qualities (e.g. avg sz, min sz, char range, etc)
     * @throws RandomGeneratorException if setting of string parameters had not been performed
     */
    public String[] makeRandomStrings(int number) throws RandomGeneratorException {
        if( !areParametersSet ) {
            throw new RandomGeneratorException("Need to call setStringParameters before creating arrays of strings or charArrays");
        }
        String[] array = new String[number];
            
        for(int i=0; i < number; i++ )
            array[i] = getRandomString( makeStringSize() );

        return array;
    }

    /**
     * makes an array of random char arrays
     * all other parameters to build the String must already be set by calling setStringParameters()
     * @param number number of items to be created
     * @return array of char[] with each char[] having similar qualities (e.g. avg sz, min sz, char range, etc)
     * @throws RandomGeneratorException if setting of string parameters had not been performed
     */
    public char[][] makeRandomNonUniqueCharArrays(int number) throws RandomGeneratorException {
        if( !areParametersSet ) {
            throw new RandomGeneratorException("Need to call setStringParameters before creating arrays of strings or charArrays");
        }
        char[][] array = new char[number][];
            
        for(int i=0; i < number; i++ )
            array[i] = getRandomCharArray( makeStringSize() );

        return array;
    }

    /**
     * makes an array of random non-unique Strings
     * all other parameters to build the String must already be set by calling setStringParameters()
     * @param number number of items to be created
     * @return array of String with each String having similar qualities (e.g. avg sz, min sz, char range, etc)
     * @throws RandomGeneratorException if setting of string parameters had not been performed
     */
    public String[] makeRandomNonUniqueStrings(int number) throws RandomGeneratorException {
        if( !areParametersSet ) {
            throw new RandomGeneratorException("Need to call setStringParameters before creating arrays of strings or charArrays");
        }
        String[] array = new String[number];
            
        for(int i=0; i < number; i++ )
            array[i] = getRandomString( makeStringSize() );

        return array;
    }

    /**
     * makes an array of random char arrays
     * all other parameters to build the String must already be set by calling setStringParameters()
     * @param number number of items to be created
     * @return array of char[] with each char[] having similar qualities (e.g. avg sz, min sz, char range, etc)
     * @throws RandomGeneratorException if setting of string parameters had not been performed
     */
    public char[][] makeRandomUniqueCharArrays(int number) throws RandomGeneratorException {
        if( !areParametersSet ) {
            throw new RandomGeneratorException("Need to call setStringParameters before creating arrays of strings or charArrays");
        }
        // A fresh set per call: strings are unique within one returned array, not across calls.
        makeHashSet();
        char[][] a = new char[number][];
            
        for(int i=0; i < number; i++ )
            a[i] = getUniqueCharArray( makeStringSize() );

        return a;
    }

    /**
     * makes an array of random Strings
     * all other parameters to build the String must already be set by calling setStringParameters()
     * @param number number of items to be created
     * @return array of String with each String having similar qualities (e.g. avg sz, min sz, char range, etc)
     * @throws RandomGeneratorException if setting of string parameters had not been performed
     */
    public String[] makeRandomUniqueStrings(int number) throws RandomGeneratorException {
        if( !areParametersSet ) {
            throw new RandomGeneratorException("Need to call setStringParameters before creating arrays of strings or charArrays");
        }
        makeHashSet();
        // If the char range and lengths allow fewer distinct strings than number, getUniqueString
        // eventually throws and no array is returned.
        String[] a = new String[number];
            
        for(int i=0; i < number; i++ )
            a[i] = getUniqueString( makeStringSize() );

        return a;
    }

    /**
     * if the String contains chars other than letters, then it is not a valid word
     */
    boolean isValidWord(String str) {
        for(int i=0; i < str.length(); i++) {
            if( !Character.isLetter(str.charAt(i)) ) 
                return false;
        }
        return true;
    }
    
    /**
     * creates an array of Strings that are not necessarily unique
     * taken from a line-delimited dictionary file with one word per line.
     * Checks that the word is alphabetic only using Character.isLetter() method.
     * @param fileName name of ascii dictionary file to be opened
     * @return array of String[] of words from file in file order
     */
    public String[] getDictionary(String fileName) throws RandomGeneratorException {
        String[] a;
        try {
            // count number of valid words
            File f = new File(fileName);
            // The file is read twice: the first pass counts valid words so the array can be sized
            // exactly before the second pass fills it.
            LineNumberReader r = new LineNumberReader(new FileReader(f));
            String line = r.readLine();
            int numValidWords = 0;
            for( ; line != null; line = r.readLine()) {
                // Must apply the same trim and lower-case test as the filling pass, or the count
                // and the number of stored words disagree.
                if( isValidWord(line.trim().toLowerCase()) )
                    numValidWords++;
            }
            r.close();
            System.out.println("Number of dictionary words read: " + numValidWords);

            // read lines again and put only the valid words into the array
            a = new String[numValidWords];
            r = new LineNumberReader(new FileReader(f));
            line = r.readLine();
            int i = 0;
            for( ; line != null; line = r.readLine()) {
                line = line.trim().toLowerCase(); 
                if( isValidWord(line) ) {
                    // Words are stored trimmed and lower-cased.
                    a[i++] = line;
                }
            }
            r.close();
        } catch( IOException ioex ) {
            // Any read failure, including a missing file, is rethrown as RandomGeneratorException.
            throw new RandomGeneratorException("RandomStringGenerator.getDictionary(): IOex=" + ioex);
        }
        return a;
    }
    
    /**
     * Makes an array of all valid lowercase words of the given dictionary line-delimited text file
     * Checks that the word is alphabetic only using Character.isLetter() method.
     * @param fileName name of ascii dictionary file to be opened
     * @return array of String[] of words from file in file order
     */
    public String[] getDictionaryLowercase(String fileName) throws RandomGeneratorException {
        String[] a;
        try {
            // count number of valid words
            File f = new File(fileName);
            LineNumberReader r = new LineNumberReader(new FileReader(f));
            String line = r.readLine();
            int numValidWords = 0;
            for( ; line != null; line = r.readLine()) {
                if( isValidWord(line.trim().toLowerCase()) )
                    numValidWords++;
            }
            r.close();
            System.out.println("Number of words: " + numValidWords);

            // read lines again and put only the valid words into the array
            a = new String[numValidWords];
            r = new LineNumberReader(new FileReader(f));
            line = r.readLine();
            int i = 0;
            for( ; line != null; line = r.readLine()) {
                // Same filter as the counting pass so i never exceeds numValidWords.
                if( !isValidWord(line.trim().toLowerCase()) )
                    continue;
                // record lower case
                a[i++] = line.trim().toLowerCase();
            }
            r.close();
        } catch( IOException ioex ) {
            throw new RandomGeneratorException("RandomStringGenerator.getDictionary(): IOex=" + ioex);
        }
        return a;
    }
    
    /**
     * creates an array of char array that are not necessarily unique
     * taken from a line-delimited dictionary file with one word per line.
     * @param fileName name of ascii dictionary file to be opened
     * @return array of char[] of words from file in file order
     */
    public char[][] getDictionaryCharArray(String fileName) throws RandomGeneratorException {
        String[] a = getDictionary(fileName);
        char[][] array = new char[a.length][];
        for(int i=0; i < a.length; i++) {
            array[i] = a[i].toCharArray();
        }
        return array;
    }
    
    /**
     * creates an array of Strings from a dictionary with words appearing in random locations
     * @param fileName name of ascii dictionary file to be opened
     * @return array of String[] of words from file which are randomized
     */
    public String[] getRandomizedDictionary(String fileName) throws RandomGeneratorException {
        String[] dictionary = getDictionary(fileName);
        // permute the dictionary words
        permuteObjectArray(dictionary);
        return dictionary;
    }
    
    /**
     * creates an array of char[] of words from a dictionary with words appearing in random locations
     * @param fileName name of ascii dictionary file to be opened
     * @return array of char[] words from file which are randomized
     */
    public char[][] getRandomizedDictionaryCharArray(String fileName) throws RandomGeneratorException {
        String[] dictionary = getRandomizedDictionary(fileName);
        char[][] array = new char[dictionary.length][];
        for(int i=0; i < dictionary.length; i++) {
            array[i] = dictionary[i].toCharArray();
        }
        return array;
    }
    
    /**
     * uses a uniform random number generator
     * to create a random list of integers between minv and maxv
     * @param size # of items to be created
     * @param minv minimum (lower bound) value (inclusive)
     * @param maxv maximum (upper bound) value (inclusive)
     * @return array of int randomly chosen between minv & maxv
     */
    public int[] makeRandomIntArray(int size, int minv, int maxv) throws RandomGeneratorException {
        // Rejects empty sizes and reversed bounds before allocating.
        if(size < 1 || minv > maxv)
            throw new RandomGeneratorException(
                "makeRandomIntArray(): improper parameters: size="+size+" lowValue="+minv+" highValue="+maxv);
                                                           
        int[] array = new int[size];
        for(int i=0; i < size; i++)
            array[i] = (int) rand.uniform(minv, maxv);
        return array;
    }

    /**
     * creates, unique in-place permutation of all integers from [0 .. size-1] inclusive.
     * returns array of int
     * @param size # of integers to use in permuting
     * @return array of int in randomly permuted (1-1) order [0, 1, .. size-1]
     * @throws RandomGeneratorException if improper size parameter
     */
    public int[] makeRandomUniqueIntArray(int size) throws RandomGeneratorException {
        // check parameters
        if(size < 1)
            throw new RandomGeneratorException(
                "makeRandomUniqueIntArray(): improper size="+size);
        // make array [ 0,1...size-1]
        int[] array = new int[size];
        for(int i=0; i < size; i++)
            array[i] = i;
        // permute array
        permuteIntArray(array); 
        return array;
    }
    
    /**
     * permutes an array of integers in place such that each element
     * is moved to a random location in the array
     * @param a array of int to be randomly permuted
     */
    public void permuteIntArray(int[] a) {
        for(int i=0; i < a.length; i++) {
            // Picks a position from i to the end inclusive and swaps, the Fisher-Yates shuffle;
            // each element is fixed once i passes it, so the result is a permutation with no loss
            // or duplication.
            int loc = (int) rand.uniform(i, a.length - 1);
            int swap = a[i];
            a[i] = a[loc];
            a[loc] = swap;
        }
    }
    
    /**
     * permutes an array of integers in place such that each element
     * is moved to a random location in the array
     * Uses the given random number generator
     * @param a array of int to be randomly permuted
     * @param rand RandomGenerator to use
     */
    public static void permuteIntArray(int[] a, RandomGenerator rand) {
        for(int i=0; i < a.length; i++) {
            // Same shuffle as the instance method, but with the caller's generator, so it can run
            // without an instance.
            int loc = (int) rand.uniform(i, a.length - 1);
            int swap = a[i];
            a[i] = a[loc];
            a[loc] = swap;
        }
    }
    
    /**
     * permutes an array of objects in place such that each element
     * is moved to a random location in the array
     * @param o array of Object to be randomly permuted
     */
    public void permuteObjectArray(Object[] o) {
        for(int i=0; i < o.length; i++) {
            // Same in-place shuffle applied to object references.
            int loc = (int) rand.uniform(i, o.length - 1);
            Object swap = o[i];
            o[i] = o[loc];
            o[loc] = swap;
        }
    }

    // for debugging
    static String enclString(String str) {
        return "[" + str + "]";
    }

    // test 1
    static void test1() {
        try {
            
            // checking the low, middle, and high letters
            // mapping to int array range 65-90, 97-122
            char ch;
            int chInt;
            ch = 'a'; chInt = (int) ch;
            System.out.println("ch=" + ch + " chInt=" + chInt);
            ch = 'z'; chInt = (int) ch;
            System.out.println("ch=" + ch + " chInt=" + chInt);
            ch = 'A'; chInt = (int) ch;
            System.out.println("ch=" + ch + " chInt=" + chInt);
            ch = 'Z'; chInt = (int) ch;
            System.out.println("ch=" + ch + " chInt=" + chInt);
            
            RandomObjectGenerator rndStrGen = new RandomObjectGenerator();
            
            System.out.println(rndStrGen);
            
            // single char/string generator
            String str = rndStrGen.getRandomString(1);
            System.out.println("test1: singlechar: " + enclString(str));
            
            int number = 20;
            System.out.print("test1B: " + number + " chars: ");
            System.out.print("[");
            for(int i=0; i < number; i++) {
                System.out.print(rndStrGen.getRandomString(1));
            }
            System.out.println("]");
            
            // gen char of size 3, set range, get range
            rndStrGen.setStringParameters(3,3,'A','Z');
            // test1 expected results: 20 unique size 3 strings of uppercase alpha chars
            number = 20;
            System.out.print("test1C: " + number + " unique strings: ");
            String[] strArray = rndStrGen.makeRandomUniqueStrings(number);
            for(int i=0; i < number; i++) {
                System.out.print(enclString(strArray[i]));
            }
            System.out.println("");

            // test1 expected results: 20 non unique size 3 strings of uppercase alpha chars
            number = 20;
            System.out.print("test1D: " + number + " nonunique strings: ");
            strArray = rndStrGen.makeRandomNonUniqueStrings(number);
            for(int i=0; i < number; i++) {
                System.out.print(enclString(strArray[i]));
            }
            System.out.println("");

            // permute the string array 
            // test1 expected results: 20 non unique size 3 strings of uppercase alpha chars
            number = 20;
            System.out.print("test1E: " + number + " permuted nonunique strings: ");
            rndStrGen.permuteObjectArray(strArray);
            for(int i=0; i < number; i++) {
                System.out.print(enclString(strArray[i]));
            }
            System.out.println("");

            // test getting words from a dictionary
            String fileName = "/usr/dict/words";
            
            // test1F expected results: read the dictionary from /usr/dict/words and print the word count
            System.out.print("test1F: dictionary: ");
            strArray = rndStrGen.getDictionary(fileName);
            System.out.println("... completed: num of words=" + strArray.length);
            
            // test permuting the dictionary
            System.out.print("test1G: permuted dictionary: ");
            strArray = rndStrGen.getRandomizedDictionary(fileName);
            System.out.println("... completed: num of words=" + strArray.length);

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
