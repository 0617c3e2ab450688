/*
 * Drives a SortingAlgorithm through correctness and timing checks for the algorithm-testing
 * framework. The constructor reads test flags and an integer range from a PropertyExtractor.
 * setAlgorithm must then supply the algorithm before testCorrectness runs. That method runs fixed
 * and random cases on int and String arrays, sorting in place and, when enabled, through sort
 * indices, and checks each result with the checkSort helpers. For timing, generatePerformanceData
 * stores a random array and a size that runPerformanceTest and runSpecialTest then sort, so it
 * must be called first.
 */
package edu.renvonia.algtest;

import edu.renvonia.debug.Debug;
import edu.renvonia.stat.RandomGeneratorException;
import edu.renvonia.stat.RandomObjectGenerator;
import edu.renvonia.util.PropertyExtractor;
import edu.renvonia.util.UtilException;

import java.io.File;

/**
 * SortingTester provides code for testing and performance measurement of both
 * in-place sorting and index-based sorting for arrays containing either
 * primitive int types or objects.
 * <P>
 * The following property values can be used to control testing:
 * <UL>
 * <LI>sortingTester.testIndex = true / false (false if not set)
 * <LI>sortingTester.testComparable = true / false (false if not set)
 * <LI>sortingTester.testLarge = true / false (false if not set)
 * <LI>sortingTester.intLow = <integer low value>
 * <LI>sortingTester.intHigh = <integer high value>
 * </UL>
 * Setting <I>testIndex</I> to false prevents testing of index-based sorting.
 * Setting <I>testComparable</I> to false prevents testing of sorting objects.
 * Setting <I>testLarge</I> to false skips the tests with 1000-element arrays.
 * Random integers used for the large tests and the performance test lie in
 * the range [intLow,intHigh], which defaults to [1, 1000].
 *
 * @see edu.renvonia.algtest.SortingAlgorithm
 *
 */
class SortingTester implements GenericTester
{
  /**
   * Axis and chart labels returned by the getter methods below for plotting performance results.
   */
  public static final String XLABEL = "Array size";
  public static final String YLABEL = "Time";
  public static final String TITLE = "Sorting Comparison";

  /**
   * The constructor overwrites each of these initial values, setting a flag false when its
   * property is absent.
   */
  boolean testIndex = true;
  boolean testComparable = true;
  boolean testLarge = true;
  /**
   * Inclusive bounds for the random ints used by the large test and by the performance data;
   * a bound whose property cannot be read keeps its default.
   */
  int intRangeLow = 1;
  int intRangeHigh = 1000;
  /**
   * The algorithm under test; it is null until setAlgorithm runs, so every test method needs that
   * call first.
   */
  SortingAlgorithm alg;
  PropertyExtractor props;
  /**
   * One generator supplies all random data, and resetSeed restarts its sequence so runs can be
   * repeated.
   */
  RandomObjectGenerator rog;

  // set by generatePerformanceData(); intArray is used in the performance
  // test, problemSize in the special test.
  int[] intArray;
  int problemSize;

