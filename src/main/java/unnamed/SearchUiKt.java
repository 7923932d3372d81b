/*
 * Builds a workspace search screen in a Compose-style runtime: a query field, a sideways-scrolling
 * bar of From, In and Date filter chips, a lazy list of matches, and the sheet or dialogs those
 * chips lead to. showSearchScreen is the entry point. It takes a PushSettingsViewModel from a weak
 * per-workspace cache, derives a SearchStatus, and passes holder, results and status into a
 * ResultsList that LazyLists.column renders. The chips are drawn by showSearchFilters and
 * showFilterRow, and their open callbacks wrap a lambda holding the screen's event Account. After
 * the list, the screen maps that event to showSearchResults, ConversationPicker.show or
 * showDateRangeFilter, and the last one nests showDatePicker. Every function opens a restart
 * group, reads remembered slots in a fixed order, either emits or skips, and registers a restart
 * lambda with its own arguments, so slot reads must keep the same order and count on every run.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.TextStyle;

import java.text.Normalizer;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;

/**
 * Abstract holder of static composable functions and three shared corner shapes. No instance state
 * lives here: all state sits in remembered slots, the Account states and PushSettingsViewModel.
 */
public abstract class SearchUiKt {

    /**
     * Pill shape with all four corners at 50 percent, built in the static block; a filter chip's
     * label area is clipped to it while that filter is inactive.
     */
    public static final RoundedCornerShape circleShape;
    /**
     * Corner shape at 9 percent, used to clip the clear area that only appears on an active filter
     * chip.
     */
    public static final RoundedCornerShape mediumCornerShape;
    /**
     * Corner shape at 6 percent, used to clip the chip label while its filter is active and the
     * clear area sits next to it.
     */
    public static final RoundedCornerShape smallCornerShape;

