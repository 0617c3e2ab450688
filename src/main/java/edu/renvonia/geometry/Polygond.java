/*
 * A polygon with a fixed number of vertex points held in an array indexed from zero. Bad counts or
 * indices print a message instead of throwing.
 */
package edu.renvonia.geometry;

public class Polygond {
  private int numVertices;
  private Pointd vertices[];

  public Polygond(final int numVertices) {
    if(numVertices>0){
      this.numVertices = numVertices;
      this.vertices = new Pointd[numVertices];
    }else{
      System.out.println("Polygond: Illegal number of vertices: " +
			 numVertices);
    }
  }

  public int getNumVertices() {
    return this.numVertices;
  }
  
  public Pointd getVertex(final int i) {
    if((i<0)||(i>=numVertices)) {
      System.out.println("Polygond: Illegal vertex: i="+i);
      return null;
    }else{
      return this.vertices[i];
    }
  }

  public void setVertex(final int i, final Pointd p) {
    if((i<0)||(i>=numVertices)) {
      System.out.println("Polygond: Illegal vertex: i="+i);
    }else{
      this.vertices[i] = p;
    }
  }

  
  /**
   * Copies each vertex point, so every slot must already be set.
   */
  public Object clone() {
    final Polygond poly = new Polygond(this.numVertices);
    for(int i=0;i<this.numVertices;i++) {
      poly.setVertex(i, (Pointd)this.vertices[i].clone());
    }
    return poly;
  }

}
