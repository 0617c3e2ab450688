package edu.renvonia.simplot;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * This horizontal histogram shows frequency counts for a set of object types
 * (Strings). The number of objects for each title is shown. A simple hashtable
 * is used for counts.
 */
public class HistogramPanel extends JPanel {

  // paint params
  int leftIndent = 3;
  int rightIndent = 3;
  int addedVertical = 3;
  int labelHistSpacing = 8;
  Font font;

  // colors
  Color boxColor;

  // count info
  Hashtable countTable;

  /**
   * For string s, increment a count of the number of objects of this type
   * contained in the Strings. Increment the count for this String and update
   * the painted histogram.
   * 
   * @param s the object type
   */
  public void incrementCount(String s) {
    // The first call for a key stores 1; later calls replace the stored count with count plus one.
    // Every change triggers a repaint.
    Integer I;
    if (countTable.containsKey(s)) {
      I = (Integer) countTable.get(s);
      countTable.put(s, new Integer(1 + I.intValue()));
    } else
      countTable.put(s, new Integer(1));
    repaint();
  }

  /**
   * For string s, set the count equal to c.
   * 
   * @param s the object type
   * @param c the object count
   */
  public void setCount(String s, int c) {
    // Overwrites any existing count for s rather than adding to it.
    countTable.put(s, new Integer(c));
    repaint();
  }

  /**
   * Paint the count labels and the histogram bars.
   */
  public void paintComponent(Graphics g) {
    int                 x, y, w, maxcount, textwidth, maxttextwidth, 
                        rowheight, fontheight, histBoxWidth;
    Integer             I;
    String              S,s;
    Dimension           size;
    FontMetrics         fontmetric;
    Enumeration         e;

    // nothing to paint
    if (countTable.size() <= 0) {
      return;
    }
    
    // paint the background
    size = getSize();
    g.setColor(Color.white);
    g.fillRect(0, 0, size.width, size.height);
    g.setColor(Color.black);

    // get the font height
    g.setFont(font);
    fontmetric = g.getFontMetrics();
    fontheight = fontmetric.getHeight();
    // For example, a font height of 19 gives 22-pixel rows, and the first label's baseline sits at
    // y=22.
    rowheight = fontheight + addedVertical;  // for curr font
    y = rowheight; // first label baseline very top of panel

    // full all labels with title, title count
    // compute max title length and max title count
    // also compute max title text width for drawing
    e = countTable.keys();
    maxttextwidth = maxcount = 0;
    while (e.hasMoreElements()) {
      s = (String) e.nextElement();
      I = (Integer) countTable.get(s);
      S = s + " (" + I.intValue() + ") ";
      g.drawString(S, leftIndent, y);
      y += rowheight;
      textwidth = fontmetric.stringWidth(S);
      if (textwidth > maxttextwidth)
        maxttextwidth = textwidth; // maximum width text width in pixels
      // count
      if (I.intValue() > maxcount)
        maxcount = I.intValue();
    }

    // now draw the histogram
    // x,y are at top of first box (baseline)
    g.setColor(boxColor);
    // Every bar starts just right of the widest label, so all bars share one left edge.
    x = maxttextwidth + labelHistSpacing;
    histBoxWidth = size.width - rightIndent - x;
    e = countTable.keys();
    y = rowheight;
    while (e.hasMoreElements()) {
      s = (String) e.nextElement(); // title
      I = (Integer) countTable.get(s); // title count
      // Bars scale to the largest count. With histBoxWidth 300, maxcount 4 and a count of 2, w is
      // 150. If every count is 0, 0.0/0.0 is NaN and the cast gives width 0.
      w = (int) (histBoxWidth * ((double) I.intValue() / (double) maxcount));
      // The bar covers the fontheight pixels above baseline y, so it sits level with its label
      // text.
      g.fillRect(x, y - fontheight, w, fontheight);
      y += rowheight;
    }

  }

  /**
   * Test the histogram panel.
   */
  public static void main(String[] args) {
    // Expected bars: ABC 4, D 2, EFGHI 1.
    HistogramPanel sh;
    sh = new HistogramPanel();
    sh.incrementCount("ABC");
    sh.incrementCount("D");
    sh.incrementCount("EFGHI");
    sh.incrementCount("ABC");
    sh.incrementCount("ABC");
    sh.incrementCount("ABC");
    sh.incrementCount("D");
    JFrame f = new JFrame();
    f.setSize(400, 300);
    f.getContentPane().add(sh);
    f.setVisible(true);
  }

  /**
   * Construct a histogram panel with no counts.
   */
  public HistogramPanel() {
    font = new Font("Serif",Font.BOLD | Font.ITALIC,16);
    boxColor = Color.gray;
    countTable = new Hashtable();
  }

}
