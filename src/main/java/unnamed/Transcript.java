/*
 * An immutable value pairing a status string with a text string; equality, hashing and the string
 * form all use both fields. hashCode is 31 times the status hash plus the text hash. Neither field
 * is null-checked, so equals or hashCode on a null field throws NullPointerException.
 */
package unnamed;

public final class Transcript {
    public final String status;
    public final String text;

    public Transcript(String status, String text) {
        this.status = status;
        this.text = text;
    }

    @Override
    public final String toString() {
        return "Transcript(status=" + this.status + ", text=" + this.text + ")";
    }

    @Override
    public final int hashCode() {
        int result = this.status.hashCode() * 31;
        return this.text.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Transcript) {
                Transcript transcript = (Transcript) other;
                if (this.status.equals(transcript.status) && this.text.equals(transcript.text)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
