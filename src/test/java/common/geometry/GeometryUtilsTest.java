package common.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GeometryUtilsTest {

    @Test
    public void lineMeetsTheEdgeOnlyWithinItsEndsAndNeverWhenParallel() {
        Point top0 = new Point(0, 0);
        Point top1 = new Point(200, 0);
        // a 45 degree line through (100, 50) meets the top edge at (50, 0)
        assertEquals(new Point(50, 0), GeometryUtils.intersection(new Point(-100, -150), new Point(300, 250), top0, top1));
        // the same line misses an edge that stops short of it
        assertNull(GeometryUtils.intersection(new Point(-100, -150), new Point(300, 250), top0, new Point(40, 0)));
        // a horizontal line never meets the parallel top edge
        assertNull(GeometryUtils.intersection(new Point(0, 25), new Point(200, 25), top0, top1));
    }
}
