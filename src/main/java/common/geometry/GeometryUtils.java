package common.geometry;

import android.graphics.Point;

/**
 * Plane geometry on integer points.
 */
public final class GeometryUtils {

    private GeometryUtils() {
    }

    /**
     * Where the line through lineA and lineB meets the edge from edgeStart to edgeEnd (both ends
     * included). Null when the line is parallel to the edge or meets it outside its ends.
     */
    public static Point intersection(Point lineA, Point lineB, Point edgeStart, Point edgeEnd) {
        double lineDx = lineB.x - lineA.x;
        double lineDy = lineB.y - lineA.y;
        double edgeDx = edgeEnd.x - edgeStart.x;
        double edgeDy = edgeEnd.y - edgeStart.y;
        double denominator = lineDx * edgeDy - lineDy * edgeDx;
        if (denominator == 0) {
            return null;
        }
        // Fraction along the edge where the line crosses it.
        double t = ((edgeStart.x - lineA.x) * lineDy - (edgeStart.y - lineA.y) * lineDx) / denominator;
        if (t < 0 || t > 1) {
            return null;
        }
        return new Point((int) Math.round(edgeStart.x + t * edgeDx), (int) Math.round(edgeStart.y + t * edgeDy));
    }
}
