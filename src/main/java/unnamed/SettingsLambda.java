/*
 * Renders settings rows and small detail panels through one callable whose behaviour is picked by
 * the variant field, with first, second and third holding the objects each branch casts back to
 * its own types. Every branch has the same shape: it tests the changed bits through composer.S,
 * emits its nodes or rows, falls back to composer.V when the test fails, and returns Unit. Click
 * callbacks are kept across passes by reading composer.P and handing a new callback to k0 only
 * when a paired f or h call returns true or the read value is v70.a. Vector icons are
 * built from path commands the first time they are needed and stored in static fields, so later
 * passes reuse that instance. Variant 9 hands off to buildSettingsContent, which lists
 * organizations or a single workspace row and then adds fixed rows.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Each constructor fixes the variant and places its arguments into first, second and third, and e
 * casts them back according to that variant. A mismatch between the variant and the stored types
 * surfaces as a ClassCastException only when e runs, not at construction.
 */
public final class SettingsLambda implements d71 {
    /**
     * Selects the branch of the switch in e; 9 goes to buildSettingsContent, 0 to 8 have their own
     * cases, and any other value runs the default case.
     */
    public final int variant;
    /**
     * First captured object; its type depends on the variant, for example the WorkspaceSync in
     * variants 0 and 9 or the Context in variants 7 and 8.
     */
    public final Object first;
    /**
     * Third captured object, most often the AppColors used for text tints, but a Key in variant 2
     * and a OrgItem in variant 5.
     */
    public final Object third;
    /**
     * Second captured object, for example the organization list in variant 9 or the ConversationSummary
     * in variant 0.
     */
    public final Object second;

    /**
     * Builds the variant 9 callable; the organization list goes into second and the client into
     * first, which is the order buildSettingsContent reads them back in.
     */
    public SettingsLambda(List orgs, WorkspaceSync client, AppColors appColors) {
        variant = 9;
        this.second = orgs;
        this.first = client;
        this.third = appColors;
    }

