/*
 * Drives a cycling gradient on a TextView's text. The constructor reads the colors, the number of
 * colors shown at once, the angle, the step duration and the frame cap from the view's attributes,
 * using defaults for any that are missing. start builds a GradientAnimator and runs it at a fixed
 * rate on a single-thread executor. stop cancels it and keeps the elapsed time, so the next start
 * resumes mid-step; the color offset starts over, since each start makes a new animator.
 */
package gradient.text;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class GradientTextController {

	public final TextView textView;
	public int[] colors;
	public int simultaneousColors;
	public int angle;
	public int speed;
	public int maxFPS;

	public int frameDelay;

	public GradientAnimator animator;
	public ScheduledFuture<?> animationTask = null;
	public ScheduledExecutorService executor;
	public long savedElapsed = 0;

	public GradientTextController(TextView textView, AttributeSet attrs) {
		super();
		this.textView = textView;

		// The array order sets the TypedArray indexes used below: colors 0, simultaneousColors 1,
		// angle 2, speed 3, maxFPS 4.
		int[] attrsArray =
			new int[]{
				GradientAttributes.colors,
				GradientAttributes.simultaneousColors,
				GradientAttributes.angle,
				GradientAttributes.speed,
				GradientAttributes.maxFPS
		};

		TypedArray ta = textView.getContext().obtainStyledAttributes(attrs, attrsArray);

		// Integer.MIN_VALUE marks an attribute the view did not set; the defaults below replace
		// it.
		int colorsArrayID = ta.getResourceId(0, Integer.MIN_VALUE);

		if (colorsArrayID != Integer.MIN_VALUE) {
			colors = textView.getResources().getIntArray(colorsArrayID);
		} else {
			colors = textView.getResources().getIntArray(GradientDefaults.default_gradient_colors);
		}

		simultaneousColors = ta.getInt(1, Integer.MIN_VALUE);
		angle = ta.getInt(2, Integer.MIN_VALUE);
		speed = ta.getInt(3, Integer.MIN_VALUE);
		maxFPS = ta.getInt(4, Integer.MIN_VALUE);

		// Set defaults

		if (simultaneousColors == Integer.MIN_VALUE) {
			simultaneousColors = 2;
		}

		if (angle == Integer.MIN_VALUE) {
			angle = 45;
		}

		if (speed == Integer.MIN_VALUE) {
			// Passed to the animator as its duration, i.e. the milliseconds taken to blend each
			// color into the next.
			speed = 1000;
		}

		if (maxFPS == Integer.MIN_VALUE) {
			maxFPS = 24;
		}

		// Integer division: the default 24 FPS gives 1000 / 24 = 41 ms between frames. A maxFPS of
		// 0 makes this throw ArithmeticException.
		frameDelay = 1000 / maxFPS;

		ta.recycle();
	}

	public void start() {
		// start and stop lock on this controller, so they can't interleave on the shared task and
		// executor fields.
		synchronized (this) {
			if (animationTask != null) {
				// Already running
				return;
			}
			final int width = textView.getWidth();
			final int height = textView.getHeight();

			// The animator computes its gradient endpoints from the view's size once, at
			// construction. A view not yet laid out schedules nothing and leaves animationTask
			// null, so a later start tries again.
			if (width > 0 && height > 0) {
				animator =
					new GradientAnimator(
						textView,
						colors,
						simultaneousColors,
						angle,
						speed
				);
				// Restores progress within the current color step saved by stop.
				animator.elapsed = savedElapsed;
				executor = Executors.newSingleThreadScheduledExecutor();
				animationTask =
						executor.
						scheduleAtFixedRate(animator, 0, frameDelay, TimeUnit.MILLISECONDS);
			}
		}
	}

	public void stop() {
		synchronized (this) {
			if (animationTask != null) {
				// Stop the animation and save elapsed time
				savedElapsed = animator.elapsed;
				// true interrupts a frame that is running; later frames are not run.
				animationTask.cancel(true);
				// Ends the frame thread; the next start makes a new one.
				executor.shutdown();
				animator = null;
				animationTask = null;
			}
		}
	}
}
