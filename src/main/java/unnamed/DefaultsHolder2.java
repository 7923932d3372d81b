/*
 * Holds one shared MutableState, created at class load from DefaultValueLambda(0).
 */
package unnamed;

public abstract class DefaultsHolder2 implements ModifierHolder {
    public static final MutableState local;

    static {
        local = StateFactory.create(new DefaultValueLambda(0));
    }
}
