/*
 * Builds a scheduled message from a JSON object, giving each field a default whenever its accessor
 * returns null, so that only error can stay null.
 */
package unnamed;

public final class ScheduledMessage {
    public static final Limiter CREATOR = new Limiter(23);
    public final int id;
    public final int conversationId;
    public final String body;
    public final String sendAt;
    public final String status;
    public final String error;
    public final String convTitle;
    public final String kind;
    public final String agent;

    public ScheduledMessage(JsonElement json) {
        Integer idValue = json.get("id").asInt();
        // A missing id becomes 0, as does a missing conversation_id below.
        this.id = idValue != null ? idValue.intValue() : 0;
        Integer conversationIdValue = json.get("conversation_id").asInt();
        this.conversationId = conversationIdValue != null ? conversationIdValue.intValue() : 0;
        String value = json.get("body").asString();
        this.body = value != null ? value : "";
        value = json.get("send_at").asString();
        this.sendAt = value != null ? value : "";
        value = json.get("status").asString();
        // Defaults to "scheduled", so a message without a status never counts as failed.
        this.status = value != null ? value : "scheduled";
        // Read with asString and given no fallback, so it can be null.
        this.error = json.get("error").asString();
        value = json.get("conv_title").asString();
        this.convTitle = value != null ? value : "";
        value = json.get("kind").asString();
        this.kind = value != null ? value : "";
        value = json.get("agent").asString();
        this.agent = value != null ? value : "";
    }

    public boolean isFailed() {
        // An exact, case-sensitive match against "failed".
        return Objects2.areEqual(this.status, "failed");
    }
}
