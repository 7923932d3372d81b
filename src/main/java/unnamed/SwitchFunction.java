/*
 * Runs one of many small one-argument functions, picked by the mode fixed at construction. invoke
 * switches on mode, casts its argument to the type that branch expects and returns a value.
 * Branches range from plain type checks that return the unit value to builders of strings, pairs,
 * failed message copies, animation keyframes and intent queries. An argument of the wrong type
 * throws ClassCastException at the cast. The mode is final, so one instance always runs the same
 * branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

public final class SwitchFunction implements Action {
    /**
     * Chooses the branch of invoke: 0 to 28 have their own cases, and any other value, negative
     * ones included, takes the default division by three.
     */
    public final int mode;
    @Override
    public final Object invoke(final Object p0) {
        return switch (mode) {
            // Calling getClass() on a null reference throws NullPointerException, so this branch
            // only rejects null or non-Integer input and then returns null.
            case 0 -> {
                ((Integer) p0).getClass();
                yield null;
            }
            case 1 -> {
                List list = (List) p0;
                // Expects at least two numbers; a shorter list throws from List.get. intValue
                // truncates, so a list of 2.9 and 7 gives the pair (2, 7).
                yield new IntPair((int) ((Number)list.get(0)).intValue(), (int) ((Number)list.get(1)).intValue());
            }
            // Branches 2 to 5 only cast their argument and always return the unit value.
            case 2 -> {
                LayoutScope scope = (LayoutScope) p0;
                yield Unit.INSTANCE;
            }
            case 3 -> {
                ValueCodec codec = (ValueCodec) p0;
                yield Unit.INSTANCE;
            }
            case 4 -> {
                List list = (List) p0;
                yield Unit.INSTANCE;
            }
            case 5 -> {
                Playlist playlist = (Playlist) p0;
                yield Unit.INSTANCE;
            }
            // Rejects null or non-Long input and returns the unit value.
            case 6 -> {
                ((Long) p0).getClass();
                yield Unit.INSTANCE;
            }
            case 7 -> {
                String value = (String) p0;
                value.getClass();
                // Prefixes the string, so "abc" becomes "m-abc"; a null string throws at
                // getClass() first.
                yield "m-".concat(value);
            }
            // Rejects null or non-String input and returns null.
            case 8 -> {
                ((String) p0).getClass();
                yield null;
            }
            case 9 -> {
                Conversation conversation = (Conversation) p0;
                conversation.getClass();
                // Returns the conversation's id; a null conversation throws at getClass() first.
                yield conversation.id;
            }
            case 10 -> {
                Frame frame = (Frame) p0;
                int version = BuildFlags.version;
                // Always answers true, whatever the frame holds.
                yield Boolean.TRUE;
            }
            case 11 -> {
                SemanticsSetters.applyDefaults((PropertyReceiver) p0);
                yield Unit.INSTANCE;
            }
            case 12 -> {
                PropertyReceiver receiver = (PropertyReceiver) p0;
                PropertyRef[] properties = SemanticsSetters.PROPERTIES;
                // Sets the MARKER property to the unit value on the receiver.
                receiver.set(PropertyKeys.MARKER, Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            case 13 -> {
                HalfOpenRange range = (HalfOpenRange) p0;
                // Starts the half-open interval text "[start, " and hands it, with end and the
                // closing ')', to Helpers.closeWith.
                yield Helpers.closeWith(new StringBuilder("[").append(range.start).append(", "), range.end, ')');
            }
            case 14 -> {
                Provider provider = (Provider) p0;
                provider.getClass();
                yield provider.get();
            }
            case 15 -> {
                Handle handle = ((Subscription) p0).handle;
                // A subscription without a handle is skipped; otherwise its handle is released
                // once for each call.
                if (handle != null) {
                    handle.release();
                }
                yield Unit.INSTANCE;
            }
            case 16 -> {
                OutboxMessage message = (OutboxMessage) p0;
                message.getClass();
                // Returns a copy marked FAILED that carries a retry hint as its message text; the
                // other fields come from copy$default.
                yield OutboxMessage.copy$default(message, MessageStatus.FAILED, Strings.localize("Delivery was not confirmed. Tap to retry."), null, 3711);
            }
            case 17 -> {
                OutboxMessage message = (OutboxMessage) p0;
                message.getClass();
                // Same as the branch above, but with a sign-in hint as the message text.
                yield OutboxMessage.copy$default(message, MessageStatus.FAILED, Strings.localize("Sign in again to send."), null, 3711);
            }
            case 18 -> {
                CompositionLocalMap node = (CompositionLocalMap) p0;
                int level = FeatureFlags.level;
                CompositionLocal contextKey = AndroidLocals.CONTEXT;
                node.getClass();
                // Context, environment and config are read from the locals visible at this node.
                // Only a missing config gives null; context and environment are passed on as
                // found.
                Context context = (Context) NodeLocals.current(node, contextKey);
                Environment environment = (Environment) NodeLocals.current(node, CoreLocals.ENVIRONMENT);
                ClientConfig config = (ClientConfig) NodeLocals.current(node, ClientLocals.CONFIG);
                yield config != null ? new ClientContext(context, environment, config.primary, config.secondary) : null;
            }
            case 19 -> {
                NamedItem item = (NamedItem) p0;
                // For name x and description y the result is "'x' y".
                yield "'" + item.name() + "' " + item.description();
            }
            case 20 -> {
                Context context = (Context) p0;
                // Asks the package manager for every activity that handles PROCESS_TEXT for plain
                // text.
                List<ResolveInfo> activities = context.getPackageManager()
                        .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain"), 0);
                // Sized to the query result, which is the most entries the filter can keep.
                ArrayList result = new ArrayList<>(activities.size());
                int size = activities.size();
                for (int i = 0; i < size; i++) {
                    ResolveInfo info = activities.get(i);
                    // Activities of other apps must be exported and their permission granted
                    if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                        ActivityInfo activityInfo = info.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        if (permission != null && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                            continue;
                        }
                    }
                    // Activities in the calling package are kept without checks. For example,
                    // another app's unexported activity is dropped, and an exported one that
                    // declares a permission stays only if this app holds that permission.
                    result.add(info);
                }
                yield result;
            }
            case 21 -> {
                KeyframesConfig config = (KeyframesConfig) p0;
                // A 6000 ms cycle of four quarter turns. Each turn reaches its angle 300 ms after
                // the previous hold ends and holds for 1200 ms: 90 from 300 to 1500, 180 from 1800
                // to 3000, 270 from 3300 to 4500, and 360 from 4800 to 6000.
                config.durationMillis = 6000;
                Float quarter = 90.0F;
                // Only this first keyframe gets the STANDARD easing.
                config.at(quarter, 300).easing = Easings.STANDARD;
                config.at(quarter, 1500);
                Float half = 180.0F;
                config.at(half, 1800);
                config.at(half, 3000);
                Float threeQuarters = 270.0F;
                config.at(threeQuarters, 3300);
                config.at(threeQuarters, 4500);
                Float full = 360.0F;
                config.at(full, 4800);
                config.at(full, 6000);
                yield Unit.INSTANCE;
            }
            case 22 -> {
                PropertyReceiver receiver = (PropertyReceiver) p0;
                KindValue kind = KindValue.DEFAULT_KIND;
                PropertyRef[] properties = SemanticsSetters.PROPERTIES;
                PropertyKey key = PropertyKeys.KIND;
                PropertyRef property = SemanticsSetters.PROPERTIES[1];
                // Sets the KIND property to the default kind.
                receiver.set(key, kind);
                yield Unit.INSTANCE;
            }
            case 23 -> {
                PaintNode node = (PaintNode) p0;
                PaintContext context = node.scope.context;
                // The size is captured before drawing so the restore in finally can reinstate it.
                long previousSize = context.getSize();
                // The canvas state is saved before clipping so that the restore undoes the clip,
                // even when drawContent throws.
                context.getCanvas().save();
                try {
                    ((ClipTransform) context.transform).clipRect(-Float.MAX_VALUE, 0.0F, Float.MAX_VALUE, Float.MAX_VALUE, 1);
                    node.drawContent();
                } finally {
                    Helpers.restore(context, previousSize);
                }
                yield Unit.INSTANCE;
            }
            case 24 -> {
                Float target = (Float) p0;
                target.getClass();
                // Wraps the float in an AnimatedValue that uses the FLOAT converter, held by a new
                // AnimationHolder.
                yield new AnimationHolder(new AnimatedValue(target, Converters.FLOAT, null, 12));
            }
            case 25 -> {
                Object restored = null;
                StateHolder holder = (StateHolder) p0;
                // For an ObservableState, a non-null value is converted by the default codec's
                // converter and a null value stays null. Either way, the result is paired with the
                // state's mutation policy. Any other holder goes to Checks.fail.
                if (holder instanceof ObservableState) {
                    ObservableState state = (ObservableState) holder;
                    if (state.getValue() != null) {
                        Object value = state.getValue();
                        value.getClass();
                        restored = ((Action) ValueCodec.DEFAULT.converter).invoke(value);
                    }
                    MutationPolicy policy = state.policy();
                    policy.getClass();
                    restored = new RestoredState(restored, policy);
                } else {
                    Checks.throwIllegalArgument("Failed requirement.");
                }
                yield restored;
            }
            case 26 -> {
                ValueBox box = (ValueBox) p0;
                box.getClass();
                DefaultKey key = DefaultKey.KEY;
                // Returns box.value passed through Wrappers.wrap; a null box throws at getClass()
                // first.
                yield Wrappers.wrap(box.value);
            }
            // Rejects null or non-PropertyReceiver input and returns the unit value.
            case 27 -> {
                ((PropertyReceiver) p0).getClass();
                yield Unit.INSTANCE;
            }
            case 28 -> {
                ((ErrorSource) p0).getClass();
                // Never returns: any non-null ErrorSource ends in a HaltException with code 0.
                throw new HaltException(0);
            }
            default -> {
                int value = (Integer) p0;
                // Uses Java integer division, which truncates toward zero: 7 gives 2 and -7 gives
                // -2.
                yield value / 3;
            }
        };
    }

    public SwitchFunction(int mode, LambdaOwner owner) {
        this.mode = mode;
    }

    /**
     * Stores the branch selector as given.
     */
    public SwitchFunction(int mode) {
        this.mode = mode;
    }

    public SwitchFunction(int mode, Object receiver) {
        this(mode);
    }
}
