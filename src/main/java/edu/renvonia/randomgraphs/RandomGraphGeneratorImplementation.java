/*
 * Builds graphs from settings in a Java properties file. The constructor reads that file once and
 * parses a seed, vertex count, edge count, edge density, diameter, degree range, height and
 * algorithm name, using a default for each missing key. It then creates a RandomGraphs object from
 * the seed. Each generate call matches the algorithm name to one RandomGraphs method and passes
 * only the parameters that method takes. Any failure during generation, including an unknown name,
 * reaches the caller as an AlgorithmException.
 */
package edu.renvonia.randomgraphs;

import edu.renvonia.graphs.Graph;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Properties;

public class RandomGraphGeneratorImplementation implements RandomGraphGenerator
{
	private RandomGraphs rg;
	private int seed,numVertices,numEdges,diameter,degreeRange,height;
	private double edgeDensity;
	private String algo;

	// Loads all the properties and creates an empty RandomGraphs grapher
	public RandomGraphGeneratorImplementation(String propertiesFile)
	{
		// Load the Properties file
		try (FileInputStream fis = new FileInputStream(propertiesFile))
		{
			Properties props = new Properties();
			// Try-with-resources closes the stream even when a parse below throws.
			props.load(fis);

			// Load all the variables needed to run the algorithms
			// Use a default if the property does not exist
			seed = Integer.parseInt(props.getProperty("seed",Integer.toString(1)));
			// Read from the numNodes key. A malformed number throws NumberFormatException, which
			// is not an IOException, so it escapes the constructor unwrapped.
			numVertices = Integer.parseInt(props.getProperty("numNodes",Integer.toString(3)));
			numEdges = Integer.parseInt(props.getProperty("numEdges",Integer.toString(3)));
			// No range check is made here, and the default is 0.5.
			edgeDensity = Double.parseDouble(props.getProperty("edgeDensity",Double.toString(0.5)));
			diameter = Integer.parseInt(props.getProperty("diameter",Integer.toString(2)));
			degreeRange = Integer.parseInt(props.getProperty("degreeRange",Integer.toString(2)));
			height = Integer.parseInt(props.getProperty("height",Integer.toString(2)));

			// The name must match one of the strings in generate exactly, including case.
			algo = props.getProperty("randomTopologyType","ConnectedSimpleTreeFixedEdges");

			// Create the grapher with the given seed
			rg = new RandomGraphs(seed);
		} catch (IOException e) {
			// Wrapping keeps the constructor free of a throws clause, so a missing or unreadable
			// file fails at construction, before any generate call.
			throw new UncheckedIOException(e);
		}
	}

	// Generates a graph using the configured algorithm
	public Graph generate() throws AlgorithmException
	{
		// The catch below also catches the AlgorithmException thrown for an unknown name and wraps
		// it again, so callers see only AlgorithmException.
		try {
			if (algo.equals("ConnectedSimpleTreeFixedEdges"))
				return rg.generateConnectedSimpleTreeFixedEdges(numVertices, numEdges);
			else if (algo.equals("ConnectedBoundedDiameterGraph"))
				return rg.generateConnectedBoundedDiameterGraph(numVertices, diameter, edgeDensity);
			else if (algo.equals("ConnectedBoundedDiameterGraphFixedEdges"))
				return rg.generateConnectedBoundedDiameterGraphFixedEdges(numVertices, diameter, numEdges);
			else if (algo.equals("ConnectedDegreeTree"))
				return rg.generateConnectedDegreeTree(numVertices, degreeRange, edgeDensity);
			else if (algo.equals("ConnectedDegreeTreeFixedEdges"))
				return rg.generateConnectedDegreeTreeFixedEdges(numVertices, degreeRange, numEdges);
			else if (algo.equals("ConnectedRejectionMethod"))
				return rg.generateConnectedRejectionMethod(numVertices, edgeDensity);
			else if (algo.equals("ConnectedFixedEdgesRejectionMethod"))
				return rg.generateConnectedFixedEdgesRejectionMethod(numVertices, numEdges);
			else if (algo.equals("ConnectedRing"))
				return rg.generateConnectedRing(numVertices, edgeDensity);
			else if (algo.equals("ConnectedRingFixedEdges"))
				return rg.generateConnectedRingFixedEdges(numVertices, numEdges);
			else if (algo.equals("ConnectedSimpleTree"))
				return rg.generateConnectedSimpleTree(numVertices, edgeDensity);
			else if (algo.equals("DegreeTree"))
				return rg.generateDegreeTree(numVertices, degreeRange);
			else if (algo.equals("HeightTree"))
				return rg.generateHeightTree(numVertices, height);
			else if (algo.equals("Ring"))
				return rg.generateRing(numVertices);
			else if (algo.equals("SimpleTree"))
				return rg.generateSimpleTree(numVertices);
			else if (algo.equals("Unconnected"))
				return rg.generateUnconnected(numVertices, edgeDensity);
			else if (algo.equals("UnconnectedFixedEdges"))
				return rg.generateUnconnectedFixedEdges(numVertices, numEdges);

			else
				throw new AlgorithmException(algo+" algorithm does not exist");
		} catch (Exception e) {
			// The message joins the algorithm name with e.toString(), which carries the caught
			// exception's class name and message; the caught exception is not attached as the
			// cause.
			throw new AlgorithmException(algo+" "+e.toString());
		}
	}
}
