/*
 * Node updaters and state helpers for Java callers: updateNode sets a value on the current node
 * when it is inserted or the value changed (Updater.set), reconcileNode applies a block to the node
 * on every composition (Updater.reconcile), mutableStateOf makes a mutable state with structural
 * equality, rememberUpdatedState remembers an updated state and derivedStateOf derives one;
 * rememberSaveable(inputs, saver, init).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeRuntime {
    public static <V> void updateNode(Function2<ComposeUiNode, V, Unit> setter, androidx.compose.runtime.Composer composer, V value) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static void reconcileNode(androidx.compose.runtime.Composer composer, Function1<ComposeUiNode, Unit> block) {
        composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> block.invoke(node));
    }

    /** rememberUpdatedState: the state the runtime keeps (a MutableState) with value written on each pass. */
    public static MutableState rememberUpdatedState(Object value, androidx.compose.runtime.Composer composer) {
        return (MutableState) androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** derivedStateOf(calculation). */
    public static androidx.compose.runtime.State derivedStateOf(kotlin.jvm.functions.Function0 calculation) {
        return androidx.compose.runtime.SnapshotStateKt.derivedStateOf(calculation);
    }

    public static Object rememberSaveable(Object[] inputs, androidx.compose.runtime.saveable.Saver saver, kotlin.jvm.functions.Function0 init,
            androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.runtime.saveable.RememberSaveableKt.<Object>rememberSaveable(inputs, saver, (String) null, (kotlin.jvm.functions.Function0<Object>) init, composer, 0, 4);
    }

    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
