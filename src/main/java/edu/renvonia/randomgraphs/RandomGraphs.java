package edu.renvonia.randomgraphs;

import edu.renvonia.graphs.Graph;
import edu.renvonia.graphs.GraphFactory;

import java.util.Date;

/**
 * RandomGraphs is a class to generate various classes of random graphs, given
 * the probability distribution of the number of edges.
 */

public class RandomGraphs {

    private RandomGenerator rand;

    /**
     * Instantiate a new random graph generator using a specified seed.
     *
     * @param seed the long primitive to seed random graph generator
     */

    public RandomGraphs(long seed) {
        rand = new RandomGenerator(seed);
    }

    /**
     * Instantiate a new random graph generator using current time as seed
     */

    public RandomGraphs() {
        // The seed is the current time in milliseconds reduced modulo 123456789, so two generators
        // created in the same millisecond share a seed and produce the same graphs.
        rand = new RandomGenerator((new Date()).getTime() % 123456789);
    }

    /**
     * Creates a (possibly unconnected) undirected random graph with a given number of
     * vertices and edge density.  It is assumed that each of these edges has an
     * equal probability to occur.  Once this function is chosen, the number
     * of edges m can be any integer between 0 and n*(n - 1)/2 where n is the number
     * of vertices.  The individual values of m follow a binomial distribution.
     * For typical values of n, m follows a normal distribution with
     * mean = n * (n - 1) * p/2 and standard deviation sqrt((n * (n - 1) * p * q)/2)
     * where p is the edge density and q = 1 - p.
     *
     * @param numVertices The number of vertices in the random graph generated.
     * @param edgeDensity The probability of an edge in the random graph generated.
     * @return The generated random Graph.
     */

    public Graph generateUnconnected(int numVertices, double edgeDensity) throws NumVerticesException, EdgeDensityException {

        // Exception handling

        if (numVertices < 0) {				// Illegal numVertices
            throw new NumVerticesException();
        }

        if ((edgeDensity < 0.0) || (edgeDensity > 1.0)) {	// Illegal edgeDensity
            throw new EdgeDensityException();
        }

        // Create an empty graph (no edges)

        Graph G = GraphFactory.getAdjacencyListGraph(numVertices);
        // Add edges uniformly at random
        for (int i = 0; i < numVertices; i++) {
            // Starting j at i + 1 visits each unordered pair exactly once and never pairs a vertex
            // with itself, so each of the n*(n - 1)/2 possible edges gets one independent trial.
            for (int j = i + 1; j < numVertices; j++) {
                // Each pair gets its own draw, so the number of edges varies from call to call.
                // With edgeDensity 0 no edge is ever added, and with 1 every pair is joined only
                // if uniform() always returns less than 1.
                if (rand.uniform() < edgeDensity)
                    G.addBiEdge(i, j);
            }
        }
        return G;
    }


    /**
     * Creates a (possibly unconnected) undirected random graph with a given number of
     * vertices.  It is assumed that the graph must have exactly
     * a given number of edges.
     *
     * @param numVertices The number of vertices in the random graph generated.
     * @param numEdges    The number of edges in the random graph.
     * @return The generated random Graph.
     */

    public Graph generateUnconnectedFixedEdges(int numVertices, int numEdges) throws NumVerticesException, NumEdgesException {

        // Exception handling

        if (numVertices < 0) {		// Wrong numVertices
            throw new NumVerticesException();
        }

        // Number of distinct undirected pairs. For 5 vertices this is 5 * 4 / 2 = 10. The product
        // is an int, so very large vertex counts overflow it.
        int maxEdges = numVertices * (numVertices - 1) / 2;

        // Bounding numEdges by maxEdges guarantees the retry loop below can always find an unused
        // pair. Without this bound it would never end.
        if ((numEdges < 0) || (numEdges > maxEdges)) {
            throw new NumEdgesException(0, maxEdges);
        }

        // Create an empty graph (no edges)

        Graph G = GraphFactory.getAdjacencyListGraph(numVertices);

        // Randomly generate an edges list

        EdgeListGenerator edgeGenerator = new EdgeListGenerator(rand, numVertices);

        // Add edges uniformly at random to the graph

        for (int i = numEdges; i > 0; i--) {
            // Draws that hit an edge already in the graph are discarded and redrawn, so each pass
            // of the outer loop adds exactly one new edge. The expected number of draws grows as
            // the graph approaches maxEdges.
            boolean flag = false;
            while (!flag) {
                Edge edge = edgeGenerator.getRandomEdge();
                if ((!(G.exists(edge.getI(), edge.getJ())))) {
                    G.addBiEdge(edge.getI(), edge.getJ());
                    flag = true;
                }
            }
        }
        return G;
    }

