/*
 * Value pairing a key with its ContentFlags transition, used as an equality-comparable item.
 */
package unnamed;

public final class FadeInFadeOutItem {
    public final Object key;
    public final ContentFlags transition;

    public FadeInFadeOutItem(Object key, ContentFlags transition) {
        this.key = key;
        this.transition = transition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FadeInFadeOutItem)) {
                return false;
            }
            FadeInFadeOutItem other = (FadeInFadeOutItem) obj;
            // The key is compared by value and may be null. The transition is compared by
            // reference, and hashCode calls it directly, so it must be non-null.
            if (!Objects2.areEqual(this.key, other.key) || this.transition != other.transition) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.key;
        return this.transition.hashCode() + ((obj == null ? 0 : obj.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        // The text form is labelled FadeInFadeOutAnimationItem rather than with the class name.
        return "FadeInFadeOutAnimationItem(key=" + this.key + ", transition=" + this.transition + ")";
    }
}
