/*
 * Holds the arguments for one of two composable calls and replays them when invoked with a
 * composer. Tag 1, set by the constructor that takes a ScopeHolder, forwards them to
 * TableEncoder.card; tag 0, set by the constructor that takes BiActions, forwards them to
 * BitUtils.item. Several fields hold different types depending on the tag, so each branch casts
 * them back to what its constructor stored.
 */
package unnamed;

public final class ComposeBridge implements BiAction {
    public final int tag;
    /**
     * This holds the ScopeHolder under tag 1 and the leading BiAction under tag 0; flags, first
     * and third also change type with the tag.
     */
    public final Object mask;
    public final LazyContentLambda modifier;
    public final androidx.compose.ui.Modifier style;
    public final Object flags;
    public final Object first;
    public final boolean callback;
    public final Object third;
    public final ModifierSpec second;
    /**
     * In both branches fourth is combined with 1 before changedFlags, while fifth is passed on
     * unchanged.
     */
    public final int fourth;
    public final int fifth;

    public ComposeBridge(
            LazyContentLambda modifier,
            androidx.compose.ui.Modifier style,
            boolean callback,
            kotlinx.coroutines.CoroutineScope mask,
            PageFlag flags,
            StateHolder first,
            ModifierSpec second,
            ComposableBody third,
            int fourth,
            int fifth
    ) {
        // Tag 1 sends invoke to the default, card branch.
        this.tag = 1;

        this.modifier = modifier;
        this.style = style;
        this.callback = callback;
        this.mask = mask;
        this.flags = flags;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public Object invoke(Object objectA, Object objectB) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        switch (this.tag) {
            case 0: {

                BiAction leading = (BiAction) mask;
                BiAction middle = (BiAction) flags;
                BiAction trailing = (BiAction) first;
                PressSource source = (PressSource) third;

                Composer composer = (Composer) objectA;
                ((Integer) objectB).getClass();

                // The incoming changed value is only unboxed; the flags come from fourth alone.
                // Example: fourth 0 and fourth 1 both give changedFlags(1).
                int bitmask = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.fourth | 1);

                BitUtils.item(leading, modifier, style, middle, trailing, this.callback, source, this.second, composer, bitmask, fifth);

                return unit;
            }

            default: {

                kotlinx.coroutines.CoroutineScope shape = (kotlinx.coroutines.CoroutineScope) mask;
                PageFlag palette = (PageFlag) flags;
                StateHolder stroke = (StateHolder) first;
                ComposableBody content = (ComposableBody) third;

                Composer composer = (Composer) objectA;
                ((Integer) objectB).getClass();

                int bitmask = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.fourth | 1);

                TableEncoder.card(modifier, style, this.callback, shape, palette, stroke, this.second, content, composer, bitmask, fifth);

                return unit;
            }
        }
    }

    public ComposeBridge(
            BiAction mask,
            LazyContentLambda modifier,
            androidx.compose.ui.Modifier style,
            BiAction flags,
            BiAction first,
            boolean callback,
            PressSource third,
            ModifierSpec second,
            int fourth,
            int fifth
    ) {
        // Tag 0 selects the item branch.
        this.tag = 0;

        this.mask = mask;
        this.modifier = modifier;
        this.style = style;
        this.flags = flags;
        this.first = first;
        this.callback = callback;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