    /**
     * Creates a (connected) undirected random graph with a given number of vertices
     * and a given edge density.  The rejection method is used.  To generate a
     * random graph, the program does the following:
     * <p>
     * 1. Generate a random unconnected graph.
     * 2. Test if the generated graph is connected, if it is connected, return it;
     * otherwise, start over again.
     *
     * @param numVertices The number of vertices in the random graph generated.
     * @param edgeDensity The probability of an edge in the random graph generated.
     * @return The generated random (connected) Graph.
     */

    public Graph generateConnectedRejectionMethod(int numVertices, double edgeDensity) throws NumVerticesException, EdgeDensityException, Exception {

        // Exception handling

        if (numVertices < 0) {		// Wrong numVertices
            throw new NumVerticesException();
        }

        if ((edgeDensity < 0.0) || (edgeDensity > 1.0)) { // Wrong edgeDensity
            throw new EdgeDensityException();
        }

        // Rejection method: generate an unconnected random graph at random until it
        // is connected.  Return it.

        Graph G = null;

        try {
            // This loop has no retry limit. For a small edgeDensity with many vertices a connected
            // graph is rarely drawn, and the loop may run for a very long time.
            while (true) {
                G = generateUnconnected(numVertices, edgeDensity);
                if (G.isConnected())
                    return G;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Creates a (connected) undirected random graph with a given number of
     * vertices and a given number of edges.  The rejection method is used.
     * To generate a random graph, the program does the following:
     * <p>
     * 1. Generate a random unconnected graph with a fixed number of edges.
     * 2. Test if the generated graph is connected, if it is connected, return it;
     * otherwise, start over again.
     *
     * @param numVertices The number of vertices in the random graph generated.
     * @param numEdges    The number of edges in the random graph.
     * @return The generated random (connected) Graph.
     */

    public Graph generateConnectedFixedEdgesRejectionMethod(int numVertices, int numEdges)
            throws NumVerticesException, NumEdgesException, Exception {

        // Exception handling

        if (numVertices < 0) {		// Wrong numVertices
            throw new NumVerticesException();
        }

        int maxEdges = numVertices * (numVertices - 1) / 2;

        // A connected graph on n vertices needs at least n - 1 edges. Rejecting smaller counts
        // keeps the rejection loop from running forever, since no sample could ever be connected.
        if ((numEdges < (numVertices - 1)) || (numEdges > maxEdges)) {
            throw new NumEdgesException(numVertices - 1, maxEdges);
        }

        // Rejection method: generate an unconnected random graph at random until it
        // is connected.  Return it.

        Graph G = null;

        try {
            while (true) {
                G = generateUnconnectedFixedEdges(numVertices, numEdges);
                if (G.isConnected())
                    return G;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Creates a connected undirected random tree with a given number of vertices.
     *
     * @param numVertices The number of vertices in the random tree generated.
     * @return The generated random tree.
     */

    public Graph generateSimpleTree(int numVertices) throws NumVerticesException, Exception {

        // Exception handling

        if (numVertices < 0) {		// Wrong numVertices
            throw new NumVerticesException();
        }

        // Create an empty graph (no edges)

        Graph G = GraphFactory.getAdjacencyListGraph(numVertices);

        try {

            // Create a set for the vertices that are currently part of the
            // generated tree and initialize it to the empty set

            VertexSet linkedset = new VertexSet(numVertices);
            // addSet(0) adds nothing, so the set starts empty.
            linkedset.addSet(0);

            // Create a queue for the vertices that are not part of the tree
            // and add all vertices to it

            VertexSet candidates = new VertexSet(numVertices);
            candidates.addSet(numVertices);

            // Select any vertex at random and remove it from the queue.  Put
            // it into the empty set of tree nodes.

            int j = candidates.getRandomVertex(rand, true);
            // Two vertices are taken before the loop so that the tree already has an edge and
            // linkedset is never empty when it is sampled. With fewer than two vertices,
            // getRandomVertex runs on an empty set and returns -1.
            linkedset.add(j);

            // Select another vertex at random and remove it from the queue.
            // Put it into the set of tree nodes.

            int k = candidates.getRandomVertex(rand, true);
            linkedset.add(k);

            // Add an edge between the two linked vertices

            G.addBiEdge(j, k);

            // Repeat until all vertices have been inserted in the tree.
            // Each iteration of this loop will build a link between a vertex
            // that is currently in the tree and one that has been passed to
            // the tree recently by mean of a vertex in the queue.

            while (!candidates.isEmpty()) {
                // The tree vertex stays in linkedset so it can gain more neighbours later. Each
                // new vertex is attached to exactly one existing tree vertex, which keeps the
                // result acyclic and connected.
                int m = linkedset.getRandomVertex(rand, false);		// Do not remove the randomly selected vertex
                int n = candidates.getRandomVertex(rand, true);		// Selected vertex has for sure a link to m
                // remove it from the queue
                G.addBiEdge(m, n);
                linkedset.add(n);
            }

            // When all the vertices have been transported from the queue to the
            // set, then the graph generated has been successfully created, return it.

            return G;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Generate a random tree in which all vertices are connected, then add
     * random extra edges with the given edge density.
     *
     * @param numVertices number of vertices in the generated graph, (numVertices >= 0)
     * @param edgeDensity the fraction of the possible edges that will exist in the generated graph
     * @return the generated graph
     */

    public Graph generateConnectedSimpleTree(int numVertices, double edgeDensity) throws NumVerticesException, EdgeDensityException, Exception {

        // Exception handling

        if (numVertices < 0) {		// Wrong numVertices
            throw new NumVerticesException();
        }

        if ((edgeDensity < 0.0) || (edgeDensity > 1.0)) { // Wrong edgeDensity
            throw new EdgeDensityException();
        }

        Graph G = null;
        try {

            // Try to generate a random tree

            G = generateSimpleTree(numVertices);

            // Add random edges with the requested edge density

            addRandomEdges(G, edgeDensity);
            return G;
        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * Generate a random tree in which all vertices are connected, then add
     * random extra edges until the graph has the requested number of edges.
     *
     * @param numVertices number of vertices in the generated graph, (numVertices >= 0)
     * @param numEdges    the number of edges in the random graph
     * @return the generated graph
     */

    public Graph generateConnectedSimpleTreeFixedEdges(int numVertices, int numEdges)
            throws NumVerticesException, NumEdgesException, Exception {

        // Exception handling

        if (numVertices < 0) {		// Wrong numVertices
            throw new NumVerticesException();
        }

        int maxEdges = numVertices * (numVertices - 1) / 2;

        if ((numEdges < (numVertices - 1)) || (numEdges > maxEdges)) {
            throw new NumEdgesException(numVertices - 1, maxEdges);
        }

        Graph G = null;
        try {		// Generate randomly a random tree

            G = generateSimpleTree(numVertices);

            // Add the extraEdges extra edges at random
            addRandomFixedEdges(G, numEdges - (numVertices - 1));
            return G;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Generate randomly an undirected tree with a specified maximum number of
     * children per vertex.
     *
     * @param numVertices number of vertices in the generated graph, (numVertices >= 0)
     * @param maxDegree   maximum number of children for any tree node, (maxDegree >= 1)
     * @return the generated graph
     */

    public Graph generateDegreeTree(int numVertices, int maxDegree)
            throws NumVerticesException, DegreeRangeException, Exception {

        // Exception handling

        if (numVertices < 0) {		// Wrong numVertices
            throw new NumVerticesException();
        }

        if (maxDegree < 1) {
            throw new DegreeRangeException();
        }

        Graph G = GraphFactory.getAdjacencyListGraph(numVertices);

        // Create a set for the vertices which are already connected to the
        // tree and initialize it to an empty set

        VertexSet linkedset = new VertexSet(numVertices);
        linkedset.addSet(0);

        // Create a queue for the vertices which are not yet part of the tree.
        // Put all vertices into this queue

        VertexSet candidates = new VertexSet(numVertices);
        candidates.addSet(numVertices);

        // Create another queue for the vertices that are part of the tree
        // but do not yet have any children.  At the beginning it is empty.

        VertexSet parents = new VertexSet(numVertices);
        parents.addSet(0);

        // Select any vertex at random and remove it from the queue.  Put
        // it into the empty set of tree nodes.

        int j = candidates.getRandomVertex(rand, true);
        linkedset.add(j);

        // Randomly select the number of vertices for the first level of the tree

        int k = (int) (rand.uniform(1L, min(numVertices - 1, maxDegree)));

        // Select randomly k vertices and remove them from the queue.
        // Put them into the set of tree nodes.  Also, each of the newly
        // selected vertices is a potential future parent node, therefore
        // add it to the parents set

        for (int m = 0; m < k; m++) {
            int n = candidates.getRandomVertex(rand, true);
            G.addBiEdge(j, n);
            parents.add(n);
        }

        // Now try to fill out each level of the tree until there are no more
        // vertices to be placed in the tree

        for (int vertex_left = numVertices - 1 - k; vertex_left > 0; ) {
            // The parent is removed, so each vertex gets children at most once. That is how the
            // maxDegree bound on children is kept.
            int p = parents.getRandomVertex(rand, true);		// Randomly choose a new parent node
            // Child count for this parent, capped by the vertices still left. For maxDegree 3 with
            // 2 vertices left, it is drawn from 1 to 2.
            int nc = (int) (rand.uniform(1L, min(maxDegree, vertex_left)));

            // Select randomly nc vertices and remove them from the queue.
            // Put them into the set of tree nodes.  Also, each of the newly
            // selected vertices is a potential future parent node, therefore
            // add it to the parents set

            for (int m = 0; m < nc; m++) {
                int n = candidates.getRandomVertex(rand, true);
                G.addBiEdge(p, n);
                parents.add(n);
            }
            vertex_left -= nc;
        }
        return G;
    }

    /**
     * Generates a connected undirected tree with a specified maximum number of
     * children per vertex.  Extra edges are then added at random to fill the
     * graph with the specified edge density.
     *
     * @param numVertices number of vertices in the generated graph, (numVertices >= 0)
     * @param maxDegree   maximum number of children for any tree node, (maxDegree >= 1)
     * @param edgeDensity the fraction of the possible edges that will exist in the generated graph
     * @return the generated graph
     */

    public Graph generateConnectedDegreeTree(int numVertices, int maxDegree, double edgeDensity)
            throws NumVerticesException, DegreeRangeException, EdgeDensityException, Exception {

        // Exception handling

        if (numVertices < 0) {		// Wrong numVertices
            throw new NumVerticesException();
        }

        if (maxDegree < 1) {
            throw new DegreeRangeException();
        }

        if ((edgeDensity < 0.0) || (edgeDensity > 1.0)) { // Wrong edgeDensity
            throw new EdgeDensityException();
        }

        Graph G = null;
        try {

            // Try to generate a random degree bounded tree

            G = generateDegreeTree(numVertices, maxDegree);

            // Add random edges with the requested edge density

            addRandomEdges(G, edgeDensity);

            return G;
        } catch (Exception e) {
            throw e;
        }

    }

    /**
     * Generates a connected undirected tree with a specified maximum number of
     * children per vertex.  The total number of edges is then fixed by adding
     * randomly extra edges if necessary.
     *
     * @param numVertices number of vertices in the generated graph, (numVertices >= 0)
     * @param maxDegree   maximum number of children for any tree node, (maxDegree >= 1)
     * @param numEdges    the number of edges in the random graph
     * @return the generated graph
     */

    public Graph generateConnectedDegreeTreeFixedEdges(int numVertices, int maxDegree, int numEdges)
            throws NumVerticesException, DegreeRangeException, NumEdgesException, Exception {

        // Exception handling

        if (numVertices < 0) {		// Wrong numVertices
            throw new NumVerticesException();
        }

        if (maxDegree < 1) {
            throw new DegreeRangeException();
        }

        int maxEdges = numVertices * (numVertices - 1) / 2;

        if ((numEdges < (numVertices - 1)) || (numEdges > maxEdges)) {
            throw new NumEdgesException(numVertices - 1, maxEdges);
        }

        Graph G = null;
        try {
            // Generate randomly a degree bounded tree
            G = generateDegreeTree(numVertices, maxDegree);

            // Add the extraEdges extra edges at random

            addRandomFixedEdges(G, numEdges - (numVertices - 1));

            return G;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Generates a simple ring undirected graph with a specified number of vertices.
     *
     * @param numVertices number of vertices in the generated graph, (numVertices >= 0)
     * @return the generated graph
     */

    public Graph generateRing(int numVertices) throws NumVerticesException, Exception {

        // Exception handling

        if (numVertices < 0) {		// Wrong numVertices
            throw new NumVerticesException();
        }

        // Create an empty graph (no edges)

        Graph G = GraphFactory.getAdjacencyListGraph(numVertices);

        try {

            // Create a queue for the vertices that are not part of the ring
            // and add all vertices to it

            VertexSet candidates = new VertexSet(numVertices);
            candidates.addSet(numVertices);

            // Select any vertex at random as a starting point for the ring
            // and remove this vertex from the candidates queue.

            int j = candidates.getRandomVertex(rand, true);

            // Record the starting point of the ring (first point chosen)
            // Also record the current point (current end of the ring) as
            // being this starting point.

            int first = j;
            int current = first;

            // Repeat until all vertices have been inserted in the ring.
            // Each iteration of this loop will build a new link by adding
            // a new node to the current ring end.  After each iteration
            // the current end of the ring is updated.

            while (!candidates.isEmpty()) {

                // Choose randomly a new node and remove it from the set
                // of ring candidates.  Add a link to this node from the
                // previous current point.

                int k = candidates.getRandomVertex(rand, true);
                G.addBiEdge(current, k);
                current = k;
            }

            // When all nodes are part of the ring, close it by adding a link
            // between the current end of the ring and the starting point of
            // the ring.  The new ring is created.

            G.addBiEdge(current, first);
        } catch (Exception e) {
            throw e;
        }

        return G;
    }

    /**
     * Generates a connected ring undirected graph with a specified number of vertices.
     * Extra edges are added at random until the correct edge density has been reached.
     *
     * @param numVertices The number of vertices in the random graph generated
     * @param edgeDensity The probability of an edge in the random graph generated
     * @return The generated random Graph object
     */

    public Graph generateConnectedRing(int numVertices, double edgeDensity)
            throws NumVerticesException, EdgeDensityException, Exception {

        // Exception handling

        if (numVertices < 0) {		// Wrong numVertices
            throw new NumVerticesException();
        }

        if ((edgeDensity < 0.0) || (edgeDensity > 1.0)) { // Wrong edgeDensity
            throw new EdgeDensityException();
        }

        Graph G = null;
        try {

            // Try to generate a random ring

            G = generateRing(numVertices);

            // Add random edges with the requested edge density

            addRandomEdges(G, edgeDensity);

            return G;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Generates a connected ring undirected graph with a specified number of vertices.
     * Extra edges are added at random until the correct total number of edges has
     * been reached.
     *
     * @param numVertices number of vertices in the generated graph, (numVertices >= 0)
     * @param numEdges    the number of edges in the random graph
     * @return the generated graph
     */

    public Graph generateConnectedRingFixedEdges(int numVertices, int numEdges)
            throws NumVerticesException, NumEdgesException, Exception {

        // Exception handling

        if (numVertices < 0) {		// Wrong numVertices
            throw new NumVerticesException();
        }

        int maxEdges = numVertices * (numVertices - 1) / 2;

        // A ring on n vertices already uses n edges, so fewer than numVertices edges cannot be
        // honoured.
        if ((numEdges < numVertices) || (numEdges > maxEdges)) {
            throw new NumEdgesException(numVertices, maxEdges);
        }

        Graph G = null;
        try {		// Generate randomly a random ring

            G = generateRing(numVertices);

            // Add the extraEdges extra edges at random

            addRandomFixedEdges(G, numEdges - numVertices);

            return G;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Generates an undirected graph in which each vertex is at a maximum specified
     * distance (the height) from a single source vertex (the root of the tree).
     *
     * @param numVertices number of vertices in the generated graph, (numVertices >= 0)
     * @param height      maximum distance from root to the farthest node in the created tree
     * @return the generated graph
     */

    public Graph generateHeightTree(int numVertices, int height) throws NumVerticesException, HeightException, Exception {

        // Exception handling

        if (numVertices < 0) {		// Wrong numVertices
            throw new NumVerticesException();
        }

        // Height must lie from 1 to numVertices - 1. Root plus one vertex per level needs height +
        // 1 vertices.
        if ((height < 0) || (height > numVertices) ||
                (height == 0) ||
                ((height == numVertices) && (numVertices != 0)))
            throw new HeightException();

        // Create an empty graph (no edges)

        Graph G = GraphFactory.getAdjacencyListGraph(numVertices);

        try {

            // Levels 0 through height, so height + 1 slots.
            VertexSet level[] = new VertexSet[height + 1];

            // Create a queue for the vertices that are not yet part of the
            // graph and put all vertices in it

            VertexSet candidates = new VertexSet(numVertices);
            candidates.addSet(numVertices);

            // Create a queue for each level of the tree

            level[0] = new VertexSet(1);		// Only one vertex at level 0 (root)
            // Choose a vertex at random for the root
            level[0].add(candidates.getRandomVertex(rand, true));

            // To make sure that all levels are occupies (so that the height
            // of the generated tree is the desired height), put a random vertex
            // at each level

            for (int i = 1; i <= height; i++) {
                // Each level can hold at most the vertices not reserved for the root and the other
                // levels.
                level[i] = new VertexSet(numVertices - height);
                level[i].add(candidates.getRandomVertex(rand, true));
            }


            // Put all remaining vertices in the graph at a random level

            while (!candidates.isEmpty()) {
                // Remaining vertices go only to levels 1..height. A full level rejects the draw
                // and the loop retries, so candidates shrink only on a successful add.
                int k = (int) (rand.uniform(1L, height));
                if (!(level[k].isFull()))
                    level[k].add(candidates.getRandomVertex(rand, true));
            }

            // Each vertex is then linked to a random vertex at the upper level

            for (int j = height; j > 0; j--) {
                // Levels are linked bottom-up, and the parent is not removed from the level above.
                // That keeps every vertex within height of the root, while a parent may get many
                // children.
                while (!(level[j].isEmpty())) {
                    int m = level[j].getRandomVertex(rand, true);
                    int n = level[j - 1].getRandomVertex(rand, false); // Possibility
                    // many children vertices
                    G.addBiEdge(m, n);
                }
            }
        } catch (Exception e) {
            throw e;
        }

        // When all levels have their random vertices and the upper levels randomly
        // connected to them, return the generated graph

        return G;
    }

    /**
     * Generates an undirected graph with bounded diameter.
     *
     * @param numVertices number of vertices in the generated graph, (numVertices >= 0)
     * @param diameter    maximum distance between two vertices of the generated graph
     * @param edgeDensity the probability of an extra edge in the generated graph
     * @return the generated graph
     */

    public Graph generateConnectedBoundedDiameterGraph(int numVertices, int diameter, double edgeDensity)
            throws NumVerticesException, DiameterException, EdgeDensityException, Exception {
        Graph G;
        int h;

        // Exception handling

        if (numVertices < 0) {		// Wrong numVertices
            throw new NumVerticesException();
        }

        // Integer division: a diameter of 5 gives height 2. Any two vertices are then at most 2 *
        // h apart in the tree, and added edges only shorten paths.
        h = diameter / 2;

        if ((h < 0) || (h > numVertices) ||
                (h == 0) ||
                ((h == numVertices) && (numVertices != 0)))
            throw new DiameterException();

        // Exception handling

        if ((edgeDensity < 0.0) || (edgeDensity > 1.0)) {
            throw new EdgeDensityException();
        }

        try {

            // Generate a tree of height h = diameter / 2

            G = generateHeightTree(numVertices, h);

            // Use the algorithm above to add edges until exactly the requested
            // edge density

            addRandomEdges(G, edgeDensity);
            return G;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Generates an undirected graph with bounded diameter.
     *
     * @param numVertices number of vertices in the generated graph, (numVertices >= 0)
     * @param diameter    maximum distance between two vertices of the generated graph
     * @param numEdges    the number of edges in the random graph
     * @return the generated graph
     */

    public Graph generateConnectedBoundedDiameterGraphFixedEdges(int numVertices, int diameter, int numEdges)
            throws NumVerticesException, DiameterException, NumEdgesException, Exception {

        Graph G;
        int h;

        // Exception handling

        if (numVertices < 0) {		// Wrong numVertices
            throw new NumVerticesException();
        }

        h = diameter / 2;

        // Unlike the density variant, h == 0 passes this check and is rejected later by
        // generateHeightTree as a HeightException.
        if ((h < 0) || (h >= numVertices)) {
            throw new DiameterException();
        }

        int maxEdges = numVertices * (numVertices - 1) / 2;

        if ((numEdges < (numVertices - 1)) || (numEdges > maxEdges)) {
            throw new NumEdgesException(numVertices - 1, maxEdges);
        }

        try {

            // Generate a tree of height h = diameter / 2

            G = generateHeightTree(numVertices, h);

            // Add the extraEdges extra edges at random

            addRandomFixedEdges(G, numEdges - (numVertices - 1));
            return G;
        } catch (Exception e) {
            throw e;
        }

    }

    //----------------------------------- PRIVATE METHODS -----------------------------------------

    private static int min(int a, int b) {
        if (a <= b)
            return a;
        else
            return b;
    }

    /*
     * Add random undirected edges to a graph following an uniform distribution
     * of edges among vertices until the requested edge density has been reached
     */

    private void addRandomEdges(Graph G, double edgeDensity) throws EdgeDensityException {

        // Exception handling

        if ((edgeDensity < 0.0) || (edgeDensity > 1.0)) {
            throw new EdgeDensityException();
        }
        // Add edges uniformly at random
        int n = G.getNumVertices();
        for (int i = 0; i < n; i++) {
            for (int j = i + 1; j < n; j++) {
                // The exists check skips pairs already in the tree or ring, so the draw only adds
                // edges. Existing pairs still consume a random draw.
                if ((rand.uniform() < edgeDensity) && (!G.exists(i, j)))
                    G.addBiEdge(i, j);
            }
        }
    }

    /*
     * Add random undirected edges to a graph until exactly k new edges have
     * been added
     */

    private void addRandomFixedEdges(Graph G, int k) {

        int numVertices = G.getNumVertices();

        // As in generateUnconnectedFixedEdges, redraws repeat until an absent pair comes up.
        // Callers keep k within the room left below maxEdges, so the loop ends.
        EdgeListGenerator edgeGenerator = new EdgeListGenerator(rand, numVertices);

        // Add edges uniformly at random to the graph

        for (int i = k; i > 0; i--) {
            boolean flag = false;
            while (!flag) {
                Edge edge = edgeGenerator.getRandomEdge();
                if ((!(G.exists(edge.getI(), edge.getJ())))) {
                    G.addBiEdge(edge.getI(), edge.getJ());
                    flag = true;
                }
            }
        }
    }

}
