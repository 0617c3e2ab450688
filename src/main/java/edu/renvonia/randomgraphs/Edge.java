package edu.renvonia.randomgraphs;

/**
 * An undirected edge between vertices i and j.
 */
public class Edge
{
	private int i;
	private int j;

	public Edge(int i, int j)
	{
		this.i = i;
		this.j = j;
	}

	public int getI()
	{
		return i;
	}

	public int getJ()
	{
		return j;
	}
}
