/*
 * The node sequence's key-hash steps under the code's name mh2: v stores the composite key hash
 * and sets it on the node; w sets it when it changed (Updater.set) and then applies the update
 * block to the node (Updater.reconcile).
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class mh2 {
    public static void v(Object hash, androidx.compose.runtime.Composer composer, Object nodeHash, Function2 setKeyHash) {
        composer.updateRememberedValue(hash);
        composer.apply(nodeHash, setKeyHash);
    }

    public static void w(int hash, androidx.compose.runtime.Composer composer, Function2 setKeyHash,
            androidx.compose.runtime.Composer nodeComposer, Function1 update) {
        ComposeRuntime.updateNode(setKeyHash, composer, hash);
        ComposeRuntime.reconcileNode(nodeComposer, update);
    }
}
