/*
 * Drives the main menu with raw key codes and paints after each key through Phone. The tests read
 * list state from the statics of ItemMenuCanvas, ScrollingTextPanel and AdManager. A single start
 * in @BeforeClass serves every test. Each test must leave the canvas back on the main menu at
 * depth 0, because the next test starts from there. App power replaces the canvas, which is why
 * menu is reassigned.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.device.impl.Rectangle;

/**
 * The program past the guide: splash screens, the main menu and its entries, driven with the
 * phone's keys. One start serves every test; each test begins and ends on the main menu.
 */
public class MenuTest
{
  /**
   * Key codes passed straight to keyPressed: up, down, select and the right soft key.
   */
  static final int UP = -1, DOWN = -2, SELECT = -5, RIGHT_SOFT = -7;
  /**
   * Replaced whenever the splashes build a new main menu.
   */
  static MainCanvas menu;

  @BeforeClass
  public static void startPastTheGuide() throws Exception
  {
    Phone.start();
    Phone.press(Phone.current(), "Skip");
    Phone.press(Phone.current(), "Yes");
    // The splash shows only once the guide is gone. splashesThenMenu then waits through the second
    // splash.
    Phone.await(SplashCanvas.class);
    menu = splashesThenMenu();
  }

  /** The picture and the connectivity notice, then a new main menu. */
  private static MainCanvas splashesThenMenu() throws Exception
  {
    // The previous menu is kept to prove that the menu shown afterwards is a new canvas.
    MainCanvas old = menu;
    Phone.await(SplashCanvas2.class);
    MainCanvas shown = (MainCanvas) Phone.await(MainCanvas.class);
    assertTrue(shown != old);
    return shown;
  }

  /**
   * The list state lives in statics: how deep the history is, how many items the current list has,
   * and which index is selected.
   */
  private static void assertOnList(int depth, String[] labels, int selected)
  {
    assertEquals(depth, ItemMenuCanvas.historyDepth);
    assertEquals(labels.length, ItemMenuCanvas.itemCount);
    assertEquals(selected, ItemMenuCanvas.selectedIndex);
  }

  @Test
  public void tipsOfEveryCategoryScrollAndBackReturnsToEachList() throws Exception
  {
    // Both tables are indexed by category and then by item, so the tip checked for
    // [category][item] belongs to that list entry.
    String[][] items = { Labels.hairLabels, Labels.faceLabels, Labels.handLabels, Labels.footLabels, Labels.skinLabels };
    String[][] tips = { BeautyTips.hairCareTips, BeautyTips.faceCareTips, BeautyTips.handCareTips, BeautyTips.footCareTips, BeautyTips.skinCareTips };
    Phone.moveTo(menu, 0);
    Phone.keys(menu, SELECT);
    // Entry 0 of the main menu opens the category list, one level deep, with its first entry
    // selected.
    assertOnList(1, Labels.categoryLabels, 0);
    for (int category = 0; category < items.length; category++) {
      Phone.moveTo(menu, category);
      Phone.keys(menu, SELECT);
      assertOnList(2, items[category], 0);
      for (int item = 0; item < items[category].length; item++) {
        Phone.moveTo(menu, item);
        Phone.keys(menu, SELECT);
        assertEquals(category, MainCanvas.categoryIndex);
        assertEquals(item, MainCanvas.itemIndex);
        String[] lines = (String[]) Phone.field(MainCanvas.tipWidget, "lines");
        // Runs of spaces are collapsed on both sides because wrapping splits on spaces. Only the
        // first wrapped line is compared with the start of the tip.
        assertTrue(lines[0], tips[category][item].replaceAll(" +", " ").trim().startsWith(lines[0].replaceAll(" +", " ")));
        Phone.keys(menu, DOWN);
        // One Down scrolls the tip by 25 pixels.
        assertEquals(25, ScrollingTextPanel.scrollOffset);
        Phone.keys(menu, RIGHT_SOFT);
        // Back returns to the item list with the same item still selected.
        assertOnList(2, items[category], item);
      }
      Phone.keys(menu, RIGHT_SOFT);
      assertOnList(1, Labels.categoryLabels, category);
    }
    // The right soft key goes back a level on inner lists. It ends the program only on the main
    // menu, which the assertFalse confirms did not happen here.
    Phone.keys(menu, RIGHT_SOFT);
    assertOnList(0, Labels.mainMenuLabels, 0);
    assertFalse(Phone.destroyed);
  }

