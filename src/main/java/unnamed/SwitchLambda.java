/*
 * Packs many small two-argument callbacks into one class: the tag chosen at construction picks a
 * branch in invoke, and first and second carry the values that branch captured. Most branches are
 * composable bodies that receive the composer and a changed-bits integer. They either render UI
 * directly or forward their captured values to a shared composable with flags from
 * Constants.changedFlags, and they return kotlin.Unit.INSTANCE. Three branches are comparators that
 * return an int, two are layout callbacks that take a scope holder and constraints, and one sorts
 * released objects for an ObserverRegistry. Branch 6 builds a tag-7 instance of this same class to
 * wrap its subcomposed content.
 */
package unnamed;

import java.text.Collator;
import java.util.Locale;

public final class SwitchLambda implements BiAction {
  /**
   * Picks the branch in invoke; a value outside 0 to 28 falls through to the default conversation
   * comparator.
   */
  public final int tag;
  /**
   * The type of this value depends on tag, and invoke casts it without checking, so a tag paired
   * with the wrong value fails with ClassCastException only when invoked.
   */
  public final Object first;
  /**
   * Like first, its type is fixed by the tag; some branches expect a state, a list item, a String,
   * an Integer or a Collator here.
   */
  public final Object second;

  /**
   * Stores the tag and both values as given; nothing is validated, so wrong pairings only surface
   * when invoke casts them.
   */
  public SwitchLambda(int tag, Object first, Object second) {
    this.tag = tag;
    this.first = first;
    this.second = second;
  }

  // The third argument is not used; the last one selects the branch.
  public SwitchLambda(Object first, Object second, int ignored, int tag) {
    this.tag = tag;
    this.first = first;
    this.second = second;
  }