    // Bottom sheet listing people and contacts that can be picked as the "From" filter.
    public static final void showSearchResults(WorkspaceSync workspace, ActionCallback onDismiss, Action onPick,
            Composer composer, int changed) {
        // Opens the restart group that endRestartGroup closes at the end; every path in between
        // must leave groups balanced, or later remembered-slot reads shift onto the wrong values.
        composer.startRestartGroup(1180134681);
        // Each tracked argument adds a change flag in its own bit slot: workspace adds 4 when its
        // instance changed and 2 when not, and onPick adds 256 or 128. onDismiss gets no check
        // here, so its slot carries only the bits the caller passed in changed.
        int dirty = changed | (composer.changedInstance(workspace) ? 4 : 2) | (composer.changedInstance(onPick) ? 256 : 128);
        // Mask 0x93 keeps bit 0 and the low "unchanged" bit of the three argument slots. 146
        // equals 2 + 16 + 128, the value when all three read as unchanged; any other pattern lets
        // the body run, and the else branch keeps the previous output.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppColors colors = (AppColors) composer.consume(LocalAppColors.key);
            // The first read of this slot returns ComposerSentinels.EMPTY, so the query Account is
            // created with an empty string exactly once; later runs get the same instance back,
            // and its value survives recomposition.
            Object rememberedQuery = composer.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            if (rememberedQuery == empty) {
                rememberedQuery = StateFactory.stateOf("");
                composer.updateRememberedValue(rememberedQuery);
            }
            Account queryState = (Account) rememberedQuery;
            List members = workspace.members();
            Map contacts = workspace.directory().contacts;
            String selfId = workspace.directory().currentUserId;
            boolean workspaceChanged = composer.changedInstance(workspace);
            Object rememberedLabel = composer.rememberedValue();
            // The label function captures the workspace, so it is rebuilt only when the workspace
            // instance changes; otherwise the remembered one is reused instead of allocating a new
            // object on every run.
            if (workspaceChanged || rememberedLabel == empty) {
                rememberedLabel = new SearchLambda(workspace, 7);
                composer.updateRememberedValue(rememberedLabel);
            }
            Action labelFor = (Action) rememberedLabel;
            String query = (String) queryState.getValue();
            // seen is shared by both loops, so an id that is both a member and a contact is listed
            // once, as the member option with flag false. Empty ids are dropped in both loops.
            // Example: member "u1" and contact "u1" give one option, labelled by labelFor("u1").
            HashSet seen = new HashSet<>();
            ArrayList options = new ArrayList<>();
            for (ProfileResult member : (List<ProfileResult>) members) {
                String id = member.handle;
                if (id.length() > 0 && seen.add(id)) {
                    options.add(new FilterOption(id, (String) labelFor.invoke(id), false));
                }
            }
            for (Map.Entry entry : (Set<Map.Entry>) contacts.entrySet()) {
                String key = (String) entry.getKey();
                String name = (String) entry.getValue();
                if (key.length() > 0 && seen.add(key)) {
                    // A contact with an empty display name uses its key as the label, so no option
                    // is shown blank.
                    if (name.length() == 0) {
                        name = key;
                    }
                    options.add(new FilterOption(key, name, true));
                }
            }
            // Strip accents and lower-case the query so matching ignores diacritics.
            String normalized = Normalizer.normalize(StringTrimmer.trim(query).toString(), Normalizer.Form.NFD);
            // NFD splits accented letters into a base letter plus combining marks, and \p{Mn}+
            // deletes those marks. Locale.ROOT keeps lower-casing independent of the device
            // locale. Example: "Élan" becomes "E", a mark and "lan", then "Elan", then "elan".
            Pattern marks = Pattern.compile("\\p{Mn}+");
            String stripped = marks.matcher(normalized).replaceAll("");
            String needle = stripped.toLowerCase(Locale.ROOT);
            ArrayList matches = new ArrayList<>();
            int size = options.size();
            int index = 0;
            // An empty needle keeps every option, so the full list shows before anything is typed.
            // Otherwise an option stays when its folded label or folded id contains the needle.
            while (index < size) {
                Object item = options.get(index);
                index++;
                FilterOption option = (FilterOption) item;
                if (needle.length() == 0 || StringTrimmer.contains(DateFormats.fold(option.label), needle, false)
                        || StringTrimmer.contains(DateFormats.fold(option.id), needle, false)) {
                    matches.add(item);
                }
            }
            // The comparator built with selfId is wrapped by a second OptionComparator, and only
            // the sorted copy reaches the sheet; matches itself stays in insertion order, members
            // before contacts.
            OptionComparator bySelf = new OptionComparator(2, selfId);
            List sorted = ListUtils.sortedWith(matches, new OptionComparator(3, bySelf));
            // The sheet content lambda receives colors, the sorted options, onPick, workspace and
            // the query Account. Because the query was read from that Account above, a change to
            // its value re-runs this function and recomputes the filtered list.
            BottomSheets.show(onDismiss, null, null, 0.0F, false, null, colors.background, 0L, 0L, null, null, null,
                    CloseIcons.lambda(-306672901, new FilterSheetContent(colors, sorted, onPick, workspace, queryState, 0),
                            composer),
                    composer, 6, 8126);
        } else {
            // No tracked input changed, so the composer jumps past this group and keeps what it
            // emitted last time.
            composer.skipToGroupEnd();
        }
        // The restart lambda holds the original arguments and changed, so the composer can
        // re-invoke this function on its own; a null scope means there is nothing to register.
        ComposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new PickerRestart(workspace, onDismiss, onPick, changed, 1);
        }
    }

    /**
     * Dialog for an optional start and end date, with a toggle for each bound and a nested
     * single-date calendar. All edits live in remembered Accounts, and onApply reaches only the
     * ComposeMemberListContent done button (kind 3) that receives them.
     */
    public static final void showDateRangeFilter(LocalDate since, LocalDate until, ActionCallback onDismiss,
            kotlin.jvm.functions.Function2 onApply, Composer composer, int changed) {
        composer.startRestartGroup(1410255286);
        // since adds 4 or 2, until 32 or 16, and onApply 2048 or 1024, while onDismiss keeps only
        // the caller's bits. With mask 0x493 the all-unchanged value is 2 + 16 + 128 + 1024 =
        // 1170.
        int dirty = changed | (composer.changedInstance(since) ? 4 : 2) | (composer.changedInstance(until) ? 32 : 16)
                | (composer.changedInstance(onApply) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            AppColors colors = (AppColors) composer.consume(LocalAppColors.key);
            Object rememberedToday = composer.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            // today is captured on the first composition and reused afterwards, so the defaults
            // below stay fixed even if the dialog is left open past midnight.
            if (rememberedToday == empty) {
                rememberedToday = LocalDate.now();
                composer.updateRememberedValue(rememberedToday);
            }
            LocalDate today = (LocalDate) rememberedToday;
            Object rememberedSinceEnabled = composer.rememberedValue();
            if (rememberedSinceEnabled == empty) {
                // The start toggle begins on when a start date exists or when neither bound is
                // set, so an empty filter opens with a start date ready. Examples: (null, null)
                // gives start on and end off; (null, d) gives start off and end on; (s, d) gives
                // both on.
                rememberedSinceEnabled = StateFactory.stateOf(since != null || until == null);
                composer.updateRememberedValue(rememberedSinceEnabled);
            }
            Account sinceEnabled = (Account) rememberedSinceEnabled;
            Object rememberedUntilEnabled = composer.rememberedValue();
            if (rememberedUntilEnabled == empty) {
                rememberedUntilEnabled = StateFactory.stateOf(until != null);
                composer.updateRememberedValue(rememberedUntilEnabled);
            }
            Account untilEnabled = (Account) rememberedUntilEnabled;
            Object rememberedSinceDate = composer.rememberedValue();
            // With no start date, the start field defaults to seven days before today; a missing
            // end defaults to today. These Accounts are created only on the first run, so later
            // changes to since or until do not reset values already edited in the dialog.
            if (rememberedSinceDate == empty) {
                rememberedSinceDate = StateFactory.stateOf(since == null ? today.minusDays(7L) : since);
                composer.updateRememberedValue(rememberedSinceDate);
            }
            Account sinceDate = (Account) rememberedSinceDate;
            Object rememberedUntilDate = composer.rememberedValue();
            if (rememberedUntilDate == empty) {
                rememberedUntilDate = StateFactory.stateOf(until != null ? until : today);
                composer.updateRememberedValue(rememberedUntilDate);
            }
            Account untilDate = (Account) rememberedUntilDate;
            Object rememberedEditing = composer.rememberedValue();
            // editing starts as null, meaning no calendar is open. It goes to DateRangeActions
            // along with the toggles and dates, and is read below to decide whether a calendar is
            // composed.
            if (rememberedEditing == empty) {
                rememberedEditing = StateFactory.stateOf(null);
                composer.updateRememberedValue(rememberedEditing);
            }
            Account editing = (Account) rememberedEditing;
            long background = colors.background;
            ContentFlags content = CloseIcons.lambda(897385982,
                    new ComposeMemberListContent(onApply::invoke, sinceEnabled, sinceDate, untilEnabled, untilDate, colors), composer);
            ContentFlags title = CloseIcons.lambda(352513408, new ScopeLambda(onDismiss, colors, 5), composer);
            ContentFlags icon = CloseIcons.lambda(-192359166, new ThemedLambda(2, colors), composer);
            DateRangeActions actions = new DateRangeActions(sinceEnabled, sinceDate, editing, untilEnabled, untilDate, 5);
            // The content, title, icon and actions lambdas are each wrapped with their own key and
            // handed to the dialog together with onDismiss and the background color.
            AppUtilsKt.dialog(onDismiss, content, null, title, icon, CloseIcons.lambda(-464795453, actions, composer), null,
                    background, 0L, 0L, 0L, null, composer, 1772598, 16020);
            // Non-null while one of the two dates is being picked; true means the start date.
            Boolean editingSince = (Boolean) editing.getValue();
            // Each branch opens a replace group with its own key, so the composer treats "no
            // calendar" and "calendar shown" as different content and never reuses one branch's
            // slots for the other.
            if (editingSince == null) {
                composer.startReplaceGroup(-453562927);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-453562926);
                boolean pickingSince = editingSince;
                LocalDate initial;
                // The calendar opens on the date of the side being edited: the start date when
                // editingSince is true, the end date otherwise.
                if (pickingSince) {
                    initial = (LocalDate) sinceDate.getValue();
                } else {
                    initial = (LocalDate) untilDate.getValue();
                }
                Object rememberedDismiss = composer.rememberedValue();
                // Remembered once with no key, because it captures only the editing Account, whose
                // identity never changes.
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new ClearStateLambda(4, editing);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                ActionCallback dismissPicker = (ActionCallback) rememberedDismiss;
                // The pick handler captures pickingSince together with both date Accounts, so it
                // is rebuilt when the edited side flips; a reused handler would still carry the
                // previous side.
                boolean pickingChanged = composer.changedBoolean(pickingSince);
                Object rememberedPick = composer.rememberedValue();
                if (pickingChanged || rememberedPick == empty) {
                    rememberedPick = new DatePickedHandler(pickingSince, sinceDate, untilDate, editing, 1);
                    composer.updateRememberedValue(rememberedPick);
                }
                // The calendar's dismiss callback is the remembered lambda built around editing,
                // not this dialog's onDismiss.
                showDatePicker(initial, dismissPicker, (Action) rememberedPick, composer, 48);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new FourArgLambda(changed, 13, since, until, onDismiss, onApply);
        }
    }

    /**
     * Single-date calendar dialog in app colors. The date becomes UTC-midnight milliseconds for
     * the picker state, and onConfirm goes only into a button lambda that also holds that state.
     */
    public static final void showDatePicker(LocalDate date, ActionCallback onDismiss, Action onConfirm, Composer composer,
            int changed) {
        composer.startRestartGroup(-1259510231);
        int dirty = changed | (composer.changedInstance(date) ? 4 : 2) | (composer.changedInstance(onConfirm) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppColors colors = (AppColors) composer.consume(LocalAppColors.key);
            // Epoch day times 86,400,000 milliseconds per day gives midnight UTC of that date.
            // Example: epoch day 19,000 gives 1,641,600,000,000 ms.
            Long selectedMillis = date.toEpochDay() * 86400000L;
            SelectableDates defaultValidator = DatePickerConfig.selectableDates;
            IntRange years = DatePickerConfig.years;
            SelectableDates selectable = DatePickerConfig.selectableDates;
            composer.startReplaceGroup(2088426481);
            // The first locale of the current Configuration is read in its own replace group; the
            // saver's restore lambda below gets the same locale.
            Locale locale = ((Configuration) composer.consume(AndroidLocals.localConfiguration)).getLocales().get(0);
            composer.end(false);
            Object[] inputs = new Object[0];
            Saver saver = SaverKt.Saver(new SaveLambda(8), new RestoreLambda(14, selectable, locale));
            // The same millis value fills the first two factory positions and is checked once for
            // each. Along with the year range, a fixed 0, the selectable dates and the locale, any
            // change rebuilds the init factory. The non-short-circuit `|` keeps every check
            // running, so the composer's slot sequence is identical on every pass.
            boolean stateChanged = composer.changed(selectedMillis) | composer.changed(selectedMillis)
                    | composer.changedInstance(years) | composer.changedInt(0) | composer.changed(selectable)
                    | composer.changedInstance(locale);
            Object rememberedInit = composer.rememberedValue();
            if (stateChanged || rememberedInit == ComposerSentinels.EMPTY) {
                DatePickerStateFactory init = new DatePickerStateFactory(selectedMillis, selectedMillis, years, selectable,
                        locale, 4);
                composer.updateRememberedValue(init);
                rememberedInit = init;
            }
            DatePickerState state = (DatePickerState) ComposeRuntime.rememberSaveable(inputs, saver,
                    (ActionCallback) rememberedInit, composer, 0);
            // Written on every run, so the state always holds the current DatePickerConfig
            // selectable dates, whichever path produced the state.
            state.selectableDates.setValue(selectable);
            DatePickerConfig config = DatePickerConfig.INSTANCE;
            long background = colors.background;
            long secondary = colors.textSecondary;
            long primary = colors.textPrimary;
            long muted = colors.textMuted;
            long accent = colors.accent;
            long accentSoft = colors.accentSoft;
            long divider = colors.divider;
            long fallback = ColorUtils.defaultColor;
            ColorScheme scheme = (ColorScheme) composer.consume(ColorSchemes.local);
            // Scheme-level defaults are computed only the first time this scheme instance is seen,
            // then stored back in cachedDatePickerColors. Later runs take the else branch, which
            // opens and closes an empty group so the group structure still lines up.
            DatePickerColors defaults = scheme.cachedDatePickerColors;
            if (defaults == null) {
                composer.startReplaceGroup(642416503);
                long containerDefault = ColorSchemes.fromToken(scheme, ComposeStudioUi.containerRole);
                long titleDefault = ColorSchemes.fromToken(scheme, ComposeStudioUi.titleRole);
                long headlineDefault = ColorSchemes.fromToken(scheme, ComposeStudioUi.headlineRole);
                long weekdayDefault = ColorSchemes.fromToken(scheme, ComposeStudioUi.weekdayRole);
                long subheadDefault = ColorSchemes.fromToken(scheme, ComposeStudioUi.subheadRole);
                long navigationDefault = scheme.secondaryContent;
                ColorRole yearRole = ComposeStudioUi.yearRole;
                long yearDefault = ColorSchemes.fromToken(scheme, yearRole);
                // Disabled variants reuse the enabled role color at 0.38 alpha. For example,
                // yearRole yields both yearDefault and disabledYearDefault.
                long disabledYearDefault = ColorUtils.withAlpha(0.38F, ColorSchemes.fromToken(scheme, yearRole));
                ColorRole currentYearRole = ComposeStudioUi.currentYearRole;
                long currentYearDefault = ColorSchemes.fromToken(scheme, currentYearRole);
                ColorRole selectedYearRole = ComposeStudioUi.selectedYearContentRole;
                long selectedYearDefault = ColorSchemes.fromToken(scheme, selectedYearRole);
                long disabledSelectedYearDefault = ColorUtils.withAlpha(0.38F,
                        ColorSchemes.fromToken(scheme, selectedYearRole));
                ColorRole selectedYearContainerRole = ComposeStudioUi.selectedYearContainerRole;
                long selectedYearContainerDefault = ColorSchemes.fromToken(scheme, selectedYearContainerRole);
                long disabledSelectedYearContainerDefault = ColorUtils.withAlpha(0.38F,
                        ColorSchemes.fromToken(scheme, selectedYearContainerRole));
                ColorRole dayRole = ComposeStudioUi.dayRole;
                long dayDefault = ColorSchemes.fromToken(scheme, dayRole);
                long disabledDayDefault = ColorUtils.withAlpha(0.38F, ColorSchemes.fromToken(scheme, dayRole));
                ColorRole selectedDayRole = ComposeStudioUi.selectedDayContentRole;
                long selectedDayDefault = ColorSchemes.fromToken(scheme, selectedDayRole);
                long disabledSelectedDayDefault = ColorUtils.withAlpha(0.38F,
                        ColorSchemes.fromToken(scheme, selectedDayRole));
                ColorRole selectedDayContainerRole = ComposeStudioUi.selectedDayContainerRole;
                long selectedDayContainerDefault = ColorSchemes.fromToken(scheme, selectedDayContainerRole);
                long disabledSelectedDayContainerDefault = ColorUtils.withAlpha(0.38F,
                        ColorSchemes.fromToken(scheme, selectedDayContainerRole));
                // The today color reads currentYearRole, the same role as the current year, while
                // the today border has its own role.
                long todayDefault = ColorSchemes.fromToken(scheme, currentYearRole);
                long todayBorderDefault = ColorSchemes.fromToken(scheme, ComposeStudioUi.todayBorderRole);
                long rangeContentDefault = ColorSchemes.fromToken(scheme, ComposeStudioUi.rangeContentRole);
                long rangeContainerDefault = ColorSchemes.fromToken(scheme, ComposeStudioUi.rangeContainerRole);
                long dividerDefault = ColorSchemes.fromToken(scheme, CloseIcons.dividerRole);
                TextFieldColors fieldDefaults = FieldColorDefaults.fromScheme(scheme, composer);
                defaults = new DatePickerColors(containerDefault, titleDefault, headlineDefault, weekdayDefault,
                        subheadDefault, navigationDefault, yearDefault, disabledYearDefault, currentYearDefault,
                        selectedYearDefault, disabledSelectedYearDefault, selectedYearContainerDefault,
                        disabledSelectedYearContainerDefault, dayDefault, disabledDayDefault, selectedDayDefault,
                        disabledSelectedDayDefault, selectedDayContainerDefault, disabledSelectedDayContainerDefault,
                        todayDefault, todayBorderDefault, rangeContainerDefault, rangeContentDefault, dividerDefault,
                        fieldDefaults);
                scheme.cachedDatePickerColors = defaults;
                composer.end(false);
            } else {
                composer.startReplaceGroup(642290457);
                composer.end(false);
            }
            // 16L is the unspecified color; those slots fall back to the scheme defaults.
            long container = background != 16L ? background : defaults.containerColor;
            // The condition is written inverted here, as it is for weekday and todayBorder, but
            // the rule is the same as on the surrounding lines: use the app color unless it is
            // 16L.
            long title = secondary == 16L ? defaults.titleColor : secondary;
            long headline = primary != 16L ? primary : defaults.headlineColor;
            long weekday = muted == 16L ? defaults.weekdayColor : muted;
            // Subhead, every disabled slot and both range slots use ColorUtils.defaultColor rather
            // than an app color, and fall back to the scheme only when that value is itself 16L.
            // Example: if accent is 16L, selectedYear and selectedDay become
            // defaults.selectedYearColor and defaults.selectedDayColor.
            long subhead = fallback != 16L ? fallback : defaults.subheadColor;
            long navigation = primary != 16L ? primary : defaults.navigationColor;
            long year = primary != 16L ? primary : defaults.yearColor;
            long disabledYear = fallback != 16L ? fallback : defaults.disabledYearColor;
            long currentYear = primary != 16L ? primary : defaults.currentYearColor;
            long selectedYear = accent != 16L ? accent : defaults.selectedYearColor;
            long disabledSelectedYear = fallback != 16L ? fallback : defaults.disabledSelectedYearColor;
            long selectedYearContainer = accentSoft != 16L ? accentSoft : defaults.selectedYearContainerColor;
            long disabledSelectedYearContainer = fallback != 16L ? fallback : defaults.disabledSelectedYearContainerColor;
            long day = primary != 16L ? primary : defaults.dayColor;
            long disabledDay = fallback != 16L ? fallback : defaults.disabledDayColor;
            long selectedDay = accent != 16L ? accent : defaults.selectedDayColor;
            long disabledSelectedDay = fallback != 16L ? fallback : defaults.disabledSelectedDayColor;
            long selectedDayContainer = accentSoft != 16L ? accentSoft : defaults.selectedDayContainerColor;
            long disabledSelectedDayContainer = fallback != 16L ? fallback : defaults.disabledSelectedDayContainerColor;
            long today = primary != 16L ? primary : defaults.todayColor;
            long todayBorder = primary == 16L ? defaults.todayBorderColor : primary;
            long rangeContainer = fallback != 16L ? fallback : defaults.rangeContainerColor;
            long rangeContent = fallback != 16L ? fallback : defaults.rangeContentColor;
            long dividerColor = divider != 16L ? divider : defaults.dividerColor;
            // Text field colors are never overridden and always come from the scheme defaults.
            TextFieldColors fieldColors = defaults.fieldColors;
            DatePickerColors pickerColors = new DatePickerColors(container, title, headline, weekday, subhead, navigation,
                    year, disabledYear, currentYear, selectedYear, disabledSelectedYear, selectedYearContainer,
                    disabledSelectedYearContainer, day, disabledDay, selectedDay, disabledSelectedDay, selectedDayContainer,
                    disabledSelectedDayContainer, today, todayBorder, rangeContainer, rangeContent, dividerColor,
                    fieldColors);
            // The picker gets onDismiss directly, plus three lambdas: one holding the state,
            // onConfirm and onDismiss, one holding only onDismiss, and a content lambda with the
            // state and the merged colors.
            DatePickers.datePicker(onDismiss,
                    CloseIcons.lambda(-1263218985, new FourArgLambda(state, onConfirm, onDismiss, colors, 14), composer),
                    null, CloseIcons.lambda(-1692877291, new ScopeLambda(onDismiss, colors, 6), composer), null,
                    pickerColors, null, CloseIcons.lambda(1101913760, new TwoArgLambda(13, state, pickerColors), composer),
                    composer, 100666422);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ThreeArgLambda(date, onDismiss, onConfirm, changed, 27);
        }
    }

    /**
     * One settings row with a label, a date button that exists only while checked, and a switch.
     * tag names the date button, and with ".on" appended it names the switch.
     */
    public static final void showFilterChip(String label, boolean checked, Action onCheckedChange, LocalDate date,
            String tag, ActionCallback onDateClick, Composer composer, int changed) {
        composer.startRestartGroup(-175031023);
        // label adds 4 or 2 (compared by equality), checked 32 or 16, and date 2048 or 1024;
        // onCheckedChange, tag and onDateClick use only the caller's bits. Mask 0x12493 covers bit
        // 0 and six slots, and 74898 is the sum of their six "unchanged" bits.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedBoolean(checked) ? 32 : 16)
                | (composer.changedInstance(date) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            AppColors colors = (AppColors) composer.consume(LocalAppColors.key);
            // The row takes the full width with a 48 dp minimum height; children are centred
            // vertically with 8 dp between them.
            Modifier rowModifier = ModifierFactory.heightIn(ModifierFactory.fillWidth, 48.0F, 0.0F, 2);
            TypographyTokens centerVertically = ColorTokens.centerVertically;
            MeasurePolicy rowPolicy = p13.a(new SpacedArrangement(8.0F, true, new TextStyleBox(1)),
                    centerVertically, composer, 54);
            // Layout-node steps repeated throughout this file: read the key hash and current
            // locals, materialize the modifier, create the node only while inserting and reuse it
            // otherwise, then set the measure policy, locals, key hash and modifier. The matching
            // end(true) closes the node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = ChatUiUtils.reduceModifierChainGrouped(composer, rowModifier);
            Function0 factory = ComposeNodeSlots.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateFactory.set(ComposeNodeSlots.measurePolicySetter, composer, rowPolicy);
            StateFactory.set(ComposeNodeSlots.localsSetter, composer, locals);
            Integer hash = keyHash;
            StateFactory.set(ComposeNodeSlots.hashSetter, composer, hash);
            StateFactory.updateKeyHash(composer, ComposeNodeSlots.keyHashUpdater);
            StateFactory.set(ComposeNodeSlots.modifierSetter, composer, materialized);
            TextStyle style = LocalAppColors.withColor(ColorRoleTokens.body, colors.textPrimary);
            // dirty & 0xe forwards only label's change bits to the text call.
            MenuItemCompat.text(label, new ColorAlphaSpec(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    style, composer, dirty & 0xe, 0, 131068);
            Modifier base = e62.b;
            // Each branch uses its own replace-group key, so toggling checked never reuses the
            // date button's slots for the empty branch.
            if (checked) {
                composer.startReplaceGroup(-857107160);
                // The date button is at least 40 dp tall and carries tag itself; its content
                // lambda receives date and colors.
                Buttons.button(onDateClick, CloseIcons.testTag(ModifierFactory.heightIn(base, 40.0F, 0.0F, 2), tag), false,
                        null, null, null, CloseIcons.lambda(-1307787827, new TwoArgLambda(date, colors, 12), composer),
                        composer, 805306374, 508);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-800315411);
                composer.end(false);
            }
            // The switch's test tag is tag plus ".on"; for example "x" becomes "x.on".
            Modifier switchModifier = CloseIcons.testTag(base, tag.concat(".on"));
            long accent = colors.accent;
            long accentSoft = colors.accentSoft;
            Switches.switchControl(checked, onCheckedChange, switchModifier, false,
                    SwitchStyles.colors(accent, accentSoft, accentSoft, colors.textMuted, colors.surface, colors.outline,
                            composer),
                    composer, dirty >> 3 & 0x7e);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ChipRestart(label, checked, onCheckedChange, date, tag, onDateClick, changed);
        }
    }

    /**
     * One search-hit row: a clickable row with an avatar, the result title, and a subtitle made of
     * the localized "document" text plus, when present, the source's display name, followed by an
     * inset divider.
     */
    public static final void showSearchResultItem(WorkspaceSync workspace, SearchHit result, ActionCallback onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(-1992440039);
        // result is compared with changed(), by equality, while workspace and onClick are compared
        // by instance.
        int dirty = changed | (composer.changedInstance(workspace) ? 4 : 2) | (composer.changed(result) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppColors colors = (AppColors) composer.consume(LocalAppColors.key);
            HorizontalAlign start = ColorTokens.start;
            Arrangement.Vertical top = AlignmentSpec.columnTop;
            MeasurePolicy columnPolicy = LayoutFactory.columnPolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier base = e62.b;
            Modifier materialized = ChatUiUtils.reduceModifierChainGrouped(composer, base);
            Function0 factory = ComposeNodeSlots.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = ComposeNodeSlots.measurePolicySetter;
            StateFactory.set(setPolicy, composer, columnPolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeNodeSlots.localsSetter;
            StateFactory.set(setLocals, composer, locals);
            Integer hash = keyHash;
            kotlin.jvm.functions.Function2 setHash = ComposeNodeSlots.hashSetter;
            StateFactory.set(setHash, composer, hash);
            kotlin.jvm.functions.Function1 updateKeyHash = ComposeNodeSlots.keyHashUpdater;
            StateFactory.updateKeyHash(composer, updateKeyHash);
            kotlin.jvm.functions.Function2 setModifier = ComposeNodeSlots.modifierSetter;
            StateFactory.set(setModifier, composer, materialized);
            // The whole width is clickable through onClick, with a 56 dp minimum height and 16 and
            // 6 dp of symmetric padding.
            Modifier rowModifier = PaddingModifiers.symmetric(ModifierFactory.heightIn(
                    Clicks.clickable(ModifierFactory.fillWidth, false, null, onClick, 15), 56.0F, 0.0F, 2), 16.0F,
                    6.0F);
            Integer docId = result.docId;
            String sourceId = result.sourceId;
            // The test tag combines "search.result.doc" with docId, using 0 when docId is null, so
            // every result without a doc id gets the same tag.
            Modifier taggedRow = ComposeRecomposeHelper.testTagWithId("search.result.doc",
                    docId != null ? docId.intValue() : 0, rowModifier);
            TypographyTokens centerVertically = ColorTokens.centerVertically;
            MeasurePolicy rowPolicy = p13.a(new SpacedArrangement(12.0F, true, new TextStyleBox(1)),
                    centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentLocals();
            Modifier rowMaterialized = ChatUiUtils.reduceModifierChainGrouped(composer, taggedRow);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateFactory.set(setPolicy, composer, rowPolicy);
            StateFactory.set(setLocals, composer, rowLocals);
            ComposeRecomposeHelper.setHashAndKey(rowKeyHash, composer, setHash, composer, updateKeyHash);
            StateFactory.set(setModifier, composer, rowMaterialized);
            // A 36 dp avatar whose content lambda is themed by colors.
            ErrorMessageLayout.avatar(36.0F, CloseIcons.lambda(-217059985, new ThemedLambda(3, colors), composer), composer,
                    54);
            ColorAlphaSpec weight = new ColorAlphaSpec(1.0F, true);
            MeasurePolicy textPolicy = LayoutFactory.columnPolicy(top, start, composer, 0);
            int textKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap textLocals = composer.currentLocals();
            Modifier textMaterialized = ChatUiUtils.reduceModifierChainGrouped(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateFactory.set(setPolicy, composer, textPolicy);
            StateFactory.set(setLocals, composer, textLocals);
            ComposeRecomposeHelper.setHashAndKey(textKeyHash, composer, setHash, composer, updateKeyHash);
            StateFactory.set(setModifier, composer, textMaterialized);
            MenuItemCompat.text(result.title, null, 0L, 0L, null, null, 0L, null, 0L, 5, false, 1, 0,
                    LocalAppColors.withColor(ColorRoleTokens.title, colors.textPrimary), composer, 0, 24960, 110590);
            // With an empty sourceId the subtitle is only the localized "document" text; otherwise
            // " · " and the display name of sourceId are appended. Example: sourceId "s1" gives
            // the document text + " · " + displayName("s1").
            MenuItemCompat.text(Strings.localize("document").concat(sourceId.length() == 0 ? ""
                    : " \u00b7 ".concat(workspace.directory().displayName(sourceId))), null, 0L, 0L, null, null, 0L, null,
                    0L, 2, false, 1, 0, LocalAppColors.withColor(ColorRoleTokens.label, colors.textMuted), composer, 0,
                    24960, 110590);
            // These two calls close the text column and then the row. The divider therefore sits
            // inside the outer column, which the last end(true) closes.
            composer.end(true);
            composer.end(true);
            // The divider gets 16 dp in the first padding position and none elsewhere.
            ErrorMessageLayout.divider(PaddingModifiers.paddingEdges(base, 16.0F, 0.0F, 0.0F, 0.0F, 14), composer, 6, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ThreeArgLambda(workspace, result, onClick, changed, 26);
        }
    }

    /**
     * Horizontal bar of three filter chips, From, In and Date. Each chip is built by showFilterRow
     * from a label, an active flag, a test tag, an open callback and a clear callback.
     */
    public static final void showSearchFilters(WorkspaceSync workspace, SearchFilter filters, Action onFiltersChange,
            Action onOpenPicker, Composer composer, int changed) {
        composer.startRestartGroup(926836540);
        // Four tracked slots: workspace 4/2, filters 32/16, onFiltersChange 256/128, onOpenPicker
        // 2048/1024. The all-unchanged value under mask 0x493 is 1170.
        int dirty = changed | (composer.changedInstance(workspace) ? 4 : 2) | (composer.changedInstance(filters) ? 32 : 16)
                | (composer.changedInstance(onFiltersChange) ? 256 : 128)
                | (composer.changedInstance(onOpenPicker) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The bar scrolls sideways, so long labels push later chips off screen instead of
            // wrapping. It is tagged "search.filters".
            Modifier barModifier = CloseIcons.testTag(PaddingModifiers.paddingEdges(ComposeStudioUi.horizontalScroll(
                    ModifierFactory.fillWidth, ComposeStudioUi.rememberScroll(composer), false), 16.0F, 0.0F, 16.0F, 6.0F,
                    2), "search.filters");
            MeasurePolicy rowPolicy = p13.a(new SpacedArrangement(8.0F, true, new TextStyleBox(1)),
                    ColorTokens.centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = ChatUiUtils.reduceModifierChainGrouped(composer, barModifier);
            Function0 factory = ComposeNodeSlots.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateFactory.set(ComposeNodeSlots.measurePolicySetter, composer, rowPolicy);
            StateFactory.set(ComposeNodeSlots.localsSetter, composer, locals);
            Integer hash = keyHash;
            StateFactory.set(ComposeNodeSlots.hashSetter, composer, hash);
            StateFactory.updateKeyHash(composer, ComposeNodeSlots.keyHashUpdater);
            StateFactory.set(ComposeNodeSlots.modifierSetter, composer, materialized);
            String fromId = filters.author;
            LocalDate until = filters.until;
            LocalDate since = filters.since;
            Number conversationId = filters.conversationId;
            // The From chip shows the directory display name of fromId when one is set, and the
            // plain localized "From" otherwise; it is active exactly when fromId is non-null.
            String fromLabel = fromId != null ? Strings.format("From: %s", workspace.directory().displayName(fromId))
                    : Strings.localize("From");
            boolean fromActive;
            if (filters.author != null) {
                fromActive = true;
            } else {
                fromActive = false;
            }
            // pickerBits isolates onOpenPicker's slot, where 2048 is its changed flag, so the
            // three open lambdas are rebuilt only when the caller passes a new onOpenPicker.
            int pickerBits = dirty & 0x1c00;
            int fromPickerChanged = pickerBits == 2048 ? 1 : 0;
            Object rememberedOpenFrom = composer.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            if (fromPickerChanged != 0 || rememberedOpenFrom == empty) {
                rememberedOpenFrom = new FilterOpenLambda(onOpenPicker, 4);
                composer.updateRememberedValue(rememberedOpenFrom);
            }
            ActionCallback openFrom = (ActionCallback) rememberedOpenFrom;
            // changeBits isolates onFiltersChange's slot, where 256 means changed. Each clear
            // lambda also captures filters, so it is rebuilt when the filters instance changes
            // too. Using `|` rather than `||` keeps changedInstance always called, which keeps the
            // slot reads aligned.
            int changeBits = dirty & 0x380;
            boolean clearFromChanged = changeBits == 256 | composer.changedInstance(filters);
            Object rememberedClearFrom = composer.rememberedValue();
            if (clearFromChanged || rememberedClearFrom == empty) {
                rememberedClearFrom = new FilterClearLambda(onFiltersChange, filters, 0);
                composer.updateRememberedValue(rememberedClearFrom);
            }
            showFilterRow(fromLabel, fromActive, "search.filter.from", openFrom, (ActionCallback) rememberedClearFrom,
                    composer, 384);
            String inLabel;
            // When the conversation is unknown or has no title, the label falls back to join("#",
            // id), so an id that no longer resolves still gives the chip a label.
            if (conversationId != null) {
                int id = conversationId.intValue();
                Conversation conversation = workspace.conversation(id);
                String conversationTitle;
                if (conversation == null
                        || (conversationTitle = workspace.directory().titleOf(conversation)) == null) {
                    conversationTitle = ComposeRecomposeHelper.join("#", id);
                }
                inLabel = Strings.format("In: %s", conversationTitle);
            } else {
                inLabel = Strings.localize("In");
            }
            boolean inActive = conversationId != null;
            int inPickerChanged = pickerBits == 2048 ? 1 : 0;
            Object rememberedOpenIn = composer.rememberedValue();
            if (inPickerChanged != 0 || rememberedOpenIn == empty) {
                rememberedOpenIn = new FilterOpenLambda(onOpenPicker, 5);
                composer.updateRememberedValue(rememberedOpenIn);
            }
            ActionCallback openIn = (ActionCallback) rememberedOpenIn;
            boolean clearInChanged = changeBits == 256 | composer.changedInstance(filters);
            Object rememberedClearIn = composer.rememberedValue();
            if (clearInChanged || rememberedClearIn == empty) {
                rememberedClearIn = new FilterClearLambda(onFiltersChange, filters, 1);
                composer.updateRememberedValue(rememberedClearIn);
            }
            showFilterRow(inLabel, inActive, "search.filter.in", openIn, (ActionCallback) rememberedClearIn, composer, 384);
            // A bound reference to DateFormats.shortDay, invoked once for each date shown in the
            // label below.
            MethodRef shortDay = new MethodRef(1, DateFormats.INSTANCE, DateFormats.class, "shortDay",
                    "shortDay(Ljava/time/LocalDate;)Ljava/lang/String;", 0, 0, 4);
            String dateLabel;
            // Both bounds give "start – end" with an en dash; a single bound gives "Since …" or
            // "Until …"; no bound leaves dateLabel null, and the next check replaces it with the
            // plain "Date".
            if (since != null && until != null) {
                Object sinceText = shortDay.invoke(since);
                Object untilText = shortDay.invoke(until);
                dateLabel = sinceText + " \u2013 " + untilText;
            } else if (since != null) {
                dateLabel = Strings.format("Since %s", shortDay.invoke(since));
            } else if (until != null) {
                dateLabel = Strings.format("Until %s", shortDay.invoke(until));
            } else {
                dateLabel = null;
            }
            if (dateLabel == null) {
                dateLabel = Strings.localize("Date");
            }
            // The Date chip is active when either bound is set, which matches the label cases
            // above.
            boolean dateActive = since != null || until != null;
            int datePickerChanged = pickerBits == 2048 ? 1 : 0;
            Object rememberedOpenDate = composer.rememberedValue();
            if (datePickerChanged != 0 || rememberedOpenDate == empty) {
                rememberedOpenDate = new FilterOpenLambda(onOpenPicker, 6);
                composer.updateRememberedValue(rememberedOpenDate);
            }
            ActionCallback openDate = (ActionCallback) rememberedOpenDate;
            boolean changeCallbackChanged = changeBits == 256;
            // Same rule as the other clear lambdas: rebuilt when filters or onFiltersChange
            // changes, with both checks always executed.
            boolean clearDateChanged = composer.changedInstance(filters) | changeCallbackChanged;
            Object rememberedClearDate = composer.rememberedValue();
            if (clearDateChanged || rememberedClearDate == empty) {
                rememberedClearDate = new FilterClearLambda(onFiltersChange, filters, 2);
                composer.updateRememberedValue(rememberedClearDate);
            }
            showFilterRow(dateLabel, dateActive, "search.filter.date", openDate, (ActionCallback) rememberedClearDate,
                    composer, 384);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new FourArgLambda(changed, 12, workspace, filters, onFiltersChange, onOpenPicker);
        }
    }

    /**
     * A chip made of a tappable label area and, while active, a separate clear area; colors,
     * corner shape and end padding all switch on active.
     */
    public static final void showFilterRow(String label, boolean active, String tag, ActionCallback onClick,
            ActionCallback onClear, Composer composer, int changed) {
        composer.startRestartGroup(-696584392);
        // label 4/2, active 32/16, onClick 2048/1024, onClear 16384/8192, while tag uses only the
        // caller's bits. Under mask 0x2493 the all-unchanged value is 2 + 16 + 128 + 1024 + 8192 =
        // 9362.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedBoolean(active) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 2048 : 1024) | (composer.changedInstance(onClear) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            AppColors colors = (AppColors) composer.consume(LocalAppColors.key);
            long contentColor;
            // Active chips use accent text on accentSoft, and inactive ones use primary text on
            // surface; the border color is outline either way.
            if (active) {
                contentColor = colors.accent;
            } else {
                contentColor = colors.textPrimary;
            }
            long containerColor;
            if (active) {
                containerColor = colors.accentSoft;
            } else {
                containerColor = colors.surface;
            }
            long borderColor = colors.outline;
            Modifier base = e62.b;
            Modifier chipModifier = ModifierFactory.height(base, 40.0F);
            // (dirty & 0x70) == 32 is active's changed flag. The draw-behind lambda captures
            // container color, active and border color, so it is rebuilt when any of them changes.
            boolean backgroundChanged = composer.changedLong(containerColor) | (dirty & 0x70) == 32
                    | composer.changedLong(borderColor);
            Object rememberedBackground = composer.rememberedValue();
            if (backgroundChanged || rememberedBackground == ComposerSentinels.EMPTY) {
                FilterRowClick background = new FilterRowClick(containerColor, active, borderColor);
                composer.updateRememberedValue(background);
                rememberedBackground = background;
            }
            Modifier drawnChip = AppUtilsKt.drawBehind(chipModifier, (Action) rememberedBackground);
            TypographyTokens centerVertically = ColorTokens.centerVertically;
            MeasurePolicy rowPolicy = p13.a(AlignmentSpec.rowStart, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = ChatUiUtils.reduceModifierChainGrouped(composer, drawnChip);
            kotlin.jvm.functions.Function0 factory = ComposeNodeSlots.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = ComposeNodeSlots.measurePolicySetter;
            StateFactory.set(setPolicy, composer, rowPolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeNodeSlots.localsSetter;
            StateFactory.set(setLocals, composer, locals);
            Integer hash = keyHash;
            kotlin.jvm.functions.Function2 setHash = ComposeNodeSlots.hashSetter;
            StateFactory.set(setHash, composer, hash);
            kotlin.jvm.functions.Function1 updateKeyHash = ComposeNodeSlots.keyHashUpdater;
            StateFactory.updateKeyHash(composer, updateKeyHash);
            kotlin.jvm.functions.Function2 setModifier = ComposeNodeSlots.modifierSetter;
            StateFactory.set(setModifier, composer, materialized);
            FillModifier fillHeight = ModifierFactory.fillHeight;
            // The label area is the clickable part that calls onClick, and it carries tag. It is
            // clipped to smallCornerShape when active and circleShape otherwise. Its third padding
            // value is 2 dp when active, leaving room for the clear area, and 10 dp otherwise.
            Modifier labelModifier = CloseIcons.testTag(PaddingModifiers.paddingEdges(Clicks.clickable(
                    ClipKt.clip(fillHeight, active ? SearchUiKt.smallCornerShape : circleShape), false, null,
                    onClick, 15), 14.0F, 0.0F, active ? 2.0F : 10.0F, 0.0F, 10), tag);
            MeasurePolicy labelPolicy = p13.a(
                    new SpacedArrangement(4.0F, true, new TextStyleBox(1)), centerVertically, composer, 54);
            int labelKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap labelLocals = composer.currentLocals();
            Modifier labelMaterialized = ChatUiUtils.reduceModifierChainGrouped(composer, labelModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateFactory.set(setPolicy, composer, labelPolicy);
            StateFactory.set(setLocals, composer, labelLocals);
            ComposeRecomposeHelper.setHashAndKey(labelKeyHash, composer, setHash, composer, updateKeyHash);
            StateFactory.set(setModifier, composer, labelMaterialized);
            TextStyle style = LocalAppColors.withColor(TypeStyle.copy(ColorRoleTokens.label, 0.0F, 600, 27),
                    contentColor);
            // The label is capped at 220 dp wide so one long name cannot take up the whole bar.
            MenuItemCompat.text(label, ModifierFactory.widthIn(base, 0.0F, 220.0F, 1), 0L, 0L, null, null, 0L, null, 0L,
                    2, false, 1, 0, style, composer, dirty & 0xe | 0x30, 24960, 110588);
            // The expand icon appears only on inactive chips. Both branches open a replace group,
            // and the shared end(false) after them closes whichever one was opened.
            if (!active) {
                composer.startReplaceGroup(240131563);
                og1.a(ArrowIcons.expandMore(), null, ModifierFactory.size(base, 16.0F), contentColor, composer,
                        432, 0);
            } else {
                composer.startReplaceGroup(-1145784062);
            }
            composer.end(false);
            // Closes the label node before the optional clear area, so the clear area is a sibling
            // of the label rather than part of its click target.
            composer.end(true);
            if (active) {
                composer.startReplaceGroup(-878823487);
                // The clear area is 30 dp wide, clipped to mediumCornerShape, calls onClear and is
                // tagged tag plus ".clear"; its close icon uses "Remove filter" as its content
                // description.
                Modifier clearModifier = CloseIcons.testTag(PaddingModifiers.paddingEdges(ModifierFactory.width(
                        Clicks.clickable(ClipKt.clip(fillHeight, SearchUiKt.mediumCornerShape), false,
                                null, onClear, 15), 30.0F), 0.0F, 0.0F, 4.0F, 0.0F, 11), tag.concat(".clear"));
                BoxPolicy boxPolicy = LayoutFactory.boxPolicy(ColorTokens.center, false);
                int clearKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap clearLocals = composer.currentLocals();
                Modifier clearMaterialized = ChatUiUtils.reduceModifierChainGrouped(composer, clearModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                StateFactory.set(setPolicy, composer, boxPolicy);
                StateFactory.set(setLocals, composer, clearLocals);
                ComposeRecomposeHelper.setHashAndKey(clearKeyHash, composer, setHash, composer, updateKeyHash);
                StateFactory.set(setModifier, composer, clearMaterialized);
                og1.a(CloseIcons.close(), Strings.localize("Remove filter"), ModifierFactory.size(base, 14.0F),
                        contentColor, composer, 384, 0);
                // end(true) closes the clear box node, and end(false) closes its replace group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1473473498);
                composer.end(false);
            }
            // Closes the chip row node opened at the top.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new FilterRowRestart(label, active, tag, onClick, onClear, changed);
        }
    }

    /**
     * Search screen entry point. The query and results live in PushSettingsViewModel, visible
     * conversations are ranked locally, and effects observe the workspace, focus the field and
     * refresh results when the query changes. It then lays out the header, the filter bar, the
     * results list and any open picker.
     */
    public static final void showSearchScreen(WorkspaceSync workspace, Composer composer, int changed) {
        composer.startRestartGroup(783559656);
        int dirty = changed | (composer.changedInstance(workspace) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            AppColors colors = (AppColors) composer.consume(LocalAppColors.key);
            // changed() here compares by equality, while the dirty flag above used instance
            // identity.
            boolean workspaceChanged = composer.changed(workspace);
            Object rememberedHolder = composer.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            if (workspaceChanged || rememberedHolder == empty) {
                // One search state per workspace, kept as long as the workspace is alive.
                WeakHashMap cache = PushSettingsViewModel.cache;
                Object cached = cache.get(workspace);
                if (cached == null) {
                    cached = new PushSettingsViewModel();
                    cache.put(workspace, cached);
                }
                rememberedHolder = (PushSettingsViewModel) cached;
                composer.updateRememberedValue(rememberedHolder);
            }
            PushSettingsViewModel holder = (PushSettingsViewModel) rememberedHolder;
            Object rememberedFocus = composer.rememberedValue();
            if (rememberedFocus == empty) {
                rememberedFocus = new FocusRequester();
                composer.updateRememberedValue(rememberedFocus);
            }
            // One FocusRequester is remembered for the screen and shared by the text field and the
            // focus effect.
            FocusRequester focusRequester = (FocusRequester) rememberedFocus;
            SoftwareKeyboardController keyboard = (SoftwareKeyboardController) composer.consume(UiLocals.keyboard);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = ComposeEffects.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            int version = workspace.serverVersion();
            // Servers reporting a version below 61 have no search filters; 0 means unknown.
            boolean filtersSupported;
            if (version != 0 && version < 61) {
                filtersSupported = false;
            } else {
                filtersSupported = true;
            }
            // The holder builds the current query from the support flag, and that query's text and
            // filters drive ranking, status and effects below.
            SearchQuery query = holder.currentQuery(filtersSupported);
            MutableState text = holder.text;
            SearchFilter filters = query.filters;
            String queryText = query.text;
            Iterable conversations = workspace.conversations();
            String selfId = workspace.directory().currentUserId;
            boolean titleChanged = composer.changedInstance(workspace);
            Object rememberedTitle = composer.rememberedValue();
            if (titleChanged || rememberedTitle == empty) {
                rememberedTitle = new SearchLambda(workspace, 8);
                composer.updateRememberedValue(rememberedTitle);
            }
            Action titleFor = (Action) rememberedTitle;
            // Only conversations the current user belongs to, or public ones, are ranked; ranking
            // uses the trimmed text and the remembered title function.
            ArrayList visible = new ArrayList<>();
            for (Object item : conversations) {
                Conversation conversation = (Conversation) item;
                if (conversation.hasMember(selfId) || conversation.isPublic()) {
                    visible.add(item);
                }
            }
            List matchingConversations = SearchFilters.rank(visible, StringTrimmer.trim(queryText).toString(), titleFor,
                    8);
            Object rememberedEvent = composer.rememberedValue();
            if (rememberedEvent == empty) {
                rememberedEvent = StateFactory.stateOf(null);
                composer.updateRememberedValue(rememberedEvent);
            }
            // eventState starts as null and is captured by the filter bar's open-picker lambda;
            // the block after the list reads it to decide which picker to show.
            Account eventState = (Account) rememberedEvent;
            boolean observerChanged = composer.changedInstance(holder) | composer.changedInstance(workspace);
            Object rememberedObserver = composer.rememberedValue();
            if (observerChanged || rememberedObserver == empty) {
                rememberedObserver = new StateLambda(8, holder, workspace);
                composer.updateRememberedValue(rememberedObserver);
            }
            Action observer = (Action) rememberedObserver;
            int workspaceBits = dirty & 0xe;
            // The workspace is observed through a callback holding holder and workspace, which is
            // rebuilt when either instance changes.
            ComposeEffects.observe(workspace, observer, composer);
            boolean focusChanged = composer.changedInstance(holder);
            Object rememberedFocusEffect = composer.rememberedValue();
            if (focusChanged || rememberedFocusEffect == empty) {
                rememberedFocusEffect = new FocusEffect(holder, focusRequester, null, 7);
                composer.updateRememberedValue(rememberedFocusEffect);
            }
            // The focus effect holds holder and focusRequester and is launched under the constant
            // EffectKey.INSTANCE, so a query change does not restart it.
            ComposeEffects.launchOnce((kotlin.jvm.functions.Function2) rememberedFocusEffect, composer, Unit.INSTANCE);
            // The updater captures the query, holder, workspace and support flag, and is launched
            // keyed on workspace and query, so a new query or workspace starts it again.
            boolean queryChanged = composer.changedInstance(query) | composer.changedInstance(holder)
                    | composer.changedInstance(workspace) | composer.changedBoolean(filtersSupported);
            Object rememberedUpdater = composer.rememberedValue();
            if (queryChanged || rememberedUpdater == empty) {
                SearchStateUpdater updater = new SearchStateUpdater(query, holder, workspace, filtersSupported, null);
                composer.updateRememberedValue(updater);
                rememberedUpdater = updater;
            }
            ComposeEffects.launchKeyed(workspace, query, (kotlin.jvm.functions.Function2) rememberedUpdater, composer);
            FillModifier fillSize = ModifierFactory.fillSize;
            long background = colors.background;
            Shape rectangle = Objects2.RECTANGLE;
            // The screen fills its size, paints the background color on a rectangle and pads for
            // the system bars.
            Modifier screenModifier = AppUtilsKt.systemBarsPadding(es.M(fillSize, background,
                    rectangle));
            HorizontalAlign start = ColorTokens.start;
            Arrangement.Vertical top = AlignmentSpec.columnTop;
            MeasurePolicy columnPolicy = LayoutFactory.columnPolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = ChatUiUtils.reduceModifierChainGrouped(composer, screenModifier);
            Function0 factory = ComposeNodeSlots.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = ComposeNodeSlots.measurePolicySetter;
            StateFactory.set(setPolicy, composer, columnPolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeNodeSlots.localsSetter;
            StateFactory.set(setLocals, composer, locals);
            Integer hash = keyHash;
            kotlin.jvm.functions.Function2 setHash = ComposeNodeSlots.hashSetter;
            StateFactory.set(setHash, composer, hash);
            kotlin.jvm.functions.Function1 updateKeyHash = ComposeNodeSlots.keyHashUpdater;
            StateFactory.updateKeyHash(composer, updateKeyHash);
            kotlin.jvm.functions.Function2 setModifier = ComposeNodeSlots.modifierSetter;
            StateFactory.set(setModifier, composer, materialized);
            long headerBackground = colors.background;
            Modifier headerBackgroundModifier = es.M(e62.b, headerBackground, rectangle);
            WeakHashMap insetsViews = InsetsRegistry.viewMap;
            Modifier headerModifier = InsetPadding.apply(headerBackgroundModifier, Insets.current(composer).systemBars);
            MeasurePolicy headerPolicy = LayoutFactory.columnPolicy(top, start, composer, 0);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap headerLocals = composer.currentLocals();
            Modifier headerMaterialized = ChatUiUtils.reduceModifierChainGrouped(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateFactory.set(setPolicy, composer, headerPolicy);
            StateFactory.set(setLocals, composer, headerLocals);
            ComposeRecomposeHelper.setHashAndKey(headerKeyHash, composer, setHash, composer, updateKeyHash);
            StateFactory.set(setModifier, composer, headerMaterialized);
            FillModifier fillWidth = ModifierFactory.fillWidth;
            // The search bar takes the full width with a 60 dp minimum height and 4, 4, 12 and 4
            // dp of padding; its items are centred vertically.
            Modifier barModifier = PaddingModifiers.paddingEach(ModifierFactory.heightIn(fillWidth, 60.0F, 0.0F, 2), 4.0F,
                    4.0F, 12.0F, 4.0F);
            TypographyTokens centerVertically = ColorTokens.centerVertically;
            MeasurePolicy rowPolicy = p13.a(AlignmentSpec.rowStart, centerVertically, composer, 48);
            int barKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap barLocals = composer.currentLocals();
            Modifier barMaterialized = ChatUiUtils.reduceModifierChainGrouped(composer, barModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateFactory.set(setPolicy, composer, rowPolicy);
            StateFactory.set(setLocals, composer, barLocals);
            ComposeRecomposeHelper.setHashAndKey(barKeyHash, composer, setHash, composer, updateKeyHash);
            StateFactory.set(setModifier, composer, barMaterialized);
            Object rememberedBack = composer.rememberedValue();
            if (rememberedBack == empty) {
                // The back lambda captures nothing, so it is remembered once without a key.
                rememberedBack = new BackLambda(18);
                composer.updateRememberedValue(rememberedBack);
            }
            SearchHelpers.iconButton((ActionCallback) rememberedBack, null, false, null, null,
                    CloseIcons.lambda(1731132246, new IconContent(29, colors), composer), composer, 1572870, 62);
            String value = (String) text.getValue();
            Modifier fieldModifier = CloseIcons.testTag(FocusModifiers.focusRequester(new ColorAlphaSpec(1.0F, true),
                    focusRequester), "search.field");
            TextStyle fieldStyle = LocalAppColors.withColor(ColorRoleTokens.body, colors.textPrimary);
            ContentFlags trailing;
            // A trailing clear action appears only when the field has text; its lambda captures
            // holder, focusRequester and colors.
            if (((String) text.getValue()).length() > 0) {
                composer.startReplaceGroup(1739751613);
                trailing = CloseIcons.lambda(1942678637, new ThreeArgLambda(holder, focusRequester, colors, 25), composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1902047707);
                composer.end(false);
                trailing = null;
            }
            ImeOptions imeOptions = new ImeOptions(null, 0, 3, 119);
            boolean keyboardChanged = composer.changedInstance(keyboard);
            Object rememberedSearchAction = composer.rememberedValue();
            if (keyboardChanged || rememberedSearchAction == empty) {
                // The IME search action gets a lambda holding the keyboard handle, rebuilt when
                // that handle changes.
                rememberedSearchAction = new KeyboardLambda(15, keyboard);
                composer.updateRememberedValue(rememberedSearchAction);
            }
            Action onSearch = (Action) rememberedSearchAction;
            ImeActions imeActions = new ImeActions(null, null, onSearch, null, 47);
            RoundedCornerShape fieldShape = b13.b(8.0F);
            long primary = colors.textPrimary;
            long outline = colors.outline;
            long fieldBackground = colors.background;
            TextFieldColors fieldColors = FieldColorDefaults.textFieldColors(fieldBackground, fieldBackground, primary,
                    primary, outline, 0L, 0L, composer, 2147477199);
            boolean textHolderChanged = composer.changedInstance(holder);
            Object rememberedOnText = composer.rememberedValue();
            if (textHolderChanged || rememberedOnText == empty) {
                // Text edits go through a lambda holding holder, and the field displays
                // holder.text, so the holder owns the typed text.
                rememberedOnText = new QueryLambda(holder, 0);
                composer.updateRememberedValue(rememberedOnText);
            }
            TextFields.outlinedField(value, (Action) rememberedOnText, fieldModifier, false, fieldStyle, null,
                    CloseIcons.lambda(634172145, new ThemedLambda(0, colors), composer), null, trailing, null, imeOptions,
                    imeActions, true, 0, 0, fieldShape, fieldColors, composer, 12582912, 12779520, 1867096);
            composer.end(true);
            // The filter bar appears only when filters are supported. It gets holder.filters() as
            // the current filters and an open-picker lambda holding keyboard and eventState, and
            // workspaceBits forwards the workspace change bits. Both branches open a replace group
            // that the following end(false) closes.
            if (filtersSupported) {
                composer.startReplaceGroup(1126733012);
                SearchFilter currentFilters = holder.filters();
                boolean filtersHolderChanged = composer.changedInstance(holder);
                Object rememberedOnFilters = composer.rememberedValue();
                if (filtersHolderChanged || rememberedOnFilters == empty) {
                    rememberedOnFilters = new QueryLambda(holder, 1);
                    composer.updateRememberedValue(rememberedOnFilters);
                }
                Action onFiltersChange = (Action) rememberedOnFilters;
                boolean pickerKeyboardChanged = composer.changedInstance(keyboard);
                Object rememberedOpenPicker = composer.rememberedValue();
                if (pickerKeyboardChanged || rememberedOpenPicker == empty) {
                    rememberedOpenPicker = new StateLambda(9, keyboard, eventState);
                    composer.updateRememberedValue(rememberedOpenPicker);
                }
                showSearchFilters(workspace, currentFilters, onFiltersChange, (Action) rememberedOpenPicker, composer,
                        workspaceBits);
            } else {
                composer.startReplaceGroup(569077262);
            }
            composer.end(false);
            // The divider sits under the search bar and filters, and end(true) then closes the
            // header column.
            ErrorMessageLayout.divider(null, composer, 0, 1);
            composer.end(true);
            // Results only count while they belong to the query currently shown.
            SearchResponse results = (SearchResponse) holder.results.getValue();
            // Results count only when holder.lastQuery() matches the shown query; otherwise they
            // are treated as absent, so a page for older text is never shown under new text.
            if (results == null || !Objects2.areEqual(holder.lastQuery(), query)) {
                results = null;
            }
            List recent = Collections.EMPTY_LIST;
            List documents;
            // documents comes from the current page only when results are present; otherwise it is
            // the empty list, which recent still is at this point, before recent may be replaced
            // with recent items further down.
            if (results != null) {
                documents = ((UiState) holder.page.getValue()).documents;
            } else {
                documents = recent;
            }
            // searchable starts as "filters are active"; that value is kept when the trimmed text
            // is empty.
            boolean searchable = filters.isActive();
            boolean current = Objects2.areEqual(holder.lastQuery(), query);
            boolean noConversations = matchingConversations.isEmpty();
            // offline and loading are unboxed straight from holder Accounts, so those Accounts
            // must hold non-null Booleans.
            boolean offline = (Boolean) holder.offline.getValue();
            String error = (String) holder.error.getValue();
            // noResults is null when no current results exist, true when both the documents page
            // and the result items are empty, and false otherwise.
            Boolean noResults = results != null ? Boolean.valueOf(documents.isEmpty() && results.items.isEmpty()) : null;
            boolean loading = (Boolean) holder.loading.getValue();
            SearchStatus status;
            // Offline takes priority only when no conversation matched locally, so local matches
            // stay visible while offline; an error comes next.
            if (offline && noConversations) {
                status = SearchStatus.OFFLINE;
            } else if (error != null) {
                status = SearchStatus.PROBLEM;
            } else {
                String trimmed = StringTrimmer.trim(queryText).toString();
                // Counts code points rather than chars, so a character outside the Basic
                // Multilingual Plane counts as one.
                int codePointCount = trimmed.codePointCount(0, trimmed.length());
                // Two characters are needed, except for a single CJK character.
                if (codePointCount < 2) {
                    if (codePointCount == 1) {
                        Character.UnicodeScript script = Character.UnicodeScript.of(trimmed.codePointAt(0));
                        if (script != Character.UnicodeScript.HAN && script != Character.UnicodeScript.HIRAGANA
                                && script != Character.UnicodeScript.KATAKANA
                                && script != Character.UnicodeScript.HANGUL) {
                            searchable = false;
                        } else {
                            searchable = true;
                        }
                    }
                } else {
                    searchable = true;
                }
                status = SearchStatus.NONE;
                // TOO_SHORT shows only when no conversation matched either. NOTHING needs current,
                // empty results and no matching conversations. LOADING needs a load in progress
                // for a query whose results are not current yet. Otherwise the status stays NONE.
                if (!searchable) {
                    if (noConversations) {
                        status = SearchStatus.TOO_SHORT;
                    }
                } else if (current && Objects2.areEqual(noResults, Boolean.TRUE) && noConversations) {
                    status = SearchStatus.NOTHING;
                } else if (loading && !current && noConversations) {
                    status = SearchStatus.LOADING;
                }
            }
            // Recent items replace the empty list only when the text is empty and no filter is
            // active.
            if (queryText.length() == 0 && !filters.isActive()) {
                recent = (List) workspace.recentItems.getValue();
            }
            // The open-conversation lambda captures workspace and queryText and is rebuilt when
            // either changes.
            boolean openChanged = composer.changedInstance(workspace) | composer.changed(queryText);
            Object rememberedOpen = composer.rememberedValue();
            if (openChanged || rememberedOpen == empty) {
                rememberedOpen = new StateLambda(10, workspace, queryText);
                composer.updateRememberedValue(rememberedOpen);
            }
            Action openConversation = (Action) rememberedOpen;
            Modifier resultsModifier = CloseIcons.testTag(new ColorAlphaSpec(1.0F, true).then(fillWidth),
                    "search.results");
            LazyListState listState = holder.listState;
            // The list content captures eleven inputs, and a change in any of them or in the
            // status ordinal rebuilds it; `|` keeps every check executed so the slot order stays
            // fixed.
            boolean listChanged = composer.changedInstance(recent) | composer.changed(colors)
                    | composer.changedInstance(workspace) | composer.changedInstance(holder)
                    | composer.changedInstance(matchingConversations) | composer.changed(openConversation)
                    | composer.changedInstance(documents) | composer.changedBoolean(filtersSupported)
                    | composer.changedInstance(scope) | composer.changedInstance(results);
            boolean listOrStatusChanged = composer.changedInt(status.ordinal()) | listChanged;
            Object rememberedList = composer.rememberedValue();
            if (listOrStatusChanged || rememberedList == empty) {
                ResultsList content = new ResultsList(recent, matchingConversations, documents, filtersSupported, holder,
                        results, status, colors, workspace, openConversation, scope);
                composer.updateRememberedValue(content);
                rememberedList = content;
            }
            LazyLists.column(resultsModifier, listState, null, false, null, null, null, false, null,
                    (Action) rememberedList, composer, 0, 508);
            composer.end(true);
            // The event's ordinal is translated through SearchEventMappings. Null gives -1 and an
            // empty group; 1 opens the people sheet, 2 the conversation picker and 3 the date
            // range dialog.
            SearchEvent event = (SearchEvent) eventState.getValue();
            int branch;
            if (event == null) {
                branch = -1;
            } else {
                branch = SearchEventMappings.$SwitchMap$unnamed$SearchEvent[event.ordinal()];
            }
            if (branch != -1) {
                if (branch != 1) {
                    if (branch != 2) {
                        if (branch != 3) {
                            composer.startReplaceGroup(1381781402);
                            composer.end(false);
                            Failures.unexpectedBranch();
                            return;
                        }
                        composer.startReplaceGroup(1381792169);
                        LocalDate since = holder.filters().since;
                        LocalDate until = holder.filters().until;
                        Object rememberedClose = composer.rememberedValue();
                        if (rememberedClose == empty) {
                            // Each close lambda captures only eventState, so it is remembered once
                            // without a key.
                            rememberedClose = new ClearStateLambda(3, eventState);
                            composer.updateRememberedValue(rememberedClose);
                        }
                        ActionCallback closeDates = (ActionCallback) rememberedClose;
                        boolean applyChanged = composer.changedInstance(holder);
                        Object rememberedApply = composer.rememberedValue();
                        if (applyChanged || rememberedApply == empty) {
                            // The apply lambda captures holder and eventState and is rebuilt when
                            // holder changes; the dialog starts from the holder's current since
                            // and until.
                            rememberedApply = new DateRangeApply(2, holder, eventState);
                            composer.updateRememberedValue(rememberedApply);
                        }
                        showDateRangeFilter(since, until, closeDates, (kotlin.jvm.functions.Function2) rememberedApply, composer, 384);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1381786619);
                        Object rememberedClose = composer.rememberedValue();
                        if (rememberedClose == empty) {
                            rememberedClose = new ClearStateLambda(2, eventState);
                            composer.updateRememberedValue(rememberedClose);
                        }
                        ActionCallback closePicker = (ActionCallback) rememberedClose;
                        // The conversation picker gets the localized title "Search in…" and a
                        // result lambda holding holder and eventState.
                        String pickerTitle = Strings.localize("Search in\u2026");
                        boolean pickChanged = composer.changedInstance(holder);
                        Object rememberedPick = composer.rememberedValue();
                        if (pickChanged || rememberedPick == empty) {
                            rememberedPick = new PickerResultLambda(holder, eventState, 1);
                            composer.updateRememberedValue(rememberedPick);
                        }
                        ConversationPicker.show(workspace, closePicker, pickerTitle, (Action) rememberedPick, composer,
                                workspaceBits | 0x30, 0);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(1381782293);
                    Object rememberedClose = composer.rememberedValue();
                    if (rememberedClose == empty) {
                        rememberedClose = new ClearStateLambda(1, eventState);
                        composer.updateRememberedValue(rememberedClose);
                    }
                    ActionCallback closeSheet = (ActionCallback) rememberedClose;
                    boolean pickChanged = composer.changedInstance(holder);
                    Object rememberedPick = composer.rememberedValue();
                    if (pickChanged || rememberedPick == empty) {
                        rememberedPick = new PickerResultLambda(holder, eventState, 0);
                        composer.updateRememberedValue(rememberedPick);
                    }
                    // workspaceBits forwards workspace's change bits, and 0x30 sets both bits of
                    // the sheet's onDismiss slot.
                    showSearchResults(workspace, closeSheet, (Action) rememberedPick, composer, workspaceBits | 0x30);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(1381797580);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ScreenRestart(workspace, changed, 11);
        }
    }

    /**
     * Full-width footer row for loading more results; while loading, a small spinner comes before
     * the text.
     */
    public static final void showMoreResultsButton(boolean loading, ActionCallback onClick, Composer composer,
            int changed) {
        composer.startRestartGroup(-1327850325);
        // loading adds 4 or 2 and onClick 32 or 16; under mask 0x13 the all-unchanged value is 2 +
        // 16 = 18.
        int dirty = changed | (composer.changedBoolean(loading) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AppColors colors = (AppColors) composer.consume(LocalAppColors.key);
            // The click modifier gets !loading, the same flag that shows the spinner. The row is
            // full width, at least 48 dp tall and tagged "search.more".
            Modifier rowModifier = CloseIcons.testTag(ModifierFactory.heightIn(Clicks.clickable(
                    ModifierFactory.fillWidth, !loading, null, onClick, 14), 48.0F, 0.0F, 2), "search.more");
            TypographyTokens centerVertically = ColorTokens.centerVertically;
            MeasurePolicy rowPolicy = p13.a(AlignmentSpec.rowCenter, centerVertically, composer,
                    54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = ChatUiUtils.reduceModifierChainGrouped(composer, rowModifier);
            Function0 factory = ComposeNodeSlots.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateFactory.set(ComposeNodeSlots.measurePolicySetter, composer, rowPolicy);
            StateFactory.set(ComposeNodeSlots.localsSetter, composer, locals);
            Integer hash = keyHash;
            StateFactory.set(ComposeNodeSlots.hashSetter, composer, hash);
            StateFactory.updateKeyHash(composer, ComposeNodeSlots.keyHashUpdater);
            StateFactory.set(ComposeNodeSlots.modifierSetter, composer, materialized);
            // While loading, a 16 dp spinner with a 2 dp stroke and an 8 dp spacer come before the
            // text; otherwise an empty group keeps the structure stable.
            if (loading) {
                composer.startReplaceGroup(-1903989969);
                Modifier base = e62.b;
                ProgressIndicators.circular(ModifierFactory.size(base, 16.0F), colors.textMuted, 2.0F, 0L, 0, 0.0F,
                        composer, 390);
                UiUtils.spacer(composer, ModifierFactory.width(base, 8.0F));
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1903863117);
                composer.end(false);
            }
            MenuItemCompat.text(Strings.localize("Show more results"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    LocalAppColors.withColor(TypeStyle.copy(ColorRoleTokens.body, 0.0F, 600, 27),
                            colors.textPrimary),
                    composer, 0, 0, 131070);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new MoreRestart(loading, onClick, changed);
        }
    }

    /**
     * Full-width status message for the results area; the LOADING status shows a loading row
     * instead of text.
     */
    public static final void showSearchStatus(SearchStatus status, String error, boolean filtersAvailable,
            Composer composer, int changed) {
        composer.startRestartGroup(-1433662812);
        int dirty = changed | (composer.changedInt(status.ordinal()) ? 4 : 2) | (composer.changed(error) ? 32 : 16)
                | (composer.changedBoolean(filtersAvailable) ? 256 : 128);
        ComposeScope restartScope;
        StatusRestart restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppColors colors = (AppColors) composer.consume(LocalAppColors.key);
            // The loading path closes its own restart group and registers its restart lambda
            // before returning, so it never reaches the shared end below and the group is closed
            // exactly once.
            if (status == SearchStatus.LOADING) {
                composer.startReplaceGroup(-1093890516);
                ErrorMessageLayout.loadingRow(PaddingModifiers.paddingEdges(e62.b, 0.0F, 24.0F, 0.0F, 0.0F, 13),
                        composer, 6, 0);
                composer.end(false);
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new StatusRestart(status, error, filtersAvailable, changed, 0);
                    restartScope.block = restart;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-1093842466);
            composer.end(false);
            // Ordinal 1 gives the offline message. Ordinal 2 gives the error text, or "Something
            // went wrong." when error is null. Ordinal 3 gives the too-short hint, which mentions
            // filters only when filtersAvailable. Ordinal 4 gives "Nothing found", and anything
            // else an empty string. Example: ordinal 2 with error "Timeout" shows "Timeout".
            int ordinal = status.ordinal();
            String message = ordinal != 1
                    ? ordinal != 2
                    ? ordinal != 3 ? ordinal != 4 ? "" : Strings.localize("Nothing found")
                    : Strings.localize(filtersAvailable ? "Type at least two characters, or pick a filter."
                            : "Type at least two characters.")
                    : error == null ? Strings.localize("Something went wrong.") : error
                    : Strings.localize("You're offline. Search needs a connection to your workspace.");
            TextStyle style = LocalAppColors.withColor(ColorRoleTokens.body, colors.textSecondary);
            // The message fills the width with 32 dp of padding on every side and is tagged
            // "search.status", so even an empty message still takes up space.
            MenuItemCompat.text(message, CloseIcons.testTag(PaddingModifiers.paddingAll(ModifierFactory.fillWidth, 32.0F),
                    "search.status"), 0L, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, style, composer,
                    48, 0, 130044);
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        // The two StatusRestart variants, 0 on the loading path and 1 here, carry the same
        // arguments.
        restart = new StatusRestart(status, error, filtersAvailable, changed, 1);
        restartScope.block = restart;
    }

    static {
        RoundedCornerShape defaultCircle = ShapeDefaults.FULL_PILL;
        // half is a 50 percent corner size; putting it on all four corners turns any rectangle
        // into a pill, or a circle when it is square.
        CornerSize half = CornerSizeKt.CornerSize(50);
        circleShape = new RoundedCornerShape(half, half, half, half);
        // The 6 and 9 percent shapes are the clips for the active chip label and for the clear
        // area.
        smallCornerShape = RoundedCornerShapeKt.RoundedCornerShape(6);
        mediumCornerShape = RoundedCornerShapeKt.RoundedCornerShape(9);
    }

    /** The search field of a workspace search, with its close button. */
    public static void searchBar(WorkspaceSync sync, SearchSpec spec, ActionCallback onClose, androidx.compose.runtime.Composer composer, int changed) {
        BlockViews.searchBar(sync, spec, onClose, composer, changed);
    }

    /** The date picker under its other name (showDatePicker; its restart block calls it so). */
    public static void datePicker(java.time.LocalDate date, ActionCallback onDismiss, Action onPick, androidx.compose.runtime.Composer composer, int changed) {
        showDatePicker(date, onDismiss, onPick, Composer.wrap(composer), changed);
    }
}
