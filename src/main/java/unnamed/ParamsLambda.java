/*
 * Stores four captured arguments and two flag ints, and on h forwards them to one of five
 * functions chosen by kind. Each constructor places its arguments into the slots first to fourth
 * so that the casts in that kind's case line up. The composer argument is cast to Composer and passed
 * on. changedFlags is always ORed with 1 and run through h81.L; otherFlags is passed raw except in
 * kind 1.
 */
package unnamed;

public final class ParamsLambda implements c71 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changedFlags;
    public final int otherFlags;

    /**
     * The ImageSource goes to second and the label to first, matching the casts in case 1.
     */
    public ParamsLambda(Object second, String first, androidx.compose.ui.Modifier third, androidx.compose.ui.layout.ContentScale fourth, int changedFlags, int otherFlags) {
        this.kind = 1;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
        this.otherFlags = otherFlags;
    }

    /**
     * Ignores changed and returns kotlin.Unit.INSTANCE after the single forwarded call.
     */
    @Override
    public final Object h(Object composer, Object changed) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        Object fourth = this.fourth;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        switch (kind) {
            case 0 -> {
                String title = (String) first;
                n61 firstAction = (n61) second;
                n61 secondAction = (n61) third;
                androidx.compose.ui.window.DialogProperties options = (androidx.compose.ui.window.DialogProperties) fourth;
                Composer v = (Composer) composer;
                // Reads first as the title, second and third as two n61 actions, and fourth as
                // DialogOptions.
                Components.ActionDialog(title, firstAction, secondAction, options, v, h81.L(changedFlags | 1), this.otherFlags);
            }
            case 1 -> {
                Object source = second;
                String label = (String) first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) third;
                androidx.compose.ui.layout.ContentScale options = (androidx.compose.ui.layout.ContentScale) fourth;
                Composer v = (Composer) composer;
                // Only this kind also runs otherFlags through h81.L.
                Images.Image(source, label, modifier, options, v, h81.L(changedFlags | 1), h81.L(this.otherFlags));
            }
            case 2 -> {
                WorkspaceSync sync = (WorkspaceSync) first;
                Conversation conversation = (Conversation) third;
                n61 action = (n61) second;
                y61 callback = (y61) fourth;
                Composer v = (Composer) composer;
                ConversationViews.Toolbar(sync, conversation, action, callback, v, h81.L(changedFlags | 1), this.otherFlags);
            }
            case 3 -> {
                String title = (String) first;
                String subtitle = (String) second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) third;
                c71 content = (c71) fourth;
                Composer v = (Composer) composer;
                Widgets.LabeledRow(title, subtitle, modifier, content, v, h81.L(changedFlags | 1), this.otherFlags);
            }
            // The message actions dialogs' confirm buttons: 10 deletes the message (first is the
            // WorkspaceSync, second the ChatMessage, third the dialog's onDismiss), 11 saves the
            // edited text held in third through the Action in second.
            case 10, 11 -> {
                Composer v = (Composer) composer;
                int flags = (Integer) changed;
                if (v.S(flags & 1, (flags & 3) != 2)) {
                    AppColors colors = (AppColors) fourth;
                    ActionCallback onClick = () -> {
                        if (kind == 10) {
                            MessageOps.delete((WorkspaceSync) first, (ChatMessage) second, (ActionCallback) third);
                        } else {
                            ((Action) second).invoke(((androidx.compose.runtime.MutableState) third).getValue());
                        }
                        return kotlin.Unit.INSTANCE;
                    };
                    ContentFlags label = h12.z(kind == 10 ? -1419312271 : -1419312272, new DialogButtonContent(kind == 10 ? 10 : 15, colors), v);
                    DialogButtons.button(onClick, label, v, 0);
                } else {
                    v.V();
                }
            }
            // Every kind other than 0 to 3 lands here and reads the slot layout of the kind 4
            // constructor.
            default -> {
                WorkspaceSync sync = (WorkspaceSync) third;
                ActionCallback action = (ActionCallback) second;
                String text = (String) first;
                Action callback = (Action) fourth;
                Composer v = (Composer) composer;
                MessageActions.ForwardPicker(sync, action, text, callback, v, h81.L(changedFlags | 1), this.otherFlags);
            }
        }

        return unit;
    }

    /**
     * sync goes to first and the conversation to third, matching case 2.
     */
    public ParamsLambda(WorkspaceSync first, Conversation third, n61 second, y61 fourth, int changedFlags, int otherFlags) {
        this.kind = 2;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
        this.otherFlags = otherFlags;
    }

    public ParamsLambda(WorkspaceSync third, ActionCallback second, String first, Action fourth, int changedFlags, int otherFlags) {
        this.kind = 4;
        this.third = third;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
        this.otherFlags = otherFlags;
    }

    /**
     * The message actions dialogs' confirm buttons (kinds 10 and 11): the four values in slot order,
     * the colours last.
     */
    public ParamsLambda(Object first, Object second, Object third, AppColors fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = 0;
        this.otherFlags = 0;
    }

    /**
     * The caller supplies kind, and the slot contents must fit the casts of that kind's case. For
     * kind 3, first and second are title and subtitle, third is a h62 and fourth is the c71
     * content.
     */
    public ParamsLambda(String first, Object second, Object third, c71 fourth, int changedFlags, int otherFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
        this.otherFlags = otherFlags;
    }
}
