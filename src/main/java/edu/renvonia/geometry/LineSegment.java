package edu.renvonia.geometry;

public class LineSegment implements Comparable {
  private static final double epsilon = 0.0000001;
  private final static boolean exact_comp = false;
  private Pointd p1;
  private Pointd p2;
  private double slope;
  private double intercept;
  private static int idCount = 0;
  private static double sweepx;
  private int ID;

  public LineSegment(Pointd p1, Pointd p2){
    setVars(p1,p2);
    // Segments are numbered 1, 2, ... from the shared idCount.
    ID = ++idCount;
  }
  public LineSegment(){
    setVars(new Pointd(), new Pointd());
    ID = ++idCount;
  }
  public static void setsweepx(double x){
    sweepx = x;
  }
  public static void setVerticalSweepLine(double x){
    sweepx = x;
  }
  /**
   * Endpoints are stored so that p1.before(p2) holds.
   */
  private void setVars(Pointd p1, Pointd p2){
    if(p1.before(p2)){
      this.p1 = p1;
      this.p2 = p2;
    }else {
      this.p1 = p2;
      this.p2 = p1;
    }
    //compute the slope; a vertical segment is taken as flat at the height of its first point
    this.slope = p1.getx() == p2.getx() ? 0 : (p2.gety() - p1.gety()) / (p2.getx() - p1.getx());
    this.intercept = this.p1.gety() - slope * this.p1.getx();
  }

  public Pointd getPoint1(){return p1;}
  public Pointd getPoint2(){return p2;}
  public double getSlope(){return slope;}
  public double getIntercept(){return intercept;}
  public String toString(){
    return "["+p1+" -> "+p2+"]";
  }

  /*
   * We permit line segments with reversed endpoints
   * to be equal.
   */

  private boolean equals(LineSegment rhs){
    Pointd point = rhs.p1;
    Pointd other = rhs.p2;
     if( (p1.equals(point) && p2.equals(other)) ||
         (p1.equals(other) && p2.equals(point))
     ) return true;
     return false;
  }

  /**
   * Endpoint order is ignored. A non-LineSegment argument throws ClassCastException.
   */
  public boolean equals(Object other){
   return equals((LineSegment) other);
  }

  public int compareTo(Object other){
   return compareTo((LineSegment) other);
  }

   // Compares the y values of both segments at the sweep line:
   // a positive integer if rhs lies above this,
   // zero if they are equal and
   // a negative integer if rhs lies below this
   // Note: look for undefined state (*)
   private int compareTo(LineSegment rhs){
    int val=0;
    double sweepy1=0;
    double sweepy2=0;
    double x1=0;
    double x2=0;

    Pointd point1 = rhs.p1;
    Pointd point2 = rhs.p2;
    x1 = point1.x;
    x2 = point2.x;

    double p1x = p1.x;
    double p2x = p2.x;

    //First, is it the same segment as me?
    if(this.equals(rhs)) return val;

    // sweepx must lie inside both segments' x-ranges; otherwise a message is printed and that y
    // stays 0.
    if(sweepx >= x1 && sweepx <= x2){
      // This is the y of rhs at the sweep line, from y = intercept + x * slope.
      sweepy1 = rhs.intercept + sweepx * rhs.getSlope();
    }else System.out.println("LineSegment: illegal state1"); //rhs does not cross the sweep line (*)

    if(sweepx >= p1x && sweepx <= p2x){
      sweepy2 = this.intercept + sweepx * this.slope;
    }else System.out.println("LineSegment: illegal state2");//this segment does not cross the sweep line (*)

    if(sweepy1 > sweepy2) val = 1;
    else if(sweepy1 < sweepy2) val = -1;

    return val;
  }

  public int getID(){return ID;}

  /**
   * The hash is the per-instance ID, so two segments that are equal usually hash differently.
   */
  public int hashCode(){
    return ID;
  }

}
