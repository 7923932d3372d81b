/*
 * One parsed JSON value under a JsonElement: a JsonMap, a JsonList, a JsonScalar or JsonAbsent for
 * a missing key. toString gives the value's JSON text.
 */
package unnamed;

public interface JsonNode {
}
