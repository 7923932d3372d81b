/*
 * The account accessor binder's constants: code is the first call's transaction code.
 */
package unnamed;

import android.os.IBinder;

public final class AccountAccessorStub {
    public static final int code = IBinder.FIRST_CALL_TRANSACTION;
}
