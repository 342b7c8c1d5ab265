/*
 * Switches the display between the splash screen and the screen stored in the inherited
 * previousScreen field. The constructor seeds previousScreen with the splash canvas.
 */
package unnamed;

import javax.microedition.lcdui.Display;

import migitalEngine.BaseController;
import migitalEngine.DisplayProvider;
import migitalEngine.EngineMidlet;

public final class AppController extends BaseController
{
  public Display display;
  private SplashCanvas mainScreen;
  static EngineMidlet midlet;

  public AppController(EngineMidlet midlet)
  {
    AppController.midlet = midlet;
    this.display = DisplayProvider.getDisplay();
    this.mainScreen = new SplashCanvas(this);
    previousScreen = this.mainScreen;
  }

  protected final void showMainScreen() {
    this.display.setCurrent(this.mainScreen);
  }

  public final void returnToScreen() {
    this.display.setCurrent(previousScreen);
    // After showing the stored screen, the field is replaced with the splash canvas's nextScreen,
    // so the next call shows that one.
    previousScreen = this.mainScreen.nextScreen;
  }

  public final void exit()
  {
    System.out.println("call exit");
    quit();
  }
}
