/*
 * A bounded first-in first-out queue of ints stored in a fixed array used as a ring. tail is the
 * next slot to write and head is the oldest element. queueSize tells full from empty, since head
 * equals tail in both cases. dequeue only discards the front, so callers read it with first()
 * beforehand.
 */
package edu.renvonia.graphs;

public class CircularIntegerQueue{

      private int[] queueArray;
      private int capacity;
      private int head;
      private int tail;
      private int queueSize;
      /**
       * The same two exception objects are thrown on every overflow or underflow.
       */
      Exception FullQueueException= new Exception("The queue is full");
      Exception EmptyQueueException=
                                        new Exception("The queue is empty");

      public CircularIntegerQueue(int maxSize){
            this.capacity = maxSize;
            this.queueArray = new int[maxSize];
            this.head= 0;
            this.tail= 0;
            this.queueSize= 0;
      }

      //Initializes the circularQueue to empty
     public void initialize(){
           this.head= 0;
           this.tail= 0;
           this.queueSize= 0;
      }

     public boolean isFull(){
          boolean result= false;
          if ((this.queueSize == this.capacity)){
                result= true;
          }
          return result;
     }

     public boolean isEmpty(){
          boolean result= false;
          if ((this.queueSize == 0)){
                result= true;
          }
          return result;
     }
     //Method to insert a new element..
     public void enqueue(int x) throws Exception{
           if (this.isFull()){
                 throw this.FullQueueException;
           }else{
                 this.queueArray[this.tail]= x;
                 // Wraps to the array start, e.g. with capacity 3 a tail of 2 becomes 0.
                 this.tail= (this.tail+1)% this.capacity;
                 this.queueSize++;
           }

     }

      //Method to remove the first element..
     public void dequeue() throws Exception{
           if(this.isEmpty()){
               throw this.EmptyQueueException;
           }else{
               // The removed value is left in its slot; only head moves, wrapping like tail.
               this.head= (head+1)% this.capacity;
               this.queueSize--;
           }
    }

   // Returns the first element
  public int first() throws Exception{
         if(this.isEmpty()){
             throw this.EmptyQueueException;
         }else{
           return this.queueArray[this.head];
         }
   }

   //Method to print elements present..
   public void print() throws Exception{
         if(this.isEmpty()){
             throw this.EmptyQueueException;
         }else{
             // If head is before tail the elements are contiguous. Otherwise, including a full
             // queue where head equals tail, they run from head to the end and then from 0 up to
             // tail.
             if (this.head< this.tail){
                  for(int i=this.head;i<tail;i++){
                       System.out.println(this.queueArray[i]);
                  }
             }else{
                for(int i=this.head;i<this.capacity;i++){
                    System.out.println(this.queueArray[i]);
                 }
                 for(int i=0;i<this.tail;i++){
                    System.out.println(this.queueArray[i]);
                 }
             }
             System.out.println("Queue Size = "+ this.queueSize);
         }
   }

}
