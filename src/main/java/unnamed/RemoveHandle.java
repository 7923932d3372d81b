/*
 * Value object naming a handle to remove; equality and hashing depend only on the handle string.
 */
package unnamed;

public final class RemoveHandle extends AbstractHandle {
    public final String handle;

    public RemoveHandle(String handle) {
        super();
        this.handle = handle;
    }

    @Override
    public final String toString() {
        return HashUtils.format("Remove(handle=", this.handle, ")");
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the handle directly, so the handle must be non-null before this is
        // hashed.
        return this.handle.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RemoveHandle) {
                RemoveHandle that = (RemoveHandle)other;
                if (!Objects2.areEqual(this.handle, that.handle)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }
}