  /**
   * Create a SortingTester object that reads its settings from the given
   * properties object.
   */
  public SortingTester(PropertyExtractor properties)
  {
    try
    {
      props = properties;
      rog = new RandomObjectGenerator();
      String s;

      // determine if tests for sorting comparable objects and index-based
      // sorting are to be performed.
      s = props.getStringProperty("sortingTester.testIndex");
      // Any value other than "false", in any letter case, turns the test on, so a value such as
      // "no" also enables it.
      if (s == null) testIndex = false;
      else
        if (s.equalsIgnoreCase("false"))
          testIndex = false;
        else
          testIndex = true;

      s = props.getStringProperty("sortingTester.testComparable");
      if (s == null) testComparable = false;
      else
        if (s.equalsIgnoreCase("false"))
          testComparable = false;
        else
          testComparable = true;

      // determine if tests should be run for large arrays.
      s = props.getStringProperty("sortingTester.testLarge");
      if (s == null) testLarge = false;
      else
        if (s.equalsIgnoreCase("false"))
          testLarge = false;
        else
          testLarge = true;

      // determine range of integer values for test.

      s = props.getStringProperty("sortingTester.intLow");
      // The value is trimmed before parseInt; non-numeric text throws NumberFormatException, which
      // is handled below.
      if (s == null) intRangeLow = 1; // default value
      else
        intRangeLow = Integer.parseInt(s.trim());

      s = props.getStringProperty("sortingTester.intHigh");
      if (s == null) intRangeHigh = 1000; // default value
      else
        intRangeHigh = Integer.parseInt(s.trim());

    }
    catch(UtilException e)
    {
      // A property lookup failure turns all three optional test groups off, leaving only the basic
      // in-place int tests.
      System.out.println("SortingTester: Properties exception e=" + e);
      e.printStackTrace();
      testLarge = false;
      testComparable = false;
      testIndex = false;
    }
    catch(NumberFormatException e)
    {
      // Flags already read stay in effect; if intLow fails to parse, intHigh is never read and
      // both bounds keep their defaults of 1 and 1000.
      System.out.println("SortingTester: format exception e=" + e);
      e.printStackTrace();
    }

    System.out.println("SortingTester: testIndex=" + testIndex
                       + " testComparable=" + testComparable
                       + " testLarge=" + testLarge
                       + " intLow=" + intRangeLow
                       + " intHigh=" + intRangeHigh);
  }

  /**
   * Error handler
   */
  void error(String s) throws AlgorithmTestException
  {
    // Used by setAlgorithm to turn a type mismatch into the checked exception the test methods
    // declare.
    throw new AlgorithmTestException(s);
  }

  /**
   * Check to see that the contents of data are in sorted order.
   *
   * @param ascending True indicates ascending, else descending.
   * @return false if data is not sorted, else true
   */
  public boolean checkSort(int[] data, boolean ascending)
  {

    // Each neighbour pair is compared; equal neighbours pass in either direction, so duplicates
    // are allowed, and arrays of length 0 or 1 skip the loop and return true.
    if (ascending)
    {
      for(int i = 1; i < data.length; i++)
        if (data[i] < data[i-1])
          return false;
    }
    // descending order
    else
    {
      for(int i = 1; i < data.length; i++)
        if (data[i] > data[i-1])
          return false;
    }
    return true;
  }

  /**
   * Check to see that the contents of data are in sorted order, based on index
   * array values. Arrays that differ in length fail the check.
   *
   * @param ascending True indicates ascending, else descending.
   * @return false if data is not sorted, else true.
   */
  public boolean checkSortIndex(int[] data, int[] index, boolean ascending)
  {
    // Every position must be named by the index, so the lengths must match; a mismatch returns
    // false.
    if (data.length != index.length)
    {
      System.out.println("checkSortIndex(): unequal length: data.len="
                         + data.length + " index.len=" + index.length);
      return false;
    }

    if (ascending)
    {
      // index[i] is the position in data of the i-th value in order; for example, data {1,0} with
      // index {1,0} reads 0 then 1 and passes.
      for(int i = 1; i < data.length; i++)
        if (data[index[i]] < data[index[i-1]])
          return false;
    }
    // descending order
    else
    {
      for(int i = 1; i < data.length; i++)
        if (data[index[i]] > data[index[i-1]])
          return false;
    }
    return true;
  }

  /**
   * Check to see that the contents of data are in sorted order, based on object
   * array values. Note: this is used in the testing routines to check the
   * sorted order of arrays of strings ( String is Comparable).
   *
   * @param ascending True indicates ascending, else descending.
   * @return false if data is not sorted, else true
   */
  public boolean checkSort(Comparable[] data, boolean ascending)
  {

    // Ordering comes from compareTo, so a null element in data throws NullPointerException here.
    if (ascending)
    {
      for(int i = 1; i < data.length; i++)
        if (data[i].compareTo(data[i-1]) < 0)
          return false;
    }
    // descending order
    else
    {
      for(int i = 1; i < data.length; i++)
        if (data[i].compareTo(data[i-1]) > 0)
          return false;
    }
    return true;
  }

