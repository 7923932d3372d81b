/*
 * A settings row's click: hands the row's action code to the screen's action handler (7 the
 * open-source licences, 9 the time zone, 10 message translation).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SearchCallback implements n61 {
    public final Function1 actions;
    public final int code;

    public SearchCallback(Function1 actions, int code) {
        this.actions = actions;
        this.code = code;
    }

    @Override
    public final Object a() {
        actions.invoke(code);
        return kotlin.Unit.INSTANCE;
    }
}
