/*
 * Checked exception with a fixed message limiting tree height to below the vertex count.
 */
package edu.renvonia.randomgraphs;

public class HeightException extends Exception
{
	public HeightException()
	{
		super("The height must be positive < numVertices. Height = 0 iff numVertices = 0.");
	}
}
