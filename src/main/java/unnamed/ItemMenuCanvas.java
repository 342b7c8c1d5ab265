/*
 * Draws a vertical menu of items with a selected-row image, a title bar and soft-key labels, and
 * moves the selection on key codes. Call setup before paint, because it loads the images, stores
 * the items and computes the row height. The static selectedIndex and historyDepth are shared with
 * other screens. The selection runs from -1 to menuItems.length, and the two out-of-list ends turn
 * on the top or bottom ad border through AdManager.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ItemMenuCanvas
{
  private int xOffset;
  private int yOffset;
  static int historyDepth = 0;
  static int scrollOffset = 0;
  static int itemCount;
  static int currentCategoryIndex;
  private static String[] menuItems;
  public static int selectedIndex;
  public static int drawnIndex;
  int minX;
  int topY;
  int width;
  int height;
  private int itemHeight = 0;
  private int visibleItems = 0;
  private int firstItemY = 0;
  private Font font;
  private int textScroll = 0;
  private Image[] images = new Image[7];

  public ItemMenuCanvas() {
    this.font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    // Copies the item count left by the latest setup call (0 before any) into
    // AdPainter.cursorIndex.
    AdPainter.cursorIndex = itemCount;
  }

  public final void setup(String[] items, int x, int width, int topY, int height)
  {
    try {
      this.images[0] = Image.createImage("/background.png");

      this.images[1] = Image.createImage("/select1.png");

      this.images[2] = Image.createImage("/unselect.png");

      // Row height is the selection image height plus a 2-pixel gap.
      this.itemHeight = (this.images[1].getHeight() + 2);
      System.out.println(new StringBuffer().append("itemHeight").append(
        this.itemHeight).toString());
    } catch (Exception localException) {
    }
    menuItems = items;

    this.minX = x;
    this.topY = topY;

    // Width and height are stored 2 less than given, and paint adds the 2 back wherever it spans
    // the full screen.
    this.width = (width - 2);
    this.height = (height - 2);

    // Counts whole rows between topY and the bottom, minus one, e.g. height 320 gives 318; with
    // topY 20 and itemHeight 30 that is 298/30 = 9, then 8.
    this.visibleItems = ((this.height - this.topY) / this.itemHeight);

    this.visibleItems--;
    this.firstItemY = this.topY;
    this.textScroll = (this.minX + 1);

    itemCount = items.length;
  }

  private void drawTitle(String str, Graphics g) {
    g.setColor(0);
    g.drawString(str, this.width / 2, 0, Graphics.TOP | Graphics.HCENTER);

    System.out.println(new StringBuffer().append("string ").append(str).toString());
  }

  public final void paint(Graphics g)
  {
    g.setFont(this.font);
    g.setColor(255, 255, 255);
    g.fillRect(0, 0, this.width + 2, this.height);
    // The background offset is a small fraction of the size, e.g. width+2 = 240 gives x 1.
    g.drawImage(this.images[0], (this.width + 2) / 150, 
      (this.height + 2) / 40, Graphics.TOP | Graphics.LEFT);

    drawnIndex = selectedIndex;
    System.out.println(new StringBuffer().append(" Index=").append(drawnIndex).toString());

    // These offsets shift every row as a block, depending on orientation.
    if (!SplashCanvas.landscapeMode) {
      this.xOffset = -15;
      this.yOffset = 30;
    }
    else {
      this.xOffset = 0;
      this.yOffset = -10;
    }
    for (int i = 0; i < menuItems.length; i++) {
      if (i == selectedIndex) {
        g.setColor(245, 186, 245);
        // Row y is firstItemY + i*itemHeight + 60 + yOffset. For example, in portrait with
        // firstItemY 20 and itemHeight 30, row 2 has yOffset 40 and lands at 180.
        g.drawImage(this.images[1], (this.width + 2) / 4 + 5 + this.xOffset, 
          this.firstItemY + i * this.itemHeight + 60 + this.yOffset, 
          Graphics.TOP | Graphics.LEFT);

        g.setColor(255, 255, 255);
        // Text x moves left one pixel per character, e.g. at width+2 = 240 a 10-character label in
        // portrait starts at 60+40-10-15 = 75.
        g.drawString(fitText(menuItems[i]), 
          (this.width + 2) / 4 + 40 - 
          menuItems[i].length() + this.xOffset, 
          this.firstItemY + i * this.itemHeight + 62 + 
          this.yOffset, Graphics.TOP | Graphics.LEFT);

        g.setFont(this.font);
      } else {
        g.drawImage(this.images[2], (this.width + 2) / 4 + 5 + 
          this.xOffset, this.firstItemY + i * this.itemHeight + 60 + 
          this.yOffset, Graphics.TOP | Graphics.LEFT);

        g.setColor(0);
        g.drawString(menuItems[i], 
          (this.width + 2) / 4 + 40 - 
          menuItems[i].length() + this.xOffset, 
          this.firstItemY + i * this.itemHeight + 62 + 
          this.yOffset, Graphics.TOP | Graphics.LEFT);
      }

      // Adds 5 pixels of spacing per row, accumulating down the list.
      this.yOffset += 5;
    }

    // The title bar is painted after the rows, so it covers any row that reaches the top 20
    // pixels.
    g.setColor(237, 135, 237);
    g.fillRect(0, 0, MainCanvas.screenWidth, 20);
    g.setColor(0);
    drawTitle("Beauty Tips", g);

    // Below the top level, the bar is repainted with the current category's label instead of the
    // fixed title.
    if (historyDepth != 0) {
      g.setColor(237, 135, 237);
      g.fillRect(0, 0, this.width + 2, 20);
      g.setColor(0);
      drawTitle(Labels.categoryLabels[currentCategoryIndex], g);
    }
  
    g.setColor(0);
    g.drawLine(0, 20, this.width + 2, 20);

    g.setColor(0);
    // Separator line and bar for the soft-key labels at the bottom.
    g.drawLine(0, this.height - 16, this.width, this.height - 16);
    g.setColor(237, 135, 237);
    g.fillRect(0, this.height - 15, this.width + 2, 25);
    g.setColor(0);

    // In landscape, Back or Exit moves to the top right.
    if (!SplashCanvas.landscapeMode) {
      if (historyDepth != 0) {
        g.drawString("Back", this.width, this.height + 3, Graphics.BOTTOM | Graphics.RIGHT);
      } else {
        g.drawString("Exit", this.width, this.height + 3, Graphics.BOTTOM | Graphics.RIGHT);
      }
      g.drawString("Select", 0, this.height + 3, Graphics.BOTTOM | Graphics.LEFT);
      return;
    }
  
    if (historyDepth != 0) {
      g.drawString("Back", this.width, 0, Graphics.TOP | Graphics.RIGHT);
    } else {
      g.drawString("Exit", this.width, 0, Graphics.TOP | Graphics.RIGHT);
    }
    g.drawString("Select", this.width, this.height + 3, Graphics.BOTTOM | Graphics.RIGHT);
  }

  private String fitText(String text)
  {
    synchronized (this) {
      // Under the lock, textScroll steps 10 pixels left while the text is wider than the area.
      // Once it has moved past the text's full width, it wraps back to minX+1. The text itself is
      // returned unchanged.
      int fontWidth = this.font.stringWidth(text);

      if (fontWidth > this.width - 1 - this.minX) {
        this.textScroll -= 10;
      }

      if (this.textScroll <= this.minX + 1 - fontWidth) {
        this.textScroll = (this.minX + 1);
      }
    }

    return text;
  }

  public final void handleKey(int keyCode)
  {
    // Any key except -5 and KEY_NUM5 clears both ad borders first; those two keys leave the
    // current highlight alone. The moves below turn a border back on only when the selection lands
    // on an end.
    if ((keyCode != -5) && (keyCode != Canvas.KEY_NUM5))
    {
      AdManager.setBottomBorderVisible(false);
      AdManager.setTopBorderVisible(false);
    }

    switch (keyCode)
    {
    // Moving down stops at menuItems.length, one past the last item.
    case -2:
    case Canvas.KEY_NUM8:
      System.out.println(new StringBuffer().append("selectedIndex on down =  ").append(selectedIndex).toString());

      this.textScroll = (this.minX + 1);
      // With 5 items, moving down from index 4 gives 5 (= length) and turns on the bottom border.
      // Further down presses stay at 5.
      if (selectedIndex < menuItems.length)
        selectedIndex += 1;
      
      // One past the last item selects the bottom ad
      if (selectedIndex == menuItems.length)
      {
        AdManager.setBottomBorderVisible(true);
      }
      break;
    // Moving up stops at -1.
    case -1:
    case Canvas.KEY_NUM2:
      this.textScroll = (this.minX + 1);

      // Moving up from 0 gives -1. Pressing up again at -1 keeps it at -1 and turns the top border
      // on again.
      if (selectedIndex > 0)
        selectedIndex -= 1;
      else if (selectedIndex <= 0)
      {
        // Index -1 selects the top ad
        selectedIndex = -1;
        AdManager.setTopBorderVisible(true);
      }
    }
  }
}
