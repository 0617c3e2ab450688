/**
 * A faulty sorting algorithm for the tests: it leaves int arrays as they are.
 */
public class BrokenSort extends InsertionSort {

    public String getName() {
        return "BrokenSort";
    }

    public void sortInPlace(int[] data) {
    }
}
