/*
 * Orders the "From" options: kind 2 puts the signed-in user's own option first; kind 3 orders by
 * another comparator and then members before contacts and by label, ignoring case; kind 1 orders
 * editor entries (JSON nodes) by their name's place in the given order of names.
 */
package unnamed;

import java.util.Comparator;

public final class OptionComparator implements Comparator<Object> {
    public final int kind;
    public final Object arg;

    public OptionComparator(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 1) {
            java.util.List order = (java.util.List) arg;
            return Integer.compare(order.indexOf(ActivityIcons.lookup(new JsonElement((JsonNode) first))),
                    order.indexOf(ActivityIcons.lookup(new JsonElement((JsonNode) second))));
        }
        FilterOption a = (FilterOption) first;
        FilterOption b = (FilterOption) second;
        if (kind == 2) {
            return Boolean.compare(!a.id.equals(arg), !b.id.equals(arg));
        }
        int result = ((Comparator<Object>) arg).compare(a, b);
        if (result == 0) {
            result = Boolean.compare(a.contact, b.contact);
        }
        return result != 0 ? result : a.label.compareToIgnoreCase(b.label);
    }
}
