package edu.renvonia.graphs;

/**
 * The position of a vertex; updateWeights turns positions into Euclidean edge weights.
 */
public class Coord{
      private int x;
      private int y;
      public Coord(int x, int y)
      {
        this.x= x;
        this.y= y;
      }
      public int getX()
      {
          return this.x;
      }
      public int getY()
      {
          return this.y;
      }
}
