/*
 * Parcelable request that carries a version, an optional account accessor binder, an account and
 * two flags. Equality compares only the account and the accessor interfaces derived from the two
 * binders, so version and the flags take no part in it. writeToParcel writes the fields under ids
 * 1 to 5, and id 2 is written only when a binder is present.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class AccountRequest extends ParcelableBase {
    public static final Parcelable.Creator<AccountRequest> CREATOR = new ParcelCreators(17);
    public final int version;
    public final IBinder accountAccessorBinder;
    public final ConnectionInfo account;
    public final boolean useDefaultAccount;
    public final boolean fromCrossClient;

    public AccountRequest(int version, IBinder accountAccessorBinder, ConnectionInfo account, boolean useDefaultAccount, boolean fromCrossClient) {
        this.version = version;
        this.accountAccessorBinder = accountAccessorBinder;
        this.account = account;
        this.useDefaultAccount = useDefaultAccount;
        this.fromCrossClient = fromCrossClient;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountRequest)) {
            return false;
        }
        AccountRequest geminiSettings = (AccountRequest) obj;
        // account is dereferenced directly, so a request with a null account throws here instead
        // of returning false.
        if (!account.equals(geminiSettings.account)) {
            return false;
        }
        AccountAccessor accountAccessor;
        IBinder b = accountAccessorBinder;
        // A null binder gives a null accessor, and two such requests count as equal on this part.
        if (b == null) {
            accountAccessor = null;
        } else {
            int stubCode = AccountAccessorStub.code;
            IInterface iface = b.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            // A local interface object of the right type is used as it is; otherwise the binder is
            // wrapped in a new AccountAccessorProxy.
            if (iface instanceof AccountAccessor) {
                accountAccessor = (AccountAccessor) iface;
            } else {
                accountAccessor = new AccountAccessorProxy(b);
            }
        }

        IBinder m = geminiSettings.accountAccessorBinder;
        AccountAccessor otherAccessor = null;
        if (m != null) {
            int stubCode = AccountAccessorStub.code;
            IInterface iface = m.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (iface instanceof AccountAccessor) {
                otherAccessor = (AccountAccessor) iface;
            } else {
                otherAccessor = new AccountAccessorProxy(m);
            }
        }
        // The two accessors go through Objects2.areEqual, so the result depends on how each
        // accessor implements equality.
        if (!Objects2.areEqual(accountAccessor, otherAccessor)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel out, int dest) {
        // The object header is opened first and finished last, so every field below is written
        // inside it.
        int l = Encoding.beginObject(out, 20293);
        Encoding.writeHeader(out, 1, 4);
        out.writeInt(version);
        IBinder binder = accountAccessorBinder;
        // With a null binder, id 2 is left out entirely rather than written as empty.
        if (binder != null) {
            int w = Encoding.beginObject(out, 2);
            out.writeStrongBinder(binder);
            Encoding.finishObject(out, w);
        }
        // The account is written under id 3 with the caller's flags passed through.
        Encoding.writeParcelable(out, 3, this.account, dest);
        Encoding.writeHeader(out, 4, 4);
        // Booleans are written as the ints 1 or 0, each under a four-byte header.
        out.writeInt(useDefaultAccount ? 1 : 0);
        Encoding.writeHeader(out, 5, 4);
        out.writeInt(fromCrossClient ? 1 : 0);
        Encoding.finishObject(out, l);
    }
}
