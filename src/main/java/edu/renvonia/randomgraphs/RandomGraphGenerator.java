/*
 * Contract for objects that build one graph per generate call and report failures as
 * AlgorithmException.
 */
package edu.renvonia.randomgraphs;

import edu.renvonia.graphs.Graph;

public interface RandomGraphGenerator 
{
	public Graph generate() throws AlgorithmException;
}
