/*
 * Tests the ad banners fetched through Phone's HTTP server, which serves as the program's proxy
 * and answers by path from its replies table. The @BeforeClass start passes the guide and waits
 * for the first ads. The tests share the static state of AdManager and AdParser and Phone's
 * replies. Each test sets the reply it needs before it ticks, and adRequests counts the Advert
 * requests the server has seen so far.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Vector;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.StringItem;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Ads from the ad hosts, which Phone serves as the program's HTTP proxy.
 */
public class AdsTest
{
  /**
   * Ad images and links point under this host. Phone's server keys its replies by path only, so
   * the host part never matters.
   */
  static final String HOST = "http://wap.adserver.example/";
  /**
   * Selecting an ad should hand platformRequest a URL with this prefix, followed by the ad's id.
   */
  static final String REDIRECT = "http://www.adserver.example/MAPS/Redirect2URL.aspx?Id=";
  static MainCanvas menu;
  static Image topAtStart;
  static String bottomAtStart;

  /**
   * The first Ad becomes the top slot and the second the bottom slot. The &amp; in the top link
   * reaches the program as a plain &. The reply stands for every later Advert request until
   * another reply replaces it.
   */
  static void serveAds(String top, String topId, String bottom, String bottomId) throws Exception
  {
    String ads = "<Ads><Ad><Image>" + top + "</Image><Link>" + HOST + "top?a=1&amp;b=2</Link><Id>" + topId + "</Id></Ad>"
      + "<Ad><Image>" + bottom + "</Image><Link>" + HOST + "bottom</Link><Id>" + bottomId + "</Id></Ad></Ads>";
    Phone.reply("/MAPS/Advert.aspx", 200, ads.getBytes());
  }

  /**
   * A request through a proxy carries the absolute URI, so the full ad host prefix can be matched
   * here.
   */
  static Vector adRequests()
  {
    Vector requests = new Vector();
    for (int i = 0; i < Phone.served.size(); i++)
      if (((String) Phone.served.elementAt(i)).startsWith("http://www.adserver.example/MAPS/Advert.aspx?"))
        requests.addElement(Phone.served.elementAt(i));
    return requests;
  }

  @BeforeClass
  public static void startWithServedAds() throws Exception
  {
    // The top ad's image path answers with the logo's bytes, so the start's top slot shows a real
    // image.
    Phone.reply("/banner.png", 200, Files.readAllBytes(Paths.get("src/main/resources/logo.png")));
    serveAds(HOST + "banner.png", "4", "Fresh look for less", "5");
    Phone.start();
    // Skip and then Yes leave the guide without saving No.
    Phone.press(Phone.current(), "Skip");
    Phone.press(Phone.current(), "Yes");
    menu = (MainCanvas) Phone.await(MainCanvas.class);
    // Polls for up to 200 × 50 ms = 10 s, until the start's fetch has parsed the served bottom ad,
    // whose id is 5.
    for (int i = 0; i < 200 && !"5".equals(AdParser.bottomAdId); i++)
      Thread.sleep(50);
    // Captured now because the later tests overwrite these statics.
    topAtStart = AdManager.topImage;
    bottomAtStart = AdManager.bottomText;
  }

  @Test
  public void adsFetchedAtStartAreDrawnTopAndBottom_andRefreshedEvery300Ticks() throws Exception
  {
    assertEquals(120, topAtStart.getWidth());
    assertEquals("Fresh look for less", bottomAtStart);

    // A reply that is not an ad document brings back the static banners.
    Phone.reply("/MAPS/Advert.aspx", 200, "Service busy".getBytes());
    // The count before the ticks lets the test see exactly one new request.
    int requests = adRequests().size();
    ProcessTimerTask timer = new ProcessTimerTask(menu, null);
    // A fresh timer makes 299 ticks, which must not fetch. The sleep gives any fetch they did
    // start time to show up.
    for (int tick = 0; tick < 299; tick++)
      timer.run();
    Thread.sleep(300);
    assertEquals(requests, adRequests().size());
    timer.run();
    // Polls for up to 5 s for the failed parse to bring back the loaded banner images.
    for (int i = 0; i < 100 && AdManager.topImage != AdManager.loadedTopImage; i++)
      Thread.sleep(50);
    assertEquals(requests + 1, adRequests().size());
    assertSame(AdManager.loadedTopImage, AdManager.topImage);
    assertSame(AdManager.loadedBottomImage, AdManager.bottomImage);
    assertEquals(AdManager.baseUrl, AdManager.topTargetUrl);
  }

