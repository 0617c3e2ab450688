package edu.renvonia.algtest;

import edu.renvonia.geometry.Pointd;

/**
 * Splits the locations among numVehicles vehicles that leave from the depot and return to it.
 * Location i takes timeNeeded[i]; vehicles drive at the given speed.
 */
public interface DeliverySchedulingAlgorithm extends Algorithm {

    /**
     * @return one path per vehicle, the indices of its locations in visiting order, or null for
     * a vehicle with no stops; every location appears exactly once.
     */
    public int[][] computePaths(Pointd[] locations, Pointd depot, double[] timeNeeded, int numVehicles, double speed);
}
