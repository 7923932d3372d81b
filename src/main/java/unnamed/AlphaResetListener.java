/*
 * When the animator ends, finishes the host's inset animation: it first pushes the host
 * controller's progress to 1.0, then dispatches the end callback for the stored view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AlphaResetListener extends AnimatorListenerAdapter {
    public final InsetsAnimationHost host;
    public final View view;

    public AlphaResetListener(InsetsAnimationHost insetsAnimationHost, View view) {
        this.host = insetsAnimationHost;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        InsetsAnimationHost host = this.host;
        host.controller.setProgress(1.0f);
        InsetsAnimationCallbacks.dispatchEnd(host, this.view);
    }
}
