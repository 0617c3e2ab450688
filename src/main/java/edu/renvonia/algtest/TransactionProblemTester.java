/*
 * Checks a TransactionProblemAlgorithm against brute-force answers and also drives its timing
 * runs. setAlgorithm must be called first, because every test calls into alg. Each correctness
 * case goes through check, which picks a test from the configured constraints. standard enumerates
 * every buy/sell pair to find the best total profit, then checkValid replays the days the
 * algorithm reports, rejects bad ones and stores their total in algProfit for standard to compare.
 * For timing, generatePerformanceData fills data from the random generator, then
 * runPerformanceTest runs the algorithm on it.
 */
package edu.renvonia.algtest;

import edu.renvonia.debug.Debug;
import edu.renvonia.stat.RandomGenerator;
import edu.renvonia.stat.RandomGeneratorFactory;
import edu.renvonia.util.PropertyExtractor;
import edu.renvonia.util.UtilException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.TreeSet;

class TransactionProblemTester implements GenericTester
   {
   public static boolean debug = true;
   public static final String XLABEL = "Data size";
   public static final String YLABEL = "Time";
   public static final String TITLE = "Transaction Problem";
   /**
    * Typed char but only used as small int defaults for lowInt and highInt, which the constructor
    * replaces from properties.
    */
   public static final char LOWINT = 1;		// Lowest generated integer
   public static final char HIGHINT = 10;		// Highest generated integer
   
   boolean testLarge = false;
   int lowInt = LOWINT;
   int highInt = HIGHINT;
   
   TransactionProblemAlgorithm alg;
   PropertyExtractor props;
   RandomGenerator rand; 
   
   boolean separateSellDays = false;	// If true, sell days must be different
   boolean atMostOneHold = false;	// If true, buy periods must be disjoint
   boolean overlappedBuys = false;
   boolean overlappedSells = false;
   /**
    * Total profit of the transactions last accepted by checkValid; standard reads it right after
    * that call.
    */
   int algProfit = 0;
   /**
    * Starts true and is only ever cleared, by checkValid, when two checked transactions share a
    * buy day or their held periods touch or overlap.
    */
   boolean isSingleHold = true;
   int[] data;	// prices for the performance test, set by generatePerformanceData
   
   public TransactionProblemTester(PropertyExtractor props)
      {
		try
			{
	    	// Properties are read in this order, so if one is missing or malformed the exception
	    	// is printed, that field and the ones after it keep their defaults, and the object is
	    	// still built.
	    	this.props = props;
	    	rand = RandomGeneratorFactory.getGenerator();
	    	separateSellDays = props.getBooleanProperty("transactionProblemTester.separateSellDays");
         atMostOneHold = props.getBooleanProperty("transactionProblemTester.atMostOneHold");
 	    	testLarge = props.getBooleanProperty("transactionProblemTester.testLarge");
			lowInt = props.getIntProperty("transactionProblemTester.lowInt");
			highInt = props.getIntProperty("transactionProblemTester.highInt");
			}
		catch (UtilException e)
	    	{
	    	System.out.println("TransactionProblemTester: Properties exception e="+e);
	    	e.printStackTrace();
	    	}
		catch (NumberFormatException e)
	    	{
	    	System.out.println("TransactionProblemTester: Properties exception e="+e);
	    	e.printStackTrace();
	    	}
      }

   void error(String msg) throws AlgorithmTestException
       {
       throw new AlgorithmTestException(msg);
       }

   public void setAlgorithm(Algorithm a) throws AlgorithmTestException
	   {
	   // A wrong type throws through error, leaving any previously set algorithm in place.
	   if (!(a instanceof TransactionProblemAlgorithm))
	   	   error("TransactionProblemTester: Algorithm "+a.getName()+" does not implement TransactionProblemAlgorithm");
	   else alg = (TransactionProblemAlgorithm)a;
	   }
   
   // A single transaction: buy day, sell day and its profit, ordered by descending profit
   class Trans implements Comparable
		 {
		 int buyDay = -1;
		 int sellDay = -1;
		 int profit = -1;
		 
		 public Trans(int b, int s, int p)
		    {
		    buyDay = b;
		    sellDay = s;
		    profit = p;
		    }
		 
		 /**
		  * Higher profit sorts first, so iterating a TreeSet of Trans yields the most profitable
		  * pair first. Only profit is compared, so two pairs with equal profit count as equal and
		  * a TreeSet keeps just the first one added.
		  */
		 public int compareTo(Object o)
		    {
		    if (profit > ((Trans)o).profit) return -1;
		    if (profit < ((Trans)o).profit) return 1;
		    else return 0;
		    }
	    
		 public boolean equals(Object o)
		    {
		    return compareTo(o) == 0;
		    }
		 }
   
   // No two days can use the same sell day
   boolean separateSell(TransactionProblemAlgorithm alg, int maxTrans, int[] data)
      {
      // Prints a message and ends the whole process with exit status 0, so check never returns for
      // this configuration.
      System.out.println("Testing for separateSell not implemented");
      System.exit(0);
      return false;
      }
   
   // Test for the at-most-one-hold case: buy periods must be disjoint.
   boolean singleHold(TransactionProblemAlgorithm alg, int maxTrans, int[] data)
      {
      // Same as separateSell: prints and ends the process before any check is made.
      System.out.println("Testing for single-hold not implemented");
      System.exit(0);	            
      return false;
      }
	   
   // Standard test: buy and sell days can be anywhere, and intervals can overlap
	boolean standard(TransactionProblemAlgorithm alg, int maxTrans, int[] data)
		{
	   // Enumerate all buy/sell pairs, sorted by descending profit
	   TreeSet trans = new TreeSet();
	   // Every pair with b before s is a candidate, n*(n-1)/2 in all; for {1,2,3,4} the top one is
	   // buy day 0, sell day 3, profit 3.
	   for (int b=0; b<data.length-1; b++)
		   for (int s=b+1; s<data.length; s++)
		      trans.add(new Trans(b,s,data[s]-data[b]));
		  
	   // Now that the trans are sorted, pick the first maxTrans
	   // if they are positive
		int profit = 0;
		TreeSet positiveTrans = new TreeSet();
		Iterator I = trans.iterator();
		int n = 0;
		// Takes up to maxTrans of the most profitable pairs in order, summing only positive ones,
		// while n counts every pair looked at. For {4,3,2,1} the top pair has profit -1, so n
		// becomes 1 and the expected profit stays 0.
		while (n<maxTrans && I.hasNext())
		   {
		   Trans t = (Trans)I.next();
		   if (t.profit>0)
		      {
			   profit += t.profit;
			   positiveTrans.add(t); 
			   }
		   n++;
		   if (n>=maxTrans) break;
		   }
			
		// With no candidate transactions, the algorithm must report none.
		int nComputed = alg.computeTransactions(data,maxTrans,separateSellDays,atMostOneHold);
		// n is 0 only when maxTrans is 0 or below, or data has fewer than two days, so no pair was
		// considered and any reported transaction fails.
		if (n==0 && nComputed != 0) return false; // The max is 0 and we didn't get it
		// checkValid must run before the comparison below because it sets algProfit from the
		// algorithm's own days.
		if (!checkValid(nComputed, alg, maxTrans, data)) return false;
		if (algProfit != profit)
			{
			System.out.println("Non-optimal total profit: alg-profit="+
			                   algProfit+" possible="+profit);
			return false;
			}
		else return true;
		}	   
	   
   // Check that the algorithm's transactions are valid and sum their profit
   boolean checkValid(int nComputed, TransactionProblemAlgorithm alg, int maxTrans, int[] data)
		{
		// Check that n <= maxTrans
		if (nComputed > maxTrans) 
	   	{
	   	System.out.println("ERROR: n="+nComputed+" exceeded maxTrans="+maxTrans);
	    	return false;
	    	}
		// The flags and algProfit are reset on each call, so they describe only this run; an early
		// return leaves algProfit holding a partial sum.
		overlappedBuys = false;
		overlappedSells = false;
	   HashSet buyDaySet = new HashSet();
	   HashSet sellDaySet = new HashSet();		
	   ArrayList transArray = new ArrayList();
		algProfit = 0;
		for (int i=0; i<nComputed; i++)
	   	{
	   	int b = alg.getBuyDay(i);
	   	int s = alg.getSellDay(i);
	   	// Check that algorithm returns valid days
	   	if (b<0 || b>=data.length) 
	   		{
	   		System.out.println("ERROR: b="+b+" is illegal");
	      	return false;
	      	}
	   	if (s<0 || s>=data.length) 
	   		{
	   		System.out.println("ERROR: s="+s+" is illegal");
	      	return false;
	      	}
	   	if (s <= b) 
	   		{
	   		System.out.println("ERROR: s<=b: s="+s+" b="+b);
	      	return false;
	      	}
		   // A repeated buy day is rejected, while a repeated sell day only sets overlappedSells
		   // and is still accepted.
		   if (buyDaySet.contains(b))
		      {
		      overlappedBuys = true;
		      System.out.println("ERROR: b="+b+" multiple buys");
	    	   return false;
		      }
		   buyDaySet.add(b);
		   if (sellDaySet.contains(s))
		      {
		      overlappedSells = true;
		      }
		   sellDaySet.add(s);
	   	int candidateProfit = data[s] - data[b];
	    	// Zero-profit transactions are rejected as well; for {4,2,2,1} buying and selling at
	    	// price 2 fails here, so the algorithm must report none.
	    	if (candidateProfit <= 0)
	    		{
	    		System.out.println("ERROR: illegal profit: p="+candidateProfit+" b="+b+" s="+s);
	    		return false;
	    		}
	    	algProfit += candidateProfit;
	    	transArray.add(new Trans(b,s,candidateProfit));
	    	}
		
		// Compute isSingleHold
		for (int b=0; b<transArray.size()-1; b++)
			{
			Trans tb = (Trans)transArray.get(b);
			for (int s=b+1; s<transArray.size(); s++)
				{
				Trans ts = (Trans)transArray.get(s);
				if (tb.buyDay == ts.buyDay) isSingleHold = false;
				else if (tb.buyDay < ts.buyDay)
					{
					if (ts.buyDay <= tb.sellDay) isSingleHold = false;
					}
				else // tb.buyDay > ts.buyDay
					{
					if (tb.buyDay <= ts.sellDay) isSingleHold = false;
					}
				}
		   }
		
		return true;
		}
	
	// Run the test matching the configured constraints
   boolean check(TransactionProblemAlgorithm alg, int maxTrans, int[] data)
		{
      // separateSellDays is tested first, so it wins when both flags are set.
      if (separateSellDays) return separateSell(alg,maxTrans,data);
      if (atMostOneHold) return singleHold(alg,maxTrans,data);
      return standard(alg,maxTrans,data);
		}
   
   // Check various instances and verify algorithm
   public TestResult testCorrectness() throws AlgorithmTestException
    	{
  		// failed() throws AlgorithmTestException, which the catch below also takes. So the first
  		// failing case stops the remaining cases, is reported, and is passed on to the caller.
  		try 
  			{
			    {
			    int[] data = { 1,2 };
			    if (!check(alg, 1, data))
			   		failed("Test 1: length-2 array");
			   	passed("Test 1: length-2 array");
	    		}
	    	{
			    int[] data = { 1,2,3,4 };
			    if (!check(alg, 1, data))
			   		failed("Test 2: length-4 array");
			   	passed("Test 2: length-4 array");
	    		}
	    	{
			    int[] data = { 2,1,3,4 };
			    if (!check(alg, 1, data))
			   		failed("Test 3: length-4 array");
			   	passed("Test 3: length-4 array");
	    		}
	    	{
			    // The buy may be day 1 or day 2, both priced 1, with sell day 3 for profit 3;
			    // either is accepted because only the total profit is compared.
			    int[] data = { 5,1,1,4 };
			    if (!check(alg, 1, data))
			   		failed("Test 4: length-4 array");
			   	passed("Test 4: length-4 array");
	    		}
	    	{
			    int[] data = { 4,5,1,3 };
			    if (!check(alg, 1, data))
			   		failed("Test 5: length-4 array");
			   	passed("Test 5: length-4 array");
	    		}
		    {
		    // Prices only fall, so the only correct answer is zero transactions and zero profit.
		    int[] data = { 4,3,2,1 };
		    if (!check(alg, 1, data))
		    	failed("Test 6: length-4 array");
		   	passed("Test 6: length-4 array");
			}
    	{
	    int[] data = { 4,2,2,1 };
	    if (!check(alg, 1, data))
	    	failed("Test 7: length-4 array");
	   	passed("Test 7: length-4 array");
			}
    	{
	    // With maxTrans 1 the best pair is buy day 4 at price 2 and sell day 6 at price 8, profit
	    // 6.
	    int[] data = { 6,5,7,9,2,4,8,1,3 };
	    if (!check(alg, 1, data))
	    	failed("Test 8: length-9 array");
	   	passed("Test 8: length-9 array");
			}
  		} catch(Exception e)
    			{
    			System.out.println("Exception caught in testing correctness:"+e);
    			e.printStackTrace();
    			// A failure from failed is rethrown as it is; any other exception, including a
    			// runtime error inside the algorithm, is wrapped so callers see only
    			// AlgorithmTestException.
    			throw e instanceof AlgorithmTestException ? (AlgorithmTestException) e : new AlgorithmTestException(e.toString());
    			}
		
		// Reached only when all eight cases pass; success is reported through passed messages, not
		// through the return value.
		return null;
    	}
    
   void failed(String msg) throws AlgorithmTestException
	    {
      Debug.println("TransactionProblemTester: FAILED: "+msg);
      System.out.println("TransactionProblemTester: FAILED: "+msg);
      // Throwing here is what stops testCorrectness at the first failing case.
      throw new AlgorithmTestException(msg);
	    }
 
	void passed(String msg)
 		{
      Debug.println(" => passed: "+msg);
      System.out.println(" => passed: "+msg);
		}
	
	public void resetSeed()
		{
		rand.resetSeed();
		}
		
	public void generatePerformanceData(int size) 
		throws AlgorithmTestException
		{
		data = new int[size];
		// Replaces data with a new array of size prices, each drawn from rand.uniform between
		// lowInt and highInt and cut to int.
		for (int i=0; i<size; i++)
			data[i] = (int) rand.uniform(lowInt, highInt);
		}
	
	public void generatePerformanceData(int size, int param)
		throws AlgorithmTestException
		{
		// Only the one-parameter form is supported; this always throws.
		throw new AlgorithmTestException("2-parameter data generation not supported in anagram problem");
		}
	
	public TestResult runPerformanceTest()
		throws AlgorithmTestException
		{
		// Uses the data from the last generatePerformanceData call, allows one transaction and
		// does not check the result.
		alg.computeTransactions(data,1,separateSellDays,atMostOneHold);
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
		return false;
		}
	
	/**
	 * No special test exists, so runSpecialTest only returns null.
	 */
	public boolean ifSpecialTest ()
  	{
   return false;
  	}
  
  	// Function for running a special test
  	public TestResult runSpecialTest ()
      	throws AlgorithmTestException
    	{
    	return null;
    	}
   }
