package edu.renvonia.algtest;

/**
 * A sorting algorithm as SortingTester tests it: it sorts arrays of ints or of Comparable objects
 * in place, into ascending order, and builds sort indices: index[i] is the position in the
 * unchanged array of its i-th smallest element.
 */
public interface SortingAlgorithm extends Algorithm {

    public void sortInPlace(int[] data);

    public void sortInPlace(Comparable[] data);

    public int[] createSortIndex(int[] data);

    public int[] createSortIndex(Comparable[] data);
}
