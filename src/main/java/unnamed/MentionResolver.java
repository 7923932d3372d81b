/*
 * Maps a normalized mention handle to a display name. The constructor indexes members by their
 * normalized form and by the part before '@'. resolve tries the exact key first, then a prefix
 * shared by exactly one member, and finally asks the lookup action for the display name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Resolves normalized @mention handles to the display names returned by the lookup.
 */
public final class MentionResolver {
    public static final MentionResolver defaultInstance;
    public static final Set broadcastKeywords;
    public static final RegexPattern mentionPattern;
    public static final RegexPattern wordPattern;
    public final Action lookup;
    public final HashMap normalizedToOriginal;
    public final HashMap prefixToNames;
    public final List validNames;

    static {
        IndexedAction defaultLookup = new IndexedAction(8);
        Collection empty = kotlin.collections.EmptyList.INSTANCE;
        defaultInstance = new MentionResolver(empty, defaultLookup, empty);
        broadcastKeywords = ArrayUtils.toSet(new String[]{"everyone", "all", "channel"});
        // The lookbehind rejects an @ preceded by word characters, URL punctuation or accented
        // letters, as inside an email address or link. Group 1 is either an email-shaped handle or
        // word runs joined by '.' or '-'.
        mentionPattern = new RegexPattern("(?<![\\w@./:?=&#%~\\u00C0-\\u00D6\\u00D8-\\u00F6\\u00F8-\\u024F-])@([A-Za-z0-9_][\\w.-]*@[\\w-]+(?:\\.[\\w-]+)+|\\w+(?:[.-]\\w+)*)");
        // Matches the same dotted or dashed word run, anchored at the start of the input.
        wordPattern = new RegexPattern("^\\w+(?:[.-]\\w+)*");
    }

    public MentionResolver(Collection members, Action lookup, Collection validNames) {
        this.lookup = lookup;
        this.normalizedToOriginal = new HashMap<>();
        this.prefixToNames = new HashMap<>();
        ArrayList nonEmptyNames = new ArrayList<>();
        // Empty names are dropped before validNames is fixed.
        for (Object name : (Iterable) validNames) {
            if (((String) name).length() > 0) {
                nonEmptyNames.add(name);
            }
        }
        this.validNames = ListUtils.toList(nonEmptyNames);

        for (String member : (Collection<String>) members) {
            if (member.length() == 0) {
                continue;
            }
            String normalized = ActivityIcons.normalize(member);
            // The first member with a given normalized form keeps the key; later duplicates are
            // not stored here but still join the prefix set.
            this.normalizedToOriginal.putIfAbsent(normalized, member);
            // Also index by the part before '@' so a short handle can match a unique member
            int atIndex = StringUtils.indexOf(normalized, '@', 0, 6);
            // Only a '@' after at least one character creates a prefix entry.
            if (atIndex > 0) {
                String prefix = normalized.substring(0, atIndex);
                Object names = this.prefixToNames.get(prefix);
                if (names == null) {
                    names = new LinkedHashSet<>();
                    this.prefixToNames.put(prefix, names);
                }
                ((Collection) names).add(member);
            }
        }
    }

    public final String resolve(String normalizedMention) {
        String original = (String) this.normalizedToOriginal.get(normalizedMention);
        if (original == null) {
            Set names = (Set) this.prefixToNames.get(normalizedMention);
            if (names != null) {
                // A prefix shared by two or more members is ambiguous and resolves to null.
                if (names.size() != 1) {
                    names = null;
                }
                if (names != null) {
                    original = (String) ListUtils.single((Iterable) names);
                } else {
                    original = null;
                }
            } else {
                original = null;
            }
            if (original == null) {
                return null;
            }
        }

        String displayName = (String) this.lookup.invoke(original);
        // A blank display name, or one identical to the member name, yields null.
        return displayName != null && displayName.length() > 0 && !displayName.equals(original) ? displayName : null;
    }
}
