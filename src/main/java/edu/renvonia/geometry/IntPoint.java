package edu.renvonia.geometry;

public class IntPoint {

 public int x, y;

 public IntPoint(int x, int y) {
  this.x = x;
  this.y = y;
 }

 /**
  * Equal by coordinates. A non-IntPoint argument throws ClassCastException.
  */
 public boolean equals(Object o1){
  IntPoint temp = (IntPoint) o1;
  return temp.x == x && temp.y == y;
 }

 public int hashCode(){
  return 31 * x + y;
 }

 public String toString(){
  return "("+x+","+y+")";
 }
}
