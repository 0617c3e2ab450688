/*
 * Result of a segment test: a code plus up to two points; segSegInt fills only p, parallelInt
 * fills p and q with the overlap ends.
 */
package edu.renvonia.geometry;

public class IntersectionInfo {

  Pointd p;
  Pointd q;
  int code;
  public static final int NO_INTERSECTION = 0;
  public static final int PROPER_INTERSECTION = 1;
  public static final int ENDPOINT_INTERSECTION = 2;

  public IntersectionInfo(Pointd p, Pointd q, int code) {
    this.p = p;
    this.q = q;
    this.code = code;
  }

 /**
  * Returns p whatever the code, so it may be null or where the lines meet outside the segments.
  */
 public Pointd getIntersectionPoint(){return this.p;}

  public boolean isProperIntersection(){
     if(code == PROPER_INTERSECTION) return true;
    return false;
  }

  /*
   *Note this method returns null if it is NOT a proper intersection!
   */
  public Pointd getProperIntersectionPoint(){
     if(code == PROPER_INTERSECTION) return p;
     return null;
  }

  public int getCode(){
    return code;
  }

  public String toString(){
    return "IntersectionInfo: code="+code+" point="+p;
  }

}
