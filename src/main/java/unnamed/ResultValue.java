/*
 * Wraps a result that is either a Failure carrying an exception or any other value, which counts
 * as success.
 */
package unnamed;

import java.io.Serializable;

public final class ResultValue implements Serializable {
    public final Object value;

    public ResultValue(Object value) {
        this.value = value;
    }

    /**
     * Returns the exception for a Failure and null for any other input, null included.
     */
    public static final Throwable getFailure(Object obj) {
        if (obj instanceof Failure) {
            return ((Failure) obj).exception;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // value may be null, and two null values count as equal. Equal wrappers are those whose
        // values are equal.
        return (obj instanceof ResultValue) && (this.value == null
                ? ((ResultValue) obj).value == null
                : this.value.equals(((ResultValue) obj).value));
    }

    @Override
    public final int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        if (obj instanceof Failure) {
            return ((Failure) obj).toString();
        }
        // A success holding 5 prints as Success(5), and a failure uses the Failure's own text.
        return "Success(" + obj + ")";
    }
}
