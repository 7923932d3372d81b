/*
 * One emoji reaction on a message, read from {emoji, n, mine, who}: the emoji, how many reacted,
 * whether the current user did, and who reacted, sent as comma-separated names. Missing values
 * give "", 0, false and an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Reaction {
    public final String emoji;
    public final int count;
    public final boolean mine;
    public final List<String> who;

    public Reaction(JsonElement json) {
        String emoji = json.get("emoji").asString();
        this.emoji = emoji != null ? emoji : "";
        Integer count = json.get("n").asInt();
        this.count = count != null ? count : 0;
        this.mine = json.get("mine").asBoolean();
        ArrayList<String> who = new ArrayList<>();
        String names = json.get("who").asString();
        if (names != null) {
            for (String name : names.split(",")) {
                if (!name.isEmpty()) {
                    who.add(name);
                }
            }
        }
        this.who = who;
    }
}
