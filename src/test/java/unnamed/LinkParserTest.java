/*
 * LinkParser: route strings to rooms, messages and raw artifacts, and null for the rest.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * parseRoute maps a route string to a RoomKey, MessageId or ArtifactLink, or gives null when
 * nothing applies.
 */
public class LinkParserTest {
    @Test
    public void mapsRoutesToTargets() {
        // After #c the m part must come before the a part; leaving out ~m sets the middle field to
        // null, and leaving out ?v sets the version to null.
        assertEquals(new RoomKey(12, 3, 4), LinkParser.parseRoute("#c12~m3~a4"));
        assertEquals(new RoomKey(12, null, 4), LinkParser.parseRoute("#c12~a4"));
        assertEquals(new MessageId(7), LinkParser.parseRoute("#m7"));
        assertEquals(new ArtifactLink(5, 2), LinkParser.parseRoute("/artifact/5/raw?v=2"));
        assertEquals(new ArtifactLink(5, null), LinkParser.parseRoute("/artifact/5/raw"));
    }

    @Test
    public void givesNullForNoMatchOrUnparsableId() {
        // Matching is exact: a trailing space, the order ~a4~m3, a non-numeric id or an id like
        // 99999999999 that won't parse all give null.
        assertNull(LinkParser.parseRoute("#m7 "));
        assertNull(LinkParser.parseRoute("#c12~a4~m3"));
        assertNull(LinkParser.parseRoute("/artifact/x/raw"));
        assertNull(LinkParser.parseRoute("#c12~m99999999999"));
        assertNull(LinkParser.parseRoute("#m99999999999"));
        assertNull(LinkParser.parseRoute("/artifact/5/raw?v=99999999999"));
    }

    @Test
    public void slugPatternsMatch() {
        // match returns the first hit: a run of an em space and a space; "!" as the only
        // disallowed character among accented letters, underscore, dash and digit; and just the
        // leading dashes.
        assertEquals("\u2003 ", RegexPattern.match(SlugPatterns.whitespacePattern, "a\u2003 b").matcher.group());
        assertEquals("!", RegexPattern.match(SlugPatterns.disallowedCharsPattern, "é_-1!").matcher.group());
        assertEquals("--", RegexPattern.match(SlugPatterns.edgeDashesPattern, "--a-b").matcher.group());
    }
}
