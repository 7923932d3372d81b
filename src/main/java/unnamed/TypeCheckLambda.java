/*
 * Shared single-argument callbacks whose mode decides how the argument is checked. Most modes only
 * cast it and return Unit or null, while mode 6 converts it into a TimeSpan. The static instances
 * cover every mode, so callers reuse them instead of allocating.
 */
package unnamed;

import kotlin.Unit;
import kotlin.time.TimedValue;

public final class TypeCheckLambda implements Action {
    public static final TypeCheckLambda stringCheckFirst = new TypeCheckLambda(0);
    public static final TypeCheckLambda stringCheckSecond = new TypeCheckLambda(1);
    public static final TypeCheckLambda stringCheckThird = new TypeCheckLambda(2);
    public static final TypeCheckLambda stringCheckFourth = new TypeCheckLambda(3);
    public static final TypeCheckLambda numberCheckFirst = new TypeCheckLambda(4);
    public static final TypeCheckLambda numberCheckSecond = new TypeCheckLambda(5);
    public static final TypeCheckLambda durationConverter = new TypeCheckLambda(6);
    public static final TypeCheckLambda composeNodeCheck = new TypeCheckLambda(7);
    public static final TypeCheckLambda fallbackCheck = new TypeCheckLambda(8);

    public final int mode;

    public TypeCheckLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0 :
                ((String) obj).getClass();
                return unit;
            case 1 :
                ((String) obj).getClass();
                return unit;
            case 2 :
                ((String) obj).getClass();
                return unit;
            case 3 :
                ((String) obj).getClass();
                return unit;
            case 4 :
                ((Number) obj).intValue();
                return null;
            case 5 :
                ((Number) obj).intValue();
                return null;
            case 6 :
                TimeSpan timeSpan;
                // A Boolean false maps to a TimeSpan of TimeSpan.zero. Any other value must be a
                // non-null Integer, which ContextFactory.convert turns into the span.
                if (Objects2.areEqual(obj, Boolean.valueOf(false))) {
                    timeSpan = new TimeSpan(TimeSpan.zero);
                } else {
                    obj.getClass();
                    timeSpan = new TimeSpan(ContextFactory.convert((Integer) obj));
                }
                return timeSpan;
            case 7 :
                ((ChatMessage) obj).getClass();
                return unit;
            default :
                // Default case casts only: a null argument passes, and a wrong type throws
                // ClassCastException.
                TimedValue value = (TimedValue) obj;
                return null;
        }
    }
}