  @Test
  public void selectOnAnAdDoesNotLeaveTheList() throws Exception
  {
    Phone.moveTo(menu, 0);
    Phone.keys(menu, SELECT);
    Phone.moveTo(menu, 2);
    // Opening and closing category 2 records it as the category index, and selecting an ad
    // afterwards must leave that index unchanged.
    Phone.keys(menu, SELECT, RIGHT_SOFT);
    assertOnList(1, Labels.categoryLabels, 2);
    // Up stops on the top ad at -1, down on the bottom ad at the list's length; each frames its ad.
    Phone.moveTo(menu, -1);
    // An extra Up at -1 keeps the selection on the top ad.
    Phone.keys(menu, UP);
    assertOnList(1, Labels.categoryLabels, -1);
    assertTrue(AdManager.topBorderVisible && !AdManager.bottomBorderVisible);
    Phone.keys(menu, SELECT);
    assertOnList(1, Labels.categoryLabels, -1);
    assertEquals(2, MainCanvas.categoryIndex);
    // Index 5 is the length of the category list, which is the bottom ad.
    Phone.moveTo(menu, 5);
    Phone.keys(menu, DOWN);
    assertOnList(1, Labels.categoryLabels, 5);
    assertTrue(AdManager.bottomBorderVisible && !AdManager.topBorderVisible);
    Phone.keys(menu, SELECT);
    assertOnList(1, Labels.categoryLabels, 5);
    Phone.keys(menu, RIGHT_SOFT);
    assertOnList(0, Labels.mainMenuLabels, 0);
  }

  @Test
  public void helpScrollsWithinItsTextAndBackReturns() throws Exception
  {
    Phone.moveTo(menu, 3);
    Phone.keys(menu, SELECT);
    // Entry 3 opens the help screen inside the same canvas.
    assertEquals(3, Phone.field(menu, "screenIndex"));
    Phone.keys(menu, UP);
    // Up at the top of the text stays at offset 0, and two Downs reach 2 × 25 = 50.
    assertEquals(0, ScrollingTextPanel.scrollOffset);
    Phone.keys(menu, DOWN, DOWN);
    assertEquals(50, ScrollingTextPanel.scrollOffset);
    Phone.keys(menu, RIGHT_SOFT);
    assertEquals(0, Phone.field(menu, "screenIndex"));
    // Back resets both the screen index and the scroll offset.
    assertEquals(0, ScrollingTextPanel.scrollOffset);
    assertFalse(Phone.destroyed);
  }

  @Test
  public void aboutShowsTheDescriptorThenTheMenu() throws Exception
  {
    Phone.moveTo(menu, 2);
    Phone.keys(menu, SELECT);
    Alert about = (Alert) Phone.current();
    assertEquals("About", about.getTitle());
    // The three lines come from MIDlet-Name, MIDlet-Version and MIDlet-Vendor in the descriptor
    // that Phone reads.
    assertEquals("Tips Reader\nVersion 1.0\nTips Reader Developers", about.getString());
    Phone.press(about, Alert.DISMISS_COMMAND.getLabel());
    // Dismissing the alert shows the screen given to it as back, which is the same menu.
    assertSame(menu, Phone.current());
  }

  @Test
  public void appPowerReplaysTheSplashesIntoANewMenu() throws Exception
  {
    Phone.moveTo(menu, 1);
    Phone.keys(menu, SELECT);
    menu = splashesThenMenu();
    // The new menu opens with entry 1, the one chosen, still selected.
    assertOnList(0, Labels.mainMenuLabels, 1);
  }

