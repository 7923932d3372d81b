/*
 * Mentions: MentionParser finds @mentions of known names and blanks out code, MentionResolver maps
 * a handle to a display name.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;

public class MentionTest {
    @Test
    public void findsMentionsOfKnownNames() {
        // Only two hits count: "@ANNA" as anna rather than the shorter ann, and the final "@Bob".
        // "@ann.", "a@bob" and "@bob@bob" give nothing, the repeated and empty names add nothing,
        // keys come back in lower case, and end is one past the name.
        List found = MentionParser.findMentions("hi @ANNA, @ann. a@bob @bob@bob @Bob", Arrays.asList("ann", "anna", "bob", "anna", ""));
        assertEquals(2, found.size());
        MentionMatch anna = (MentionMatch) found.get(0);
        assertEquals(3, anna.start);
        assertEquals("anna", anna.key);
        assertEquals(8, anna.end);
        MentionMatch bob = (MentionMatch) found.get(1);
        assertEquals("bob", bob.key);
        assertEquals(31, bob.start);
        assertEquals(35, bob.end);
        // Text without an @ and an empty name list both give an empty list.
        assertTrue(MentionParser.findMentions("no at sign", Arrays.asList("ann")).isEmpty());
        assertTrue(MentionParser.findMentions("@ann", Arrays.asList()).isEmpty());
    }

    @Test
    public void blanksOutCodeKeepingOffsets() {
        // A fenced block and an inline span each hide an @ann, and one real @ann follows them.
        String text = "see\n```\n@ann\n```\nand `@ann` @ann";
        StringBuilder visible = new StringBuilder(text);
        // Fenced blocks are blanked first and then inline code, each match being replaced by text
        // of the same length so later offsets still match the original.
        for (RegexPattern pattern : new RegexPattern[]{MentionParser.fencedCodeBlockPattern, MentionParser.inlineCodePattern}) {
            // findAll runs on a snapshot of visible, so replacing text during the loop leaves the
            // pending matches intact, and equal-length replacements keep their positions valid.
            MatchIterator it = new MatchIterator(RegexPattern.findAll(pattern, visible.toString()));
            while (it.hasNext()) {
                RegexMatchResult match = (RegexMatchResult) it.next();
                // As the expected string shows, the blank is made of spaces the same length as the
                // match, with its newlines kept.
                String blank = (String) BlankProseReference.INSTANCE.invoke(match);
                visible.replace(match.matcher.start(), match.matcher.end(), blank);
            }
        }
        assertEquals("see\n   \n    \n   \nand        @ann", visible.toString());
        List found = MentionParser.findMentions(visible.toString(), Arrays.asList("ann"));
        assertEquals(1, found.size());
        // The surviving mention keeps its position in the untouched text, which the equal-length
        // blanking ensures.
        assertEquals(text.lastIndexOf('@'), ((MentionMatch) found.get(0)).start);
        // blockQuotePattern matches just the line that starts with "> ", not the lines around it.
        assertEquals("> a", RegexPattern.match(MentionParser.blockQuotePattern, "x\n> a\ny").matcher.group());
    }

    @Test
    public void resolvesHandlesToDisplayNames() {
        HashMap names = new HashMap();
        names.put("Ann@Example.com", "Ann Lee");
        names.put("Bob", "Bob");
        names.put("bo@x.io", "Bo X");
        // The lookup maps a handle to its display name and gives null for handles it doesn't hold.
        Action lookup = names::get;
        // The constructor takes the handles, the lookup and the extra names; validNames drops the
        // empty name.
        MentionResolver resolver = new MentionResolver(Arrays.asList("Ann@Example.com", "Bob", "bo@x.io", "bo@y.io", ""), lookup, Arrays.asList("all", ""));
        assertEquals("Ann Lee", resolver.resolve("ann@example.com"));
        assertEquals("Ann Lee", resolver.resolve("ann"));
        assertNull(resolver.resolve("bob"));
        assertNull(resolver.resolve("bo"));
        assertNull(resolver.resolve("zed"));
        assertEquals(Arrays.asList("all"), resolver.validNames);
        // defaultInstance resolves none of these handles.
        assertNull(MentionResolver.defaultInstance.resolve("ann"));
    }

    @Test
    public void matchRangeChecksTheDeletedRange() {
        // For "hi @bo x" shortened to "hibo x", the result is 2..3, the removed " @" with
        // inclusive first and last; the other two calls, whose arguments don't line up with what
        // was removed, give null.
        IntRange range = MentionParser.matchRange(2, 3, 5, "hi @bo x", "hi bo x");
        assertNull(range);
        range = MentionParser.matchRange(2, 2, 4, "hi @bo x", "hibo x");
        assertEquals(2, range.first);
        assertEquals(3, range.last);
        assertNull(MentionParser.matchRange(2, 7, 9, "hi @bo x", "hi @bo"));
    }

    @Test
    public void mentionPatternSkipsAddressesAndLinks() {
        // An @ after a letter, as in an address, or after "/" in a path, is not a mention. Group 1
        // keeps inner dots and a whole address but not the trailing "!".
        MatchIterator it = new MatchIterator(RegexPattern.findAll(MentionResolver.mentionPattern,
                "mail x@y.com or /u/@z, ask @ann.lee! or @bo@x.io"));
        // getGroups and groupCollection both expose the same capture groups.
        assertEquals("ann.lee", ((MatchList) ((RegexMatchResult) it.next()).getGroups()).get(1));
        assertEquals("bo@x.io", ((RegexMatchResult) it.next()).groupCollection.get(1).value);
        assertFalse(it.hasNext());
        // wordPattern accepts a word made of letters joined by a dot and a dash.
        assertNotNull(RegexPattern.match(MentionResolver.wordPattern, "a.b-c"));
    }
}
