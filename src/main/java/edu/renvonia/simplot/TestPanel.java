/*
 * Test panel that clears itself, outlines a 200-pixel square at (50,50), then passes those same
 * bounds to the SimPlotPanel's makePlot.
 */
package edu.renvonia.simplot;

import java.awt.Graphics;

import javax.swing.JPanel;

// a test driver
//
class TestPanel extends JPanel {

  SimPlotPanel simPlotPanel;
  public TestPanel(SimPlotPanel s) {
    simPlotPanel = s;
  }
  
  public void paintComponent(Graphics g) {
    super.paintComponent(g);
    g.drawRect(50,50,200,200);
    simPlotPanel.makePlot(g,50,50,200,200);
  }

}