  /**
   * Check to see that the contents of data are in sorted order, based on index
   * and object array values. Note: this is used in the testing routines to
   * check the sorted order of arrays of strings ( String is Comparable).
   *
   * @param ascending True indicates ascending, else descending.
   * @return false if data is not sorted, else true
   */
  public boolean checkSortIndex(Comparable[] data, int[] index, boolean ascending)
  {
    // The same length rule applies as in the int version.
    if (data.length != index.length)
    {
      System.out.println("checkSortIndex(): unequal length: data.len="
                         + data.length + " index.len=" + index.length);
      return false;
    }

    if (ascending)
    {
      for(int i = 1; i < data.length; i++)
        if (data[index[i]].compareTo(data[index[i-1]]) < 0)
          return false;
    }
    // descending order
    else
    {
      for(int i = 1; i < data.length; i++)
        if (data[index[i]].compareTo(data[index[i-1]]) > 0)
          return false;
    }
    return true;
  }

  /**
   * Set the algorithm to be tested
   */
  public void setAlgorithm(Algorithm alg) throws AlgorithmTestException
  {
    // getName() is called on the rejected object to build the message; the cast below is reached
    // only when the check passes.
    if ( !(alg instanceof SortingAlgorithm))
      error("SortingTester: Algorithm " + alg.getName()
            + " does not implement SortingAlgorithm");
    this.alg = (SortingAlgorithm)alg;
  }

  /**
   * Local function returns string representation of array contents
   */
  String arrayToString(String s, int[] a)
  {
    // Each element is wrapped in brackets, so {3,1} with label "x" gives "x: [3][1]" followed by a
    // newline.
    String r = s + ": ";
    for(int i = 0; i < a.length; i++)
      r = r + "[" + a[i] + "]";
    return r + "\n";

  }

  /**
   * Local function returns string representation of array contents
   */
  String arrayToString(String s, Object[] a)
  {
    String r = s + ": ";
    for(int i = 0; i < a.length; i++)
      r = r + "[" + a[i] + "]";
    return r + "\n";

  }

  /**
   * Local function returns string representation of indexed array contents.
   */
  String arrayToString(String s, int[] a, int[] ind)
  {
    // Values are shown in index order, so a correct ascending index prints a sorted run even
    // though a itself is unsorted.
    String r = s + ": ";
    for(int i = 0; i < a.length; i++)
      r = r + "[" + a[ind[i]] + "]";
    return r + "\n";
  }

  /**
   * Local function returns string representation of indexed array contents.
   */
  String arrayToString(String s, Object[] a, int[] ind)
  {
    String r = s + ": ";
    for(int i = 0; i < a.length; i++)
      r = r + "[" + a[ind[i]] + "]";
    return r + "\n";
  }

  /**
   * Local functions to make a copy of an array
   */
  int[] makeArrayCopy(int[] a)
  {
    // The copy is made element by element so checkEquality can later overwrite it without touching
    // the sorted array.
    int[] r = new int[a.length];
    for(int i = 0; i < a.length; i++)
      r[i] = a[i];
    return r;
  }

  /**
   * Local function to check equality of two arrays contents. This destroys the
   * contents of copy!
   */
  boolean checkEquality(int[] orig, int[] copy)
  {
    // Checks that every value of orig matches a distinct entry of copy. Example: with orig {0,1}
    // and copy {1,0}, 0 is found at j=1 and copy becomes {1,-1}; 1 is then found at j=0, and the
    // result is true.
    for(int i = 0; i < orig.length; i++)
    {
      int j = 0; 
      boolean found = false;
      while((j < copy.length) && (found == false))
      {
        if (copy[j] == orig[i])
          found = true;
         else j++;
      }
      // Marking each matched slot with -1 means a repeated value must find its own matching entry.
      if ( !found)
        return false;
      else
        copy[j] = -1;
    }
    return true;
  }

