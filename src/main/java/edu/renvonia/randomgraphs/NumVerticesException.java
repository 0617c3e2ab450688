/*
 * Checked exception with a fixed message requiring a positive number of vertices.
 */
package edu.renvonia.randomgraphs;

public class NumVerticesException extends Exception
{
	
	public NumVerticesException()
	{
		super("The number of vertices must be positive");
	}

}
