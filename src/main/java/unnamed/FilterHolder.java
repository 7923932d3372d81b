/*
 * A reference to a builder's addFilter, made with the reference's arity, receiver, owner, name and
 * signature and flags as Kotlin function references are: invoke adds the filter to the builder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FilterHolder implements Function1 {
    public final int arity;
    public final ImageBuilder receiver;
    public final Class owner;
    public final String name;
    public final String signature;

    public FilterHolder(int arity, ImageBuilder receiver, Class owner, String name, String signature, int flags, int kind, int mask) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public Object invoke(Object filter) {
        receiver.addFilter((Function1) filter);
        return kotlin.Unit.INSTANCE;
    }
}
