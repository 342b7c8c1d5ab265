package migitalEngine;

import javax.microedition.lcdui.Displayable;

import unnamed.PermissionSettingsList;
import unnamed.RecordStoreHelper;

/**
 * The program's controller: it gets the display back after the settings guide and ends the MIDlet.
 */
public abstract class BaseController
{
  protected Displayable previousScreen;
  public PermissionSettingsList settingsList;

  protected abstract void showMainScreen();

  public final void resume() {
    showMainScreen();
  }

  /**
   * The No answer is kept in a record store, so later starts skip the guide.
   */
  public final void saveNoteChoice() {
    new RecordStoreHelper(StartupManager.NOTE_STORE).write("No");
  }

  public final void quit() {
    EngineMidlet.instance.destroyApp(true);
  }

  /**
   * The right soft key on the main menu, labelled Exit.
   */
  public final void showMenu() {
    quit();
  }
}
