/*
 * Action that looks up one list element by a Number index. Only mode 23 returns the element, cast
 * to String. Every other mode does the same lookup and returns null. In every mode, an index that
 * is not a Number or is out of range still fails, in the cast or in list.get.
 */
package unnamed;

import java.util.List;

public final class ListAccessor implements Action {
    public final int mode;
    public final List list;

    /**
     * Always sets mode 23, so accessors built this way return the String element.
     */
    public ListAccessor(Object owner, List list) {
        this.mode = 23;
        this.list = list;
    }

    @Override
    public Object invoke(Object p1) {
        // Modes 0 to 22 and the default are identical: read the element, discard it, return null.
        switch(this.mode) {
            case 0:
                list.get(((Number)p1).intValue());
                return null;
            case 1:
                list.get(((Number)p1).intValue());
                return null;
            case 2:
                list.get(((Number)p1).intValue());
                return null;
            case 3:
                list.get(((Number)p1).intValue());
                return null;
            case 4:
                list.get(((Number)p1).intValue());
                return null;
            case 5:
                list.get(((Number)p1).intValue());
                return null;
            case 6:
                list.get(((Number)p1).intValue());
                return null;
            case 7:
                list.get(((Number)p1).intValue());
                return null;
            case 8:
                list.get(((Number)p1).intValue());
                return null;
            case 9:
                list.get(((Number)p1).intValue());
                return null;
            case 10:
                list.get(((Number)p1).intValue());
                return null;
            case 11:
                list.get(((Number)p1).intValue());
                return null;
            case 12:
                list.get(((Number)p1).intValue());
                return null;
            case 13:
                list.get(((Number)p1).intValue());
                return null;
            case 14:
                list.get(((Number)p1).intValue());
                return null;
            case 15:
                list.get(((Number)p1).intValue());
                return null;
            case 16:
                list.get(((Number)p1).intValue());
                return null;
            case 17:
                list.get(((Number)p1).intValue());
                return null;
            case 18:
                list.get(((Number)p1).intValue());
                return null;
            case 19:
                list.get(((Number)p1).intValue());
                return null;
            case 20:
                list.get(((Number)p1).intValue());
                return null;
            case 21:
                list.get(((Number)p1).intValue());
                return null;
            case 22:
                list.get(((Number)p1).intValue());
                return null;
            case 23:
                // The cast fails on a non-String element, and the getClass call throws
                // NullPointerException on a null element, so a returned value is never null.
                String s = (String)list.get(((Number)p1).intValue());
                s.getClass();
                return s;
            default:
                list.get(((Number)p1).intValue());
                return null;
        }
    }

    /**
     * Any int is accepted; values outside 0 to 23 behave like modes 0 to 22.
     */
    public ListAccessor(int mode, List list) {
        this.mode = mode;
        this.list = list;
    }
}
