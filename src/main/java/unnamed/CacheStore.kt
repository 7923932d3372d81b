/*
 * The organisation's local store of JSON values by key, one file each under the app's files
 * folder, so that artifacts and their comments show before the server answers. A missing or
 * unreadable value reads as null. Its database (database()) keeps the stored messages.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import java.io.File

class CacheStore(private val dir: File, private val dbName: String = "cache.db") {
    /** The store of a server's account (its files and its database named by their hash). */
    constructor(context: Context, server: String, accountId: String) :
        this(File(context.filesDir, "cache/" + CloseIcons.hash(server + "\u0000" + accountId)), "cache-" + CloseIcons.hash(server + "\u0000" + accountId) + ".db") {
        database()
    }

    /** The SQLite side (KeyValueDbHelper's tables: kv and the stored messages), opened on first use. */
    @JvmField var db: SQLiteDatabase? = null

    fun database(): SQLiteDatabase = db ?: KeyValueDbHelper(AppContext.getAppContext(), dbName, null, 1).writableDatabase.also { db = it }

    private fun file(key: String) = File(dir, "$key.json")

    fun get(key: String): JsonElement? = synchronized(this) {
        val file = file(key)
        if (!file.exists()) null else JsonElement.parseOrNull(file.readText())
    }

    fun put(key: String, value: JsonElement) = synchronized(this) {
        dir.mkdirs()
        val part = File(dir, "$key.part")
        part.writeText(value.toString())
        part.renameTo(file(key))
    }

    fun load(key: String): JsonElement? = get(key)

    fun remove(key: String) = synchronized(this) { file(key).delete() }

    fun readJson(key: String): JsonElement? = get(key)

    fun readObject(key: String): JsonElement? = get(key)

    /** The shown version of the artifact stored under key. */
    fun readVersion(key: String): Int? = get(key)?.let { ArtifactInfo(it).shownVersion }

    fun writeArtifact(key: String, info: ArtifactInfo) = put(key, info.json)

    fun readComments(artifactId: Int): JsonElement? = get("artifact-comments.$artifactId")

    fun writeComments(artifactId: Int, comments: List<ThreadComment>) =
        put("artifact-comments.$artifactId", JsonElement.of(comments.map { it.json }))
}
