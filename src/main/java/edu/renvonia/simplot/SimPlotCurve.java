package edu.renvonia.simplot;

import java.awt.Color;

/**
 * This class will represent X and Y curve values in arrays.
 * Array indices will correspond - values at same point in the arrays.
 * 
 * The user can always access any array X,Y data point but if the use the
 * addNewYValue() function the appropriate X value will not exist
 */

public class SimPlotCurve {
  
  private int maxNumValues;
  private int numXValues;
  private int numCurrentYValues;
  String         legendString;
  Color          color;
  private double [] X;
  private double [] Y;

  /**
   * The arrays never grow. Storing more than maxnumvals values throws
   * ArrayIndexOutOfBoundsException.
   */
  public SimPlotCurve(int maxnumvals) {
    X = new double[maxnumvals];
    Y = new double[maxnumvals];
    numXValues = numCurrentYValues = 0;
  }

  /**
   * Set the X values.
   * 
   * @param x the X values
   */
  public void setXValues(double x[]) {
    int i;
    // Replaces the X values instead of appending. Older entries past x.length stay in the array
    // but fall outside the count.
    numXValues = 0;
    for (i=0;i<x.length;i++) {
      X[numXValues++] = x[i];
    }
  }
  
  public void setYValues(double y[]) {
    int i;
    numCurrentYValues = 0;
    for (i=0;i<y.length;i++) {
      Y[numCurrentYValues++] = y[i];
    }
  }
  
  /**
   * Append a new y value after the current ones.
   * @param y new value
   */
  public void addNewYValue(double y) {
    // Appends after the current Y values and leaves the X count unchanged, so getNumValues stays
    // limited by X.
    Y[numCurrentYValues++] = y;
  }

  /**
   * Return the number of X values in this curve.
   */
  public int getNumXValues() {
    return numXValues;
  }
  
  /**
   * Return the number of X,Y usable values in this curve.
   */
  public int getNumValues() {
    // Usable pairs are the smaller count. With 5 X and 3 Y values, this returns 3.
    if (numXValues>numCurrentYValues)
      return numCurrentYValues;
    else
      return numXValues;
  }
  
  /**
   * Return the number of Y values in this curve.
   */
  public int getNumYValues() {
    return numCurrentYValues;
  }

  /**
   * Return the i'th X value.
   */
  public double getX(int i) {
    // The index is checked against array capacity only, not against the stored count.
    return X[i];
  }
  
  /**
   * Return the i'th Y value.
   */
  public double getY(int i) {
    return Y[i];
  }

}
