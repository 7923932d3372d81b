/*
 * Runs token work for a TokenManager, chosen by mode: mode 1 refreshes the single stored token,
 * and every other mode calls syncAll. Mode 1 reads the stored token and registers or refreshes it
 * outside any lock. It then writes the result back and notifies listeners when the id changed.
 * Last, it records the installation id and reports success or an error to the manager.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.HashSet;

public final class TokenSyncTask implements Runnable {
    public final int mode;
    public final TokenManager manager;

    public TokenSyncTask(TokenManager tokenManager, int i) {
        this.mode = i;
        this.manager = tokenManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AuthToken authToken;
        AuthToken updatedToken;
        int i = this.mode;
        TokenManager tokenManager = this.manager;
        switch (i) {
            case 0:
                tokenManager.syncAll();
                return;
            case 1:
                final Object obj = TokenManager.LOCK;
                // The read takes the class-wide LOCK and a SessionLock for the store's context.
                // The session lock is released in finally even if the read throws, and a null lock
                // is skipped.
                synchronized (obj) {
                    Store store = tokenManager.store;
                    store.ensureActive();
                    SessionLock sessionLock = SessionLock.acquire(store.context);
                    try {
                        authToken = tokenManager.persistence.read();
                    } finally {
                        if (sessionLock != null) {
                            sessionLock.release();
                        }
                    }
                }
                // Register and refresh run with neither lock held; the locks are taken again
                // separately for the write.
                try {
                    int status = authToken.status;
                    // Status 5 or 3 goes through register. Any other status is refreshed only when
                    // the expiry check says so; otherwise the task returns without writing or
                    // reporting anything.
                    if (status != 5 && status != 3) {
                        if (!tokenManager.expiry.needsRefresh(authToken)) {
                            return;
                        }
                        updatedToken = tokenManager.refreshToken(authToken);
                    } else {
                        updatedToken = tokenManager.register(authToken);
                    }
                } catch (ExpiredException e) {
                    tokenManager.onError(e);
                    return;
                }
                synchronized (obj) {
                    Store store2 = tokenManager.store;
                    store2.ensureActive();
                    SessionLock writeLock = SessionLock.acquire(store2.context);
                    try {
                        tokenManager.persistence.write(updatedToken);
                    } finally {
                        if (writeLock != null) {
                            writeLock.release();
                        }
                    }
                }
                synchronized (tokenManager) {
                    boolean idChanged = updatedToken.status == 4;
                    String str = updatedToken.value;
                    idChanged = idChanged && !TextUtils.isEmpty(str);
                    // The id counts as changed only when the new status is 4 with a non-empty
                    // value, and either the value differs or the old status was not 4. For
                    // example, old status 3 and new status 4, both with value x, gives true
                    // through the second test, while both at status 4 with value x gives false.
                    idChanged = idChanged ? !TextUtils.equals(authToken.value, str) ? true : true ^ (authToken.status == 4) : false;
                    if (idChanged) {
                        // Iterated under the manager's monitor, and each listener's messaging
                        // object is locked in turn before its call.
                        for (Listener listener : (HashSet<Listener>) tokenManager.listeners) {
                            if (listener.messaging.f() != null) {
                                boolean debugLoggable = Log.isLoggable("FirebaseMessaging", 3);
                                FirebaseMessaging firebaseMessaging = listener.messaging;
                                if (debugLoggable) {
                                    Log.d("FirebaseMessaging", "FID Change detected! Triggering re-sync");
                                }
                                synchronized (firebaseMessaging) {
                                    if (!firebaseMessaging.k) {
                                        firebaseMessaging.i(0L);
                                    }
                                }
                            }
                        }
                    }
                }
                // Recorded only for status 4, after the listeners have compared against the old
                // token.
                if (updatedToken.status == 4) {
                    String str2 = updatedToken.value;
                    synchronized (tokenManager) {
                        tokenManager.installationId = str2;
                    }
                }
                // Status 5 reports an ExpiredException, status 2 or 1 reports an IOException, and
                // any other status passes the new token to onSuccess. The new token has already
                // been stored in every case.
                int i2 = updatedToken.status;
                if (i2 == 5) {
                    tokenManager.onError(new ExpiredException());
                    return;
                } else {
                    if (i2 == 2 || i2 == 1) {
                        tokenManager.onError(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                        return;
                    }
                    tokenManager.onSuccess(updatedToken);
                    return;
                }
            default:
                tokenManager.syncAll();
                return;
        }
    }
}
