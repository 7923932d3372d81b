/*
 * Runs one no-argument action on a captured value, picked by kind: a ChatMessage for kind 1, a
 * Message for the others. Kinds 0 and 5 and any kind
 * not listed send a NavigationRequest through Navigator.send. Kinds 2 to 4 share one body that
 * stores non-empty text in PendingText.value. Kind 1 turns createdAt into an Instant, and every
 * other kind returns Unit.INSTANCE.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActionRunner implements n61 {
    public final int kind;
    public final Object message;

    public ActionRunner(Object message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        Instant instant = null;
        Unit unit = Unit.INSTANCE;
        Object message = this.message;
        switch (kind) {
            case 0 -> {
                MutableStateFlow events = Navigator._events;
                // Only kind 0 passes targetName, and it uses 10 as the last argument where the
                // other navigation kinds use 14.
                Navigator.send(new NavigationRequest(((Message) message).targetId, null, ((Message) message).targetName, 10));
            }
            case 1 -> {
                String createdAt = ((ChatMessage) message).createdAt;
                String trimmed;
                if (createdAt != null) {
                    trimmed = StringUtils.trim(createdAt).toString();
                } else {
                    trimmed = null;
                }

                // A null createdAt and a null result both become the empty string, which skips
                // parsing and leaves instant null.
                if (trimmed == null) {
                    trimmed = "";
                }

                // Three forms are tried in order, each failure caught as Throwable: text with an
                // offset, then Instant.parse, then a local date-time read as UTC. That last step
                // accepts a space in place of T, so yyyy-MM-dd HH:mm:ss parses only there. If all
                // three fail, null is returned.
                if (trimmed.length() != 0) {
                    try {
                        instant = OffsetDateTime.parse(trimmed).toInstant();
                    } catch (Throwable offsetFailure) {
                        try {
                            instant = Instant.parse(trimmed);
                        } catch (Throwable instantFailure) {
                            String isoText = trimmed.replace(' ', 'T');
                            try {
                                instant = LocalDateTime.parse(isoText, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                                        .toInstant(ZoneOffset.UTC);
                            } catch (Throwable localFailure) {
                                // unparseable timestamps yield null
                            }
                        }
                    }
                }
                // Kind 1 returns the Instant or null itself instead of Unit.INSTANCE.
                return instant;
            }
            case 2 -> {
                MutableStateFlow pending = PendingText.value;
                String text = ((Message) message).text;
                // Empty text leaves PendingText.value unchanged.
                if (text.length() > 0) {
                    PendingText.value.setValue(text);
                }
            }
            case 3 -> {
                MutableStateFlow pending = PendingText.value;
                String text = ((Message) message).text;
                if (text.length() > 0) {
                    PendingText.value.setValue(text);
                }
            }
            case 4 -> {
                MutableStateFlow pending = PendingText.value;
                String text = ((Message) message).text;
                if (text.length() > 0) {
                    PendingText.value.setValue(text);
                }
            }
            case 5 -> {
                MutableStateFlow events = Navigator._events;
                Navigator.send(new NavigationRequest(((Message) message).targetId, null, null, 14));
            }
            default -> {
                Number targetId = ((Message) message).targetId;
                // A null targetId sends nothing here, while kinds 0 and 5 pass targetId without
                // this check.
                if (targetId != null) {
                    int value = targetId.intValue();
                    MutableStateFlow events = Navigator._events;
                    Navigator.send(new NavigationRequest(value, null, null, 14));
                }
            }
        }

        return unit;
    }
}
