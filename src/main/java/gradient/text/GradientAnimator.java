package gradient.text;

import android.animation.ArgbEvaluator;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import java.util.Arrays;

import common.geometry.GeometryUtils;

/**
 * Runs once per frame on a background thread. Each run blends the colors, then installs a new
 * shader and redraws on the UI thread.
 */
public class GradientAnimator implements Runnable {

	public long elapsed = 0;
	// the first frame counts from when the animator was made, so a resumed step keeps its progress
	public long lastTime = SystemClock.uptimeMillis();
	public int colorOffset = 0;
	public int[] colors;
	public int[] gradientColors;
	public int angle;
	public int duration;

	public Point[] points;
	public final TextView textView;
	public final Handler uiHandler = new Handler(Looper.getMainLooper());

	/**
	 * The gradient endpoints are fixed here from the current view size. A resized view needs a new
	 * animator.
	 */
	public GradientAnimator(TextView textView, int[] colors, int simultaneousColors, int angle, int duration) {
		super();
		this.textView = textView;
		this.colors = colors;
		this.angle = angle;
		this.duration = duration;

		int width = textView.getWidth();
		int height = textView.getHeight();

		double radianAngle = Math.toRadians(angle);

		Point center = new Point(width / 2, height / 2);
		// The endpoints lie width pixels either side of the center along the angle. With angle 45
		// and a 200-wide view, each is offset by about 141 in x and y.
		Point lowArc = new Point((int) (center.x - width * Math.cos(radianAngle)), (int) (center.y - width * Math.sin(radianAngle)));
		Point highArc = new Point((int) (center.x + width * Math.cos(radianAngle)), (int) (center.y + width * Math.sin(radianAngle)));

		this.points = new Point[2];
		// Both points are dereferenced in run, so each must end up non-null.
		this.points[0] = GeometryUtils.intersection(
			lowArc, highArc,
			new Point(0, 0), new Point(width, 0)
		);

		if (this.points[0] == null) {
			// No intersection with the top edge; use the left edge instead
			this.points[0] = GeometryUtils.intersection(
				lowArc, highArc,
				new Point(0, 0), new Point(0, height)
			);
		}

		this.points[1] = GeometryUtils.intersection(
			lowArc, highArc,
			new Point(0, height), new Point(width, height)
		);

		if (this.points[1] == null) {
			// No intersection with the bottom edge; use the right edge instead
			this.points[1] = GeometryUtils.intersection(
				lowArc, highArc,
				new Point(width, 0), new Point(width, height)
			);
		}

		// This only sets the length of the per-frame buffer. If simultaneousColors exceeds
		// colors.length, the extra slots are padded with zero.
		gradientColors = Arrays.copyOf(colors, simultaneousColors);
	}

	@Override
	public void run() {
		long curTime = SystemClock.uptimeMillis();
		long elapsedMilliSec = curTime - lastTime;
		elapsed += elapsedMilliSec;
		// This is the progress of one color step. Elapsed 500 with duration 1000 gives 0.5. It is
		// capped at 1.
		float ratio = elapsed / (float) duration;
		if (ratio > 1) {
			ratio = 1;
		}

		// Figure out current set of colors to paint.
		for (int i = 0; i < gradientColors.length; ++i) {
			ArgbEvaluator ae = new ArgbEvaluator();
			gradientColors[i] =
				(Integer) ae.evaluate(
					ratio,
					colors[(colorOffset + i) % colors.length],
					colors[(colorOffset + i + 1) % colors.length]
			);
		}
		
		// When a step completes, restart its timer and advance the offset, wrapping at the array
		// length.
		if (ratio == 1) {
			elapsed = 0;
			colorOffset = (colorOffset + 1) % colors.length;
		}

		// Null positions spread the colors evenly. CLAMP repeats the end colors beyond the
		// endpoints.
		LinearGradient gradient = new LinearGradient(
			points[0].x, points[0].y,
			points[1].x, points[1].y,
			gradientColors,
			null, 
			Shader.TileMode.CLAMP
		);

		// run executes off the UI thread, so the shader is set on the UI thread, never mid-draw.
		uiHandler.post(() -> {
			Paint paint = textView.getPaint();
			paint.setShader(gradient);
			textView.invalidate();
		});

		lastTime = curTime;
	}
}
