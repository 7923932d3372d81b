/*
 * WorkManager for tests: the app gets it from androidx.startup's provider, which Robolectric does
 * not start, so each test initializes it afresh for its own application (dropping the instance a
 * previous test's application made), running its work on the calling thread.
 */
package unnamed

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.util.concurrent.Executor

object WorkFixture {
    fun init(context: Context) {
        clear()
        WorkManager.initialize(context, Configuration.Builder().setExecutor(Executor { it.run() }).build())
    }

    /**
     * Drops the instance a test made, so that a later test may start WorkManager its own way. Its
     * database is left open: closing it waits for the lock of a WorkManager thread still opening it.
     */
    fun clear() {
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }
}
