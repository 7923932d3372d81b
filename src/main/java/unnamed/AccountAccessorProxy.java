/*
 * An account accessor in another process, reached through its binder.
 */
package unnamed;

import android.os.IBinder;

public final class AccountAccessorProxy implements AccountAccessor {
    public final IBinder binder;

    public AccountAccessorProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
