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
    SwingUtilities.invokeLater(() ->
    {
      LocalIpAddressesAction action = new LocalIpAddressesAction("Local IP Addresses");
      action.actionPerformed(new ActionEvent(action, ActionEvent.ACTION_PERFORMED, "Local IP Addresses"));
    });
  }
}
