/**
 * A correct sorting algorithm for the tests: quicksort in place, InsertionSort's indices.
 */
public class QuickSort extends InsertionSort {

    public String getName() {
        return "QuickSort";
    }

    public void sortInPlace(int[] data) {
        sort(data, 0, data.length - 1);
    }

    void sort(int[] a, int lo, int hi) {
        if (lo >= hi) return;
        // The middle element is the pivot; both scans stop on values equal to it and swap them,
        // and each inner scan halts on such a value before passing its bound.
        int pivot = a[(lo + hi) >>> 1], i = lo, j = hi;
        while (i <= j) {
            while (a[i] < pivot) i++;
            while (a[j] > pivot) j--;
            if (i <= j) {
                int t = a[i];
                a[i++] = a[j];
                a[j--] = t;
            }
        }
        // After partitioning, j < i; for {3,1,2} the pivot 1 gives {1,3,2} with j=0 and i=1.
        sort(a, lo, j);
        sort(a, i, hi);
    }
}
