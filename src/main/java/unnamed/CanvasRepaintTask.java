/*
 * Timer task that repaints the given SplashCanvas2 each time the timer fires.
 */
package unnamed;

import java.util.TimerTask;

final class CanvasRepaintTask extends TimerTask {
			private SplashCanvas2 canvas;
			public CanvasRepaintTask(SplashCanvas2 canvas) {
				this.canvas = canvas;
			}
			public final void run() {
				canvas.repaint();
			}
		}
