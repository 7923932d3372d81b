/*
 * List and iterable helpers: first and last element, adding all, copying, the single element,
 * stable sorting with a comparator, and joining into a string. plus gives a new list of a
 * collection's elements followed by an iterable's.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ListUtils {
    /** Removes every element the predicate answers true for; answers whether any was removed. */
    public static boolean removeMatching(List list, Action predicate) {
        boolean removed = false;
        for (Iterator it = list.iterator(); it.hasNext(); ) {
            if (Boolean.TRUE.equals(predicate.invoke(it.next()))) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static boolean addAll(Collection target, Iterable elements) {
        boolean changed = false;
        for (Object element : elements) {
            changed |= target.add(element);
        }
        return changed;
    }

    public static ArrayList plus(Collection elements, Iterable others) {
        ArrayList list = new ArrayList(elements);
        addAll(list, others);
        return list;
    }

    public static List toList(Iterable elements) {
        ArrayList list = new ArrayList();
        addAll(list, elements);
        return list;
    }

    // The only element; an empty iterable or one with more elements throws.
    public static Object single(Iterable elements) {
        Iterator iterator = elements.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        Object element = iterator.next();
        if (iterator.hasNext()) {
            throw new IllegalArgumentException("Collection has more than one element.");
        }
        return element;
    }

    public static List sortedWith(Iterable elements, Comparator comparator) {
        List list = toList(elements);
        list.sort(comparator);
        return list;
    }

    // Bits of mask mark the arguments left at their defaults: 1 the ", " separator, 2 the empty
    // prefix, 4 the empty postfix and 32 no transform (8 and 16 are the unused limit arguments).
    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix, Action transform, int mask) {
        StringBuilder sb = new StringBuilder((mask & 2) != 0 ? "" : prefix);
        int count = 0;
        for (Object element : elements) {
            if (count++ > 0) {
                sb.append((mask & 1) != 0 ? ", " : separator);
            }
            sb.append((mask & 32) != 0 || transform == null ? String.valueOf(element) : (CharSequence) transform.invoke(element));
        }
        return sb.append((mask & 4) != 0 ? "" : postfix).toString();
    }

    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** The element at index, or null when index is outside the list. */
    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** The list without its first element. */
    public static List dropFirst(List list) {
        return list.isEmpty() ? list : new ArrayList(list.subList(1, list.size()));
    }

    public static int[] toIntArray(Collection numbers) {
        int[] array = new int[numbers.size()];
        int i = 0;
        for (Object number : numbers) {
            array[i++] = ((Number) number).intValue();
        }
        return array;
    }
}
