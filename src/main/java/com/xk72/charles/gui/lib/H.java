package com.xk72.charles.gui.lib;

import javax.swing.JLabel;

import net.miginfocom.swing.MigLayout;

/**
 * Layout helpers.
 */
public final class H
{
  /**
   * A layout that puts one component to a row, each as wide as the row.
   */
  public static MigLayout a()
  {
    return new MigLayout("wrap 1, fill", "[grow, fill]");
  }

  /**
   * A label showing the text wrapped to the given width in pixels.
   */
  public static JLabel a(String text, int width)
  {
    return new JLabel("<html><body style='width: " + width + "px'>" + text + "</body></html>");
  }
}
