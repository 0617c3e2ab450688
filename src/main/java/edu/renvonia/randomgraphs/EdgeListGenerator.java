package edu.renvonia.randomgraphs;

/**
 * Generates edges for a complete graph and removes randomly as they are used
 */
public class EdgeListGenerator
{
	EdgeQueue queue;
	int numPossibilities;
	RandomGenerator rand;

	/**
	 * Generates all edges for a complete graph of a specific size
	 * @param rand - Random number generator
	 * @param size - num vertices in the graph
	 */
	public EdgeListGenerator(RandomGenerator rand, int size)
	{
		this.rand = rand;
		// A complete undirected graph on size vertices has size*(size-1)/2 edges, so 5 vertices
		// give 10; the queue is sized exactly to that and never grows.
		numPossibilities = (size * (size - 1)) / 2;
		queue = new EdgeQueue(numPossibilities);

		// The loop adds exactly numPossibilities edges, so the full-queue exception cannot occur
		// here.
		try {
			// Adds each edge (i,j) with i < j to the queue
			for (int i = 0; i < size; i++)
				for (int j = i+1; j < size; j++)
					queue.add(i,j);
		}catch (Exception e) {
			System.out.println(e);
		}

	}

	/**
	 * Returns a random edge from the superset of edges
	 * and remove it from the superset
	 * @return random edge
	 */
	public Edge getRandomEdge()
	{
		// Choose a random edge from the superset
		int candidateEdge = (int)rand.uniform(0L,queue.size() - 1);
		// Stays null if the queue is already empty, so callers get null once every edge has been
		// drawn.
		Edge e = null;
		try {
			// Get the edge and remove it from the superset
			e = queue.getEdge(candidateEdge);
			// Removal swaps the last edge into the drawn slot, so order is not kept but each edge
			// can be drawn at most once.
			queue.remove(candidateEdge);
		}catch (Exception ex) {
			System.out.println(ex);
		}

		return e;
	}

}