  void failed(String s, int[] a, int[] ind) throws AlgorithmTestException
  {
    // The array is dumped to the debug log and, when an index is given, so are the index and the
    // data read through it.
    Debug.println("SortingTester: FAILED: " + s);
    Debug.println(arrayToString(": dataarray", a));
    if (ind != null)
             Debug.println(arrayToString(": index:", ind) +
                  arrayToString(": indexedarray:", a, ind));
     else
       Debug.println("-- index==null");

    System.out.println("SortingTester: FAILED: " + s);
    // This always throws, so testCorrectness stops at the first failing check.
    throw new AlgorithmTestException(s);

  }

  /**
   * The Object-array twin of the version above, used by the String tests.
   */
  void failed(String s, Object[] a, int[] ind) throws AlgorithmTestException
  {
    Debug.println("SortingTester: FAILED: " + s);
    Debug.println(arrayToString(": array", a));
    if (ind != null)
            Debug.println(arrayToString(": index:", ind) +
                  arrayToString(": indexedarray:", a, ind));
    else
      Debug.println("-- index==null");
    System.out.println("SortingTester: FAILED: " + s);
    throw new AlgorithmTestException(s);
  }

  void passed(String s)
  {
    Debug.println(" => passed: " + s);
    System.out.println(" => passed: " + s);
  }

