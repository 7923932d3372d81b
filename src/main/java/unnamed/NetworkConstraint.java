/*
 * Decides, for one kind of device condition, whether a work entry asks for it and whether a
 * reported status fails it (WorkManager's BaseConstraintController). The kind fixed at
 * construction selects the WorkSpec flag checked in hasConstraint and how isConstrained reads its
 * value: a Boolean for kinds 0, 1 and the default, a NetworkState for kinds 2 and 3. The weight is
 * set once from the kind and returned by getReason.
 */
package unnamed;

import android.os.Build;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.controllers.BaseConstraintController;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public final class NetworkConstraint extends BaseConstraintController {
    public final int kind;
    public final int weight;

    public NetworkConstraint(ConstraintTracker tracker, int i) {
        super(tracker);
        this.kind = i;
        // Kinds 2 and 3 get weight 7, kind 4 gets 9, and any other kind, including 0 and 1, gets
        // 6.
        switch (i) {
            case 2:
                this.weight = 7;
                break;
            case 3:
                this.weight = 7;
                break;
            case 4:
                this.weight = 9;
                break;
            default:
                this.weight = 6;
                break;
        }
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        switch (this.kind) {
            case 0:
                return workSpec.constraints.requiresCharging();
            case 1:
                return workSpec.constraints.requiresBatteryNotLow();
            case 2:
                return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
            case 3: {
                NetworkType networkType = workSpec.constraints.getRequiredNetworkType();
                // Temporarily unmetered networks only count from API level 30 on.
                return networkType == NetworkType.UNMETERED
                        || (Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED);
            }
            default:
                return workSpec.constraints.requiresStorageNotLow();
        }
    }

    @Override
    public int getReason() {
        switch (this.kind) {
            case 0:
                return this.weight;
            case 1:
                return this.weight;
            case 2:
                return this.weight;
            case 3:
                return this.weight;
            default:
                return this.weight;
        }
    }

    @Override
    public boolean isConstrained(Object value) {
        switch (this.kind) {
            case 0:
                return !((Boolean) value).booleanValue();
            case 1:
                return !((Boolean) value).booleanValue();
            case 2: {
                NetworkState state = (NetworkState) value;
                // Kind 2 passes only when the network is both connected and validated; being
                // connected alone still counts as unmatched.
                return (state.isConnected() && state.isValidated()) ? false : true;
            }
            case 3: {
                NetworkState state = (NetworkState) value;
                // Kind 3 needs a network that is connected and not metered.
                return (state.isConnected() && !state.isMetered()) ? false : true;
            }
            default:
                return !((Boolean) value).booleanValue();
        }
    }

    /**
     * Battery variant: fixes kind 1 with weight 5, whereas the other constructor would give kind 1
     * weight 6.
     */
    public NetworkConstraint(BatteryNotLowTracker tracker) {
        super(tracker);
        this.kind = 1;
        this.weight = 5;
    }
}
