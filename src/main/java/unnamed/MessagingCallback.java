/*
 * A result listener tied to one FirebaseMessaging instance, with variant choosing how the result
 * is handled. Variant 0 may start a TopicSyncTask. Any other variant passes a non-null
 * MessageEvent's intent to q71.handle and then calls messaging.g().
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingCallback implements ResultListener {
   public final int variant;
   public final FirebaseMessaging messaging;

   public MessagingCallback(FirebaseMessaging messaging, int variant) {
      super();
      this.variant = variant;
      this.messaging = messaging;
   }

   @Override
   public final void onResult(Object result) {
      int variant = this.variant;
      FirebaseMessaging messaging = this.messaging;
      switch(variant) {
         case 0:
            TopicSyncTask task = (TopicSyncTask)result;
            // A sync starts only when messaging.f.f() is true, the task's store has an operation
            // queued, and no sync is already scheduled. syncScheduled is read under the task's
            // monitor, and startSync receives 0L.
            if (messaging.f.f() && task.store.peekOperation() != null) {
               boolean scheduled;
               synchronized(task) {
                  scheduled = task.syncScheduled;
               }

               if (!scheduled) {
                  task.startSync(0L);
                  return;
               }
            }
            break;
         default:
            MessageEvent event = (MessageEvent)result;
            if (event != null) {
               q71.handle(event.intent);
               messaging.g();
            }
      }

   }
}
