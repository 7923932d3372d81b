/*
 * A modifier element built in the composition: factory(modifier, composer, changed) gives the
 * modifier that stands in its place once the chain is materialized.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Acts as a single element in a modifier chain and holds the factory that the existing comment
 * describes. Both all and any answer by testing the predicate on this element alone, and foldIn
 * and foldOut each apply the operation to it exactly once. Chaining onto the empty Modifier
 * companion returns this element unchanged, while any other modifier yields a CombinedModifier
 * with this element first.
 */
public final class DeferredModifier implements Modifier.Element {
    public final d71 factory;

    public DeferredModifier(d71 factory) {
        this.factory = factory;
    }

    @Override
    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return predicate.invoke(this);
    }

    @Override
    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return predicate.invoke(this);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return operation.invoke(this, initial);
    }

    @Override
    public Modifier then(Modifier other) {
        return other == Modifier.Companion ? this : new androidx.compose.ui.CombinedModifier(this, other);
    }
}
