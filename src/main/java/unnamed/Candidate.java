/*
 * Holds a handle, a label and an agent flag, with equality, hashing and text all built from the
 * three fields.
 */
package unnamed;

public final class Candidate {
    public final String handle;
    public final String label;
    public final boolean isAgent;

    public Candidate(String handle, String label, boolean isAgent) {
        // getClass throws NullPointerException for a null handle or label, so both fields are
        // never null.
        handle.getClass();
        label.getClass();
        this.handle = handle;
        this.label = label;
        this.isAgent = isAgent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof Candidate && Objects2.areEqual(handle, ((Candidate) obj).handle) && Objects2.areEqual(label, ((Candidate) obj).label) && isAgent == ((Candidate) obj).isAgent;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes handle and label through ObjectHelpers.mixHash and then adds the flag's hash, so
        // equal candidates hash alike.
        return Boolean.hashCode(isAgent) + StringHelpers.hashStep(handle.hashCode() * 31, label, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Candidate(handle=");
        sb.append(handle);
        sb.append(", label=");
        sb.append(label);
        sb.append(", isAgent=");
        sb.append(isAgent);
        sb.append(")");
        return sb.toString();
    }
}
