/*
 * A disposable effect's body: kind 22, for a lazy item's slot, forgets the slot's content when the
 * item leaves the composition, so that it is built again if the item comes back.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function1;

public final class TaggedCallback implements Function1<Object, DisposableEffectResult> {
    public final int kind;
    public final ItemSlot slot;

    public TaggedCallback(int kind, ItemSlot slot) {
        this.kind = kind;
        this.slot = slot;
    }

    @Override
    public DisposableEffectResult invoke(Object scope) {
        return () -> slot.content = null;
    }
}
