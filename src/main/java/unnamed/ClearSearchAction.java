/*
 * The clear button of a search field: empties the search text and gives the field the focus back,
 * so typing can start again at once.
 */
package unnamed;

public final class ClearSearchAction implements ActionCallback {
    public final int kind;
    public final PushSettingsViewModel viewModel;
    public final FocusHandle focus;

    public ClearSearchAction(int kind, PushSettingsViewModel viewModel, FocusHandle focus) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.focus = focus;
    }

    @Override
    public Object invoke() {
        viewModel.getTextState().setValue(SearchDefaults.EMPTY_TEXT);
        focus.requestFocus();
        return kotlin.Unit.INSTANCE;
    }
}
