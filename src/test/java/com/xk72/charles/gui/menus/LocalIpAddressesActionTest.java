/*
 * Checks that the Local IP Addresses action builds a modal dialog whose Device and IP Address
 * table holds exactly this machine's interface addresses, minus wildcard, link-local, loopback and
 * multicast ones, with IPv4 rows before IPv6. It also checks that entries order IPv4 first, then
 * by device display name. Dialog creation and disposal run on the event thread through
 * invokeAndWait.
 */
package com.xk72.charles.gui.menus;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class LocalIpAddressesActionTest
{
  @Test
  public void dialogListsTheListedAddressesIpv4First() throws Exception
  {
    // Expected rows are built from the live interfaces as "displayName host" strings, with the
    // same address filters the table must match.
    List<String> expected = new ArrayList<String>();
    for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces()))
      for (InetAddress address : Collections.list(networkInterface.getInetAddresses()))
        if (!address.isAnyLocalAddress() && !address.isLinkLocalAddress() && !address.isLoopbackAddress() && !address.isMulticastAddress())
          expected.add(networkInterface.getDisplayName() + " " + address.getHostAddress());

    // The one-element array lets the lambda on the event thread hand the dialog back to the test
    // thread.
    Window[] dialog = new Window[1];
    SwingUtilities.invokeAndWait(() -> dialog[0] = new LocalIpAddressesAction("Local IP Addresses").createDialog(null));
    InformationJDialog information = (InformationJDialog) dialog[0];
    assertEquals("Local IP Addresses", information.getTitle());
    assertTrue(information.isModal());
    JTable table = findTable(information);
    assertEquals("Device", table.getColumnName(0));
    assertEquals("IP Address", table.getColumnName(1));

    List<String> rows = new ArrayList<String>();
    boolean seenIpv6 = false;
    for (int row = 0; row < table.getRowCount(); row++)
    {
      String host = (String) table.getValueAt(row, 1);
      InetAddress address = InetAddress.getByName(host);
      boolean ipv4 = address instanceof Inet4Address;
      assertFalse("IPv4 row after an IPv6 row: " + host, ipv4 && seenIpv6);
      seenIpv6 |= !ipv4;
      assertFalse(address.isLoopbackAddress());
      rows.add(table.getValueAt(row, 0) + " " + host);
    }
    // Both lists are sorted so only content is compared here; order was already checked in the
    // loop.
    Collections.sort(expected);
    Collections.sort(rows);
    assertEquals(expected, rows);
    SwingUtilities.invokeAndWait(information::dispose);
  }

  @Test
  public void entriesSortIpv4FirstThenByDeviceName() throws Exception
  {
    List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
    // After sorting, a machine with one interface or one distinct name makes first and last
    // compare equal, which fails the next assertion.
    interfaces.sort((a, b) -> a.getDisplayName().compareTo(b.getDisplayName()));
    NetworkInterface first = interfaces.get(0);
    NetworkInterface last = interfaces.get(interfaces.size() - 1);
    assertTrue("two devices with different names are needed", first.getDisplayName().compareTo(last.getDisplayName()) < 0);
    InetAddress ipv4 = InetAddress.getByName("192.0.2.1");
    InetAddress ipv6 = InetAddress.getByName("2001:db8::1");

    // An IPv4 entry on the later-named device sorts first, so address family outranks device name.
    assertTrue(new NetworkAddressEntry(null, last, ipv4).compareTo(new NetworkAddressEntry(null, first, ipv6)) < 0);
    assertTrue(new NetworkAddressEntry(null, first, ipv6).compareTo(new NetworkAddressEntry(null, last, ipv4)) > 0);
    assertTrue(new NetworkAddressEntry(null, first, ipv4).compareTo(new NetworkAddressEntry(null, last, ipv4)) < 0);
  }

  private static JTable findTable(Container container)
  {
    for (Component component : container.getComponents())
    {
      // Searches nested containers depth-first and returns the first table found, or null when
      // there is none.
      JTable table = component instanceof JTable ? (JTable) component : component instanceof Container ? findTable((Container) component) : null;
      if (table != null)
        return table;
    }
    return null;
  }
}
