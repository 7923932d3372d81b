/*
 * Composable content for one lazy-list item. The item index picks a section from cellsData, which
 * is drawn as a row: a title cell of width 44, then cellCount cells whose widths come from
 * cellPaddings, each filled with the selection colour when its id is in selectedCells and made
 * clickable when both onClick and the cell exist, followed by a divider. The composer groups
 * opened during the row must be closed in reverse order.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;

public final class CellListContent implements e71 {
    public final int $cellCount;
    public final androidx.compose.foundation.ScrollState $listLayout;
    public final Mapper $onClick;
    public final RevisionContent $cellsData;
    public final AppColors $theme;
    public final HashSet $selectedCells;
    public final List $cellPaddings;
    public final androidx.compose.ui.text.TextStyle $brush;

    public CellListContent(int cellCount, RevisionContent cellsData, Mapper onClick, AppColors theme, androidx.compose.foundation.ScrollState listLayout, androidx.compose.ui.text.TextStyle brush, HashSet selectedCells, List cellPaddings) {
        this.$cellsData = cellsData;
        this.$listLayout = listLayout;
        this.$theme = theme;
        this.$cellCount = cellCount;
        this.$selectedCells = selectedCells;
        this.$cellPaddings = cellPaddings;
        this.$brush = brush;
        this.$onClick = onClick;
    }

    @Override
    public final Object p(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        lazyItemScope.getClass();
        // When the caller passed no change bits for the index (both 16 and 32 clear), composer.d
        // is asked about it and 32 or 16 is recorded.
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= composer.d(iIntValue) ? 32 : 16;
        }
        // The body runs only when composer.S returns true for these bits; otherwise composer.V is
        // called and nothing is drawn.
        if (!composer.S(iIntValue2 & 1, (iIntValue2 & 145) != 144)) {
            composer.V();
        } else {
            // The index must be a valid section index, or List.get throws.
            ContentSection contentSection = (ContentSection) this.$cellsData.sections.get(iIntValue);
            androidx.compose.ui.Modifier empty = Empty.INSTANCE;
            androidx.compose.ui.Modifier modifierApplyListLayout = ComposeStudioUi.horizontalScroll(empty, this.$listLayout, false);
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicyA = p13.a(aj.a, gv2.o, composer, 0);
            int iHashCode = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap layoutNodeRefL = composer.l();
            androidx.compose.ui.Modifier modifierReduceModifierChainGrouped = ChatUiUtils.reduceModifierChainGrouped(composer, modifierApplyListLayout);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 composeNodeApplier = ComposeNodeSlots.constructor;
            composer.e0();
            if (composer.S) {
                composer.k(composeNodeApplier);
            } else {
                composer.n0();
            }
            // The measure policy, locals, key hash and modifier are set on the row node before any
            // children are emitted.
            StateFactory.set(ComposeNodeSlots.setMeasurePolicy, composer, rowMeasurePolicyA);
            StateFactory.set(ComposeNodeSlots.setLocals, composer, layoutNodeRefL);
            StateFactory.set(ComposeNodeSlots.setKeyHash, composer, Integer.valueOf(iHashCode));
            StateFactory.updateKeyHash(composer, ComposeNodeSlots.applyKeyHash);
            StateFactory.set(ComposeNodeSlots.setModifier, composer, modifierReduceModifierChainGrouped);
            String sectionTitle = contentSection.title;
            androidx.compose.ui.text.TextStyle titleStyle = LocalAppColors.withColor(Typography.label, this.$theme.textPrimary);
            pq3.b(sectionTitle, Modifiers.paddingWithDefaults(ModifierFactory.width(empty, 44.0F), 0.0F, 8.0F, 8.0F, 8.0F, 1), 0L, 0L, null, null, 0L, new TextAlignment(6), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130044);
            composer.b0(-2013863585);
            // The loop runs cellCount times whatever the section's cell count; missing cells show
            // empty text, are never selected or clickable, and get the tag "studio.cell.".
            for (int i2 = 0; i2 < this.$cellCount; i2++) {
                ContentItem contentItem = (ContentItem) ListUtils.getOrNull(i2, contentSection.cells);
                boolean zContains = contentItem != null && this.$selectedCells.contains(contentItem.id);
                String str = contentItem != null ? contentItem.value.text : "";
                composer.b0(-2013852304);
                // cellPaddings must hold at least cellCount entries, or get throws.
                androidx.compose.ui.Modifier modifierN2 = ModifierFactory.width(empty, ((ColumnSpec) this.$cellPaddings.get(i2)).width);
                androidx.compose.ui.Modifier modifierM = Widgets.background(modifierN2, zContains ? this.$theme.accentSoft : Colors2.transparent, Objects2.RECTANGLE);
                Mapper mapper;
                if (contentItem != null && (mapper = this.$onClick) != null) {
                    // Each branch opens a group with its own key, so the composer keeps the
                    // clickable and plain cases apart.
                    composer.b0(-1277366531);
                    boolean zF = composer.f(mapper) | composer.f(contentItem);
                    Object objP = composer.P();
                    // The click lambda is stored once and rebuilt only when the mapper or the cell
                    // changes, or when the slot is still empty.
                    if (zF || objP == ComposerSentinels.EMPTY) {
                        objP = new ClickLambda(13, mapper, contentItem);
                        composer.k0(objP);
                    }
                    modifierM = Clicks.clickable(modifierM, false, null, (ActionCallback) objP, 15);
                } else {
                    composer.b0(-1277365532);
                }
                // The first call closes the branch group and the second closes the per-cell group.
                composer.p(false);
                composer.p(false);
                androidx.compose.ui.Modifier modifierPadded = Modifiers.paddingSymmetric(modifierM, 8.0F, 8.0F);
                String cellId = contentItem != null ? contentItem.id : "";
                pq3.b(str, CloseIcons.testTag(modifierPadded, "studio.cell.".concat(cellId)), 0L, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, this.$brush, composer, 0, 24960, 110588);
            }
            // Closes the loop group, then ends the row node before the divider is drawn below it.
            composer.p(false);
            composer.p(true);
            im1.k(null, 1.0f, this.$theme.divider, composer, 48, 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
