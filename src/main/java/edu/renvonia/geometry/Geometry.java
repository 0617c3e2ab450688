/*
 * Collinearity, point-on-segment and segment intersection tests on Pointd values, using the
 * absolute tolerance epsilon on a cross-product sum. segSegInt solves both segments' parametric
 * equations and hands parallel pairs, with a zero denominator, to parallelInt, which uses
 * collinear and between to find the shared part. properIntersection and lineSegmentIntersection
 * build on segSegInt; the latter also counts any endpoint lying on the other segment. Every method
 * is static and no state is shared.
 */
package edu.renvonia.geometry;

public class Geometry {
  
  private static final double epsilon = 0.0000001;
  private static final boolean debug = false;
  private final static boolean exact_comp = false;
  
  public static boolean between( Pointd p1, Pointd p2, Pointd p3){
    boolean ok;
    double val;
    // Twice the signed area of triangle p1,p2,p3, which is zero when the three lie on one line;
    // for (0,0),(1,1),(2,2) every product pair cancels and val is 0.
    val= p1.x*p2.y -  p1.y*p2.x +
         p2.x*p3.y -  p2.y*p3.x +
         p3.x*p1.y -  p3.y*p1.x ;
    boolean isCollinear = Math.abs(val) <= epsilon;
    if(isCollinear == false) return false;
    //compare along x unless the segment p1-p2 is (nearly) vertical
    double diff = Math.abs(p1.x - p2.x);
    // Collinearity already holds, so one coordinate is enough for the range test; y is used when x
    // barely changes, so vertical (0,0)-(0,5) still accepts p3=(0,2). Endpoints count as between.
    if( diff > epsilon){
      ok = (p1.x <= p3.x && p3.x <= p2.x)  ||
           (p2.x <= p3.x && p3.x <= p1.x);
    }else{
      ok = (p1.y <= p3.y && p3.y <= p2.y)  ||
           (p2.y <= p3.y && p3.y <= p1.y);
    }
    return ok;
  }
  
  //compute if collinear or not
  public static boolean collinear( Pointd p1, Pointd p2, Pointd p3){
    double val;
    val= p1.x*p2.y -  p1.y*p2.x +
         p2.x*p3.y -  p2.y*p3.x +
         p3.x*p1.y -  p3.y*p1.x ;
    boolean ok = Math.abs(val) <= epsilon;
    if(ok) return true;
    return false;
  }

  //Segment-Segment intersection
  /*
   * Parallel segments are handed to parallelInt.
   */
  public static IntersectionInfo segSegInt(Pointd p1,Pointd p2,Pointd p3,Pointd p4){
    int code = IntersectionInfo.NO_INTERSECTION;
    // Shared denominator of both parameters; it is zero exactly when the segments are parallel,
    // and it is compared exactly, not with epsilon.
    double denom  = p1.getx()*(p4.gety()-p3.gety()) + p2.getx()*(p3.gety()-p4.gety())
            + p4.getx()*(p2.gety()-p1.gety()) + p3.getx()*(p1.gety()-p2.gety());
    if(denom == 0) return parallelInt( p1,p2,p3,p4);

    double num  = p1.getx()*(p4.gety()-p3.gety())
              + p3.getx()*(p1.gety()-p4.gety()) + p4.getx()*(p3.gety()-p1.gety());
    if(num == 0 || num == denom) code = IntersectionInfo.ENDPOINT_INTERSECTION;
    double s = num/denom;
    // num is reused for t, the position along p3-p4. Example: p1=(0,0), p2=(2,2), p3=(0,2),
    // p4=(2,0) give denom 8 and both nums 4, so s=t=0.5 and a proper intersection at (1,1).
    num = -(p1.getx()*(p3.gety()-p2.gety()) + p2.getx()*(p1.gety()-p3.gety()) +
            p3.getx()*(p2.gety()-p1.gety()));
    if(num == 0 || num == denom) code = IntersectionInfo.ENDPOINT_INTERSECTION;
    double t = num/denom;

    // Strictly inside both segments is proper; a parameter outside [0,1] is no intersection;
    // otherwise a parameter is exactly 0 or 1 and the endpoint code set above stands.
    if( (0< s && s < 1.0) && (0< t && t < 1.0)){
      code = IntersectionInfo.PROPER_INTERSECTION;
    }else if( (0>s || s>1) || (0>t || t>1)){
      code = IntersectionInfo.NO_INTERSECTION;
    }
    //else code keeps its earlier value

    double x  = p1.getx() + s*(p2.getx() - p1.getx());
    double y  = p1.gety() + s*(p2.gety() - p1.gety());
    Pointd point = new Pointd(x,y);
    return new IntersectionInfo(point,null,code);
  }

