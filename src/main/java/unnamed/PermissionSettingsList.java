/*
 * Guides the user through startup screens about handset permission settings. The constructor shows
 * a note form with Next and Skip. Next fills this list with brand names, once only, and each entry
 * opens instructions in the shared PermissionTextBox or in a separate list. The first Skip asks
 * whether to show the note again; a later Skip, or No, resumes the controller and calls
 * StartupManager.proceed. The static noteShown flag is shared with PermissionTextBox, so a Skip on
 * either screen follows the same two-step path.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

import migitalEngine.EngineMidlet;
import migitalEngine.StartupManager;

public final class PermissionSettingsList extends List
  implements CommandListener
{
  private String settingsNote = new StringBuffer().append("In Order to optimize the Perfomance of the Application, you need to set the Authorization Rights of the Application in the Phone. ").append(
    "\n\n").append("Please select your Handset Brand on the Next Screen to check the Settings Details..").toString();

  private String rememberNote = new StringBuffer().append("Do you want to see").append("\n").append("This Note again ?").toString();

  /**
   * Index-aligned with brandNames. Entry 0 is empty because the first brand opens its own list
   * instead of this text.
   */
  private String[] brandInstructions = { "", 
    new StringBuffer().append("Select Menu->File Manager->Applications -> ").append(
    "Highlight over the 'Application Name'! \n").append(" 1.Select 'More' -> 'Permissions'-> 'Read user data'. ").append(
    "Set the settings to 'Never Ask'!").append("\n").append(
    "2. Select 'More' -> 'Permissions'. Select 'Write user Data'.  Set the settings to 'Never Ask'!").append(
    "\n").append(
    "Select 'More' -> 'Internet Access'. Set the settings to 'Never Ask'! ").toString(), 
    new StringBuffer().append("Go to Menu -> Installed Applications -> Application Manager. Select the desired Application ").append(
    "\n Select 'Options' ->  'Open/Suite Settings'!").append(
    "\n").append(
    "1.Select 'Read user data'. Set the settings to 'Always  allowed'! ").append(
    "\n ").append(
    "2.Select 'Edit user data'. Set the settings to 'Always   allowed'! ").append(
    "\n ").append(
    "Select 'Network Access'. Set the settings to 'Always   allowed'! \n  \n ").toString(), 
    new StringBuffer().append("Go to Menu -> Multimedia -> Games & Apps. - > Games/Apps-> Select the desired Application ").append(
    "\n Select 'Option' ->  'Settings'!").append(
    "\n").append(
    "Select 'Network Access'. Set the settings to 'Allow'! \n  \n ").append(
    "2.Select 'Read user data'. Set the settings to 'Allow'! \n ").append(
    "3.Select 'Edit user data'. Set the settings to 'Allow'! \n ").toString() };

  private String[] brandNames = { "Nokia", "Sony Ericsson", "Samsung", "LG" };
  private Command selectCommand;
  private Command skipCommand;
  private Command nextCommand;
  private Command noCommand;
  /**
   * Set once the remember-note form has been shown; after that, Skip resumes startup instead of
   * asking again.
   */
  public static boolean noteShown = false;
  private PermissionTextBox skipTextBox;
  private EngineMidlet midlet;
  private boolean brandListBuilt = false;
  private Form form;

  public PermissionSettingsList(EngineMidlet midlet)
  {
    // In an IMPLICIT list, choosing an entry fires the select command.
    super("Please Note Application Settings For Your", List.IMPLICIT);
    this.midlet = midlet;
    this.skipTextBox = new PermissionTextBox(this.midlet);
    // The note form is put on screen from the constructor.
    buildSettingsForm();
  }

  private void buildSettingsForm()
  {
    this.form = new Form("Application Settings");
    // A lower priority number is offered first.
    this.nextCommand = new Command("Next", Command.OK, 1);
    this.skipCommand = new Command("Skip", Command.BACK, 2);

    this.form.addCommand(this.nextCommand);
    this.form.addCommand(this.skipCommand);

    this.form.append(this.settingsNote);
    this.form.setCommandListener(this);
    this.midlet.showScreen(this.form);
  }

  public final void showRememberNote()
  {
    // Setting the flag first means the Yes command below is handled as a resuming Skip.
    noteShown = true;
    this.form = new Form("");
    // Yes replaces the skipCommand field, so commandAction routes Yes through the Skip branch.
    // With noteShown already true, that branch resumes startup.
    this.skipCommand = new Command("Yes", Command.OK, 5);
    this.noCommand = new Command("No", Command.BACK, 2);

    this.form.addCommand(this.noCommand);
    this.form.addCommand(this.skipCommand);

    this.form.append(this.rememberNote);
    this.form.setCommandListener(this);
    this.midlet.showScreen(this.form);
  }

  private void showBlankForm()
  {
    // Puts an empty form on screen before startup continues, so the settings screens are not left
    // showing.
    Form f = new Form("");

    this.midlet.showScreen(f);
  }

  public final void commandAction(Command command, Displayable displayable)
  {
    // selectCommand stays null until buildBrandList runs, so this branch cannot match before the
    // brand list exists.
    if (command == this.selectCommand) {
      int selection = getSelectedIndex();
      switch (selection) {
      case 0:
        NokiaAccessList nokiaList = new NokiaAccessList(this.midlet, this, this.skipTextBox);
        this.midlet.showScreen(nokiaList);
        break;
      case 1:
      case 2:
      case 3:
        this.skipTextBox.setTitle(this.brandNames[selection]);
        // The maximum size is raised to the text length before setString, because a TextBox
        // rejects text longer than its maximum.
        this.skipTextBox.setMaxSize(this.brandInstructions[selection].length());
        this.skipTextBox.setString(this.brandInstructions[selection]);
        this.midlet.showScreen(this.skipTextBox);
      }return;
    }if (command == this.skipCommand)
    {
      if (!noteShown) {
        showRememberNote();
        noteShown = true;
      }
      else {
        showBlankForm();

        EngineMidlet.controller.resume();
        StartupManager.proceed();
      }return;
    }if (command == this.nextCommand) {
      // Next builds the brand list only while the remember note has not been shown.
      if (!noteShown) {
        buildBrandList();
      }
    }
    else if (command == this.noCommand) {
      // Unlike Yes, No saves the choice through the controller before resuming startup.
      EngineMidlet.controller.saveNoteChoice();
      showBlankForm();
      EngineMidlet.controller.resume();
      StartupManager.proceed();
    }
    else if (command == null) {
      // A null command rebuilds and shows the note form.
      buildSettingsForm();
    }
  }

  private void buildBrandList()
  {
    System.out.println("HandsetList statrt $%$$$$$$$$$$$$$$$$$$$$$$");
    // Entries and commands are added only on the first call; later calls just show the list again.
    if (!this.brandListBuilt) {
      for (int i = 0; i < this.brandNames.length; i++) {
        append(this.brandNames[i], null);
      }
      this.selectCommand = new Command("Select", Command.OK, 5);
      // Replaces skipCommand again, so the list's Skip is routed through the Skip branch of
      // commandAction.
      this.skipCommand = new Command("Skip", Command.BACK, 2);

      removeCommand(this.selectCommand);
      removeCommand(this.skipCommand);

      // In this IMPLICIT list, choosing an entry fires selectCommand to commandAction.
      setSelectCommand(this.selectCommand);
      addCommand(this.skipCommand);
      setCommandListener(this);

      this.brandListBuilt = true;
      this.midlet.showScreen(this);
    } else {
      this.midlet.showScreen(this);
    }
  }
}
