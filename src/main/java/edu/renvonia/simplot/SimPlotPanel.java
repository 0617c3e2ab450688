package edu.renvonia.simplot;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.text.DecimalFormat;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * This panel plots SimPlotCurves as lines, with a title, labelled axes and a legend. A timer
 * redraws it twice a second, so curves that gain Y values are shown as they grow.
 */
public class SimPlotPanel extends JPanel {

  String title;
  String xLabel;
  String yLabel;
  Vector curves;
  SimPlotColors colors;
  Timer timer;
  DecimalFormat df = new DecimalFormat("#.###");

  /**
   * Construct a plot panel with no curves.
   */
  public SimPlotPanel(String title, String xLabel, String yLabel) throws SimPlotException {
    this.title = title;
    this.xLabel = xLabel;
    this.yLabel = yLabel;
    curves = new Vector();
    colors = new SimPlotColors(SimPlotColors.MAX_COLORS);
    setBackground(Color.white);
    timer = new Timer(500, new SimPlotPanelAction(this));
    timer.start();
  }

  /**
   * Add a curve, giving it its legend and the next color.
   */
  public void addCurve(SimPlotCurve curve, String legend) {
    curve.legendString = legend;
    curve.color = colors.getColor(curves.size());
    curves.add(curve);
  }

  /**
   * Draw the plot inside the rectangle at (x,y) of width w and height h.
   */
  public void makePlot(Graphics g, int x, int y, int w, int h) {
    FontMetrics fm = g.getFontMetrics();
    int fh = fm.getHeight();

    // the ranges of all usable points, and the widest legend
    double minX = Double.MAX_VALUE, maxX = -Double.MAX_VALUE;
    double minY = Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
    int legendWidth = 0;
    for (int c = 0; c < curves.size(); c++) {
      SimPlotCurve curve = (SimPlotCurve) curves.get(c);
      for (int i = 0; i < curve.getNumValues(); i++) {
        minX = Math.min(minX, curve.getX(i));
        maxX = Math.max(maxX, curve.getX(i));
        minY = Math.min(minY, curve.getY(i));
        maxY = Math.max(maxY, curve.getY(i));
      }
      legendWidth = Math.max(legendWidth, fh + 4 + fm.stringWidth(curve.legendString));
    }
    if (minX > maxX) {  // no points yet
      minX = maxX = minY = maxY = 0;
    }
    // a single value still needs a range to scale by
    if (maxX == minX) maxX = minX + 1;
    if (maxY == minY) maxY = minY + 1;

    // title and y label above the axes, x values and label below, y values on the left and the
    // legend on the right
    String minYs = df.format(minY), maxYs = df.format(maxY);
    String minXs = df.format(minX), maxXs = df.format(maxX);
    int left = x + Math.max(fm.stringWidth(minYs), fm.stringWidth(maxYs)) + 4;
    int top = y + 2 * fh + 4;
    int right = x + w - legendWidth - 8;
    int bottom = y + h - 2 * fh - 4;

    g.setColor(Color.black);
    g.drawString(title, x + (w - fm.stringWidth(title)) / 2, y + fm.getAscent());
    g.drawString(yLabel, left, y + fh + fm.getAscent());
    g.drawLine(left, top, left, bottom);
    g.drawLine(left, bottom, right, bottom);
    g.drawString(maxYs, left - 2 - fm.stringWidth(maxYs), top + fm.getAscent());
    g.drawString(minYs, left - 2 - fm.stringWidth(minYs), bottom);
    g.drawString(minXs, left, bottom + fh);
    g.drawString(maxXs, right - fm.stringWidth(maxXs), bottom + fh);
    g.drawString(xLabel, left + (right - left - fm.stringWidth(xLabel)) / 2, bottom + 2 * fh);

    for (int c = 0; c < curves.size(); c++) {
      SimPlotCurve curve = (SimPlotCurve) curves.get(c);
      int px = 0, py = 0;
      g.setColor(curve.color);
      for (int i = 0; i < curve.getNumValues(); i++) {
        int nx = left + (int) ((right - left) * (curve.getX(i) - minX) / (maxX - minX));
        int ny = bottom - (int) ((bottom - top) * (curve.getY(i) - minY) / (maxY - minY));
        g.fillRect(nx - 1, ny - 1, 3, 3);
        if (i > 0)
          g.drawLine(px, py, nx, ny);
        px = nx;
        py = ny;
      }
      // legend: a box in the curve's color, then its text
      int ly = top + c * fh;
      g.fillRect(right + 8, ly, fh - 4, fh - 4);
      g.setColor(Color.black);
      g.drawString(curve.legendString, right + 8 + fh, ly + fm.getAscent() - 2);
    }
  }

  /**
   * Plot over the whole panel.
   */
  public void paintComponent(Graphics g) {
    super.paintComponent(g);
    makePlot(g, 0, 0, getWidth(), getHeight());
  }

  /**
   * Test the plot panel through TestPanel.
   */
  public static void main(String[] args) throws SimPlotException {
    // Expected: two rising lines over x = 1..5, squares in blue and multiples of 5 in magenta.
    SimPlotPanel sp = new SimPlotPanel("SimPlotPanel test", "x", "y");
    double[] x = {1, 2, 3, 4, 5};
    SimPlotCurve squares = new SimPlotCurve(5);
    squares.setXValues(x);
    squares.setYValues(new double[] {1, 4, 9, 16, 25});
    SimPlotCurve fives = new SimPlotCurve(5);
    fives.setXValues(x);
    fives.setYValues(new double[] {5, 10, 15, 20, 25});
    sp.addCurve(squares, "squares");
    sp.addCurve(fives, "multiples of 5");
    JFrame f = new JFrame();
    f.setSize(300, 300);
    f.getContentPane().add(new TestPanel(sp));
    f.setVisible(true);
  }

}
