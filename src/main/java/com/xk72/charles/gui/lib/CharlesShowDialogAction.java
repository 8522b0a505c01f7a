package com.xk72.charles.gui.lib;

import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * A menu action that shows the window its subclass creates; nothing is shown when that is null.
 */
public abstract class CharlesShowDialogAction extends AbstractAction
{
  public CharlesShowDialogAction(String name)
  {
    super(name);
  }

  public abstract Window createDialog(ActionEvent e);

  public void actionPerformed(ActionEvent e)
  {
    Window window = createDialog(e);
    if (window != null)
      window.setVisible(true);
  }
}
