/*
 * Writes a new value through a StoreWriter after bumping the coordinator's shared version counter,
 * and optionally caches that value tagged with its hash and the same version.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class CounterIncrementer(
    private val versionRef: IntBox,
    private val owner: VersionedStore,
    private val newData: Any?,
    private val updateCache: Boolean
) {
    suspend fun invoke(sub: StoreWriter) {
        val coordinator = this.owner.coordinator()

        // The version is stored in versionRef so the cache entry below carries that number.
        this.versionRef.value = (coordinator.versionHolder.version as AtomicInteger).incrementAndGet()

        sub.write(this.newData)

        if (this.updateCache) {
            val data = this.owner.cache
            // A null value hashes to 0, giving CachedData(0, version, null).
            val hash = this.newData?.hashCode() ?: 0
            val message = CachedData(hash, this.versionRef.value, this.newData)
            data.tryUpdate(message)
        }
    }
}
