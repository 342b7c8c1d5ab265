/*
 * Returns the Display that the running EngineMidlet obtained at start.
 */
package migitalEngine;

import javax.microedition.lcdui.Display;

public final class DisplayProvider
{
  public static Display getDisplay() {
    return EngineMidlet.instance.display;
  }
}
