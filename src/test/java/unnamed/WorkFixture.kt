/*
 * WorkManager for tests: the app gets it from androidx.startup's provider, which Robolectric does
 * not start, so tests initialize it once per process, running its work on the calling thread.
 */
package unnamed

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import java.util.concurrent.Executor

object WorkFixture {
    fun init(context: Context) {
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(context, Configuration.Builder().setExecutor(Executor { it.run() }).build())
        }
    }
}
