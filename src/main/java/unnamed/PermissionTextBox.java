package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

import migitalEngine.EngineMidlet;
import migitalEngine.StartupManager;

public final class PermissionTextBox extends TextBox
  implements CommandListener
{
  private Command skipCommand = new Command("Skip", 2, 1);

  public PermissionTextBox(EngineMidlet midlet) {
    // 131072 is TextField.UNEDITABLE, so the instructions are read-only. The caller raises the
    // maximum of 20 per brand.
    super("Text title", "text", 20, 131072);

    addCommand(this.skipCommand);
    setCommandListener(this);
  }

  /**
   * Mirrors the list's Skip: the first press asks the remember question, later presses resume
   * startup.
   */
  public final void commandAction(Command command, Displayable displayable)
  {
    System.out.println("In command action");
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
