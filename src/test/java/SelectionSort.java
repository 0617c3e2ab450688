/**
 * A correct sorting algorithm for the tests: selection sort in place, InsertionSort's indices.
 */
public class SelectionSort extends InsertionSort {

    public String getName() {
        return "SelectionSort";
    }

    public void sortInPlace(int[] data) {
        for (int i = 0; i < data.length; i++) {
            int min = i;
            for (int j = i + 1; j < data.length; j++)
                if (data[j] < data[min]) min = j;
            int t = data[i];
            data[i] = data[min];
            data[min] = t;
        }
    }
}
