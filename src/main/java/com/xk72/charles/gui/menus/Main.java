package com.xk72.charles.gui.menus;

import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

/**
 * Opens the Local IP Addresses dialog as its menu item would; the program ends when it is closed.
 */
public class Main
{
  public static void main(String[] args)
  {
    SwingUtilities.invokeLater(() -> new LocalIpAddressesAction("Local IP Addresses").actionPerformed(new ActionEvent(args, ActionEvent.ACTION_PERFORMED, "Local IP Addresses")));
  }
}
