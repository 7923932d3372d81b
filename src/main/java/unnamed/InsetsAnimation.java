/*
 * The four dispatch methods walk the view tree depth-first, visiting children in index order and
 * finding each view's callback through getCallback. Prepare, apply and end stop at a view whose
 * callback has dispatch mode 0, which skips that view's entire subtree. Progress instead keeps
 * descending and only stops calling onProgress, so every callback in the tree still receives the
 * new insets. Apply threads the insets returned by each callback down to its own descendants.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.List;

import team.hilo.app.R;

/**
 * Insets animation whose static helpers pass animation events down the view tree to the
 * callbacks stored in each view's tag. A callback with dispatch mode 0 stops the descent
 * into that view's children.
 */
public final class InsetsAnimation extends InsetsAnimationBase {

    /**
     * With a control point at y 1.1, the curve rises just above 1 near its end before settling at
     * 1.
     */
    public static final PathInterpolator overshootInterpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final InsetsInterpolator insetsCallbackFactory = new InsetsInterpolator();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(1.5f);
    public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(1.5f);

    public InsetsAnimation(int type, Interpolator interpolator, long duration) {
        super(type, interpolator, duration);
    }

    /**
     * Passes the prepare event to the view and its descendants.
     */
    public static void dispatchPrepare(AnimationInfo animation, View view) {
        InsetsAnimationCallback callback;
        if ((callback = getCallback(view)) != null) {
            callback.onPrepare(animation);
            // The stopping callback has already received onPrepare itself; only its descendants
            // are skipped.
            if (callback.dispatchMode == 0) {
                return;
            }
        }

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;

            for (int index = 0; index < group.getChildCount(); index++) {
                dispatchPrepare(animation, group.getChildAt(index));
            }
        }
    }

    /**
     * Stores the insets on every callback in the tree and passes the event on until a
     * callback stops the dispatch.
     */
    public static void dispatchProgress(View view, AnimationInfo animation, WindowInsetsData insets, boolean stopDispatch) {
        InsetsAnimationCallback callback;
        if ((callback = getCallback(view)) != null) {
            callback.insets = insets;
            // Once stopDispatch is true it stays true for the entire subtree: descendants still
            // get their insets but no onProgress.
            if (!stopDispatch) {
                callback.onProgress(animation);
                stopDispatch = callback.dispatchMode == 0;
            }
        }

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;

            for (int index = 0; index < group.getChildCount(); index++) {
                // stopDispatch is passed by value, so a stop inside one child's subtree does not
                // affect that child's siblings.
                dispatchProgress(group.getChildAt(index), animation, insets, stopDispatch);
            }
        }
    }

    /**
     * Lets each callback transform the insets and passes the result on to the descendants.
     */
    public static void dispatchApply(View view, WindowInsetsData insets, List runningAnimations) {
        InsetsAnimationCallback callback;
        if ((callback = getCallback(view)) != null) {
            // The returned insets replace the value only for this view's descendants; siblings
            // receive whatever their parent passed down.
            insets = callback.onApply(insets, runningAnimations);
            if (callback.dispatchMode == 0) {
                return;
            }
        }

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;

            for (int index = 0; index < group.getChildCount(); index++) {
                dispatchApply(group.getChildAt(index), insets, runningAnimations);
            }
        }
    }

    /**
     * Passes the end event to the view and its descendants.
     */
    public static void dispatchEnd(View view, AnimationInfo animation, InsetsBounds bounds) {
        InsetsAnimationCallback callback;
        if ((callback = getCallback(view)) != null) {
            callback.onEnd(animation, bounds);
            if (callback.dispatchMode == 0) {
                return;
            }
        }

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;

            for (int index = 0; index < group.getChildCount(); index++) {
                dispatchEnd(group.getChildAt(index), animation, bounds);
            }
        }
    }

    /**
     * Returns the callback stored under the insets animation tag, or null if there is none.
     */
    public static InsetsAnimationCallback getCallback(View view) {
        Object tag;
        // A view without this tag, or with a tag of another type, yields null, so the dispatchers
        // only forward through it.
        return (tag = view.getTag(R.id.tag_window_insets_animation_callback)) instanceof InsetsCallbackTag ? ((InsetsCallbackTag) tag).callback : null;
    }
}
