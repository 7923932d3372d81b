/*
 * Stand-in for Firebase Cloud Messaging's client. No push token exists here, so dropping it
 * (b, called on logout) has nothing to drop.
 */
package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance(FirebaseApp app) {
        return INSTANCE;
    }

    /** Drops the device's push token. */
    public void b() {
    }
}
