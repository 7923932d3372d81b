/*
 * A map from long keys to objects, kept in two parallel arrays sorted by key and searched with
 * ContainerHelpersKt.binarySearch over the first count slots. Deletion only writes the
 * BaselineProfileMetadata.lock marker and sets garbage. The marked slots are squeezed out later by
 * the compaction loop in keyAt, valueAt and size, and in put when the arrays are full. get and
 * delete never compact, and keys stay ascending throughout, which binarySearch relies on.
 */
package unnamed;

import java.util.Arrays;

public final class LongSparseArray2 implements Cloneable {
   public boolean garbage;
   public int count;
   public long[] keys;
   public Object[] values;

   public LongSparseArray2(Object ignored) {
      this(10);
   }

   public LongSparseArray2(int capacity) {
      super();
      // Capacity 0 uses the IconCache empty arrays without allocating. The first put then grows
      // them to 2 slots, because 8 bytes rounds up to the 20-byte bucket.
      if (capacity == 0) {
         this.keys = androidx.collection.internal.ContainerHelpersKt.EMPTY_LONGS;
         this.values = androidx.collection.internal.ContainerHelpersKt.EMPTY_OBJECTS;
      } else {
         // round the byte size up to the next (2^n - 12) bucket
         int bytes = capacity * 8;
         // Example: capacity 10 is 80 bytes, and the buckets run 4, 20, 52, 116. So 116 is chosen
         // and the arrays get 14 slots, which is also what the Object constructor ends up with.
         for(int shift = 4; shift < 32; ++shift) {
            int bucket = (1 << shift) - 12;
            if (bytes <= bucket) {
               bytes = bucket;
               break;
            }
         }

         capacity = bytes / 8;
         this.keys = new long[capacity];
         this.values = new Object[capacity];
      }

   }

   /**
    * Only values are nulled. Old keys stay in the array but lie beyond count, where binarySearch
    * does not look.
    */
   public final void clear() {
      int size = this.count;
      Object[] values = this.values;

      for(int i = 0; i < size; ++i) {
         values[i] = null;
      }

      this.count = 0;
      this.garbage = false;
   }

   public final Object get(long key) {
      int index = androidx.collection.internal.ContainerHelpersKt.binarySearch(this.keys, this.count, key);
      if (index >= 0) {
         Object value = this.values[index];
         // A found slot holding the deletion marker reads as absent, the same as a key that was
         // never stored.
         if (value != BaselineProfileMetadata.lock) {
            return value;
         }
      }

      return null;
   }

   public final long keyAt(int index) {
      if (index >= 0 && index < this.size()) {
         // Compaction runs first, so index counts only live entries in key order.
         if (this.garbage) {
            int size = this.count;
            long[] keys = this.keys;
            Object[] values = this.values;
            int i = 0;

            int kept;
            for(kept = 0; i < size; ++i) {
               Object value = values[i];
               if (value != BaselineProfileMetadata.lock) {
                  if (i != kept) {
                     keys[kept] = keys[i];
                     values[kept] = value;
                     values[i] = null;
                  }

                  ++kept;
               }
            }

            this.garbage = false;
            this.count = kept;
         }

         return this.keys[index];
      } else {
         ErrorReporter.report(HashUtils.concat("Expected index to be within 0..size()-1, but was ", index));
         return 0L;
      }
   }

   @Override
   public final Object clone() throws CloneNotSupportedException {
      Object copy = super.clone();
      copy.getClass();
      LongSparseArray2 result = (LongSparseArray2) copy;
      // Both arrays are cloned, so puts and deletes on the copy leave this map's arrays alone. The
      // value objects themselves are shared.
      result.keys = (long[]) this.keys.clone();
      result.values = (Object[]) this.values.clone();
      return result;
   }

