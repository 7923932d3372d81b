/*
 * File helpers: delete removes a file or a folder with everything in it.
 */
package unnamed

import java.io.File

object FileUtils {
    @JvmStatic
    fun delete(file: File): Boolean = file.deleteRecursively()
}
