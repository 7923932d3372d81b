/*
 * Posts message notifications on the "messages" channel that HiloApp creates. One notification per
 * org and conversation (a newer message replaces the older one); tapping it opens the message
 * through MainActivity's hilo://<org>/c/<conversation>~m<message> link, in its thread when it has
 * one. A quiet push is posted without sound or vibration.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class PushUtils {
    private PushUtils() {
    }

    public static void showMessageNotification(Context context, String org, String orgName, int conversationId,
            int messageId, String title, String text, String room, Integer threadRoot, boolean quiet) {
        String link = "hilo://" + org + "/c/" + conversationId + "~m" + messageId + (threadRoot != null ? "?thread=" + threadRoot : "");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.getPackageName())
                .putExtra("org", org);
        PendingIntent open = PendingIntent.getActivity(context, conversationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = new Notification.Builder(context, "messages")
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(text)
                .setSubText(room != null ? room : orgName)
                .setContentIntent(open)
                .setAutoCancel(true)
                .setOnlyAlertOnce(quiet)
                .setGroup(org);
        if (quiet) {
            builder.setSilent(true);
        }
        // Tagged org#conversation with its message id, so that reading the message in the app takes
        // it down (MultiCaseLambda kind 12).
        Bundle extras = new Bundle();
        extras.putInt("team.hilo.app.message", messageId);
        builder.addExtras(extras);
        context.getSystemService(NotificationManager.class).notify(org + "#" + conversationId, conversationId, builder.build());
    }
}
