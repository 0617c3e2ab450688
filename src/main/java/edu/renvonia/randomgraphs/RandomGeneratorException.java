/*
 * Checked exception that puts "RandomGeneratorException: " in front of the given message.
 */
package edu.renvonia.randomgraphs;

public class RandomGeneratorException extends Exception 
{	

	public RandomGeneratorException( String msg )
	{
		super("RandomGeneratorException: "+msg);
	}
	
}