   public final void put(long key, Object value) {
      Object deleted = BaselineProfileMetadata.lock;
      int index = androidx.collection.internal.ContainerHelpersKt.binarySearch(this.keys, this.count, key);
      // An existing key is overwritten in place, even one marked deleted, which brings it back.
      if (index >= 0) {
         this.values[index] = value;
      } else {
         // From here ~index is used as the position where the new key belongs.
         index = ~index;
         int size = this.count;
         if (index < size) {
            Object[] values = this.values;
            // If the slot at that position is a deleted entry, it is reused. The new key falls
            // between that slot's neighbours, so writing it there keeps the order without shifting
            // anything.
            if (values[index] == deleted) {
               this.keys[index] = key;
               values[index] = value;
               return;
            }
         }

         // Compaction runs only when garbage exists and the arrays are full. The position is
         // searched again afterwards because removing marked slots moves entries left.
         if (this.garbage) {
            long[] keys = this.keys;
            if (size >= keys.length) {
               Object[] values = this.values;
               int kept = 0;

               for(int i = 0; i < size; ++i) {
                  Object current = values[i];
                  if (current != deleted) {
                     if (i != kept) {
                        keys[kept] = keys[i];
                        values[kept] = current;
                        values[i] = null;
                     }

                     ++kept;
                  }
               }

               this.garbage = false;
               this.count = kept;
               index = ~androidx.collection.internal.ContainerHelpersKt.binarySearch(this.keys, kept, key);
            }
         }

         int newSize = this.count;
         if (newSize >= this.keys.length) {
            // Growth reuses the byte-bucket rounding for count+1 entries. For example, 14 full
            // slots give 120 bytes, past the 116 bucket, so the 244 bucket and 30 slots are used.
            int bytes = (newSize + 1) * 8;
            for(int shift = 4; shift < 32; ++shift) {
               int bucket = (1 << shift) - 12;
               if (bytes <= bucket) {
                  bytes = bucket;
                  break;
               }
            }

            int capacity = bytes / 8;
            this.keys = Arrays.copyOf(this.keys, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
         }

         int currentSize = this.count;
         if (currentSize - index != 0) {
            long[] keys = this.keys;
            lj.copyLongRange(keys, keys, index + 1, index, currentSize);
            Object[] values = this.values;
            lj.copyObjectRange(values, values, index + 1, index, this.count);
         }

         this.keys[index] = key;
         this.values[index] = value;
         ++this.count;
      }
   }

   /**
    * Deleting an absent or already-deleted key changes nothing and leaves garbage as it was.
    */
   public final void delete(long key) {
      int index = androidx.collection.internal.ContainerHelpersKt.binarySearch(this.keys, this.count, key);
      if (index >= 0) {
         Object[] values = this.values;
         Object value = values[index];
         Object deleted = BaselineProfileMetadata.lock;
         if (value != deleted) {
            values[index] = deleted;
            this.garbage = true;
         }
      }

   }

   /**
    * Compacts before answering, so the count leaves out deleted entries.
    */
   public final int size() {
      if (this.garbage) {
         int size = this.count;
         long[] keys = this.keys;
         Object[] values = this.values;
         int i = 0;

         int kept;
         for(kept = 0; i < size; ++i) {
            Object value = values[i];
            if (value != BaselineProfileMetadata.lock) {
               if (i != kept) {
                  keys[kept] = keys[i];
                  values[kept] = value;
                  values[i] = null;
               }

               ++kept;
            }
         }

         this.garbage = false;
         this.count = kept;
      }

      return this.count;
   }

   public final Object valueAt(int index) {
      if (index >= 0 && index < this.count) {
         if (this.garbage) {
            int size = this.count;
            long[] keys = this.keys;
            Object[] values = this.values;
            int i = 0;

            int kept;
            for(kept = 0; i < size; ++i) {
               Object value = values[i];
               if (value != BaselineProfileMetadata.lock) {
                  if (i != kept) {
                     keys[kept] = keys[i];
                     values[kept] = value;
                     values[i] = null;
                  }

                  ++kept;
               }
            }

            this.garbage = false;
            this.count = kept;
         }

         return this.values[index];
      } else {
         ErrorReporter.report(HashUtils.concat("Expected index to be within 0..size()-1, but was ", index));
         return null;
      }
   }

   @Override
   public final String toString() {
      // size() compacts here, so keyAt and valueAt inside the loop find nothing left to remove.
      if (this.size() <= 0) {
         return "{}";
      } else {
         StringBuilder builder = new StringBuilder(this.count * 28);
         builder.append('{');
         int size = this.count;

         for(int i = 0; i < size; ++i) {
            if (i > 0) {
               builder.append(", ");
            }

            builder.append(this.keyAt(i));
            builder.append('=');
            Object value = this.valueAt(i);
            if (value != this) {
               builder.append(value);
            } else {
               builder.append("(this Map)");
            }
         }

         builder.append('}');
         return builder.toString();
      }
   }
}
