/*
 * Checked exception whose message reports the allowed edge-count range as min to max.
 */
package edu.renvonia.randomgraphs;

public class NumEdgesException extends Exception
{
	
	public NumEdgesException(int min, int max)
	{
		super("Range of number of edges : "+min+" to "+max);
	}

}
