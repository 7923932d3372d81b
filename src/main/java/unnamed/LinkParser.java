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
    public static final lx2 chunkPattern;
    public static final lx2 messagePattern;
    public static final lx2 rawArtifactPattern;

    static {
        chunkPattern = new lx2("^#c(\\d+)(?:~m(\\d+))?(?:~a(\\d+))?$");
        messagePattern = new lx2("^#m(\\d+)$");
        rawArtifactPattern = new lx2("^/artifact/(\\d+)/raw(?:\\?v=(\\d+))?$");
    }

    // Parses every captured group after the whole match; empty groups become null, non-numeric ones fail the parse.
    public static ArrayList parseGroups(f12 match) {
        ArrayList groups = new ArrayList();
        Iterator iterator = ((List) c20.m0(match.a())).iterator();
        while(iterator.hasNext()) {
            String group = (String)iterator.next();
            Integer value = null;
            if(group.length() != 0) {
                // The patterns capture only digit runs; a null from ci3.f0 for a non-empty group
                // makes the whole list null rather than returning a partial result.
                value = ci3.f0(group, 10);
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
        f12 match = lx2.a(LinkParser.chunkPattern, route);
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

        match = lx2.a(LinkParser.messagePattern, route);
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

        match = lx2.a(LinkParser.rawArtifactPattern, route);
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
