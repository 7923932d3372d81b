/*
 * How the image disk cache is set up: its size limit in bytes, the file system and the directory
 * it lives in.
 */
package unnamed;

public final class DiskCacheSpec {
    public final long maxSizeBytes;
    public final okio.FileSystem fileSystem;
    public final okio.Path directory;

    public DiskCacheSpec(long maxSizeBytes, okio.FileSystem fileSystem, okio.Path directory) {
        this.maxSizeBytes = maxSizeBytes;
        this.fileSystem = fileSystem;
        this.directory = directory;
    }
}
