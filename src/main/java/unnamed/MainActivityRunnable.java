/*
 * Runnable that acts on a MainActivity according to kind. Kind 0 applies ActivitySetup to it, and
 * any other kind asks the activity to rebuild its options menu through invalidateOptionsMenu.
 */
package unnamed;

import team.hilo.app.MainActivity;

public final class MainActivityRunnable implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ MainActivity activity;

    public /* synthetic */ MainActivityRunnable(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final MainActivity activity = this.activity;
        switch (kind) {
            case 0: {
                ActivitySetup.apply(activity);
                break;
            }
            default: {
                activity.invalidateOptionsMenu();
                break;
            }
        }
    }
}
