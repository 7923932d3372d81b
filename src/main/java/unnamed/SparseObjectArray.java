/*
 * Holds objects by integer index in an AtomicReferenceArray that grows on demand, so reads past
 * the end return null instead of throwing. The array reference is volatile and is swapped for a
 * larger copy when set reaches beyond it. get works on a snapshot of whichever array was current
 * when it started.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SparseObjectArray {
   private volatile AtomicReferenceArray array;

   public SparseObjectArray(int capacity) {
      super();
      this.array = new AtomicReferenceArray(capacity);
   }

   public final int size() {
      return this.array.length();
   }

   public final Object get(int index) {
      AtomicReferenceArray current = this.array;
      Object value;
      if (index < current.length()) {
         value = current.get(index);
      } else {
         value = null;
      }

      return value;
   }

   public final void set(int index, Object value) {
      AtomicReferenceArray current = this.array;
      int length = current.length();
      if (index < length) {
         current.set(index, value);
      } else {
         // The new length is the larger of index+1 and twice the old length. For example, length 4
         // with index 5 gives 8, with index 9 gives 10, and from length 0 it is just index+1.
         int newLength = index + 1;
         int doubled = length * 2;
         if (newLength < doubled) {
            newLength = doubled;
         }

         AtomicReferenceArray grown = new AtomicReferenceArray(newLength);

         for(int i = 0; i < length; ++i) {
            grown.set(i, current.get(i));
         }

         grown.set(index, value);
         this.array = grown;
      }
   }
}
