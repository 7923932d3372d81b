/*
 * The node of a missing key or of a step into something that is not an object. It reads like
 * JSON null and is written as null.
 */
package unnamed;

public final class JsonAbsent implements JsonNode {
    public static final JsonAbsent INSTANCE = new JsonAbsent();

    private JsonAbsent() {
    }

    @Override
    public String toString() {
        return "null";
    }
}
