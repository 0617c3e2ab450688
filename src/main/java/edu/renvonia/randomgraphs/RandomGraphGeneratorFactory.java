package edu.renvonia.randomgraphs;

/**  
 * Creates random graph generators configured by the
 * options set in a configuration file.
 * 
 */
public class RandomGraphGeneratorFactory
{
	// Returns a RandomGraphGeneratorImplementation object with the given properties (seed, options, etc)
	public static RandomGraphGenerator getGenerator(String propertiesFile)
	{
		// A new generator and properties read happen on every call; nothing is cached.
		return new RandomGraphGeneratorImplementation(propertiesFile);
	}
}
