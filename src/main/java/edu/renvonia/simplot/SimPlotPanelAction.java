/*
 * Action listener that repaints the SimPlotPanel it was built with on every action event, so each
 * change redraws the plot.
 */
package edu.renvonia.simplot;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SimPlotPanelAction implements ActionListener {

  private final SimPlotPanel panel;
  
  SimPlotPanelAction(SimPlotPanel inPanel) {
     panel = inPanel;
  }

  public void actionPerformed(ActionEvent event) {
     //Automatically paint the panel for each change
     panel.repaint();
  }
}
