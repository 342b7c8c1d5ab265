/*
 * Shows the logo centred on a black full-screen canvas and, after enough repaints, hands the
 * display to SplashCanvas2. The constructor records the startup width in lastWidth, which
 * MainCanvas.sizeChanged later compares against to set landscapeMode.
 */
package unnamed;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SplashCanvas extends Canvas
{
    private Timer timer;
    private Image logo;
     Display display;
     AppController owner;
    private EngineRepaintTask countTask;
    SplashCanvas2 nextScreen;
    private int tickCount;
    static boolean landscapeMode;
    
    static int lastWidth;
    
    
    SplashCanvas(final AppController owner) {
        this.tickCount = 1;
        SplashCanvas.lastWidth =this.getWidth();
        this.owner = owner;
        this.display = owner.display;
        this.timer =new Timer();
        this.countTask = new EngineRepaintTask(this);
        // The task first runs after 100 ms and then every 1000 ms until paint cancels the timer.
        this.timer.schedule(this.countTask, 100, 1000L);
        this.nextScreen =new SplashCanvas2(this);
        try {
            // Loaded from the root of the application's resources; on failure logo stays null and
            // the error is printed.
            this.logo = Image.createImage("/logo.png");
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public final void paint(final Graphics g) {
        this.setFullScreenMode(true);
        g.setColor(0);
        g.fillRect(0, 0, this.getWidth(), this.getHeight());
        g.drawImage(this.logo, this.getWidth() / 2, this.getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
        // tickCount starts at 1, so the fourth paint reaches 5, cancels the timer and switches the
        // display to a fresh SplashCanvas2.
        ++this.tickCount;
        System.out.println(        new StringBuffer("Count == ").append(this.tickCount).toString());
        if (this.tickCount >= 5) {
            this.timer.cancel();
            this.nextScreen=new SplashCanvas2(this);
            this.display.setCurrent(this.nextScreen);
           
        }
    }
}
