/*
 * Supplies many composable bodies and callbacks behind one three-argument function type. The
 * integer selector fixed at construction picks the body, and that body casts the two captured
 * objects to the types it needs. Most branches take the composer as the second argument and the
 * change bitmask as the third. They emit UI only when the composer says the group must run, and
 * otherwise skip to the group end. Lambdas passed down are stored in remembered slots and rebuilt
 * only when the inputs they capture change. Branch 9 updates zoom and pan, branch 15 applies a
 * font span, and branches 14 and 16 return a modifier instead of the unit value.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.text.TextStyle;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each instance binds one branch number and two captured objects. For most selectors invoke
 * returns the unit value, but branches 14 and 16 return the modifier they build.
 */
public final /* synthetic */ class ComposeContentLambda implements d71 {
    /**
     * Picks the switch branch in invoke. Values 0 through 17 have their own branch, and any other
     * value falls to the default branch, which builds the workspace header.
     */
    public final /* synthetic */ int selector;
    /**
     * Each branch casts the captures to its own types, so an instance built with captures that do
     * not match its selector fails with ClassCastException when invoked.
     */
    public final /* synthetic */ Object firstCapture;
    public final /* synthetic */ Object secondCapture;

    public /* synthetic */ ComposeContentLambda(int switchValue, Object firstCapture, Object secondCapture) {
        this.selector = switchValue;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * Takes its arguments in a different order from the other constructor: the first argument
     * becomes secondCapture and the colors become firstCapture. This matches branches such as 0,
     * 1, 3, 4 and 12, which read colors from firstCapture.
     */
    public /* synthetic */ ComposeContentLambda(Object secondCapture, AppColors colors, int switchValue) {
        this.selector = switchValue;
        this.secondCapture = secondCapture;
        this.firstCapture = colors;
    }

    @Override
    public final Object e(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int selector = this.selector;
        Modifier root = e62.b;
        // empty is the marker that rememberedValue returns for a slot not yet filled; each
        // remember block below compares against it to create its value on first composition.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object secondCapture = this.secondCapture;
        Object firstCapture = this.firstCapture;
        switch (selector) {
            case 0:
                {
                    AppColors colors = (AppColors) firstCapture;
                    SectionItem item = (SectionItem) secondCapture;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // The second argument is false only when changed has bit 0x10 set and bit 0x1
                    // clear. For example, 16 gives false, while 17 or 0 give true. When shouldRun
                    // returns false the branch calls skipToGroupEnd instead of emitting text, and
                    // the same test recurs in most branches below.
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        String message = Strings.localize("Long-press a room and choose Move to section.");
                        TextStyle style = LocalAppColors.withColor(Typography.caption, colors.secondary);
                        // The test tag joins the fixed prefix to the section id, so each empty
                        // section gets its own tag; for example, id abc gives chats.secempty.abc.
                        pq3.b(message, h12.E(rj0.Q(rj0.R(e62.b, 36.0F, 0.0F, 2), 16.0F, 8.0F),
                                "chats.secempty.".concat(item.section.id)), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style,
                                composer, 0, 0, 131068);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Text store = (Text) secondCapture;
                    AppColors colors = (AppColors) firstCapture;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        int ordinal = store.getArtifactKind().ordinal();
                        // Ordinals 0 and 1 select the passage hint and ordinal 4 selects the cell
                        // hint. Every other ordinal, such as 2, 3 or 5, falls to the generic
                        // file-comments hint.
                        String hint = ordinal != 0 && ordinal != 1
                                ? ordinal != 4 ? Strings.localize("Comments on this file are listed here")
                                : Strings.localize("Tap any cell to comment on it") : Strings.localize("Select any passage to add a comment");
                        TextStyle style = LocalAppColors.withColor(Typography.caption, colors.secondary);
                        Modifier base = e62.b;
                        long background = colors.surfaceMuted;
                        // The muted background is drawn on the modifier before the 12 by 10
                        // symmetric padding is added, so the padding is appended to a chain that
                        // already paints the background.
                        pq3.b(hint, rj0.Q(DrawModifierKt.drawBehind(base, new BackgroundPainter(3, background)), 12.0F, 10.0F), 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, style, composer, 0, 0, 131068);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    PreviewModel model = (PreviewModel) firstCapture;
                    MutableState state = (MutableState) secondCapture;
                    ConstraintsScope scope = (ConstraintsScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // When bits 6 carry no information yet, asks the composer whether the layout
                    // scope changed and records 4 for changed or 2 for unchanged.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    // Uses mask 0x13 because this branch also carries the scope bits. The test is
                    // false only when changed has exactly 0x10 and 0x2 set with 0x1 clear, which
                    // is the value 18.
                    if (composer.shouldRun(changed & 1, (changed & 0x13) != 18)) {
                        DensityScale density = (DensityScale) composer.consume(Locals.DENSITY);
                        DensityScale scopeDensity = scope.density;
                        androidx.compose.ui.unit.Constraints constraints = scope.constraints;
                        // Available width minus the list padding, in pixels
                        int widthPx = (int) density.toPx((ConstraintBits.hasBoundedWidth(constraints) ? scopeDensity.toDp(ConstraintBits.maxWidth(constraints)) : Float.POSITIVE_INFINITY) - 24.0F);
                        Modifier fill = bd3.c;
                        PaddingSpec padding = new PaddingSpec(12.0F, 12.0F, 12.0F, 12.0F);
                        HorizontalAlign align = new HorizontalAlign(1);
                        SpacedArrangement arrangement = new SpacedArrangement(12.0F, true, align);
                        // The single bar evaluates both checks on every pass. The list content
                        // lambda is rebuilt when the model instance or the pixel width differs
                        // from the last composition.
                        boolean inputsChanged = composer.changedInstance(model) | composer.changedInt(widthPx);
                        Object content = composer.rememberedValue();
                        if (inputsChanged || content == empty) {
                            // The row lambda captures widthPx, so a width change must produce a
                            // new lambda rather than reuse the stored one.
                            content = new PreviewContentLambda(model, widthPx, state, 3);
                            composer.updateRememberedValue(content);
                        }
                        LazyLists.column(fill, null, padding, false, arrangement, null, null, false, null, (Action) content, composer, 24966, 490);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    ActivityFeedViewModel model = (ActivityFeedViewModel) secondCapture;
                    AppColors colors = (AppColors) firstCapture;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldRun(1 & changed, (changed & 0x11) != 16)) {
                        // Reads the busy flag on each composition. The spinner and the text sit in
                        // replace groups with different keys, so switching between them replaces
                        // one subtree with the other.
                        if ((Boolean) model.markingRead.getValue()) {
                            composer.startReplaceGroup(-1978005948);
                            ProgressIndicators.circular(bd3.j(root, 16.0F), colors.secondary, 2.0F, 0L, 0, 0.0F, composer, 390);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(-1978002777);
                            pq3.b(Strings.localize("Mark all read"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    LocalAppColors.withColor(TypeStyle.copy(Typography.button, 15.0F, 0, 29), colors.primary), composer, 0, 0, 131070);
                            composer.endReplaceGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    SaveTarget draft = (SaveTarget) secondCapture;
                    AppColors colors = (AppColors) firstCapture;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldRun(1 & changed, (changed & 0x11) != 16)) {
                        // Only a null draft shows Create; any existing draft shows Save.
                        pq3.b(Strings.localize(draft != null ? "Save" : "Create"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, LocalAppColors.withColor(TypeStyle.copy(Typography.button, 15.0F, 0, 29), colors.primary), composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    WorkspaceSync sync = (WorkspaceSync) firstCapture;
                    Ref.ObjectRef ref = (Ref.ObjectRef) secondCapture;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldRun(1 & changed, (changed & 0x11) != 16)) {
                        // The badge count is read from ref.value at the moment this body runs and
                        // cast to Integer.
                        SharedUi.sectionBadge(sync, (Integer) ref.element, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Action builder = (Action) firstCapture;
                    Object scope = secondCapture;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldRun(1 & changed, (changed & 0x11) != 16)) {
                        // The catalog is created on the first composition and the same instance is
                        // kept on later passes.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new BlockCatalog();
                            composer.updateRememberedValue(remembered);
                        }
                        BlockCatalog catalog = (BlockCatalog) remembered;
                        // Rebuild the entries on every composition
                        catalog.entries.clear();
                        // Clearing first is needed because the same catalog survives
                        // recompositions; without it, each call to the builder would append
                        // another copy of every entry.
                        builder.invoke(catalog);
                        catalog.content(scope, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    WorkspaceSync sync = (WorkspaceSync) firstCapture;
                    WorkspaceSection section = (WorkspaceSection) secondCapture;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldRun(1 & changed, (changed & 0x11) != 16)) {
                        ChatUiUtils.workspaceRow(sync, section, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Action onAction = (Action) firstCapture;
                    MutableState state = (MutableState) secondCapture;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        // Four rows follow the same pattern. Each one wraps onAction and state in
                        // a ShareMenuAction with its own index, 0 to 3, and the menu row gets its
                        // own files.row tag. Every stored action is rebuilt only when onAction
                        // changes, so a new state object alone keeps the previously stored action.
                        ImageVector openIcon = UiHelpers.documentIcon();
                        String openLabel = Strings.localize("Open document");
                        boolean openChanged = composer.changed(onAction);
                        Object openAction = composer.rememberedValue();
                        if (openChanged || openAction == empty) {
                            openAction = new ShareMenuAction(onAction, state, 0);
                            composer.updateRememberedValue(openAction);
                        }
                        MenuRows.item(openIcon, openLabel, "files.row.open", (ActionCallback) openAction, composer, 384);
                        ImageVector chatIcon = SharedUi.chatIcon();
                        String chatLabel = Strings.localize("Open in chat");
                        boolean chatChanged = composer.changed(onAction);
                        Object chatAction = composer.rememberedValue();
                        if (chatChanged || chatAction == empty) {
                            chatAction = new ShareMenuAction(onAction, state, 1);
                            composer.updateRememberedValue(chatAction);
                        }
                        MenuRows.item(chatIcon, chatLabel, "files.row.chat", (ActionCallback) chatAction, composer, 384);
                        ImageVector shareIcon = DownloadIcons.share();
                        String shareLabel = Strings.localize("Download or share");
                        boolean shareChanged = composer.changed(onAction);
                        Object shareAction = composer.rememberedValue();
                        if (shareChanged || shareAction == empty) {
                            shareAction = new ShareMenuAction(onAction, state, 2);
                            composer.updateRememberedValue(shareAction);
                        }
                        MenuRows.item(shareIcon, shareLabel, "files.row.share", (ActionCallback) shareAction, composer, 384);
                        ImageVector openWithIcon = LaunchIcons.external();
                        String openWithLabel = Strings.localize("Open with another app");
                        boolean openWithChanged = composer.changed(onAction);
                        Object openWithAction = composer.rememberedValue();
                        if (openWithChanged || openWithAction == empty) {
                            openWithAction = new ShareMenuAction(onAction, state, 3);
                            composer.updateRememberedValue(openWithAction);
                        }
                        MenuRows.item(openWithIcon, openWithLabel, "files.row.openWith", (ActionCallback) openWithAction, composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    MutableScale scale = (MutableScale) firstCapture;
                    MutableState offsetState = (MutableState) secondCapture;
                    // This branch is not composable: it takes the gesture's zoom factor and pan
                    // offset directly as the first two arguments.
                    float zoom = (Float) first;
                    PointOffset pan = (PointOffset) second;
                    // Multiplies the current scale by the zoom and clamps the result to 1 through
                    // 5. For example, 4 times 1.5 is 6 and is held at 5, while 1.2 times 0.5 is
                    // 0.6 and is raised to 1.
                    scale.setScale(RangesKt.coerceIn(scale.getScale() * zoom, 1.0F, 5.0F));
                    // Reset the offset when back at the original scale
                    long packed = scale.getScale() == 1.0F ? 0L : PointOffset.plus(((PointOffset) offsetState.getValue()).packed, pan.packed);
                    offsetState.setValue(new PointOffset(packed));
                    return unit;
                }
            case 10:
                {
                    WorkspaceSync sync = (WorkspaceSync) firstCapture;
                    MutableState sectionsState = (MutableState) secondCapture;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldRun(1 & changed, (changed & 0x11) != 16)) {
                        List sections = (List) sectionsState.getValue();
                        // The update lambda captures the sync object and the sections state, and
                        // it is rebuilt only when the sync instance changes. The list itself
                        // always receives the current value of the state.
                        boolean syncChanged = composer.changedInstance(sync);
                        Object onUpdate = composer.rememberedValue();
                        if (syncChanged || onUpdate == empty) {
                            onUpdate = new SectionsUpdateLambda(sync, sectionsState);
                            composer.updateRememberedValue(onUpdate);
                        }
                        ConversationUi.sectionList(sync, sections, (Action) onUpdate, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    List list = (List) firstCapture;
                    Function1 predicate = (Function1) secondCapture;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        // The gap is emitted on every pass, whether or not the notice follows.
                        Spacers.gap(null, composer, 0, 1);
                        boolean anyMatch = false;
                        // Stops scanning at the first item the predicate accepts, so the cost
                        // depends on how early a match appears. An empty list never shows the
                        // notice.
                        if (!list.isEmpty()) {
                            Iterator iterator = list.iterator();
                            while (iterator.hasNext()) {
                                if ((Boolean) predicate.invoke(iterator.next())) {
                                    anyMatch = true;
                                    break;
                                }
                            }
                        }
                        // Both outcomes open a replace group with a different key and share the
                        // single endReplaceGroup below, so the group stays balanced whichever
                        // branch ran.
                        if (anyMatch) {
                            composer.startReplaceGroup(578021647);
                            ConversationUi.notice(Strings.localize("Agents in this conversation read everything posted here \u2014 that is how they keep context. They only take a turn when someone @mentions them."),
                                    composer, 0);
                        } else {
                            composer.startReplaceGroup(738946025);
                        }
                        composer.endReplaceGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    LocalDate date = (LocalDate) secondCapture;
                    AppColors colors = (AppColors) firstCapture;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        // The medium localized style follows the default locale, so the heading
                        // text and its field order differ by region.
                        String formatted = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).format(date);
                        pq3.b(formatted, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                LocalAppColors.withColor(TypeStyle.copy(Typography.heading, 0.0F, 600, 27), colors.primary), composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    CardState card = (CardState) firstCapture;
                    CardActions actions = (CardActions) secondCapture;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        Cards.card(card, null, null, actions, null, null, false, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    ActionCallback target = (ActionCallback) firstCapture;
                    Action applyOffset = (Action) secondCapture;
                    Composer composer = (Composer) second;
                    // Unlike the other UI branches, this one has no skip check. It always runs
                    // inside a replace group, which must be closed before the modifier produced by
                    // applyOffset is returned.
                    composer.startReplaceGroup(759876635);
                    Object rememberedTarget = composer.rememberedValue();
                    if (rememberedTarget == empty) {
                        // The derived target state and the animation are each built only on first
                        // composition. The animation starts from the target's offset as it is at
                        // that moment, with the threshold offset from OffsetConverters.
                        rememberedTarget = ComposeRuntime.derivedStateOf(target);
                        composer.updateRememberedValue(rememberedTarget);
                    }
                    State targetState = (State) rememberedTarget;
                    Object rememberedAnimation = composer.rememberedValue();
                    if (rememberedAnimation == empty) {
                        long initial = ((PointOffset) targetState.getValue()).packed;
                        PointOffset initialOffset = new PointOffset(initial);
                        TwoWayConverter converter = OffsetConverters.CONVERTER;
                        long threshold = OffsetConverters.THRESHOLD;
                        PointOffset thresholdOffset = new PointOffset(threshold);
                        rememberedAnimation = new AnimatedValue(initialOffset, converter, thresholdOffset, 8);
                        composer.updateRememberedValue(rememberedAnimation);
                    }
                    AnimatedValue animation = (AnimatedValue) rememberedAnimation;
                    // The launched effect gets the constant unit value as its key, and its lambda
                    // is rebuilt only when a different animation instance appears.
                    boolean animationChanged = composer.changedInstance(animation);
                    Object effect = composer.rememberedValue();
                    if (animationChanged || effect == empty) {
                        effect = new EffectLambda(targetState, animation, null, 10);
                        composer.updateRememberedValue(effect);
                    }
                    EffectsKt.LaunchedEffect(unit, (kotlin.jvm.functions.Function2) effect, composer, 0);
                    State animatedState = animation.state;
                    boolean stateChanged = composer.changed(animatedState);
                    Object offsetProvider = composer.rememberedValue();
                    if (stateChanged || offsetProvider == empty) {
                        // The provider reads the animation's state rather than the raw target, so
                        // the offset given to applyOffset follows the animated value.
                        offsetProvider = new OffsetLambda(animatedState, 2);
                        composer.updateRememberedValue(offsetProvider);
                    }
                    androidx.compose.ui.Modifier result = (androidx.compose.ui.Modifier) applyOffset.invoke((ActionCallback) offsetProvider);
                    composer.endReplaceGroup(false);
                    return result;
                }
            case 15:
                {
                    Spannable spannable = (Spannable) firstCapture;
                    SpanContext context = (SpanContext) secondCapture;
                    // Here the arguments are the span style, then the start and end indices of the
                    // range in the captured spannable.
                    SpanStyleSpec style = (SpanStyleSpec) first;
                    int start = (Integer) second;
                    int end = (Integer) third;
                    FontFamilySpec family = style.fontFamily;
                    FontWeightSpec weight = style.fontWeight;
                    // Missing style parts fall back before resolving: the weight to NORMAL, the
                    // style value to 0 and the synthesis value to 65535.
                    FontWeightSpec resolvedWeight = weight == null ? FontWeightSpec.NORMAL : weight;
                    FontStyleSpec fontStyle = style.fontStyle;
                    int styleValue = fontStyle != null ? fontStyle.value : 0;
                    FontSynthesisSpec synthesis = style.fontSynthesis;
                    int synthesisValue = synthesis != null ? synthesis.value : 65535;
                    FontCache cache = (FontCache) context.cache;
                    ResolvedFont resolved = ((FontResolver) cache.resolver).resolve(family, resolvedWeight, styleValue, synthesisValue);
                    Typeface typeface;
                    // An immutable result supplies its typeface directly. Any other result is
                    // wrapped in a TypefaceState that links to the previously cached state, the
                    // wrapper is stored as cache.lastResolved, and its value is used as the
                    // typeface.
                    if (!(resolved instanceof ImmutableResolvedFont)) {
                        TypefaceState previous = cache.lastResolved;
                        Object value = (cache.lastResolved = new TypefaceState(resolved, previous)).value;
                        typeface = (Typeface) value;
                    } else {
                        Object value = ((ImmutableResolvedFont) resolved).value;
                        typeface = (Typeface) value;
                    }
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                    // of the range does not take the font.
                    spannable.setSpan(new FontSpan(1, typeface), start, end, 33);
                    return unit;
                }
            case 16:
                {
                    DragCallbacks callbacks = (DragCallbacks) firstCapture;
                    Object key = secondCapture;
                    Composer composer = (Composer) second;
                    // Like branch 14, this branch has no skip check, runs inside a replace group
                    // and returns a modifier.
                    composer.startReplaceGroup(-102778667);
                    Object rememberedScope = composer.rememberedValue();
                    if (rememberedScope == empty) {
                        // The coroutine scope and the active-state holder, which starts as null,
                        // are created once and kept across recompositions.
                        rememberedScope = IconCache.rememberScope(composer);
                        composer.updateRememberedValue(rememberedScope);
                    }
                    CoroutineScope scope = (CoroutineScope) rememberedScope;
                    Object rememberedState = composer.rememberedValue();
                    if (rememberedState == empty) {
                        rememberedState = ComposeRuntime.mutableStateOf(null);
                        composer.updateRememberedValue(rememberedState);
                    }
                    MutableState activeState = (MutableState) rememberedState;
                    // Keeps the latest callbacks in a state object, so the pointer handler can
                    // read whatever callbacks were passed most recently.
                    MutableState callbacksState = ComposeRuntime.rememberUpdatedState(callbacks, composer);
                    boolean keyChanged = composer.changed(key);
                    Object onDispose = composer.rememberedValue();
                    // The dispose lambda captures activeState and the key, and it is rebuilt when
                    // the key changes. Effects.disposable is keyed on the same key.
                    if (keyChanged || onDispose == empty) {
                        onDispose = new DisposeLambda(20, activeState, key);
                        composer.updateRememberedValue(onDispose);
                    }
                    IconCache.dispose(key, (Action) onDispose, composer);
                    // All three checks always run. A new pointer handler is built when the scope,
                    // the key or the callbacks state changes, and it is attached to the root
                    // modifier under that same key.
                    boolean handlerInputsChanged = composer.changedInstance(scope) | composer.changed(key) | composer.changed(callbacksState);
                    Object handler = composer.rememberedValue();
                    if (handlerInputsChanged || handler == empty) {
                        handler = new PointerHandler(scope, activeState, key, callbacksState);
                        composer.updateRememberedValue(handler);
                    }
                    androidx.compose.ui.Modifier result = SuspendingPointerInputFilterKt.pointerInput(root, key, (PointerInputEventHandler) handler);
                    composer.endReplaceGroup(false);
                    return result;
                }
            case 17:
                {
                    String currentUntil = (String) firstCapture;
                    MutableState selection = (MutableState) secondCapture;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("EEE HH:mm");
                        List builder = CollectionsKt.createListBuilder();
                        // Only a non-null currentUntil adds an extra first option labelled with
                        // its time. That option's value is null, which later gives it the tag
                        // suffix kept and no enum match.
                        if (currentUntil != null) {
                            String trimmed = StringsKt.trim((CharSequence) currentUntil).toString();
                            if (trimmed == null) {
                                trimmed = "";
                            }
                            // Accept offset, instant or plain local date-time forms
                            Instant instant;
                            // Parsing tries an offset date-time first, then an instant, then a
                            // local date-time read as UTC. An empty trimmed string skips parsing
                            // entirely.
                            if (trimmed.length() != 0) {
                                try {
                                    instant = OffsetDateTime.parse(trimmed).toInstant();
                                } catch (Throwable offsetError) {
                                    try {
                                        instant = Instant.parse(trimmed);
                                    } catch (Throwable instantError) {
                                        // Swaps a space separator for T, so text written as date,
                                        // space, time becomes the date T time form that
                                        // ISO_LOCAL_DATE_TIME accepts.
                                        String isoText = trimmed.replace(' ', 'T');
                                        try {
                                            instant = LocalDateTime.parse(isoText, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                                                    .toInstant(ZoneOffset.UTC);
                                        } catch (Throwable localError) {
                                            instant = null;
                                        }
                                    }
                                }
                            } else {
                                instant = null;
                            }
                            // The parsed instant is shown in the device's default zone with the
                            // pattern EEE HH:mm, which is a short weekday name followed by 24-hour
                            // time.
                            String untilLabel = Strings.format("Until %s", instant != null ? formatter.format(instant.atZone(ZoneId.systemDefault())) : trimmed);
                            builder.add(new Pair(null, untilLabel));
                        }
                        String neverLabel = Strings.localize("Don't clear");
                        ClearAfter never = ClearAfter.NEVER;
                        builder.add(new Pair(never, neverLabel));
                        String halfHourLabel = Strings.localize("In 30 minutes");
                        ClearAfter halfHour = ClearAfter.IN_30M;
                        builder.add(new Pair(halfHour, halfHourLabel));
                        String hourLabel = Strings.localize("In 1 hour");
                        ClearAfter hour = ClearAfter.IN_1H;
                        builder.add(new Pair(hour, hourLabel));
                        String fourHoursLabel = Strings.localize("In 4 hours");
                        ClearAfter fourHours = ClearAfter.IN_4H;
                        builder.add(new Pair(fourHours, fourHoursLabel));
                        String todayLabel = Strings.localize("Today");
                        ClearAfter today = ClearAfter.TODAY;
                        builder.add(new Pair(today, todayLabel));
                        String weekLabel = Strings.localize("This week");
                        ClearAfter week = ClearAfter.THIS_WEEK;
                        builder.add(new Pair(week, weekLabel));
                        // Rows are emitted in insertion order. The loop returns unit once the
                        // iterator is exhausted, so the skipToGroupEnd after this block runs only
                        // when shouldRun returned false.
                        ListIterator iterator = CollectionsKt.build(builder).listIterator(0);
                        int index = 0;
                        while (true) {
                            ListIterator options = (ListIterator) iterator;
                            if (!options.hasNext()) {
                                return unit;
                            }
                            int nextIndex = index + 1;
                            Pair option = (Pair) options.next();
                            // Every row after the first is preceded by a divider. Index 0 still
                            // opens and closes its own empty replace group, so group keys stay
                            // distinct between the two cases.
                            if (index > 0) {
                                composer.startReplaceGroup(656278864);
                                ChatUiUtils.divider(0, composer);
                            } else {
                                composer.startReplaceGroup(-1130178240);
                            }
                            composer.endReplaceGroup(false);
                            String label = (String) option.getSecond();
                            ClearAfter selected = (ClearAfter) selection.getValue();
                            Object optionValue = option.getFirst();
                            // Selection compares by identity with the stored ClearAfter, so the
                            // null-valued Until entry shows as selected whenever the state holds
                            // null.
                            boolean isSelected = selected == optionValue;
                            ClearAfter clearAfter = (ClearAfter) optionValue;
                            String name;
                            String tagSuffix;
                            // The tag is status.clear. followed by the lowercased enum name, using
                            // Locale.ROOT; for example, IN_30M gives status.clear.in_30m. The
                            // null-valued entry gets status.clear.kept.
                            if (clearAfter != null && (name = clearAfter.name()) != null) {
                                tagSuffix = name.toLowerCase(Locale.ROOT);
                            } else {
                                tagSuffix = "kept";
                            }
                            String tag = "status.clear.".concat(tagSuffix);
                            boolean optionChanged = composer.changed(option);
                            Object onSelect = composer.rememberedValue();
                            if (optionChanged || onSelect == empty) {
                                // Each row's select lambda captures its own option and the shared
                                // selection state, and it is rebuilt only when that option
                                // changes.
                                onSelect = new SelectOptionLambda(19, option, selection);
                                composer.updateRememberedValue(onSelect);
                            }
                            ChatUiUtils.optionRow(label, null, isSelected, tag, false, (ActionCallback) onSelect, composer, 0, 18);
                            index = nextIndex;
                        }
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
            default:
                {
                    // Handles every selector not matched above. The action is wrapped in a
                    // ForwardingLambda, rebuilt only when the action changes, and passed to the
                    // workspace header together with sync.
                    WorkspaceSync sync = (WorkspaceSync) firstCapture;
                    Action action = (Action) secondCapture;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        boolean actionChanged = composer.changed(action);
                        Object callback = composer.rememberedValue();
                        if (actionChanged || callback == empty) {
                            callback = new ForwardingLambda(action, 8);
                            composer.updateRememberedValue(callback);
                        }
                        WorkspaceUi.header(sync, (ActionCallback) callback, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
