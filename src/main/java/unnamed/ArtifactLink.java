/*
 * A link to an artifact's raw content by artifact number, with an optional version; equality and
 * hashing use both values.
 */
package unnamed;

public final class ArtifactLink extends LinkTarget {
    public final int artifactId;
    public final Integer version;

    public ArtifactLink(int artifactId, Integer version) {
        this.artifactId = artifactId;
        this.version = version;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ArtifactLink)) return false;
        ArtifactLink that = (ArtifactLink) o;
        return artifactId == that.artifactId && Objects2.equal(version, that.version);
    }

    @Override
    public final int hashCode() {
        return 31 * artifactId + (version == null ? 0 : version.hashCode());
    }

    @Override
    public final String toString() {
        return "Artifact(id=" + artifactId + ", version=" + version + ")";
    }
}
