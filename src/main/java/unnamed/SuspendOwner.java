/*
 * The owner of a suspending onPostFling (a nested scroll connection's, velocities packed as longs):
 * the call resumes through the continuation it is given (SuspendContinuation2).
 */
package unnamed;

public interface SuspendOwner {
    Object onPostFling(long consumed, long available, kotlin.coroutines.Continuation continuation);
}
