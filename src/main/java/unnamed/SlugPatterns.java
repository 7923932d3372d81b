/*
 * Holds shared RegexPattern constants for cleaning text into slugs. Each is built once when the
 * class initializes and is shared by every user.
 */
package unnamed;

public abstract class SlugPatterns {
    public static final RegexPattern disallowedCharsPattern;
    public static final RegexPattern edgeDashesPattern;
    public static final RegexPattern repeatedDashesPattern;
    public static final RegexPattern whitespacePattern;

    static {
        // Runs of Unicode white space
        whitespacePattern = new RegexPattern("\\p{IsWhite_Space}+");

        // Matches everything except letters, combining marks, decimal digits,
        // dashes (-) and underscores (_).
        disallowedCharsPattern = new RegexPattern("[^\\p{L}\\p{M}\\p{Nd}_-]"); 
        // For example, "a---b" has one match, "---".
        repeatedDashesPattern = new RegexPattern("-{2,}");                   // Consecutive dashes
        edgeDashesPattern = new RegexPattern("^[-_]+|[-_]+$");               // Leading and trailing dashes or underscores
    }

}
