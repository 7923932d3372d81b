/*
 * Renders one of three pieces of composable content for a two-argument callback, with the branch
 * fixed by whichever constructor set kind. invoke receives the composer and a boxed change mask.
 * Branches 1 and 2 skip their group when the composer reports that rendering is not needed. The
 * boolean flag picks the highlight colour for text in branch 1 and the current-item check icon in
 * branch 2.
 */
package unnamed;

import kotlin.Unit;

// Lambda implementation for Java interface
public final class ContentRenderer implements BiAction {
	/**
	 * Set only by the constructors: the WorkspaceSync constructor gives 0, the String one gives 1
	 * and the OrgItem one gives 2.
	 */
	public final int kind;
    public final Object config;
    public final boolean flag;
    public final Object theme;

    public ContentRenderer(OrgItem orgItem, AppColors colors, boolean flag) {
        this.kind = 2;
        this.config = orgItem;
        this.theme = colors;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        switch (this.kind) {
            case 0:
                WorkspaceSync workspaceSync = (WorkspaceSync) this.config;
                ChatMessage chatMessageSelected = (ChatMessage) this.theme;
                Composer composer = (Composer) value;
                ((Integer) changed).getClass();
                TableEncoder.renderMessageRow(workspaceSync, chatMessageSelected, this.flag, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 1:
                String key = (String) this.config;
                AppColors colors = (AppColors) this.theme;
                Composer composer2 = (Composer) value;
                int changedFlags = ((Integer) changed).intValue();
                // Asks the composer with bit 0 and with whether the low two bits differ from 2: a
                // mask of 2 passes false, and a mask of 3 passes true.
                if (composer2.shouldRender(changedFlags & 1, (changedFlags & 3) != 2)) {
                    pq3.b(key, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.withColor(Typography.body, this.flag ? colors.highlight : colors.textPrimary), composer2, 0, 0, 131070);
                } else {
                    composer2.skipGroup();
                }
                return Unit.INSTANCE;
            default:
                OrgItem orgItem = (OrgItem) this.config;
                AppColors colors2 = (AppColors) this.theme;
                Composer composer3 = (Composer) value;
                int changedFlags2 = ((Integer) changed).intValue();
                if (composer3.shouldRender(changedFlags2 & 1, (changedFlags2 & 3) != 2)) {
                    OrgManager orgManager = OrgManager.INSTANCE;
                    // A pending switch to this item's id takes priority over flag, so a spinner is
                    // shown instead of the check icon.
                    boolean switching = Objects2.areEqual((String) OrgManager.pendingTargetOrgId.getValue(), orgItem.id);
                    androidx.compose.ui.Modifier empty = Empty.INSTANCE;
                    if (switching) {
                        composer3.startGroup(-1751993526);
                        ProgressIndicators.circular(ModifierFactory.size(empty, 18.0f), colors2.accent, 2.0f, 0L, 0, 0.0f, composer3, 390);
                        composer3.endGroup(false);
                    } else if (this.flag) {
                        composer3.startGroup(-1751989919);
                        og1.a(ChatUiUtils.getCheckIcon(), Strings.localize("Current"), ModifierFactory.size(empty, 20.0f), colors2.textPrimary, composer3, 384, 0);
                        composer3.endGroup(false);
                    } else {
                        // Opens and closes an empty group, so this branch still produces a group
                        // when nothing is drawn.
                        composer3.startGroup(1522976331);
                        composer3.endGroup(false);
                    }
                } else {
                    composer3.skipGroup();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The int argument is not stored.
     */
    public ContentRenderer(WorkspaceSync workspaceSync, ChatMessage chatMessage, boolean flag, int marker) {
        this.kind = 0;
        this.config = workspaceSync;
        this.theme = chatMessage;
        this.flag = flag;
    }

    public ContentRenderer(String text, boolean flag, AppColors colors) {
        this.kind = 1;
        this.config = text;
        this.flag = flag;
        this.theme = colors;
    }
}
