/*
 * Renders one list row whose background colour follows the selection and theme flags and fades
 * between colours with the given transition. The chosen colour is animated, then provided as the
 * content colour to the leading content inside a top-start box layout node. The row receives a
 * semantics modifier only when it has trailing content and is either clickable or in the dark
 * theme.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ListItemContent implements kotlin.jvm.functions.Function2 {
    public final ContentFlags leadingContent;
    public final boolean clickable;
    public final kotlin.jvm.functions.Function2 trailingContent;
    public final androidx.compose.animation.core.AnimationSpec transition;
    public final boolean selected;
    public final boolean darkTheme;
    public final ItemColors colorScheme;

    public ListItemContent(ItemColors colorScheme, boolean darkTheme, boolean selected, androidx.compose.animation.core.AnimationSpec transition, kotlin.jvm.functions.Function2 trailingContent, boolean clickable, ContentFlags leadingContent) {
        this.colorScheme = colorScheme;
        this.darkTheme = darkTheme;
        this.selected = selected;
        this.transition = transition;
        this.trailingContent = trailingContent;
        this.clickable = clickable;
        this.leadingContent = leadingContent;
    }

    @Override
    public final Object invoke(Object composer2, Object changed2) {
        Composer composer = (Composer) composer2;
        int changed = ((Number) changed2).intValue();
        // When S returns false, V is called and nothing is built for this pass.
        if (!composer.S(changed & 1, (changed & 3) != 2)) {
            composer.V();
            return kotlin.Unit.INSTANCE;
        }
        final ItemColors colorScheme = this.colorScheme;
        final boolean darkTheme = this.darkTheme;
        final boolean selected = this.selected;
        final androidx.compose.animation.core.AnimationSpec transition = this.transition;
        final kotlin.jvm.functions.Function2 trailingContent = this.trailingContent;
        final boolean clickable = this.clickable;
        final ContentFlags content = this.leadingContent;
        boolean isG = false;
        // Unselected rows always use defaultColor. A selected row uses highlightColor in the dark
        // theme and selectedColor otherwise, so darkTheme only matters once selected is true.
        long a = !selected ? colorScheme.defaultColor : darkTheme ? colorScheme.highlightColor : colorScheme.selectedColor;
        // The colour is read from the returned state further down, so changes to selected or
        // darkTheme animate through transition rather than jumping.
        androidx.compose.runtime.State color = ColorAnimations.animateColor(a, transition, composer);
        Modifier modifier = Empty.INSTANCE;
        // isG needs both conditions: trailing content must be present, and clickable or darkTheme
        // must be set.
        if (trailingContent != null) {
            if (clickable || darkTheme) {
                isG = true;
            }
        }
        if (isG) {
            composer.b0(-634794445);
            // The SemanticsBlock is created only while the slot still holds the EMPTY marker and
            // is then stored with k0, so later passes reuse the same instance.
            Object p = composer.P();
            if (p == ComposerSentinels.EMPTY) {
                p = new SemanticsBlock(8);
                composer.k0(p);
            }
            Modifier modifierA = SemanticsModifiers.semantics(modifier, (Mapper) p);
            composer.p(false);
            modifier = modifierA;
        } else {
            // This branch pairs b0 with p(false) just as the other one does, so the call sequence
            // keeps the same shape whichever branch runs.
            composer.b0(-634793532);
            composer.p(false);
        }
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = LayoutFactory.box(FeatureFlags.topStart, false);
        int markerHash = ChatUtils.composerHashCode(composer);
        androidx.compose.runtime.CompositionLocalMap layoutNodeRefL = composer.l();
        Modifier modifierS = ChatUiUtils.reduceModifierChainGrouped(composer, modifier);
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 applier = ComposeNodeSlots.nodeFactory;
        composer.e0();
        // S decides whether the node is created through the applier with k or reused through n0;
        // the updates below run in both cases.
        if (composer.S) {
            composer.k(applier);
        } else {
            composer.n0();
        }
        ComposeRuntime.updateNode(ComposeNodeSlots.setMeasurePolicy, composer, measurePolicy);
        ComposeRuntime.updateNode(ComposeNodeSlots.setLocalMap, composer, layoutNodeRefL);
        kotlin.jvm.functions.Function2 g = ComposeNodeSlots.setCompositeKeyHash;
        // The composite hash is written only when S is set or the stored value differs from
        // markerHash, which avoids redundant writes on passes where nothing changed.
        if (composer.S || !JsonObjects.areEqual(composer.P(), markerHash)) {
            HashUtils.setCompositeHash(markerHash, composer, markerHash, g);
        }
        ComposeRuntime.updateNode(ComposeNodeSlots.setModifier, composer, modifierS);
        androidx.compose.runtime.ProvidableCompositionLocal contentColorController = ThemeDefaultsContentColor.defaultContentColor;
        long boxColor = ((Colors2) color.getValue()).value;
        // The animated colour is unwrapped and boxed again as Colors2, so the content colour
        // always follows the current animation frame.
        ContextFactory.provide(contentColorController.provides(new Colors2(boxColor)), content, composer, 8);
        composer.p(true);
        return kotlin.Unit.INSTANCE;
    }
}