    // Organization switcher followed by the scheduled-messages and account rows.
    private final Object buildSettingsContent(Object scope, Object composerArg, Object changedArg) {
        // The list must hold OrgItem entries because each is cast to OrgItem below, and
        // currentOrgId is read once per call so every row in one pass compares against the same
        // value.
        List orgs = (List) this.second;
        WorkspaceSync client = (WorkspaceSync) this.first;
        String currentOrgId = client.id;
        AppColors appColors = (AppColors) this.third;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The first argument is the low bit of changed and the second is true unless bits 0 and 4
        // read exactly 16; for changed = 16 the masked value is 16 and the test is false, while 0
        // and 17 both give true.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            int size = orgs.size();
            TrailingIcon placement = TrailingIcon.NONE;
            Object empty = v70.a;
            // Only two or more organizations produce the switcher list; a list of zero or one
            // falls through to the single workspace row, so an empty list never reaches the
            // OrgItem casts.
            if (size > 1) {
                composer.b0(-2040830994);
                // Pairs each organization with its position so the loop below can tell the first
                // entry from the rest; the capacity hint falls back to 10 through
                // CollectionSizes.sizeOrDefault.
                IndexedSequence indexed = new IndexedSequence(0, new IteratorFactory(10, orgs));
                ArrayList entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indexed, 10));
                Iterator iterator = indexed.iterator();
                while (true) {
                    IndexingIterator indexingIterator = (IndexingIterator) iterator;
                    // The loop ends when the wrapped source iterator is exhausted, and each step
                    // stores the item as KeyValuePair(value, index), putting the organization in
                    // first and its Integer index in second.
                    if (!indexingIterator.source.hasNext()) {
                        break;
                    }
                    IndexedItem item = (IndexedItem) indexingIterator.next();
                    Object value = item.value;
                    Integer index = item.index;
                    entries.add(new KeyValuePair(value, index));
                }
                int count = entries.size();
                int i = 0;
                while (i < count) {
                    Object entry = entries.get(i);
                    i++;
                    KeyValuePair pair = (KeyValuePair) entry;
                    OrgItem org = (OrgItem) pair.first;
                    // A divider goes before every organization except the one at index 0, so three
                    // organizations give two dividers; both branches open a b0 group that the
                    // p(false) after them closes.
                    if (((Number) pair.second).intValue() > 0) {
                        composer.b0(-1173708189);
                        ChatUiUtils.renderSpacerRow(0, composer);
                    } else {
                        composer.b0(-2025202035);
                    }
                    composer.p(false);
                    String orgId = org.id;
                    // Marks the row of the organization whose id matches the client's
                    // currentOrgId; that row gets no click action, and the flag is also passed
                    // into the trailing block.
                    boolean current = Objects2.areEqual(orgId, currentOrgId);
                    String title = org.name;
                    // An organization with an empty name shows its id instead, so a row never has
                    // a blank title.
                    if (title.length() == 0) {
                        title = orgId;
                    }
                    // Each row gets a tag built from "you.org." and the organization id, for
                    // example "you.org.acme" for the id "acme".
                    String tag = "you.org.".concat(orgId);
                    ContentFlags leading = ContentFlags.remember(852981787, new OrgIconLambda(3, org), composer);
                    ContentFlags trailing = ContentFlags.remember(852981787, new OrgTrailingLambda(org, appColors, current), composer);
                    n61 onClick;
                    // The current organization row gets a null callback; both branches still open
                    // and close their own b0 group, so the two paths keep a matching group
                    // structure.
                    if (current) {
                        composer.b0(-2024586872);
                        composer.p(false);
                        onClick = null;
                    } else {
                        composer.b0(-2024574905);
                        boolean orgChanged = composer.f(org);
                        Object remembered = composer.P();
                        // A new OrgSwitchCallback is made only when f(org) returns true or the
                        // value read through P is v70.a; otherwise the stored callback is
                        // reused.
                        if (orgChanged || remembered == empty) {
                            remembered = new OrgSwitchCallback(org, 1);
                            composer.k0(remembered);
                        }
                        onClick = (n61) remembered;
                        composer.p(false);
                    }
                    // The leading and trailing blocks come from ContentFlags.remember with
                    // the same key, one drawing the organization icon and one taking the current
                    // flag and colours.
                    ChatUiUtils.renderActionRow(title, null, null, placement, tag, 0L, leading, trailing, onClick, composer, 113249280, 102);
                }
                composer.p(false);
            } else {
                // Reached with zero or one organization; a single Workspace row replaces the list
                // and carries no tag and no click callback.
                composer.b0(-2024505000);
                String workspaceTitle = Strings.localize("Workspace");
                String workspaceName = (String) client.getOrgName().getValue();
                // The workspace name wins when non-empty; an empty name shows currentOrgId
                // instead, and a null name would fail on the length call.
                String subtitle = workspaceName.length() == 0 ? currentOrgId : workspaceName;
                ImageVector apartmentIcon = ComposableLambdaCompat.apartmentIcon;
                // The apartment icon is built only while the static field is null, then stored in
                // it, so every later pass reuses that one instance; coordinates are in the 24-unit
                // space given to ImageVectorBuilder.
                if (apartmentIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Apartment", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = Dimens.defaultSize;
                    SolidColor fill = new SolidColor(h20.b);
                    PathBuilder path = new PathBuilder();
                    path.moveTo(17.0f, 11.0f);
                    path.verticalLineTo(3.0f);
                    path.horizontalLineTo(7.0f);
                    path.verticalLineToRelative(4.0f);
                    path.horizontalLineTo(3.0f);
                    path.verticalLineToRelative(14.0f);
                    path.horizontalLineToRelative(8.0f);
                    path.verticalLineToRelative(-4.0f);
                    path.horizontalLineToRelative(2.0f);
                    path.verticalLineToRelative(4.0f);
                    path.horizontalLineToRelative(8.0f);
                    path.verticalLineTo(11.0f);
                    path.horizontalLineTo(17.0f);
                    path.close();
                    path.moveTo(7.0f, 19.0f);
                    path.horizontalLineTo(5.0f);
                    path.verticalLineToRelative(-2.0f);
                    path.horizontalLineToRelative(2.0f);
                    path.verticalLineTo(19.0f);
                    path.close();
                    path.moveTo(7.0f, 15.0f);
                    path.horizontalLineTo(5.0f);
                    path.verticalLineToRelative(-2.0f);
                    path.horizontalLineToRelative(2.0f);
                    path.verticalLineTo(15.0f);
                    path.close();
                    path.moveTo(7.0f, 11.0f);
                    path.horizontalLineTo(5.0f);
                    path.verticalLineTo(9.0f);
                    path.horizontalLineToRelative(2.0f);
                    path.verticalLineTo(11.0f);
                    path.close();
                    path.moveTo(11.0f, 15.0f);
                    path.horizontalLineTo(9.0f);
                    path.verticalLineToRelative(-2.0f);
                    path.horizontalLineToRelative(2.0f);
                    path.verticalLineTo(15.0f);
                    path.close();
                    path.moveTo(11.0f, 11.0f);
                    path.horizontalLineTo(9.0f);
                    path.verticalLineTo(9.0f);
                    path.horizontalLineToRelative(2.0f);
                    path.verticalLineTo(11.0f);
                    path.close();
                    path.moveTo(11.0f, 7.0f);
                    path.horizontalLineTo(9.0f);
                    path.verticalLineTo(5.0f);
                    path.horizontalLineToRelative(2.0f);
                    path.verticalLineTo(7.0f);
                    path.close();
                    path.moveTo(15.0f, 15.0f);
                    path.horizontalLineToRelative(-2.0f);
                    path.verticalLineToRelative(-2.0f);
                    path.horizontalLineToRelative(2.0f);
                    path.verticalLineTo(15.0f);
                    path.close();
                    path.moveTo(15.0f, 11.0f);
                    path.horizontalLineToRelative(-2.0f);
                    path.verticalLineTo(9.0f);
                    path.horizontalLineToRelative(2.0f);
                    path.verticalLineTo(11.0f);
                    path.close();
                    path.moveTo(15.0f, 7.0f);
                    path.horizontalLineToRelative(-2.0f);
                    path.verticalLineTo(5.0f);
                    path.horizontalLineToRelative(2.0f);
                    path.verticalLineTo(7.0f);
                    path.close();
                    path.moveTo(19.0f, 19.0f);
                    path.horizontalLineToRelative(-2.0f);
                    path.verticalLineToRelative(-2.0f);
                    path.horizontalLineToRelative(2.0f);
                    path.verticalLineTo(19.0f);
                    path.close();
                    path.moveTo(19.0f, 15.0f);
                    path.horizontalLineToRelative(-2.0f);
                    path.verticalLineToRelative(-2.0f);
                    path.horizontalLineToRelative(2.0f);
                    path.verticalLineTo(15.0f);
                    path.close();
                    // All subpaths in this builder share one solid fill, so the outline and the
                    // window squares are added as a single path.
                    ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                    apartmentIcon = builder.build();
                    ComposableLambdaCompat.apartmentIcon = apartmentIcon;
                }
                // Uses the apartment icon as the leading icon and passes null for the tag and the
                // click callback, so this row has no action.
                ChatUiUtils.renderActionRow(workspaceTitle, subtitle, apartmentIcon, placement, null, 0L, null, null, null, composer, 3072, 1008);
                composer.p(false);
            }
            // This divider is drawn in both branches, separating the organization area from the
            // fixed rows that follow.
            ChatUiUtils.renderSpacerRow(0, composer);
            String scheduledTitle = Strings.localize("Scheduled messages");
            ImageVector scheduledIcon = ScheduleIcons.scheduled();
            Object onScheduled = composer.P();
            // The scheduled callback captures nothing, so it is created only when P returns
            // v70.a and is never rebuilt afterwards.
            if (onScheduled == empty) {
                onScheduled = new InitializerSupplier(13);
                composer.k0(onScheduled);
            }
            // Fixed tag "you.scheduled"; unlike the organization rows this call passes no
            // placement.
            ChatUiUtils.renderActionRow(scheduledTitle, null, scheduledIcon, null, "you.scheduled", 0L, null, null, (n61) onScheduled, composer, 805330944, 490);
            ChatUiUtils.renderSpacerRow(0, composer);
            String accountTitle = Strings.localize("Account & organization");
            ImageVector accountIcon = IconProvider.manageAccountsIcon;
            // Same lazy static cache as the apartment icon, kept in
            // IconProvider.manageAccountsIcon.
            if (accountIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.ManageAccounts", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = Dimens.defaultSize;
                long black;
                SolidColor fill = new SolidColor(black = h20.b);
                PathBuilder path = new PathBuilder();
                path.moveTo(4.0f, 18.0f);
                path.verticalLineToRelative(-0.65f);
                path.curveToRelative(0.0f, -0.34f, 0.16f, -0.66f, 0.41f, -0.81f);
                path.curveTo(6.1f, 15.53f, 8.03f, 15.0f, 10.0f, 15.0f);
                path.curveToRelative(0.03f, 0.0f, 0.05f, 0.0f, 0.08f, 0.01f);
                path.curveToRelative(0.1f, -0.7f, 0.3f, -1.37f, 0.59f, -1.98f);
                path.curveTo(10.45f, 13.01f, 10.23f, 13.0f, 10.0f, 13.0f);
                path.curveToRelative(-2.42f, 0.0f, -4.68f, 0.67f, -6.61f, 1.82f);
                path.curveTo(2.51f, 15.34f, 2.0f, 16.32f, 2.0f, 17.35f);
                path.verticalLineTo(20.0f);
                path.horizontalLineToRelative(9.26f);
                path.curveToRelative(-0.42f, -0.6f, -0.75f, -1.28f, -0.97f, -2.0f);
                path.horizontalLineTo(4.0f);
                path.close();
                // The body outline, the head and the gear are added as three separate paths, each
                // with its own solid fill of the same black.
                ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                SolidColor headFill = new SolidColor(black);
                PathBuilder headPath = SyntheticOutline.startPath(10.0f, 12.0f);
                headPath.curveToRelative(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
                headPath.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f);
                headPath.curveTo(7.79f, 4.0f, 6.0f, 5.79f, 6.0f, 8.0f);
                headPath.reflectiveCurveTo(7.79f, 12.0f, 10.0f, 12.0f);
                headPath.close();
                headPath.moveTo(10.0f, 6.0f);
                headPath.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
                headPath.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
                headPath.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                headPath.reflectiveCurveTo(8.9f, 6.0f, 10.0f, 6.0f);
                headPath.close();
                ImageVectorBuilder.addPath(builder, headPath.getNodes(), headFill);
                SolidColor gearFill = new SolidColor(black);
                PathBuilder gearPath = SyntheticOutline.startPath(20.75f, 16.0f);
                gearPath.curveToRelative(0.0f, -0.22f, -0.03f, -0.42f, -0.06f, -0.63f);
                gearPath.lineToRelative(1.14f, -1.01f);
                gearPath.lineToRelative(-1.0f, -1.73f);
                gearPath.lineToRelative(-1.45f, 0.49f);
                gearPath.curveToRelative(-0.32f, -0.27f, -0.68f, -0.48f, -1.08f, -0.63f);
                gearPath.lineTo(18.0f, 11.0f);
                gearPath.horizontalLineToRelative(-2.0f);
                gearPath.lineToRelative(-0.3f, 1.49f);
                gearPath.curveToRelative(-0.4f, 0.15f, -0.76f, 0.36f, -1.08f, 0.63f);
                gearPath.lineToRelative(-1.45f, -0.49f);
                gearPath.lineToRelative(-1.0f, 1.73f);
                gearPath.lineToRelative(1.14f, 1.01f);
                gearPath.curveToRelative(-0.03f, 0.21f, -0.06f, 0.41f, -0.06f, 0.63f);
                gearPath.reflectiveCurveToRelative(0.03f, 0.42f, 0.06f, 0.63f);
                gearPath.lineToRelative(-1.14f, 1.01f);
                gearPath.lineToRelative(1.0f, 1.73f);
                gearPath.lineToRelative(1.45f, -0.49f);
                gearPath.curveToRelative(0.32f, 0.27f, 0.68f, 0.48f, 1.08f, 0.63f);
                gearPath.lineTo(16.0f, 21.0f);
                gearPath.horizontalLineToRelative(2.0f);
                gearPath.lineToRelative(0.3f, -1.49f);
                gearPath.curveToRelative(0.4f, -0.15f, 0.76f, -0.36f, 1.08f, -0.63f);
                gearPath.lineToRelative(1.45f, 0.49f);
                gearPath.lineToRelative(1.0f, -1.73f);
                gearPath.lineToRelative(-1.14f, -1.01f);
                gearPath.curveTo(20.72f, 16.42f, 20.75f, 16.22f, 20.75f, 16.0f);
                gearPath.close();
                gearPath.moveTo(17.0f, 18.0f);
                gearPath.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                gearPath.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
                gearPath.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
                gearPath.reflectiveCurveTo(18.1f, 18.0f, 17.0f, 18.0f);
                gearPath.close();
                ImageVectorBuilder.addPath(builder, gearPath.getNodes(), gearFill);
                accountIcon = builder.build();
                IconProvider.manageAccountsIcon = accountIcon;
            }
            Object onAccount = composer.P();
            // Like the scheduled row, this callback captures nothing and is made once when P
            // returns v70.a.
            if (onAccount == empty) {
                onAccount = new InitializerSupplier(14);
                composer.k0(onAccount);
            }
            // Last row in the list and tagged "you.account"; no divider follows it.
            ChatUiUtils.renderActionRow(accountTitle, null, accountIcon, null, "you.account", 0L, null, null, (n61) onAccount, composer, 805330944, 490);
        } else {
            // When the S test fails, V runs instead and none of the rows are emitted.
            composer.V();
        }
        // Both paths return Unit, so callers never get a value from the rows themselves.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Entry point for every variant: scope, composerArg and changedArg arrive untyped and each
     * branch casts them, and only variant 3 uses scope, as its inner content block.
     */
    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        int variant = this.variant;
        // Locals shared across cases are read once before the switch; most cases use only a few of
        // them.
        Arrangement.Vertical top = aj.c;
        Modifier modifierBase = e62.b;
        Object empty = v70.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Used only in case 8, where it is the false arm of a conditional that already equals the
        // tested condition.
        boolean fallback = false;
        // Cases 0 to 8 are inline, 9 delegates, and every other value, negative ones included,
        // takes the default branch.
        switch (variant) {
            case 0:
                {
                    // Shows a conversation header: a title line rendered from the conversation and
                    // an unread-count caption, stacked in a column with 16 and 12 padding.
                    WorkspaceSync client = (WorkspaceSync) first;
                    ConversationSummary threadSummary = (ConversationSummary) second;
                    int conversationId = threadSummary.conversationId;
                    AppColors appColors = (AppColors) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Same gate as every other case: for changed = 16 the masked bits equal 16 and
                    // the branch is skipped.
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        Modifier padded = rj0.Q(bd3.a, 16.0f, 12.0f);
                        MeasurePolicy column = u20.a(top, gv2.r, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        CompositionLocalMap locals = composer.l();
                        Modifier materialized = ChatUiUtils.reduceModifierChainGrouped(composer, padded);
                        p70.c.getClass();
                        Function0 nodeFactory = o70.b;
                        // Node setup order: e0, then k with the node factory when the composer's S
                        // field is true, otherwise n0; the measure policy, layout ref, hash,
                        // reapply and modifier slots are then set in this fixed sequence.
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        ComposeRuntime.updateNode(o70.f, composer, column);
                        ComposeRuntime.updateNode(o70.e, composer, locals);
                        // The hash stored in the node is Long.hashCode of composer.T, computed
                        // before the node is opened.
                        Integer hash = hashCode;
                        ComposeRuntime.updateNode(o70.g, composer, hash);
                        ComposeRuntime.reconcileNode(composer, o70.h);
                        ComposeRuntime.updateNode(o70.d, composer, materialized);
                        // The title text comes from the settings renderer; if the client has no
                        // conversation for this id, or rendering it returns null, a substitute is
                        // built below.
                        Conversation conversation = client.conversation(conversationId);
                        String text;
                        if (conversation == null || (text = client.directory().titleOf(conversation)) == null) {
                            Directory settings = client.directory();
                            JsonElement emptyObject = JsonElement.EMPTY;
                            // The fallback conversation holds four attributes copied from the
                            // summary, id, kind, title and agent, and is passed through the same
                            // render call, so the row shows text even without a loaded
                            // conversation.
                            KeyValuePair[] pairs = new KeyValuePair[4];
                            Integer id = conversationId;
                            pairs[0] = new KeyValuePair("id", id);
                            String kind = threadSummary.kind;
                            pairs[1] = new KeyValuePair("kind", kind);
                            String title = threadSummary.title;
                            pairs[2] = new KeyValuePair("title", title);
                            String agent = threadSummary.agent;
                            pairs[3] = new KeyValuePair("agent", agent);
                            JsonElement attributes = JsonElement.of(MapFactory.mapOf(pairs));
                            text = settings.titleOf(new Conversation(attributes));
                        }
                        // The title uses the title text role tinted with primaryText; the final
                        // 131070 mask is passed unchanged with the otherwise default arguments.
                        pq3.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.withColor(ColorRoleTokens.title, appColors.textPrimary), composer, 0, 0,
                                131070);
                        // The caption formats the unread count, for example 3 becomes "3 unread",
                        // tinted with secondaryText.
                        pq3.b(Strings.format("%d unread", threadSummary.unreadCount), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                LocalAppColors.withColor(ColorRoleTokens.caption, appColors.textSecondary), composer, 0, 0, 131070);
                        // p(true) closes the column opened above, and the trailing call runs after
                        // it, outside the column.
                        composer.p(true);
                        ContextFactory.trailing(null, composer, 0, 1);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    // Draws the toggle header for resolved comments: an expand or collapse icon
                    // plus a "%d resolved" count, and the whole row flips showResolved when
                    // clicked.
                    MutableState showResolved = (MutableState) first;
                    AppColors appColors = (AppColors) third;
                    ArrayList resolvedComments = (ArrayList) second;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        Modifier fillWidth = bd3.a;
                        // The toggle callback captures only showResolved and is created once when
                        // P returns v70.a.
                        Object onToggle = composer.P();
                        if (onToggle == empty) {
                            onToggle = new FlagCallback(25, showResolved);
                            composer.k0(onToggle);
                        }
                        // The clickable full-width row gets a minimum height of 40 and the test
                        // tag "studio.comments.resolved".
                        Modifier tagged = h12.E(bd3.e(Clicks.clickable(fillWidth, false, null, (ActionCallback) onToggle, 15), 40.0f, 0.0f, 2),
                                "studio.comments.resolved");
                        Alignment.Vertical centerVertically = gv2.p;
                        MeasurePolicy row = p13.a(aj.a, centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        CompositionLocalMap locals = composer.l();
                        Modifier materialized = ChatUiUtils.reduceModifierChainGrouped(composer, tagged);
                        p70.c.getClass();
                        Function0 nodeFactory = o70.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        ComposeRuntime.updateNode(o70.f, composer, row);
                        ComposeRuntime.updateNode(o70.e, composer, locals);
                        Integer hash = hashCode;
                        ComposeRuntime.updateNode(o70.g, composer, hash);
                        ComposeRuntime.reconcileNode(composer, o70.h);
                        ComposeRuntime.updateNode(o70.d, composer, materialized);
                        // The icon follows the flag: collapseIcon while resolved comments are
                        // shown, expandIcon while hidden, drawn at size 18 in secondaryText.
                        ImageVector icon = ((Boolean) showResolved.getValue()).booleanValue() ? IconProvider.collapseIcon() : IconProvider.expandIcon();
                        long tint = appColors.textSecondary;
                        og1.a(icon, null, bd3.j(modifierBase, 18.0f), tint, composer, 432, 0);
                        // The count comes from the list size at this pass, so 0 resolved comments
                        // still shows "0 resolved".
                        pq3.b(Strings.format("%d resolved", resolvedComments.size()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                LocalAppColors.withColor(ColorRoleTokens.label, appColors.textSecondary), composer, 0, 0, 131070);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 2:
                {
                    // Draws one counter row, reading the count for key from the HashMap held in
                    // observedCounters.map; a missing key passes a null Integer to counterRow.
                    WorkspaceSync client = (WorkspaceSync) first;
                    ObservedCounters observedCounters = (ObservedCounters) second;
                    Key key = (Key) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        AppUtilsKt.counterRow(client, observedCounters, key, (Integer) ((HashMap) observedCounters.map).get(key), composer, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 3:
                {
                    // Wraps a text field's inner content in a box and overlays the placeholder
                    // while the field is empty.
                    AppColors appColors = (AppColors) third;
                    String placeholder = (String) first;
                    State focused = (MutableState) second;
                    Function2 innerContent = (Function2) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // When bits 1 and 2 of changed are both clear, bit 2 is set if h(innerContent)
                    // is true and bit 1 otherwise; changed = 0 with h false becomes 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.h(innerContent) ? 4 : 2;
                    }
                    // The skip test here uses 0x13 against 18; changed = 18 keeps its bits (18 & 6
                    // = 2) and is skipped, while changed = 2 passes.
                    if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                        MeasurePolicy box = ls.d(gv2.f, false);
                        int hashCode = Long.hashCode(composer.T);
                        CompositionLocalMap locals = composer.l();
                        Modifier materialized = ChatUiUtils.reduceModifierChainGrouped(composer, modifierBase);
                        p70.c.getClass();
                        Function0 nodeFactory = o70.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        ComposeRuntime.updateNode(o70.f, composer, box);
                        ComposeRuntime.updateNode(o70.e, composer, locals);
                        Integer hash = hashCode;
                        ComposeRuntime.updateNode(o70.g, composer, hash);
                        ComposeRuntime.reconcileNode(composer, o70.h);
                        ComposeRuntime.updateNode(o70.d, composer, materialized);
                        // The placeholder appears only when the TextValue's text is empty; the
                        // cast fails if focused does not hold a TextValue.
                        if (((androidx.compose.ui.text.input.TextFieldValue) focused.getValue()).getText().length() == 0) {
                            composer.b0(-267379133);
                            // The placeholder is capped with the 2 and 1 arguments and tinted with
                            // secondaryText; both branches open a b0 group closed by the p(false)
                            // after them.
                            pq3.b(placeholder, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, LocalAppColors.withColor(Typography.bodyLarge, appColors.textSecondary), composer, 0,
                                    24960, 110590);
                        } else {
                            composer.b0(-267275345);
                        }
                        composer.p(false);
                        // Content is drawn after the placeholder, so it sits above it in the box,
                        // and receives changed & 0xe, for example 4 stays 4 and 18 becomes 2.
                        innerContent.invoke(composer, changed & 0xe);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 4:
                {
                    // Draws a kicker with an optional artifact title, where bottom padding and the
                    // title depend on the badge.
                    OptionBadge optionBadge = (OptionBadge) first;
                    Text yiConfig = (Text) second;
                    AppColors appColors = (AppColors) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        // Bottom padding is 6 only for a non-null, visible badge; a null badge or
                        // a hidden one gives 14.
                        float bottom = optionBadge != null && optionBadge.visible ? 6.0f : 14.0f;
                        Modifier base = e62.b;
                        Modifier padded = rj0.T(base, 0.0f, 0.0f, 0.0f, bottom, 7);
                        MeasurePolicy column = u20.a(top, gv2.r, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        CompositionLocalMap locals = composer.l();
                        Modifier materialized = ChatUiUtils.reduceModifierChainGrouped(composer, padded);
                        p70.c.getClass();
                        Function0 nodeFactory = o70.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        ComposeRuntime.updateNode(o70.f, composer, column);
                        ComposeRuntime.updateNode(o70.e, composer, locals);
                        Integer hash = hashCode;
                        ComposeRuntime.updateNode(o70.g, composer, hash);
                        ComposeRuntime.reconcileNode(composer, o70.h);
                        ComposeRuntime.updateNode(o70.d, composer, materialized);
                        KickerViews.kicker(yiConfig, composer, 0);
                        // The artifact title is shown only with a non-null badge that is not
                        // visible and a non-empty title, after a spacer of height 7; a null badge
                        // shows no title.
                        if (optionBadge != null && !optionBadge.visible && yiConfig.getArtifactTitle().length() > 0) {
                            composer.b0(357816397);
                            p51.b(composer, bd3.d(base, 7.0f));
                            pq3.b(yiConfig.getArtifactTitle(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.withColor(ColorRoleTokens.body, appColors.textPrimary), composer,
                                    0, 0, 131070);
                            composer.p(false);
                        } else {
                            composer.b0(357937483);
                            composer.p(false);
                        }
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 5:
                {
                    // Shows a mute button for one organization, and nothing when organization is
                    // null.
                    Organization organization = (Organization) first;
                    MutableState muted = (MutableState) second;
                    OrgItem org = (OrgItem) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        if (organization != null) {
                            composer.b0(116081992);
                            ContentFlags label = ContentFlags.remember(-2048430183, new OrgLambda(16, organization), composer);
                            // Plain | runs all three checks on every pass instead of stopping at
                            // the first true one, and the ContinuationTask is rebuilt if any
                            // returns true or P gives v70.a.
                            boolean invalid = composer.f(muted) | composer.f(org) | composer.h(organization);
                            Object onClick = composer.P();
                            if (invalid || onClick == empty) {
                                onClick = new ContinuationTask(org, organization, muted, 23);
                                composer.k0(onClick);
                            }
                            // The button is tagged "org.mute." plus the organization id, so each
                            // organization's button has a distinct tag.
                            Buttons.actionButton(label, (ActionCallback) onClick, h12.E(modifierBase, "org.mute." + org.id), null, null, false, null, null, composer, 6, 504);
                            composer.p(false);
                        } else {
                            composer.b0(-696157423);
                            composer.p(false);
                        }
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 6:
                {
                    // Passes the staged list, the size of the exportMode list and the kept string
                    // to ContextFactory.summary; each state must hold those exact types.
                    State staged = (MutableState) first;
                    State exportMode = (MutableState) second;
                    State kept = (MutableState) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        ContextFactory.summary((List) staged.getValue(), ((List) exportMode.getValue()).size(), (String) kept.getValue(), composer, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 7:
                {
                    // Builds the language, time zone and optional translation rows, each with its
                    // own callback keyed on its captured input.
                    Context context = (Context) first;
                    CoroutineViewModel viewModel = (CoroutineViewModel) second;
                    Function1 actions = (Function1) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        String languageTitle = Strings.localize("Language");
                        // The language name is written in the default locale itself, for example
                        // "français" under a French default.
                        String displayLanguage = Locale.getDefault().getDisplayLanguage(Locale.getDefault());
                        // Title-case the first letter of the language name.
                        if (displayLanguage.length() > 0) {
                            StringBuilder builder = new StringBuilder();
                            char initial = displayLanguage.charAt(0);
                            Locale locale = Locale.getDefault();
                            String initialText = String.valueOf(initial);
                            String upper = initialText.toUpperCase(locale);
                            // An initial whose uppercase is longer than one character keeps its
                            // first char and lowercases the rest in Locale.ROOT, so "ß" gives "SS"
                            // and then "Ss"; the one character compared against keeps its full
                            // uppercase.
                            if (upper.length() > 1) {
                                if (initial != '\u0149') {
                                    char head = upper.charAt(0);
                                    String rest = upper.substring(1).toLowerCase(Locale.ROOT);
                                    upper = head + rest;
                                }
                            } else {
                                // A one-character uppercase is replaced by the title-case form
                                // only when it matches the root-locale uppercase, so "e" becomes
                                // "E" while a Turkish "i" keeps the locale's dotted capital.
                                String rootText = String.valueOf(initial);
                                String rootUpper = rootText.toUpperCase(Locale.ROOT);
                                if (upper.equals(rootUpper)) {
                                    upper = String.valueOf(Character.toTitleCase(initial));
                                }
                            }
                            // The rest of the name is appended unchanged, so "english" becomes
                            // "English".
                            displayLanguage = builder.append((Object) upper).append(displayLanguage.substring(1))
                                    .toString();
                        }
                        ImageVector languageIcon = LocaleIcons.language;
                        // Same lazy static cache as the other icons, kept in LocaleIcons.language.
                        if (languageIcon == null) {
                            ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Outlined.Language", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = Dimens.defaultSize;
                            long black = h20.b;
                            SolidColor fill = new SolidColor(black);
                            PathBuilder path = SyntheticOutline.startPath(11.99f, 2.0f);
                            path.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                            path.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f);
                            path.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
                            path.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f);
                            path.close();
                            path.moveTo(18.92f, 8.0f);
                            path.horizontalLineToRelative(-2.95f);
                            path.curveToRelative(-0.32f, -1.25f, -0.78f, -2.45f, -1.38f, -3.56f);
                            path.curveToRelative(1.84f, 0.63f, 3.37f, 1.91f, 4.33f, 3.56f);
                            path.close();
                            path.moveTo(12.0f, 4.04f);
                            path.curveToRelative(0.83f, 1.2f, 1.48f, 2.53f, 1.91f, 3.96f);
                            path.horizontalLineToRelative(-3.82f);
                            path.curveToRelative(0.43f, -1.43f, 1.08f, -2.76f, 1.91f, -3.96f);
                            path.close();
                            path.moveTo(4.26f, 14.0f);
                            path.curveTo(4.1f, 13.36f, 4.0f, 12.69f, 4.0f, 12.0f);
                            path.reflectiveCurveToRelative(0.1f, -1.36f, 0.26f, -2.0f);
                            path.horizontalLineToRelative(3.38f);
                            path.curveToRelative(-0.08f, 0.66f, -0.14f, 1.32f, -0.14f, 2.0f);
                            path.reflectiveCurveToRelative(0.06f, 1.34f, 0.14f, 2.0f);
                            path.lineTo(4.26f, 14.0f);
                            path.close();
                            path.moveTo(5.08f, 16.0f);
                            path.horizontalLineToRelative(2.95f);
                            path.curveToRelative(0.32f, 1.25f, 0.78f, 2.45f, 1.38f, 3.56f);
                            path.curveToRelative(-1.84f, -0.63f, -3.37f, -1.9f, -4.33f, -3.56f);
                            path.close();
                            path.moveTo(8.03f, 8.0f);
                            path.lineTo(5.08f, 8.0f);
                            path.curveToRelative(0.96f, -1.66f, 2.49f, -2.93f, 4.33f, -3.56f);
                            path.curveTo(8.81f, 5.55f, 8.35f, 6.75f, 8.03f, 8.0f);
                            path.close();
                            path.moveTo(12.0f, 19.96f);
                            path.curveToRelative(-0.83f, -1.2f, -1.48f, -2.53f, -1.91f, -3.96f);
                            path.horizontalLineToRelative(3.82f);
                            path.curveToRelative(-0.43f, 1.43f, -1.08f, 2.76f, -1.91f, 3.96f);
                            path.close();
                            path.moveTo(14.34f, 14.0f);
                            path.lineTo(9.66f, 14.0f);
                            path.curveToRelative(-0.09f, -0.66f, -0.16f, -1.32f, -0.16f, -2.0f);
                            path.reflectiveCurveToRelative(0.07f, -1.35f, 0.16f, -2.0f);
                            path.horizontalLineToRelative(4.68f);
                            path.curveToRelative(0.09f, 0.65f, 0.16f, 1.32f, 0.16f, 2.0f);
                            path.reflectiveCurveToRelative(-0.07f, 1.34f, -0.16f, 2.0f);
                            path.close();
                            path.moveTo(14.59f, 19.56f);
                            path.curveToRelative(0.6f, -1.11f, 1.06f, -2.31f, 1.38f, -3.56f);
                            path.horizontalLineToRelative(2.95f);
                            path.curveToRelative(-0.96f, 1.65f, -2.49f, 2.93f, -4.33f, 3.56f);
                            path.close();
                            path.moveTo(16.36f, 14.0f);
                            path.curveToRelative(0.08f, -0.66f, 0.14f, -1.32f, 0.14f, -2.0f);
                            path.reflectiveCurveToRelative(-0.06f, -1.34f, -0.14f, -2.0f);
                            path.horizontalLineToRelative(3.38f);
                            path.curveToRelative(0.16f, 0.64f, 0.26f, 1.31f, 0.26f, 2.0f);
                            path.reflectiveCurveToRelative(-0.1f, 1.36f, -0.26f, 2.0f);
                            path.horizontalLineToRelative(-3.38f);
                            path.close();
                            ImageVectorBuilder.addPath(iconBuilder, path.getNodes(), fill);
                            languageIcon = iconBuilder.build();
                            LocaleIcons.language = languageIcon;
                        }
                        // The language callback is rebuilt when h(context) returns true or P gives
                        // v70.a, so a new context is captured.
                        boolean contextChanged = composer.h(context);
                        Object onLanguage = composer.P();
                        if (contextChanged || onLanguage == empty) {
                            onLanguage = new ContextCallback(context, 2);
                            composer.k0(onLanguage);
                        }
                        n61 languageClick = (n61) onLanguage;
                        // TrailingIcon.EXTERNAL is passed for this row, as for the notifications row,
                        // while the time zone and translation rows pass null.
                        ChatUiUtils.renderActionRow(languageTitle, displayLanguage, languageIcon, TrailingIcon.EXTERNAL, "you.language", 0L, null, null, languageClick, composer, 27648, 480);
                        ChatUiUtils.renderSpacerRow(0, composer);
                        String timeZoneTitle = Strings.localize("Time zone");
                        // Any missing step, a null profile, an inactive profile, or a null or
                        // empty zone, leaves timeZone null, which selects the "Automatic" label.
                        ProfileInfo profile = (ProfileInfo) viewModel.profileState.getValue();
                        String timeZone;
                        if (profile != null) {
                            if (!profile.active) {
                                profile = null;
                            }
                            if (profile != null) {
                                timeZone = profile.timeZone;
                                if (timeZone == null || timeZone.length() <= 0) {
                                    timeZone = null;
                                }
                            } else {
                                timeZone = null;
                            }
                        } else {
                            timeZone = null;
                        }
                        String timeZoneLabel;
                        if (timeZone != null) {
                            // Underscores become spaces for display, for example
                            // "America/New_York" is shown as "America/New York".
                            timeZoneLabel = timeZone.replace('_', ' ');
                        } else {
                            timeZoneLabel = Strings.localize("Automatic");
                        }
                        ImageVector timeIcon = AppUtilsKt.accessTimeIcon;
                        if (timeIcon == null) {
                            ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Outlined.AccessTime", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = Dimens.defaultSize;
                            long black = h20.b;
                            SolidColor fill = new SolidColor(black);
                            PathBuilder path = SyntheticOutline.startPath(11.99f, 2.0f);
                            path.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                            path.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f);
                            path.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
                            path.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f);
                            path.close();
                            path.moveTo(12.0f, 20.0f);
                            path.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
                            path.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f);
                            path.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f);
                            path.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f);
                            path.close();
                            path.moveTo(12.5f, 7.0f);
                            path.lineTo(11.0f, 7.0f);
                            path.verticalLineToRelative(6.0f);
                            path.lineToRelative(5.25f, 3.15f);
                            path.lineToRelative(0.75f, -1.23f);
                            path.lineToRelative(-4.5f, -2.67f);
                            path.close();
                            ImageVectorBuilder.addPath(iconBuilder, path.getNodes(), fill);
                            timeIcon = iconBuilder.build();
                            AppUtilsKt.accessTimeIcon = timeIcon;
                        }
                        // The time zone and translation callbacks both capture actions with
                        // different SearchCallback codes, 9 and 10, each in its own remembered
                        // slot.
                        boolean actionsChanged = composer.f(actions);
                        Object onTimeZone = composer.P();
                        if (actionsChanged || onTimeZone == empty) {
                            onTimeZone = new SearchCallback(actions, 9);
                            composer.k0(onTimeZone);
                        }
                        ChatUiUtils.renderActionRow(timeZoneTitle, timeZoneLabel, timeIcon, null, "you.timeZone", 0L, null, null, (n61) onTimeZone, composer, 24576, 488);
                        // The translation row and its divider appear only when resultState holds a
                        // non-null Translation; both branches open and close a b0 group with
                        // different keys.
                        Translation translation = (Translation) viewModel.resultState.getValue();
                        if (translation == null) {
                            composer.b0(-710967538);
                            composer.p(false);
                        } else {
                            composer.b0(-710967537);
                            ChatUiUtils.renderSpacerRow(0, composer);
                            String translateTitle = Strings.localize("Translate messages");
                            // The row subtitle is the display name of the translation's target
                            // language, as the default locale names it.
                            String targetLanguage = Locale.forLanguageTag(translation.lang).getDisplayLanguage();
                            ImageVector translateIcon = Preconditions.translateIcon();
                            boolean translateChanged = composer.f(actions);
                            Object onTranslate = composer.P();
                            if (translateChanged || onTranslate == empty) {
                                onTranslate = new SearchCallback(actions, 10);
                                composer.k0(onTranslate);
                            }
                            ChatUiUtils.renderActionRow(translateTitle, targetLanguage, translateIcon, null, "you.translate", 0L, null, null, (n61) onTranslate, composer, 24576, 488);
                            composer.p(false);
                        }
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 8:
                {
                    // Shows the notifications row with "On" or "Off" taken from notifEnabled; the
                    // state must hold a Boolean.
                    Context context = (Context) first;
                    NotificationSettings notifPrefs = (NotificationSettings) second;
                    State notifEnabled = (MutableState) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The conditional adds nothing here, since fallback is false, so the test
                    // matches the other cases.
                    if (composer.S(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        String notificationsTitle = Strings.localize("Notifications");
                        String status = Strings.localize(((Boolean) notifEnabled.getValue()).booleanValue() ? "On" : "Off");
                        ImageVector icon = ActivityIcons.notificationsIcon();
                        // Both h calls always run, and the callback is rebuilt when either returns
                        // true or P gives v70.a.
                        boolean invalid = composer.h(context) | composer.h(notifPrefs);
                        Object onClick = composer.P();
                        if (invalid || onClick == empty) {
                            onClick = new NotificationCallback(20, context, notifPrefs);
                            composer.k0(onClick);
                        }
                        n61 notificationsClick = (n61) onClick;
                        ChatUiUtils.renderActionRow(notificationsTitle, status, icon, TrailingIcon.EXTERNAL, "you.notifications", 0L, null, null, notificationsClick, composer, 27648, 480);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 9:
                // Variant 9 keeps its long organization logic in a separate method and passes all
                // three arguments through unchanged.
                return buildSettingsContent(scope, composerArg, changedArg);
            default:
                {
                    // Default case: a switch row built from viewModel and appColors, a divider,
                    // then the open-source licences row.
                    Function1 actions = (Function1) first;
                    CoroutineViewModel viewModel = (CoroutineViewModel) second;
                    AppColors appColors = (AppColors) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        // The switch row is wrapped by renderFieldComposable with 48 as its first
                        // argument.
                        UtilityHelpers.renderFieldComposable(48, ContentFlags.remember(-2137381289, new SwitchLambda(0, viewModel, appColors), composer), composer, null);
                        ChatUiUtils.renderSpacerRow(0, composer);
                        String licencesTitle = Strings.localize("Open-source licences");
                        ImageVector icon = ComposableLambdaCompat.licencesIcon();
                        boolean actionsChanged = composer.f(actions);
                        Object onClick = composer.P();
                        // The licences callback is rebuilt only when f(actions) returns true or P
                        // returns v70.a.
                        if (actionsChanged || onClick == empty) {
                            onClick = new SearchCallback(actions, 7);
                            composer.k0(onClick);
                        }
                        ChatUiUtils.renderActionRow(licencesTitle, null, icon, null, "you.licences", 0L, null, null, (n61) onClick, composer, 24576, 490);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the variant 1 callable; resolvedComments goes into second, so case 1 reads the list
     * from there and the flag from first.
     */
    public SettingsLambda(MutableState showResolved, AppColors appColors, ArrayList resolvedComments) {
        variant = 1;
        this.first = showResolved;
        this.third = appColors;
        this.second = resolvedComments;
    }

    /**
     * General constructor used by every variant without its own constructor; the caller must pass
     * objects that match what that variant's case casts.
     */
    public SettingsLambda(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds the variant 3 callable, placing placeholder in first and the text state in second to
     * match the casts in case 3.
     */
    public SettingsLambda(AppColors appColors, String placeholder, MutableState focused) {
        variant = 3;
        this.third = appColors;
        this.first = placeholder;
        this.second = focused;
    }
}
