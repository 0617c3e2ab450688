/*
 * Mutable ordered triple of ints with value equality and a hash built from all three fields.
 */
package edu.renvonia.geometry;

public class IntTriple {

 public int i, j, k;

 public IntTriple(int i,int j, int k) {
  this.i = i;
  this.j = j;
  this.k = k;
 }


 /**
  * Order matters, so (1,2,3) is not equal to (3,2,1).
  */
 public boolean equals(Object o1){
  IntTriple temp = (IntTriple) o1;
  if(temp.i == i && temp.j == j && temp.k == k)
   return true;
  return false;
 }

 public int hashCode(){
  // For (1,2,3): (31+2)*31+3 = 1026.
  return (31 * i + j) * 31 + k;
 }

 public String toString(){
  return "[i="+i+",j="+j+",k="+k+"]";
 }

 public IntTriple copy(){
  return new IntTriple(i,j,k);
 }
}
