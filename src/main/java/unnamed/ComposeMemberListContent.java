/*
 * Holds one of four pieces of behaviour, chosen by the constructor that ran, and runs it from h:
 * kind 0 draws a member search field with one row per candidate, kind 1 stacks content blocks in a
 * column with gaps between them, kind 2 takes two strings and hands them to bs.G, and kind 3 draws
 * a done button. The four constructors fill the same six Object fields with different arguments,
 * and h casts them back according to kind. The drawing branches follow one composer pattern:
 * remembered values are read with P(), rebuilt and stored with k0 when the slot is empty or an
 * input changed, and every b0 or node start is matched by a p call.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.Iterator;
import java.util.List;

public final class ComposeMemberListContent implements c71 {
    /**
     * Branch selector for h: 0, 1 and 3 draw UI and 2 handles two strings; each constructor sets a
     * different value.
     */
    public final int kind;
    /**
     * Untyped slot; its meaning depends on kind (candidates, blocks, scheduled message or onDone
     * callback), and h casts it back.
     */
    public final Object list;
    public final Object state;
    public final Object extra;
    public final Object item;
    public final Object callback;
    public final Object context;

    /**
     * Kind 2: keeps a scope, the states to update and the WorkspaceSync and ScheduledMessage that
     * are passed on together with the two strings h receives.
     */
    public ComposeMemberListContent(CoroutineScope scope, androidx.compose.runtime.MutableState state, WorkspaceSync workspaceSync, ScheduledMessage scheduledMessage, androidx.compose.runtime.MutableState extra, androidx.compose.runtime.MutableState item) {
        this.kind = 2;
        this.context = scope;
        this.state = state;
        this.callback = workspaceSync;
        this.list = scheduledMessage;
        this.extra = extra;
        this.item = item;
    }

    /**
     * Kind 3: keeps the onDone callback, four states passed to the remembered click handler and
     * the colors for the button content.
     */
    public ComposeMemberListContent(c71 onDone, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState extra, androidx.compose.runtime.MutableState item, androidx.compose.runtime.MutableState callback, AppColors colors) {
        this.kind = 3;
        this.list = onDone;
        this.state = state;
        this.extra = extra;
        this.item = item;
        this.callback = callback;
        this.context = colors;
    }

    /**
     * Kind 0: keeps the candidate list, the selection callback, the query text state and the state
     * used by the field callback.
     */
    public ComposeMemberListContent(AppColors colors, List candidates, y61 onSelect, androidx.compose.runtime.MutableState queryState, androidx.compose.runtime.MutableState fieldState, WorkspaceSync workspaceSync) {
        this.kind = 0;
        this.context = colors;
        this.list = candidates;
        this.item = onSelect;
        this.state = queryState;
        this.extra = fieldState;
        this.callback = workspaceSync;
    }

    /**
     * Kind 1: keeps the outer modifier, the base text style and the blocks to render, plus what
     * each block's render call needs.
     */
    public ComposeMemberListContent(androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle textStyle, List blocks, AppColors colors, MentionResolver mentionResolver, Logger logger) {
        this.kind = 1;
        this.item = modifier;
        this.state = textStyle;
        this.list = blocks;
        this.context = colors;
        this.extra = mentionResolver;
        this.callback = logger;
    }

    @Override
    public final Object h(Object first, Object second) {
        // Every branch returns this same value, so callers get nothing back from h.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.kind;
        androidx.compose.foundation.layout.Arrangement.Vertical columnArrangement = aj.c;
        androidx.compose.ui.Modifier baseModifier = e62.b;
        Object emptySlot = v70.a;
        // Fields are copied into locals once; each branch then casts only the ones its kind uses.
        Object contextArg = this.context;
        Object callbackArg = this.callback;
        Object itemArg = this.item;
        Object extraArg = this.extra;
        Object stateArg = this.state;
        Object listArg = this.list;
        switch (i) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    // The low bits of the int argument decide whether the body has to run; when S
                    // returns false, V() is called and nothing is drawn.
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        AppColors colors = (AppColors) contextArg;
                        List candidates = (List) listArg;
                        y61 onSelect = (y61) itemArg;
                        androidx.compose.runtime.MutableState queryState = (androidx.compose.runtime.MutableState) stateArg;
                        androidx.compose.runtime.MutableState fieldState = (androidx.compose.runtime.MutableState) extraArg;
                        WorkspaceSync workspaceSync = (WorkspaceSync) callbackArg;
                        String query = (String) queryState.getValue();
                        androidx.compose.ui.Modifier fieldPadding = rj0.Q(bd3.a, 16.0f, 10.0f);
                        Object fieldCallback = composer.P();
                        // The field callback is created only while the slot is still empty, so the
                        // same nd instance is reused on later runs.
                        if (fieldCallback == emptySlot) {
                            fieldCallback = new nd(14, fieldState);
                            composer.k0(fieldCallback);
                        }
                        androidx.compose.ui.Modifier fieldModifier = h12.E(rj0.N(fieldPadding, (y61) fieldCallback), "members.add");
                        // trailing content only while something has been typed
                        ContentFlags trailingContent;
                        if (((String) queryState.getValue()).length() > 0) {
                            // Both branches open a group with their own key and close it at once,
                            // so the group layout stays the same whichever branch is taken.
                            composer.b0(-135330535);
                            trailingContent = h12.z(1338649743, new y94(queryState, colors, 4), composer);
                            composer.p(false);
                        } else {
                            composer.b0(99820036);
                            composer.p(false);
                            trailingContent = null;
                        }
                        TypeStyle bodyStyle = Typography.body;
                        long primary = colors.textPrimary;
                        long secondary = colors.textSecondary;
                        androidx.compose.ui.text.TextStyle fieldTextStyle = LocalAppColors.withColor(bodyStyle, primary);
                        androidx.compose.foundation.shape.RoundedCornerShape fieldShape = b13.b(8.0f);
                        long textColor = colors.textPrimary;
                        long accent = colors.accent;
                        long surface = colors.surface;
                        // Surface fills the first two colour slots, primary text the next two and
                        // accent the fifth, with the rest left at defaults.
                        TextFieldColors fieldColors = FieldColorDefaults.textFieldColors(surface, surface, textColor, textColor, accent, 0L, 0L, composer, 2147477199);
                        Object onQueryChange = composer.P();
                        // Same remember pattern as the field callback: one nd(15) wrapping
                        // queryState is reused across runs.
                        if (onQueryChange == emptySlot) {
                            onQueryChange = new nd(15, queryState);
                            composer.k0(onQueryChange);
                        }
                        // The leading slot always gets the icon content; the trailing slot is null
                        // while the query is empty.
                        j91.e(query, (y61) onQueryChange, fieldModifier, false, fieldTextStyle, null, h12.z(1243103282, new ActionSheetContent(19, colors), composer), null, trailingContent, null, null, null, true, 0, 0, fieldShape, fieldColors, composer, 12582960, 12582912, 1965400);
                        // This group wraps the whole candidate loop and is closed by p(false)
                        // after the loop.
                        composer.b0(-135316650);
                        for (Candidate candidate : (List<Candidate>) candidates) {
                            androidx.compose.ui.Modifier rowBase = bd3.a;
                            // The click handler is rebuilt when either onSelect or the candidate
                            // changed, so a reused row never calls a stale callback.
                            boolean changed = composer.f(onSelect) | composer.f(candidate);
                            Object onClick = composer.P();
                            if (changed || onClick == emptySlot) {
                                onClick = new g4(onSelect, candidate, queryState, 17);
                                composer.k0(onClick);
                            }
                            // The row modifier chains onClick through Clicks.clickable, then bd3.e and rj0.Q;
                            // the tag on the next line ends with the candidate's handle.
                            androidx.compose.ui.Modifier rowModifier = rj0.Q(bd3.e(Clicks.clickable(rowBase, false, null, (n61) onClick, 15), 48.0f, 0.0f, 2), 16.0f, 4.0f);
                            String handle = candidate.handle;
                            androidx.compose.ui.Modifier taggedRow = h12.E(rowModifier, "members.candidate." + handle);
                            androidx.compose.ui.Alignment.Vertical rowAlignment = gv2.p;
                            // Row children are spaced 12 apart and aligned with gv2.p.
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = p13.a(new SpacedRowArrangement(12.0f, true, new tv0(1)), rowAlignment, composer, 54);
                            int rowKey = Long.hashCode(composer.T);
                            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.l();
                            androidx.compose.ui.Modifier rowMaterialized = ChatUiUtils.reduceModifierChainGrouped(composer, taggedRow);
                            p70.c.getClass();
                            kotlin.jvm.functions.Function0 nodeFactory = o70.b;
                            // Node emission: e0 starts the node, k inserts a new one when the
                            // composer is inserting, otherwise n0 reuses the existing node; then
                            // policy, locals, key and modifier are set in that order.
                            composer.e0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.n0();
                            }
                            kotlin.jvm.functions.Function2 setPolicy = o70.f;
                            ComposeRuntime.updateNode(setPolicy, composer, rowPolicy);
                            kotlin.jvm.functions.Function2 setLocals = o70.e;
                            ComposeRuntime.updateNode(setLocals, composer, rowLocals);
                            Integer rowKeyValue = rowKey;
                            kotlin.jvm.functions.Function2 setKey = o70.g;
                            ComposeRuntime.updateNode(setKey, composer, rowKeyValue);
                            kotlin.jvm.functions.Function1 keyUpdater = o70.h;
                            ComposeRuntime.reconcileNode(composer, keyUpdater);
                            kotlin.jvm.functions.Function2 setModifier = o70.d;
                            ComposeRuntime.updateNode(setModifier, composer, rowMaterialized);
                            // The avatar gets size 28, AGENT or PERSON from isAgent, and a flag
                            // that is true when the handle is already in the workspace members.
                            AvatarKt.Avatar(candidate.handle, candidate.label, candidate.isAgent ? ParticipantKind.AGENT : ParticipantKind.PERSON, 28.0f, workspaceSync.uiState().members.contains(handle), false, null, composer, 3072, 96);
                            // The text column takes weight 1, so it fills the space between avatar
                            // and icon.
                            androidx.compose.foundation.layout.LayoutWeightElement weight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true);
                            androidx.compose.ui.layout.MeasurePolicy columnPolicy = u20.a(columnArrangement, gv2.r, composer, 0);
                            int columnKey = Long.hashCode(composer.T);
                            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.l();
                            androidx.compose.ui.Modifier columnMaterialized = ChatUiUtils.reduceModifierChainGrouped(composer, weight);
                            composer.e0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.n0();
                            }
                            ComposeRuntime.updateNode(setPolicy, composer, columnPolicy);
                            ComposeRuntime.updateNode(setLocals, composer, columnLocals);
                            mh2.w(columnKey, composer, setKey, composer, keyUpdater);
                            ComposeRuntime.updateNode(setModifier, composer, columnMaterialized);
                            // The display name is limited to one line; the style is a copy of the
                            // body style drawn in primary text colour.
                            pq3.b(candidate.label, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, LocalAppColors.withColor(TypeStyle.copy(Typography.body, 0.0f, 600, 27), colors.textPrimary), composer, 0, 24960, 110590);
                            // the handle is shown only when it differs from the display name
                            if (!im1.q(candidate.label, handle)) {
                                composer.b0(-1186954247);
                                pq3.b(candidate.handle, null, 0L, 0L, null, null, 0L, null, 0L, 5, false, 1, 0, LocalAppColors.withColor(Typography.caption, secondary), composer, 0, 24960, 110590);
                            } else {
                                composer.b0(-1186842771);
                            }
                            // Closes whichever of the two groups was opened for the handle line.
                            composer.p(false);
                            // Closes the text column node; the p(true) at the end of the loop body
                            // closes the row.
                            composer.p(true);
                            // the icon is built once and cached
                            androidx.compose.ui.graphics.vector.ImageVector addIcon = tk1.u;
                            // The cache is the static tk1.u, so the path is built by the first row
                            // ever drawn and shared by every later row and instance.
                            if (addIcon == null) {
                                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.AddCircleOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                int fillType = Dimens.defaultSize;
                                SolidColor fill = new SolidColor(h20.b);
                                androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
                                path.moveTo(13.0f, 7.0f);
                                path.horizontalLineToRelative(-2.0f);
                                path.verticalLineToRelative(4.0f);
                                path.lineTo(7.0f, 11.0f);
                                path.verticalLineToRelative(2.0f);
                                path.horizontalLineToRelative(4.0f);
                                path.verticalLineToRelative(4.0f);
                                path.horizontalLineToRelative(2.0f);
                                path.verticalLineToRelative(-4.0f);
                                path.horizontalLineToRelative(4.0f);
                                path.verticalLineToRelative(-2.0f);
                                path.horizontalLineToRelative(-4.0f);
                                path.lineTo(13.0f, 7.0f);
                                path.close();
                                path.moveTo(12.0f, 2.0f);
                                path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                                path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                                path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                                path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                                path.close();
                                path.moveTo(12.0f, 20.0f);
                                path.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                                path.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f);
                                path.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f);
                                path.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f);
                                path.close();
                                ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                                addIcon = builder.build();
                                tk1.u = addIcon;
                            }
                            // The icon carries the localized "Add" label and is tinted with the
                            // primary text colour.
                            og1.a(addIcon, Strings.localize("Add"), null, colors.textPrimary, composer, 0, 4);
                            composer.p(true);
                        }
                        // Closes the group opened before the loop.
                        composer.p(false);
                        // "No match" appears only when there are no candidates and vh3.p0 is false
                        // for the query; for example, an empty list with query "zz" shows it if
                        // p0("zz") is false.
                        if (!candidates.isEmpty() || vh3.p0((String) queryState.getValue())) {
                            composer.b0(101205737);
                            composer.p(false);
                        } else {
                            composer.b0(101073894);
                            String noMatch = Strings.localize("No match");
                            androidx.compose.ui.text.TextStyle noMatchStyle = LocalAppColors.withColor(Typography.caption, secondary);
                            // The message gets the same 16 by 10 padding as the search field.
                            pq3.b(noMatch, rj0.Q(baseModifier, 16.0f, 10.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noMatchStyle, composer, 48, 0, 131068);
                            composer.p(false);
                        }
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) itemArg;
                        androidx.compose.ui.text.TextStyle textStyle = (androidx.compose.ui.text.TextStyle) stateArg;
                        List blocks = (List) listArg;
                        AppColors colors = (AppColors) contextArg;
                        MentionResolver mentionResolver = (MentionResolver) extraArg;
                        Logger logger = (Logger) callbackArg;
                        // Density is read from the composer so a font size can be turned into
                        // pixels.
                        androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.j(z80.h);
                        // The size is a packed long whose bits from 32 to 39 give its unit; for
                        // example, if those bits are 1 the size is converted with density.M,
                        // otherwise sizePx is 21.
                        long packedSize = nr3.fontSize(textStyle);
                        nr3 size = new nr3(packedSize);
                        // only this unit type is converted, anything else falls back to a fixed size
                        if ((packedSize & 0xff00000000L) != 4294967296L) {
                            size = null;
                        }
                        float sizePx = size != null ? nr3.toPx(density, size.a) : 21.0f;
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = u20.a(columnArrangement, gv2.r, composer, 0);
                        int columnKey = Long.hashCode(composer.T);
                        androidx.compose.runtime.CompositionLocalMap columnLocals = composer.l();
                        // The caller's modifier is applied to the outer column that holds all
                        // blocks.
                        androidx.compose.ui.Modifier columnModifier = ChatUiUtils.reduceModifierChainGrouped(composer, modifier);
                        p70.c.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = o70.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        ComposeRuntime.updateNode(o70.f, composer, columnPolicy);
                        ComposeRuntime.updateNode(o70.e, composer, columnLocals);
                        Integer columnKeyValue = columnKey;
                        ComposeRuntime.updateNode(o70.g, composer, columnKeyValue);
                        ComposeRuntime.reconcileNode(composer, o70.h);
                        ComposeRuntime.updateNode(o70.d, composer, columnModifier);
                        // Group around the block loop, closed by p(false) after it.
                        composer.b0(430607183);
                        Iterator iterator = blocks.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // Only reached if the counter wrapped past Integer.MAX_VALUE; that
                            // path ends by throwing.
                            if (index < 0) {
                                ChatUiUtils.throwIndexOverflow();
                                throw null;
                            }
                            ContentBlock block = (ContentBlock) next;
                            // gap above each block depends on the block and the one before it
                            float topGap;
                            // Worked example with sizePx 21: paragraph, list item, separated list
                            // item, list item gives gaps 0, 8, 25, 4.
                            if (index == 0) {
                                topGap = 0.0f;
                            } else {
                                boolean isListItem = block instanceof ParagraphBlock;
                                if (isListItem && ((ParagraphBlock) block).gap) {
                                    topGap = sizePx + 4.0f;
                                } else if (isListItem) {
                                    // Decrementing index here is only used to look at the previous
                                    // block; index is reset from nextIndex at the end of the
                                    // iteration.
                                    index--;
                                    if (blocks.get(index) instanceof ParagraphBlock) {
                                        topGap = 4.0f;
                                    } else {
                                        topGap = 8.0f;
                                    }
                                } else {
                                    topGap = 8.0f;
                                }
                            }
                            // topGap goes in the top position of rj0.T; the other sides stay 0.
                            androidx.compose.ui.Modifier boxModifier = rj0.T(e62.b, 0.0f, topGap, 0.0f, 0.0f, 13);
                            androidx.compose.ui.layout.MeasurePolicy boxPolicy = ls.d(gv2.f, false);
                            int boxKey = Long.hashCode(composer.T);
                            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.l();
                            androidx.compose.ui.Modifier boxMaterialized = ChatUiUtils.reduceModifierChainGrouped(composer, boxModifier);
                            p70.c.getClass();
                            kotlin.jvm.functions.Function0 boxFactory = o70.b;
                            composer.e0();
                            if (composer.S) {
                                composer.k(boxFactory);
                            } else {
                                composer.n0();
                            }
                            ComposeRuntime.updateNode(o70.f, composer, boxPolicy);
                            ComposeRuntime.updateNode(o70.e, composer, boxLocals);
                            Integer boxKeyValue = boxKey;
                            ComposeRuntime.updateNode(o70.g, composer, boxKeyValue);
                            ComposeRuntime.reconcileNode(composer, o70.h);
                            ComposeRuntime.updateNode(o70.d, composer, boxMaterialized);
                            // Each block is drawn inside its own box, so the gap applies to that
                            // block alone.
                            ContentBlocks.render(block, textStyle, colors, mentionResolver, logger, composer, 0);
                            // Closes the box; the two p calls after the loop close the group and
                            // then the column.
                            composer.p(true);
                            index = nextIndex;
                        }
                        composer.p(false);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 2:
                {
                    String str3 = (String) first;
                    String str4 = (String) second;
                    // getClass throws NullPointerException on null, so both strings must be
                    // non-null before any state changes.
                    str3.getClass();
                    str4.getClass();
                    ((androidx.compose.runtime.MutableState) stateArg).setValue(null);
                    // Both strings go to the te task together with the sync, the scheduled message
                    // and two more states; bs.G receives it along with the stored scope.
                    ComposeStudioUi.startCoroutineWithDefaults((CoroutineScope) contextArg, null, null, new te((WorkspaceSync) callbackArg, (ScheduledMessage) listArg, str3, str4, (androidx.compose.runtime.MutableState) extraArg, (androidx.compose.runtime.MutableState) itemArg, null, 6), 3);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        c71 onDone = (c71) listArg;
                        androidx.compose.runtime.MutableState firstState = (androidx.compose.runtime.MutableState) stateArg;
                        androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) extraArg;
                        androidx.compose.runtime.MutableState thirdState = (androidx.compose.runtime.MutableState) itemArg;
                        androidx.compose.runtime.MutableState fourthState = (androidx.compose.runtime.MutableState) callbackArg;
                        AppColors colors = (AppColors) contextArg;
                        // The click handler is rebuilt whenever onDone changes, otherwise the
                        // remembered x3 is reused.
                        boolean changed = composer.f(onDone);
                        Object rememberedValue = composer.P();
                        if (changed || rememberedValue == emptySlot) {
                            rememberedValue = new x3(onDone, firstState, secondState, thirdState, fourthState, 7);
                            composer.k0(rememberedValue);
                        }
                        // The button is tagged "search.date.done" and its content is drawn with
                        // the stored colors.
                        Buttons.button((n61) rememberedValue, h12.E(baseModifier, "search.date.done"), false, null, null, null, h12.z(38657595, new DialogButtonContent(19, colors), composer), composer, 805306416, 508);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
