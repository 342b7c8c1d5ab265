package migitalEngine;

import unnamed.PermissionSettingsList;
import unnamed.RecordStoreHelper;

/**
 * Opens the settings guide at start unless No was saved on an earlier run.
 */
public final class StartupManager
{
  static final String NOTE_STORE = "settingsNote";

  static void start(EngineMidlet midlet)
  {
    if (new RecordStoreHelper(NOTE_STORE).hasRecords()) {
      EngineMidlet.controller.resume();
      proceed();
    } else {
      // Its constructor shows the first form.
      EngineMidlet.controller.settingsList = new PermissionSettingsList(midlet);
    }
  }

  /**
   * The start goes on past the guide, which is let go.
   */
  public static void proceed() {
    EngineMidlet.controller.settingsList = null;
  }
}
