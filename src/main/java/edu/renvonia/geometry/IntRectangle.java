/*
 * Integer rectangle given by two corner points, numbered from a static counter that resetIDs sets
 * back to zero so the next ID is 1.
 */
package edu.renvonia.geometry;

public class IntRectangle {

 private static int IDCount = 0;
 public int ID;
 public IntPoint topLeft;
 public IntPoint bottomRight;

 public IntRectangle(int x1,int y1,int x2, int y2) {
  topLeft     = new IntPoint(x1,y1);
  bottomRight = new IntPoint(x2,y2);
  ID = ++IDCount;
 }

 public IntRectangle(IntPoint topLeft, IntPoint bottomRight) {
  this.topLeft     = topLeft;
  this.bottomRight = bottomRight;
  ID = ++IDCount;
 }


 /**
  * Compares corners position by position and ignores ID; the order-sensitive hash matches this.
  */
 public boolean equals(Object o1){
  IntRectangle temp = (IntRectangle) o1;
  if(topLeft.equals(temp.topLeft) && bottomRight.equals(temp.bottomRight))
   return true;
  return false;
 }

 public int hashCode(){
  return 31 * topLeft.hashCode() + bottomRight.hashCode();
 }

 public String toString(){
  return "Rectangle[ID="+ID+": topLeft="+topLeft+", bottomRight="+bottomRight+"]";
 }

 public int getID(){return ID;}
 public static void resetIDs(){IDCount=0;}

}
