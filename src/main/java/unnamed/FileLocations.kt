/*
 * Where the app keeps files, as okio paths: fileSystem is the device's file system and cacheRoot
 * the app's cache directory.
 */
package unnamed

import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath

object FileLocations {
    @JvmField
    val fileSystem: FileSystem = FileSystem.SYSTEM

    @JvmField
    val cacheRoot: Path = AppContext.getAppContext().cacheDir.toOkioPath()
}
