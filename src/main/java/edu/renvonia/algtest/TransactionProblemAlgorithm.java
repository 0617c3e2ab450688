package edu.renvonia.algtest;

/**
 * Chooses at most maxTrans buy and sell days on a series of daily prices for the largest total
 * profit.
 */
public interface TransactionProblemAlgorithm extends Algorithm {

    /**
     * @param separateSellDays if true, no two transactions sell on the same day
     * @param atMostOneHold if true, the buy-to-sell periods do not overlap
     * @return the number of transactions chosen; getBuyDay(i) and getSellDay(i) give the i-th
     */
    public int computeTransactions(int[] data, int maxTrans, boolean separateSellDays, boolean atMostOneHold);

    public int getBuyDay(int i);

    public int getSellDay(int i);
}
