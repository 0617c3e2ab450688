/*
 * A mutable 2D point with public double coordinates. translate, scale and clone build new points
 * and leave this one unchanged, while the setters change it in place. Equality is approximate:
 * coordinates within a fixed tolerance count as equal.
 */
package edu.renvonia.geometry;

import java.io.IOException;
import java.io.PrintWriter;
import java.text.NumberFormat;

public class Pointd{
	/**
	 * Tolerance used by the equals methods; each coordinate must differ by strictly less than
	 * this.
	 */
	private static final double epsilon = .0000001;
	private static final boolean exact_comp = false;

  public double x;
  public double y;
  public Pointd(final double x, final double y){
    this.x=x;
    this.y=y;
  }
  public Pointd(){
    this(0.0,0.0);
  }
  public Pointd translate(final double dx, final double dy){
    return (new Pointd(x+dx,y+dy));
  }
  public Pointd scale(final double a){
    return (new Pointd(x*a,y*a));
  }
  public String toString(){
    final NumberFormat nf = NumberFormat.getNumberInstance();
    nf.setMaximumFractionDigits(8);
    return "(" + nf.format(x) + ", " + nf.format(y) + ")";
  }
  /**
   * Writes one line as "x|y" with exactly 16 fraction digits, unlike toString, which keeps at most
   * 8.
   */
  public void writeData(final PrintWriter pw) throws IOException {
    final NumberFormat nf = NumberFormat.getNumberInstance();
    nf.setMaximumFractionDigits(16);
    nf.setMinimumFractionDigits(16);
    nf.setMinimumIntegerDigits(1);
    pw.println(nf.format(this.x) + "|" + nf.format(this.y));
  }
  public double getx(){
    return(x);
  }
  public double gety(){
    return(y);
  }
  public final void setx(final double x){
    this.x=x;
  }
  public void sety(final double y){
    this.y=y;
  }
  /**
   * Orders by x ascending, and on equal x the larger y comes first; for example (1,5) is before
   * (1,2), but (1,2) is not before (1,5).
   */
  public boolean before(final Pointd p){
    boolean a;
    if(((x < p.getx()))||((x == p.getx())&&(y > p.gety()))){
      a=true;
    }else{
      a=false;
    }
    return(a);
  }

  public boolean equals(final Pointd p) {
	//work with floating point approximations too
	if((Math.abs(x-p.getx()) < epsilon) && (Math.abs(y-p.gety()) < epsilon))
		return true;
	else
		return false;
  }

  /**
   * The argument must be a Pointd, since it is cast before comparing.
   */
  public boolean equals(final Object a) {
  return (this.equals((Pointd)a));
  }

  public boolean equals(final double a, final double b) {
	if((Math.abs(x-a) < epsilon) && (Math.abs(y-b) < epsilon))
		return true;
	else
		return false;
  }

  public Object clone(){
    return(new Pointd(x,y));
  }

}
