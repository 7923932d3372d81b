/*
 * The default value that DefaultsHolder2's shared state starts with, told apart by kind.
 */
package unnamed;

public final class DefaultValueLambda {
    public final int kind;

    public DefaultValueLambda(int kind) {
        this.kind = kind;
    }
}
