package migitalEngine;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import unnamed.AppController;

/**
 * The MIDlet the descriptor names. The first startApp creates the controller and lets
 * StartupManager open the settings guide.
 */
public final class EngineMidlet extends MIDlet
{
  public Display display;
  public static BaseController controller;
  static EngineMidlet instance;

  protected final void startApp()
  {
    // A resume after a pause keeps the running program.
    if (this.display != null)
      return;
    instance = this;
    this.display = Display.getDisplay(this);
    controller = new AppController(this);
    StartupManager.start(this);
  }

  protected final void pauseApp() {
  }

  public final void destroyApp(boolean unconditional) {
    notifyDestroyed();
  }

  public final void showScreen(Displayable screen) {
    this.display.setCurrent(screen);
  }

  public static void showAboutPage(Displayable back)
  {
    Alert alert = new Alert("About", new StringBuffer().append(instance.getAppProperty("MIDlet-Name")).append("\nVersion ")
      .append(instance.getAppProperty("MIDlet-Version")).append("\n").append(instance.getAppProperty("MIDlet-Vendor")).toString(), null, null);
    alert.setTimeout(Alert.FOREVER);
    instance.display.setCurrent(alert, back);
  }
}
