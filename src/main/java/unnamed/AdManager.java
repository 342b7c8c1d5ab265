/*
 * Keeps the ad state that every screen shares in static fields and draws the two ad bands from it.
 * loadAds stores the screen geometry and loads two bundled banner images, narrowing them to the
 * screen width if needed. drawTopAd and drawBottomAd then paint an image or a text band at the
 * stored positions, with an optional border. The click methods build a redirect URL and hand it to
 * the platform through openUrl. Call the constructor before processTick or any failing click,
 * since it creates alertHandler. Call loadAds before drawing, since it sets screenWidth, topY and
 * bottomY.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import migitalEngine.EngineMidlet;

public final class AdManager
{
  public Display display;
  private static Font font;
  /**
   * Created in the constructor and used by processTick, startParser and the error paths of
   * openUrl, so none of these may run first.
   */
  public static AdLoader alertHandler;
  public static AdParser parser;
  public static String topText = null;
  public static String bottomText = null;
  /**
   * When an image is set, the draw methods use it and ignore topText/bottomText.
   */
  public static Image topImage = null;
  public static Image bottomImage = null;
  /**
   * A non-null value means the bundled banners are already loaded, so later loadAds calls only
   * update the geometry.
   */
  public static Image loadedTopImage;
  public static Image loadedBottomImage;
  public static String topTargetUrl = null;
  public static String bottomTargetUrl = null;
  public static boolean topBorderVisible = false;
  public static boolean bottomBorderVisible = false;
  public static String baseUrl = "http://wap.adserver.example";
  private static EngineMidlet midlet;
  private static int screenWidth;
  private static int topY;
  private static int bottomY;
  /**
   * Written only when the bottom image is drawn; the text variant leaves it unchanged.
   */
  public static int bottomHeight;
  private static int borderColor = 16711680;
  public static String deviceCode = "";
  public static String appId;

  public AdManager(EngineMidlet midlet, String deviceCode, String appId)
  {
    AdManager.midlet = midlet;
    AdManager.deviceCode = deviceCode;
    AdManager.appId = appId;
    // Its height sizes the text-ad bands.
    font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    this.display = midlet.display;

    alertHandler = new AdLoader(this);
  }

  /**
   * The geometry is replaced on every call, so calling again after a screen resize moves the
   * bands.
   */
  public static void loadAds(int screenWidth, int screenHeight, int topY, int bottomY)
  {
    AdManager.screenWidth = screenWidth;
    AdManager.topY = topY;
    AdManager.bottomY = bottomY;
    if (loadedTopImage == null)
    {
      try
      {
        loadedTopImage = Image.createImage("/staticAddTop.png");
        loadedBottomImage = Image.createImage("/staticAddBottom.png");
        // Only the top image's width decides whether to scale. Both images then get the screen
        // width and keep their own heights, e.g. a 240-wide banner on a 176-wide screen becomes
        // 176 wide.
        if (loadedTopImage.getWidth() > AdManager.screenWidth)
        {
          loadedTopImage = scaleImage(loadedTopImage, AdManager.screenWidth, loadedTopImage.getHeight());
          loadedBottomImage =
            scaleImage(loadedBottomImage, AdManager.screenWidth, loadedBottomImage.getHeight());
        }
        topImage = loadedTopImage;
        bottomImage = loadedBottomImage;
        // Clicks on the bundled banners redirect to baseUrl as their target.
        topTargetUrl = baseUrl;
        bottomTargetUrl = baseUrl;
      } catch (IOException localIOException) {
        // On failure the cache stays null, so a later loadAds call tries the load again.
        System.out.println(new StringBuffer().append("Exception in load static add").append(localIOException).toString());
      }
    }
  }

  // Nearest-neighbour resize of the image to width x height
  private static Image scaleImage(Image image, int width, int height) {
    int imageWidth = image.getWidth();
    int imageHeight = image.getHeight();
    int[] bufferRgb = new int[imageWidth * imageHeight];
    image.getRGB(bufferRgb, 0, imageWidth, 0, 0, imageWidth, imageHeight);
    int[] scaledRgb = new int[width * height];
    for (int i = 0; i < height; i++) {
      int k = i * width;
      // Output row i reads source row i*imageHeight/height, e.g. scaling 40 rows to 20 makes i=3
      // read row 6, starting at index 6*imageWidth.
      int l = i * imageHeight / height * imageWidth;
      for (int x = 0; x < width; x++)
        scaledRgb[(k + x)] = bufferRgb[(l + x * imageWidth / width)];
    }
    // The true flag keeps the alpha channel from getRGB, so transparent pixels stay transparent.
    return Image.createRGBImage(scaledRgb, width, height, true);
  }

  public static void drawTopAd(Graphics g) {
    if (topImage != null) {
      if (topBorderVisible) {
        g.setColor(borderColor);
        // The band is filled first and is 2 pixels taller than the image. The centred image covers
        // its middle, so the border shows at the sides and below.
        g.fillRect(0, topY, screenWidth, topImage.getHeight() + 2);
      }
      g.drawImage(topImage, screenWidth / 2, topY, Graphics.TOP | Graphics.HCENTER);
    } else if (topText != null) {
      // Clears the text band before the text is drawn.
      g.setColor(16777215);
      g.fillRect(0, topY, screenWidth, font.getHeight());

      if (topBorderVisible) {
        g.setColor(borderColor);
        // Drawn after the background fill, so when the border is on the text sits on the border
        // colour.
        g.fillRect(0, topY, screenWidth, font.getHeight() + 2);
      }

      g.setColor(0);
      g.drawString(topText, screenWidth / 2, topY, Graphics.TOP | Graphics.HCENTER);
    }
  }

  public static void drawBottomAd(Graphics g) {
    if (bottomImage != null) {
      if (bottomBorderVisible) {
        g.setColor(borderColor);
        // The rectangle starts one image height above bottomY because the image is anchored by its
        // bottom edge.
        g.fillRect(0, bottomY - bottomImage.getHeight(), screenWidth, bottomImage.getHeight() + 2);
      }
      // bottomY is the banner's lower edge. bottomHeight keeps the height for callers.
      g.drawImage(bottomImage, screenWidth / 2, bottomY, Graphics.BOTTOM | Graphics.HCENTER);
      bottomHeight = bottomImage.getHeight();
    }
    else if (bottomText != null) {
      g.setColor(16777215);
      // The text variant fills and draws downward from bottomY, unlike the image variant, which
      // ends at bottomY.
      g.fillRect(0, bottomY, screenWidth, font.getHeight());

      if (bottomBorderVisible) {
        g.setColor(borderColor);
        g.fillRect(0, bottomY - font.getHeight(), screenWidth, font.getHeight() + 2);
      }

      g.setColor(0);
      g.drawString(bottomText, screenWidth / 2, bottomY, Graphics.TOP | Graphics.HCENTER);
    }
  }

  public static void exitApp()
  {
    System.gc();
    midlet.notifyDestroyed();
  }

  public static void setTopBorderVisible(boolean isVisible) {
    topBorderVisible = isVisible;
  }

  public static void setBottomBorderVisible(boolean isVisible) {
    bottomBorderVisible = isVisible;
  }

  public static void resetBorderColor(int color) {
    // Restores borderColor to its starting value.
    borderColor = 16711680;
  }

  public final void startParser(String url) {
    try {
      // The parser gets the URL, the shared alertHandler and this manager. Any exception is shown
      // as an alert with an empty title.
      parser = new AdParser(url, alertHandler, this);
    } catch (Exception localException) {
      alertHandler.showAlert("", new StringBuffer().append("Exception in startParser").append(localException).toString());
    }
  }

  public static void processTick()
  {
    // Runs on the caller's thread; startBackgroundTask is the path that moves it off the timer
    // thread.
    alertHandler.loadAds();
  }

  /**
   * When AdParser.topAdId is "0" the device code and app id are appended as well. The target is
   * appended as is.
   */
  public static void clickTopAd()
  {
    String url;
    if (AdParser.topAdId.equals("0"))
      url = new StringBuffer().append("http://www.adserver.example/MAPS/Redirect2URL.aspx?Id=").append(AdParser.topAdId).append("&Duc=").append(deviceCode).append("&AppId=").append(appId).append("&Target=").append(topTargetUrl).toString();
    else {
      url = new StringBuffer().append("http://www.adserver.example/MAPS/Redirect2URL.aspx?Id=").append(AdParser.topAdId).append("&Target=").append(topTargetUrl).toString();
    }
    openUrl(url);
  }

  public static void clickBottomAd()
  {
    String url;
    // Same URL rule as clickTopAd, using the bottom ad's id and target.
    if (AdParser.bottomAdId.equals("0"))
      url = new StringBuffer().append("http://www.adserver.example/MAPS/Redirect2URL.aspx?Id=").append(AdParser.bottomAdId).append("&Duc=").append(deviceCode).append("&AppId=").append(appId).append("&Target=").append(bottomTargetUrl).toString();
    else {
      url = new StringBuffer().append("http://www.adserver.example/MAPS/Redirect2URL.aspx?Id=").append(AdParser.bottomAdId).append("&Target=").append(bottomTargetUrl).toString();
    }
    System.out.println("clickOnBottomAdd");
    openUrl(url);
  }

  private static void openUrl(String url)
  {
    try
    {
      System.out.println(url);
      // In MIDP, platformRequest returns true when the midlet must exit before the request can be
      // served. Only then is destroyApp(true) called; on false the app keeps running.
      if (!midlet.platformRequest(url))
      {
        return;
      }
      midlet.destroyApp(true);
      return;
    }
    catch (ConnectionNotFoundException connectionException) {
      // Each failure kind shows the same alert and leaves the app running.
      alertHandler.showAlert("Error Found...", "Please check your settings..");
    }
    catch (SecurityException securityException)
    {
      alertHandler.showAlert("Error Found...", "Please check your settings..");
    }
    catch (Exception e)
    {
      alertHandler.showAlert("Error Found...", "Please check your settings..");
    }
  }

  public static void startBackgroundTask()
  {
    try
    {
      // Runs processTick on a new thread through ParserStartTask.
      new Thread(new ParserStartTask()).start();
    }
    catch (Exception e) {
      System.out.println(new StringBuffer().append("Tinvokeapp: Exception Found = ").append(e).toString());
    }
  }
}
