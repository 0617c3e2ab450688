package edu.renvonia.randomgraphs;

// Exception thrown when trying to call an algorithm that does not exist in the RandomGraphGeneratorFactory
public class AlgorithmException extends Exception 
{	

	public AlgorithmException(String msg)
	{
		// The message always starts with the "AlgorithmException: " prefix, so callers that print
		// it need not add the type name.
		super("AlgorithmException: "+msg);
	}
	
}
