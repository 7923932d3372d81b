/*
 * The lock that keeps one conversation's outbox sends in order.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class MutexHolder {
    val mutex = Mutex()
}
