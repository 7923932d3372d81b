/*
 * Renders one of many fixed text labels, or a pair of action cards, as composable content, with
 * the branch chosen by the index given at construction. Every call gets a receiver scope, a
 * Composer and an integer of change flags. The receiver is only null-checked, and the flags decide
 * through shouldRecompose whether to draw or to call skipToGroupEnd. The result is always
 * Unit.INSTANCE. Colours come from the AppColors palette held in the instance, either passed
 * straight as a text colour or folded into a text style through LocalAppColors.textStyle.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;

/**
 * Each instance is fixed to one branch because both fields are final, so a caller that needs a
 * different label must construct a new instance with another index.
 */
public final class DialogButtonContent implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch on every invoke. Values 0 to 22 pick explicit cases, and any other value,
     * negative ones included, falls to the default Cancel label.
     */
    public final int index;
    /**
     * Supplies every colour drawn here (onSurface, primary, secondary, danger), and is also handed
     * on to the two ActionSheetContent instances built in branch 7.
     */
    public final AppColors palette;

    public DialogButtonContent(int index, AppColors palette) {
        this.index = index;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.index;
        // Base modifier that the padded and test-tagged branches extend; branches that draw
        // without a modifier pass null in that position instead.
        androidx.compose.ui.Modifier empty = Empty.modifier;
        Unit unit = Unit.INSTANCE;
        AppColors appColors = this.palette;
        switch (i) {
            case 0:
                // Branches 0 and 1 expect a LazyItemScope receiver rather than the RowReceiver
                // used by most other branches, and each prints a single placeholder line.
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // getClass() is called only so that a null receiver fails here with a
                // NullPointerException; the scope itself is never used for drawing.
                lazyItemScope.getClass();
                // The second argument is false only when bit 16 is set and bit 1 is clear. Flags
                // of 16 give 16 & 17 = 16, which makes it false, while flags of 0, 1 or 17 all
                // make it true.
                if (composer.shouldRecompose(intValue & 1, (intValue & 17) != 16)) {
                    // The placeholder gets padding values 16 and 8 and the body typography in the
                    // onSurface colour. Calls that supply a modifier, as here, pass 48 after the
                    // composer, where modifier-less calls pass 0.
                    pq3.b(Strings.localize("No drafts"), Modifiers.padding(empty, 16.0f, 8.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.withColor(Typography.body, appColors.onSurface), composer, 48, 0, 131068);
                } else {
                    // On this path nothing is emitted, and the composer is moved past the group.
                    composer.skipToGroupEnd();
                }
                // Every branch returns the same Unit singleton, so callers cannot tell branches
                // apart by the result.
                return unit;
            // Branch 1 differs from branch 0 only in its message string.
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue1 = (Integer) obj3;
                lazyItemScope2.getClass();
                if (composer2.shouldRecompose(intValue1 & 1, (intValue1 & 17) != 16)) {
                    pq3.b(Strings.localize("Nothing sent yet"), Modifiers.padding(empty, 16.0f, 8.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.withColor(Typography.body, appColors.onSurface), composer2, 48, 0, 131068);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                RowScope rowReceiver = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                // From here on the receiver is a RowReceiver. It is only null-checked and never
                // used for layout.
                rowReceiver.getClass();
                if (composer3.shouldRecompose(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The titleSmall typography is adjusted through TypeStyle.copy with 15.0f and
                    // coloured primary, so the colour arrives inside the style and the separate
                    // colour argument stays 0L.
                    pq3.b(Strings.localize("Catch up"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.withColor(TypeStyle.copy(Typography.titleSmall, 15.0f, 0, 29), appColors.primary), composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                RowScope rowReceiver2 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                rowReceiver2.getClass();
                if (composer4.shouldRecompose(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // The colour is passed directly as primary with a null style. Calls of this
                    // shape all end with 262138, while styled calls end with 131070 or 131068, so
                    // copy a case of the matching shape when adding one.
                    pq3.b(Strings.localize("OK"), null, appColors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262138);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                RowScope rowReceiver3 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue11 = (Integer) obj3;
                rowReceiver3.getClass();
                if (composer5.shouldRecompose(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // Same plain primary-tinted shape as branch 3, with the Close text.
                    pq3.b(Strings.localize("Close"), null, appColors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262138);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                RowScope rowReceiver4 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                rowReceiver4.getClass();
                if (composer6.shouldRecompose(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Cancel is styled in secondary here, as in branches 8, 11 and 12. Branches 9,
                    // 14, 16 to 18 and the default instead tint Cancel primary through the direct
                    // colour argument.
                    pq3.b(Strings.localize("Cancel"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.withColor(TypeStyle.copy(Typography.titleSmall, 15.0f, 0, 29), appColors.secondary), composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                RowScope rowReceiver5 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                rowReceiver5.getClass();
                if (composer7.shouldRecompose(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // The danger colour goes through the titleSmall style here, whereas branches
                    // 10 and 13 pass danger directly for a plain Delete label.
                    pq3.b(Strings.localize("Delete section"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.withColor(TypeStyle.copy(Typography.titleSmall, 15.0f, 0, 29), appColors.danger), composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                RowScope rowReceiver6 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue12 = (Integer) obj3;
                rowReceiver6.getClass();
                if (composer8.shouldRecompose(intValue12 & 1, (intValue12 & 17) != 16)) {
                    // The stored value is compared by identity with the EmptyMarkers.empty
                    // sentinel. Only when the sentinel is found is ActionHandler(8) built and
                    // stored, so later drawing passes reuse the same handler object.
                    Object rememberedValue = composer8.rememberedValue();
                    Object workQueue = v70.a;
                    if (rememberedValue == workQueue) {
                        rememberedValue = new ActionHandler(8);
                        composer8.updateRememberedValue(rememberedValue);
                    }
                    // The first card is tagged chats.search and gets its content from
                    // ActionSheetContent branch 2, wrapped by CloseIcons.composable with a fixed
                    // key. It passes false and nulls for its remaining options.
                    ChatUiUtils.renderSurfaceCard((n61) rememberedValue, CloseIcons.testTag(empty, "chats.search"), false, null, null, CloseIcons.composable(-2037140142, new ActionSheetContent(2, appColors), composer8), composer8, 1572918, 60);
                    // The second lookup repeats the sentinel check for ActionHandler(9). Both
                    // lookups run unconditionally on every drawing pass, so their sequence is the
                    // same from one pass to the next.
                    Object rememberedValue2 = composer8.rememberedValue();
                    if (rememberedValue2 == workQueue) {
                        rememberedValue2 = new ActionHandler(9);
                        composer8.updateRememberedValue(rememberedValue2);
                    }
                    // The second card is tagged chats.new, takes ActionSheetContent branch 3 and
                    // passes CloseIcons.composable a different key from the first card.
                    ChatUiUtils.renderSurfaceCard((n61) rememberedValue2, CloseIcons.testTag(empty, "chats.new"), false, null, null, CloseIcons.composable(-709564421, new ActionSheetContent(3, appColors), composer8), composer8, 1572918, 60);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                RowScope rowReceiver7 = (RowScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                rowReceiver7.getClass();
                if (composer9.shouldRecompose(intValue5 & 1, (intValue5 & 17) != 16)) {
                    pq3.b(Strings.localize("Cancel"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.withColor(TypeStyle.copy(Typography.titleSmall, 15.0f, 0, 29), appColors.secondary), composer9, 0, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                RowScope rowReceiver8 = (RowScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue13 = (Integer) obj3;
                rowReceiver8.getClass();
                if (composer10.shouldRecompose(intValue13 & 1, (intValue13 & 17) != 16)) {
                    pq3.b(Strings.localize("Cancel"), null, appColors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262138);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                RowScope rowReceiver9 = (RowScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue14 = (Integer) obj3;
                rowReceiver9.getClass();
                if (composer11.shouldRecompose(intValue14 & 1, (intValue14 & 17) != 16)) {
                    // Plain Delete label tinted directly with the danger colour; branch 13 draws
                    // the same.
                    pq3.b(Strings.localize("Delete"), null, appColors.danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262138);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                RowScope rowReceiver10 = (RowScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                rowReceiver10.getClass();
                if (composer12.shouldRecompose(intValue6 & 1, (intValue6 & 17) != 16)) {
                    pq3.b(Strings.localize("Cancel"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.withColor(TypeStyle.copy(Typography.titleSmall, 15.0f, 0, 29), appColors.secondary), composer12, 0, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                RowScope rowReceiver11 = (RowScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                rowReceiver11.getClass();
                if (composer13.shouldRecompose(intValue7 & 1, (intValue7 & 17) != 16)) {
                    pq3.b(Strings.localize("Cancel"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.withColor(TypeStyle.copy(Typography.titleSmall, 15.0f, 0, 29), appColors.secondary), composer13, 0, 0, 131070);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                RowScope rowReceiver12 = (RowScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue15 = (Integer) obj3;
                rowReceiver12.getClass();
                if (composer14.shouldRecompose(intValue15 & 1, (intValue15 & 17) != 16)) {
                    pq3.b(Strings.localize("Delete"), null, appColors.danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262138);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                RowScope rowReceiver13 = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue16 = (Integer) obj3;
                rowReceiver13.getClass();
                if (composer15.shouldRecompose(intValue16 & 1, (intValue16 & 17) != 16)) {
                    pq3.b(Strings.localize("Cancel"), null, appColors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262138);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                RowScope rowReceiver14 = (RowScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue17 = (Integer) obj3;
                rowReceiver14.getClass();
                if (composer16.shouldRecompose(intValue17 & 1, (intValue17 & 17) != 16)) {
                    // Save label tinted primary through the direct colour argument.
                    pq3.b(Strings.localize("Save"), null, appColors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262138);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                RowScope rowReceiver15 = (RowScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue18 = (Integer) obj3;
                rowReceiver15.getClass();
                if (composer17.shouldRecompose(intValue18 & 1, (intValue18 & 17) != 16)) {
                    pq3.b(Strings.localize("Cancel"), null, appColors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262138);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                RowScope rowReceiver16 = (RowScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue19 = (Integer) obj3;
                rowReceiver16.getClass();
                if (composer18.shouldRecompose(intValue19 & 1, (intValue19 & 17) != 16)) {
                    pq3.b(Strings.localize("Cancel"), null, appColors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262138);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                RowScope rowReceiver17 = (RowScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue20 = (Integer) obj3;
                rowReceiver17.getClass();
                if (composer19.shouldRecompose(intValue20 & 1, (intValue20 & 17) != 16)) {
                    pq3.b(Strings.localize("Cancel"), null, appColors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262138);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                RowScope rowReceiver18 = (RowScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue21 = (Integer) obj3;
                rowReceiver18.getClass();
                if (composer20.shouldRecompose(intValue21 & 1, (intValue21 & 17) != 16)) {
                    // Branches 19 and 20 both draw a primary Done label.
                    pq3.b(Strings.localize("Done"), null, appColors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262138);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 20:
                RowScope rowReceiver19 = (RowScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue22 = (Integer) obj3;
                rowReceiver19.getClass();
                if (composer21.shouldRecompose(intValue22 & 1, (intValue22 & 17) != 16)) {
                    pq3.b(Strings.localize("Done"), null, appColors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262138);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 21:
                // This is the only branch that takes a column's receiver. It shows a longer
                // credits paragraph with padding 14 in the body style, coloured secondary.
                androidx.compose.foundation.layout.ColumnScope composeScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                composeScope.getClass();
                if (composer22.shouldRecompose(intValue8 & 1, (intValue8 & 17) != 16)) {
                    pq3.b(Strings.localize("Hilo for Android is built with Kotlin, AndroidX and Jetpack Compose, OkHttp, Okio, Coil and kotlinx, published under the Apache License 2.0."), Modifiers.padding(empty, 14.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.withColor(Typography.body, appColors.secondary), composer22, 48, 0, 131068);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 22:
                RowScope rowReceiver20 = (RowScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                rowReceiver20.getClass();
                if (composer23.shouldRecompose(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // Sign out is tinted directly with the danger colour.
                    pq3.b(Strings.localize("Sign out"), null, appColors.danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262138);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            default:
                // Reached for any index not matched above, and draws a primary-tinted Cancel.
                RowScope rowReceiver21 = (RowScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue23 = (Integer) obj3;
                rowReceiver21.getClass();
                if (composer24.shouldRecompose(intValue23 & 1, (intValue23 & 17) != 16)) {
                    pq3.b(Strings.localize("Cancel"), null, appColors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262138);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
        }
    }
}
