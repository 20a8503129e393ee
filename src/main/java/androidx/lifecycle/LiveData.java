/*
 * Holds an observable value's state; latestValue and pendingValue both start at the shared NOT_SET
 * sentinel, so an unset value is told apart from a stored null.
 */
package androidx.lifecycle;

import collections.IterableMap;

public class LiveData {
   public static final Object NOT_SET = new Object();

   public boolean dispatchInvalidated;

   public final IterableMap observers = new IterableMap();

   /**
    * Starts at -1 on construction.
    */
   public int version = -1;

   public volatile Object latestValue;

   public boolean dispatching;

   public volatile Object pendingValue;

   public Object data;

   public LiveData() {
      latestValue = NOT_SET;
      pendingValue = latestValue;
   }

   public final void checkObserver(final ValueObserver observer) {
      // Throws NullPointerException when observer is null.
      observer.getClass();
   }
}
