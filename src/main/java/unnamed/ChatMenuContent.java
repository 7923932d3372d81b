/*
 * Renders one of three menu bodies as a composable function, chosen by mode, which each
 * constructor fixes: 0 for a chat row's action buttons or its move menu, 1 for a section's sort
 * and edit menu, and 2 for a translation language list. The eight fields are shared slots whose
 * types depend on the mode, so invoke casts them back case by case. Every case reads the composer
 * and flags from its arguments, then either renders or skips the group. It builds click callbacks
 * that the composer stores and reuses, and it always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChatMenuContent implements kotlin.jvm.functions.Function3 {
    /**
     * Set only by the constructors, to 0, 1 or 2; invoke treats every value other than 0 and 1 as
     * the translation case.
     */
    public final int mode;
    /**
     * Untyped slot, like the other Object fields: each constructor stores a different type here
     * and invoke casts by mode, so a constructor and its case must change together.
     */
    public final Object scope;
    /**
     * The only slot with the same type and meaning in all three modes.
     */
    public final WorkspaceSync navigator;
    public final Object chat;
    public final Object attachment;
    public final Object expandedState;
    public final Object hiddenState;
    public final Object viewState;

    /**
     * Mode 0: action is the move target and may be null, which hides both the move button and the
     * move menu. account is the Boolean flag that switches to the move menu. account2 goes into
     * every button callback, and statusWords may be null to leave out the header.
     */
    public ChatMenuContent(Action action, WorkspaceSync workspaceSync, Conversation conversation, StatusWords statusWords, Account account, Account account2, AppColors appColors) {
        this.mode = 0;
        this.scope = action;
        this.navigator = workspaceSync;
        this.chat = conversation;
        this.attachment = statusWords;
        this.expandedState = account;
        this.hiddenState = account2;
        this.viewState = appColors;
    }

    /**
     * Mode 1: the section, a callback shared by every item callback and by sectionItems, the
     * rename action (kept in scope), the map holder for sectionItems, colors for the delete item
     * and the delete action (kept in hiddenState).
     */
    public ChatMenuContent(RailEntry sectionState, WorkspaceSync workspaceSync, ActionCallback actionCallback, Action action, MapHolder mapHolder, AppColors appColors, Action action2) {
        this.mode = 1;
        this.chat = sectionState;
        this.navigator = workspaceSync;
        this.attachment = actionCallback;
        this.scope = action;
        this.expandedState = mapHolder;
        this.viewState = appColors;
        this.hiddenState = action2;
    }

    /**
     * Mode 2: detailResult may be null, which selects the Off row and the default language list.
     * The parameter named attachment is a callback and lands in viewState, while
     * coroutineViewModel lands in attachment.
     */
    public ChatMenuContent(DetailResult detailResult, Theme theme, WorkspaceSync navigator, CoroutineViewModel coroutineViewModel, ActionCallback attachment, Account expandedState, Account hiddenState) {
        this.mode = 2;
        this.scope = detailResult;
        this.chat = theme;
        this.navigator = navigator;
        this.attachment = coroutineViewModel;
        this.viewState = attachment;
        this.expandedState = expandedState;
        this.hiddenState = hiddenState;
    }

    @Override // unnamed.ComposeFunction
    public final Object invoke(Object destructured, Object arg1, Object arg2) {
        List languages;
        Unit unit = Unit.INSTANCE;
        final int i = 1;
        final int i2 = 0;
        // Starts null so the translation case can detect a missing or empty language list and fall
        // back to defaults.
        List payload = null;
        switch (this.mode) {
            case 0:
                androidx.compose.foundation.layout.ColumnScope composeScope = (androidx.compose.foundation.layout.ColumnScope) destructured;
                Composer composer = (Composer) arg1;
                int i3 = ((Integer) arg2).intValue();
                composeScope.getClass();
                // When shouldUpdate returns false the case only calls skipToGroupEnd and builds
                // nothing. Its second argument is false only when bits 0 and 4 of the flags equal
                // exactly 16: flags 16 gives 16 & 17 = 16, so false, while flags 0 or 17 give
                // true. The first argument is the lowest bit.
                if (composer.shouldUpdate((i3 & 1) | 0, (i3 & 17) != 16)) {
                    Action action = (Action) this.scope;
                    // The move menu replaces the buttons only while the flag reads true and a move
                    // action exists; a true flag with a null action still shows the buttons.
                    if (((Boolean) ((Account) this.expandedState).getValue()).booleanValue() && action != null) {
                        composer.startGroup(-1955802321);
                        WorkspaceSync workspaceSync = (WorkspaceSync) this.navigator;
                        // Created once and then reused, because no input is checked for change; it
                        // captures the two Account objects themselves, so later value changes
                        // reach it through them.
                        Object moveCallback = composer.rememberedValue();
                        if (moveCallback == ComposerSentinels.EMPTY) {
                            moveCallback = new ActionLambda(3, this.hiddenState, this.expandedState);
                            composer.updateRememberedValue(moveCallback);
                        }
                        ChatMenus.moveMenu(workspaceSync, (Conversation) this.chat, (ActionCallback) moveCallback, action, composer, 384);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-500213896);
                        Conversation conversation = (Conversation) this.chat;
                        StatusWords statusWords = (StatusWords) this.attachment;
                        // An empty group is still opened and closed when there is no status
                        // header, so each branch keeps its own group key and the structure stays
                        // balanced.
                        if (statusWords == null) {
                            composer.startGroup(-500226328);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-500226327);
                            ChatMenus.statusHeader(statusWords, composer, i2);
                            composer.endGroup(false);
                        }
                        // The first button always appears; its label and callback use variant 0 of
                        // LabelLambda and ActionLambda, and the second button uses variant 1 of
                        // the same classes.
                        ContentFlags composableLambda = CloseIcons.composableLambda(-833241193, new LabelLambda(conversation, i2), composer);
                        WorkspaceSync workspaceSync2 = (WorkspaceSync) this.navigator;
                        // The callback is rebuilt when the navigator or conversation instance
                        // changes or nothing is stored yet; otherwise the stored one keeps its
                        // captured values.
                        boolean changedInstance = composer.changedInstance(workspaceSync2) | composer.changedInstance(conversation);
                        Object rememberedValue = composer.rememberedValue();
                        if (changedInstance || rememberedValue == ComposerSentinels.EMPTY) {
                            rememberedValue = new ActionLambda((Conversation) this.chat, workspaceSync2, (Account) this.hiddenState, i2);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        IconButtons.render(composableLambda, (ActionCallback) rememberedValue, null, null, null, false, null, null, composer, 6, 508);
                        Conversation conversation2 = (Conversation) this.chat;
                        // The second button is left out for SELF conversations, with an empty
                        // group in its place.
                        if (conversation2.kind != ChannelType.SELF) {
                            composer.startGroup(-1955791690);
                            ContentFlags composableLambda2 = CloseIcons.composableLambda(-814539598, new LabelLambda(conversation2, i), composer);
                            boolean changedInstance2 = composer.changedInstance(workspaceSync2) | composer.changedInstance(conversation2);
                            Object rememberedValue2 = composer.rememberedValue();
                            if (changedInstance2 || rememberedValue2 == ComposerSentinels.EMPTY) {
                                rememberedValue2 = new ActionLambda((Conversation) this.chat, workspaceSync2, (Account) this.hiddenState, i);
                                composer.updateRememberedValue(rememberedValue2);
                            }
                            IconButtons.render(composableLambda2, (ActionCallback) rememberedValue2, null, null, null, false, null, null, composer, 6, 508);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-499858977);
                            composer.endGroup(false);
                        }
                        ChannelType channelType = ((Conversation) this.chat).kind;
                        // The third button appears only for DM and HUMAN conversations and uses
                        // the three-argument ActionLambda constructor.
                        if (channelType == ChannelType.DM || channelType == ChannelType.HUMAN) {
                            composer.startGroup(-1955784118);
                            ContentFlags contentFlags = ChatMenus.hideIcon;
                            boolean changedInstance3 = composer.changedInstance(workspaceSync2) | composer.changedInstance((Conversation) this.chat);
                            Object rememberedValue3 = composer.rememberedValue();
                            if (changedInstance3 || rememberedValue3 == ComposerSentinels.EMPTY) {
                                rememberedValue3 = new ActionLambda(workspaceSync2, (Account) this.hiddenState, (Conversation) this.chat);
                                composer.updateRememberedValue(rememberedValue3);
                            }
                            IconButtons.render(contentFlags, (ActionCallback) rememberedValue3, null, null, null, false, null, null, composer, 6, 508);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-499574273);
                            composer.endGroup(false);
                        }
                        // The move button needs a move action. Its callback wraps the same flag
                        // that selects the move menu at the top of this case and is stored once,
                        // without change checks.
                        if (action != null) {
                            composer.startGroup(-499473213);
                            androidx.compose.ui.Modifier labeled = CloseIcons.testTag(Empty.INSTANCE, "chats.row.move");
                            ContentFlags contentFlags2 = ChatMenus.moveIcon;
                            Object rememberedValue4 = composer.rememberedValue();
                            if (rememberedValue4 == ComposerSentinels.EMPTY) {
                                rememberedValue4 = new StateFlagAction(10, (Account) this.expandedState);
                                composer.updateRememberedValue(rememberedValue4);
                            }
                            IconButtons.render(contentFlags2, (ActionCallback) rememberedValue4, labeled, null, CloseIcons.composableLambda(1177099886, new ActionSheetContent(4, (AppColors) this.viewState), composer), false, null, null, composer, 25014, 488);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-499261793);
                            composer.endGroup(false);
                        }
                        // Closes the outer group opened for the button branch; it must stay paired
                        // with that startGroup.
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                androidx.compose.foundation.layout.ColumnScope composeScope2 = (androidx.compose.foundation.layout.ColumnScope) destructured;
                Composer composer2 = (Composer) arg1;
                int i4 = ((Integer) arg2).intValue();
                composeScope2.getClass();
                if (composer2.shouldUpdate((i4 & 1) | 0, (i4 & 17) != 16)) {
                    // Sort choices in display order: Recency and A–Z always, Custom appended only
                    // while the section already uses CUSTOM, so Custom is offered only as the
                    // current order.
                    ChatMenus.sectionHeader(Strings.localize("Sort"), composer2, 0);
                    ArrayList listOfVarargs = ChatUiUtils.arrayListOf(new kotlin.Pair[]{new kotlin.Pair(SortOrder.RECENT, Strings.localize("Recency")), new kotlin.Pair(SortOrder.NAME, Strings.localize("A–Z"))});
                    RailEntry sectionState = (RailEntry) this.chat;
                    SectionInfo sectionInfo = sectionState.section;
                    SortOrder sortOrder = sectionInfo.sortOrder;
                    SortOrder sortOrder2 = SortOrder.CUSTOM;
                    if (sortOrder == sortOrder2) {
                        listOfVarargs.add(new kotlin.Pair(sortOrder2, Strings.localize("Custom")));
                    }
                    composer2.startGroup(1080514288);
                    int size = listOfVarargs.size();
                    int i5 = 0;
                    // One radio item per choice, selected when its order equals the current one.
                    // For a section sorted A–Z this gives Recency unselected, A–Z selected and no
                    // Custom row.
                    while (i5 < size) {
                        kotlin.Pair param = (kotlin.Pair) listOfVarargs.get(i5);
                        i5++;
                        kotlin.Pair param2 = param;
                        SortOrder sortOrder3 = (SortOrder) param2.getFirst();
                        String str = (String) param2.getSecond();
                        boolean z = sortOrder == sortOrder3;
                        WorkspaceSync workspaceSync3 = (WorkspaceSync) this.navigator;
                        int i6 = i5;
                        // The order's ordinal is part of the change check, so a row's stored
                        // callback is rebuilt if a different order lands in that row.
                        boolean changedInstance4 = composer2.changedInstance(workspaceSync3) | composer2.changedInstance(sectionState) | composer2.changedInt(sortOrder3.ordinal());
                        Object rememberedValue5 = composer2.rememberedValue();
                        if (changedInstance4 || rememberedValue5 == ComposerSentinels.EMPTY) {
                            rememberedValue5 = new ContinuationTask(workspaceSync3, sectionState, sortOrder3, 9);
                            composer2.updateRememberedValue(rememberedValue5);
                        }
                        ChatMenus.radioItem(0, 4, (ActionCallback) rememberedValue5, composer2, null, str, z);
                        i5 = i6;
                    }
                    composer2.endGroup(false);
                    Objects2.spacer(null, 0.0f, 0L, composer2, 0, 7);
                    String str2 = Strings.localize("Rename…");
                    ActionCallback actionCallback = (ActionCallback) this.attachment;
                    Action action2 = (Action) this.scope;
                    // Rename uses the Action held in scope with DeleteLambda variant 0; Delete
                    // further down uses the Action held in hiddenState with variant 1.
                    boolean changedInstance5 = composer2.changed(actionCallback) | composer2.changed(action2) | composer2.changedInstance(sectionState);
                    Object rememberedValue6 = composer2.rememberedValue();
                    if (changedInstance5 || rememberedValue6 == ComposerSentinels.EMPTY) {
                        rememberedValue6 = new DeleteLambda((ActionCallback) this.attachment, (Action) this.scope, (RailEntry) this.chat, i2);
                        composer2.updateRememberedValue(rememberedValue6);
                    }
                    ActionCallback actionCallback2 = (ActionCallback) rememberedValue6;
                    ChatMenus.menuItem(str2, "chats.secmenu.rename", 0L, actionCallback2, composer2, 48, 4);
                    WorkspaceSync workspaceSync4 = (WorkspaceSync) this.navigator;
                    MapHolder mapHolder = (MapHolder) this.expandedState;
                    // sectionItems receives the section's label and the shared callback, and its
                    // items sit between Rename and the fold item.
                    ChatMenus.sectionItems(workspaceSync4, mapHolder, sectionInfo.label(), (ActionCallback) this.attachment, composer2, 0);
                    // Reads Collapse while collapsedState is null and Expand otherwise.
                    String str3 = Strings.localize(sectionState.collapsedState == null ? "Collapse" : "Expand");
                    ActionCallback actionCallback3 = (ActionCallback) this.attachment;
                    boolean changedInstance6 = composer2.changed(actionCallback3) | composer2.changedInstance(workspaceSync4) | composer2.changedInstance(sectionState);
                    Object rememberedValue7 = composer2.rememberedValue();
                    if (changedInstance6 || rememberedValue7 == ComposerSentinels.EMPTY) {
                        rememberedValue7 = new ContinuationTask((ActionCallback) this.attachment, (WorkspaceSync) this.navigator, (RailEntry) this.chat, 10);
                        composer2.updateRememberedValue(rememberedValue7);
                    }
                    ChatMenus.menuItem(str3, "chats.secmenu.fold", 0L, (ActionCallback) rememberedValue7, composer2, 48, 4);
                    Objects2.spacer(null, 0.0f, 0L, composer2, 0, 7);
                    String str4 = Strings.localize("Delete section…");
                    // The delete item passes deleteId from the colors as its third argument, where
                    // the other items pass 0L.
                    long j = ((AppColors) this.viewState).danger;
                    ActionCallback actionCallback4 = (ActionCallback) this.attachment;
                    Action action3 = (Action) this.hiddenState;
                    boolean changedInstance7 = composer2.changed(actionCallback4) | composer2.changed(action3) | composer2.changedInstance(sectionState);
                    Object rememberedValue8 = composer2.rememberedValue();
                    if (changedInstance7 || rememberedValue8 == ComposerSentinels.EMPTY) {
                        rememberedValue8 = new DeleteLambda((ActionCallback) this.attachment, (Action) this.hiddenState, (RailEntry) this.chat, i);
                        composer2.updateRememberedValue(rememberedValue8);
                    }
                    ChatMenus.menuItem(str4, "chats.secmenu.delete", j, (ActionCallback) rememberedValue8, composer2, 48, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                androidx.compose.foundation.layout.ColumnScope composeScope3 = (androidx.compose.foundation.layout.ColumnScope) destructured;
                Composer composer3 = (Composer) arg1;
                int i7 = ((Integer) arg2).intValue();
                composeScope3.getClass();
                if (composer3.shouldUpdate((i7 & 1) | 0, (i7 & 17) != 16)) {
                    // The Off row is selected when there is no detail result or it has no selected
                    // language. Its fifth flag is set when the Account value equals an empty
                    // string.
                    String str5 = Strings.localize("Off (show messages as written)");
                    DetailResult detailResult = (DetailResult) this.scope;
                    boolean z2 = (detailResult != null ? detailResult.getSelected() : null) == null;
                    Account account = (Account) this.expandedState;
                    boolean equal = Objects2.areEqual((String) account.getValue(), "");
                    Theme theme = (Theme) this.chat;
                    WorkspaceSync navigation = this.navigator;
                    CoroutineViewModel coroutineViewModel = (CoroutineViewModel) this.attachment;
                    ActionCallback actionCallback5 = (ActionCallback) this.viewState;
                    // The theme, navigator and view model are compared by instance and the
                    // callback with changed. The two Accounts are not checked, so a new Account
                    // instance alone does not rebuild the callback.
                    boolean changed = composer3.changedInstance(theme) | composer3.changedInstance(navigation) | composer3.changedInstance(coroutineViewModel) | composer3.changed(actionCallback5);
                    Object rememberedValue9 = composer3.rememberedValue();
                    if (changed || rememberedValue9 == ComposerSentinels.EMPTY) {
                        rememberedValue9 = new TranslateLambda((Theme) this.chat, (Account) this.expandedState, (Account) this.hiddenState, navigation, coroutineViewModel, actionCallback5);
                        composer3.updateRememberedValue(rememberedValue9);
                    }
                    ChatUiUtils.renderConversationItem(str5, null, z2, "you.translate.off", equal, (n61) rememberedValue9, composer3, 3072, 2);
                    // Languages come from the detail result only when that list exists and is not
                    // empty. A null result, a null list or an empty list all fall back to en, es
                    // and zh; an empty list leaves payload null, which triggers the inner
                    // fallback.
                    if (detailResult != null && (languages = detailResult.getLanguages()) != null) {
                        if (!languages.isEmpty()) {
                            payload = languages;
                        }
                        if (payload == null) {
                            payload = ChatUiUtils.listOfVarargs(new String[]{"en", "es", "zh"});
                        }
                    } else {
                        payload = ChatUiUtils.listOfVarargs(new String[]{"en", "es", "zh"});
                    }
                    // Each language row is preceded by a spacer row, so the first spacer separates
                    // it from the Off row.
                    Iterator it = payload.iterator();
                    while (it.hasNext()) {
                        String str6 = (String) it.next();
                        ChatUiUtils.renderSpacerRow(0, composer3);
                        String languageName = IconCache.languageName(str6);
                        DetailResult detailResult2 = (DetailResult) this.scope;
                        // A row is selected when its code equals the result's selected code. Its
                        // fifth flag compares the code with the Account's current value instead,
                        // so the two can disagree, for example selected es while the Account holds
                        // zh.
                        boolean equal2 = Objects2.areEqual(detailResult2 != null ? detailResult2.getSelected() : null, str6);
                        String build = HashUtils.build("you.translate.", str6);
                        boolean equal3 = Objects2.areEqual((String) ((Account) this.expandedState).getValue(), str6);
                        Theme theme2 = (Theme) this.chat;
                        WorkspaceSync navigation2 = this.navigator;
                        CoroutineViewModel coroutineViewModel2 = (CoroutineViewModel) this.attachment;
                        ActionCallback actionCallback6 = (ActionCallback) this.viewState;
                        // The language code is part of the change check, so a stored callback is
                        // rebuilt when a different code shifts into that row.
                        boolean changed2 = composer3.changedInstance(theme2) | composer3.changedInstance(navigation2) | composer3.changedInstance(coroutineViewModel2) | composer3.changed(actionCallback6) | composer3.changed(str6);
                        Object rememberedValue10 = composer3.rememberedValue();
                        if (changed2 || rememberedValue10 == ComposerSentinels.EMPTY) {
                            rememberedValue10 = new TranslateItemLambda(str6, (Theme) this.chat, (Account) this.expandedState, (Account) this.hiddenState, this.navigator, (CoroutineViewModel) this.attachment, (ActionCallback) this.viewState);
                            composer3.updateRememberedValue(rememberedValue10);
                        }
                        ChatUiUtils.renderConversationItem(languageName, null, equal2, build, equal3, (n61) rememberedValue10, composer3, 0, 2);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
