/*
 * Immutable value of a call's provider, code, url and started flag. Equality, hashing and the text
 * form are all built from these four fields.
 */
package unnamed;

public final class CallLink {
    public final String provider;
    public final String code;
    public final String url;
    public final boolean started;

    public CallLink(String provider, String code, String url, boolean started) {
        this.provider = provider;
        this.code = code;
        this.url = url;
        this.started = started;
    }

    @Override
    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        if (p0 instanceof CallLink) {
            CallLink other = (CallLink) p0;
            // All four fields must match, the strings by content. An object of another type, or
            // null, is never equal.
            if (provider.equals(other.provider) && code.equals(other.code) && url.equals(other.url) && started == other.started) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds provider, code and url in that order with multiplier 31 through hashStep, then
        // adds the flag's hash. Objects that are equal under equals therefore hash alike.
        return Boolean.hashCode(started) + StringHelpers.hashStep(StringHelpers.hashStep(provider.hashCode() * 31, code, 31), this.url, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringHelpers.builderOf("CallLink(provider=", provider, ", code=", code, ", url=");
        builder.append(url);
        builder.append(", started=");
        builder.append(started);
        builder.append(")");
        return builder.toString();
    }
}
