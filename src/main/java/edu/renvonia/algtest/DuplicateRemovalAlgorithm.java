package edu.renvonia.algtest;

/*======================================================
 * This interface specifies methods for the duplicate removal problem.
 *
 *=======================================================
 */
public interface DuplicateRemovalAlgorithm extends Algorithm {
    // Remove duplicates from the given array.
    public int[] removeDuplicates(int[] a);
}
