/*
 * A Dialog that is its own lifecycle owner, saved-state registry owner and back-press dispatcher
 * owner for the views inside it. The lifecycle registry is created on demand and receives
 * ON_CREATE in onCreate, ON_RESUME in onStart and ON_DESTROY in onStop; it is then dropped, so the
 * next start builds a fresh one. Every setContentView and addContentView first tags the window's
 * decor view with this dialog under four view-tree owner ids, so the tags exist before any content
 * is attached. Saved state is restored in onCreate and written in onSaveInstanceState through
 * savedStateController.
 */
package unnamed;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

import team.hilo.app.R;

public abstract class LifecycleDialog extends Dialog implements fw1, lf2, na2, l33 {
    public hw1 lifecycleRegistry;
    public final tf2 savedStateController;
    public final wl3 onBackPressedDispatcher;
    public final wl3 viewModelStoreHolder;

    public LifecycleDialog(ContextThemeWrapper context) {
        super(context, 0);
        h50 dispatcherFactory = new h50(this, 0);
        k33 savedStateOwner = new k33(this, new s42(12, this));
        this.savedStateController = new tf2(savedStateOwner, 9);
        this.onBackPressedDispatcher = new wl3(dispatcherFactory);
        h50 holderFactory = new h50(this, 1);
        this.viewModelStoreHolder = new wl3(holderFactory);
    }

    /**
     * Static bridge to Dialog's own onBackPressed, which this class's override replaces with the
     * dispatcher.
     */
    public static void callSuperOnBackPressed(LifecycleDialog dialog) {
        dialog.superOnBackPressed();
    }

    @Override
    public final na3 a() {
        return this.b().b().c;
    }

    @Override
    public final void addContentView(View view, ViewGroup.LayoutParams params) {
        // Calling getClass() on a null view throws NullPointerException before any tag is set; the
        // setContentView overloads that take a view do the same.
        view.getClass();
        this.initViewTreeOwners();
        super.addContentView(view, params);
    }

    @Override
    public final androidx.activity.OnBackPressedDispatcher b() {
        return (androidx.activity.OnBackPressedDispatcher)this.viewModelStoreHolder.getValue();
    }

    @Override
    public final tf2 c() {
        return (tf2)this.savedStateController.g;
    }

    /**
     * Built with this dialog as owner on first use, and again after onStop has cleared the field.
     */
    public final hw1 obtainLifecycleRegistry() {
        hw1 registry = this.lifecycleRegistry;
        if(registry == null) {
            registry = new hw1(this, true);
            this.lifecycleRegistry = registry;
        }

        return registry;
    }

    public final void initViewTreeOwners() {
        Window window = this.getWindow();
        window.getClass();
        View decorView = window.getDecorView();
        decorView.getClass();
        decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        window = this.getWindow();
        window.getClass();
        decorView = window.getDecorView();
        decorView.getClass();
        decorView.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, this);
        window = this.getWindow();
        window.getClass();
        decorView = window.getDecorView();
        decorView.getClass();
        decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        window = this.getWindow();
        window.getClass();
        decorView = window.getDecorView();
        decorView.getClass();
        decorView.setTag(R.id.view_tree_navigation_event_dispatcher_owner, this);
    }

    @Override
    public final hw1 g() {
        return this.obtainLifecycleRegistry();
    }

    /**
     * Back presses go to the value held by onBackPressedDispatcher instead of to Dialog's default
     * handling.
     */
    @Override
    public final void onBackPressed() {
        ((vn0)this.onBackPressedDispatcher.getValue()).a();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 33 and later, the platform OnBackInvokedDispatcher is handed to the object that
        // b() returns, before saved state is restored and ON_CREATE is sent.
        if(Build.VERSION.SDK_INT >= 33) {
            androidx.activity.OnBackPressedDispatcher dispatcher = this.b();
            OnBackInvokedDispatcher invokedDispatcher = this.getOnBackInvokedDispatcher();
            invokedDispatcher.getClass();
            dispatcher.c(invokedDispatcher);
        }

        this.savedStateController.s(savedInstanceState);
        this.obtainLifecycleRegistry().d(wv1.ON_CREATE);
    }

    @Override
    public final Bundle onSaveInstanceState() {
        Bundle savedInstanceState = super.onSaveInstanceState();
        savedInstanceState.getClass();
        this.savedStateController.t(savedInstanceState);
        return savedInstanceState;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The registry goes straight to ON_RESUME here; no separate start or pause events are
        // sent.
        this.obtainLifecycleRegistry().d(wv1.ON_RESUME);
    }

    @Override
    public final void onStop() {
        // ON_DESTROY is sent before super.onStop, and the field is cleared so that a reopened
        // dialog gets a new hw1 rather than the destroyed one.
        this.obtainLifecycleRegistry().d(wv1.ON_DESTROY);
        this.lifecycleRegistry = null;
        super.onStop();
    }

    @Override
    public final void setContentView(View view) {
        view.getClass();
        this.initViewTreeOwners();
        super.setContentView(view);
    }

    @Override
    public final void setContentView(int layoutResID) {
        this.initViewTreeOwners();
        super.setContentView(layoutResID);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        view.getClass();
        this.initViewTreeOwners();
        super.setContentView(view, params);
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
