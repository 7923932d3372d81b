/*
 * The node updates an emitted layout node gets for its composite key hash: applyKeyHash sets the
 * hash through setter when it is new (Updater.set) and then applies check to the node on every
 * composition (Updater.reconcile).
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Packet {
    private Packet() {
    }

    public static void applyKeyHash(int keyHash, androidx.compose.runtime.Composer composer, Function2<ComposeUiNode, Integer, Unit> setter,
            androidx.compose.runtime.Composer nodeComposer, Function1<ComposeUiNode, Unit> check) {
        ComposeRuntime.updateNode(setter, composer, keyHash);
        ComposeRuntime.reconcileNode(nodeComposer, check);
    }
}
