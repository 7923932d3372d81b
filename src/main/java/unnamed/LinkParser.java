/*
 * Maps a route string to a LinkTarget by trying three anchored patterns in a fixed order: a chunk
 * route "#c<n>" with optional "~m<n>" and "~a<n>", a message route "#m<n>", and a raw artifact
 * path "/artifact/<n>/raw" with optional "?v=<n>". The first pattern that matches decides the
 * result. If its groups fail to parse or its required id is null, null is returned without trying
 * the later patterns, and a string that matches none also gives null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class LinkParser {
    public static final RegexPattern chunkPattern;
    public static final RegexPattern messagePattern;
    public static final RegexPattern rawArtifactPattern;

    static {
        chunkPattern = new RegexPattern("^#c(\\d+)(?:~m(\\d+))?(?:~a(\\d+))?$");
        messagePattern = new RegexPattern("^#m(\\d+)$");
        rawArtifactPattern = new RegexPattern("^/artifact/(\\d+)/raw(?:\\?v=(\\d+))?$");
    }

    // Parses every captured group after the whole match; empty groups become null, non-numeric ones fail the parse.
    public static ArrayList parseGroups(RegexMatchResult match) {
        ArrayList groups = new ArrayList();
        Iterator iterator = ((List) kotlin.collections.CollectionsKt.drop(match.getGroups(), 1)).iterator();
        while(iterator.hasNext()) {
            String group = (String)iterator.next();
            Integer value = null;
            if(group.length() != 0) {
                // The patterns capture only digit runs; a null from StringOps.toIntOrNull for a non-empty group
                // makes the whole list null rather than returning a partial result.
                value = StringOps.toIntOrNull(group, 10);
                if(value == null) {
                    return null;
                }
            }

            groups.add(value);
        }

        return groups;
    }

    /**
     * For example, "#c12~a3" gives RoomKey(12, null, 3), "#m7" gives MessageId(7) and
     * "/artifact/5/raw?v=2" gives ArtifactLink(5, 2).
     */
    public static LinkTarget parseRoute(String route) {
        RegexMatchResult match = RegexPattern.match(LinkParser.chunkPattern, route);
        if(match != null) {
            ArrayList groups = LinkParser.parseGroups(match);
            if(groups == null) {
                return null;
            }

            Number conversationId = (Number)groups.get(0);
            // A missing optional suffix leaves messageId or artifactId null, and RoomKey receives
            // that null as is.
            Number messageId = (Number)groups.get(1);
            Number artifactId = (Number)groups.get(2);
            if(conversationId == null) {
                return null;
            }

            return new RoomKey(conversationId.intValue(), ((Integer)messageId), ((Integer)artifactId));
        }

        match = RegexPattern.match(LinkParser.messagePattern, route);
        if(match != null) {
            ArrayList messageGroups = LinkParser.parseGroups(match);
            if(messageGroups == null) {
                return null;
            }

            Number messageId = (Number)messageGroups.get(0);
            if(messageId == null) {
                return null;
            }

            return new MessageId(messageId.intValue());
        }

        match = RegexPattern.match(LinkParser.rawArtifactPattern, route);
        if(match != null) {
            ArrayList artifactGroups = LinkParser.parseGroups(match);
            if(artifactGroups == null) {
                return null;
            }

            Number artifactId = (Number)artifactGroups.get(0);
            Number version = (Number)artifactGroups.get(1);
            if(artifactId == null) {
                return null;
            }

            return new ArtifactLink(artifactId.intValue(), ((Integer)version));
        }

        return null;
    }
}
