/*
 * A snapshot that only reads: it reports a read observer and no write observer, and any write
 * throws. The constructor calls enter on the parent and dispose calls the parent's exit, so each
 * instance pairs one enter with one exit. The disposed flag turns repeated dispose calls into
 * no-ops. A nested snapshot shares this id, invalid set and parent, and merges its new observer
 * with this one.
 */
package unnamed;

public final class ReadonlySnapshot extends SnapshotBase {
   public final Action readObserver;
   public final SnapshotBase parent;

   public ReadonlySnapshot(long id, SnapshotIdSet invalid, Action readObserver, SnapshotBase parent) {
      super(id, invalid);
      this.readObserver = readObserver;
      this.parent = parent;
      parent.enter();
   }

   @Override
   public final Action getReadObserver() {
      return this.readObserver;
   }

   @Override
   public final Action getWriteObserver() {
      return null;
   }

   @Override
   public final boolean isReadOnly() {
      return true;
   }

   @Override
   public final void enter() {
      // Entering is not supported; if unsupported returns, throw null still ends the call with an
      // exception.
      IconCache.unsupported();
      throw null;
   }

   @Override
   public final void exit() {
      IconCache.unsupported();
      throw null;
   }

   @Override
   public final void close() {
   }

   @Override
   public final void dispose() {
      SnapshotBase parent = this.parent;
      if (!this.disposed) {
         // Closes and releases only when the id differs from the parent's.
         if (this.id != parent.getId()) {
            this.closeAndRelease();
         }

         parent.exit();
         this.disposed = true;
         // Releases the pin under the kernel lock, after the parent has been exited.
         synchronized (SnapshotKernel.LOCK) {
            this.releasePinning();
         }
      }
   }

   @Override
   public final void recordWrite(StateObject state) {
      SnapshotThreadLocal current = SnapshotKernel.threadSnapshot;
      throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
   }

   @Override
   public final SnapshotBase takeNestedSnapshot(Action observer) {
      // The nested snapshot's constructor calls parent.enter again, so it needs its own dispose.
      return new ReadonlySnapshot(this.id, this.invalid, SnapshotKernel.mergedReadObserver(observer, this.readObserver, true), this.parent);
   }
}
