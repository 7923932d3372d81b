/*
 * Runnable whose kind picks the work. Kind 0 only reads a static field of the transport receiver
 * and returns. Any other kind walks every AndroidOwner in the shared attachedOwners list and posts
 * layout work to each one. On API 30 and up every owner gets a kind-3 AndroidOwnerTask. Below
 * that, each owner's show-layout-bounds flag is re-read from ChatUiUtils, and a kind-2 task goes
 * only to owners whose flag changed.
 */
package unnamed;

import android.os.Build;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class ViewRefreshTask implements Runnable {

    public final int kind;

    public ViewRefreshTask(int kind2) {
        this.kind = kind2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                int unused = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            }
            default:
                OwnerList ownerList = AndroidOwner.attachedOwners;
                // The list's monitor is held for the whole loop, so size and items are read under
                // one lock.
                synchronized (ownerList) {
                    if (Build.VERSION.SDK_INT >= 30) {
                        int length = ownerList.size;
                        for (int index = 0; index < length; index++) {
                            AndroidOwner androidOwner = (AndroidOwner) ownerList.items[index];
                            androidOwner.post(new AndroidOwnerTask(androidOwner, 3));
                        }
                    } else {
                        int length2 = ownerList.size;
                        for (int index2 = 0; index2 < length2; index2++) {
                            AndroidOwner androidOwner2 = (AndroidOwner) ownerList.items[index2];
                            // The old flag is kept so that a re-layout is posted only when the
                            // setting actually flipped.
                            boolean initial = androidOwner2.getShowLayoutBounds();
                            androidOwner2.setShowLayoutBounds(ChatUiUtils.isDebugLayoutEnabled());
                            if (initial != androidOwner2.getShowLayoutBounds()) {
                                androidOwner2.post(new AndroidOwnerTask(androidOwner2, 2));
                            }
                        }
                    }
                }
        }
    }
}
