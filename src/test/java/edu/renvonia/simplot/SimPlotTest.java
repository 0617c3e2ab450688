/*
 * Paints plot panels into off-screen images and checks the result by looking for pixels of an
 * exact colour.
 */
package edu.renvonia.simplot;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class SimPlotTest {

    /**
     * Scans every pixel and returns on the first exact RGB match.
     */
    static boolean shows(BufferedImage image, Color color) {
        for (int x = 0; x < image.getWidth(); x++)
            for (int y = 0; y < image.getHeight(); y++)
                if (image.getRGB(x, y) == color.getRGB()) return true;
        return false;
    }

    @Test
    public void makePlotDrawsEachCurveInItsColor() throws Exception {
        SimPlotPanel panel = new SimPlotPanel("Sorting", "Array size", "Time");
        SimPlotCurve a = new SimPlotCurve(3);
        a.setXValues(new double[] {1, 2, 3});
        a.setYValues(new double[] {1, 4, 9});
        SimPlotCurve b = new SimPlotCurve(3);
        b.setXValues(new double[] {1, 2, 3});
        // b gets a single y value against three x values.
        b.addNewYValue(2);
        panel.addCurve(a, "a");
        panel.addCurve(b, "b");
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        panel.makePlot(g, 50, 50, 200, 200);
        // Two curves are expected to appear in blue and magenta, and red must not appear anywhere.
        assertTrue(shows(image, Color.blue));
        assertTrue(shows(image, Color.magenta));
        assertFalse(shows(image, Color.red));
    }

    @Test
    public void histogramPaintsItsBars() {
        HistogramPanel panel = new HistogramPanel();
        panel.incrementCount("ABC");
        panel.incrementCount("D");
        // paintComponent is called directly rather than shown on screen, so the panel is sized to
        // match the image first.
        panel.setSize(400, 300);
        BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        panel.paintComponent(image.getGraphics());
        assertTrue(shows(image, Color.gray));
    }
}
