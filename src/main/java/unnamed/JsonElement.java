/*
 * The app's JSON reader: one parsed JSON value (a JsonNode) with null-tolerant readers. get walks
 * into an object and gives the absent element for a missing key or a non-object, so chains such as
 * json.get("a").get("b").asString() never throw. asInt, asString and asBoolean give null or false
 * for values of another kind. Text is parsed with kotlinx.serialization's strict parser and
 * converted into JsonMap, JsonList and JsonScalar nodes; toString gives the JSON text again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonElement {
    /** The element that get gives for a missing key. */
    public static final JsonElement EMPTY = new JsonElement(JsonAbsent.INSTANCE);
    /** JSON null. */
    public static final JsonElement NULL = new JsonElement(JsonScalar.NULL);

    public final JsonNode value;

    public JsonElement(JsonNode value) {
        this.value = value;
    }

    /** Parses JSON text; throws IllegalArgumentException on text that is not JSON. */
    public static JsonElement parse(String text) {
        return new JsonElement(node(Json.Default.parseToJsonElement(text)));
    }

    /** Parses JSON text, or gives null when the text is not JSON. */
    public static JsonElement parseOrNull(String text) {
        try {
            return parse(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Builds an element from plain values: maps, lists, strings, numbers, booleans, null, nodes and
     * other elements, nested in any way.
     */
    public static JsonElement of(Object value) {
        return value instanceof JsonElement ? (JsonElement) value : new JsonElement(nodeOf(value));
    }

    /** The elements of an array, as asList gives them. */
    public static ArrayList<JsonElement> toList(JsonElement element) {
        return element.asList();
    }

    /**
     * A copy of json, which must be an object, with key set to value (a plain value as of takes);
     * json itself is left as it was.
     */
    public static JsonElement withField(JsonElement json, String key, Object value) {
        JsonMap map = new JsonMap((JsonMap) json.value);
        map.put(key, nodeOf(value));
        return new JsonElement(map);
    }

    public JsonElement get(String key) {
        JsonNode child = this.value instanceof JsonMap ? ((JsonMap) this.value).get(key) : null;
        return child != null ? new JsonElement(child) : EMPTY;
    }

    public boolean isArray() {
        return this.value instanceof JsonList;
    }

    /** A number or numeric text that fits an int, else null. */
    public Integer asInt() {
        String text = this.value instanceof JsonScalar ? ((JsonScalar) this.value).contentOrNull() : null;
        if (text == null) {
            return null;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The text of a JSON string, else null. */
    public String asString() {
        return this.value instanceof JsonScalar && ((JsonScalar) this.value).isString() ? (String) ((JsonScalar) this.value).value : null;
    }

    /** The text of any scalar (numbers and booleans as written), null for JSON null and others. */
    public String contentOrNull() {
        return this.value instanceof JsonScalar ? ((JsonScalar) this.value).contentOrNull() : null;
    }

    /** true, a non-zero number or the text "true"; anything else is false. */
    public boolean asBoolean() {
        Object v = this.value instanceof JsonScalar ? ((JsonScalar) this.value).value : null;
        if (v instanceof Boolean) {
            return (Boolean) v;
        }
        if (v instanceof Number) {
            return ((Number) v).doubleValue() != 0.0;
        }
        return "true".equals(v);
    }

    /** The items of an array in order; empty for anything else. */
    public ArrayList<JsonElement> asList() {
        ArrayList<JsonElement> out = new ArrayList<>();
        if (this.value instanceof JsonList) {
            for (JsonNode item : (JsonList) this.value) {
                out.add(new JsonElement(item));
            }
        }
        return out;
    }

    /** The string items of an array in order, other items left out. */
    public ArrayList<String> asStringList() {
        ArrayList<String> out = new ArrayList<>();
        for (JsonElement item : asList()) {
            String s = item.asString();
            if (s != null) {
                out.add(s);
            }
        }
        return out;
    }

    /** The members of an object in order; empty for anything else. */
    public Map<String, JsonElement> asMap() {
        if (!(this.value instanceof JsonMap)) {
            return Collections.emptyMap();
        }
        LinkedHashMap<String, JsonElement> out = new LinkedHashMap<>();
        for (Map.Entry<String, JsonNode> e : ((JsonMap) this.value).entrySet()) {
            out.put(e.getKey(), new JsonElement(e.getValue()));
        }
        return out;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonElement && this.value.equals(((JsonElement) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.value.toString();
    }

    static JsonNode nodeOf(Object value) {
        if (value instanceof JsonElement) {
            return ((JsonElement) value).value;
        }
        if (value instanceof JsonNode) {
            return (JsonNode) value;
        }
        if (value instanceof Map) {
            JsonMap map = new JsonMap();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(e.getKey()), nodeOf(e.getValue()));
            }
            return map;
        }
        if (value instanceof Iterable) {
            JsonList list = new JsonList();
            for (Object item : (Iterable<?>) value) {
                list.add(nodeOf(item));
            }
            return list;
        }
        return JsonScalar.of(value);
    }

    /** kotlinx tree to nodes. */
    static JsonNode node(kotlinx.serialization.json.JsonElement e) {
        if (e instanceof JsonObject) {
            JsonMap map = new JsonMap();
            for (Map.Entry<String, kotlinx.serialization.json.JsonElement> m : ((JsonObject) e).entrySet()) {
                map.put(m.getKey(), node(m.getValue()));
            }
            return map;
        }
        if (e instanceof JsonArray) {
            JsonList list = new JsonList();
            for (kotlinx.serialization.json.JsonElement item : (JsonArray) e) {
                list.add(node(item));
            }
            return list;
        }
        JsonPrimitive p = (JsonPrimitive) e;
        String content = p.getContent();
        if (p instanceof JsonNull) {
            return JsonScalar.NULL;
        } else if (p.isString()) {
            return JsonScalar.of(content);
        } else if (content.equals("true") || content.equals("false")) {
            return JsonScalar.of(Boolean.valueOf(content));
        }
        try {
            return JsonScalar.of(Long.parseLong(content));
        } catch (NumberFormatException notLong) {
            return JsonScalar.of(Double.parseDouble(content));
        }
    }

    /** Nodes to a kotlinx tree, whose toString is the JSON text. */
    static kotlinx.serialization.json.JsonElement encode(JsonNode node) {
        if (node instanceof JsonMap) {
            LinkedHashMap<String, kotlinx.serialization.json.JsonElement> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonNode> e : ((JsonMap) node).entrySet()) {
                map.put(e.getKey(), encode(e.getValue()));
            }
            return new JsonObject(map);
        }
        if (node instanceof JsonList) {
            List<kotlinx.serialization.json.JsonElement> list = new ArrayList<>();
            for (JsonNode item : (JsonList) node) {
                list.add(encode(item));
            }
            return new JsonArray(list);
        }
        Object v = node instanceof JsonScalar ? ((JsonScalar) node).value : null;
        if (v instanceof String) {
            return JsonElementKt.JsonPrimitive((String) v);
        } else if (v instanceof Number) {
            return JsonElementKt.JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return JsonElementKt.JsonPrimitive((Boolean) v);
        }
        return JsonNull.INSTANCE;
    }
}