  public TestResult testCorrectness() throws AlgorithmTestException
  {

// A single catch covers all cases, so the first failure or unexpected exception stops the
// remaining tests, is printed and is passed on as an AlgorithmTestException.
try{
    Debug.println("SortingTester.testCorrectness(): algorithm=" + alg.getName());
    System.out.println("SortingTester.testCorrectness: algorithm=" + alg.getName());
    int[] data;
    // sdata stays null unless testComparable is set; every later use of sdata checks that flag
    // first.
    String[] sdata = null;
    int[] index;

    // --- Test 1 one element
    data = new int[1];
    // Test 1: a single element must be left unchanged, and its index must be {0}.
    data[0] = 0;
    alg.sortInPlace(data);
    if (data[0] != 0)
      failed("test1: 1-element int array",data,null);
    index = null;
    if (testIndex)
    {
      index = alg.createSortIndex(data);
      if ((index == null) || (index.length != 1) || (index[0] != 0))
        failed("test1: 1-element int array - index",data,index);
    }
    // sort objects
    if (testComparable)
    {
      sdata = new String[1];
      sdata[0] = new String("a");
      alg.sortInPlace(sdata);
      if ( ! sdata[0].equals("a"))
        failed("test1: 1-element string array",sdata,null);
    }
    if (testIndex && testComparable)
    {
      index = alg.createSortIndex(sdata);
      if ((index == null) || (index.length != 1) || (index[0] != 0))
        failed("test1: 1-element string array - index",sdata,index);
    }
        passed("test1: 1-element");

    // --- Test 2 two elements
    data = new int[2];
    // Test 2: {1,0} must become {0,1}; the copy taken before sorting is passed to checkEquality.
    data[0] = 1; data[1] = 0;
    int[] dataCopy = makeArrayCopy(data);
    alg.sortInPlace(data);
    if ( (data[0] != 0) || (data[1] != 1))
      failed("test2: 2-element int array",data,null);
    // Confirms the sorted result holds the same values as the input, not just some sorted values.
    if (!checkEquality(data, dataCopy))
      failed("test2: 2-element int array: not original array",data,null);
    
    
    // sort-index test
    data[0] = 1; data[1] = 0;
    // data was restored to {1,0} just above, so the expected index is {1,0}, because position 1
    // holds the smaller value.
    if (testIndex)
    {
      index = alg.createSortIndex(data);
      if ((index == null) || (index.length != 2) || (index[0] != 1)
          || (index[1] != 0))
        failed("test2: 2-element int array - index",data,index);
    }


     // sort object test
    if (testComparable)
    {
      sdata = new String[2];
      sdata[0] = new String("b");
      sdata[1] = new String("a");
      alg.sortInPlace(sdata);
      if ( !sdata[0].equals("a") || !sdata[1].equals("b"))
        failed("test2: 2-element string array",sdata,null);
    }
    // sort-object-index test
    if (testIndex && testComparable)
    {
      // The strings are refilled because the in-place sort above reordered sdata.
      sdata[0] = new String("b");
      sdata[1] = new String("a");

      index = alg.createSortIndex(sdata);
      if ((index == null) || (index.length != 2) || (index[0] != 1)
          || (index[1] != 0))
        failed("test2: 2-element string array - index",sdata,index);
    }


        passed("test2: 2-elements");


    // --- Test 3  10 elements already sorted
    int len = 10;
    // Test 3: 0 through 9 are already in order, so sorting must move nothing and the index must be
    // the identity.
    data = new int[len];
    for(int i = 0; i < len; i++)
      data[i] = i;
    dataCopy = makeArrayCopy(data);
    alg.sortInPlace(data);

    for(int i = 0; i < len; i++)
      if (data[i] != i)
        failed("test3: int array already sorted",data,null);
    // make sure returned array has same elements as originals
    if (!checkEquality(data, dataCopy))
      failed("test3: sorted 10-element int array: not original array",data,null);

    // index test
    if (testIndex)
    {
      index = alg.createSortIndex(data);
      for(int i = 0; i < len; i++)
        if (index[i] != i)
          failed("test3: int array already sorted - index",data,index);
    }

    
    // object test
    int offset = 0;
    if (testComparable)
    {
      sdata = new String[len];
      // Each character is offset + i, so the ten one-character strings rise in char order, which
      // is also their String order.
      offset = 97;
      for(int i = 0; i < len; i++)
      {
        char c = (char)(offset + i);
        String s = "" + c;
        sdata[i] = new String(s);
      }
      alg.sortInPlace(sdata);
      for(int i = 0; i < len; i++)
      {
        char c = (char)(offset + i);
        if ( !sdata[i].equals(new String("" + c)))
          failed("test3: string array already sorted",sdata,null);
      }
    }
    // index-object test
    if (testIndex && testComparable)
    {
      index = alg.createSortIndex(sdata);
      for(int i = 0; i < len; i++)
        if (index[i] != i)
          failed("test3: string array already sorted - index",sdata,index);
    }

    passed("test3: 10-elements already sorted");

    // --- Test 4 10 elements reverse sorted

    for(int i = 0; i < len; i++)
      data[i] = len - i - 1;
    // Test 4: data was just filled with 9 down to 0, and after sorting it must read 0 through 9.
    dataCopy = makeArrayCopy(data);
    alg.sortInPlace(data);
    for(int i = 0; i < len; i++)
      if (data[i] != i)
        failed("test4: int array reverse sorted",data,null);
    if (!checkEquality(data, dataCopy))
      failed("test4: int array reverse sorted: not original array",data,null);

    // index test
    for(int i = 0; i < len; i++)
      data[i] = len - i - 1;
    // data is refilled in reverse because the sort changed it; for {9,...,0} the smallest value is
    // at position 9, so index[i] must be len-i-1.
    if (testIndex)
    {
      index = alg.createSortIndex(data);
      for(int i = 0; i < len; i++)
        if (index[i] != (len - i - 1))
          failed("test4: int array reverse sorted - index",data,index);
    }


    // object test
    
    if (testComparable)
    {
      offset = 97;
      for(int i = 0; i < len; i++)
      {
        // The characters run in reverse, so after sorting position i must hold offset+i.
        char c = (char)(offset + len - i - 1);
        String s = "" + c;
        sdata[i] = new String(s);
      }
      alg.sortInPlace(sdata);
      for(int i = 0; i < len; i++)
      {
        char c = (char)(offset + i);
        if ( !sdata[i].equals(new String("" + c)))
          failed("test4: string array reverse sorted",sdata,null);
      }
    }

    // index-object test
    if (testIndex &&  testComparable)
    {
      // The strings are refilled in reverse, and the expected index is again len-i-1, as in the
      // int case.
      for(int i = 0; i < len; i++)
      {
         char c = (char)(offset + len - i - 1);
        String s = "" + c;
        sdata[i] = new String(s);
      }
      index = alg.createSortIndex(sdata);
      for(int i = 0; i < len; i++)
      {
        if (index[i] != (len - i - 1))
          failed("test4: string array reverse sorted - index",sdata,index);
      }
    }


    passed("test4: 10-elements reverse sorted");


    // --- Test 5 10 random elements
    int numTests = 50;
    // Test 5: 50 rounds of 10 distinct random values. Each round sorts one array and builds the
    // index on a freshly generated one, so the index is always computed on unsorted input.
    for(int i = 0; i < numTests; i++)
    {
      // random integers

      len = 10;
      data = rog.makeRandomUniqueIntArray(len);
      dataCopy = makeArrayCopy(data);
      alg.sortInPlace(data);
      if (!checkSort(data, true))
        failed("test5: #" + i + " 10 random elements int array: increasing order",data,null);
      if (!checkEquality(data, dataCopy))
        failed("test5: #" + i + " 10-element random int array: not original array",data,null);

      // random integer index
      data = rog.makeRandomUniqueIntArray(len);
      if (testIndex)
      {
        index = alg.createSortIndex(data);
        if (!checkSortIndex(data, index, true))
          failed("test5: #" + i + " 10 random elements int array: index, increasing order",data,index);
      }

      // random objects, 3-character strings
      if (testComparable)
      {
        // Strings of exactly 3 characters drawn from 'A' to 'Z'.
        rog.setStringParameters(3,3,'A', 'Z');
        sdata = rog.makeRandomUniqueStrings(len);
        alg.sortInPlace(sdata);
        if (!checkSort(sdata,true))
          failed("test5: #" + i + " 10 random elements string array: increasing order",sdata,null);
      }


      // random objects - index
      if (testIndex && testComparable)
      {
        sdata = rog.makeRandomUniqueStrings(len);
        index = alg.createSortIndex(sdata);
        if (!checkSortIndex(sdata, index, true))
          failed("test5: #" + i + " 10 random elements string array: increasing order",sdata,index);
      }
    }
    passed("test5: " + numTests + " tests each with 10 random elements");


    // --- Test 6 1000 element random array
    if (testLarge)
    {

      // Test 6: 50 rounds of 1000 values drawn from [intRangeLow, intRangeHigh], so duplicates can
      // occur; only the order is checked here, not the contents.
      numTests = 50;
      for(int i = 0; i < numTests; i++)
      {
        // random integers

        int bigLen = 1000;
        data = rog.makeRandomIntArray(bigLen, intRangeLow, intRangeHigh);
        alg.sortInPlace(data);
        if (!checkSort(data, true))
          failed("test6: #" + i + " : 1000 random elements int array: " +
                 "increasing order",data,null);

        // random index
        data = rog.makeRandomIntArray(bigLen, intRangeLow, intRangeHigh);
        if (testIndex)
        {
          index = alg.createSortIndex(data);
          if (!checkSortIndex(data, index, true))
            failed("test6: #" + i + " : 1000 random elements int array: " +
                   "index, decreasing order",data,index);
        }

        // random objects
        if (testComparable)
        {
          rog.setStringParameters(3, 3, 'A', 'Z');
          sdata = rog.makeRandomUniqueStrings(bigLen);
          alg.sortInPlace(sdata);
          if (!checkSort(sdata,true))
            failed("test6: #" + i + " : 1000 random elements string array: " +
                   "decreasing order",sdata,null);
        }

        // random objects - index
        if (testComparable &&  testIndex)
        {
          sdata = rog.makeRandomUniqueStrings(bigLen);
          index = alg.createSortIndex(sdata);
          if (!checkSortIndex(sdata, index, true))
            failed("test6: #" + i + " : 1000 random elements string array: " +
                   "increasing order",sdata,index);
        }
      }

      passed("test6: 1000 random elements");
    }

} // end massive catch
catch (Exception e) 
{
   System.out.println("Exception caught in testing correctness:" + e);
   e.printStackTrace();
   throw e instanceof AlgorithmTestException ? (AlgorithmTestException) e : new AlgorithmTestException(e.toString());
}

    // Always returns null; results are reported through printed output and exceptions.
    return null;
  }

