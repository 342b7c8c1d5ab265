package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import org.junit.Test;

import migitalEngine.EngineMidlet;

/**
 * The settings guide at start. Every test starts the MIDlet anew; the record stores are kept, so
 * the No answer is saved by the last test only.
 */
public class GuideTest
{
  private static Form startGuide() throws Exception
  {
    Phone.start();
    Form form = (Form) Phone.await(Form.class);
    assertEquals("Application Settings", form.getTitle());
    return form;
  }

  private static List brandList() throws Exception
  {
    Phone.press(startGuide(), "Next");
    return (List) Phone.await(PermissionSettingsList.class);
  }

  private static PermissionTextBox choose(List list, int index) throws Exception
  {
    list.setSelectedIndex(index, true);
    Phone.press(list, "Select");
    return (PermissionTextBox) Phone.await(PermissionTextBox.class);
  }

  private static String noteText(Form form) {
    return ((StringItem) form.get(0)).getText();
  }

  @Test
  public void brandsShowTheirInstructions() throws Exception
  {
    List list = brandList();
    assertEquals(4, list.size());
    String[] starts = { "Select Menu->File Manager", "Go to Menu -> Installed Applications", "Go to Menu -> Multimedia" };
    for (int brand = 1; brand <= 3; brand++) {
      PermissionTextBox box = choose(list, brand);
      assertEquals(list.getString(brand), box.getTitle());
      assertTrue(box.getString(), box.getString().startsWith(starts[brand - 1]));
    }
  }

  @Test
  public void nokiaPlatformsShowTheirInstructions() throws Exception
  {
    List list = brandList();
    list.setSelectedIndex(0, true);
    Phone.press(list, "Select");
    NokiaAccessList nokia = (NokiaAccessList) Phone.await(NokiaAccessList.class);
    String[] starts = { "Go to Menu -> Apps", "*Go to Menu -> Tools", "*Go to Applications", "*Go to Settings" };
    for (int platform = 0; platform < 4; platform++) {
      PermissionTextBox box = choose(nokia, platform);
      assertEquals(nokia.getString(platform), box.getTitle());
      assertTrue(box.getString(), box.getString().startsWith(starts[platform]));
    }
    // Skip on the platform list asks the question too.
    Phone.press(nokia, "Skip");
    assertEquals("Do you want to see\nThis Note again ?", noteText((Form) Phone.current()));
  }

  @Test
  public void skipYesGoesOnAndAsksAgainNextStart_NoIsRemembered() throws Exception
  {
    // Skip from the text box, then Yes: the program goes on, nothing is saved.
    PermissionTextBox box = choose(brandList(), 1);
    Phone.press(box, "Skip");
    Form note = (Form) Phone.current();
    assertEquals("Do you want to see\nThis Note again ?", noteText(note));
    Phone.press(note, "Yes");
    assertSame(SplashCanvas.class, Phone.await(SplashCanvas.class).getClass());
    assertNull(EngineMidlet.controller.settingsList);

    // Skip from the first form, then No: saved, and the next start skips the guide.
    Phone.press(startGuide(), "Skip");
    Phone.press(Phone.current(), "No");
    Phone.await(SplashCanvas.class);
    Displayable oldSplash = Phone.current();
    Phone.start();
    assertNull(EngineMidlet.controller.settingsList);
    assertSame(SplashCanvas.class, Phone.current().getClass());
    assertTrue(Phone.current() != oldSplash);
  }
}
