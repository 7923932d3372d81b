/*
 * Produces a new object for the given MainActivity, chosen by index, each time a() is called.
 * Index 1 nests another factory of this class with index 0, whose a() calls reportFullyDrawn.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import team.hilo.app.MainActivity;

public final class MainActivityFactory implements n61 {
    public final MainActivity activity;
    /**
     * Selects the branch of a(). Any value other than 0 to 4 reaches the default f33.b call.
     */
    public final int index;

    public MainActivityFactory(MainActivity mainActivity, int index) {
        this.index = index;
        this.activity = mainActivity;
    }

    @Override
    public final Object a() {
        int index = this.index;
        MainActivity mainActivity = this.activity;
        switch (index) {
            case 0:
                mainActivity.reportFullyDrawn();
                // Returns ny3.a rather than null, so every branch yields an object.
                return ny3.a;
            case 1:
                return new m61(mainActivity.j, new MainActivityFactory(mainActivity, 0));
            case 2:
                vn0 instance = new vn0();
                mainActivity.a().e(instance);
                return instance;
            case 3:
                // The extras argument is null when the activity has no intent.
                return new m33(mainActivity.getApplication(), mainActivity, mainActivity.getIntent() != null ? mainActivity.getIntent().getExtras() : null);
            case 4:
                MainActivityRunnable mainActivityRunnable = new MainActivityRunnable(mainActivity, 0);
                androidx.activity.OnBackPressedDispatcher dispatcher = new androidx.activity.OnBackPressedDispatcher(mainActivityRunnable);
                // On API 33+ the registration runs on the main thread.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (!im1.q(Looper.myLooper(), Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper()).post(new o9(2, mainActivity, dispatcher));
                    } else {
                        // On the main thread, the registration happens before the dispatcher is
                        // returned. From another thread it is posted and may run after the return.
                        // Below API 33 nothing is registered and the dispatcher is returned as is.
                        mainActivity.e.a(new v40(dispatcher, mainActivity));
                    }
                }
                return dispatcher;
            default:
                return f33.b(mainActivity);
        }
    }
}
