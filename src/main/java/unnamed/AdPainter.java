package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Static forwarder to AdManager's drawing.
 */
public final class AdPainter
{
  static int screenIndex;

  static {
    // The result is discarded; the call only fetches the font.
    Font.getFont(32, 0, 8);
  }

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
