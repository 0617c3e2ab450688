package edu.renvonia.randomgraphs;

/**
 *	A simple queue for edges. It has a special remove() method that removes
 *	a requested position, and also a getEdge() to retrieve a
 *	specific edge in the queue without removing it.
 */
public class EdgeQueue
{
	private Edge[] queueArray;
	private int queueSize;
	/**
	 * head is set but never read; edges always start at index 0.
	 */
	private int head;
	private int capacity;

	/**
	 * The same exception instances are reused for every throw, so their stack traces reflect where
	 * the queue was built, not the failing call.
	 */
	Exception FullQueueException = new Exception("The queue is full");
	Exception EmptyQueueException = new Exception("The queue is empty");
	Exception NonExistingPositionException = new Exception("The requested position does not exist");

	/**
	 * Constructor instantiates the array and initializes values
	 */
	public EdgeQueue(int c)
	{
		capacity = c;
		queueArray = new Edge[capacity];
		head = 0;
		queueSize = 0;
	}

	/**
	 * Resets the counters only; old edges stay in the array and are overwritten by later adds.
	 */
	public void initialize()
	{
		head = 0;
		queueSize = 0;
	}

	public boolean isFull()
	{
		if (queueSize == capacity)
			return true;
		return false;
	}

	public boolean isEmpty()
	{
		if (queueSize == 0)
			return true;
		return false;
	}

	// Adds values onto the queue at the end
	public void add(int p1, int p2) throws Exception
	{
		if (isFull())
			throw FullQueueException;
		queueArray[queueSize] = new Edge(p1, p2);
		queueSize++;
	}

	// Removes the edge at the given position by moving the last edge into its place
	public void remove(int position) throws Exception
	{
		if (isEmpty())
			throw(EmptyQueueException);
		if ((position < 0) || (position >= queueSize))
			throw(NonExistingPositionException);
		else
			queueArray[position] = queueArray[--queueSize];
	}

	// Returns the edge in the requested position
	public Edge getEdge(int position) throws Exception
	{
		if (isEmpty())
			throw(EmptyQueueException);
		if ((position < 0) || (position >= queueSize))
			throw(NonExistingPositionException);
		else
			return queueArray[position];
	}

	public int size()
	{
		return queueSize;
	}


}
