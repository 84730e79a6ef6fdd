/*
 * Tests GradientTextController, which sets a moving LinearGradient as the shader of a TextView's
 * paint from a frame thread. start begins the frames and stop saves the elapsed time in
 * savedElapsed, so the next start resumes from it. The test advances the simulated clock, compares
 * gradient colors between frames and checks that stop ends the frame thread.
 */
package gradient.text;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import com.solralix.stylishchat.stylisfont.AppStart;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GradientTextControllerTest {

    /** Waits until a whole frame has run after the call: each frame sets a new shader. */
    private static void nextFrame(TextView text) throws InterruptedException {
        // Two shader changes are awaited because the first may come from a frame already running
        // when the call was made.
        for (int frame = 0; frame < 2; frame++) {
            Shader before = text.getPaint().getShader();
            assertTrue(AppStart.await(() -> text.getPaint().getShader() != before));
        }
    }

    private static long poolThreads() {
        // Threads from the default Executors thread factory are named "pool-…", so this count
        // shows whether a frame thread is still alive.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("pool-")).count();
    }

    @Test
    public void startAnimatesTheGradientAndStopKeepsTheProgressForTheNextStart() throws Exception {
        TextView text = new TextView(RuntimeEnvironment.getApplication());
        text.setText("Gradient");
        // A fixed 200 by 50 layout gives the gradient a real width to span.
        text.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        text.layout(0, 0, 200, 50);
        // With null in place of attributes the controller falls back to the default colors checked
        // below.
        GradientTextController controller = new GradientTextController(text, null);
        long threads = poolThreads();
        assertArrayEquals(text.getResources().getIntArray(GradientDefaults.default_gradient_colors), controller.colors);

        controller.start();
        assertTrue(AppStart.await(() -> text.getPaint().getShader() instanceof LinearGradient));
        int[] first = controller.animator.gradientColors.clone();
        // Half the period on the simulated clock, so the next frame must show different colors.
        ShadowSystemClock.advanceBy(Duration.ofMillis(controller.speed / 2));
        nextFrame(text);
        assertFalse(Arrays.equals(first, controller.animator.gradientColors));

        controller.stop();
        // Stopping after half a period keeps exactly speed / 2 as the saved progress.
        assertEquals(controller.speed / 2, controller.savedElapsed);
        controller.start();
        nextFrame(text);
        // The new start picks up the saved elapsed time, and the color offset starts at 0 again.
        assertEquals(controller.speed / 2, controller.animator.elapsed);
        assertEquals(0, controller.animator.colorOffset);
        controller.stop();
        // each start's frame thread ends with its stop
        assertTrue(AppStart.await(() -> poolThreads() == threads));
    }
}
