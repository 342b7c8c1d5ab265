/*
 * Read-only text box that shows one brand's permission instructions. Its Skip command follows the
 * same two-step path as Skip in PermissionSettingsList.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import migitalEngine.EngineMidlet;
import migitalEngine.StartupManager;

public final class PermissionTextBox extends TextBox
  implements CommandListener
{
  private Command skipCommand = new Command("Skip", Command.BACK, 1);

  public PermissionTextBox(EngineMidlet midlet) {
    // The instructions are read-only. The caller raises the maximum of 20 per brand.
    super("Text title", "text", 20, TextField.UNEDITABLE);

    addCommand(this.skipCommand);
    setCommandListener(this);
  }

  public final void commandAction(Command command, Displayable displayable)
  {
    System.out.println("In command action");
    // The first Skip shows the remember-note form on the controller's settingsList. A later Skip
    // resumes the controller and calls StartupManager.proceed.
    if (command == this.skipCommand)
      if (!PermissionSettingsList.noteShown) {
        EngineMidlet.controller.settingsList.showRememberNote();

        PermissionSettingsList.noteShown = true;
      }
      else
      {
        EngineMidlet.controller.resume();
        StartupManager.proceed();
      }
  }
}
