package edu.renvonia.geometry;

// Find intersection points between line segments. Extends java.lang.Object to
// provide low-level geometry and geometric computation. Has routines for
// finding both proper and the "broad" intersections of two line segments as
// well as lots of utility routines to compute other commonly needed quantities.
public class Old_Geometry {
	/**
	 * Tolerance for the area test in between and collinear. It is absolute, so how strict it is
	 * depends on the scale of the coordinates.
	 */
	private static final double epsilon = 0.0000001;
	private static final boolean debug = false;
	private static final boolean exact_comp = false;

	/**
	 * Two points can be situated in different positions relative to a line:
	 * parallel to, in line with the endpoints of, and between. While simpler
	 * than the situation with a ray and a line, we still have to account for
	 * floating point, etc. complications.
	 */
	public static boolean between(final Pointd p, final Pointd q, final Pointd r) {
		// is point r between points P and Q
		// there are "true" points along the line PQ which can't be expressed in
		// floating point (the coordinates of the computed intersection point),
		// so we need some epsilon for comparison's sake
		final boolean onLine = Math.abs((p.x * q.y) - (p.y * q.x)
				+ (q.x * r.y) - (q.y * r.x)
				+ (r.x * p.y) - (r.y * p.x)) <= epsilon; // is PQR a line?
		// The sum above is twice the signed area of triangle PQR. An area within epsilon of zero
		// counts as collinear.
		if (onLine == false) {
			return false;
		} else {
			// Compare x ranges unless PQ is vertical within epsilon, since the x range collapses
			// then; use y instead. Both checks are inclusive, so r on an endpoint counts as
			// between. Example: p=(0,0), q=(0,2), r=(0,2) is true.
			if (Math.abs(p.x - q.x) > epsilon) {
				return ((((p.x <= r.x) && (r.x <= q.x)) || ((q.x <= r.x) && (r.x <= p.x))));
			} else {
				return ((((p.y <= r.y) && (r.y <= q.y)) || ((q.y <= r.y) && (r.y <= p.y))));
			}
		}
	}

	/**
	 * is PQR a line?
	 */
	public static boolean collinear(final Pointd p, final Pointd q, final Pointd r) {
		// need epsilon for round-off errors, etc.
		return (Math.abs((p.x * q.y) - (p.y * q.x)
				+ (q.x * r.y) - (q.y * r.x)
				+ (r.x * p.y) - (r.y * p.x)) <= epsilon);
	}

	/**
	 * the key thing here is to properly handle the case where P and Q are equal
	 * OR where one of them might be collinear (with regard to area @ least)
	 * with R and X, Y. This function pretty much handles gradations of all
	 * these (e.g. P,Q or X,Y or both == col == incidence) simultaneously. P,Q
	 * are line 1; X,Y are line 2 where the direction of the segment is P->Q OR
	 * X->Y i.e. these routines are endpoint order dependent
	 */
	public static IntersectionInfo segSegInt(final Pointd p, final Pointd q,
			final Pointd x, final Pointd y) {

		// Q stays null on this path. Only parallelInt sets both points.
		IntersectionInfo I = null;
		Pointd P = null;
		Pointd Q = null;
		int type = IntersectionInfo.NO_INTERSECTION;
		// a la O'Rourke
		final double den = (p.getx() * (y.gety() - x.gety())
				+ q.getx() * (x.gety() - y.gety()) + y.getx()
				* (q.gety() - p.gety()) + x.getx()
				* (p.gety() - q.gety()));
		// Exact zero test. Parallel segments, and a zero-length PQ or XY, go to parallelInt.
		// Nearly parallel segments take the general branch.
		if (den == 0.0) { // segments are parallel
			I = parallelInt(p, q, x, y);
			return I;
		} else {
			// 2 lines intersect w/in each others' planes
			double r = (p.getx() * (y.gety() - x.gety())
					+ x.getx() * (p.gety() - y.gety()) + y.getx()
					* (x.gety() - p.gety()));
			// The numerators are compared before dividing so that endpoint touches are caught
			// exactly. r's numerator is 0 at p and equals den at q.
			if ((r == 0.0) || (r == den)) {
				// intersection occured at incidences
				type = IntersectionInfo.ENDPOINT_INTERSECTION;
			}
			// r runs along PQ, 0 at p and 1 at q. s below does the same along XY.
			r = r / den;
			double s = -(p.getx() * (x.gety() - q.gety())
					+ q.getx() * (p.gety() - x.gety()) + x.getx()
					* (q.gety() - p.gety()));
			if ((s == 0.0) || (s == den)) {
				type = IntersectionInfo.ENDPOINT_INTERSECTION;
			}
			s = s / den;
			// Type 2 survives only when neither strict test below matches, meaning a touch at an
			// endpoint with the other parameter inside [0,1].
			if ((0.0 < r) && (r < 1.0) && (0.0 < s) && (s < 1.0)) {
				// intersection occured properly within segment boundaries
				type = IntersectionInfo.PROPER_INTERSECTION;
			} else if ((0.0 > r) || (r > 1.0) || (0.0 > s)
					|| (s > 1.0)) {
				// intersection lies outside at least one of the segments
				type = IntersectionInfo.NO_INTERSECTION;
			}
			// the following will be a single point at the intersection of
			// the 2 lines
			final double ix = p.getx() + r * (q.getx() - p.getx());
			final double iy = p.gety() + r * (q.gety() - p.gety());
			// This is computed even for type 0. Example: p=(0,0), q=(2,2), x=(0,2), y=(2,0) gives
			// den=8, r=s=0.5, point (1,1), type 1.
			P = new Pointd(ix, iy);
		}
		I = new IntersectionInfo(P, Q, type);
		return I;
	}

