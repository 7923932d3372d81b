package unnamed;

public final class Part {
    public final String text;
    public final boolean emphasized;

    public Part(String text, boolean emphasized) {
        this.text = text;
        this.emphasized = emphasized;
    }

    /**
     * Parts are equal only when both the text and the emphasis flag match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof Part)) {
            Part other = (Part) obj;
            if (this.text.equals(other.text) && this.emphasized == other.emphasized) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Text hash times 31 plus the flag's hash, built from the same two fields equals compares,
        // so equal parts hash alike.
        return Boolean.hashCode(this.emphasized) + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Part(text=" + this.text + ", emphasized=" + this.emphasized + ")";
    }
}
