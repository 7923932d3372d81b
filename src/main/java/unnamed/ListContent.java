/*
 * Renders one list row for a given item index, choosing among four row layouts by the kind fixed
 * at construction. Each constructor stores its arguments into shared untyped fields, and p casts
 * them back to the types its branch expects. A kind must therefore only be paired with fields of
 * those types, or p throws ClassCastException. Every branch first folds scope and index change
 * bits into the incoming flags, then either emits the row or calls V on the composer. Rows read
 * the androidx.compose.runtime.MutableState state as a nullable Integer to mark the current, chosen or joining item.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;

public final class ListContent implements e71 {
    // Selects which kind of list row this lambda renders.
    public final int kind;
    /**
     * Holds a Context for kind 3, a Directory for kind 1, and an androidx.compose.runtime.MutableState for kinds 0 and 2, which
     * cast it back to androidx.compose.runtime.MutableState.
     */
    public final Object context;
    /**
     * A y61 whose i result becomes the row path for the default branch, AppColors for kinds 0 and
     * 1, and the Text owner for kind 2.
     */
    public final Object data;
    /**
     * A CoroutineScope for kinds 0 and 3, and a WorkspaceHolder for kind 1, where null selects the chat row.
     * For kind 2 it is a nullable Integer compared with each comment id.
     */
    public final Object extra;
    /**
     * Indexed by the row index passed to p. Kinds 2 and 3 cast it to ArrayList, so those kinds
     * need an ArrayList instance.
     */
    public final List items;
    public final WorkspaceSync callback;
    /**
     * Read through getValue as a nullable Integer by kinds 0, 1 and 3, and passed to
     * CoroutineUtils.isTrue by kind 2. It is also handed into the RowAction, b73, j5 and vz0 objects
     * built for rows.
     */
    public final androidx.compose.runtime.MutableState state;

    /**
     * Builds a kind 3 source, which p handles in its default branch.
     */
    public ListContent(ArrayList items, WorkspaceSync callback, y61 data, CoroutineScope extra, Context context, androidx.compose.runtime.MutableState state) {
        this.kind = 3;
        this.items = items;
        this.callback = callback;
        this.data = data;
        this.extra = extra;
        this.context = context;
        this.state = state;
    }

    /**
     * Builds a kind 1 source for conversation rows. A null extra makes each row a chat row;
     * otherwise it becomes a share row that uses context.
     */
    public ListContent(List items, AppColors data, androidx.compose.runtime.MutableState state, WorkspaceHolder extra, WorkspaceSync callback, Directory context) {
        this.kind = 1;
        this.items = items;
        this.data = data;
        this.state = state;
        this.extra = extra;
        this.callback = callback;
        this.context = context;
    }

    /**
     * Stores the given kind unchanged. Kinds 0 and 2 are reachable only through this constructor,
     * and any kind other than 0, 1 or 2 falls into the default branch.
     */
    public ListContent(List items, Object data, Object extra, WorkspaceSync callback, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState context, int kind) {
        this.kind = kind;
        this.items = items;
        this.data = data;
        this.state = state;
        this.extra = extra;
        this.callback = callback;
        this.context = context;
    }

    /**
     * Receives the item scope, the row index as a Number, the composer as Composer and the incoming
     * change flags as a Number. It always returns kotlin.Unit.INSTANCE from whichever branch kind selects.
     */
    @Override
    public final Object p(Object scope, Object indexArg,
                          Object composerArg, Object changedArg) {
        switch (this.kind) {
            // Kind 0 renders a ChannelItem row whose trailing action depends on whether the
            // channel is joined.
            case 0:
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                int itemIndex = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int i = ((Number) changedArg).intValue();
                // Mask 6 holds the scope bits: when neither is set, f on the scope sets 4 or 2.
                // Mask 48 does the same for the index through d, setting 32 or 16.
                if ((i & 6) == 0) {
                    i |= composer.f((LazyItemScope) scope) ? 4 : 2;
                }
                if ((i & 48) == 0) {
                    i |= composer.d(itemIndex) ? 32 : 16;
                }
                // S gets the low bit and whether the flags masked by 147 differ from 146. For
                // example, incoming 0 with f and d both false gives 2 | 16 = 18. Since 18 & 147 is
                // 18, not 146, the second argument is true. Flags of exactly 146 give false.
                if (composer.S(i & 1, (i & 147) != 146)) {
                    // Throws if itemIndex is out of range for items.
                    ChannelItem workspace = (ChannelItem) this.items.get(itemIndex);
                    // Opens the group closed by the last p(false). Each later e0 is closed by a
                    // p(true) in reverse order, and each branch b0 by its own p(false), so edits
                    // must keep these calls balanced.
                    composer.b0(-630398036);
                    androidx.compose.ui.layout.MeasurePolicy mColumnScope = u20.a(aj.c, gv2.r, composer, 0);
                    // The hash of composer.T is read before the group opens and written through
                    // panelWithTail. Each nested group reads its own hash the same way before its
                    // own e0.
                    int cursor = Long.hashCode(composer.T);
                    CompositionLocalMap Visitable = composer.l();
                    Modifier modifierBase = e62.b;
                    Modifier MarkerBackground = ChatUiUtils.reduceModifierChainGrouped(composer, modifierBase);
                    p70.c.getClass();
                    kotlin.jvm.functions.Function0 AnimatedContentTransitionScopeImpl = o70.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(AnimatedContentTransitionScopeImpl);
                    } else {
                        composer.n0();
                    }
                    Function2 layoutHeader = o70.f;
                    ComposeRuntime.updateNode(layoutHeader, composer, mColumnScope);
                    Function2 rectButtonRowLayout = o70.e;
                    ComposeRuntime.updateNode(rectButtonRowLayout, composer, Visitable);
                    Function2 panelWithTail = o70.g;
                    ComposeRuntime.updateNode(panelWithTail, composer, Integer.valueOf(cursor));
                    kotlin.jvm.functions.Function1 visitDouble = o70.h;
                    ComposeRuntime.reconcileNode(composer, visitDouble);
                    Function2 delegate = o70.d;
                    ComposeRuntime.updateNode(delegate, composer, MarkerBackground);
                    Modifier euclideanDistance = bd3.a;
                    Modifier wrapMode = bd3.e(euclideanDistance, 56.0f, 0.0f, 2);
                    Modifier childManager = rj0.Q(wrapMode, 16.0f, 6.0f);
                    // Row, open and join modifiers are tagged with a fixed prefix plus the channel
                    // number, so tags follow the channel rather than its position.
                    Modifier fixture = ComposeRecomposeHelper.testTagWithIndex("channels.row.", workspace.number, childManager);
                    Arrangement.HorizontalOrVertical parent2 = aj.spacedBy(12.0f);
                    Alignment.Vertical typographyTokens = gv2.p;
                    MeasurePolicy offsetAnimation = p13.a(parent2, typographyTokens, composer, 54);
                    int three = Long.hashCode(composer.T);
                    CompositionLocalMap Visitable2 = composer.l();
                    Modifier rowModifier = ChatUiUtils.reduceModifierChainGrouped(
                            composer,
                            fixture
                    );
                    composer.e0();
                    if (composer.S) {
                        composer.k(AnimatedContentTransitionScopeImpl);
                    } else {
                        composer.n0();
                    }
                    ComposeRuntime.updateNode(layoutHeader, composer, offsetAnimation);
                    ComposeRuntime.updateNode(rectButtonRowLayout, composer, Visitable2);
                    ComposeRecomposeHelper.setHashAndKey(three, composer, panelWithTail, composer, visitDouble);
                    ComposeRuntime.updateNode(delegate, composer, rowModifier);
                    es.b(true, 32.0f, composer, 54);
                    String name = workspace.name;
                    // An empty name becomes the label formatted from "channel %d" and the number.
                    // A name passing ci3.d0 with "#" is passed through vh3.j0 with 1, and any
                    // other name is shown as is.
                    String name2 = name.length() == 0 ? Strings.format("channel %d", Integer.valueOf(workspace.number)) : ci3.d0(name, "#", false) ? vh3.j0(name, 1) : name;
                    androidx.compose.ui.text.TextStyle titleStyle = LocalAppColors.withColor(TypeStyle.copy(Typography.body, 0.0f, 600, 27), ((AppColors) this.data).contentColor);
                    pq3.b(
                            name2, new LayoutWeightElement(1.0f, true), 0L, 0L, null,
                            null, 0L, null, 0L, 2, false, 1, 0,
                            titleStyle, composer, 0, 24960, 110588
                    );
                    // Joined and unjoined channels open b0 groups with distinct keys, each closed
                    // by its own p(false).
                    if (workspace.joined) {
                        composer.b0(1072474051);
                        String openLabel = Strings.localize("Open");
                        boolean icon = composer.f(workspace);
                        Object waylandSurface = composer.P();
                        // A TaskRunner is built only when f reports that workspace changed or P
                        // returns v70.a. It is then passed to k0; otherwise the object P returned
                        // is reused.
                        if (icon || waylandSurface == v70.a) {
                            waylandSurface = new TaskRunner(1, workspace);
                            composer.k0(waylandSurface);
                        }
                        n61 Trajectory2D = (n61) waylandSurface;
                        Modifier Slide = h12.E(
                                modifierBase,
                                "channels.open." + workspace.number
                        );
                        ContextFactory.button(0, 24, Trajectory2D, composer, Slide, openLabel, false);
                        composer.p(false);
                    } else {
                        composer.b0(1072632709);
                        String joinLabel = Strings.localize("Join");
                        boolean fab = composer.h((CoroutineScope) this.extra);
                        // Non-short-circuit | makes h and f run on all three inputs every time. A
                        // change to extra, callback or workspace rebuilds the RowAction.
                        boolean ripple = fab | composer.h(this.callback) | composer.f(workspace);
                        Object dividerBackground = composer.P();
                        if (ripple || dividerBackground == v70.a) {
                            dividerBackground = new RowAction(
                                    workspace,
                                    (CoroutineScope) this.extra,
                                    this.state,
                                    this.callback,
                                    (androidx.compose.runtime.MutableState) this.context
                            );
                            composer.k0(dividerBackground);
                        }
                        n61 TopEndScale = (n61) dividerBackground;
                        Modifier One = bd3.e(
                                modifierBase,
                                40.0f,
                                0.0f,
                                2
                        );
                        Modifier childrenTextChange = ComposeRecomposeHelper.testTagWithIndex(
                                "channels.join.",
                                workspace.number,
                                One
                        );
                        // Both flags come from the same state. With state 5, channel 5 gets false
                        // and true, and channel 6 gets false and false. With state null, every
                        // channel gets true and false.
                        boolean value = (Integer) this.state.getValue() == null;
                        Integer logRecord = (Integer) this.state.getValue();
                        boolean joining = logRecord != null && logRecord.intValue() == workspace.number;
                        es.y(
                                joinLabel,
                                TopEndScale,
                                childrenTextChange,
                                value,
                                joining,
                                composer,
                                0,
                                0
                        );
                        composer.p(false);
                    }
                    // Closes the row, so es.m below sits in the outer column group only.
                    composer.p(true);
                    Modifier wrapDimensions = rj0.T(modifierBase, 60.0f, 0.0f, 0.0f, 0.0f, 14);
                    ErrorMessageLayout.divider(wrapDimensions, composer, 6, 0);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.V();
                }
                return unit;
            // Kind 1 renders a Conversation row whose background is the highlight colour when the
            // state equals the conversation id.
            case 1:
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                int itemIndex2 = ((Number) indexArg).intValue();
                Composer composer2 = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer2.f((LazyItemScope) scope) ? 4 : 2;
                }
                if ((changedFlags & 48) == 0) {
                    changedFlags |= composer2.d(itemIndex2) ? 32 : 16;
                }
                if (composer2.S(changedFlags & 1, (changedFlags & 147) != 146)) {
                    Conversation conversation = (Conversation) this.items.get(itemIndex2);
                    composer2.b0(-1144157951);
                    int conversationId = conversation.id;
                    Integer value2 = (Integer) this.state.getValue();
                    // chosen is false whenever the state is null, so no row is highlighted or
                    // marked until a value is set.
                    boolean chosen = value2 != null && conversationId == value2.intValue();
                    Modifier fillWidth = bd3.a;
                    long startGap = ((AppColors) this.data).background;
                    if (chosen) {
                        startGap = ((AppColors) this.data).highlight;
                    }
                    Modifier playAgain = es.M(
                            fillWidth, startGap, im1.o
                    );
                    Alignment.Vertical startChooser = gv2.p;
                    MeasurePolicy offsetAnimation2 = p13.a(
                            aj.a, startChooser, composer2, 48
                    );
                    int hiddenWord = Long.hashCode(composer2.T);
                    CompositionLocalMap Visitable3 = composer2.l();
                    Modifier MarkerBackground2 = ChatUiUtils.reduceModifierChainGrouped(
                            composer2,
                            playAgain
                    );
                    p70.c.getClass();
                    kotlin.jvm.functions.Function0 AnimatedContentTransitionScopeImpl2 = o70.b;
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(AnimatedContentTransitionScopeImpl2);
                    } else {
                        composer2.n0();
                    }
                    Function2 layoutHeader2 = o70.f;
                    ComposeRuntime.updateNode(layoutHeader2, composer2, offsetAnimation2);
                    Function2 rectButtonRowLayout2 = o70.e;
                    ComposeRuntime.updateNode(rectButtonRowLayout2, composer2, Visitable3);
                    Function2 panelWithTail2 = o70.g;
                    ComposeRuntime.updateNode(panelWithTail2, composer2, Integer.valueOf(hiddenWord));
                    kotlin.jvm.functions.Function1 visitDouble2 = o70.h;
                    ComposeRuntime.reconcileNode(composer2, visitDouble2);
                    Function2 delegate2 = o70.d;
                    ComposeRuntime.updateNode(delegate2, composer2, MarkerBackground2);
                    Modifier childrenAlphaChange = new LayoutWeightElement(1.0f, true);
                    MeasurePolicy parent3 = ls.d(gv2.f, false);
                    int notify = Long.hashCode(composer2.T);
                    CompositionLocalMap Visitable4 = composer2.l();
                    Modifier MarkerBackground3 = ChatUiUtils.reduceModifierChainGrouped(
                            composer2,
                            childrenAlphaChange
                    );
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(AnimatedContentTransitionScopeImpl2);
                    } else {
                        composer2.n0();
                    }
                    ComposeRuntime.updateNode(layoutHeader2, composer2, parent3);
                    ComposeRuntime.updateNode(rectButtonRowLayout2, composer2, Visitable4);
                    ComposeRecomposeHelper.setHashAndKey(notify, composer2, panelWithTail2, composer2, visitDouble2);
                    ComposeRuntime.updateNode(delegate2, composer2, MarkerBackground3);
                    // A null extra renders ChatRow with a b73 holding the conversation and state.
                    // Otherwise ShareRow gets context as Directory plus a j5. Either object is
                    // rebuilt only when h reports the conversation changed or P returns v70.a.
                    if (((WorkspaceHolder) this.extra) == null) {
                        composer2.b0(-267681565);
                        boolean conversationKey = composer2.h(conversation);
                        Object dimensions = composer2.P();
                        if (conversationKey || dimensions == v70.a) {
                            dimensions = new b73(3, conversation, this.state);
                            composer2.k0(dimensions);
                        }
                        y61 chatScope = (y61) dimensions;
                        AppUtilsKt.ChatRow(
                                this.callback,
                                conversation,
                                null,
                                chatScope,
                                composer2,
                                0,
                                4
                        );
                        composer2.p(false);
                    } else {
                        composer2.b0(-267679449);
                        Directory asset = (Directory) this.context;
                        boolean audioPopulation = composer2.h(conversation);
                        Object sequentialCoder = composer2.P();
                        if (audioPopulation || sequentialCoder == v70.a) {
                            sequentialCoder = new j5(conversation, this.state, 1);
                            composer2.k0(sequentialCoder);
                        }
                        ScopeFactory.ShareRow(
                                asset,
                                conversation,
                                (n61) sequentialCoder,
                                composer2,
                                0
                        );
                        composer2.p(false);
                    }
                    // Closes the inner box that holds the chat or share row before the trailing
                    // box opens.
                    composer2.p(true);
                    Modifier modifierBase2 = e62.b;
                    Modifier fillSize = bd3.n(modifierBase2, 40.0f);
                    MeasurePolicy parent4 = ls.d(gv2.j, false);
                    int two = Long.hashCode(composer2.T);
                    CompositionLocalMap Visitable5 = composer2.l();
                    Modifier MarkerBackground4 = ChatUiUtils.reduceModifierChainGrouped(
                            composer2,
                            fillSize
                    );
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(AnimatedContentTransitionScopeImpl2);
                    } else {
                        composer2.n0();
                    }
                    ComposeRuntime.updateNode(layoutHeader2, composer2, parent4);
                    ComposeRuntime.updateNode(rectButtonRowLayout2, composer2, Visitable5);
                    ComposeRecomposeHelper.setHashAndKey(two, composer2, panelWithTail2, composer2, visitDouble2);
                    ComposeRuntime.updateNode(delegate2, composer2, MarkerBackground4);
                    // The trailing box is emitted for every row, but only chosen rows draw the
                    // og1.a icon labelled with the translated "Chosen". Unchosen rows still open a
                    // b0 group with another key, so the following p(false) stays balanced.
                    if (chosen) {
                        composer2.b0(1703613933);
                        og1.a(
                                ChatUiUtils.getCheckIcon(), Strings.localize("Chosen"),
                                h12.E(bd3.j(modifierBase2, 20.0f), "share.chosen"),
                                ((AppColors) this.data).contentColor,
                                composer2, 384, 0
                        );
                    } else {
                        composer2.b0(1272517590);
                    }
                    composer2.p(false);
                    // Closes the trailing box, then the row, then the group opened by b0 for this
                    // conversation.
                    composer2.p(true);
                    composer2.p(true);
                    composer2.p(false);
                } else {
                    composer2.V();
                }
                return unit2;
            // Kind 2 renders a ThreadComment through CoroutineUtils.CommentThread. data must be
            // the Text owner, and extra the selected comment id or null.
            case 2:
                kotlin.Unit unit3 = kotlin.Unit.INSTANCE;
                Text owner = (Text) this.data;
                int index = ((Number) indexArg).intValue();
                Composer composer3 = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer3.f((LazyItemScope) scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer3.d(index) ? 32 : 16;
                }
                if (composer3.S(changed & 1, (changed & 147) != 146)) {
                    ThreadComment comment = (ThreadComment)
                            ((ArrayList<?>) this.items).get(index);
                    composer3.b0(415188332);
                    int commentId = comment.commentId;
                    Integer id2 = (Integer) this.extra;
                    // A null extra selects no comment.
                    boolean selected = id2 != null && commentId == id2.intValue();
                    // Fixed texts and actions come from static objects. They are stored through k0
                    // the first time P returns v70.a and reused afterwards, because none of them
                    // depends on the comment.
                    Object yesTextSlot = composer3.P();
                    if (yesTextSlot == v70.a) {
                        yesTextSlot = TypeCheckLambda.stringCheckFirst;
                        composer3.k0(yesTextSlot);
                    }
                    y61 yesText = (y61) yesTextSlot;
                    Object noTextSlot = composer3.P();
                    if (noTextSlot == v70.a) {
                        noTextSlot = TypeCheckLambda.stringCheckSecond;
                        composer3.k0(noTextSlot);
                    }
                    y61 noText = (y61) noTextSlot;
                    // Recomputed on every call rather than stored, so it follows the current
                    // state.
                    boolean stateFlag = CoroutineUtils.isTrue(this.state);
                    Object actionRegistry = composer3.P();
                    if (actionRegistry == v70.a) {
                        actionRegistry = ym.g;
                        composer3.k0(actionRegistry);
                    }
                    n61 yesAction = (n61) actionRegistry;
                    Object fontFamily = composer3.P();
                    if (fontFamily == v70.a) {
                        fontFamily = ym.h;
                        composer3.k0(fontFamily);
                    }
                    n61 noAction = (n61) fontFamily;
                    Object deleteTextSlot = composer3.P();
                    if (deleteTextSlot == v70.a) {
                        deleteTextSlot = TypeCheckLambda.stringCheckThird;
                        composer3.k0(deleteTextSlot);
                    }
                    y61 deleteText = (y61) deleteTextSlot;
                    Object deleteConfirmSlot = composer3.P();
                    if (deleteConfirmSlot == v70.a) {
                        deleteConfirmSlot = TypeCheckLambda.stringCheckFourth;
                        composer3.k0(deleteConfirmSlot);
                    }
                    y61 deleteConfirmText = (y61) deleteConfirmSlot;
                    Object thirdActionSlot = composer3.P();
                    if (thirdActionSlot == v70.a) {
                        thirdActionSlot = ym.i;
                        composer3.k0(thirdActionSlot);
                    }
                    n61 thirdAction = (n61) thirdActionSlot;
                    // Only commentAction is keyed. A change to callback, owner or comment rebuilds
                    // the RowAction, which takes a final argument of 2; the other objects are built
                    // once.
                    boolean g = composer3.h(this.callback) | composer3.h(owner) | composer3.h(comment);
                    Object chainClickListener = composer3.P();
                    if (g || chainClickListener == v70.a) {
                        chainClickListener = new RowAction(
                                owner,
                                comment,
                                this.callback,
                                this.state,
                                (androidx.compose.runtime.MutableState) this.context,
                                2
                        );
                        composer3.k0(chainClickListener);
                    }
                    n61 commentAction = (n61) chainClickListener;
                    Object onOverview = composer3.P();
                    if (onOverview == v70.a) {
                        onOverview = ym.j;
                        composer3.k0(onOverview);
                    }
                    CoroutineUtils.CommentThread(
                            owner, comment, selected, false, "",
                            yesText, "",
                            noText, stateFlag,
                            yesAction, noAction,
                            deleteText, deleteConfirmText,
                            thirdAction, commentAction,
                            (n61) onOverview,
                            composer3,
                            819686400, 200118
                    );
                    composer3.p(false);
                } else {
                    composer3.V();
                }
                return unit3;
            // Kind 3 and any unknown kind render a SearchHit through TableEncoder.showFileRow,
            // followed by es.m with a modifier from rj0.T using 64.0f.
            default:
                kotlin.Unit unit4 = kotlin.Unit.INSTANCE;
                int itemIndex3 = ((Number) indexArg).intValue();
                Composer composer4 = (Composer) composerArg;
                int q = ((Number) changedArg).intValue();
                if ((q & 6) == 0) {
                    q |= composer4.f((LazyItemScope) scope) ? 4 : 2;
                }
                if ((q & 48) == 0) {
                    q |= composer4.d(itemIndex3) ? 32 : 16;
                }
                if (composer4.S(q & 1, (q & 147) != 146)) {
                    SearchHit searchHit = (SearchHit)
                            ((ArrayList<?>) this.items).get(itemIndex3);
                    composer4.b0(-1247646455);
                    // The path is the result of calling i on data with the hit, recomputed on
                    // every call.
                    String path = (String) ((y61) this.data).i(searchHit);
                    Integer path2 = (Integer) this.state.getValue();
                    // Marks the hit whose id equals the state value; a null state marks none.
                    boolean isCurrent = path2 != null && path2.intValue() == searchHit.id;
                    boolean char4 = composer4.h(searchHit);
                    // All four h calls run because of non-short-circuit |. A change to the hit,
                    // extra, callback or context, or P returning v70.a, rebuilds the vz0, which is
                    // then passed to showFileRow as a y61.
                    boolean n = char4 | composer4.h((CoroutineScope) this.extra) | composer4.h(this.callback) | composer4.h((Context) this.context);
                    Object Link = composer4.P();
                    if (n || Link == v70.a) {
                        Link = new vz0(
                                searchHit,
                                (CoroutineScope) this.extra,
                                this.state,
                                this.callback,
                                (Context) this.context
                        );
                        composer4.k0(Link);
                    }
                    TableEncoder.showFileRow(
                            this.callback,
                            searchHit,
                            path,
                            isCurrent,
                            (y61) Link,
                            composer4,
                            0
                    );
                    Modifier fillHeightWidth = rj0.T(
                            e62.b,
                            64.0f, 0.0f, 0.0f, 0.0f, 14
                    );
                    ErrorMessageLayout.divider(fillHeightWidth, composer4, 6, 0);
                    // Closes the b0 group opened for this hit, after the es.m call.
                    composer4.p(false);
                } else {
                    composer4.V();
                }
                return unit4;
        }
    }
}
