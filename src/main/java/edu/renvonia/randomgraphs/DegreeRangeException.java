/*
 * Checked exception whose fixed message says degree ranges must be at least one.
 */
package edu.renvonia.randomgraphs;

public class DegreeRangeException extends Exception
{

	public DegreeRangeException()
	{
		super("The range of degrees must be >= 1 ");
	}

}