  @Test
  public void exitItemAndExitSoftKeyEndTheProgram() throws Exception
  {
    Phone.moveTo(menu, 4);
    // Phone's notifyDestroyed only sets a flag, so the same menu keeps working. The flag is reset
    // so later tests can assert on it.
    Phone.keys(menu, SELECT);
    assertTrue(Phone.destroyed);
    Phone.destroyed = false;
    Phone.moveTo(menu, 0);
    Phone.keys(menu, RIGHT_SOFT);
    assertTrue(Phone.destroyed);
    Phone.destroyed = false;
  }

  @Test
  public void aWidthOtherThanTheStartsShowsTheLandscapeWarning() throws Exception
  {
    Rectangle portrait = Phone.deviceDisplay.getDisplayRectangle();
    try {
      // A 220 × 176 screen is wider than the portrait start. sizeChanged lets the canvases see the
      // new width.
      Phone.deviceDisplay.setDisplayRectangle(new Rectangle(0, 0, 220, 176));
      Phone.displayAccess().sizeChanged();
      assertTrue(SplashCanvas.landscapeMode);
      Image screen = Phone.paint(menu);
      int[] pixels = new int[screen.getWidth() * screen.getHeight()];
      screen.getRGB(pixels, 0, screen.getWidth(), 0, 0, screen.getWidth(), screen.getHeight());
      int red = 0;
      for (int i = 0; i < pixels.length; i++)
        red += (pixels[i] >> 16 & 0xFF) - (pixels[i] >> 8 & 0xFF) > 100 ? 1 : 0;
      assertTrue("red warning text " + red, red > 100);
    } finally {
      // The portrait size is restored even when an assert fails, so the other tests see the normal
      // layout.
      Phone.deviceDisplay.setDisplayRectangle(portrait);
      Phone.displayAccess().sizeChanged();
    }
    assertFalse(SplashCanvas.landscapeMode);
  }

  @Test
  public void hashBreaksLinesAndScrollingStaysWithinTheText() throws Exception
  {
    ScrollingTextPanel panel = new ScrollingTextPanel("Tips # # Hair Care:- # Displays tips", 176, 200);
    // Each # breaks the line. The "# #" pair makes the empty line between "Tips" and "Hair
    // Care:-".
    assertArrayEquals(new String[] { "Tips", "", "Hair Care:-", "Displays tips" }, (String[]) Phone.field(panel, "lines"));
    // A break before the last words, which sit too near the end to be looked past, keeps them whole.
    panel = new ScrollingTextPanel("Care:- #Do it", 176, 200);
    assertArrayEquals(new String[] { "Care:-", "Do it" }, (String[]) Phone.field(panel, "lines"));
    panel.handleKeyAction(DOWN);
    assertEquals("text that fits doesn't scroll", 0, ScrollingTextPanel.scrollOffset);

    // A tip longer than the text area is needed here, so that the scroll offset can move.
    panel = new ScrollingTextPanel(BeautyTips.hairCareTips[0], 176, 200);
    panel.handleKeyAction(UP);
    assertEquals(0, ScrollingTextPanel.scrollOffset);
    panel.handleKeyAction(DOWN);
    assertEquals(25, ScrollingTextPanel.scrollOffset);
    for (int i = 0; i < 100; i++)
      panel.handleKeyAction(DOWN);
    int content = ((Integer) Phone.field(panel, "contentHeight")).intValue();
    int area = ((Integer) Phone.field(panel, "textAreaHeight")).intValue();
    // A hundred Downs stop at the largest offset, content - area. With content 400 and area 200
    // the offset stops at 200, and the thumb offset is 200 × 200 / 400 = 100.
    assertEquals(content - area, ScrollingTextPanel.scrollOffset);
    assertEquals(area * (content - area) / content, ScrollingTextPanel.scrollThumbOffset);
  }
}
