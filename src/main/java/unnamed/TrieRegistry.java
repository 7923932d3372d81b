/*
 * Keeps lists of values per non-blank key from two sources: values restored from the map passed at
 * construction, and callbacks registered through open. open appends a callback to its key's list
 * in mutableTrie, which is created on first use. get consumes restored values one at a time per
 * key. asMap merges both tables into a new HashMap, running every registered callback and checking
 * each non-null result with the converter through contains. Both SnapshotTracker tables are read
 * directly as slot arrays with metadata words of eight one-byte slots.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TrieRegistry implements KeyValueStore {
   /**
    * Predicate used by contains; its result must be a Boolean or the cast fails.
    */
   public final Action converter;
   /**
    * Restored entries, null when the constructor's map is null or empty; get removes entries from
    * it.
    */
   public final SnapshotTracker immutableTrie;
   /**
    * Registered callbacks, null until the first open with a non-blank key.
    */
   public SnapshotTracker mutableTrie;

   public TrieRegistry(Map initialData, Action converter) {
      this.converter = converter;
      SnapshotTracker restored = null;
      if (initialData != null && !initialData.isEmpty()) {
         SnapshotTracker tracker = new SnapshotTracker(initialData.size());

         // Entries are copied as they are; their values are later cast to List by get and asMap.
         for (Map.Entry entry : (Set<Map.Entry>) initialData.entrySet()) {
            tracker.put(entry.getKey(), entry.getValue());
         }

         restored = tracker;
      }

      this.immutableTrie = restored;
   }

   @Override
   public RegistryEntry open(String key, ActionCallback value) {
      int length = key.length();

      // The loop only looks for a non-whitespace character: "  a" registers under "  a" unchanged,
      // while "" or "   " falls through to the failure below.
      for (int index = 0; index < length; index++) {
         if (!CharUtils.isWhitespace(key.charAt(index))) {
            SnapshotTracker tracker = this.mutableTrie;
            if (tracker == null) {
               long[] emptyGroup = MapMetadata.EMPTY_GROUP;
               tracker = new SnapshotTracker();
               this.mutableTrie = tracker;
            }

            Object entries;
            // Several callbacks for the same key collect in one list in registration order.
            if ((entries = tracker.get(key)) == null) {
               entries = new ArrayList();
               tracker.put(key, entries);
            }

            ((List) entries).add(value);
            return new RegistryEntryLambda(tracker, false, key, value, 20);
         }
      }

      // If fail returns, the caller receives null instead of an entry.
      ErrorReporter.fail("Registered key is empty or blank");
      return null;
   }

   @Override
   public boolean contains(Object value) {
      return ((Boolean) this.converter.invoke(value)).booleanValue();
   }

   @Override
   public Map asMap() {
      if (this.immutableTrie == null && this.mutableTrie == null) {
         return EmptyMapHolder.EMPTY;
      } else {
         // The capacity is the sum of both sizes; a key present in both tables ends up as one
         // entry, with the mutable table's value winning because it is scanned second.
         int capacity = 0;
         if (this.immutableTrie != null) {
            capacity = this.immutableTrie.size;
         }

         if (this.mutableTrie != null) {
            capacity += this.mutableTrie.size;
         }

         HashMap result = new HashMap(capacity);
         SnapshotTracker tracker;
         if ((tracker = this.immutableTrie) != null) {
            Object[] keys = tracker.keys;
            Object[] values = tracker.values;
            long[] metadata = tracker.metadata;
            // Groups 0 through lastGroup are visited; for each earlier group the slotCount
            // expression yields 8, but at group == lastGroup it yields 7 (diff 0, ~0 >>> 31 is 1),
            // and the scan then ends through the slotCount check.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
               int group = 0;

               while (true) {
                  long slots = metadata[group];
                  // Skips groups in which every slot is free.
                  if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
                     int slotCount = 8 - (~(group - lastGroup) >>> 31);

                     for (int slot = 0; slot < slotCount; slot++) {
                        // A metadata byte below 0x80 marks a filled slot.
                        if ((slots & 255L) < 128L) {
                           // Slot index in the keys and values arrays, e.g. group 2, slot 3 gives
                           // 19.
                           int position = (group << 3) + slot;
                           String key = (String) keys[position];
                           List entries = (List) values[position];
                           result.put(key, entries);
                        }

                        // Moves the next slot's metadata byte into the low 8 bits.
                        slots >>= 8;
                     }

                     // Only the final group reads fewer than 8 slots, so this ends the scan of the
                     // restored table.
                     if (slotCount != 8) {
                        break;
                     }
                  }

                  if (group == lastGroup) {
                     break;
                  }

                  group++;
               }
            }
         }

         if ((tracker = this.mutableTrie) != null) {
            Object[] keys = tracker.keys;
            Object[] values = tracker.values;
            long[] metadata = tracker.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
               int group = 0;

               while (true) {
                  long slots = metadata[group];
                  if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
                     int slotCount = 8 - (~(group - lastGroup) >>> 31);

                     for (int slot = 0; slot < slotCount; slot++) {
                        if ((slots & 255L) < 128L) {
                           int position = (group << 3) + slot;
                           String key = (String) keys[position];
                           List providers = (List) values[position];
                           // With one provider, a null result leaves the key out of the map; with
                           // several, null results stay in the list as null elements.
                           if (providers.size() == 1) {
                              Object provided = ((ActionCallback) providers.get(0)).invoke();
                              if (provided != null) {
                                 // A non-null value the converter rejects is passed to
                                 // Assertions.fail with a message from StateFactory, and asMap
                                 // returns null if fail returns.
                                 if (!this.contains(provided)) {
                                     String message = StateFactory.errorMessageFor(provided);
                                     Assertions.fail(message);
                                     return null;
                                 }

                                 result.put(key, ChatUiUtils.listOf(provided));
                              }
                           } else {
                              ArrayList providedValues = new ArrayList(providers.size());
                              int index = 0;

                              for (int count = providers.size(); index < count; index++) {
                                 Object provided;
                                 if ((provided = ((ActionCallback) providers.get(index)).invoke()) != null && !this.contains(provided)) {
                                     String message = StateFactory.errorMessageFor(provided);
                                     Assertions.fail(message);
                                     return null;
                                 }

                                 providedValues.add(provided);
                              }

                              result.put(key, providedValues);
                           }
                        }

                        slots >>= 8;
                     }

                     if (slotCount != 8) {
                        // Ending at the final group returns the result directly, with the same
                        // outcome as leaving both loops.
                        return result;
                     }
                  }

                  if (group == lastGroup) {
                     break;
                  }

                  group++;
               }
            }
         }

         return result;
      }
   }

   @Override
   public Object get(String key) {
      SnapshotTracker tracker = this.immutableTrie;
      List restored = null;
      if (tracker != null) {
         // The key's whole list is removed first; only a remaining tail is written back below.
         restored = (List) tracker.remove(key);
      }

      if (restored == null || restored.isEmpty()) {
         return null;
      } else {
         // Example: restored [a, b, c] gives a, then b, then c, then null, because a
         // single-element list is not written back.
         if (restored.size() > 1 && tracker != null) {
            // Keeps the remaining values for later lookups of the same key.
            List remaining = restored.subList(1, restored.size());
            int slot;
            if ((slot = tracker.findInsertIndex(key)) < 0) {
               // A negative result is replaced by its bitwise complement, e.g. -5 becomes 4,
               // before it is used as a slot.
               slot = slot ^ -1;
            }

            Object[] values = tracker.values;
            Object previous = values[slot];
            tracker.keys[slot] = key;
            values[slot] = remaining;
            List previousList = (List) previous;
         }

         return restored.get(0);
      }
   }
}
