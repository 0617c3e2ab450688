/*
 * Checked exception with a fixed message limiting the diameter to below twice the vertex count.
 */
package edu.renvonia.randomgraphs;

public class DiameterException extends Exception
{

	public DiameterException()
	{
		super("The diameter must be positive < 2*numVertices");
	}

}
