/*
 * A JSON object node: its members in order, each a JsonNode. toString gives the JSON text.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class JsonMap extends LinkedHashMap<String, JsonNode> implements JsonNode {
    public JsonMap() {
    }

    public JsonMap(Map<String, ? extends JsonNode> members) {
        super(members);
    }

    @Override
    public String toString() {
        return JsonElement.encode(this).toString();
    }
}
