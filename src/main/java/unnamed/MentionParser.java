/*
 * Finds @mentions of known names in text, and provides helpers that blank out matched text and
 * check a range against an expected string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class MentionParser {
    public static final RegexPattern fencedCodeBlockPattern = new RegexPattern("^[ \\t]*(```|~~~)[\\s\\S]*?(?:^[ \\t]*\\1[ \\t]*$|(?![\\s\\S]))", 0);
    public static final RegexPattern inlineCodePattern = new RegexPattern("(`+)[\\s\\S]*?\\1");
    public static final RegexPattern blockQuotePattern = new RegexPattern("^[ \\t]*>.*$", 0);

    // replaces every character but line breaks with a space, so offsets stay the same
    public static final String blankOutNonNewlines(RegexMatchResult result) {
        // Example: a match "a\nb" becomes " \n " with the same length, so positions after it do
        // not move.
        String matched = result.matcher.group();
        matched.getClass();
        ArrayList chars = new ArrayList(matched.length());
        for (int i = 0; i < matched.length(); i++) {
            chars.add(Character.valueOf(matched.charAt(i) == '\n' ? '\n' : ' '));
        }
        return ListUtils.joinToString(chars, "", null, null, null, 62);
    }

    public static List findMentions(String text, Collection candidates) {
        text.getClass();
        candidates.getClass();
        // Returns early when the text has no '@' or there are no candidates.
        if (StringUtils.indexOf(text, '@', 0, 6) < 0 || candidates.isEmpty()) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        ArrayList nonEmpty = new ArrayList();
        for (Object candidate : (Iterable) candidates) {
            // Empty candidates are dropped, since they would match every bare '@'.
            if (((String) candidate).length() > 0) {
                nonEmpty.add(candidate);
            }
        }
        // Candidates go through distinct and are ordered with a41(13); the first one in that order
        // that matches wins, so the order decides between names like "ann" and "anna".
        Iterable uniqueCandidates = ListUtils.sortedWith(kotlin.collections.CollectionsKt.distinct(nonEmpty), new a41(13));
        ArrayList result = new ArrayList();
        int i = 0;
        while (i < text.length()) {
            // a mention starts with '@' that does not follow a mention character
            if (text.charAt(i) == '@' && (i <= 0 || !isMentionChar(text.charAt(i - 1)))) {
                String match = null;
                Iterator it = uniqueCandidates.iterator();
                while (it.hasNext()) {
                    String candidate = (String) it.next();
                    int start = i + 1;
                    int end = candidate.length() + start;
                    // Candidates longer than the rest of the text are skipped.
                    if (end > text.length()) {
                        continue;
                    }
                    // Comparison ignores case, and the name must end at the end of the text or
                    // before a non-mention character; in "@ann." the '.' makes "ann" fail.
                    if (!text.regionMatches(true, start, candidate, 0, candidate.length()) || end != text.length() && isMentionChar(text.charAt(end))) {
                        continue;
                    }
                    match = candidate;
                    break;
                }
                if (match != null) {
                    // The range covers the '@' through the end of the name, exclusive; in "hi
                    // @bob" it runs from 3 to 7.
                    result.add(new MentionMatch(i, match, match.length() + (i + 1)));
                    // Jumps past the name, so a '@' inside it is never seen as a new start.
                    i += match.length();
                }
            }
            i++;
        }
        return result;
    }

    public static boolean isMentionChar(char c) {
        // Mention characters are ASCII letters, digits, '_', '.', '@', '-' and code points 192 to
        // 591 except 215 and 247.
        return ('A' <= c && c < '[') || (('a' <= c && c < '{') || (('0' <= c && c < ':') || c == '_' || (('À' <= c && c < 215) || ((216 <= c && c < 247) || ((248 <= c && c < 592) || c == '.' || c == '@' || c == '-')))));
    }

    public static final IntRange matchRange(int length, int start, int end, String text, String expected) {
        // Returns null unless start to end lies inside the text, has the given length and the text
        // with that range removed equals expected.
        if (start < 0 || start > end || end > text.length() || end - start != length || !Objects2.areEqual(kotlin.text.StringsKt.removeRange(text, start, end).toString(), expected)) {
            return null;
        }
        return ComposeUtils.intRangeUntil(start, end);
    }
}
