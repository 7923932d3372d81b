/*
 * Runs one fixed mutation or read of a single state holder, chosen by the mode given at
 * construction. Most modes store true, false or null; a few read the held value back, toggle it,
 * or also persist it. Each instance is a no-argument callback, so one class serves many call sites
 * that differ only in mode and target state. Mutating modes return Unit.INSTANCE, and reading
 * modes return the held value instead.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class StateFlagAction implements ActionCallback {
    /**
     * Selects the switch branch in invoke. Any value outside 0 to 28 falls to the default branch,
     * which stores false.
     */
    public final int mode;
    /**
     * The holder every branch reads or writes. Every mode except 7 dereferences it without a null
     * check.
     */
    public final Account state;

    public StateFlagAction(int mode, Account state) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ResultValue value = null;
        Object localVar;
        switch (mode) {
            case 0 :
                this.state.setValue(Boolean.valueOf(false));
                return unit;
            case 1 :
                this.state.setValue(Boolean.valueOf(false));
                return unit;
            case 2 :
                this.state.setValue(Boolean.valueOf(true));
                return unit;
            case 3 :
                this.state.setValue(Boolean.valueOf(false));
                return unit;
            case 4 :
                this.state.setValue(Boolean.valueOf(true));
                return unit;
            case 5 :
                // Returns the held value cast to ResultValue. When it is null, the message is
                // logged and ErrorReporter.fail() is called; otherwise value takes the held
                // result.
                ResultValue res = (ResultValue) this.state.getValue();
                if (res != null) {
                    value = res;
                } else {
                    Logger.d("Required value was null.");
                    ErrorReporter.fail();
                }
                return value;
            case 6 :
                ResultValue res2 = (ResultValue) this.state.getValue();
                if (res2 != null) {
                    value = res2;
                } else {
                    Logger.d("Required value was null.");
                    ErrorReporter.fail();
                }
                return value;
            case 7 :
                localVar = null;
                // The only mode that tolerates a null holder: it returns the held value as a List,
                // or null when there is no holder.
                return this.state != null ? (List) this.state.getValue() : localVar;
            case 8 :
                this.state.setValue(Boolean.valueOf(true));
                return unit;
            case 9 :
                this.state.setValue(null);
                return unit;
            case 10 :
                this.state.setValue(Boolean.valueOf(true));
                return unit;
            case 11 :
                // Replaces the held value with a fresh RoomSource built from null rather than a
                // Boolean.
                this.state.setValue(new RoomSource(null));
                return unit;
            case 12 :
                this.state.setValue(Boolean.valueOf(true));
                return unit;
            case 13 :
                this.state.setValue(Boolean.valueOf(false));
                return unit;
            case 14 :
                this.state.setValue(Boolean.valueOf(true));
                return unit;
            case 15 :
                this.state.setValue(Boolean.valueOf(false));
                return unit;
            case 16 :
                this.state.setValue(Boolean.valueOf(true));
                return unit;
            case 17 :
                this.state.setValue(Boolean.valueOf(false));
                return unit;
            case 18 :
                this.state.setValue(Boolean.valueOf(true));
                return unit;
            case 19 :
                this.state.setValue(Boolean.valueOf(false));
                return unit;
            case 20 :
                this.state.setValue(null);
                return unit;
            case 21 :
                this.state.setValue(null);
                return unit;
            case 22 :
                this.state.setValue(null);
                return unit;
            case 23 :
                this.state.setValue(null);
                return unit;
            case 24 :
                this.state.setValue(null);
                return unit;
            case 25 :
                // Flips the stored Boolean, so a held true becomes false and false becomes true.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return unit;
            case 26 :
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                // Mode 26 flips the flag first and then writes the new value under the preferences
                // key composer.fmtOpen, so the read after the flip supplies what is stored.
                // apply() queues the write without waiting for it.
                AppContext.prefs().edit().putBoolean("composer.fmtOpen", ((Boolean) this.state.getValue()).booleanValue()).apply();
                return unit;
            case 27 :
                this.state.setValue(Boolean.valueOf(false));
                return unit;
            case 28 :
                // Delegates setting true to ChatUtils.setBoolean rather than calling setValue
                // directly.
                ChatUtils.setBoolean(this.state, true);
                return unit;
            default :
                this.state.setValue(Boolean.valueOf(false));
                return unit;
        }
    }
}
