/*
 * Runnable posted to an AndroidOwner, where kind selects the work. Kind 0 drains the out-of-frame
 * task queue inside a trace section. Kind 1 dispatches a pending hover exit. Kind 2, or any other
 * value, lays out the owner's root.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

public final class AndroidOwnerTask implements Runnable {

    public final AndroidOwner owner;
    public final int kind;

    public AndroidOwnerTask(final AndroidOwner owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final AndroidOwner androidOwner = this.owner;
                final TaskDeque list = androidOwner.outOfFrameTasks;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Tasks are taken from the end until the deque is empty, so tasks queued while
                    // draining also run. The finally block closes the trace section even when a
                    // task throws.
                    while (!list.isEmpty()) {
                        ((Action) list.removeLast()).run();
                    }
                    return;
                }
                finally {
                    Trace.endSection();
                }
            }
            case 1: {
                final AndroidOwner owner = this.owner;
                // The pending flag is cleared before the check. The stored event must be
                // ACTION_HOVER_EXIT (masked action 10); otherwise the mismatch is reported and
                // nothing is dispatched.
                owner.isHoverExitPending = false;
                final MotionEvent lastHoverEvent = owner.lastHoverEvent;
                if (lastHoverEvent.getActionMasked() == 10) {
                    this.owner.dispatchHoverExit(lastHoverEvent);
                    return;
                }
                ErrorReporter.report("The ACTION_HOVER_EXIT event was not cleared.");
                return;
            }
            case 2: {
                AndroidOwner.layoutRoot(this.owner.getRoot());
                return;
            }
            default: {
                AndroidOwner.layoutRoot(this.owner.getRoot());
                return;
            }
        }
    }
}
