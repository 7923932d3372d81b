/*
 * The binder interface of an account accessor (descriptor
 * "com.google.android.gms.common.internal.IAccountAccessor") that an AccountRequest may carry.
 */
package unnamed;

import android.os.IInterface;

public interface AccountAccessor extends IInterface {
}
