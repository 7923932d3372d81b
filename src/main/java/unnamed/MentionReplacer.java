/*
 * Rewrites a styled text so that each mention found by MentionParser among the replacement map's
 * keys appears as "@" plus its mapped name inside an emphasized span, and returns the new text
 * with an offset mapping back to the original. formatText walks the matches in order, copies the
 * unchanged text between them and records where each replacement starts and ends in the new text.
 * Those offsets, the matches and both texts then go to MentionOffsetMapping. equals compares the
 * map and both colors, while hashCode uses only the map, so equal instances still get equal
 * hashes.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Visual transformation that shows each matched mention as "@" followed by its display name
 * (or its raw key when no display name is known), styled with the given colors.
 */
public final class MentionReplacer implements TextTransformer {
    /**
     * Maps each mention key to its display name; the key set is what MentionParser searches the
     * text for.
     */
    public final Map replacements;
    public final long highlightColor;
    public final long mentionColor;

    public MentionReplacer(Map replacements, long highlightColor, long mentionColor) {
        this.replacements = replacements;
        this.highlightColor = highlightColor;
        this.mentionColor = mentionColor;
    }

    @Override
    public TransformedText formatText(AnnotatedString originalValue) {
        RegexPattern mentionPattern = MentionParser.fencedCodeBlockPattern;
        String text = originalValue.getText();
        List mentions = MentionParser.findMentions(text, replacements.keySet());
        // With no match, the original value is returned with the identity mapping, so nothing is
        // rebuilt.
        if (mentions.isEmpty()) {
            return new TransformedText(originalValue, OffsetMapper.IDENTITY);
        }

        // Start and end offset of every replaced mention in the transformed text.
        int[] replacementOffsets = new int[mentions.size() * 2];
        StyledTextBuilder builder = new StyledTextBuilder();

        // Offset in the original text just past the last consumed match; matches must come in
        // ascending, non-overlapping order or the subSequence ranges below would be invalid.
        int previousEndIndex = 0;
        Iterator mentionIterator = mentions.iterator();
        int mentionIndex = 0;

        while (mentionIterator.hasNext()) {
            Object mentionMatchObj = mentionIterator.next();
            int nextIndex = mentionIndex + 1;
            // mentionIndex can only go negative if the count overflows int, which is reported
            // through throwIndexOverflow.
            if (mentionIndex < 0) {
                ChatUiUtils.throwIndexOverflow();
                throw null;
            }
            MentionMatch mentionMatch = (MentionMatch) mentionMatchObj;
            int mentionStart = mentionMatch.start;
            String mentionId = mentionMatch.key;

            AnnotatedString textBeforeMention = originalValue.subSequence(previousEndIndex, mentionStart);
            builder.appendText(textBeforeMention);
            // Taken after the preceding plain text is appended, so it is where the replacement
            // begins in the transformed text.
            replacementOffsets[mentionIndex * 2] = builder.buffer.length();

            long color = highlightColor;
            TextSpanStyle spanStyle = new TextSpanStyle(
                color, 0L, FontWeight.EMPHASIZED, null,
                null, null, null,
                0L, null, null, null,
                mentionColor, null, null,
                63482
            );
            // The push and pop around the appended string limit the span style to "@name"; text
            // appended later is unstyled.
            builder.pushStyle(spanStyle);

            String displayName = (String) replacements.get(mentionId);
            // A key with no name, such as "u42", is shown as "@u42".
            if (displayName == null) {
                displayName = mentionId;
            }
            builder.appendString("@" + displayName);

            builder.pop();
            previousEndIndex = mentionMatch.end;
            // Example: with 3 characters already built and the name "Ann", the pair of offsets is
            // 3 and 7, because "@Ann" has 4 characters.
            replacementOffsets[mentionIndex * 2 + 1] = builder.buffer.length();
            mentionIndex = nextIndex;
        }

        // Copies the text after the last match, which is empty when that match ends the text.
        AnnotatedString textAfterMentions = originalValue.subSequence(previousEndIndex, text.length());
        builder.appendText(textAfterMentions);

        AnnotatedString newValue = builder.toStyledText();
        MentionOffsetMapping offsetMapping = new MentionOffsetMapping(mentions, newValue, replacementOffsets, originalValue, 8);
        return new TransformedText(newValue, offsetMapping);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MentionReplacer)) return false;
        MentionReplacer that = (MentionReplacer) other;
        return Objects2.areEqual(that.replacements, this.replacements)
            && Colors2.colorEquals(that.highlightColor, this.highlightColor)
            && Colors2.colorEquals(that.mentionColor, this.mentionColor);
    }

    @Override
    public int hashCode() {
        return this.replacements.hashCode();
    }
}
