package com.xk72.charles.gui.lib;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Table sizing helpers.
 */
public final class af
{
  /**
   * Sets each listed column's preferred width to the widest of its header and its rendered cells,
   * plus the margin in pixels.
   */
  public static void a(JTable table, int[] columns, int margin)
  {
    for (int column : columns)
    {
      TableColumn tableColumn = table.getColumnModel().getColumn(column);
      TableCellRenderer headerRenderer = tableColumn.getHeaderRenderer();
      if (headerRenderer == null)
        headerRenderer = table.getTableHeader().getDefaultRenderer();
      Component header = headerRenderer.getTableCellRendererComponent(table, tableColumn.getHeaderValue(), false, false, -1, column);
      int width = header.getPreferredSize().width;
      for (int row = 0; row < table.getRowCount(); row++)
        width = Math.max(width, table.prepareRenderer(table.getCellRenderer(row, column), row, column).getPreferredSize().width);
      tableColumn.setPreferredWidth(width + margin);
    }
  }

  /**
   * Makes the table's preferred scrollable viewport size its preferred size.
   */
  public static void a(JTable table)
  {
    table.setPreferredScrollableViewportSize(table.getPreferredSize());
  }
}
