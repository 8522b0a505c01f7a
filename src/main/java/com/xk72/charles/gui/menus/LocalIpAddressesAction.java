/*
 * Builds a dialog that lists the machine's network interfaces and their addresses in a two-column
 * table. createDialog walks every interface and keeps each address that is not a wildcard,
 * link-local, loopback or multicast address. It sorts the kept entries using NetworkAddressEntry's
 * ordering, and that same list backs the table model, shown in a scroll pane beneath a line of
 * text. If the interfaces cannot be enumerated, an error message box is shown and no dialog is
 * returned.
 */
package com.xk72.charles.gui.menus;

import com.xk72.charles.gui.lib.CharlesShowDialogAction;
import com.xk72.charles.gui.lib.H;
import com.xk72.charles.gui.lib.af;

import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

class LocalIpAddressesAction extends CharlesShowDialogAction
{
  LocalIpAddressesAction(String name)
  {
    super(name);
  }

  @Override
  public Window createDialog(ActionEvent e)
  {
    try
    {
      // Final so the anonymous table model can read it; the model keeps no copy, so rows always
      // reflect this list.
      final List<NetworkAddressEntry> entries = new ArrayList<NetworkAddressEntry>();
      Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
      while (interfaces.hasMoreElements())
      {
        NetworkInterface networkInterface = interfaces.nextElement();
        Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
        while (addresses.hasMoreElements())
        {
          InetAddress address = addresses.nextElement();
          if (!address.isAnyLocalAddress() && !address.isLinkLocalAddress() && !address.isLoopbackAddress() && !address.isMulticastAddress())
            entries.add(new NetworkAddressEntry(this, networkInterface, address));
        }
      }
      // IPv4 entries (4 bytes) come before IPv6 entries (16 bytes), and entries of equal length
      // are ordered by interface display name. The sort is stable, so one interface's addresses
      // keep their enumeration order.
      Collections.sort(entries);

      final JTable table = new JTable(new AbstractTableModel()
      {
        public int getRowCount()
        {
          return entries.size();
        }

        public int getColumnCount()
        {
          return 2;
        }

        public Object getValueAt(int rowIndex, int columnIndex)
        {
          NetworkAddressEntry entry = entries.get(rowIndex);
          // Column 0 shows the interface display name; any other column index falls through to the
          // textual address.
          if (columnIndex == 0)
            return entry.networkInterface.getDisplayName();
          return entry.address.getHostAddress();
        }

        public Class getColumnClass(int columnIndex)
        {
          return String.class;
        }

        public boolean isCellEditable(int row, int column)
        {
          return true;
        }

        @Override
        public String getColumnName(int columnIndex)
        {
          // Indexed directly by column, so only 0 and 1 are valid, matching getColumnCount.
          return new String[]{"Device", "IP Address"}[columnIndex];
        }
      });
      af.a(table, new int[]{0, 1}, 10);
      af.a(table);
      // With row selection still on, this lets a single cell be selected instead of a whole row.
      table.setColumnSelectionAllowed(true);
      JPanel panel = new JPanel();
      panel.setLayout(H.a());
      panel.add(H.a("The available local network interfaces and their IP addresses are listed below.  Excluded from this list are any loopback or link local addresses.", table.getPreferredSize().width));
      JScrollPane scrollPane = new JScrollPane(table);
      Dimension spd = scrollPane.getPreferredSize();
      // Keeps the table-derived width but fixes the height at 200 pixels, so longer lists scroll.
      spd.height = 200;
      scrollPane.setPreferredSize(spd);
      panel.add(scrollPane, "push");

      return new InformationJDialog("Local IP Addresses", true, panel);
    }
    catch (SocketException ex)
    {
      // interfaces could not be listed; the error is shown in place of the dialog
      JOptionPane.showMessageDialog(null, "The local network interfaces could not be listed: " + ex.getMessage(), "Local IP Addresses", JOptionPane.ERROR_MESSAGE);
    }
    // Reached only after the SocketException message box, so the caller gets null instead of a
    // window.
    return null;
  }

  /**
   * Gathers the same filtered entries as createDialog, but leaves them unsorted and lets
   * SocketException propagate.
   */
  private List<NetworkAddressEntry> listAddresses() throws SocketException
  {
    List<NetworkAddressEntry> entries = new ArrayList<NetworkAddressEntry>();
    Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
    while (interfaces.hasMoreElements())
    {
      NetworkInterface networkInterface = interfaces.nextElement();
      Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
      while (addresses.hasMoreElements())
      {
        InetAddress address = addresses.nextElement();
        if (!address.isAnyLocalAddress() && !address.isLinkLocalAddress() && !address.isLoopbackAddress() && !address.isMulticastAddress())
          entries.add(new NetworkAddressEntry(this, networkInterface, address));
      }
    }
    return entries;
  }

  /**
   * True for any address passing the same four exclusions, e.g. false for ::1 and true for
   * 10.0.0.2.
   */
  private static boolean isListedAddress(InetAddress address)
  {
    return !address.isAnyLocalAddress() && !address.isLinkLocalAddress() && !address.isLoopbackAddress() && !address.isMulticastAddress();
  }
}