	public static IntersectionInfo segSegInt(final LineSegment ls1,
			final LineSegment ls2) {
		return (segSegInt(ls1.getPoint1(), ls1.getPoint2(), ls2.getPoint1(),
				ls2.getPoint2()));
	}

	// return a point that doesn't need to have account taken of the parallel vs
	// non-parallel case
	public static Pointd properIntersection(final LineSegment ls1,
			final LineSegment ls2) {
		return (segSegInt(ls1.getPoint1(), ls1.getPoint2(), ls2.getPoint1(),
				ls2.getPoint2()).getProperIntersectionPoint());
	}

	// we can't assume they overlap as endpts. b/c there are 4 points here to
	// compare.
	public static IntersectionInfo parallelInt(final Pointd p, final Pointd q,
			final Pointd x, final Pointd y) {
		// Types: 0 not on one line; 10 XY inside PQ; 11 PQ inside XY; 12-15 partial overlap with
		// P,Q the overlap ends; 16 same line, no overlap.
		Pointd P = null;
		Pointd Q = null;
		int type = IntersectionInfo.NO_INTERSECTION;
		// The segments are parallel here, so testing x alone decides whether both lie on line PQ.
		if (!collinear(p, q, x)) {
			type = IntersectionInfo.NO_INTERSECTION;
			// parallel but not in the same line so no intersection
		} else {
			// both segs. are part of the same line
			if (between(p, q, x) && (between(p, q, y))) {
				// Containment is tested before partial overlap because a contained segment also
				// satisfies the partial-overlap conditions.
				P = x;
				Q = y;
				type = 10;
			} else if ((between(x, y, p)) && (between(x, y, q))) {
				P = p;
				Q = q;
				type = 11;
			} else {
				if ((between(p, q, x)) && (between(x, y, q))) {
					P = x;
					Q = q;
					type = 12;
				} else if ((between(p, q, x)) && (between(x, y, p))) {
					P = x;
					Q = p;
					type = 13;
				} else if ((between(p, q, y)) && (between(x, y, q))) {
					P = y;
					Q = q;
					type = 14;
				} else if ((between(p, q, y)) && (between(x, y, p))) {
					P = y;
					Q = p;
					type = 15;
				} else {
					type = 16;
				}
			}
		}
		final IntersectionInfo I = new IntersectionInfo(P, Q, type);
		return (I);
	}

	// segment-segment intersection that also counts touching endpoints and
	// collinear overlaps as intersections
	public static boolean lineSegmentIntersection(final Pointd p1,
			final Pointd q1, final Pointd p2, final Pointd q2) {
		boolean intersect = false;
		// Coinciding endpoints are left to the between checks below, which accept touching and
		// collinear overlap.
		if (noCommonEndPoints(p1, q1, p2, q2)) {
			if (segSegInt(p1, q1, p2, q2).isProperIntersection()) {
				intersect = true;
			}
		}
		if (collinear(p1, q1, p2) && between(p1, q1, p2)) {
			intersect = true;
		}
		if (collinear(p1, q1, q2) && between(p1, q1, q2)) {
			intersect = true;
		}
		if (collinear(p2, q2, p1) && between(p2, q2, p1)) {
			intersect = true;
		}
		if (collinear(p2, q2, q1) && between(p2, q2, q1)) {
			intersect = true;
		}
		return (intersect);
	}

	/**
	 * Equality is within Pointd's epsilon, across all four endpoint pairings.
	 */
	static boolean noCommonEndPoints(final Pointd p1, final Pointd q1, final Pointd p2,
			final Pointd q2) {
		if (p1.equals(p2)) {
			return false;
		} else if (p1.equals(q2)) {
			return false;
		} else if (q1.equals(p2)) {
			return false;
		} else if (q1.equals(q2)) {
			return false;
		} else {
			return true;
		}
	}

	public static void main(final String argv[]) {
		final Pointd p = new Pointd(0.1, 0.1);
		final Pointd q = new Pointd(0.2, 0.2);
		Pointd r;
		r = new Pointd(.3333333333333333, .3333333333333333);
		boolean isBetween = Geometry.between(p, r, q);
		System.out.println("isBetween=" + isBetween);
	}

	private static void test(final Pointd p1, final Pointd q1, final Pointd p2,
			final Pointd q2) {
		if (lineSegmentIntersection(p1, q1, p2, q2)) {
			System.out.println("Segment [p1=" + p1 + " q1=" + q1
					+ "]  intersects Segment [p2=" + p2 + " q2=" + q2 + "]");
		} else {
			System.out.println("Segment [p1=" + p1 + " q1=" + q1
					+ "]  does NOT intersect Segment [p2=" + p2 + " q2=" + q2
					+ "]");
		}
	}
}
