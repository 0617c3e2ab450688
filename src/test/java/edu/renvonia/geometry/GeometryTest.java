/*
 * Checks the geometry helpers with small hand-built coordinate cases. The two interfaces let one
 * checking routine run against both Geometry and Old_Geometry through method references, so both
 * must give the same codes and answers for the same points. LineSegment ordering reads a static
 * sweep-line position, so the sweep test sets that position before each group of comparisons.
 */
package edu.renvonia.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class GeometryTest {

    /**
     * Matches the four-point signature of segSegInt so either implementation can be passed in as a
     * method reference.
     */
    interface SegSegInt {
        IntersectionInfo apply(Pointd p1, Pointd p2, Pointd p3, Pointd p4);
    }

    /**
     * Same shape as SegSegInt, but for the boolean intersection tests.
     */
    interface Intersects {
        boolean apply(Pointd p1, Pointd p2, Pointd p3, Pointd p4);
    }

    static Pointd p(double x, double y) {
        return new Pointd(x, y);
    }

    void checkCodes(SegSegInt segSegInt) {
        // The diagonals of the square from (0,0) to (2,2) cross at its centre (1,1), which is an
        // end of neither segment.
        IntersectionInfo proper = segSegInt.apply(p(0, 0), p(2, 2), p(0, 2), p(2, 0));
        assertEquals(IntersectionInfo.PROPER_INTERSECTION, proper.getCode());
        assertTrue(proper.getProperIntersectionPoint().equals(1.0, 1.0));
        // (1,1) is an end of the second segment and inside the first
        assertEquals(IntersectionInfo.ENDPOINT_INTERSECTION, segSegInt.apply(p(0, 0), p(2, 2), p(1, 1), p(2, 0)).getCode());
        // The first segment never passes x=1 and the second spans x=2 to x=3, so they cannot meet.
        assertEquals(IntersectionInfo.NO_INTERSECTION, segSegInt.apply(p(0, 0), p(1, 1), p(3, 0), p(2, 1)).getCode());
        // collinear: the second segment lies inside the first, or the two overlap in part
        assertEquals(10, segSegInt.apply(p(0, 0), p(4, 4), p(1, 1), p(2, 2)).getCode());
        IntersectionInfo overlap = segSegInt.apply(p(0, 0), p(2, 2), p(1, 1), p(3, 3));
        assertEquals(12, overlap.getCode());
        assertTrue(overlap.getIntersectionPoint().equals(1.0, 1.0));
        // Both lie on y=x but stay apart: the first ends at (1,1) and the second starts at (2,2).
        assertEquals(16, segSegInt.apply(p(0, 0), p(1, 1), p(2, 2), p(3, 3)).getCode());
        // The lines y=x and y=x+1 are parallel and never meet.
        assertEquals(IntersectionInfo.NO_INTERSECTION, segSegInt.apply(p(0, 0), p(1, 1), p(0, 1), p(1, 2)).getCode());
    }

    void checkTouching(Intersects intersects) {
        // A shared endpoint, (2,0), must count as an intersection.
        assertTrue(intersects.apply(p(0, 0), p(2, 0), p(2, 0), p(3, 5)));
        assertTrue(intersects.apply(p(0, 0), p(2, 0), p(1, 0), p(1, 3)));
        // The same vertical segment lifted to start at y=0.5 stays clear of y=0, so touching alone
        // decides the previous case.
        assertFalse(intersects.apply(p(0, 0), p(2, 0), p(1, 0.5), p(1, 3)));
    }

    @Test
    public void segSegIntGivesEachCode() {
        checkCodes(Geometry::segSegInt);
        checkCodes(Old_Geometry::segSegInt);
    }

    @Test
    public void touchingSegmentsIntersect() {
        checkTouching(Geometry::lineSegmentIntersection);
        checkTouching(Old_Geometry::lineSegmentIntersection);
    }

    @Test
    public void lineSegmentsCompareByHeightAtTheSweepLine() {
        LineSegment low = new LineSegment(p(0, 0), p(4, 2));
        LineSegment high = new LineSegment(p(4, 3), p(0, 1));
        // The sweep position is static, so it holds for every LineSegment compared afterwards
        // until it is set again.
        LineSegment.setVerticalSweepLine(2.0);
        // At x=2, low is at y=1 and high at y=2, and the lower segment compares greater.
        assertEquals(1, low.compareTo(high));
        assertEquals(-1, high.compareTo(low));
        // Reversing the endpoints gives the same line, so the comparison is 0.
        assertEquals(0, low.compareTo(new LineSegment(p(4, 2), p(0, 0))));
        // the segments cross at x=6, where their order flips
        LineSegment a = new LineSegment(p(0, 0), p(8, 8));
        LineSegment b = new LineSegment(p(0, 3), p(8, 7));
        // At x=2, a is at y=2 and b at 3+2/2=4, so a is lower.
        assertEquals(1, a.compareTo(b));
        LineSegment.setVerticalSweepLine(7.0);
        // At x=7, a is at 7 and b at 3+7/2=6.5, so a is now higher.
        assertEquals(-1, a.compareTo(b));
        // a vertical segment stands at the height of its upper end
        LineSegment vertical = new LineSegment(p(2, 0), p(2, 4));
        LineSegment above = new LineSegment(p(0, 5), p(4, 6));
        LineSegment.setVerticalSweepLine(2.0);
        // The vertical segment stands at y=4, and above is at 5.5 at x=2.
        assertEquals(1, vertical.compareTo(above));
        assertEquals(-1, above.compareTo(vertical));
    }

    @Test
    public void lineSegmentsAreNumberedApart() {
        LineSegment first = new LineSegment(p(0, 0), p(1, 1));
        LineSegment second = new LineSegment();
        assertNotEquals(first.getID(), second.getID());
        // Each construction, with either constructor, is expected to take the next ID.
        assertEquals(first.getID() + 1, second.getID());
    }

    @Test
    public void intSegmentsAndRectanglesAreEqualByTheirPoints() {
        // Reversing a segment's endpoints must not change equality.
        assertTrue(new IntLineSegment(0, 0, 1, 1).equals(new IntLineSegment(new IntPoint(1, 1), new IntPoint(0, 0))));
        assertFalse(new IntLineSegment(0, 0, 1, 1).equals(new IntLineSegment(0, 0, 1, 2)));
        assertTrue(new IntRectangle(0, 5, 3, 1).equals(new IntRectangle(new IntPoint(0, 5), new IntPoint(3, 1))));
        assertFalse(new IntRectangle(0, 5, 3, 1).equals(new IntRectangle(0, 5, 3, 2)));
        assertTrue(new IntRectangle(0, 5, 3, 1).toString().contains("topLeft=(0,5), bottomRight=(3,1)"));
    }

    @Test
    public void equalIntShapesAreOneInAHashSet() {
        // A HashSet keeps one of two equal objects only if their hashCodes also agree, so a
        // reversed segment must hash like the forward one.
        assertEquals(1, new HashSet<Object>(Arrays.asList(new IntLineSegment(0, 0, 1, 1), new IntLineSegment(1, 1, 0, 0))).size());
        assertEquals(1, new HashSet<Object>(Arrays.asList(new IntRectangle(0, 5, 3, 1),
                new IntRectangle(new IntPoint(0, 5), new IntPoint(3, 1)))).size());
        assertEquals(1, new HashSet<Object>(Arrays.asList(new IntTriple(1, 2, 3), new IntTriple(1, 2, 3))).size());
    }
}
