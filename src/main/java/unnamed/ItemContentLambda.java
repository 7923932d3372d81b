/*
 * The row of one element of a lazy list section (a lazy list's item content, given the item scope,
 * the index, the composer and the change bits): the element's text on one line (a message's author
 * and text, a scheduled message's text and time), tagged with the section kind and index; a
 * Threads row (kind 3) opens its thread (ThreadView). row is
 * the plain row that the feed's other rows and headers share.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ItemContentLambda implements e71 {
    public final List items;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ItemContentLambda(List items, Object first, Object second, Object third, int kind) {
        this.items = items;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public ItemContentLambda(List items, Object first, int kind) {
        this(items, first, null, null, kind);
    }

    @Override
    public Object p(Object scope, Object index, Object composer, Object changed) {
        row(items, kind, ((Integer) index).intValue(), (Composer) composer, ((Integer) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    /** One list element as a line of text, tagged feed.<kind>.<index>. */
    public static void row(List items, int kind, int index, Composer composer, int changed) {
        if (composer.shouldRun(changed & 1, (changed & 0x91) != 0x90)) {
            Object item = items.get(index);
            // A row of the Threads section (kind 3, its root message) opens the thread's page.
            Function0 open = kind != 3 ? null : () -> {
                ThreadView.open(((ChatMessage) item).id);
                return kotlin.Unit.INSTANCE;
            };
            line(text(item), "feed." + kind + "." + index, Typography.body, open, composer);
        } else {
            composer.skipToGroupEnd();
        }
    }

    /** What a row says for an element. */
    public static String text(Object item) {
        if (item instanceof ChatMessage) {
            ChatMessage message = (ChatMessage) item;
            return message.author + ": " + message.body;
        }
        if (item instanceof ScheduledMessage) {
            ScheduledMessage message = (ScheduledMessage) item;
            return message.body + " (" + time(message) + ")";
        }
        return String.valueOf(item);
    }

    /** A scheduled message's time in the device's zone, as 2030-01-31T09:00 (as the reschedule field shows it). */
    public static String time(ScheduledMessage message) {
        return java.time.OffsetDateTime.parse(message.sendAt).atZoneSameInstant(java.util.TimeZone.getDefault().toZoneId()).toString().substring(0, 16);
    }

    /** A line of text in the app's primary text colour, padded, with a test tag. */
    public static void line(String text, String tag, TypeStyle style, Composer composer) {
        line(text, tag, style, null, composer);
    }

    /** The line, tapped: onClick (none: not clickable). */
    public static void line(String text, String tag, TypeStyle style, Function0 onClick, Composer composer) {
        AppColors colors = (AppColors) composer.consume(LocalAppColors.key);
        androidx.compose.ui.Modifier modifier = h12.E(rj0.Q(bd3.a, 16.0F, 8.0F), tag);
        pq3.b(text, onClick != null ? Clicks.clickable(modifier, true, null, onClick, 0) : modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                LocalAppColors.withColor(style, colors.textPrimary), composer, 0, 0, 131068);
    }
}