  public void resetSeed()
  {
    // Restarting the shared generator makes later generatePerformanceData calls repeat the same
    // arrays.
    rog.resetSeed();
  }

  public void generatePerformanceData(int problemSize) throws AlgorithmTestException
  {
    // Stores the size for runSpecialTest and a fresh random array for runPerformanceTest; call
    // this before either of them.
    this.problemSize = problemSize;
    try
    {
      intArray = rog.makeRandomIntArray(problemSize,
          intRangeLow, intRangeHigh);
    }
    catch(RandomGeneratorException e)
    {
      // The generator failure is wrapped with the requested size added for context.
      throw new AlgorithmTestException("SortingTester.generatePerformanceData(): problemSize="
                                       + problemSize + " RandomGeneratorException=" + e);
    }
  }

  public void generatePerformanceData(int problemSize, int param) throws AlgorithmTestException
  {
    // Always throws, since sorting data is built from a size alone.
    throw new AlgorithmTestException("2-parameter data generation not supported in sorting");
  }

  public TestResult runPerformanceTest() throws AlgorithmTestException
  {
    // Sorts the stored array in place, so a second call without regenerating times input that is
    // already sorted.
    alg.sortInPlace(intArray);
    return null;
  }

  public String getXaxisLabel()
  {
    return XLABEL;
  }

