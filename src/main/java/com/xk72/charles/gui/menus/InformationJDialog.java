/*
 * Builds a dialog with the given panel in the centre and an OK button below it; clicking OK or
 * closing the window disposes the dialog.
 */
package com.xk72.charles.gui.menus;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * A dialog showing a panel above an OK button that closes it.
 */
class InformationJDialog extends JDialog
{
  InformationJDialog(String title, boolean modal, JPanel content)
  {
    setTitle(title);
    setModal(modal);
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    JButton ok = new JButton("OK");
    ok.addActionListener(e -> dispose());
    JPanel buttons = new JPanel();
    buttons.add(ok);
    getContentPane().add(content, BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
    // Making OK the default button lets Enter close the dialog too.
    getRootPane().setDefaultButton(ok);
    // pack must run before centring, since setLocationRelativeTo(null) centres the window using
    // the size pack computes.
    pack();
    setLocationRelativeTo(null);
  }
}
