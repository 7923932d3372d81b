/*
 * Two-argument callback whose kind selects one of several unrelated jobs: rendering a placeholder,
 * cancelling posted notifications for messages already read, folding thread-local context elements
 * into a ThreadState, building saver lists for editor and typed values, and reading values out of
 * state holders. The one-int constructor always sets kind 13, which reaches the default
 * placeholder branch; the two-argument constructor takes the kind directly. Each case casts its
 * arguments to the types it expects, so pairing a kind with the wrong arguments throws
 * ClassCastException.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.os.BaseBundle;
import android.service.notification.StatusBarNotification;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.core.app.NotificationManagerCompat;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

import java.util.Map;

public final class MultiCaseLambda implements BiAction
{
    public final /* synthetic */ int kind;

    /**
     * The argument is ignored; kind 13 has no case of its own and falls to the default branch.
     */
    public /* synthetic */ MultiCaseLambda(final int ignored) {
        this.kind = 13;
    }

    /**
     * The byte only tells this overload apart from the one-int constructor.
     */
    public /* synthetic */ MultiCaseLambda(final int kind, final byte marker) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Covers kind 13 and any other unlisted kind by rendering MessageList.Placeholder with
            // flags built from 0x1.
            default: {
                final Composer composer = (Composer)first;
                ((Integer)second).getClass();
                MessageList.Placeholder(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(0x1), composer);
                return unit;
            }
            // Case 12: first maps an integer tag id to the message id read up to, and second is a
            // tag prefix. An active notification whose tag is prefix, "#", then that id is
            // cancelled when its stored message id is at most the mapped value, or when it stores
            // none.
            case 12: {
                final Map map = (Map)first;
                final String prefix = (String)second;
                map.getClass();
                prefix.getClass();
                final Context context = AppContext.getAppContext();
                // An empty map cannot match any notification, so the system service is not even
                // looked up.
                if (!map.isEmpty()) {
                    final NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                    if (notificationManager != null) {
                        Object activeNotifications;
                        // getActiveNotifications can throw; the failure is wrapped and then
                        // treated as having no notifications.
                        try {
                            activeNotifications = notificationManager.getActiveNotifications();
                        } catch (final Throwable t) {
                            activeNotifications = new Failure(t);
                        }
                        final StatusBarNotification[] notifications = (StatusBarNotification[])(activeNotifications instanceof Failure
                                ? null : activeNotifications);
                        if (notifications != null) {
                            for (final StatusBarNotification notification : notifications) {
                                final String tag = notification.getTag();
                                // For example, prefix "chat" and tag "chat#42" give tagId 42; a
                                // tag "chat#x" yields null from toIntOrNull and is skipped.
                                if (tag != null && StringOps.startsWith(tag, prefix.concat("#"), false)) {
                                    final Integer tagId = StringOps.toIntOrNull(StringUtils.removePrefix(tag, prefix.concat("#")), 10);
                                    if (tagId != null) {
                                        final Integer readUpTo = (Integer)map.get(tagId);
                                        if (readUpTo != null) {
                                            final int intValue = readUpTo;
                                            BaseBundle extras = notification.getNotification().extras;
                                            // Extras without the message key count as having no
                                            // message id, which still makes the notification
                                            // eligible for cancelling.
                                            if (!extras.containsKey("team.hilo.app.message")) {
                                                extras = null;
                                            }
                                            Integer messageId;
                                            if (extras != null) {
                                                messageId = extras.getInt("team.hilo.app.message");
                                            } else {
                                                messageId = null;
                                            }
                                            // cancel notifications whose message is already covered by the given id
                                            if (messageId == null || messageId.intValue() <= intValue) {
                                                // Cancel failures are swallowed so one notification
                                                // cannot stop the loop. With a mapped value of 10,
                                                // notifications storing 9 or 10 are cancelled and
                                                // one storing 11 is kept.
                                                try {
                                                    final NotificationManagerCompat notificationHelper = NotificationManagerCompat.from(context);
                                                    final int id = notification.getId();
                                                    notificationHelper.cancel(tag, id);
                                                } catch (final Throwable ignored) {
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            // Case 11: each ThreadContextElement has its current value captured and stored, with the
            // element, at state.count, and then count advances. Other elements leave state
            // untouched. The arrays must have room at count or the store throws.
            case 11: {
                final ThreadState state = (ThreadState)first;
                final kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element)second;
                if (element instanceof ThreadContextElement) {
                    final ThreadContextElement threadElement = (ThreadContextElement)element;
                    final CoroutineContext executionContext = state.context;
                    final Object value = threadElement.updateThreadContext(executionContext);
                    final Object[] values = state.values;
                    final int count = state.count;
                    values[count] = value;
                    final ThreadContextElement[] elements = state.elements;
                    state.count = count + 1;
                    elements[count] = threadElement;
                }
                return state;
            }
            // Case 10: keeps current once it is non-null, so folding over elements yields the
            // first ThreadContextElement seen, or null if there is none.
            case 10: {
                final ThreadContextElement current = (ThreadContextElement)first;
                final kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element)second;
                Object found = null;
                if (current != null) {
                    found = current;
                }
                else if (element instanceof ThreadContextElement) {
                    found = (ThreadContextElement)element;
                }
                return found;
            }
            // Case 9, traced from an accumulator of 0: the first ThreadContextElement replaces it
            // with the element itself, a second turns it into 2 because a non-Integer counts as 1,
            // and a third gives 3. Other elements pass the accumulator through unchanged.
            case 9: {
                final kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element)second;
                Object result = first;
                if (element instanceof ThreadContextElement) {
                    Integer counter = null;
                    Object found = null;
                    if (first instanceof Integer) {
                        counter = (Integer)first;
                        found = counter;
                    }
                    int count;
                    if (found != null) {
                        count = counter;
                    }
                    else {
                        count = 1;
                    }
                    if (count == 0) {
                        result = element;
                    }
                    else {
                        result = count + 1;
                    }
                }
                return result;
            }
            // Case 8: saves a TextFieldValue as a two-item list, the text through textSaver and the
            // selection, wrapped in TextRange, through rangeSaver.
            case 8: {
                final Object[] values = new Object[2];
                final SaverScope scope = (SaverScope)first;
                final TextFieldValue editorValue = (TextFieldValue)second;
                values[0] = Savers.save(editorValue.text, Savers.textSaver, scope);
                final long selection = editorValue.selection;
                values[1] = Savers.save(new TextRange(selection), Savers.rangeSaver, scope);
                return ChatUiUtils.listOfVarargs(values);
            }
            // Case 7: ignores first and yields the scrollbar offset together with whether the
            // orientation is vertical.
            case 7: {
                final ScrollbarState scrollbarState = (ScrollbarState)second;
                return ChatUiUtils.listOfVarargs(scrollbarState.offset.value(), (Orientation)scrollbarState.orientation.getValue() == Orientation.Vertical);
            }
            // Cases 6, 5, 3, 2 and 0 ignore first and each read a single value out of second.
            case 6: {
                return (StateValue)((Colors)second).state.getCurrentValue();
            }
            case 5: {
                return ((ValueSnapshot)second).current.get();
            }
            // Case 4: keys by the position's index, or by the negated first argument when index is
            // null; for example, a null index with first 3 gives keyOf("a", -3).
            case 4: {
                final int intValue = (Integer)first;
                final Position position = (Position)second;
                position.getClass();
                final Integer index = position.index;
                return HashUtils.keyOf("a", index != null ? index.intValue() : -intValue);
            }
            case 3: {
                return ((ObservableState)second).getValue();
            }
            case 2: {
                return ((ValueType)second).code;
            }
            // Case 1: saves a TypedValue as a list of its type, wrapped in ValueType and saved
            // through valueTypeSaver, followed by its raw value, which is not saved.
            case 1: {
                final Object[] values = new Object[2];
                final SaverScope scope = (SaverScope)first;
                final TypedValue typedValue = (TypedValue)second;
                final int type = typedValue.type;
                values[0] = Savers.save(new ValueType(type), UiDefaults.valueTypeSaver, scope);
                values[1] = typedValue.value;
                return ChatUiUtils.listOfVarargs(values);
            }
            case 0: {
                return ((ValueHolder)second).value;
            }
        }
    }
}