   public String getYaxisLabel()
  {
    return YLABEL;
  }

  public String getTitle()
  {
    return TITLE;
  }


  public boolean ifMetric()
  {
    // Returns false, so no cost metric is produced.
    return false;
  }

  public boolean ifSpecialTest()
  {
    // Returns true, reporting that runSpecialTest is offered.
    return true;
  }

  /**
   * Times the sorting of ascending input 0..problemSize-1; problemSize comes from the last
   * generatePerformanceData call and is 0 before that call.
   */
  public TestResult runSpecialTest() throws AlgorithmTestException
  {
    // sort already ascending sorted data
    int[] a = new int[problemSize];
    for(int i = 0; i < problemSize; i++)
      a[i] = i;
    alg.sortInPlace(a);
    return null;
  }
public CostMetric runSpecialTest(int problemSize, int param) throws AlgorithmTestException
{
 // Always throws; only the size-based special test exists.
 throw new AlgorithmTestException("SortingTester.runSpecialTest (int,int): two-parameter version not supported");
}

  Algorithm loadAlgorithm(String className)
    throws ClassNotFoundException, InstantiationException, IllegalAccessException
  {
    // Reflection needs a public no-argument constructor, and a loaded class that is not an
    // Algorithm fails the cast with ClassCastException.
    return (Algorithm)Class.forName(className).newInstance();
  }



  public static void main(String[] args)
  {

    try
    {
      // An empty properties file takes the constructor's fallback path: only the in-place int
      // tests run.
      File noProperties = File.createTempFile("SortingTester", ".properties");
      noProperties.deleteOnExit();
      SortingTester st = new SortingTester(new PropertyExtractor(noProperties));

      // Each setAlgorithm call replaces the algorithm, and the same tester reruns every test; the
      // class names are given without a package prefix.
      st.setAlgorithm(st.loadAlgorithm("QuickSort"));
      st.testCorrectness();

      st.setAlgorithm(st.loadAlgorithm("SelectionSort"));
      st.testCorrectness();

      st.setAlgorithm(st.loadAlgorithm("InsertionSort"));
      st.testCorrectness();

    } // end massive exception catch
    catch(Exception e)
    {
      e.printStackTrace();
    }

  }

}
