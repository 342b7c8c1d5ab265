/*
 * Timer task that repaints the given SplashCanvas each time the timer fires.
 */
package unnamed;

import java.util.TimerTask;

final class EngineRepaintTask extends TimerTask {
			private SplashCanvas canvas;
			public EngineRepaintTask(SplashCanvas canvas) {
				this.canvas = canvas;
			}
			public final void run() {
				canvas.repaint();
			}
		}
