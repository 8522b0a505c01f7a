/*
 * Pairs a network interface with one of its addresses and orders such pairs for display, first by
 * address length and then by interface display name.
 */
package com.xk72.charles.gui.menus;

import java.net.InetAddress;
import java.net.NetworkInterface;

final class NetworkAddressEntry implements Comparable<NetworkAddressEntry>
{
  public final InetAddress address;
  public final NetworkInterface networkInterface;

  public NetworkAddressEntry(LocalIpAddressesAction localIpAddressesAction, NetworkInterface networkInterface, InetAddress address)
  {
    this.networkInterface = networkInterface;
    this.address = address;
  }

  private int compareAddresses(NetworkAddressEntry other)
  {
    byte[] b0 = this.address.getAddress();
    byte[] b1 = other.address.getAddress();
    if (b0.length < b1.length)
      return -1;
    if (b0.length > b1.length)
      return 1;
    return this.networkInterface.getDisplayName().compareTo(other.networkInterface.getDisplayName());
  }

  public final int compareTo(NetworkAddressEntry other)
  {
    byte[] b0 = this.address.getAddress();
    byte[] b1 = other.address.getAddress();
    if (b0.length < b1.length)
      return -1;
    if (b0.length > b1.length)
      return 1;
    return this.networkInterface.getDisplayName().compareTo(other.networkInterface.getDisplayName());
  }
}
