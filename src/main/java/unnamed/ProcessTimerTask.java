/*
 * Timer task that counts its runs and, on every 300th run, starts AdManager's background task and
 * resets the count.
 */
package unnamed;

import java.util.TimerTask;

import javax.microedition.lcdui.Graphics;

final class ProcessTimerTask extends TimerTask
{
  private int ticks = 0;

  public ProcessTimerTask(MainCanvas mainCanvas, Graphics g)
  {
  }

  public final void run()
  {
    ticks += 1;
    // For example, at a 100 ms period this fires every 30 seconds.
    if (ticks == 300) {
      ticks = 0;
      AdManager.startBackgroundTask();
      System.out.println("call Tprocess");
    }
  }
}