  /**
   * Every branch casts first, second and both arguments to the types it expects, so callers must
   * pass arguments that match the tag.
   */
  @Override // unnamed.BiAction
  public final Object invoke(Object obj, Object obj2) {
    switch (this.tag) {
      case 0: {
        CoroutineViewModel settingsViewModel = (CoroutineViewModel) this.first;
        AppColors colors = (AppColors) this.second;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The composer decides, from the low bit and from whether the low two bits of changed
        // differ from 2, whether to run the body; when it declines, skipGroup keeps the previous
        // output in place.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
          androidx.compose.ui.Alignment.Horizontal start = gv2.r;
          // The outer column uses top arrangement and start alignment; its policy, key hash,
          // locals and materialized modifier are gathered before startNode so they can be written
          // into the node afterwards.
          androidx.compose.ui.layout.MeasurePolicy columnPolicy = LayoutFactory.column(Arrangements.top, start, composer, 0);
          int keyHash = Long.hashCode(composer.compoundKeyHash);
          androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocals();
          androidx.compose.ui.Modifier modifier = ChatUiUtils.reduceModifierChainGrouped(composer, e62.b);
          androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
          kotlin.jvm.functions.Function0 constructor = ComposeNodeSlots.constructor;
          composer.startNode();
          // A node is created only while the composer is inserting; otherwise the existing node is
          // reused and the setters below overwrite its values.
          if (composer.inserting) {
            composer.createNode(constructor);
          } else {
            composer.useNode();
          }
          // The setters run in the order policy, locals, key hash plus check, then modifier; the
          // nested node further down follows the same order.
          kotlin.jvm.functions.Function2 setPolicy = ComposeNodeSlots.setPolicy;
          ComposeRuntime.updateNode(setPolicy, composer, columnPolicy);
          kotlin.jvm.functions.Function2 setLocals = ComposeNodeSlots.setLocals;
          ComposeRuntime.updateNode(setLocals, composer, locals);
          Integer keyHashValue = keyHash;
          kotlin.jvm.functions.Function2 setKeyHash = ComposeNodeSlots.setKeyHash;
          ComposeRuntime.updateNode(setKeyHash, composer, keyHashValue);
          kotlin.jvm.functions.Function1 check = ComposeNodeSlots.check;
          ComposeRuntime.reconcileNode(composer, check);
          kotlin.jvm.functions.Function2 setModifier = ComposeNodeSlots.setModifier;
          ComposeRuntime.updateNode(setModifier, composer, modifier);
          CoroutineUtils.infoRow(Strings.localize("Hilo for Android"), "2.4 (2401)", true, composer, 384, 0);
          // The server row shows the stored address when one is present, otherwise a status from
          // serverReachable. Example: address null and reachable FALSE gives the localized
          // "unreachable", while address null and reachable TRUE leaves str null, so the row is
          // left out.
          String str = (String) settingsViewModel.serverAddress.getValue();
          androidx.compose.runtime.IntState apiRevision = settingsViewModel.apiRevision;
          if (str == null) {
            Boolean bool = (Boolean) settingsViewModel.serverReachable.getValue();
            if (bool == null) {
              str = Strings.localize("Reading…");
            } else if (bool.equals(Boolean.FALSE)) {
              str = Strings.localize("unreachable");
            } else if (!bool.equals(Boolean.TRUE)) {
              Failures.unexpectedBranch();
              return null;
            } else {
              str = null;
            }
          }
          // Each outcome opens its own keyed group, closed right after, so the composer can tell
          // the with-row and without-row shapes apart; the third infoRow argument is true only
          // when a real address is shown rather than a status.
          if (str != null) {
            composer.startGroup(1275914614);
            ChatUiUtils.renderSpacerRow(0, composer);
            CoroutineUtils.infoRow(Strings.localize("Workspace server"), str, ((String) settingsViewModel.serverAddress.getValue()) != null, composer, 0, 0);
          } else {
            composer.startGroup(1276005909);
          }
          composer.endGroup(false);
          // The revision row appears only for a positive revision; zero or a negative value gives
          // an empty keyed group. Example: current() of 3 shows the text "3".
          if (apiRevision.getIntValue() > 0) {
            composer.startGroup(1276042675);
            ChatUiUtils.renderSpacerRow(0, composer);
            CoroutineUtils.infoRow(Strings.localize("API revision"), String.valueOf(apiRevision.getIntValue()), false, composer, 0, 4);
          } else {
            composer.startGroup(1276106101);
          }
          composer.endGroup(false);
          ChatUiUtils.renderSpacerRow(0, composer);
          // The user-agent block is a second column node nested inside the first, padded 14 by 10,
          // and built with the same create-or-reuse steps.
          androidx.compose.ui.Modifier padded = PaddingModifiers.padding(e62.b, 14.0f, 10.0f);
          androidx.compose.ui.layout.MeasurePolicy agentPolicy = LayoutFactory.column(new SpacedArrangement(3.0f, true, new TextStyleBox(1)), start, composer, 6);
          int agentKeyHash = Long.hashCode(composer.compoundKeyHash);
          androidx.compose.runtime.CompositionLocalMap agentLocals = composer.currentLocals();
          androidx.compose.ui.Modifier agentModifier = ChatUiUtils.reduceModifierChainGrouped(composer, padded);
          composer.startNode();
          if (composer.inserting) {
            composer.createNode(constructor);
          } else {
            composer.useNode();
          }
          ComposeRuntime.updateNode(setPolicy, composer, agentPolicy);
          ComposeRuntime.updateNode(setLocals, composer, agentLocals);
          // This single call stands in for the separate key-hash set and check calls used for the
          // outer node.
          Packet.applyKeyHash(agentKeyHash, composer, setKeyHash, composer, check);
          ComposeRuntime.updateNode(setModifier, composer, agentModifier);
          // The label and value texts share one long parameter list and differ only in the string
          // and in the colors field passed to withColor.
          pq3.b(Strings.localize("User agent"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.withColor(ColorRoleTokens.labelText, colors.accent), composer, 0, 0, 131070);
          pq3.b(AppContext.userAgent, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.withColor(ColorRoleTokens.valueText, colors.subtle), composer, 0, 0, 131070);
          // The first endGroup(true) closes the user-agent node and the second closes the outer
          // column, matching the two startNode calls.
          composer.endGroup(true);
          composer.endGroup(true);
        } else {
          composer.skipGroup();
        }
        return kotlin.Unit.INSTANCE;
      }
      // Branches like this one only unbox the changed value, so a null obj2 throws, and they
      // forward both captured values with flags computed by Constants.changedFlags from a fixed
      // constant.
      case 1: {
        WorkspaceSync workspaceSync = (WorkspaceSync) this.first;
        Conversation conversation = (Conversation) this.second;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        TableEncoder.conversationRow(workspaceSync, conversation, composer, flags);
        return kotlin.Unit.INSTANCE;
      }
      case 2: {
        WorkspaceSync workspaceSync = (WorkspaceSync) this.first;
        ChatMessage activityItem = (ChatMessage) this.second;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        TableEncoder.activityRow(workspaceSync, activityItem, composer, flags);
        return kotlin.Unit.INSTANCE;
      }
      case 3: {
        WorkspaceSync workspaceSync = (WorkspaceSync) this.first;
        ChatMessage replyItem = (ChatMessage) this.second;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Reply rows pass 385 rather than 1 to changedFlags.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
        TableEncoder.replyRow(workspaceSync, replyItem, composer, flags);
        return kotlin.Unit.INSTANCE;
      }
      case 4: {
        WorkspaceSync workspaceSync = (WorkspaceSync) this.first;
        ScheduledMessage scheduledDraft = (ScheduledMessage) this.second;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        TableEncoder.draftRow(workspaceSync, scheduledDraft, composer, flags);
        return kotlin.Unit.INSTANCE;
      }
      case 5: {
        WorkspaceSync workspaceSync = (WorkspaceSync) this.first;
        ThreadItem threadItem = (ThreadItem) this.second;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        TableEncoder.threadRow(workspaceSync, threadItem, composer, flags);
        return kotlin.Unit.INSTANCE;
      }
      // Layout callback: it builds a ConstraintsScope from the scope and the constraint value, wraps the
      // body and span in a tag-7 instance under a fixed key, subcomposes it, and returns whatever
      // backgroundSpec.layout produces from that result and the same constraint value.
      case 6: {
        androidx.compose.ui.layout.MeasurePolicy backgroundSpec = (androidx.compose.ui.layout.MeasurePolicy) this.first;
        ContentFlags body = (ContentFlags) this.second;
        androidx.compose.ui.layout.SubcomposeMeasureScope contentScopeHolder = (androidx.compose.ui.layout.SubcomposeMeasureScope) obj;
        androidx.compose.ui.unit.Constraints constraints = (androidx.compose.ui.unit.Constraints) obj2;
        ConstraintsScope textSpan = new ConstraintsScope(contentScopeHolder, constraints);
        SwitchLambda content = new SwitchLambda(7, body, textSpan);
        return Measuring.layout(backgroundSpec, contentScopeHolder, contentScopeHolder.subcompose(kotlin.Unit.INSTANCE, (kotlin.jvm.functions.Function2) new ContentFlags(-431986394, content, true)), constraints);
      }
      case 7: {
        ContentFlags body = (ContentFlags) this.first;
        ConstraintsScope textSpan = (ConstraintsScope) this.second;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Runs the body captured by branch 6 with its ConstraintsScope, passing 0 as the body's changed
        // bits.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
          body.e(textSpan, composer, 0);
        } else {
          composer.skipGroup();
        }
        return kotlin.Unit.INSTANCE;
      }
      case 8: {
        ScopeWrapper scopeWrapper = (ScopeWrapper) this.first;
        AppColors colors = (AppColors) this.second;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
          // While loading is true, a spinner of size 18 in the accent color takes the place of the
          // call icon; each state uses its own keyed group.
          if ((Boolean) scopeWrapper.loading.getValue()) {
            composer.startGroup(-569705929);
            ProgressIndicators.circular(ModifierFactory.size(e62.b, 18.0f), colors.accent, 2.0f, 0L, 0, 0.0f, composer, 390);
            composer.endGroup(false);
          } else {
            composer.startGroup(-569702967);
            og1.a(WorkCanceller.callIcon(), Strings.localize("Start a Google Meet"), null, colors.onSurface, composer, 0, 4);
            composer.endGroup(false);
          }
        } else {
          composer.skipGroup();
        }
        return kotlin.Unit.INSTANCE;
      }
      case 9: {
        androidx.compose.ui.Modifier modifierChain = (androidx.compose.ui.Modifier) this.first;
        kotlin.jvm.functions.Function1 mapper = (kotlin.jvm.functions.Function1) this.second;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ConversationUi.toolbar(modifierChain, mapper, composer, flags);
        return kotlin.Unit.INSTANCE;
      }
      case 10: {
        CatchupLoader catchupLoader = (CatchupLoader) this.first;
        WorkspaceSync workspaceSync = (WorkspaceSync) this.second;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
          String label = Strings.localize("Check again");
          // The | operator does not short-circuit, so composer.changed is called for both inputs
          // on every pass; the action is rebuilt when either input changed or nothing was stored
          // yet, and reused otherwise.
          boolean inputsChanged = composer.changed(catchupLoader) | composer.changed(workspaceSync);
          Object remembered = composer.rememberedValue();
          if (inputsChanged || remembered == v70.a) {
            remembered = new ActionLambda(11, catchupLoader, workspaceSync);
            composer.updateRememberedValue(remembered);
          }
          ContextFactory.button(384, 24, (ActionCallback) remembered, composer, CloseIcons.testTag(e62.b, "catchup.again"), label, false);
        } else {
          composer.skipGroup();
        }
        return kotlin.Unit.INSTANCE;
      }
      case 11: {
        SelectableOption option = (SelectableOption) this.first;
        String key = (String) this.second;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
          // The check icon is drawn only when this option's key equals the captured key, otherwise
          // an empty keyed group is emitted; option.key must not be null, because equals is called
          // on it.
          if (option.key.equals(key)) {
            composer.startGroup(-983007954);
            og1.a(ChatUiUtils.getCheckIcon(), null, null, ((AppColors) composer.consume(LocalAppColors.key)).onSurface, composer, 48, 4);
          } else {
            composer.startGroup(-408423606);
          }
          composer.endGroup(false);
        } else {
          composer.skipGroup();
        }
        return kotlin.Unit.INSTANCE;
      }
      case 12: {
        WorkspaceSync workspaceSync = (WorkspaceSync) this.first;
        Integer num = (Integer) this.second;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ErrorsKt.countBadge(workspaceSync, num, composer, flags);
        return kotlin.Unit.INSTANCE;
      }
      case 13: {
        WorkspaceSync workspaceSync = (WorkspaceSync) this.first;
        androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.second;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
          Object remembered = composer.rememberedValue();
          // Only the empty marker is checked, so the updater is created once and a different state
          // in second would not replace it later.
          if (remembered == v70.a) {
            remembered = new StateUpdater(8, state);
            composer.updateRememberedValue(remembered);
          }
          ComposeUtils.panel(workspaceSync, (ActionCallback) remembered, composer, 48);
        } else {
          composer.skipGroup();
        }
        return kotlin.Unit.INSTANCE;
      }
      case 14: {
        ComposeLambda composeLambda = (ComposeLambda) this.first;
        LazyListBuilder lazyListBuilder = (LazyListBuilder) this.second;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        composeLambda.emitList(lazyListBuilder, composer, flags);
        return kotlin.Unit.INSTANCE;
      }
      case 15: {
        WorkspaceSync workspaceSync = (WorkspaceSync) this.first;
        SectionState scopeReceiver = (SectionState) this.second;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ChatUiUtils.renderConversationPanel(workspaceSync, scopeReceiver, composer, flags);
        return kotlin.Unit.INSTANCE;
      }
      case 16: {
        VectorContent vectorContent = (VectorContent) this.first;
        androidx.compose.ui.graphics.vector.ImageVector vectorImage = (androidx.compose.ui.graphics.vector.ImageVector) this.second;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        vectorContent.emitVector(vectorImage, composer, flags);
        return kotlin.Unit.INSTANCE;
      }
      case 17: {
        PendingContent pendingContent = (PendingContent) this.first;
        ContinuationImpl2 continuation = (ContinuationImpl2) this.second;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        pendingContent.emitPending(continuation, composer, flags);
        return kotlin.Unit.INSTANCE;
      }
      case 18: {
        androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider menuSource = (androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider) this.first;
        androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession menuState = (androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession) this.second;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
          boolean sourceChanged = composer.changedInstance(menuSource);
          Object remembered = composer.rememberedValue();
          // The derived menu state is recreated when the composer reports a changed menuSource
          // instance, so the popup follows the current source.
          if (sourceChanged || remembered == v70.a) {
            remembered = ComposeRuntime.derivedStateOf(new FunctionRef(0, menuSource, androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 0, 1));
            composer.updateRememberedValue(remembered);
          }
          // The derived state's current value is read on every pass, not only when it is rebuilt.
          ContextMenuPopup.menu(menuState, (androidx.compose.foundation.text.contextmenu.data.TextContextMenuData) ((androidx.compose.runtime.State) remembered).getValue(), composer, 0);
        } else {
          composer.skipGroup();
        }
        return kotlin.Unit.INSTANCE;
      }
      case 19: {
        androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession menuState = (androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession) this.first;
        androidx.compose.foundation.text.contextmenu.data.TextContextMenuData menuData = (androidx.compose.foundation.text.contextmenu.data.TextContextMenuData) this.second;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ContextMenuPopup.menu(menuState, menuData, composer, flags);
        return kotlin.Unit.INSTANCE;
      }
      case 20: {
        String scheduleUuid = (String) this.first;
        kotlin.jvm.functions.Function1 displayWhen = (kotlin.jvm.functions.Function1) this.second;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        TableEncoder.scheduleItem(scheduleUuid, displayWhen, composer, flags);
        return kotlin.Unit.INSTANCE;
      }
      // Not a composable: obj is an index and obj2 an object being handled. RefEntry values are
      // collected in registry.references and ScopeMarker values are ignored. ReleaseTarget values
      // are tracked and then forgotten by the registry, other Releasable values are tracked and
      // then released, and anything else is left alone. An object that is both a ReleaseTarget and
      // a Releasable only goes through forget, because that test comes first.
      case 21: {
        ObserverRegistry registry = (ObserverRegistry) this.first;
        IndexedCallback callback = (IndexedCallback) this.second;
        int intValue = (Integer) obj;
        if (obj2 instanceof RefEntry) {
          RefEntry ref = (RefEntry) obj2;
          registry.references.add(ref);
        } else if (!(obj2 instanceof ScopeMarker)) {
          if (obj2 instanceof ReleaseTarget) {
            IconButtonHolder.track(callback, intValue, obj2);
            registry.forget((ReleaseTarget) obj2);
          } else if (obj2 instanceof Releasable) {
            IconButtonHolder.track(callback, intValue, obj2);
            ((Releasable) obj2).release();
          }
        }
        return kotlin.Unit.INSTANCE;
      }
      case 22: {
        ItemContentFactory factory = (ItemContentFactory) this.first;
        ItemSlot slot = (ItemSlot) this.second;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
          // The current item source is read on every pass, so a moved or removed item is looked up
          // again by its key.
          androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider source = (androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider) factory.sourceState.get();
          int index = slot.index;
          Object key = slot.itemKey;
          // The cached index is stale when it is out of range or points at another key.
          if (index >= source.getItemCount() || !source.getKey(index).equals(key)) {
            // Example: slot.index 5 with a source of 4 items is out of range, so the key is
            // searched for; if it is found at 2, slot.index becomes 2 for the next pass, while -1
            // leaves the old index stored.
            index = source.getIndex(key);
            if (index != -1) {
              slot.index = index;
            }
          }
          // A key that cannot be found gives an empty group under its own key instead of item
          // content.
          if (index != -1) {
            composer.startGroup(-1664741271);
            ItemContentFactory.itemContent(source, factory.holder, index, slot.itemKey, composer, 0);
            composer.endGroup(false);
          } else {
            composer.startGroup(-1664505826);
            composer.endGroup(false);
          }
          boolean slotChanged = composer.changed(slot);
          Object remembered = composer.rememberedValue();
          // The disposal callback is rebuilt when the slot changes, and Effects.disposable is
          // keyed by the item key, so the effect follows that key.
          if (slotChanged || remembered == v70.a) {
            remembered = new TaggedCallback(22, slot);
            composer.updateRememberedValue(remembered);
          }
          IconCache.dispose(key, (kotlin.jvm.functions.Function1) remembered, composer);
        } else {
          composer.skipGroup();
        }
        return kotlin.Unit.INSTANCE;
      }
      // Measure callback: it wraps the factory and scope in a fresh MeasureScopeImpl and returns
      // whatever measureBlock.measure gives for the constraint value.
      case 23: {
        ItemContentFactory factory = (ItemContentFactory) this.first;
        kotlin.jvm.functions.Function2 measureBlock = (kotlin.jvm.functions.Function2) this.second;
        androidx.compose.ui.layout.SubcomposeMeasureScope contentScopeHolder = (androidx.compose.ui.layout.SubcomposeMeasureScope) obj;
        androidx.compose.ui.unit.Constraints constraints = (androidx.compose.ui.unit.Constraints) obj2;
        return measureBlock.invoke(new MeasureScopeImpl(factory, contentScopeHolder), constraints);
      }
      case 24: {
        ContentFlags body = (ContentFlags) this.first;
        Object itemHolder = this.second;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
          // Runs the captured body for one itemHolder, passing 0 as its changed bits.
          body.e(itemHolder, composer, 0);
        } else {
          composer.skipGroup();
        }
        return kotlin.Unit.INSTANCE;
      }
      case 25: {
        Object cacheKey = this.first;
        kotlin.jvm.functions.Function1 source = (kotlin.jvm.functions.Function1) this.second;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        TextResources.cachedContent(cacheKey, source, composer, flags);
        return kotlin.Unit.INSTANCE;
      }
      // Comparator for candidates: handle and label are lowercased with Locale.ROOT before the
      // search, while query is used as given and is not lowercased here.
      case 26: {
        String query = (String) this.first;
        Collator collator = (Collator) this.second;
        Candidate leftConv = (Candidate) obj;
        Candidate rightConv = (Candidate) obj2;
        Locale locale = Locale.ROOT;
        String handle = leftConv.handle;
        String label = leftConv.label;
        String handle2 = rightConv.handle;
        String label2 = rightConv.label;
        boolean rightMatches = false;
        boolean leftMatches = kotlin.text.StringsKt.contains(handle.toLowerCase(locale), query, false) || kotlin.text.StringsKt.contains(label.toLowerCase(locale), query, false);
        if (kotlin.text.StringsKt.contains(handle2.toLowerCase(locale), query, false) || kotlin.text.StringsKt.contains(label2.toLowerCase(locale), query, false)) {
          rightMatches = true;
        }
        // Candidates matching the query come first, the rest are ordered by label.
        if (leftMatches != rightMatches) {
          // Example: with query "an", a left handle "anna" matches and a right candidate whose
          // handle and label both lack "an" does not, so -1 puts left first; when both or neither
          // match, the collator orders them by label.
          return leftMatches ? -1 : 1;
        }
        return collator.compare(label, label2);
      }
      case 27: {
        androidx.compose.runtime.State converting = (androidx.compose.runtime.MutableState) this.first;
        androidx.compose.runtime.MutableState dialogState = (androidx.compose.runtime.MutableState) this.second;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
          String label = Strings.localize("Convert to a channel…");
          androidx.compose.ui.graphics.vector.ImageVector icon = MenuItemHolder.convertIcon();
          // The item is enabled only while converting holds false; the click adapter below is
          // created once from dialogState and then reused.
          boolean enabled = !(Boolean) converting.getValue();
          Object remembered = composer.rememberedValue();
          if (remembered == v70.a) {
            remembered = new ChatMessageAdapter(14, dialogState);
            composer.updateRememberedValue(remembered);
          }
          ConversationUi.menuItem(label, icon, "members.convert", false, enabled, (ActionCallback) remembered, composer, 196992, 8);
        } else {
          composer.skipGroup();
        }
        return kotlin.Unit.INSTANCE;
      }
      case 28: {
        FileItem file = (FileItem) this.first;
        AppColors colors = (AppColors) this.second;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
          // An empty extension shows FILE; otherwise the extension is uppercased with Locale.ROOT
          // and passed through takeFirst with 8, then again with 4 when drawn. Example: if
          // takeFirst keeps leading characters, "jpeg" shows "JPEG" and "markdown" shows "MARK".
          String extension = file.extension().length() == 0 ? "FILE" : kotlin.text.StringsKt.take(file.extension().toUpperCase(Locale.ROOT), 8);
          pq3.b(kotlin.text.StringsKt.take(extension, 4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.textStyle(colors.onSurface, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, LocalAppColors.labelFont, null, androidx.compose.ui.unit.TextUnitKt.getSp(-0.6d), null, 0, 0L, 16777052), composer, 0, 0, 131070);
        } else {
          composer.skipGroup();
        }
        return kotlin.Unit.INSTANCE;
      }
      // Any other tag compares conversations by their collated labels after withoutPrefix with
      // "#", and when the names tie it returns the difference of their positions. Example: equal
      // names at positions 3 and 5 return -2, so the first sorts earlier.
      default: {
        Collator collator = (Collator) this.first;
        kotlin.jvm.functions.Function1 labels = (kotlin.jvm.functions.Function1) this.second;
        Conversation left = (Conversation) obj;
        Conversation right = (Conversation) obj2;
        // These getClass calls throw NullPointerException on a null conversation or label before
        // any comparison takes place.
        left.getClass();
        String leftLabel = (String) labels.invoke(left);
        leftLabel.getClass();
        String leftName = kotlin.text.StringsKt.removePrefix(leftLabel, "#");
        right.getClass();
        String rightLabel = (String) labels.invoke(right);
        rightLabel.getClass();
        int compare = collator.compare(leftName, kotlin.text.StringsKt.removePrefix(rightLabel, "#"));
        return compare == 0 ? left.id - right.id : compare;
      }
    }
  }
}
