/*
 * Builds insertion-ordered LinkedHashMaps and shrinks read-only results to the shared
 * EmptyMapHolder.EMPTY or a Collections.singletonMap when they hold zero or one entry. mapOf and
 * toMap size their maps with mapCapacity. They fill them through putPairs or the same put loop.
 * minus, toMap and optimizeReadOnlyMap share the zero/one/many size check. The getClass calls on
 * arguments only throw NullPointerException on null input.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class MapsKt {
    /**
     * A null from get is ambiguous, so containsKey decides: a key mapped to null returns null, and
     * an absent key throws NoSuchElementException.
     */
    public static Object getOrFail(Object key, Map map) {
        map.getClass();
        Object value = map.get(key);
        if (value == null) {
            if (!map.containsKey(key)) {
                throw new NoSuchElementException("Key " + key + " is missing in the map.");
            }
        }
        return value;
    }

    /**
     * Returns a capacity that fits size entries under HashMap's default 0.75 load factor. For
     * example, 12 gives 12 / 0.75 + 1 = 17. Sizes 0 to 2 just add one, sizes from 2^30 up saturate
     * at Integer.MAX_VALUE, and negative sizes come back unchanged.
     */
    public static int mapCapacity(int size) {
        if (size < 0) {
            return size;
        }
        if (size < 3) {
            return size + 1;
        }
        if (size < 1073741824) {
            return (int) ((((float) size) / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /**
     * With no pairs the shared empty map comes back. Otherwise a new LinkedHashMap keeps argument
     * order, and a repeated key keeps the last value at the first key's position.
     */
    public static Map mapOf(kotlin.Pair... pairs) {
        if (pairs.length > 0) {
            HashMap map = new LinkedHashMap<>(mapCapacity(pairs.length));
            putPairs(map, pairs);
            return map;
        }
        return EmptyMapHolder.EMPTY;
    }

    /**
     * Works on a copy, so the input map is never changed. Removing an absent key still yields a
     * copy, trimmed to the empty or singleton form when one or no entries remain.
     */
    public static Map minus(Map map, ActivitySection key) {
        map.getClass();
        LinkedHashMap linkedHashMap = new LinkedHashMap(map);
        linkedHashMap.remove(key);
        int size = linkedHashMap.size();
        if (size == 0) {
            return EmptyMapHolder.EMPTY;
        }
        if (size != 1) {
            return linkedHashMap;
        }
        Map.Entry entry = (Map.Entry) linkedHashMap.entrySet().iterator().next();
        Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        singletonMap.getClass();
        return singletonMap;
    }

    /**
     * Entries of map2 overwrite equal keys from map, and the result is always a new mutable
     * LinkedHashMap.
     */
    public static LinkedHashMap plus(Map map, Map map2) {
        map.getClass();
        map2.getClass();
        LinkedHashMap linkedHashMap = new LinkedHashMap(map);
        linkedHashMap.putAll(map2);
        return linkedHashMap;
    }

    public static final void putPairs(HashMap hashMap, kotlin.Pair[] pairs) {
        for (kotlin.Pair param : pairs) {
            hashMap.put(param.getFirst(), param.getSecond());
        }
    }

    public static Map toMap(Iterable iterable) {
        iterable.getClass();
        boolean isCollection = iterable instanceof Collection;
        EmptyMapHolder emptyMapHolder = EmptyMapHolder.EMPTY;
        if (isCollection) {
            Collection collection = (Collection) iterable;
            int size = collection.size();
            if (size == 0) {
                return emptyMapHolder;
            }
            if (size != 1) {
                // Duplicate keys can leave this map with a single entry, which is returned as is
                // rather than as a singleton.
                Map map = new LinkedHashMap<>(mapCapacity(collection.size()));
                for (kotlin.Pair param : (Iterable<kotlin.Pair>) iterable) {
                    map.put(param.getFirst(), param.getSecond());
                }
                return map;
            }
            kotlin.Pair param2 = (kotlin.Pair) (iterable instanceof List ? ((List) iterable).get(0) : collection.iterator().next());
            param2.getClass();
            Map singletonMap = Collections.singletonMap(param2.getFirst(), param2.getSecond());
            singletonMap.getClass();
            return singletonMap;
        }
        // Plain iterables give no size up front, so entries are collected first and the result is
        // shrunk afterwards.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (kotlin.Pair param3 : (Iterable<kotlin.Pair>) iterable) {
            linkedHashMap.put(param3.getFirst(), param3.getSecond());
        }
        int size2 = linkedHashMap.size();
        if (size2 == 0) {
            return emptyMapHolder;
        }
        if (size2 != 1) {
            return linkedHashMap;
        }
        Map.Entry entry = (Map.Entry) linkedHashMap.entrySet().iterator().next();
        Map singletonMap2 = Collections.singletonMap(entry.getKey(), entry.getValue());
        singletonMap2.getClass();
        return singletonMap2;
    }

    public static Map optimizeReadOnlyMap(Map map) {
        map.getClass();
        int size = map.size();
        if (size == 0) {
            return EmptyMapHolder.EMPTY;
        }
        if (size != 1) {
            return new LinkedHashMap(map);
        }
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        singletonMap.getClass();
        return singletonMap;
    }

    public static LinkedHashMap toMutableMap(Map map) {
        map.getClass();
        return new LinkedHashMap(map);
    }
}
