/*
 * Immutable record of a finished continuation's result, together with an optional cancel handler,
 * an onCancellation callback, an idempotentResume token and a cancelCause. The mask constructor
 * and copy fill fields from defaults chosen by bit flags. equals, hashCode and toString all go
 * over the same five fields in declaration order.
 */
package unnamed;

public final class CompletedContinuation {
    public final Object result;
    public final kotlinx.coroutines.CancelHandler cancelHandler;
    public final d71 onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    /**
     * Bits 2, 4 and 0x10 of mask set cancelHandler, onCancellation and cancelCause to null, and
     * idempotentResume is always null here; for example, mask 6 keeps only result and cancelCause.
     */
    public CompletedContinuation(Object result, kotlinx.coroutines.CancelHandler cancelHandler, d71 onCancellation, Throwable cancelCause, int mask) {
        this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, null, (mask & 0x10) != 0 ? null : cancelCause);
    }

    /**
     * result, onCancellation and idempotentResume always come from source. Bit 2 keeps source's
     * cancelHandler in place of the argument, and bit 0x10 keeps source's cancelCause, so copy(s,
     * h, e, 0x12) gives values equal to s, while mask 0 replaces both fields.
     */
    public static CompletedContinuation copy(CompletedContinuation source, kotlinx.coroutines.CancelHandler cancelHandler, Throwable cancelCause, int mask) {
        Object result = source.result;
        kotlinx.coroutines.CancelHandler cancelHandler2 = (mask & 2) != 0 ? source.cancelHandler : cancelHandler;
        d71 onCancellation = source.onCancellation;
        Object idempotentResume = source.idempotentResume;
        Throwable cancelCause2 = (mask & 0x10) != 0 ? source.cancelCause : cancelCause;
        return new CompletedContinuation(result, cancelHandler2, onCancellation, idempotentResume, cancelCause2);
    }

    @Override
    public final boolean equals(Object oOther) {
        if (this == oOther) {
            return true;
        }
        if (!(oOther instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation other = (CompletedContinuation)oOther;
        // Fields are compared with im1.q one at a time, stopping at the first mismatch.
        if (!im1.q(this.result, other.result)) {
            return false;
        }
        if (!im1.q(this.cancelHandler, other.cancelHandler)) {
            return false;
        }
        if (!im1.q(this.onCancellation, other.onCancellation)) {
            return false;
        }
        if (!im1.q(this.idempotentResume, other.idempotentResume)) {
            return false;
        }
        if (!im1.q(this.cancelCause, other.cancelCause)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object result = this.result;
        // Uses the 31-multiplier chain, with a null field counting as 0, over the same fields that
        // equals compares.
        int hashCode = (result == null ? 0 : result.hashCode()) * 0x1F;
        kotlinx.coroutines.CancelHandler cancelHandler = this.cancelHandler;
        int partialHash = ((hashCode + (cancelHandler == null ? 0 : cancelHandler.hashCode())) * 0x1F + (this.onCancellation == null ? 0 : this.onCancellation.hashCode())) * 0x1F;
        Object idempotentResume = this.idempotentResume;
        int fullHash = (partialHash + (idempotentResume == null ? 0 : idempotentResume.hashCode())) * 0x1F + (this.cancelCause == null ? 0 : this.cancelCause.hashCode());
        return fullHash;
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
    }

    public CompletedContinuation(Object result, kotlinx.coroutines.CancelHandler cancelHandler, d71 onCancellation, Object idempotentResume, Throwable cancelCause) {
        super();
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }
}
