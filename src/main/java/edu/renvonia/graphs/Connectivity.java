/*
 * Runs a breadth-first search over an AdjacencyList from a start vertex and returns how many
 * vertices it reaches. AdjacencyList.isConnected compares that count with the vertex count.
 * Vertices are white while unseen, gray while queued and black once their neighbours are scanned.
 */
package edu.renvonia.graphs;

public class Connectivity{
	
	 static final int white= -1;
	 static final int gray= 0;
	 static final int black= 1;
	 
	 static Exception NonExistingVertexException= 
	                      new Exception("Start vertex does not exist");
	 
     public static int breadthFirstSearch(AdjacencyList adList,int s)
                  throws Exception{
          int result= 0;
          int nodes= adList.getNumVertices();
          int color[]= new int[nodes];
          if (s > (nodes-1)||(s<0)){
                throw NonExistingVertexException;
          }
          //Initially set all vertices to label white..
          for(int k=0;k< color.length;k++){
                 color[k]= white;
          }

          // The start is marked gray before it is enqueued, so it is never queued a second time.
          color[s]= gray;
          try{
             CircularIntegerQueue cQueue= 
			                  new CircularIntegerQueue(color.length);
             cQueue.enqueue(s);
             while(!cQueue.isEmpty()){
                 int u= cQueue.first();
                 adList.listArray[u].startEnumeration();

                 while( adList.listArray[u].hasMoreElements()){
                      int v= adList.listArray[u].getNextElement();
                      if(color[v]== white){
                         color[v]= gray;
                         cQueue.enqueue(v);
                      }
                 }
                 // Removes u only after its neighbours are scanned, because first() only peeks.
                 cQueue.dequeue();
                 color[u]= black;
				 result++;
             }
           }catch(Exception e){
                  System.out.println(e);
           }
           return result;
    }
	
}
