/*
 * Integer-coordinate segment with endpoint, orientation and degeneracy tests. Each instance takes
 * a number from a static counter, and equality ignores endpoint order, with a hash kept consistent
 * with it. main runs a few checks and prints ERR lines on failure.
 */
package edu.renvonia.geometry;

public class IntLineSegment{

 /**
  * Shared by both constructors, so IDs run 1, 2, 3 in construction order across all instances; ID
  * plays no part in equals.
  */
 private static int IDCount = 0;
 public int ID; 
 public IntPoint start;
 public IntPoint end;

 public IntLineSegment(IntPoint start, IntPoint end) {
  this.start = start;
  this.end   = end;
  ID = ++IDCount;
 }
 
 public IntLineSegment(int x1,int y1,int x2,int y2) {
  this.start = new IntPoint(x1,y1);
  this.end   = new IntPoint(x2,y2);
  ID = ++IDCount;
 }

 public boolean isEndPoint(IntPoint p){
  return isEndPoint(p.x, p.y);
 }

 public boolean isEndPoint(int x, int y){
  if(x == start.x && y == start.y) return true;
  if(x == end.x && y == end.y)     return true;
  return false;
 }

 /**
  * Also true for a degenerate segment whose ends coincide.
  */
 public boolean isVertical(){
  if(start.x == end.x) return true;
  return false;
 }

 public boolean isHorizontal(){
  if(start.y == end.y) return true;
  return false;
 }

 /**
  * Matches ends in the same or swapped order, so (0,0)-(1,1) equals (1,1)-(0,0); once start
  * matches one end of the other segment, the remaining end decides.
  */
 public boolean equals(Object o1){
  IntLineSegment temp = (IntLineSegment) o1;
  if(temp.start.x == start.x && temp.start.y == start.y){
   if(temp.end.x == end.x && temp.end.y == end.y)
    return true;
   return false;
  }
  if(temp.start.x == end.x && temp.start.y == end.y){
   if(temp.end.x == start.x && temp.end.y == start.y)
    return true;
   return false;
  }
  return false;
 }

 /**
  * The hash ignores endpoint order, as equals does.
  */
 public int hashCode(){
  return start.hashCode() + end.hashCode();
 }

 public String toString(){
  if(start == null || end == null) return "IntLineSegment: end point null";
  return "IntLineSegment: ("+start.x+","+start.y+") <--> ("+end.x+","+end.y+")";
 }

 public boolean isNonDegenerate(){
   return isNonDegenerate(start,end);
 }

 public static boolean isNonDegenerate(IntPoint start,IntPoint end){
   if(start.x == end.x && start.y == end.y)
     return false;
   return true;
 }

  public static void main(String[] args) {
    IntLineSegment l1 = new IntLineSegment(0,0,1,1);
    IntLineSegment l2 = new IntLineSegment(1,1,0,0);

    System.out.println("L1="+l1+" L2="+l2);
    if(!l1.equals(l2))
      System.out.println("ERR: L1 and L2 are equal: L1="+l1+" L2="+l2);


    // (0,0)-(1,1) has distinct ends, so no ERR line should print here.
    if(!l1.isNonDegenerate())
      System.out.println("ERR: should be non degenerate: L1="+l1);

    boolean val = l1.isEndPoint(0, 0);
    if(val == false)
      System.out.println("ERR: endpoint problem");
  }
}
