/*
 * Gives vertex v the locations v, v+numVehicles, v+2·numVehicles and so on, in index order;
 * vertices with no location keep a null path.
 */
import edu.renvonia.algtest.DeliverySchedulingAlgorithm;
import edu.renvonia.geometry.Pointd;

/**
 * A feasible delivery schedule for the tests: location i goes to vehicle i % numVehicles.
 */
public class RoundRobinDelivery implements DeliverySchedulingAlgorithm {

    public String getName() {
        return "RoundRobinDelivery";
    }

    public int[][] computePaths(Pointd[] locations, Pointd depot, double[] timeNeeded, int numVehicles, double speed) {
        int[][] paths = new int[numVehicles][];
        for (int v = 0; v < numVehicles && v < locations.length; v++) {
            // This is the ceiling of (length - v) / numVehicles: with 10 locations and 3 vehicles,
            // the lengths are 4, 3 and 3, giving {0,3,6,9}, {1,4,7} and {2,5,8}.
            paths[v] = new int[(locations.length - v + numVehicles - 1) / numVehicles];
            for (int i = 0; i < paths[v].length; i++)
                paths[v][i] = v + i * numVehicles;
        }
        return paths;
    }
}
