/*
 * A JSON string, number, boolean or null node. Whole numbers are kept as Long and others as
 * Double, so equal numbers compare equal whatever type built them.
 */
package unnamed;

public final class JsonScalar implements JsonNode {
    public static final JsonScalar NULL = new JsonScalar(null);

    /** A String, Long, Double, Boolean or null. */
    public final Object value;

    private JsonScalar(Object value) {
        this.value = value;
    }

    /** A scalar for a string, number, boolean or null; other values are no JSON scalar. */
    public static JsonScalar of(Object value) {
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return new JsonScalar(((Number) value).longValue());
        } else if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            if (d == Math.rint(d) && d >= Long.MIN_VALUE && d < Long.MAX_VALUE) {
                return new JsonScalar((long) d);
            }
            return new JsonScalar(d);
        } else if (value instanceof String || value instanceof Boolean) {
            return new JsonScalar(value);
        } else if (value == null) {
            return NULL;
        }
        throw new IllegalArgumentException("not a JSON value: " + value.getClass().getName());
    }

    public boolean isString() {
        return this.value instanceof String;
    }

    /** The value as text: a string itself, numbers and booleans as written, "null" for null. */
    public String content() {
        return String.valueOf(this.value);
    }

    public String contentOrNull() {
        return this.value == null ? null : content();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonScalar && java.util.Objects.equals(this.value, ((JsonScalar) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.value);
    }

    @Override
    public String toString() {
        return JsonElement.encode(this).toString();
    }
}
