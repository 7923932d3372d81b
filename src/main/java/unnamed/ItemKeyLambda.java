/*
 * A lazy list's key function, by kind: 15 and 16 give the key of the item at an index of their
 * list through the list's item key function (the rows' and the remaining rows' keys); 4, 5, 6 and
 * 10 a feed message's id with the kind (the reactions', unread, mentions' and threads' sections);
 * 27 a share recipient's (its conversation's id).
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemKeyLambda implements Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public ItemKeyLambda(int kind) {
        this(kind, null, null);
    }

    public ItemKeyLambda(int kind, Object first) {
        this(kind, first, null);
    }

    public ItemKeyLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 27:
                // A share recipient's key: its conversation's id.
                return ((Conversation) value).id;
            case 4:
            case 5:
            case 6:
            case 10:
                // A message can stand in several sections of one list: the key names the section too.
                return kind + "." + ((ChatMessage) value).id;
            default:
                return ((Function1) first).invoke(((List) second).get(((Number) value).intValue()));
        }
    }
}