  @Test
  public void parserFillsEachAdFromItsSlots() throws Exception
  {
    // Cleared so that the text asserts can only pass on values this tick sets.
    AdManager.topText = AdManager.bottomText = null;
    // An image that can't be fetched is shown as the text VIEW ADS.
    serveAds("Top text ad", "0", HOST + "missing.png", "9");
    // The asserts follow at once, so this tick must fetch and apply both ads before it returns.
    AdManager.processTick();
    assertEquals("Top text ad", AdManager.topText);
    assertNull(AdManager.topImage);
    assertEquals("0", AdParser.topAdId);
    assertEquals("VIEW ADS", AdManager.bottomText);
    assertNull(AdManager.bottomImage);
    assertEquals("9", AdParser.bottomAdId);

    // "No Image" keeps what is shown and takes the new link and id.
    serveAds("No Image", "3", "No Image", "8");
    AdManager.processTick();
    assertEquals("Top text ad", AdManager.topText);
    assertEquals("VIEW ADS", AdManager.bottomText);
    assertEquals("3", AdParser.topAdId);
    assertEquals("8", AdParser.bottomAdId);
    assertEquals(HOST + "top?a=1&b=2", AdManager.topTargetUrl);
  }

  @Test
  public void selectOnAFramedAdRequestsTheRedirectUrl() throws Exception
  {
    serveAds("Top", "0", "Bottom", "7");
    AdManager.processTick();
    // Index -1 is the top ad. Its redirect carries Duc and AppId, while the bottom ad's redirect
    // carries only Id and Target.
    Phone.moveTo(menu, -1);
    Phone.keys(menu, MenuTest.SELECT);
    assertEquals(REDIRECT + "0&Duc=1&AppId=935&Target=" + HOST + "top?a=1&b=2", Phone.requests.lastElement());
    Phone.moveTo(menu, ItemMenuCanvas.itemCount);
    Phone.keys(menu, MenuTest.SELECT);
    assertEquals(REDIRECT + "7&Target=" + HOST + "bottom", Phone.requests.lastElement());
    // Selecting an ad leaves the main menu where it was.
    assertEquals(0, ItemMenuCanvas.historyDepth);
  }

  @Test
  public void theDeviceIdStoredOnTheFirstRunIsSentOnTheNext() throws Exception
  {
    // The first request of the run, sent when the first start found no stored id.
    String first = (String) adRequests().firstElement();
    String stored = new RecordStoreHelper("imAddImei").readName();
    String imei = first.substring(first.indexOf("&IMEI=") + 6);
    assertEquals(15, imei.length());
    assertTrue(imei + " from " + stored, imei.startsWith(stored));

    int requests = adRequests().size();
    // A new AdManager stands for a later run. Its request must equal the first one, so the stored
    // id is sent again.
    new AdManager(AppController.midlet, "1", "935");
    AdManager.processTick();
    assertEquals(requests + 1, adRequests().size());
    assertEquals(first, adRequests().lastElement());
  }

  @Test
  public void badRequestIsRetriedOnceThenShowsTheConnectionNote() throws Exception
  {
    // Status 400 with an HTML body: the tick should retry once, which makes two requests, and then
    // show the note.
    Phone.reply("/MAPS/Advert.aspx", 400, "<h1>Bad Request</h1>".getBytes());
    new AdManager(AppController.midlet, "1", "935");
    int requests = adRequests().size();
    Displayable before = Phone.current();
    AdManager.processTick();
    assertEquals(requests + 2, adRequests().size());
    Form note = (Form) Phone.current();
    assertTrue(note != before);
    assertEquals("Unable to Connect, Please Check your Connection Settings", ((StringItem) note.get(0)).getText());
  }

  @Test
  public void withNoConnectionTheNotesOkEndsTheProgram() throws Exception
  {
    String port = System.getProperty("http.proxyPort");
    // Nothing listens on port 1, so the connection fails. The finally block restores the port so
    // later tests reach the server.
    System.setProperty("http.proxyPort", "1");
    Displayable before = Phone.current();
    try {
      AdManager.processTick();
    } finally {
      System.setProperty("http.proxyPort", port);
    }
    Form note = (Form) Phone.current();
    assertTrue(note != before);
    assertEquals("Note", note.getTitle());
    // Cleared first so that the assert shows Ok itself ended the program.
    Phone.destroyed = false;
    Phone.press(note, "Ok");
    assertTrue(Phone.destroyed);
  }
}
