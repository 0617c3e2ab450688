package edu.renvonia.randomgraphs;

/**
 * The VertexSet is similar to a queue.  The size is fixed and there is no need for first-in-first-out
 * property.  In this implementation, any vertex index in an integer range can be added or removed.
 * At the beginning the queue is empty.
 */

public class VertexSet {
    private int queueArray[];
    private int queueSize;
    private int head;
    private int capacity;

    /**
     * These exception objects are made once per set and rethrown, so their stack traces point at
     * construction, not at the failing call.
     */
    Exception FullQueueException = new Exception("VertexSet: The queue is full");
    Exception EmptyQueueException = new Exception("VertexSet: The queue is empty");
    Exception NonExistingPositionException = new Exception("VertexSet: The requested position does not exist");

    /**
     * Create a new VertexSet with an internal representation of the given capacity.
     *
     * @param capacity the maximum number of elements the set can hold
     */

    public VertexSet(int capacity) {
        this.capacity = capacity;
        queueArray = new int[capacity];
        head = 0;
        queueSize = 0;
    }

    /**
     * Remove all elements from the queue.
     */

    public void initialize() {
        head = 0;
        queueSize = 0;
    }

    /**
     * Test whether the queue is full (i.e., it has maximum number of elements).
     *
     * @return true if the queue is full, false otherwise
     */

    public boolean isFull() {
        if (queueSize == capacity) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Test whether the queue is empty (i.e., it has no elements).
     *
     * @return true if the queue is empty, false otherwise
     */

    public boolean isEmpty() {
        if (queueSize == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Add the vertex name at the end of the queue.
     *
     * @param vertex name to be added.
     * @throws FullQueueException thrown when no more items can be added
     */

    public void add(int vertex) throws Exception {
        if (isFull()) {
            throw FullQueueException;
        } else {
            // Elements are kept packed at indices 0..queueSize-1. head is never used for indexing.
            queueArray[queueSize] = vertex;
            queueSize++;
        }
    }

    /**
     * Fill the queue with numVertices vertices named 0, 1, etc. up to numVertices - 1.
     *
     * @param numVertices the number of vertices in the queue
     */

    public void addSet(int numVertices) {
        try {
            for (int i = 0; i < numVertices; i++) {
                add(i);
            }
        } catch (Exception e) {
            // A failure here is printed and swallowed. Adding more than capacity leaves the set
            // full with the remaining vertices dropped.
            System.out.println(e);
        }
    }

    /**
     * Remove an item at a queue position.
     *
     * @param position queue element to delete
     * @throws EmptyQueueException         thrown when trying to delete an element from an empty queue
     * @throws NonExistingPositionException thrown when trying to delete an element out of the queue range
     */

    public void remove(int position) throws Exception {
        if (isEmpty()) {
            throw EmptyQueueException;
        } else {
            if ((position < 0) || (position >= queueSize)) {
                throw NonExistingPositionException;
            } else {
                // Swap-with-last removal runs in constant time but does not keep order. Order does
                // not matter because all access is by random position.
                queueArray[position] = queueArray[--queueSize];	// Fill the gap with the last element and decrement the queue size
            }
        }
    }


    /**
     * Return a vertex at random, given a RandomGenerator.
     *
     * @param generator random generator to use for pick a random vertex
     * @param flag      boolean to decide whether vertex should be removed
     * @return the randomly chosen vertex, or -1 if the queue is empty
     */

    public int getRandomVertex(RandomGenerator generator, boolean flag) {
        // Position drawn from 0 to queueSize - 1. On an empty set the range is 0 to -1, getVertex
        // throws, the error is printed, and -1 is returned.
        int k = (int) (generator.uniform(0L, queueSize - 1));
        int j = -1;
        try {
            j = getVertex(k);
            if (flag)				// Remove vertex only if requested
                remove(k);
        } catch (Exception e) {
            System.out.println(e);
        }
        return (j);
    }

    /**
     * Get the vertex name from a queue position.
     *
     * @param position queue position of the vertex
     * @return the vertex name if it exists
     * @throws EmptyQueueException
     * @throws NonExistingPositionException
     */
    public int getVertex(int position) throws Exception {
        if (isEmpty()) {
            throw EmptyQueueException;
        } else {
            if ((position < 0) || (position >= queueSize)) {
                throw NonExistingPositionException;
            } else {
                return queueArray[position];
            }
        }
    }

    /**
     * Get the size of the queue.
     *
     * @return the size of the queue
     */

    public int size() {
        return queueSize;

    }
}