  //Segment-Segment intersection
  public static IntersectionInfo segSegInt(LineSegment L1, LineSegment L2){
    return segSegInt( L1.getPoint1(), L1.getPoint2(), L2.getPoint1(), L2.getPoint2());
  }

//Segment-Segment intersection, returns null if no proper intersection
  public static Pointd properIntersection(LineSegment L1, LineSegment L2){
    IntersectionInfo info1 = segSegInt( L1.getPoint1(), L1.getPoint2(), L2.getPoint1(), L2.getPoint2());
    IntersectionInfo info2 = segSegInt( L2.getPoint1(), L2.getPoint2(), L1.getPoint1(), L1.getPoint2());
    if(info1.code == IntersectionInfo.PROPER_INTERSECTION && info2.code ==IntersectionInfo.PROPER_INTERSECTION)
      return info1.getProperIntersectionPoint();
    return null;
  }

  public static IntersectionInfo parallelInt(Pointd p1,Pointd p2,Pointd p3,Pointd p4){
    int code = IntersectionInfo.NO_INTERSECTION;
    Pointd i1 = null;
    Pointd i2 = null;
    // Only p3 is tested against the line of p1-p2; parallel segments apart from each other return
    // code 0 with null points.
    if(collinear(p1,p2,p3)){
      // Codes 10 to 16 tell which containment case held, and i1, i2 are the ends of the shared
      // part; (0,0)-(4,0) against (1,0)-(2,0) gives code 10 with i1=p3, i2=p4.
      if( between(p1,p2,p3) && between(p1,p2,p4)) {
        code = IntersectionInfo.NO_INTERSECTION+10;
        i1 = p3;
        i2 = p4;
      }
      else if( between(p3,p4,p1) && between(p3,p4,p2)) {
        code = IntersectionInfo.NO_INTERSECTION+11;
        i1 = p1;
        i2 = p2;
      }
      else if( between(p1,p2,p3) && between(p3,p4,p2)) {
        code = IntersectionInfo.NO_INTERSECTION+12;
        i1 = p3;
        i2 = p2;
      }
      else if( between(p1,p2,p3) && between(p3,p4,p1)) {
        code = IntersectionInfo.NO_INTERSECTION+13;
        i1 = p3;
        i2 = p1;
      }
      else if( between(p1,p2,p4) && between(p3,p4,p2)) {
        code = IntersectionInfo.NO_INTERSECTION+14;
        i1 = p4;
        i2 = p2;
      }
      else if( between(p1,p2,p4) && between(p3,p4,p1)) {
        code = IntersectionInfo.NO_INTERSECTION+15;
        i1 = p4;
        i2 = p1;
      }
      else {
        code = IntersectionInfo.NO_INTERSECTION+16;
      }
    }
    return new IntersectionInfo(i1,i2,code);
  }
  
  //is there an intersection (proper, or an endpoint lying on the other segment)
  /*
   *@param p1,p2 are the two points defining the first line segment
   *@param p3,p4 are the two points defining the second line segment
   */
  public static boolean lineSegmentIntersection(Pointd p1,Pointd p2,Pointd p3,Pointd p4){
    boolean intersectionInfo = false;
    //first, check endpoints, no common endpoints
    if(noCommonEndPoints(p1,p2,p3,p4)){
      IntersectionInfo info = segSegInt( p1,p2,p3,p4);
      if(info.isProperIntersection()) intersectionInfo=true;
    }

    if( collinear(p1,p2,p3) && between(p1,p2,p3) ){
      intersectionInfo=true;
    }
    if(collinear(p1,p2,p4) && between(p1,p2,p4)){
      intersectionInfo=true;
    }
    if(collinear(p3,p4,p1) && between(p3,p4,p1) ){
      intersectionInfo=true;
    }
    if(collinear(p3,p4,p2) && between(p3,p4,p2)){
      intersectionInfo=true;
    }
    return intersectionInfo;
  }

  static boolean noCommonEndPoints(Pointd p1, Pointd q1, Pointd p2, Pointd q2){
    if( p1.equals(p2) ) return false;
    if( p1.equals(q2) ) return false;
    if( q1.equals(p2) ) return false;
    if( q1.equals(q2) ) return false;
    return true;
  }
  
  public static void main(String[] args){
    Pointd p1 = new Pointd(0.1,0.1);
    Pointd p2 = new Pointd(0.2,0.2);
    Pointd q = new Pointd(1d/3d, 1d/3d);
    // Tests p2=(0.2,0.2) against segment p1-q; each product pair in val cancels to 0, so this
    // prints isBetween=true.
    boolean isBetween = between(p1,q,p2);
    System.out.println("isBetween="+isBetween);
  }
  private static void test(Pointd p1, Pointd q1, Pointd p2, Pointd q2){
    if(lineSegmentIntersection(p1,q1,p2,q2)){
      System.out.println("Segment [p1="+p1+" q1="+q1+"]  intersects Segment [p2="+p2+" q2="+q2+"]");
    }else {
      System.out.println("Segment [p1="+p1+" q1="+q1+"]  does NOT intersect Segment [p2="+p2+" q2="+q2+"]");
    }
  }
}
