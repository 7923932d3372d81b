/*
 * A list of composable blocks that a builder fills into entries (each taking the scope, the
 * composer and the change bits); content draws them in order in the given scope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

public final class BlockCatalog {
    public final List<Function3> entries = new ArrayList<>();

    public void content(Object scope, Composer composer, int changed) {
        for (Function3 block : entries) {
            block.invoke(scope, composer, 0);
        }
    }
}
