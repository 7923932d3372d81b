/*
 * A semantics block, by kind: 8 marks a surface as a traversal group, so what it holds is read
 * together.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SemanticsBlock implements Mapper {
    public final int kind;

    public SemanticsBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        SemanticsPropertiesKt.setTraversalGroup((SemanticsPropertyReceiver) value, true);
        return kotlin.Unit.INSTANCE;
    }
}
