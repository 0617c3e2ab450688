import edu.renvonia.algtest.TransactionProblemAlgorithm;

/**
 * A correct transaction algorithm for the tests when maxTrans is 1: the most profitable pair of
 * buy and sell days, if it makes a profit.
 */
public class BestSingleTrade implements TransactionProblemAlgorithm {

    int buy, sell;

    public String getName() {
        return "BestSingleTrade";
    }

    public int computeTransactions(int[] data, int maxTrans, boolean separateSellDays, boolean atMostOneHold) {
        int low = 0, best = 0;
        for (int d = 1; d < data.length; d++) {
            if (data[d] - data[low] > best) {
                best = data[d] - data[low];
                buy = low;
                sell = d;
            }
            if (data[d] < data[low]) low = d;
        }
        return best > 0 && maxTrans > 0 ? 1 : 0;
    }

    public int getBuyDay(int i) {
        return buy;
    }

    public int getSellDay(int i) {
        return sell;
    }
}
