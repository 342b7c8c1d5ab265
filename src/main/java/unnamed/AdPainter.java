/*
 * Static pass-through methods that let screens paint the top and bottom ads through AdManager.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class AdPainter
{
  static int cursorIndex;

  AdPainter() {
  }

  public static void drawTopAd(Graphics g)
  {
    AdManager.drawTopAd(g);
  }

  public static void drawBottomAd(Graphics g) {
    AdManager.drawBottomAd(g);
  }
}
