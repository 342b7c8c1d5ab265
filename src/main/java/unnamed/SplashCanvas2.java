/*
 * Second splash screen, driven by a timer task that starts after 100 ms and repeats every second.
 * Each portrait paint advances frameCount: paints 1 to 6 show the splash image and paints 7 to 11
 * show a text notice. At count 12 it cancels the timer and switches the display to a new
 * MainCanvas. In landscape only a warning is drawn and the count does not advance, so the sequence
 * pauses until the screen is portrait again.
 */
package unnamed;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SplashCanvas2 extends Canvas
{
  private Timer timer;
  private Image splashImage;
  private Display display;
  private SplashCanvas controller;
  private CanvasRepaintTask tickTask;
  private MainCanvas nextScreen;
  private int frameCount = 1;

  private Font font;

  private String[] splashLines = { "This is free application", 
    "it can run only when a", " proper connectivity", "is found." };

  SplashCanvas2(SplashCanvas controller)
  {
    this.controller = controller;
    this.display = controller.display;
    this.timer = new Timer();
    this.tickTask = new CanvasRepaintTask(this);
    this.timer.schedule(this.tickTask, 100L, 1000L);
    this.font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    try {
      this.splashImage = Image.createImage("/beauty-tips2.png");
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  protected final void sizeChanged(int w, int h)
  {
    // Landscape is set whenever the width differs from the width SplashCanvas recorded in
    // lastWidth.
    if (SplashCanvas.lastWidth != getWidth())
      SplashCanvas.landscapeMode = true;
    else
      SplashCanvas.landscapeMode = false;
  }

  public final void paint(Graphics g)
  {
    int lineY;

    if (!SplashCanvas.landscapeMode) {
      if (this.frameCount >= 12) {
        // The timer is cancelled first so no more ticks reach this canvas. The new canvas's timer
        // starts only after it is current.
        this.timer.cancel();
        this.nextScreen = new MainCanvas(this.controller);
        this.display.setCurrent(this.nextScreen);
        this.nextScreen.startTimer();
        System.out.println("i m in second spalsh");
      } else if (this.frameCount <= 6) {
        setFullScreenMode(true);
        g.setColor(0);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.drawImage(this.splashImage, getWidth() / 2, getHeight() / 2, 
          Graphics.HCENTER | Graphics.VCENTER);
        this.frameCount += 1;
        System.out.println(
          new StringBuffer().append("Count == ")
          .append(this.frameCount).toString());
      } else {
        // The notice starts a third of the way down, with one font height between lines.
        lineY = getHeight() / 3;
        g.setColor(255, 255, 255);

        g.fillRect(0, 0, getWidth(), getHeight());

        g.setColor(0);
        g.setFont(this.font);
        for (int i = 0; i < this.splashLines.length; i++) {
          g.drawString(this.splashLines[i], getWidth() / 2, lineY, Graphics.TOP | Graphics.HCENTER);
          lineY += this.font.getHeight();
        }
        this.frameCount += 1;
      }
    }
    else {
      g.setColor(255, 255, 255);
      g.fillRect(0, 0, getWidth(), getHeight());
      g.setColor(255, 0, 0);
      if (SplashCanvas.landscapeMode) {
        // Four warning lines from Labels.landscapeWarning, starting a quarter of the way down. The
        // loop reads exactly indices 0 to 3.
        lineY = getHeight() / 4;
        for (int i = 0; i < 4; i++) {
          g.drawString(Labels.landscapeWarning[i], getWidth() / 2, lineY, Graphics.TOP | Graphics.HCENTER);
          lineY += this.font.getHeight();
        }
      }
    }
  }
}
