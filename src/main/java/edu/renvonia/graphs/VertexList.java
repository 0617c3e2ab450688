package edu.renvonia.graphs;

/**
 * Keeps insertion order. enumPtr and weightPtr are separate cursors, and both are reset by
 * startEnumeration.
 */
public class VertexList implements Cloneable{

    ListItem front;            	// front of it
    ListItem rear;             	// rear of it
    ListItem enumPtr;       // current position
	ListItem weightPtr;
	private int vertexCount; // vertexCount counts the number of items on a vertexList

	/**
         * Constructor: an empty list
    	 */
	public VertexList(){
		this.front = this.rear = this.enumPtr = null;
		this.vertexCount=0;
	}

    	/**
         * Add to the rear
		 * @param aVertex - the value to be added to the rear of the list
    	 */
	public void addVertex(int aVertex){
	 	this.addVertex(aVertex,1);	
	}

	/**
	 * Appends at rear without checking for duplicates.
	 */
	public void addVertex(int aVertex, double aWeight){
		// Make a new last element first
 	 	if(this.front==null){
 	        front = new ListItem(aVertex, aWeight);
 	        rear = this.front;
 	 	}else{
 	        this.rear.next = new ListItem(aVertex, aWeight);
 	        this.rear= this.rear.next;
 	 	}
		// "Increment" the size
		this.vertexCount++;
 	}
	 
	/**
         * How long are we?
         * @return number of elements
    	 */
     int getVertexCount()
     {
        return this.vertexCount;
     }

	 /**
	  * Reads vertices and weights in step. This resets this list's enumeration.
	  */
	 public Object clone(){
        VertexList cloneVertexList= new VertexList();
        this.startEnumeration();
        while(this.hasMoreElements()){
              int a= this.getNextElement();
			  double b= this.getNextWeight();
              cloneVertexList.addVertex(a,b);
        }
        return cloneVertexList;
    }

	/**
         * Initialize the enumeration pointer
    	 */

	public void startEnumeration(){
	  this.weightPtr= this.front;	
      this.enumPtr = this.front;
    }

	public boolean hasMoreElements(){
        if (this.enumPtr == null){
            return false;
        }else{
            return true;
        }
    }

	/**
	 * Requires hasMoreElements. Past the end it throws NullPointerException.
	 */
	public int getNextElement(){
        int theVertex = this.enumPtr.getVertex();
        this.enumPtr = this.enumPtr.next;
        return theVertex;
    }

	/**
	 * Advances independently of enumPtr, so calling only getNextElement leaves it behind.
	 */
	public double getNextWeight(){
        double theWeight = this.weightPtr.getWeight();
        this.weightPtr = this.weightPtr.next;
        return theWeight;
    }


	/**
	 * Returns the first match's weight, or Double.MAX_VALUE when absent.
	 */
	public double getEdgeWeight(int v){
	 	ListItem ptr= this.front;
	 	while(ptr!=null){
	    		if( ptr.getVertex()== v){
	    			return ptr.getWeight();
	    		}
				ptr= ptr.next;
	 	}
		return Double.MAX_VALUE;
	}


	// Recompute the weights as the distances from vertex a; the length of
	// the coords array must match the number of vertices in the graph
	public void updateWeights(int a,Coord coords[]){
		int x1,y1,x2,y2;
		x1= coords[a].getX(); 
		y1= coords[a].getY();
		ListItem ptr= this.front;
		while(ptr!=null){
	    		int b= ptr.getVertex();
	    		x2= coords[b].getX();
	    		y2= coords[b].getY();
	    		// Example: vertex a at (0,0) and vertex b at (3,4) give weight 5.0.
	    		ptr.setWeight(Math.sqrt(Math.pow((x2-x1),2) + Math.pow((y2-y1),2)));  
			ptr= ptr.next;
	 	}
	}

	/**
	 * Updates every matching entry, including duplicates.
	 */
	public void updateSingleWeight(int v, double aWeight){
	    ListItem ptr= this.front;
	    while(ptr!=null){
	    		if( ptr.getVertex()== v){
	    			ptr.setWeight(aWeight);
	    		}
			ptr= ptr.next;
	 	}
	}
  
  
	 /**
	  * Resets the enumeration. Weights are not shown.
	  */
	 public String toString(){
     String s = "Vertexlist: ";
     this.startEnumeration();
     while (this.hasMoreElements()){
          int nextElement=this.getNextElement();
          s=s.concat(" ").concat(String.valueOf(nextElement));
     }
     return s;
    }
}
