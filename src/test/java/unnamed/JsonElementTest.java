/*
 * The JSON reader's rules and error paths, and the string lookup, that the models rest on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.ConversationTest.json;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Each test feeds text through ConversationTest.json, written with single quotes, so the fixtures
 * need no escaped double quotes.
 */
public class JsonElementTest {
    @Test
    public void readersGiveNullForOtherKinds() {
        // Each key holds a different JSON kind, so every reader can be tried against kinds it does
        // not accept.
        JsonElement e = json("{'n':'12','f':1.5,'s':'x','b':true,'one':1,'zero':0,'nul':null,'list':[1,'a'],'obj':{'k':1}}");
        // asInt reads the numeric string "12" as 12, but gives null for the fraction 1.5 and for
        // the non-numeric "x".
        assertEquals(Integer.valueOf(12), e.get("n").asInt());
        assertNull(e.get("f").asInt());
        assertNull(e.get("s").asInt());
        // asString refuses a number, while contentOrNull renders the number 1 as "1" and gives
        // null for JSON null.
        assertNull(e.get("one").asString());
        assertEquals("1", e.get("one").contentOrNull());
        assertNull(e.get("nul").contentOrNull());
        // asBoolean is true for true and for 1, and false for 0 and for a string such as "x".
        assertTrue(e.get("b").asBoolean());
        assertTrue(e.get("one").asBoolean());
        assertFalse(e.get("zero").asBoolean());
        assertFalse(e.get("s").asBoolean());
        // asStringList keeps only the string items, so [1,'a'] gives ["a"].
        assertEquals(List.of("a"), e.get("list").asStringList());
        assertTrue(e.get("list").isArray());
        // Asking an object for a list, or an array for a map, gives an empty collection, not null.
        assertTrue(e.get("obj").asList().isEmpty());
        assertTrue(e.get("list").asMap().isEmpty());
        // Stepping through a missing key or a non-object gives the absent element.
        assertSame(JsonAbsent.INSTANCE, e.get("missing").get("k").value);
        assertSame(JsonAbsent.INSTANCE, e.get("s").get("k").value);
    }

    @Test
    public void parseAndWriteBack() {
        // The text has no spaces and an escaped quote inside a string, so toString must reproduce
        // that exact form for the round trip to hold.
        String text = "{\"a\":[1,2.5,\"q\\\"\",true,null],\"b\":{}}";
        JsonElement e = JsonElement.parse(text);
        assertEquals(text, e.toString());
        // of builds the same tree from Java values: Long for 1, Double for 2.5, JsonScalar.NULL
        // for null and a Map for each object.
        assertEquals(e, JsonElement.of(Map.of("a", List.of(1L, 2.5, "q\"", true, JsonScalar.NULL), "b", Map.of())));
        // parseOrNull gives null for truncated text and for unquoted keys, where parse throws
        // IllegalArgumentException instead.
        assertNull(JsonElement.parseOrNull("{\"a\":"));
        assertNull(JsonElement.parseOrNull("{a: 1}"));
        try {
            JsonElement.parse("[1,");
            // This is reached only if parse returns, so accepting broken text fails the test.
            throw new AssertionError("parsed broken JSON");
        } catch (IllegalArgumentException expected) {
            // broken text is refused
        }
    }

    @Test
    public void withFieldLeavesTheOriginal() {
        JsonElement e = json("{'a':1}");
        // withField returns a new element with the field added after the existing ones, and the
        // source still prints as before.
        JsonElement changed = JsonElement.withField(e, "b", List.of("x"));
        assertEquals("{\"a\":1,\"b\":[\"x\"]}", changed.toString());
        assertEquals("{\"a\":1}", e.toString());
    }

    @Test
    public void localizeFallsBackToTheText() {
        // L10n.strings is static and shared, so the table is saved and restored in finally to keep
        // the substitute from leaking into other tests.
        Map<String, String> saved = L10n.strings;
        try {
            // "Empty" maps to an empty string, which localize ignores, falling back to the key
            // just as it does for the unknown "Other".
            L10n.strings = Map.of("Done", "Hecho", "Empty", "", "%d unread", "%d sin leer");
            assertEquals("Hecho", Strings.localize("Done"));
            assertEquals("Empty", Strings.localize("Empty"));
            assertEquals("Other", Strings.localize("Other"));
            // format translates the pattern before filling it in: "%d unread" becomes "%d sin
            // leer", then "3 sin leer".
            assertEquals("3 sin leer", Strings.format("%d unread", 3));
        } finally {
            L10n.strings = saved;
        }
    }
}
