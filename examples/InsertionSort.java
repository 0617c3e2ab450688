import edu.renvonia.algtest.SortingAlgorithm;

/**
 * An example algorithm for AlgorithmTester: insertion sort, in place and by index.
 */
public class InsertionSort implements SortingAlgorithm {

    public String getName() {
        return "InsertionSort";
    }

    public void sortInPlace(int[] data) {
        for (int i = 1; i < data.length; i++) {
            int v = data[i];
            int j = i;
            for (; j > 0 && data[j - 1] > v; j--)
                data[j] = data[j - 1];
            data[j] = v;
        }
    }

    public void sortInPlace(Comparable[] data) {
        for (int i = 1; i < data.length; i++) {
            Comparable v = data[i];
            int j = i;
            for (; j > 0 && data[j - 1].compareTo(v) > 0; j--)
                data[j] = data[j - 1];
            data[j] = v;
        }
    }

    public int[] createSortIndex(int[] data) {
        Integer[] boxed = new Integer[data.length];
        for (int i = 0; i < data.length; i++)
            boxed[i] = data[i];
        return createSortIndex(boxed);
    }

    // index[i] is the position in data of its i-th smallest element; data is left as it is
    public int[] createSortIndex(Comparable[] data) {
        int[] index = new int[data.length];
        for (int i = 0; i < data.length; i++) {
            int j = i;
            for (; j > 0 && data[index[j - 1]].compareTo(data[i]) > 0; j--)
                index[j] = index[j - 1];
            index[j] = i;
        }
        return index;
    }
}
