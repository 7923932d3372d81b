/*
 * Fills a lazy column in a fixed order: one row per entry in items, a "resolved" item when
 * remaining is non-empty, one row per remaining entry while showHint is true, and always a final
 * "hint" item. The row content objects all receive the same scroll text, count, row state,
 * workspace and visibility accounts, so rows and hint read the same state. With three items, two
 * remaining and showHint true, the column gets 3 + 1 + 2 + 1 = 7 entries; with showHint false it
 * gets 5.
 */
package unnamed;

import java.util.ArrayList;

// Lambda implementation for Java interface
public final class LazyListLayout implements Mapper {
	/**
	 * Laid out first: its size sets the number of leading rows, and the key and type lambdas read
	 * from this same list.
	 */
	public final ArrayList items;
	public final ArrayList remaining;
	public final Text scroll;
	public final Integer count;
	public final Account state;
	public final WorkspaceSync scope;
	public final Account firstVisible;
	public final Account lastVisible;
	public final Account firstOffset;
	public final Account lastOffset;
	public final Account visibleCount;
	/**
	 * Read through getValue on every invoke, so changing it adds or drops the remaining rows the
	 * next time invoke runs.
	 */
	public final Account showHint;
	public final AppColors hintTheme;

	public LazyListLayout(ArrayList items, ArrayList remaining, Text scroll, Integer count, Account state, WorkspaceSync scope, Account firstVisible, Account lastVisible, Account firstOffset, Account lastOffset, Account visibleCount, Account showHint, AppColors hintTheme) {
		this.items = items;
		this.remaining = remaining;
		this.scroll = scroll;
		this.count = count;
		this.state = state;
		this.scope = scope;
		this.firstVisible = firstVisible;
		this.lastVisible = lastVisible;
		this.firstOffset = firstOffset;
		this.lastOffset = lastOffset;
		this.visibleCount = visibleCount;
		this.showHint = showHint;
		this.hintTheme = hintTheme;
	}

	@Override
	public final Object invoke(Object value) {
		androidx.compose.foundation.lazy.LazyListScope LazyColumn = (androidx.compose.foundation.lazy.LazyListScope) value;
		LazyColumn.getClass();
		SenderRegistry senderRegistry = new SenderRegistry(29);
		ItemKeyLambda keyLambda = new ItemKeyLambda(15, senderRegistry, this.items);
		ArrayList itemList = this.items;
		ItemTypeLambda typeLambda = new ItemTypeLambda(1, itemList);
		Text text = this.scroll;
		Integer total = this.count;
		Account rowState = this.state;
		WorkspaceSync workspaceSync = this.scope;
		Account firstVisible = this.firstVisible;
		Account lastVisible = this.lastVisible;
		Account firstOffset = this.firstOffset;
		Account lastOffset = this.lastOffset;
		Account visibleCount = this.visibleCount;
		RowItemContent rowContent = new RowItemContent(itemList, text, total, rowState, workspaceSync, firstVisible, lastVisible, firstOffset, lastOffset, visibleCount);
		LazyColumn.items(itemList.size(), keyLambda, typeLambda, (kotlin.jvm.functions.Function4) new ContentFlags(802480018, rowContent, true));
		ArrayList remainingList = this.remaining;
		Account showHint = this.showHint;
		AppColors appColors = this.hintTheme;
		// The "resolved" item is added even when showHint is false, as long as remaining is not
		// empty.
		if (!remainingList.isEmpty()) {
			SettingsLambda settingsLambda = new SettingsLambda(showHint, appColors, remainingList);
			LazyListBuilder.addItem(LazyColumn, "resolved", new ContentFlags(-1753923322, settingsLambda, true), 2);
		}
		if (((Boolean) showHint.getValue()).booleanValue()) {
			JoinTransform joinTransform = new JoinTransform(0);
			ItemKeyLambda keyLambda2 = new ItemKeyLambda(16, joinTransform, remainingList);
			ItemTypeLambda typeLambda2 = new ItemTypeLambda(2, remainingList);
			// Uses the same scroll, count, workspace and offset accounts as the leading rows.
			ListContent listContent = new ListContent(remainingList, this.scroll, this.count, this.scope, this.firstOffset, this.lastOffset, 2);
			LazyColumn.items(remainingList.size(), keyLambda2, typeLambda2, (kotlin.jvm.functions.Function4) new ContentFlags(802480018, listContent, true));
		}
		ComposeContentLambda composeContentLambda = new ComposeContentLambda(this.scroll, this.hintTheme, 1);
		LazyListBuilder.addItem(LazyColumn, "hint", new ContentFlags(1485107627, composeContentLambda, true), 2);
		return kotlin.Unit.INSTANCE;
	}
}
