/*
 * Checked exception whose fixed message says edge density must lie between 0 and 1.
 */
package edu.renvonia.randomgraphs;

public class EdgeDensityException extends Exception
{
	public EdgeDensityException()
	{
		super("Invalid EdgeDensity: Enter a double value between 0 and 1.");
	}

}
