/*
 * A JSON array node: its items in order, each a JsonNode. toString gives the JSON text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class JsonList extends ArrayList<JsonNode> implements JsonNode {
    public JsonList() {
    }

    public JsonList(Collection<? extends JsonNode> items) {
        super(items);
    }

    @Override
    public String toString() {
        return JsonElement.encode(this).toString();
    }
}
