/*
 * Comparators told apart by variant. Variant 13 orders strings longest first, so a longer mention
 * name is tried before a shorter one that it starts with.
 */
package unnamed;

import java.util.Comparator;

public final class a41 implements Comparator {
    public final int variant;

    public a41(int variant) {
        this.variant = variant;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.variant) {
            case 13:
                return Integer.compare(((String) b).length(), ((String) a).length());
            default:
                throw new IllegalStateException("No comparator for variant " + this.variant);
        }
    }
}
