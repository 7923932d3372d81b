/*
 * Immutable value holding a language, a source and HTML text, compared field by field.
 */
package unnamed;

public final class Translation {
    public final String lang;
    public final String from;
    public final String html;

    public Translation(String lang, String from, String html) {
        this.lang = lang;
        this.from = from;
        this.html = html;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Translation)) return false;
        Translation that = (Translation) o;
        // All three fields must be non-null, or equals and hashCode throw a NullPointerException.
        return lang.equals(that.lang) && from.equals(that.from) && html.equals(that.html);
    }

    @Override
    public int hashCode() {
        // Combines the field hashes with a multiplier of 31, so equal translations hash equally.
        int result = lang.hashCode();
        result = 31 * result + from.hashCode();
        result = 31 * result + html.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Translation(lang=" + lang + ", from=" + from + ", html=" + html + ")";
    }
}
