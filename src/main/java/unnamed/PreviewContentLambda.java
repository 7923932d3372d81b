/*
 * Fills the previews list (kind 3): one row a preview, at most widthPx wide; tapping a row makes
 * it the chosen one in state.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import java.util.List;

/**
 * Called with a LazyListScope, it reads the current previews from model.items and adds one lazy
 * item per entry, with ItemTypeLambda giving each item's type. Each item draws its preview as text
 * in the app's primary text color and, when clicked, writes that preview into state.
 */
public final class PreviewContentLambda implements Action {
    public final PreviewModel model;
    public final int widthPx;
    public final MutableState state;
    public final int kind;

    public PreviewContentLambda(PreviewModel model, int widthPx, MutableState state, int kind) {
        this.model = model;
        this.widthPx = widthPx;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        // Read once per call, so every row below indexes this same snapshot by its position.
        List items = (List) model.items.getValue();
        ((LazyListScope) scope).items(items.size(), null, new ItemTypeLambda(kind, items), new ContentFlags(802480018, new e71() {
            @Override
            public Object p(Object itemScope, Object index, Object composer, Object changed) {
                Composer c = (Composer) composer;
                Object item = items.get((Integer) index);
                AppColors colors = (AppColors) c.consume(LocalAppColors.key);
                // widthPx is converted to dp with the current composition density before use, so
                // the pixel width holds at any screen density.
                pq3.b(String.valueOf(item), h12.E(Clicks.clickable(bd3.n(e62.b, ((DensityScale) c.consume(Locals.DENSITY)).toDp(widthPx)), true, null, () -> {
                    // Stores the preview object itself, not its index or its shown string.
                    state.setValue(item);
                    return kotlin.Unit.INSTANCE;
                }, 0), "preview." + index), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        LocalAppColors.withColor(Typography.body, colors.textPrimary), c, 0, 0, 131068);
                return kotlin.Unit.INSTANCE;
            }
        }, true));
        return kotlin.Unit.INSTANCE;
    }
}
