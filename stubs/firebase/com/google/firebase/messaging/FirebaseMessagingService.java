/*
 * Stand-in for Firebase Cloud Messaging's service base class. Push delivery is Google's service,
 * which can't be had here, so nothing delivers to it on its own: a host or a test creates the
 * service and calls onMessageReceived or onNewToken itself. Only the members FcmService uses.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.RemoteMessage;

public abstract class FirebaseMessagingService extends Service {

    /** Called with each incoming push. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** Called when the push token changes. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
