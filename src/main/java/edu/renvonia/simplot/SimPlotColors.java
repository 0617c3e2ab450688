package edu.renvonia.simplot;

import edu.renvonia.debug.Debug;

import java.awt.Color;

/**
 * This class will manage color choices for SimPlot curves, legend and bars.
 */
public class SimPlotColors {

  public static final int MAX_COLORS = 10;
  int numColors = 0;
  Color [] colors; // dynamically assigned and interpreted

  /**
   * Counts above 10 throw. The palette always holds all ten colors, but getColor reaches only the
   * first nc.
   */
  public SimPlotColors(int nc) throws SimPlotException {

    // cannot handle more than 10 colors
    if (nc>MAX_COLORS) {
      Debug.println("SimPlotColors(): cannot handle more than 10 colors");
      throw new SimPlotException("SimPlotColors(): cannot handle more than 10 colors");
    }

    // get the colors
    numColors = nc;
    colors = new Color[MAX_COLORS];
    colors[0] = Color.blue;
    colors[1] = Color.magenta;
    colors[2] = Color.red;
    colors[3] = Color.orange;
    colors[4] = Color.green;
    colors[5] = Color.darkGray;
    colors[6] = Color.yellow;
    colors[7] = Color.pink;
    colors[8] = Color.lightGray;
    colors[9] = Color.black;

  }

  /**
   * Get the color for this integer index.
   * 
   * @param i the index into the color
   */
  public Color getColor(int i) {
    // Indices at or above nc wrap around. With nc=4, index 6 gives colors[2] (red).
    if (i >= numColors) {
      i %= numColors;
    }
    return colors[i];
  }
}
