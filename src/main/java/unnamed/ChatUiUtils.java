/*
 * Static helpers for a chat screen's user interface: list and array conversions, packed-long and
 * 4x4 float matrix arithmetic, lazily cached vector icons, and composable render functions for
 * conversation rows, the conversation panel, message text, attachments, action rows, toggle rows
 * and an agent working line. Every render function has the same shape. It takes a composer plus
 * changed and defaults masks, folds each parameter into a dirty mask, and guards its body with
 * composer.S on that mask. It opens layout nodes through one fixed create-or-reuse sequence and
 * ends by storing a restart object built from its own arguments in the current scope. Text flows
 * from renderAnnotatedText or renderClickableText into buildTextModifier, or into
 * renderMessageBody when inline content or links are present. Every node's modifier passes through
 * reduceModifierChainGrouped before it is set.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.text.TextStyle;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Instances come only from subclasses, which must implement handleError and handleEvent; every
 * other member is static and is called without an instance.
 */
public abstract class ChatUiUtils {
    /** The app's root content, which MainActivity shows: RootContent's composable lambda. */
    public static final ContentFlags darkColors = RootContent.content;
    public static ImageVector cached1099;
    /** The Outlined.AccountCircle icon, built on first use (ComposeSlotRenderer's default slot). */
    public static ImageVector m;
    public static ImageVector cached1107;
    public static ImageVector cached1111;
    /**
     * Cache for getCheckIcon: null until the first call builds the icon, then returned as is by
     * every later call.
     */
    public static ImageVector _check;
    /**
     * Lowercase hexadecimal digits in ascending order, so index n holds the character for the
     * nibble value n, 0 through 15; for example, index 11 holds 'b'.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    /**
     * Zero-length array that collectionToArray returns for every empty collection, so those
     * callers share one instance instead of receiving a fresh array; having no elements, it has
     * nothing to change.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Built once in the static initializer from a g2 content and a numeric key, with false as the
     * third argument; both ContentFlags fields are final, so every reader gets the same instance.
     */
    public static final ContentFlags LAMBDA_1444890231;
    public static final ContentFlags LAMBDA_995168560;
    /**
     * A single wh1 created with false in the static initializer and shared by all readers.
     */
    public static final wh1 FALSE_STATE;
    /**
     * The two kotlinx.coroutines.internal.Symbol markers are built with the same first argument, 4, and differ only in their name
     * strings; because they are shared final objects, callers can compare them by identity.
     */
    public static final kotlinx.coroutines.internal.Symbol NULL_SYMBOL;
    public static final kotlinx.coroutines.internal.Symbol UNINITIALIZED_SYMBOL;
    /**
     * cc values built from integer codes in the static initializer; POINTER_DEFAULT, POINTER_TEXT
     * and POINTER_HAND keep three of the four codes constructed there.
     */
    public static final androidx.compose.ui.input.pointer.AndroidPointerIconType POINTER_DEFAULT;
    public static final androidx.compose.ui.input.pointer.AndroidPointerIconType POINTER_TEXT;
    public static final androidx.compose.ui.input.pointer.AndroidPointerIconType POINTER_HAND;
    /**
     * Holds the m20.Scrim constant under a name in this class, assigned once during class
     * initialization.
     */
    public static final m20 SCRIM_TOKEN;
    /**
     * An ur3 built with size 0 and two empty backing arrays, one of longs and one of objects,
     * shared by every caller that reads this field.
     */
    public static final ur3 EMPTY_LONG_MAP;

    static {
        // The attachment viewer's two buttons' icons, Close and Share (ComposeSlotRenderer 20 and 21);
        // each becomes the content of one ContentFlags, paired with the key written beside it.
        ComposeSlotRenderer firstContent = new ComposeSlotRenderer(20, (byte) 0);
        LAMBDA_1444890231 = new ContentFlags(1444890231, firstContent, false);
        ComposeSlotRenderer secondContent = new ComposeSlotRenderer(21, (byte) 0);
        LAMBDA_995168560 = new ContentFlags(995168560, secondContent, false);
        FALSE_STATE = new wh1(false);
        NULL_SYMBOL = new kotlinx.coroutines.internal.Symbol("NULL");
        UNINITIALIZED_SYMBOL = new kotlinx.coroutines.internal.Symbol("UNINITIALIZED");
        POINTER_DEFAULT = new androidx.compose.ui.input.pointer.AndroidPointerIconType(1000);
        new androidx.compose.ui.input.pointer.AndroidPointerIconType(1007);
        POINTER_TEXT = new androidx.compose.ui.input.pointer.AndroidPointerIconType(1008);
        POINTER_HAND = new androidx.compose.ui.input.pointer.AndroidPointerIconType(1002);
        SCRIM_TOKEN = m20.Scrim;
        EMPTY_LONG_MAP = new ur3(0, new long[0], new Object[0]);
    }

    /**
     * Calls g() and then sets the builder's g field to true before choosing a result, so the field
     * is set even when the builder itself is not returned. A builder whose f is above zero comes
     * back unchanged. One whose f is zero or below is replaced by the shared ox1.h instance.
     */
    public static ox1 markUsed(ox1 builder) {
        builder.g();
        builder.g = true;
        if (builder.f > 0) {
            return builder;
        }
        return ox1.h;
    }

    /**
     * Orders two packed values by three keys read with getFirstFlag, getFirstFloat and
     * getSecondFlag. A value with bit 0 set sorts before one without it. When bit 0 is equal, the
     * sign of the float difference decides, unless both floats are zero or above and the bit-1
     * flags differ. In that case the value with bit 1 set comes first, whatever the floats are.
     * Example: first holds 2.0 with bit 1 set and second holds 1.0 without it; neither float is
     * negative and the flags differ, so the result is -1 although 2.0 > 1.0.
     */
    public static final int compareMaskedValues(long first, long second) {
        boolean firstFlag = getFirstFlag(first);
        if (firstFlag != getFirstFlag(second)) {
            if (firstFlag) {
                return -1;
            }
            return 1;
        }
        // Math.signum of the difference gives -1, 0 or 1; a NaN in either float gives NaN, which
        // the int cast turns into 0.
        int sign = (int) Math.signum(getFirstFloat(first) - getFirstFloat(second));
        // The bit-1 rule applies only when neither float is negative; if either is negative, the
        // float order alone decides even when the flags differ, and equal floats with equal flags
        // give 0.
        if (Math.min(getFirstFloat(first), getFirstFloat(second)) < 0.0F || getSecondFlag(first) == getSecondFlag(second)) {
            return sign;
        }
        if (getSecondFlag(first)) {
            return -1;
        }
        return 1;
    }

    /**
     * Wraps block in a composed modifier element chained after modifier, returning that call's result; the input
     * modifier is used only as the receiver.
     */
    public static Modifier appendModifierWith(Modifier modifier, d71 block) {
        return androidx.compose.ui.ComposedModifierKt.composed(modifier, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), (kotlin.jvm.functions.Function3) block);
    }

    /**
     * Returns a new ox1 built from 10 on every call; nothing is cached, so two callers never share
     * the instance.
     */
    public static ox1 newPoolList() {
        return new ox1(10);
    }

    /**
     * Treats both arrays as 4x4 matrices stored row by row in 16 floats and returns the dot
     * product of row 'row' of rows with column 'column' of columns. Row r starts at index 4r;
     * column c uses indices c, 4+c, 8+c and 12+c. Example: row 1, column 2 adds
     * rows[4]*columns[2], rows[5]*columns[6], rows[6]*columns[10] and rows[7]*columns[14]. row and
     * column must be 0 to 3, and both arrays must hold at least 16 floats, or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public static final float multiplyRowColumn(float[] rows, int row, float[] columns, int column) {
        int offset = row * 4;
        float sum = rows[offset] * columns[column];
        float sum1 = rows[offset + 1] * columns[4 + column] + sum;
        float sum2 = rows[offset + 2] * columns[8 + column] + sum1;
        return rows[offset + 3] * columns[12 + column] + sum2;
    }

    /**
     * Compares the raw 64 bits. Values with the same float but different low flag bits are
     * therefore unequal, and two NaN floats with identical bit patterns are equal, unlike a float
     * == comparison.
     */
    public static final boolean packedEquals(long first, long second) {
        return first == second;
    }

    /**
     * Builds the 24 by 24 "Filled.Check" vector on the first call and stores it in _check; later
     * calls return the stored instance without rebuilding it. The path is the seven nodes in the
     * order they are added, ending with PathNode.Close.INSTANCE, and is filled with a SolidColor over h20.b.
     */
    public static final ImageVector getCheckIcon() {
        ImageVector icon = _check;
        if (icon != null) {
            return icon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = Dimens.defaultSize;
        SolidColor fill = new SolidColor(h20.b);
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new PathNode.MoveTo(9.0F, 16.17F));
        nodes.add(new PathNode.LineTo(4.83F, 12.0F));
        nodes.add(new PathNode.RelativeLineTo(-1.42F, 1.41F));
        nodes.add(new PathNode.LineTo(9.0F, 19.0F));
        nodes.add(new PathNode.LineTo(21.0F, 7.0F));
        nodes.add(new PathNode.RelativeLineTo(-1.41F, -1.41F));
        nodes.add(PathNode.Close.INSTANCE);
        ImageVectorBuilder.addPath(builder, nodes, fill);
        // The assignment both stores the built icon and returns it, so the first caller receives
        // the same instance that later callers get.
        return _check = builder.build();
    }

    /**
     * The upper 32 bits hold a float's bit pattern; the shift by 32 moves them down and the int
     * cast drops everything else. Example: 0x3F80000000000003L yields the bits 0x3F800000, which
     * is 1.0f. The low bits, 3 here, belong to getFirstFlag and getSecondFlag.
     */
    public static final float getFirstFloat(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /**
     * Builds an kotlin.ranges.IntRange from 0 to size - 1 with step 1, so an empty collection gives 0 and -1, an end
     * below the start. getClass() throws NullPointerException for a null collection before size()
     * is read.
     */
    public static kotlin.ranges.IntRange getIndices(Collection collection) {
        collection.getClass();
        return new kotlin.ranges.IntRange(0, collection.size() - 1);
    }

    // Reads the "debug.layout" system property through reflection.
    public static boolean isDebugLayoutEnabled() {
        // Both reflective lookups are kept in the static fields w8.R0 and w8.S0. Class.forName and
        // getDeclaredMethod therefore run only until they first succeed, and later calls reuse the
        // stored class and method.
        try {
            if (w8.R0 == null) {
                w8.R0 = Class.forName("android.os.SystemProperties");
            }
            Method getBoolean = w8.S0;
            Boolean fallback = null;
            if (getBoolean == null) {
                Class systemProperties = w8.R0;
                w8.S0 = systemProperties != null ? systemProperties.getDeclaredMethod("getBoolean", String.class, boolean.class) : null;
            }
            Method method = w8.S0;
            Object result;
            if (method != null) {
                // The static getBoolean is invoked with a null receiver and Boolean.FALSE as its
                // default for an unset property; without a method, result stays null.
                result = method.invoke(null, "debug.layout", Boolean.FALSE);
            } else {
                result = null;
            }
            // A result that is not a Boolean becomes null (fallback) before it is passed to im1.q
            // together with Boolean.TRUE.
            return im1.q(result instanceof Boolean ? (Boolean) result : fallback, Boolean.TRUE);
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Returns size - 1, so an empty list gives -1; a null list throws NullPointerException from
     * getClass().
     */
    public static int getLastIndex(List list) {
        list.getClass();
        return list.size() - 1;
    }

    /**
     * Tests bit 1, mask 2. Example: 6L has it set and 5L does not.
     */
    public static final boolean getSecondFlag(long packed) {
        return (packed & 2L) != 0L;
    }

    /**
     * Tests bit 0, mask 1. Example: 5L has it set and 6L does not.
     */
    public static final boolean getFirstFlag(long packed) {
        return (packed & 1L) != 0L;
    }

    /**
     * Both ranges are inclusive and all four bounds come from the same constraints value. x must
     * satisfy minWidth <= x <= maxWidth, and y must satisfy minHeight <= y <= maxHeight. Example: with bounds 0
     * and 100 for x, both 0 and 100 pass and 101 fails. The y bounds are read only once x has
     * passed.
     */
    public static final boolean isInsideBounds(int x, int y, long constraints) {
        int minX = ConstraintBounds.minWidth(constraints);
        if (x <= ConstraintBounds.maxWidth(constraints) && minX <= x) {
            int minY = ConstraintBounds.minHeight(constraints);
            if (y <= ConstraintBounds.maxHeight(constraints) && minY <= y) {
                return true;
            }
        }
        return false;
    }

    /**
     * Collections.singletonList returns an immutable one-element list, so add, remove and set
     * throw UnsupportedOperationException; a null element is accepted.
     */
    public static List listOfOne(Object element) {
        List list = Collections.singletonList(element);
        list.getClass();
        return list;
    }

    /**
     * Arrays.asList returns a fixed-size list backed by the passed array, so set() writes through
     * to the array and add or remove throws. A call with no arguments returns the shared au0.e
     * instead of a new empty list.
     */
    public static List listOfVarargs(Object... elements) {
        if (elements.length > 0) {
            List list = Arrays.asList(elements);
            list.getClass();
            return list;
        }
        return au0.e;
    }

    /**
     * Copies the arguments in order into a new ArrayList, skipping nulls. Even an empty or
     * all-null call returns its own mutable list. Example: (a, null, b) gives [a, b].
     */
    public static ArrayList nonNullListOf(Object... elements) {
        ArrayList list = new ArrayList<>();
        for (Object element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }

    /**
     * When modifier.b(p8.y) returns true, the modifier is returned unchanged and the composer is
     * never called. Otherwise the modifier is folded through modifier.a, starting from e62.b with
     * an s(4, composer) step, and the cast result is returned. The W call and the p(false) after
     * the fold form a pair; a return placed between them would leave the pair unbalanced.
     */
    public static final Modifier reduceModifierChain(Composer composer, Modifier modifier) {
        if (modifier.all(p8.y)) {
            return modifier;
        }
        composer.W(null, 1219399079, null, 0);
        Modifier result = (Modifier) modifier.foldIn(e62.b, new s(4, composer));
        composer.p(false);
        return result;
    }

    /**
     * Wraps reduceModifierChain between b0 with a fixed key and p(false). Every layout node in
     * this class runs its modifier through here before the modifier is set on the node.
     */
    public static final Modifier reduceModifierChainGrouped(Composer composer, Modifier modifier) {
        composer.b0(439770924);
        Modifier result = reduceModifierChain(composer, modifier);
        composer.p(false);
        return result;
    }

    /**
     * A call with no arguments returns a new empty ArrayList. Otherwise the arguments are wrapped
     * in a bj and copied into a new ArrayList, which can grow. mutableListOf has the same body.
     */
    public static ArrayList arrayListOf(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new bj(elements, true));
    }

    /**
     * Normalizes a list by size. Empty becomes the shared au0.e, one element is copied into an
     * immutable singleton list, and a longer list is returned as the same instance. Only results
     * for sizes 0 and 1 are separate from the input list.
     */
    public static final List simplifyList(List list) {
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                return list;
            }
            return listOfOne(list.get(0));
        }
        return au0.e;
    }

    /**
     * Replaces target with other multiplied by target, both 4x4 and stored row by row. Entry (i,
     * j) is row i of other times column j of target. All sixteen products are computed into locals
     * before any write, because each product reads a whole column of target; writing any entry
     * early would feed the new value into later products. Because of this, passing the same array
     * for both yields its square. Both arrays need at least 16 elements.
     */
    public static final void multiplyMatrix4x4(float[] target, float[] other) {
        float m00 = multiplyRowColumn(other, 0, target, 0);
        float m01 = multiplyRowColumn(other, 0, target, 1);
        float m02 = multiplyRowColumn(other, 0, target, 2);
        float m03 = multiplyRowColumn(other, 0, target, 3);
        float m10 = multiplyRowColumn(other, 1, target, 0);
        float m11 = multiplyRowColumn(other, 1, target, 1);
        float m12 = multiplyRowColumn(other, 1, target, 2);
        float m13 = multiplyRowColumn(other, 1, target, 3);
        float m20 = multiplyRowColumn(other, 2, target, 0);
        float m21 = multiplyRowColumn(other, 2, target, 1);
        float m22 = multiplyRowColumn(other, 2, target, 2);
        float m23 = multiplyRowColumn(other, 2, target, 3);
        float m30 = multiplyRowColumn(other, 3, target, 0);
        float m31 = multiplyRowColumn(other, 3, target, 1);
        float m32 = multiplyRowColumn(other, 3, target, 2);
        float m33 = multiplyRowColumn(other, 3, target, 3);
        // The writes follow row order: indices 0 to 3 take row 0, 4 to 7 row 1, 8 to 11 row 2, and
        // 12 to 15 row 3.
        target[0] = m00;
        target[1] = m01;
        target[2] = m02;
        target[3] = m03;
        target[4] = m10;
        target[5] = m11;
        target[6] = m12;
        target[7] = m13;
        target[8] = m20;
        target[9] = m21;
        target[10] = m22;
        target[11] = m23;
        target[12] = m30;
        target[13] = m31;
        target[14] = m32;
        target[15] = m33;
    }

    /**
     * Bundles the two holders and their callbacks into one oo3, in the order textHolder, onUpdate,
     * styleHolder, onStyleUpdate, and chains it after modifier.
     */
    public static final Modifier applyTextModifier(Modifier modifier, tf2 textHolder, y61 onUpdate, Object styleHolder, y61 onStyleUpdate) {
        return modifier.then(new oo3(textHolder, onUpdate, styleHolder, onStyleUpdate));
    }

    /**
     * Chooses the text element by whether a selection controller exists. Without one, an sn3
     * receives onTextUpdate and is chained after e62.b. With one, an s73 receives the controller
     * in onTextUpdate's place, and the controller's j modifier is chained before it, so
     * onTextUpdate is ignored on that path. Both elements take fontFamilyResolver third, ahead of
     * onTextLayout, which differs from this method's own parameter order.
     */
    public static final Modifier buildTextModifier(Modifier modifier, androidx.compose.ui.text.AnnotatedString text, TextStyle style, y61 onTextLayout, int overflow, boolean softWrap,
            int maxLines, int minLines, androidx.compose.ui.text.font.FontFamily.Resolver fontFamilyResolver, List placeholders, y61 onPlaceholderLayout,
            androidx.compose.foundation.text.modifiers.SelectionController selectionController, y61 onTextUpdate) {
        if (selectionController == null) {
            Modifier element = TextElements.annotated(text, style, fontFamilyResolver, onTextLayout, overflow, softWrap, maxLines, minLines,
                    placeholders, onPlaceholderLayout, onTextUpdate);
            return modifier.then(e62.b).then(element);
        }
        Modifier element = TextElements.selectable(text, style, fontFamilyResolver, onTextLayout, overflow, softWrap, maxLines, minLines,
                placeholders, onPlaceholderLayout, selectionController);
        return modifier.then(TextElements.selectionModifier(selectionController)).then(element);
    }

    /**
     * Renders an annotated string in one of two ways. Text with neither inline content nor links
     * becomes a single layout node carrying a text modifier from buildTextModifier. Otherwise the
     * text is kept in a state and the work passes to renderMessageBody with a remapped dirty mask.
     * Both ways use the selection controller built from the LocalSelectionRegistrar registrar. The method always
     * ends by storing an ep restart that carries all of its original arguments.
     */
    public static final void renderAnnotatedText(androidx.compose.ui.text.AnnotatedString text, Modifier modifier, TextStyle style, y61 onTextLayout, int overflow, boolean softWrap,
            int maxLines, int minLines, Map inlineContent, Composer composer, int changed, int changed1) {
        composer.c0(-1343466571);
        // Each parameter owns a three-bit slot in the mask, slot n at bits 3n+1 to 3n+3. When the
        // caller left a slot's low two bits clear, the composer is asked about the value, and the
        // slot gets 4<<3n or 2<<3n depending on the answer; otherwise the caller's bits are kept.
        // Example: text is slot 0, so it tests mask 6 and sets 4 or 2; modifier is slot 1, so it
        // tests 0x30 and sets 32 or 16.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(style) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onTextLayout) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.d(overflow) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(softWrap) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.d(maxLines) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.d(minLines) ? 8388608 : 4194304;
        }
        // inlineContent fills slot 8 the same way, and slot 9 is forced to 0x30000000, with both
        // of its low bits set.
        int dirtyAll = ((0x6000000 & changed) == 0 ? dirty | (composer.h(inlineContent) ? 67108864 : 33554432) : dirty) | 0x30000000;
        int dirtyExtra;
        // changed1 carries one more slot for a null argument; bit 3 of changed1 decides which of
        // the two composer checks is used for it.
        if ((changed1 & 6) == 0) {
            dirtyExtra = changed1 | (((changed1 & 8) == 0 ? composer.f(null) : composer.h(null)) ? 4 : 2);
        } else {
            dirtyExtra = changed1;
        }
        // 0x12492493 keeps bit 0 and the lower bit (2<<3n) of each of the ten slots, and 306783378
        // is 0x12492492, which is all ten lower bits with bit 0 clear. So the second argument to S
        // is true when bit 0 is set, when any slot lacks its lower bit (as a slot reading 4 does),
        // or when changed1's slot does not read exactly 2.
        if (composer.S(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirtyExtra & 3) != 2)) {
            // x51.W receives minLines and maxLines before any state is read or any node is opened.
            x51.W(minLines, maxLines);
            androidx.compose.foundation.text.selection.SelectionRegistrar selectionRegistrar = (androidx.compose.foundation.text.selection.SelectionRegistrar) composer.j(androidx.compose.foundation.text.selection.SelectionRegistrarKt.getLocalSelectionRegistrar());
            Object empty = v70.a;
            androidx.compose.foundation.text.modifiers.SelectionController selectionController;
            // With a registrar present, a selectable id comes from ComposeRuntime.rememberSaveable with a tf2 saver built
            // from mb and RestoreAsSaved, and an f83 controller is stored. The bp id factory is rebuilt when
            // the registrar changes, and the controller is rebuilt when the id, the registrar or
            // the background color changes. Without a registrar the controller is null, and an
            // empty b0/p(false) pair under its own key is still emitted, so both branches produce
            // one group.
            if (selectionRegistrar != null) {
                composer.b0(1588268245);
                long backgroundColor = fr3.b(composer.j(fr3.a));
                Object[] inputs = {selectionRegistrar};
                mb save = new mb(1, selectionRegistrar);
                RestoreAsSaved restore = new RestoreAsSaved(18);
                tf2 saver = new tf2(10, save, restore);
                boolean registrarChanged = composer.h(selectionRegistrar);
                Object idFactory = composer.P();
                if (registrarChanged || idFactory == empty) {
                    idFactory = new bp(selectionRegistrar, 0);
                    composer.k0(idFactory);
                }
                long selectableId = ((Number) ComposeRuntime.rememberSaveable(inputs, saver, (n61) idFactory, composer, 0)).longValue();
                boolean controllerChanged = composer.e(selectableId) | composer.f(selectionRegistrar) | composer.e(backgroundColor);
                Object controller = composer.P();
                if (controllerChanged || controller == empty) {
                    controller = TextElements.controller(selectableId, selectionRegistrar, backgroundColor);
                    composer.k0(controller);
                }
                selectionController = (androidx.compose.foundation.text.modifiers.SelectionController) controller;
                composer.p(false);
            } else {
                composer.b0(1588759409);
                composer.p(false);
                selectionController = null;
            }
            yj2 emptyPair = mg.a;
            int length = text.getText().length();
            List annotations = text.getAnnotations$ui_text();
            boolean hasInlineContent;
            // Scans the annotations for the first entry whose item is an rh3, whose tag equals the
            // inline-content string, and for which AnnotatedString's intersect holds with 0, the text length and the
            // entry's start and end. The labeled break stops at that first match. A null
            // annotation list, or no match, gives false.
            inlineCheck: {
                if (annotations != null) {
                    int size = annotations.size();
                    for (int index = 0; index < size; index++) {
                        androidx.compose.ui.text.AnnotatedString.Range range = (androidx.compose.ui.text.AnnotatedString.Range) annotations.get(index);
                        if (range.getItem() instanceof androidx.compose.ui.text.StringAnnotation && "androidx.compose.foundation.text.inlineContent".equals(range.getTag())
                                && androidx.compose.ui.text.AnnotatedStringKt.intersect(0, length, range.getStart(), range.getEnd())) {
                            hasInlineContent = true;
                            break inlineCheck;
                        }
                    }
                }
                hasInlineContent = false;
            }
            boolean hasLinks = a51.w(text);
            androidx.compose.ui.text.font.FontFamily.Resolver fontFamilyResolver = (androidx.compose.ui.text.font.FontFamily.Resolver) composer.j(z80.k);
            // Only text with no inline content and no links takes this single-node path; either
            // feature sends the text to the state-plus-renderMessageBody path instead.
            if (!hasInlineContent && !hasLinks) {
                composer.b0(1589006262);
                // jp.a receives the text, style and resolver with null placeholders before the
                // text modifier is built.
                jp.a(text, style, fontFamilyResolver, null, composer);
                Modifier textModifier = buildTextModifier(modifier, text, style, onTextLayout, overflow, softWrap, maxLines, minLines,
                        fontFamilyResolver, null, null, selectionController, null);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = da.g;
                // This node setup order repeats for every layout node in the class. First the key
                // hash and local map are read and the modifier runs through
                // reduceModifierChainGrouped. Then e0 is called, followed by k(factory) or n0()
                // depending on the composer's S field. Then the ComposeRuntime setters run, and p(true) comes
                // last. The setters must come after the k/n0 choice and before p(true).
                int compositeKeyHash = Long.hashCode(composer.T);
                Modifier materialized = reduceModifierChainGrouped(composer, textModifier);
                CompositionLocalMap localMap = composer.l();
                p70.c.getClass();
                Function0 factory = o70.b;
                composer.e0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.n0();
                }
                ComposeRuntime.updateNode(o70.f, composer, measurePolicy);
                ComposeRuntime.updateNode(o70.e, composer, localMap);
                ComposeRuntime.reconcileNode(composer, o70.h);
                ComposeRuntime.updateNode(o70.d, composer, materialized);
                Integer keyHash = compositeKeyHash;
                ComposeRuntime.updateNode(o70.g, composer, keyHash);
                composer.p(true);
                // p(true) closes the node, then p(false) closes the b0 group opened for this
                // branch, in that order.
                composer.p(false);
            } else {
                composer.b0(1590022070);
                // The text slot counts as changed only when it reads exactly 4; in that case a new
                // state holding the new text replaces the stored one. Otherwise the stored state
                // is reused as it is.
                int textChanged = (dirtyAll & 0xe) == 4 ? 1 : 0;
                Object textState = composer.P();
                if (textChanged != 0 || textState == empty) {
                    textState = ComposeRuntime.mutableStateOf(text);
                    composer.k0(textState);
                }
                // currentText is read from the state, not from the parameter, so what
                // renderMessageBody receives comes from the state's current value.
                MutableState displayedText = (MutableState) textState;
                androidx.compose.ui.text.AnnotatedString currentText = (androidx.compose.ui.text.AnnotatedString) displayedText.getValue();
                boolean stateChanged = composer.f(displayedText);
                Object updateValue = composer.P();
                if (stateChanged || updateValue == empty) {
                    // An nd over the state becomes onTextUpdate; it is rebuilt only when the
                    // composer reports that the state object itself differs.
                    updateValue = new nd(2, displayedText);
                    composer.k0(updateValue);
                }
                y61 onTextUpdate = (y61) updateValue;
                // Moves each slot into renderMessageBody's parameter order. modifier moves from
                // slot 1 to slot 0 and onTextLayout from slot 3 to slot 2 in the same >>3 shift.
                // inlineContent moves from slot 8 to slot 4 with >>12, and style from slot 2 to
                // slot 5 with <<9. overflow, softWrap, maxLines and minLines each move up two
                // slots with <<6. renderMessageBody's text slot 1 and hasInlineContent slot 3 stay
                // zero, so it compares those itself. The second mask moves slot 9 into changed1's
                // slot 2, and changed1's slot 0 into slot 4.
                int shifted = dirtyAll << 6;
                renderMessageBody(modifier, currentText, onTextLayout, hasInlineContent, inlineContent, style, overflow, softWrap,
                        maxLines, minLines, fontFamilyResolver, selectionController, onTextUpdate, composer,
                        dirtyAll >> 3 & 0x38e | dirtyAll >> 12 & 0xe000 | dirtyAll << 9 & 0x70000 | 0x380000 & shifted
                        | 0x1c00000 & shifted | 0xe000000 & shifted | shifted & 0x70000000,
                        dirtyAll >> 21 & 0x380 | dirtyExtra << 12 & 0xe000);
                composer.p(false);
            }
        } else {
            composer.V();
        }
        // t() returns the current scope or null. When a scope is returned, its d field gets an ep
        // holding every argument and both original masks, not the computed dirty masks.
        ComposeScope scope = composer.t();
        if (scope != null) {
            scope.block = new ep(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent, changed,
                    changed1);
        }
    }

    /**
     * Always throws ArithmeticException with a fixed message; the method never returns normally.
     */
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /**
     * Renders a plain String. A set defaults bit marks a parameter the caller left at its default:
     * 8 for onTextLayout, 0x10 for overflow, 0x20 for softWrap, 0x80 for minLines and 0x200 for
     * the trailing null argument. A defaulted parameter's slot is filled with both low bits
     * instead of being compared. Once the body runs, a defaulted overflow becomes 1, softWrap
     * becomes true and minLines becomes 1. maxLines has no default bit and is compared unless the
     * caller already marked it.
     */
    public static final void renderClickableText(String text, Modifier modifier, TextStyle style, int overflow, boolean softWrap, int maxLines,
            int minLines, Composer composer, int changed, int defaults) {
        composer.c0(-1040751001);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(style) ? 256 : 128;
        }
        // This method has no onTextLayout parameter, so unless defaults bit 8 forces slot 3 to
        // 0xc00, that slot is filled by comparing null.
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.h(null) ? 2048 : 1024;
        }
        int overflowDefault = defaults & 0x10;
        if (overflowDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.d(overflow) ? 16384 : 8192;
        }
        int softWrapDefault = defaults & 0x20;
        if (softWrapDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.g(softWrap) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.d(maxLines) ? 1048576 : 524288;
        }
        int minLinesDefault = defaults & 0x80;
        if (minLinesDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.d(minLines) ? 8388608 : 4194304;
        }
        // Slot 8 is always forced to 0x6000000. Defaults bit 0x200 also forces slot 9; otherwise
        // slot 9 compares null with the check selected by bit 30 of changed.
        int dirtyAll = 0x6000000 | dirty;
        if ((defaults & 0x200) != 0) {
            dirtyAll = dirty | 0x36000000;
        } else if ((0x30000000 & changed) == 0) {
            dirtyAll |= ((0x40000000 & changed) == 0 ? composer.f(null) : composer.h(null)) ? 536870912 : 268435456;
        }
        int finalMinLines;
        int finalOverflow;
        boolean finalSoftWrap;
        // Uses the same ten-slot test as renderAnnotatedText, but with no second mask: the second
        // argument is true when bit 0 is set or any slot lacks its lower bit.
        if (composer.S(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378)) {
            // The defaults are applied here, after the mask is built, which is why their slots
            // were forced rather than compared.
            if (overflowDefault != 0) {
                overflow = 1;
            }
            if (softWrapDefault != 0) {
                softWrap = true;
            }
            if (minLinesDefault != 0) {
                minLines = 1;
            }
            x51.W(minLines, maxLines);
            androidx.compose.foundation.text.selection.SelectionRegistrar selectionRegistrar = (androidx.compose.foundation.text.selection.SelectionRegistrar) composer.j(androidx.compose.foundation.text.selection.SelectionRegistrarKt.getLocalSelectionRegistrar());
            androidx.compose.foundation.text.modifiers.SelectionController selectionController;
            if (selectionRegistrar != null) {
                composer.b0(356423075);
                long backgroundColor = fr3.b(composer.j(fr3.a));
                Object[] inputs = {selectionRegistrar};
                mb save = new mb(1, selectionRegistrar);
                RestoreAsSaved restore = new RestoreAsSaved(18);
                tf2 saver = new tf2(10, save, restore);
                boolean registrarChanged = composer.h(selectionRegistrar);
                Object idFactory = composer.P();
                Object empty = v70.a;
                if (registrarChanged || idFactory == empty) {
                    idFactory = new bp(selectionRegistrar, 1);
                    composer.k0(idFactory);
                }
                long selectableId = ((Number) ComposeRuntime.rememberSaveable(inputs, saver, (n61) idFactory, composer, 0)).longValue();
                boolean controllerChanged = composer.e(selectableId) | composer.f(selectionRegistrar) | composer.e(backgroundColor);
                Object controller = composer.P();
                if (controllerChanged || controller == empty) {
                    controller = TextElements.controller(selectableId, selectionRegistrar, backgroundColor);
                    composer.k0(controller);
                }
                selectionController = (androidx.compose.foundation.text.modifiers.SelectionController) controller;
                composer.p(false);
            } else {
                composer.b0(356914239);
                composer.p(false);
                selectionController = null;
            }
            androidx.compose.ui.text.font.FontFamily.Resolver fontFamilyResolver = (androidx.compose.ui.text.font.FontFamily.Resolver) composer.j(z80.k);
            // The Executor is read from jp.a. When it exists and jp.b(text.length()) is true, an
            // ip task carrying style, layout direction, text, density and resolver is submitted.
            // Otherwise nothing is submitted and only an empty group is emitted.
            Executor executor = (Executor) composer.j(jp.a);
            if (executor != null && jp.b(text.length())) {
                composer.b0(1254298614);
                androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.j(z80.n);
                androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.j(z80.h);
                try {
                    executor.execute(new ip(style, layoutDirection, text, density, fontFamilyResolver, 0));
                } catch (RejectedExecutionException ignored) {
                    // The background pre-layout is optional; a rejected task is skipped.
                }
                composer.p(false);
            } else {
                composer.b0(1255914055);
                composer.p(false);
            }
            Modifier textModifier;
            // Without a selection controller the node uses a gr3 built directly from the String.
            // With one, the text is wrapped in a new jg and routed through buildTextModifier,
            // which reads z80.k again to get the resolver.
            if (selectionController == null) {
                composer.b0(357875859);
                composer.p(false);
                // finalOverflow, finalSoftWrap and finalMinLines hold the values after defaults
                // were applied on this path, and the arguments as passed on the skip path; the
                // restart below receives whichever was set.
                finalOverflow = overflow;
                finalSoftWrap = softWrap;
                finalMinLines = minLines;
                textModifier = modifier.then(TextElements.simple(text, style, fontFamilyResolver, finalOverflow, finalSoftWrap, maxLines, finalMinLines));
            } else {
                finalMinLines = minLines;
                finalOverflow = overflow;
                finalSoftWrap = softWrap;
                composer.b0(357232113);
                textModifier = buildTextModifier(modifier, new androidx.compose.ui.text.AnnotatedString(text, java.util.Collections.emptyList()), style, null, finalOverflow, finalSoftWrap, maxLines,
                        finalMinLines, (androidx.compose.ui.text.font.FontFamily.Resolver) composer.j(z80.k), null, null, selectionController, null);
                composer.p(false);
            }
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = da.g;
            int compositeKeyHash = Long.hashCode(composer.T);
            Modifier materialized = reduceModifierChainGrouped(composer, textModifier);
            CompositionLocalMap localMap = composer.l();
            p70.c.getClass();
            Function0 factory = o70.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            ComposeRuntime.updateNode(o70.f, composer, measurePolicy);
            ComposeRuntime.updateNode(o70.e, composer, localMap);
            ComposeRuntime.reconcileNode(composer, o70.h);
            ComposeRuntime.updateNode(o70.d, composer, materialized);
            Integer keyHash = compositeKeyHash;
            ComposeRuntime.updateNode(o70.g, composer, keyHash);
            composer.p(true);
        } else {
            composer.V();
            finalOverflow = overflow;
            finalMinLines = minLines;
            finalSoftWrap = softWrap;
        }
        // The restart receives the original changed and defaults masks, so the default bits are
        // applied again on the next call.
        ComposeScope scope = composer.t();
        if (scope != null) {
            scope.block = new dp(text, modifier, style, finalOverflow, finalSoftWrap, maxLines, finalMinLines, changed, defaults);
        }
    }

    /**
     * Always throws ArithmeticException with a fixed message; the method never returns normally.
     */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Shows a fixed message that the conversation cannot be opened, styled bodySmall and tinted
     * textSecondary, with 16.0F passed to rj0.P and the tag "conversation.cannotopen". The method
     * has no input beyond changed, so the second argument to S is simply changed != 0. The restart
     * stores an s60 built from changed and 3.
     */
    public static final void renderCannotOpenConversation(int changed, Composer composer) {
        composer.c0(1259844671);
        if (composer.S(changed & 1, changed != 0)) {
            String message = Strings.localize("You can't open this conversation. It may have been deleted, or you are no longer in it.");
            TextStyle style = LocalAppColors.withColor(Typography.bodySmall, ((AppColors) composer.j(LocalAppColors.key)).textSecondary);
            pq3.b(message, h12.E(rj0.P(bd3.a, 16.0F), "conversation.cannotopen"), 0L, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, style, composer, 48, 0, 131068);
        } else {
            composer.V();
        }
        ComposeScope scope = composer.t();
        if (scope != null) {
            scope.block = new s60(changed, 3);
        }
    }

    /**
     * Follows the Collection.toArray contract. The size is read once and used as the first array
     * length. Elements are then taken from the iterator, so a collection that yields more or fewer
     * elements than size reported is still copied exactly: fewer elements end in a trimmed copy,
     * and more elements grow the array. A size of zero, or an iterator with nothing in it, returns
     * EMPTY_ARRAY. A null collection throws NullPointerException from getClass().
     */
    public static final Object[] collectionToArray(Collection collection) {
        collection.getClass();
        int size = collection.size();
        Object[] empty = EMPTY_ARRAY;
        if (size == 0) {
            return empty;
        }
        Iterator iterator = collection.iterator();
        if (!iterator.hasNext()) {
            return empty;
        }
        Object[] result = new Object[size];
        int index = 0;
        while (true) {
            int next = index + 1;
            result[index] = iterator.next();
            if (next >= result.length) {
                if (!iterator.hasNext()) {
                    return result;
                }
                // The array grows to about 1.5 times its length, computed as (3 * next + 1) >>> 1.
                // Example: size reports 2 but three elements arrive. After the second, next is 2,
                // so the array grows to (6 + 1) >>> 1 = 3; the third element fills it and an array
                // of length 3 is returned. If the computed size is not above next, as when 3 *
                // next overflows int, it is clamped to 2147483645, and a full array of that length
                // throws OutOfMemoryError.
                int newSize = next * 3 + 1 >>> 1;
                if (newSize <= next) {
                    newSize = 2147483645;
                    if (next >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                result = Arrays.copyOf(result, newSize);
            } else if (!iterator.hasNext()) {
                // The iterator ended before the array filled, so the result is trimmed to the next
                // elements actually stored.
                return Arrays.copyOf(result, next);
            }
            index = next;
        }
    }

    /**
     * Draws one clickable conversation row: a column with the title and an optional subtitle, an
     * 8.0F spacer, then one trailing element. Defaults bit 2 turns subtitle into null and bit 0x10
     * turns loading into false. title and onClick must be non-null; getClass() throws
     * NullPointerException before the composer is called.
     */
    public static final void renderConversationItem(String title, String subtitle, boolean selected, String testTag, boolean loading,
            n61 onClick, Composer composer, int changed, int defaults) {
        title.getClass();
        onClick.getClass();
        composer.c0(-154902548);
        int dirty = (composer.f(title) ? 4 : 2) | changed;
        int subtitleDefault = defaults & 2;
        String subtitleValue;
        if (subtitleDefault != 0) {
            dirty |= 0x30;
            subtitleValue = subtitle;
        } else if ((changed & 0x30) == 0) {
            subtitleValue = subtitle;
            dirty |= composer.f(subtitle) ? 32 : 16;
        } else {
            subtitleValue = subtitle;
        }
        // selected, onClick and a non-defaulted loading are compared on every call without
        // consulting changed, so their slots always carry the composer's own answer.
        int dirty1 = dirty | (composer.g(selected) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty1 |= composer.f(testTag) ? 2048 : 1024;
        }
        int loadingDefault = defaults & 0x10;
        int dirty2;
        if (loadingDefault != 0) {
            dirty2 = dirty1 | 0x6000;
        } else {
            dirty2 = dirty1 | (composer.g(loading) ? 16384 : 8192);
        }
        int dirty3 = dirty2 | (composer.h(onClick) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the lower bits of slots 0 to 5, and 74898 is 0x12492. So the
        // second argument to S is false only when bit 0 is clear and all six lower bits are set.
        if (composer.S(dirty3 & 1, (0x12493 & dirty3) != 74898)) {
            if (subtitleDefault != 0) {
                subtitleValue = null;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            AppColors colors = (AppColors) composer.j(LocalAppColors.key);
            // onClick is attached through Clicks.clickable, bd3.e receives 48.0F, and rj0.Q receives 14.0F
            // and 6.0F. testTag is applied through h12.E only when it is non-null.
            Modifier rowModifier = rj0.Q(bd3.e(Clicks.clickable(bd3.a, false, null, onClick, 15), 48.0F, 0.0F, 2), 14.0F, 6.0F);
            Modifier taggedModifier = testTag != null ? h12.E(rowModifier, testTag) : rowModifier;
            androidx.compose.ui.Alignment.Vertical verticalAlignment = gv2.p;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = p13.a(aj.a, verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier materialized = reduceModifierChainGrouped(composer, taggedModifier);
            p70.c.getClass();
            Function0 factory = o70.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            Function2 setMeasurePolicy = o70.f;
            ComposeRuntime.updateNode(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = o70.e;
            ComposeRuntime.updateNode(setLocalMap, composer, localMap);
            Integer keyHash = compositeKeyHash;
            Function2 setKeyHash = o70.g;
            ComposeRuntime.updateNode(setKeyHash, composer, keyHash);
            Function1 updateModifier = o70.h;
            ComposeRuntime.reconcileNode(composer, updateModifier);
            Function2 setModifier = o70.d;
            ComposeRuntime.updateNode(setModifier, composer, materialized);
            // The text column gets a yr1 built from 1.0F and true and is opened as its own node
            // inside the row, using the same e0 then k/n0 sequence.
            androidx.compose.foundation.layout.LayoutWeightElement weight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = u20.a(aj.c, gv2.r, composer, 0);
            int compositeKeyHash1 = Long.hashCode(composer.T);
            CompositionLocalMap localMap1 = composer.l();
            Modifier materialized1 = reduceModifierChainGrouped(composer, weight);
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            ComposeRuntime.updateNode(setMeasurePolicy, composer, columnPolicy);
            ComposeRuntime.updateNode(setLocalMap, composer, localMap1);
            // For this node the key hash goes to mh2.w together with setKeyHash and
            // updateModifier, instead of the separate ComposeRuntime calls used for the row.
            mh2.w(compositeKeyHash1, composer, setKeyHash, composer, updateModifier);
            ComposeRuntime.updateNode(setModifier, composer, materialized1);
            // The title style is bodyLarge passed through TypeStyle.a with 600 when selected and 400
            // otherwise, tinted textPrimary. dirty3 & 0xe passes title's slot along.
            pq3.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    LocalAppColors.withColor(TypeStyle.copy(Typography.bodyLarge, 0.0F, selected ? 600 : 400, 27), colors.textPrimary),
                    composer, dirty3 & 0xe, 0, 131070);
            // An empty subtitle is treated like null; only a non-empty subtitle produces a second
            // text.
            if (subtitleValue != null && subtitleValue.length() != 0) {
                composer.b0(-2029491969);
                pq3.b(subtitleValue, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        LocalAppColors.withColor(Typography.bodySmall, colors.textSecondary), composer, dirty3 >> 3 & 0xe, 0, 131070);
            } else {
                composer.b0(1510313180);
            }
            composer.p(false);
            composer.p(true);
            Modifier companion = e62.b;
            p51.b(composer, bd3.n(companion, 8.0F));
            // The trailing element is chosen with loading first. When loading, ls2.a is drawn at
            // 18.0F even if the row is selected. When selected without loading, getCheckIcon()
            // goes to og1.a at 20.0F. Otherwise ls.a gets a 20.0F modifier. Each branch closes its
            // own b0 key with p(false).
            if (loading) {
                composer.b0(1492265987);
                ls2.a(bd3.j(companion, 18.0F), colors.textSecondary, 2.0F, 0L, 0, 0.0F, composer, 390);
                composer.p(false);
            } else if (selected) {
                composer.b0(1492269234);
                og1.a(getCheckIcon(), null, bd3.j(companion, 20.0F), colors.textPrimary, composer, 432, 0);
                composer.p(false);
            } else {
                composer.b0(1492271785);
                ls.a(bd3.j(companion, 20.0F), composer, 6);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.V();
        }
        ComposeScope scope = composer.t();
        if (scope != null) {
            scope.block = new j22(title, subtitleValue, selected, testTag, loading, onClick, changed, defaults);
        }
    }

    /**
     * Follows the Collection.toArray(T[]) contract. If the elements fit, they go into the given
     * array and the slot after the last one is set to null. If not, a new array of the same
     * component type and the reported size is created. Example: two elements and an array of
     * length 5 fill array[0] and array[1], set array[2] to null, and return the same array. An
     * empty collection sets array[0] to null when the array is not empty, then returns the array.
     */
    public static final Object[] collectionToTypedArray(Collection collection, Object[] array) {
        collection.getClass();
        array.getClass();
        int size = collection.size();
        int index = 0;
        if (size == 0) {
            if (array.length > 0) {
                array[0] = null;
                return array;
            }
        } else {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] result;
                if (size <= array.length) {
                    result = array;
                } else {
                    Object created = Array.newInstance(array.getClass().getComponentType(), size);
                    created.getClass();
                    result = (Object[]) created;
                }
                while (true) {
                    int next = index + 1;
                    result[index] = iterator.next();
                    if (next >= result.length) {
                        if (!iterator.hasNext()) {
                            return result;
                        }
                        // Growth and clamping work as in collectionToArray: (3 * next + 1) >>> 1,
                        // falling back to 2147483645 when that is not above next.
                        int newSize = next * 3 + 1 >>> 1;
                        if (newSize <= next) {
                            newSize = 2147483645;
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        result = Arrays.copyOf(result, newSize);
                    } else if (!iterator.hasNext()) {
                        // Fewer elements arrived than expected. The caller's own array is kept,
                        // with a null after the last element, while an array allocated here is
                        // trimmed with Arrays.copyOf.
                        if (result == array) {
                            array[next] = null;
                            return array;
                        }
                        return Arrays.copyOf(result, next);
                    }
                    index = next;
                }
            }
            // size was nonzero but the iterator yielded nothing, so the array is handled as in the
            // empty case.
            if (array.length > 0) {
                array[0] = null;
            }
        }
        return array;
    }

    /**
     * Renders the screen for screen.conversationId. It keeps per-conversation states in the
     * composer and builds a newest-first list of date separators, an unread divider, grouped
     * messages and breaks. It then registers a series of keyed blocks that share those states. The
     * visible tree is one column: a header, an optional banner, a box with an empty or error view,
     * the message list and a jump pill, then either ya4.d or renderCannotOpenConversation, and
     * finally MessageActions.MessageActionsMenu when a message is selected.
     */
    public static final void renderConversationPanel(WorkspaceSync workspace, SectionState screen, Composer composer, int changed) {
        androidx.compose.ui.Alignment center = gv2.j;
        screen.getClass();
        // requestId is read before the composer is called and serves as the key for the open block
        // and the initial block below, so it can differ between calls while the conversation id
        // stays the same.
        int requestId = screen.requestId;
        composer.c0(-1824627241);
        int dirty = changed | (composer.h(workspace) ? 4 : 2) | (composer.h(screen) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            int conversationId = screen.conversationId;
            Integer targetMessageId = screen.targetMessageId;
            AppColors colors = (AppColors) composer.j(LocalAppColors.key);
            boolean idChanged = composer.d(conversationId);
            Object stateValue = composer.P();
            Object empty = v70.a;
            // conversationState is fetched once per conversationId. A new id, or finding the empty
            // marker, triggers a fresh call that k0 stores; otherwise the stored ConversationState is
            // reused.
            if (idChanged || stateValue == empty) {
                stateValue = workspace.conversationState(conversationId);
                composer.k0(stateValue);
            }
            ConversationState state = (ConversationState) stateValue;
            // conversation, by contrast, is looked up on every pass and may be null; the title,
            // status line, header and bottom bar each handle that case.
            Conversation conversation = workspace.conversation(conversationId);
            Object selectedValue = composer.P();
            // selectedMessage, menuOpen, loadingNewer and pendingScrollIndex are created once with
            // no key, so they keep their values when conversationId changes. newCount and
            // lastSeenLatest further down are keyed on the id and start over.
            if (selectedValue == empty) {
                selectedValue = ComposeRuntime.mutableStateOf(null);
                composer.k0(selectedValue);
            }
            MutableState selectedMessage = (MutableState) selectedValue;
            Object menuValue = composer.P();
            if (menuValue == empty) {
                menuValue = ComposeRuntime.mutableStateOf(Boolean.FALSE);
                composer.k0(menuValue);
            }
            MutableState menuOpen = (MutableState) menuValue;
            boolean idChanged1 = composer.d(conversationId);
            Object observerValue = composer.P();
            if (idChanged1 || observerValue == empty) {
                observerValue = new jw(workspace, conversationId);
                composer.k0(observerValue);
            }
            jw observer = (jw) observerValue;
            Object scrollDoneValue = composer.P();
            if (scrollDoneValue == empty) {
                // initialScrollDone starts true when the screen asks to start at the bottom or has
                // no target message, so only an open with a target starts with it false.
                scrollDoneValue = ComposeRuntime.mutableStateOf(screen.startAtBottom || targetMessageId == null);
                composer.k0(scrollDoneValue);
            }
            MutableState initialScrollDone = (MutableState) scrollDoneValue;
            Object loadingValue = composer.P();
            if (loadingValue == empty) {
                loadingValue = ComposeRuntime.mutableStateOf(Boolean.FALSE);
                composer.k0(loadingValue);
            }
            MutableState loadingNewer = (MutableState) loadingValue;
            Object pendingValue = composer.P();
            if (pendingValue == empty) {
                pendingValue = ComposeRuntime.mutableStateOf(null);
                composer.k0(pendingValue);
            }
            MutableState pendingScrollIndex = (MutableState) pendingValue;
            Integer requestKey = requestId;
            boolean openChanged = composer.h(screen) | composer.h(workspace) | composer.d(conversationId) | composer.f(targetMessageId);
            Object openEffect = composer.P();
            if (openChanged || openEffect == empty) {
                openEffect = new xb0(screen, workspace, conversationId, targetMessageId, 0);
                composer.k0(openEffect);
            }
            EffectsKt.DisposableEffect(requestKey, (y61) openEffect, composer, 0);
            String displayName;
            // displayName becomes the empty string when there is no conversation or the directory
            // gives no title for it.
            if (conversation == null || (displayName = workspace.directory().titleOf(conversation)) == null) {
                displayName = "";
            }
            ChannelType human = ChannelType.HUMAN;
            String otherMemberId;
            // For a HUMAN conversation, the other member is the single member id that differs from
            // the current user id; any other count gives null. Example: members [me, alice] give
            // alice, while [me] alone or [me, alice, bob] give null. Non-HUMAN conversations and
            // null member lists also give null.
            if (conversation != null) {
                Conversation directConversation;
                if (conversation.kind == human) {
                    directConversation = conversation;
                } else {
                    directConversation = null;
                }
                if (directConversation != null) {
                    ArrayList memberIds = directConversation.members;
                    if (memberIds != null) {
                        ArrayList others = new ArrayList<>();
                        int size = memberIds.size();
                        int index = 0;
                        while (index < size) {
                            Object member = memberIds.get(index);
                            index++;
                            if (!im1.q((String) member, workspace.directory().currentUserId)) {
                                others.add(member);
                            }
                        }
                        otherMemberId = (String) (others.size() == 1 ? others.get(0) : null);
                    } else {
                        otherMemberId = null;
                    }
                } else {
                    otherMemberId = null;
                }
            } else {
                otherMemberId = null;
            }
            // Channels pass displayName through vh3.u0 with "#"; other types use displayName as it
            // is.
            String baseTitle = conversation != null && conversation.isGroup() ? vh3.u0(displayName, "#") : displayName;
            String emojiSuffix;
            // A suffix is added only when there is one other member and their profile exists: a
            // space plus the profile's emoji, or a fixed fallback string when that emoji is empty.
            // A missing profile gives no suffix.
            if (otherMemberId != null) {
                ProfileResult profile = workspace.user(otherMemberId);
                String emoji;
                if (profile != null) {
                    emoji = profile.emoji;
                    if (emoji.length() == 0) {
                        emoji = "\ud83d\udcac";
                    }
                } else {
                    emoji = null;
                }
                if (emoji != null) {
                    emojiSuffix = " ".concat(emoji);
                } else {
                    emojiSuffix = "";
                }
            } else {
                emojiSuffix = "";
            }
            String title = baseTitle.concat(emojiSuffix);
            List messageKeys = state.messageKeys();
            MutableState unreadMarker = state.unreadMarker;
            MutableState error = state.error;
            Integer unreadId = (Integer) unreadMarker.getValue();
            Set breakIds = state.breakIds();
            // The item list is rebuilt only when messageKeys, the unread id or breakIds differ;
            // any other change to the messages reuses the cached list.
            boolean itemsChanged = composer.f(messageKeys) | composer.f(unreadId) | composer.f(breakIds);
            Object itemsValue = composer.P();
            if (itemsChanged || itemsValue == empty) {
                ArrayList messages = state.messages();
                Integer currentUnreadId = (Integer) unreadMarker.getValue();
                Set currentBreakIds = state.breakIds();
                ArrayList reversed = new ArrayList<>();
                itemsValue = reversed;
                ArrayList items = new ArrayList<>();
                int size = messages.size();
                ChatMessage previous = null;
                int index = 0;
                // Walks the messages oldest to newest. A DateSeparatorItem is inserted whenever
                // the parsed date differs from the previous message's, and an UnreadDividerItem
                // right before the message whose id equals the unread marker. A message whose
                // parsed date is null gets no separator.
                while (index < size) {
                    Object next = messages.get(index);
                    index++;
                    ChatMessage message = (ChatMessage) next;
                    DateTimeFormatter formatter = DateUtils.FORMATTER;
                    String createdAt = message.createdAt;
                    int messageId = message.id;
                    LocalDate date = DateUtils.parseDate(createdAt);
                    LocalDate previousDate;
                    if (previous != null) {
                        previousDate = DateUtils.parseDate(previous.createdAt);
                    } else {
                        previousDate = null;
                    }
                    if (date != null && !date.equals(previousDate)) {
                        items.add(new DateSeparatorItem(date));
                    }
                    if (currentUnreadId != null && messageId == currentUnreadId.intValue()) {
                        items.add(UnreadDividerItem.INSTANCE);
                    }
                    // A message is grouped with the previous one only when all of these hold: same
                    // sender, same date, the previous is not a system message, the message has no
                    // reply and no attachment, both have a sentAt, fewer than 5 whole minutes
                    // separate them, and the message is not the unread one. toMinutes truncates,
                    // so 4 min 59 s groups and 5 min 0 s does not. Because previous advances with
                    // every message, the window chains: 10:00, 10:04 and 10:08 from one sender are
                    // all grouped.
                    boolean grouped;
                    if (previous != null && im1.q(previous.author, message.author) && im1.q(date, previousDate)
                            && !"system".equals(previous.authorType) && message.replyToId == null && message.attachmentPath == null) {
                        Instant sentAt = (Instant) message.lazyRenderer.getValue();
                        boolean withinWindow;
                        if (sentAt != null) {
                            Instant previousSentAt = (Instant) previous.lazyRenderer.getValue();
                            Boolean close;
                            if (previousSentAt != null) {
                                close = Duration.between(previousSentAt, sentAt).toMinutes() < 5L;
                            } else {
                                close = null;
                            }
                            if (close != null) {
                                withinWindow = close;
                            } else {
                                withinWindow = false;
                            }
                        } else {
                            withinWindow = false;
                        }
                        if (withinWindow && (currentUnreadId == null || messageId != currentUnreadId.intValue())) {
                            grouped = true;
                        } else {
                            grouped = false;
                        }
                    } else {
                        grouped = false;
                    }
                    items.add(new MessageItem(message, grouped));
                    // After a break id, a BreakItem follows the message and previous is cleared.
                    // The next message is therefore never grouped with it, and it always gets a
                    // date separator when its date is non-null.
                    if (currentBreakIds.contains(messageId)) {
                        items.add(new BreakItem(messageId));
                        previous = null;
                    } else {
                        previous = message;
                    }
                }
                // The list is shown newest first, so the items are stored in reverse order.
                int last = items.size() - 1;
                // Copies from the last index down to 0; an empty list skips the loop, so an empty
                // list is stored.
                if (last >= 0) {
                    while (true) {
                        int nextIndex = last - 1;
                        reversed.add(items.get(last));
                        if (nextIndex < 0) {
                            break;
                        }
                        last = nextIndex;
                    }
                }
                composer.k0(itemsValue);
            }
            // items is newest first, so index 0 is the newest entry, and every block below
            // receives the list in that order.
            List items = (List) itemsValue;
            MutableState itemsState = ComposeRuntime.rememberUpdatedState(items, composer);
            androidx.compose.foundation.lazy.LazyListState listState = yu1.a(0, 0, composer, 3);
            // The blocks registered next share the local states highlightedIndex,
            // pendingScrollIndex, loadingNewer, initialScrollDone, newCount and lastSeenLatest.
            // Each block object is stored and rebuilt only when an input in its OR chain differs.
            // The non-short-circuit | makes every comparison run on each pass, so the sequence of
            // composer calls is the same every time.
            Object highlightValue = composer.P();
            if (highlightValue == empty) {
                highlightValue = ComposeRuntime.mutableStateOf(null);
                composer.k0(highlightValue);
            }
            MutableState highlightedIndex = (MutableState) highlightValue;
            Integer requestKey1 = requestId;
            boolean initChanged = composer.f(targetMessageId) | composer.h(state) | composer.h(workspace) | composer.d(conversationId)
                    | composer.h(screen);
            Object initEffect = composer.P();
            if (initChanged || initEffect == empty) {
                initEffect = new ConversationPanelEffect(targetMessageId, workspace, conversationId, screen, initialScrollDone, state, loadingNewer, null);
                composer.k0(initEffect);
            }
            // The initial ConversationPanelEffect block is keyed by requestId and rebuilt when targetMessageId, state,
            // workspace, conversationId or screen changes.
            EffectsKt.LaunchedEffect(requestKey1, (c71) initEffect, composer, 0);
            Boolean scrolled = getBooleanState(initialScrollDone);
            Integer itemCount = items.size();
            Boolean hasOlder = (Boolean) state.hasOlder.getValue();
            hasOlder.getClass();
            boolean loadChanged = composer.h(screen) | composer.h(items) | composer.f(listState);
            Object loadEffect = composer.P();
            if (loadChanged || loadEffect == empty) {
                loadEffect = new ConversationPanelEffect(screen, items, listState, initialScrollDone, pendingScrollIndex, highlightedIndex, null);
                composer.k0(loadEffect);
            }
            // LaunchedEffect receives three keys: whether the initial scroll is done, the item count and
            // hasOlder. hasOlder.getClass() makes a null value throw before it is used as a key.
            EffectsKt.LaunchedEffect(scrolled, itemCount, hasOlder, (c71) loadEffect, composer, 0);
            Integer highlighted = (Integer) highlightedIndex.getValue();
            Object highlightEffect = composer.P();
            if (highlightEffect == empty) {
                highlightEffect = new bi(highlightedIndex, null, 2);
                composer.k0(highlightEffect);
            }
            EffectsKt.LaunchedEffect(highlighted, (c71) highlightEffect, composer, 0);
            boolean listChanged = composer.f(listState);
            Object scrollEffect = composer.P();
            if (listChanged || scrollEffect == empty) {
                scrollEffect = new mc0(listState, pendingScrollIndex, loadingNewer, null);
                composer.k0(scrollEffect);
            }
            EffectsKt.LaunchedEffect(listState, (c71) scrollEffect, composer, 0);
            Integer pending = (Integer) pendingScrollIndex.getValue();
            boolean pendingChanged = composer.f(listState) | composer.f(itemsState);
            Object pendingEffect = composer.P();
            if (pendingChanged || pendingEffect == empty) {
                pendingEffect = new mc0(pendingScrollIndex, listState, itemsState, null);
                composer.k0(pendingEffect);
            }
            EffectsKt.LaunchedEffect(pending, (c71) pendingEffect, composer, 0);
            Integer conversationKey = conversationId;
            boolean readChanged = composer.f(listState) | composer.f(itemsState) | composer.h(state) | composer.h(workspace)
                    | composer.d(conversationId);
            Object readEffect = composer.P();
            if (readChanged || readEffect == empty) {
                readEffect = new e00(listState, state, workspace, conversationId, itemsState, null);
                composer.k0(readEffect);
            }
            EffectsKt.LaunchedEffect(listState, conversationKey, (c71) readEffect, composer, 0);
            Object atBottomValue = composer.P();
            if (atBottomValue == empty) {
                // atBottom is derived from listState through ComposeRuntime.derivedStateOf and ShowsNewest and built only once; it
                // serves both as a key and as the condition for showing the jump pill.
                atBottomValue = ComposeRuntime.derivedStateOf(new ShowsNewest(listState, 0));
                composer.k0(atBottomValue);
            }
            androidx.compose.runtime.State atBottom = (androidx.compose.runtime.State) atBottomValue;
            boolean idChanged2 = composer.d(conversationId);
            Object newCountValue = composer.P();
            if (idChanged2 || newCountValue == empty) {
                newCountValue = ComposeRuntime.mutableStateOf(0);
                composer.k0(newCountValue);
            }
            MutableState newCount = (MutableState) newCountValue;
            boolean idChanged3 = composer.d(conversationId);
            Object latestValue = composer.P();
            if (idChanged3 || latestValue == empty) {
                // lastSeenLatest starts at the latest id when created and is recreated with the
                // then-latest id whenever conversationId changes; newCount likewise restarts at 0.
                latestValue = ComposeRuntime.mutableStateOf(state.latestMessageId());
                composer.k0(latestValue);
            }
            MutableState lastSeenLatest = (MutableState) latestValue;
            Integer latestId = state.latestMessageId();
            boolean newMessagesChanged = composer.h(state) | composer.f(listState) | composer.f(newCount) | composer.f(lastSeenLatest);
            Object newMessagesEffect = composer.P();
            if (newMessagesChanged || newMessagesEffect == empty) {
                newMessagesEffect = new oc0(state, listState, atBottom, initialScrollDone, pendingScrollIndex, newCount, lastSeenLatest, null);
                composer.k0(newMessagesEffect);
            }
            EffectsKt.LaunchedEffect(latestId, (c71) newMessagesEffect, composer, 0);
            Boolean isAtBottom = unboxBoolean(atBottom);
            boolean countChanged = composer.f(newCount);
            Object resetEffect = composer.P();
            if (countChanged || resetEffect == empty) {
                resetEffect = new q2(atBottom, newCount, null, 1);
                composer.k0(resetEffect);
            }
            EffectsKt.LaunchedEffect(isAtBottom, (c71) resetEffect, composer, 0);
            Object[] keys = new Object[4];
            (keys[0] = (Boolean) atBottom.getValue()).getClass();
            (keys[1] = (Boolean) initialScrollDone.getValue()).getClass();
            (keys[2] = (Boolean) loadingNewer.getValue()).getClass();
            // The four keys are atBottom, initialScrollDone, loadingNewer and isLoaded; the first
            // three values are checked with getClass(), so a null there throws
            // NullPointerException.
            keys[3] = state.isLoaded();
            boolean connectionChanged = composer.h(workspace) | composer.d(conversationId) | composer.h(screen) | composer.h(state);
            Object connectionValue = composer.P();
            if (connectionChanged || connectionValue == empty) {
                te connection = new te(workspace, conversationId, screen, state, atBottom, initialScrollDone, loadingNewer, null);
                composer.k0(connection);
                connectionValue = connection;
            }
            c71 connectionBlock = (c71) connectionValue;
            kotlin.coroutines.CoroutineContext coroutineContext = composer.R;
            // The keys are copied, and each is compared in turn; |= visits all four on every pass.
            // A new nq1 holding the composer's R context and the te block is stored when any key
            // differs or nothing is stored yet.
            Object[] keyCopy = Arrays.copyOf(keys, 4);
            boolean keysChanged = false;
            for (Object key : keyCopy) {
                keysChanged |= composer.f(key);
            }
            Object launched = composer.P();
            if (keysChanged || launched == empty) {
                composer.k0(new androidx.compose.runtime.LaunchedEffectImpl(coroutineContext, connectionBlock));
            }
            androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composer.j(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            Integer unreadKey = (Integer) unreadMarker.getValue();
            boolean lifecycleChanged = composer.h(state) | composer.h(lifecycleOwner) | composer.f(listState);
            Object lifecycleEffect = composer.P();
            if (lifecycleChanged || lifecycleEffect == empty) {
                lifecycleEffect = new i(state, lifecycleOwner, listState, null, 15);
                composer.k0(lifecycleEffect);
            }
            // This lifecycle block is keyed by the unread marker's value and by the owner read
            // from LocalLifecycleOwner, and rebuilt when state, that owner or listState differs.
            EffectsKt.LaunchedEffect(unreadKey, lifecycleOwner, (c71) lifecycleEffect, composer, 0);
            Modifier fillMaxSize = bd3.c;
            long backgroundColor = colors.background;
            androidx.compose.ui.graphics.Shape rectangle = im1.o;
            // The root column fills the size on the theme background. Every later node is its
            // child until the p(true) that closes it near the end.
            Modifier rootModifier = WindowInsetsPadding_androidKt.statusBarsPadding(es.M(fillMaxSize, backgroundColor, rectangle));
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = u20.a(aj.c, gv2.r, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier materialized = reduceModifierChainGrouped(composer, rootModifier);
            p70.c.getClass();
            Function0 factory = o70.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            Function2 setMeasurePolicy = o70.f;
            ComposeRuntime.updateNode(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = o70.e;
            ComposeRuntime.updateNode(setLocalMap, composer, localMap);
            Integer keyHash = compositeKeyHash;
            Function2 setKeyHash = o70.g;
            ComposeRuntime.updateNode(setKeyHash, composer, keyHash);
            Function1 updateModifier = o70.h;
            ComposeRuntime.reconcileNode(composer, updateModifier);
            Function2 setModifier = o70.d;
            ComposeRuntime.updateNode(setModifier, composer, materialized);
            String statusLine;
            // Typing users take priority over type-based text, and a null conversation gives null.
            // One typist shows "%s is typing…", and two or more show only the first two names, so
            // three typists read "A and B are typing…". With no typists, ordinal 0 shows the
            // agent's online state, ordinals 2 and 3 show a member count, and any other ordinal
            // shows nothing.
            if (conversation != null) {
                ArrayList memberIds = conversation.members;
                if (!state.typingUsers().isEmpty()) {
                    if (state.typingUsers().size() == 1) {
                        statusLine = Strings.format("%s is typing\u2026", state.typingUsers().get(0));
                    } else {
                        Object[] names = new Object[2];
                        names[0] = state.typingUsers().get(0);
                        names[1] = state.typingUsers().get(1);
                        statusLine = Strings.format("%s and %s are typing\u2026", names);
                    }
                } else {
                    int ordinal = conversation.kind.ordinal();
                    if (ordinal == 0) {
                        statusLine = Strings.localize(conversation.agentUp ? "Agent \u00b7 online" : "Agent \u00b7 offline");
                    } else if (ordinal == 2 || ordinal == 3) {
                        String label;
                        // Exactly one member reads "1 member" and more read "%d members". An empty
                        // member list falls back to "Public channel" or "Private channel"
                        // according to isPublic().
                        if (memberIds.size() == 1) {
                            label = "1 member";
                            statusLine = Strings.localize(label);
                        } else if (!memberIds.isEmpty()) {
                            statusLine = Strings.format("%d members", memberIds.size());
                        } else {
                            label = conversation.isPublic() ? "Public channel" : "Private channel";
                            statusLine = Strings.localize(label);
                        }
                    } else {
                        statusLine = null;
                    }
                }
            } else {
                statusLine = null;
            }
            ContentFlags titleContent;
            // The header's title content exists only for a known conversation; a null conversation
            // passes null instead.
            if (conversation == null) {
                composer.b0(2141837609);
                composer.p(false);
                titleContent = null;
            } else {
                composer.b0(2141837610);
                titleContent = h12.z(-1560384728, new g22(workspace, conversation, baseTitle, 13), composer);
                composer.p(false);
            }
            n61 onTitleClick;
            // A title click handler exists only for channels and HUMAN conversations; the ac0 is
            // rebuilt when the id changes. Other types and a null conversation get null.
            if (conversation != null && conversation.isGroup() || (conversation != null ? conversation.kind : null) == human) {
                composer.b0(2141968213);
                boolean idChanged4 = composer.d(conversationId);
                Object clickValue = composer.P();
                if (idChanged4 || clickValue == empty) {
                    clickValue = new ac0(conversationId, 1);
                    composer.k0(clickValue);
                }
                onTitleClick = (n61) clickValue;
                composer.p(false);
            } else {
                composer.b0(2142006032);
                composer.p(false);
                onTitleClick = null;
            }
            Object backValue = composer.P();
            if (backValue == empty) {
                // The h3 back handler is created once and never rebuilt.
                backValue = new h3(16);
                composer.k0(backValue);
            }
            es.G(title, statusLine, (n61) backValue, onTitleClick, titleContent,
                    h12.z(-1682427899, new ToolbarContent(workspace, conversation, observer, conversationId, colors, menuOpen, state), composer),
                    composer, 196992, 0);
            // When workspace.errorText returns a string, it is passed to es.w under the header; null adds
            // nothing but still opens and closes a group.
            String banner = workspace.errorText();
            if (banner == null) {
                composer.b0(2143432125);
            } else {
                composer.b0(2143432126);
                es.w(banner, null, null, composer, 0, 6);
            }
            composer.p(false);
            androidx.compose.foundation.layout.LayoutWeightElement weight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = ls.d(gv2.f, false);
            int compositeKeyHash1 = Long.hashCode(composer.T);
            CompositionLocalMap localMap1 = composer.l();
            Modifier materialized1 = reduceModifierChainGrouped(composer, weight);
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            ComposeRuntime.updateNode(setMeasurePolicy, composer, boxPolicy);
            ComposeRuntime.updateNode(setLocalMap, composer, localMap1);
            mh2.w(compositeKeyHash1, composer, setKeyHash, composer, updateModifier);
            ComposeRuntime.updateNode(setModifier, composer, materialized1);
            boolean loaded = state.isLoaded();
            Modifier companion = e62.b;
            qs boxScope = qs.a;
            // At most one of three views is drawn, checked in this order. es.t is drawn when the
            // state is not loaded and there are no message keys. "No messages yet" is drawn when
            // loaded with no messages and no error. The error title and message are drawn when
            // there is an error and no keys. Otherwise only an empty group is emitted. The list is
            // added after this in every case.
            if (!loaded && state.messageKeys().isEmpty()) {
                composer.b0(849104764);
                es.t(boxScope.a(companion, center), composer, 0, 0);
                composer.p(false);
            } else if (state.isLoaded() && state.messages().isEmpty() && (ApiError) error.getValue() == null) {
                composer.b0(849108326);
                es.k(Strings.localize("No messages yet"), Strings.localize("Say hello."), boxScope.a(companion, center), null, composer, 0, 8);
                composer.p(false);
            } else if ((ApiError) error.getValue() != null && state.messageKeys().isEmpty()) {
                composer.b0(849112799);
                String errorTitle = Strings.localize("Couldn't load this conversation");
                ApiError errorInfo = (ApiError) error.getValue();
                String errorMessage;
                if (errorInfo != null) {
                    errorMessage = errorInfo.message();
                } else {
                    errorMessage = null;
                }
                es.k(errorTitle, errorMessage, boxScope.a(companion, center), null, composer, 0, 8);
                composer.p(false);
            } else {
                composer.b0(552804719);
                composer.p(false);
            }
            Modifier listModifier = h12.E(fillMaxSize, "conversation.list");
            boolean listContentChanged = composer.h(workspace) | composer.d(conversationId) | composer.h(state) | composer.h(items);
            Object contentValue = composer.P();
            if (listContentChanged || contentValue == empty) {
                contentValue = new ConversationListContent(items, state, workspace, conversationId, highlightedIndex, selectedMessage);
                composer.k0(contentValue);
            }
            // The list content (ConversationListContent) is rebuilt when workspace, the id, state or items change; the
            // remaining arguments to LazyColumn are fixed.
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(listModifier, listState, null, true, null, null, null, false, null, (y61) contentValue, composer, 3078, 500);
            // The jump pill is drawn only when atBottom is false. It uses gv2.m alignment in the
            // box, 12.0F passed to rj0.T, the b13.b(999.0F) shape and the accent color.
            if (!(Boolean) atBottom.getValue()) {
                composer.b0(554070387);
                Modifier pillBackground = es.M(hm1.x(rj0.T(boxScope.a(companion, gv2.m), 0.0F, 0.0F, 0.0F, 12.0F, 7), b13.b(999.0F)),
                        colors.accent, rectangle);
                boolean jumpChanged = composer.h(state) | composer.h(workspace) | composer.d(conversationId) | composer.h(screen)
                        | composer.f(listState);
                Object jumpValue = composer.P();
                if (jumpChanged || jumpValue == empty) {
                    // Clicking the pill runs a JumpToNewest built from the state, workspace, id, screen,
                    // pendingScrollIndex, loadingNewer and listState; it is rebuilt when any of
                    // its listed inputs changes.
                    JumpToNewest jump = new JumpToNewest(state, workspace, conversationId, screen, pendingScrollIndex, loadingNewer, listState);
                    composer.k0(jump);
                    jumpValue = jump;
                }
                Modifier pillModifier = h12.E(rj0.Q(Clicks.clickable(pillBackground, false, null, (n61) jumpValue, 15), 14.0F, 7.0F),
                        "conversation.newest");
                androidx.compose.ui.Alignment.Vertical verticalAlignment = gv2.p;
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = p13.a(aj.spacedBy(6.0F), verticalAlignment, composer, 54);
                int compositeKeyHash2 = Long.hashCode(composer.T);
                CompositionLocalMap localMap2 = composer.l();
                Modifier materialized2 = reduceModifierChainGrouped(composer, pillModifier);
                composer.e0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.n0();
                }
                ComposeRuntime.updateNode(setMeasurePolicy, composer, rowPolicy);
                ComposeRuntime.updateNode(setLocalMap, composer, localMap2);
                mh2.w(compositeKeyHash2, composer, setKeyHash, composer, updateModifier);
                ComposeRuntime.updateNode(setModifier, composer, materialized2);
                // The arrow icon is built on first use and stored in mg0.g0, so later passes reuse
                // the same instance.
                ImageVector arrowIcon = mg0.g0;
                if (arrowIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ArrowDownward", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = Dimens.defaultSize;
                    SolidColor fill = new SolidColor(h20.b);
                    PathBuilder path = new PathBuilder();
                    path.moveTo(20.0F, 12.0F);
                    path.lineToRelative(-1.41F, -1.41F);
                    path.lineTo(13.0F, 16.17F);
                    path.verticalLineTo(4.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(12.17F);
                    path.lineToRelative(-5.58F, -5.59F);
                    path.lineTo(4.0F, 12.0F);
                    path.lineToRelative(8.0F, 8.0F);
                    path.lineToRelative(8.0F, -8.0F);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                    arrowIcon = builder.build();
                    mg0.g0 = arrowIcon;
                }
                og1.a(arrowIcon, null, bd3.j(companion, 16.0F), colors.onAccent, composer, 432, 0);
                // The label reads "%d new" while newCount is above zero and "Newest" otherwise;
                // for example, a newCount of 3 reads "3 new".
                pq3.b(((Number) newCount.getValue()).intValue() > 0
                        ? Strings.format("%d new", Integer.valueOf(((Number) newCount.getValue()).intValue())) : Strings.localize("Newest"),
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        LocalAppColors.withColor(TypeStyle.copy(Typography.bodySmall, 0.0F, 600, 27), colors.onAccent), composer, 0, 0, 131070);
                composer.p(true);
                composer.p(false);
            } else {
                composer.b0(554904783);
                composer.p(false);
            }
            composer.p(true);
            // The agents notice and the agent's working line, in a conversation with an agent member.
            AgentTurns.show(workspace, conversation, state, composer, 0);
            ApiError loadError;
            // renderCannotOpenConversation takes the place of ya4.d only when the conversation is
            // null and the error reports isUnavailable(); every other case draws ya4.d.
            if (conversation == null && (loadError = (ApiError) error.getValue()) != null && loadError.isUnavailable()) {
                composer.b0(346326841);
                renderCannotOpenConversation(0, composer);
                composer.p(false);
            } else {
                composer.b0(346327735);
                // The placeholder is "Message" without a conversation. For a channel it is
                // "Message" plus "#" and the base title passed through vh3.u0 with "#". Otherwise
                // it is "Message" plus the base title.
                String placeholder = conversation == null ? Strings.localize("Message")
                        : conversation.isGroup() ? Strings.format("Message %s", "#".concat(vh3.u0(baseTitle, "#")))
                        : Strings.format("Message %s", baseTitle);
                boolean sendChanged = composer.h(state) | composer.h(workspace) | composer.f(listState);
                Object sendValue = composer.P();
                if (sendChanged || sendValue == empty) {
                    vz onSent = new vz(state, workspace, pendingScrollIndex, listState, 2);
                    composer.k0(onSent);
                    sendValue = onSent;
                }
                ya4.d(workspace, conversation, conversationId, null, placeholder, (n61) sendValue, composer, dirty & 0xe, 8);
                composer.p(false);
            }
            ls.a(WindowInsetsPadding_androidKt.navigationBarsPadding(companion), composer, 0);
            composer.p(true);
            // A non-null selected message goes to MessageActions.MessageActionsMenu together with a yb0 over selectedMessage,
            // which is created once.
            ChatMessage selected = (ChatMessage) selectedMessage.getValue();
            if (selected == null) {
                composer.b0(-353480133);
                composer.p(false);
            } else {
                composer.b0(-353480132);
                Object dismissValue = composer.P();
                if (dismissValue == empty) {
                    dismissValue = new yb0(0, selectedMessage);
                    composer.k0(dismissValue);
                }
                MessageActions.MessageActionsMenu(workspace, selected, false, (n61) dismissValue, composer, dirty & 0xe | 0xd80);
                composer.p(false);
            }
            // The observer created for this conversation id is passed to im1.e last, after the
            // whole tree.
            im1.e(observer, composer, 0);
        } else {
            composer.V();
        }
        ComposeScope scope = composer.t();
        if (scope != null) {
            // The restart stores an fa4 holding workspace, screen and changed, so requestId and
            // every keyed state are read again on the next call.
            scope.block = new fa4(workspace, screen, changed, 15);
        }
    }

    /**
     * Unpacks two floats, x from the upper 32 bits and y from the lower 32. Equal values print in
     * the circular form with x, and different ones in the elliptical form with both, each
     * formatted by h81.J. NaN never equals itself, so a NaN x always takes the elliptical form.
     */
    public static String cornerRadiusToString(long packed) {
        int xBits = (int) (packed >> 32);
        float x = Float.intBitsToFloat(xBits);
        int yBits = (int) (packed & 0xffffffffL);
        if (x == Float.intBitsToFloat(yBits)) {
            return "CornerRadius.circular(" + h81.J(Float.intBitsToFloat(xBits)) + ")";
        }
        return "CornerRadius.elliptical(" + h81.J(Float.intBitsToFloat(xBits)) + ", " + h81.J(Float.intBitsToFloat(yBits))
                + ")";
    }

    /**
     * Casts the state's value to Boolean and unboxes it, so a null value throws
     * NullPointerException.
     */
    public static final boolean unboxBoolean(androidx.compose.runtime.State state) {
        return (Boolean) state.getValue();
    }

    /**
     * The result is computed only when source and target are both attached: the bounds' top left,
     * seen from target instead of source, with the bounds' size. In every other case the zero
     * rectangle is returned.
     */
    public static final androidx.compose.ui.geometry.Rect computeIntersection(androidx.compose.ui.geometry.Rect bounds,
            androidx.compose.ui.layout.LayoutCoordinates source, androidx.compose.ui.layout.LayoutCoordinates target) {
        if (source.isAttached() && target.isAttached()) {
            long offset = Geometry.topLeft(bounds);
            return Geometry.rect(Geometry.localPositionOf(target, source, offset), Geometry.size(bounds));
        }
        return androidx.compose.ui.geometry.Rect.Companion.getZero();
    }

    /**
     * The boolean is boxed before setValue; getBooleanState reads it back and throws if the state
     * holds null.
     */
    public static final void setBooleanState(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final boolean getBooleanState(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Wraps content in a column node whose modifier is built from rj0.R with 16.0F, bd3.a, the
     * b13.b(12.0F) shape on the surface color, and ow3.k with 1.0F and the divider color. content
     * then runs with the column scope (ColumnScopeInstance) as its first argument and 54 as its mask.
     */
    public static final void renderAvatarSection(ContentFlags content, Composer composer, int changed) {
        composer.c0(-1878459183);
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            AppColors colors = (AppColors) composer.j(LocalAppColors.key);
            androidx.compose.foundation.shape.RoundedCornerShape shape = b13.b(12.0F);
            Modifier cardModifier = ow3.k(es.M(hm1.x(rj0.R(e62.b, 16.0F, 0.0F, 2).then(bd3.a), shape), colors.surface, im1.o), 1.0F,
                    colors.divider, shape);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = u20.a(aj.c, gv2.r, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier materialized = reduceModifierChainGrouped(composer, cardModifier);
            p70.c.getClass();
            Function0 factory = o70.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            ComposeRuntime.updateNode(o70.f, composer, columnPolicy);
            ComposeRuntime.updateNode(o70.e, composer, localMap);
            Integer keyHash = compositeKeyHash;
            ComposeRuntime.updateNode(o70.g, composer, keyHash);
            ComposeRuntime.reconcileNode(composer, o70.h);
            ComposeRuntime.updateNode(o70.d, composer, materialized);
            Integer contentChanged = 54;
            content.e(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, composer, contentChanged);
            composer.p(true);
        } else {
            composer.V();
        }
        ComposeScope scope = composer.t();
        if (scope != null) {
            scope.block = new tz0(content, changed, 5);
        }
    }

    /**
     * Passes a modifier from rj0.T with 52.0F, then 1.0F and the divider color, to im1.k; the
     * second argument to S is simply changed != 0.
     */
    public static final void renderSpacerRow(int changed, Composer composer) {
        composer.c0(1706686246);
        if (composer.S(changed & 1, changed != 0)) {
            im1.k(rj0.T(e62.b, 52.0F, 0.0F, 0.0F, 0.0F, 14), 1.0F, ((AppColors) composer.j(LocalAppColors.key)).divider, composer, 54, 0);
        } else {
            composer.V();
        }
        ComposeScope scope = composer.t();
        if (scope != null) {
            scope.block = new t33(changed);
        }
    }

    /**
     * Renders text in bodySmall with an optional tag, passing 32.0F, 6.0F and 32.0F to rj0.T.
     * Defaults bit 2 means color comes from textSecondary, and bit 4 means the tag is null. The
     * color slot is compared only when not defaulted and never consults changed, so a defaulted
     * color always reads 16 here.
     */
    public static final void renderSubtitle(String text, long color, String testTag, Composer composer, int changed, int defaults) {
        composer.c0(-1275131091);
        int dirty = (composer.f(text) ? 4 : 2) | changed;
        int colorBits;
        if ((defaults & 2) == 0 && composer.e(color)) {
            colorBits = 32;
        } else {
            colorBits = 16;
        }
        int dirty1 = dirty | colorBits;
        int tagDefault = defaults & 4;
        String tag;
        if (tagDefault != 0) {
            dirty1 |= 0x180;
            tag = testTag;
        } else if ((changed & 0x180) == 0) {
            tag = testTag;
            dirty1 |= composer.f(testTag) ? 256 : 128;
        } else {
            tag = testTag;
        }
        // 0x93 keeps bit 0 and the lower bits of slots 0 to 2; 146 is 0x92, meaning all three
        // lower bits set with bit 0 clear.
        if (composer.S(dirty1 & 1, (dirty1 & 0x93) != 146)) {
            composer.X();
            // X and q bracket the resolution of defaults. When bit 0 of changed is set and B() is
            // false, the defaults are not recomputed and V is called instead. The color slot bits
            // 0x70 are cleared if color was defaulted, in both branches.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                if ((defaults & 2) != 0) {
                    dirty1 &= ~0x70;
                }
            } else {
                if ((defaults & 2) != 0) {
                    color = ((AppColors) composer.j(LocalAppColors.key)).textSecondary;
                    dirty1 &= ~0x70;
                }
                if (tagDefault != 0) {
                    tag = null;
                }
            }
            composer.q();
            TextStyle style = LocalAppColors.withColor(Typography.bodySmall, color);
            Modifier padded = rj0.T(e62.b, 32.0F, 6.0F, 32.0F, 0.0F, 8);
            pq3.b(text, tag != null ? h12.E(padded, tag) : padded, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer,
                    dirty1 & 0xe, 0, 131068);
        } else {
            composer.V();
        }
        ComposeScope scope = composer.t();
        if (scope != null) {
            scope.block = new da4(text, color, tag, changed, defaults);
        }
    }

    /**
     * Styled labelMedium and tinted textSecondary, with 32.0F, 22.0F, 32.0F and 6.0F passed to
     * rj0.S; only the text is compared.
     */
    public static final void renderCaption(String text, Composer composer, int changed) {
        composer.c0(1891506224);
        int dirty = changed | (composer.f(text) ? 4 : 2);
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            TextStyle style = LocalAppColors.withColor(Typography.labelMedium, ((AppColors) composer.j(LocalAppColors.key)).textSecondary);
            pq3.b(text, rj0.S(e62.b, 32.0F, 22.0F, 32.0F, 6.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer,
                    dirty & 0xe, 0, 131068);
        } else {
            composer.V();
        }
        ComposeScope scope = composer.t();
        if (scope != null) {
            scope.block = new ot(changed, text, 11);
        }
    }

    /**
     * Resolves defaults and theme values, then passes everything to renderCardContent. Defaults
     * bit 2 turns modifier into e62.b, and bit 4 turns enabled into true. On the path that
     * resolves defaults, colors and shape are always taken from the theme: colors from the l20
     * scheme's cached b0, and shape from eb3.a with ya4.s. The passed colors and shape are used
     * only when that path is bypassed.
     */
    public static final void renderSurfaceCard(n61 onClick, Modifier modifier, boolean enabled, lg1 colors, androidx.compose.ui.graphics.Shape shape, ContentFlags content,
            Composer composer, int changed, int defaults) {
        composer.c0(1413012038);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifierValue = modifier;
        } else if ((changed & 0x30) == 0) {
            modifierValue = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= 0x400;
        }
        int dirty1 = dirty | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirty1 = 0x16000 | dirty;
        }
        if ((0x180000 & changed) == 0) {
            dirty1 |= composer.h(content) ? 1048576 : 524288;
        }
        boolean enabledValue = true;
        lg1 colorsValue;
        androidx.compose.ui.graphics.Shape shapeValue;
        if (composer.S(dirty1 & 1, (0x92493 & dirty1) != 599186)) {
            composer.X();
            int dirty2;
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                colorsValue = colors;
                dirty2 = dirty1 & ~0x71c00;
                shapeValue = shape;
            } else {
                modifierValue = modifierDefault != 0 ? e62.b : modifierValue;
                if (enabledDefault == 0) {
                    enabledValue = enabled;
                }
                long contentColor = ((h20) composer.j(wa0.a)).value;
                l20 colorScheme = (l20) composer.j(n20.a);
                colorsValue = colorScheme.b0;
                long currentContent;
                // The l20 scheme caches one lg1 in b0. The first call builds it from transparent
                // container colors, the current content color and h20.c(0.38F, contentColor);
                // later calls reuse it.
                if (colorsValue == null) {
                    long transparent = h20.f;
                    currentContent = contentColor;
                    colorsValue = new lg1(transparent, currentContent, transparent, h20.c(0.38F, contentColor));
                    colorScheme.b0 = colorsValue;
                } else {
                    currentContent = contentColor;
                }
                long defaultContent = colorsValue.b;
                // If h20.d says the cached content color no longer matches the current one, a new
                // lg1 keeps the cached container colors and replaces the two content colors. A
                // current value of 16L keeps the cached content, and a derived disabled value of
                // 16L keeps the cached disabled color. The new lg1 is not stored back in b0.
                if (!h20.d(defaultContent, currentContent)) {
                    long disabledContent = h20.c(0.38F, currentContent);
                    long containerColor = colorsValue.a;
                    long disabledContainer = colorsValue.c;
                    long newContent = currentContent != 16L ? currentContent : defaultContent;
                    long newDisabledContent = disabledContent == 16L ? colorsValue.d : disabledContent;
                    colorsValue = new lg1(containerColor, newContent, disabledContainer, newDisabledContent);
                }
                shapeValue = eb3.a(ya4.s, composer);
                dirty2 = dirty1 & ~0x71c00;
                enabled = enabledValue;
            }
            composer.q();
            // Remaps slots into renderCardContent's order. modifier and onClick swap between slots
            // 0 and 1 through >>3 and <<3, while enabled and content keep slots 2 and 6.
            // renderCardContent's shape and colors slots stay zero, so it compares those values
            // itself.
            int shifted = dirty2 << 3;
            renderCardContent(modifierValue, onClick, enabled, shapeValue, colorsValue, content, composer,
                    dirty2 >> 3 & 0xe | shifted & 0x70 | dirty2 & 0x380 | shifted & 0x70000 | dirty2 & 0x380000);
        } else {
            composer.V();
            colorsValue = colors;
            shapeValue = shape;
        }
        ComposeScope scope = composer.t();
        if (scope != null) {
            scope.block = new mg1(onClick, modifierValue, enabled, colorsValue, shapeValue, content, changed, defaults);
        }
    }

    /**
     * Draws a clickable box whose background and content color depend on enabled: colors.a and
     * colors.b when enabled, colors.c and colors.d when not. Its size comes from ya4.u plus twice
     * ya4.t, paired with 40.0F by es.j, and split by aq0.b and aq0.a for bd3.k. The ControlInteractionSource
     * interaction source is created when nothing is stored and reused afterwards.
     */
    public static final void renderCardContent(Modifier modifier, n61 onClick, boolean enabled, androidx.compose.ui.graphics.Shape shape, lg1 colors, ContentFlags content,
            Composer composer, int changed) {
        composer.c0(-1134296466);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(shape) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(colors) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(null) ? 131072 : 65536;
        }
        int dirty1 = (0x180000 & changed) == 0 ? dirty | (composer.h(content) ? 1048576 : 524288) : dirty;
        if (composer.S(dirty1 & 1, (0x92493 & dirty1) != 599186)) {
            composer.b0(977045485);
            Object sourceValue = composer.P();
            if (sourceValue == v70.a) {
                sourceValue = new ControlInteractionSource();
                composer.k0(sourceValue);
            }
            ControlInteractionSource interactionSource = (ControlInteractionSource) sourceValue;
            composer.p(false);
            androidx.compose.runtime.ProvidableCompositionLocal touchTarget = ql1.a;
            Modifier withSemantics = modifier.then(m52.b);
            float padding = ya4.t;
            long size = es.j(ya4.u + (padding + padding), 40.0F);
            Modifier fillMaxWidth = bd3.a;
            Modifier clickable = rj0.x(sa4.Q(es.M(hm1.x(bd3.k(withSemantics, aq0.b(size), aq0.a(size)), shape),
                    enabled ? colors.a : colors.c, shape), interactionSource, d03.a(false, 0.0F, 7), enabled, new g03(0), onClick, 8));
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = ls.d(gv2.j, false);
            int compositeKeyHash = ya4.L(composer);
            CompositionLocalMap localMap = composer.l();
            Modifier materialized = reduceModifierChainGrouped(composer, clickable);
            p70.c.getClass();
            Function0 factory = o70.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            ComposeRuntime.updateNode(o70.f, composer, boxPolicy);
            ComposeRuntime.updateNode(o70.e, composer, localMap);
            Function2 setKeyHash = o70.g;
            // Unlike the other nodes here, the key hash is written only when the composer's S
            // field is true or P() returns something other than compositeKeyHash.
            if (composer.S || !im1.q(composer.P(), compositeKeyHash)) {
                mh2.v(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            ComposeRuntime.updateNode(o70.d, composer, materialized);
            long contentColor = enabled ? colors.b : colors.d;
            // content runs with wa0.a given the chosen content color wrapped in an h20. The mask
            // moves content's slot 6 down to slot 1 with >>15 and sets bit 3.
            es.g(wa0.a.provides(new h20(contentColor)), content, composer, dirty1 >> 15 & 0x70 | 8);
            composer.p(true);
        } else {
            composer.V();
        }
        ComposeScope scope = composer.t();
        if (scope != null) {
            scope.block = new lp(modifier, onClick, enabled, shape, colors, content, changed);
        }
    }

    /**
     * Renders text that has inline content or links as one layout node. With links, an xq3 state
     * is created, feeds the text through textProvider, and is passed to the ShouldMeasureLinks providers used in
     * the measure policy. With inline content, a placeholder state is filled through
     * onPlaceholderLayout. After the node's setters, linkState.a runs, and mg.a receives the text
     * and inline ranges when any exist.
     */
    public static final void renderMessageBody(Modifier modifier, androidx.compose.ui.text.AnnotatedString text, y61 onTextLayout, boolean hasInlineContent, Map inlineContent,
            TextStyle style, int overflow, boolean softWrap, int maxLines, int minLines, androidx.compose.ui.text.font.FontFamily.Resolver fontFamilyResolver,
            androidx.compose.foundation.text.modifiers.SelectionController selectionController, y61 onTextUpdate, Composer composer, int changed, int changed1) {
        composer.c0(-2118572703);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onTextLayout) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(hasInlineContent) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(inlineContent) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(style) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.d(overflow) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.g(softWrap) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.d(maxLines) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.d(minLines) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(fontFamilyResolver) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(selectionController) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.h(null) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.h(onTextUpdate) ? 2048 : 1024;
        }
        int dirty2 = (changed1 & 0x6000) == 0
                ? dirty1 | (((0x8000 & changed1) == 0 ? composer.f(null) : composer.h(null)) ? 16384 : 8192) : dirty1;
        // The second argument to S is true when either mask shows work. The first test is the
        // usual ten-slot check. The second compares dirty2 & 0x2493 with 9362 (0x2492), covering
        // bit 0 and the lower bits of changed1's slots 0 to 4.
        if (composer.S(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x2493) != 9362)) {
            boolean hasLinks = a51.w(text);
            Object empty = v70.a;
            xq3 linkState;
            if (hasLinks) {
                composer.b0(145641571);
                // (dirty & 0x70) == 32 means the text slot reads as changed, and only then is the
                // xq3 rebuilt.
                int textChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object linkValue = composer.P();
                if (textChanged != 0 || linkValue == empty) {
                    linkValue = new xq3(text);
                    composer.k0(linkValue);
                }
                linkState = (xq3) linkValue;
                composer.p(false);
            } else {
                composer.b0(145707228);
                composer.p(false);
                linkState = null;
            }
            n61 textProvider;
            // With links, a LinkedTextProvider over linkState and text is rebuilt when the text slot reads changed
            // or linkState differs. Without links, a PlainTextProvider over text is rebuilt only when the text
            // slot reads changed.
            if (a51.w(text)) {
                composer.b0(145905443);
                boolean providerChanged = (dirty & 0x70) == 32 | composer.f(linkState);
                Object providerValue = composer.P();
                if (providerChanged || providerValue == empty) {
                    providerValue = new LinkedTextProvider(6, linkState, text);
                    composer.k0(providerValue);
                }
                textProvider = (n61) providerValue;
                composer.p(false);
            } else {
                composer.b0(146002721);
                int textChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object providerValue = composer.P();
                if (textChanged != 0 || providerValue == empty) {
                    providerValue = new PlainTextProvider(6, text);
                    composer.k0(providerValue);
                }
                textProvider = (n61) providerValue;
                composer.p(false);
            }
            yj2 placeholders;
            y61 onPlaceholderLayout;
            // Placeholders are built only when hasInlineContent is true and inlineContent is
            // non-null and non-empty; a null or empty map gives mg.a. Without inline content the
            // pair holds two nulls, so placeholderRanges and inlineRanges are both null.
            if (hasInlineContent) {
                if (inlineContent != null) {
                    yj2 emptyPair = mg.a;
                    if (!inlineContent.isEmpty()) {
                        int length = text.getText().length();
                        List annotations = text.getAnnotations$ui_text();
                        List ranges;
                        if (annotations != null) {
                            // Keeps the annotations that pass the same three tests as
                            // renderAnnotatedText's scan, copying each into a new ig with the same
                            // start, end and tag and the rh3's a as its item.
                            int capacity = annotations.size();
                            ArrayList filtered = new ArrayList<>(capacity);
                            ranges = filtered;
                            int count = annotations.size();
                            for (int index = 0; index < count; index++) {
                                androidx.compose.ui.text.AnnotatedString.Range range = (androidx.compose.ui.text.AnnotatedString.Range) annotations.get(index);
                                Object item = range.getItem();
                                int end = range.getEnd();
                                int start = range.getStart();
                                String tag = range.getTag();
                                if (item instanceof androidx.compose.ui.text.StringAnnotation && "androidx.compose.foundation.text.inlineContent".equals(tag)
                                        && androidx.compose.ui.text.AnnotatedStringKt.intersect(0, length, start, end)) {
                                    Object inlineItem = range.getItem();
                                    inlineItem.getClass();
                                    String alternateText = ((androidx.compose.ui.text.StringAnnotation) inlineItem).getValue();
                                    filtered.add(new androidx.compose.ui.text.AnnotatedString.Range(alternateText, start, end, tag));
                                }
                            }
                        } else {
                            ranges = au0.e;
                        }
                        ArrayList placeholderList = new ArrayList<>();
                        ArrayList contentList = new ArrayList<>();
                        int size = ranges.size();
                        for (int index = 0; index < size; index++) {
                            androidx.compose.ui.text.AnnotatedString.Range range = (androidx.compose.ui.text.AnnotatedString.Range) ranges.get(index);
                            androidx.compose.foundation.text.InlineTextContent content = (androidx.compose.foundation.text.InlineTextContent) inlineContent.get(range.getItem());
                            if (content != null) {
                                placeholderList.add(new androidx.compose.ui.text.AnnotatedString.Range(content.getPlaceholder(), range.getStart(), range.getEnd()));
                                contentList.add(new androidx.compose.ui.text.AnnotatedString.Range(content.getChildren(), range.getStart(), range.getEnd()));
                            }
                        }
                        placeholders = new yj2(placeholderList, contentList);
                    } else {
                        placeholders = mg.a;
                    }
                } else {
                    placeholders = mg.a;
                }
                onPlaceholderLayout = null;
            } else {
                onPlaceholderLayout = null;
                placeholders = new yj2(null, null);
            }
            List placeholderRanges = (List) placeholders.e;
            List inlineRanges = (List) placeholders.f;
            MutableState placeholderState;
            // The placeholder state starts as null, is created once, and exists only with inline
            // content. onPlaceholderLayout is an nd over that state, rebuilt when the state object
            // differs.
            if (hasInlineContent) {
                composer.b0(146318828);
                Object stateValue = composer.P();
                if (stateValue == empty) {
                    stateValue = ComposeRuntime.mutableStateOf(null);
                    composer.k0(stateValue);
                }
                placeholderState = (MutableState) stateValue;
                composer.p(false);
            } else {
                composer.b0(146406588);
                composer.p(false);
                placeholderState = null;
            }
            if (hasInlineContent) {
                composer.b0(146499837);
                boolean stateChanged = composer.f(placeholderState);
                Object layoutValue = composer.P();
                if (stateChanged || layoutValue == empty) {
                    layoutValue = new nd(3, placeholderState);
                    composer.k0(layoutValue);
                }
                onPlaceholderLayout = (y61) layoutValue;
                composer.p(false);
            } else {
                composer.b0(146571260);
                composer.p(false);
            }
            // textChangedBits moves the text slot down to slot 0 so it can be passed to mg.a.
            int textChangedBits = dirty >> 3 & 0xe;
            // jp.a receives the placeholder ranges here, whereas renderAnnotatedText's plain path
            // passes null.
            jp.a(text, style, fontFamilyResolver, placeholderRanges, composer);
            androidx.compose.ui.text.AnnotatedString displayText = (androidx.compose.ui.text.AnnotatedString) textProvider.a();
            // The fp joining linkState and onTextLayout is rebuilt when onTextLayout's slot reads
            // changed (256) or linkState differs.
            boolean layoutChanged = (dirty & 0x380) == 256 | composer.h(linkState);
            Object textLayoutValue = composer.P();
            if (layoutChanged || textLayoutValue == empty) {
                textLayoutValue = new fp(linkState, onTextLayout, 0);
                composer.k0(textLayoutValue);
            }
            Modifier textModifier = buildTextModifier(modifier, displayText, style, (y61) textLayoutValue, overflow, softWrap, maxLines,
                    minLines, fontFamilyResolver, placeholderRanges, onPlaceholderLayout, selectionController, onTextUpdate);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy;
            // Without inline content the measure policy is an mx1 over ShouldMeasureLinks(linkState, 0). With it,
            // an hc joins ShouldMeasureLinks(linkState, 1) with a PlaceholderRects over the placeholder state.
            if (!hasInlineContent) {
                composer.b0(147750935);
                boolean linkChanged = composer.h(linkState);
                Object linksValue = composer.P();
                if (linkChanged || linksValue == empty) {
                    linksValue = new ShouldMeasureLinks(linkState, 0);
                    composer.k0(linksValue);
                }
                n61 linkMeasurer = (n61) linksValue;
                measurePolicy = new mx1(linkMeasurer);
                composer.p(false);
            } else {
                composer.b0(147927697);
                boolean linkChanged = composer.h(linkState);
                Object linksValue = composer.P();
                if (linkChanged || linksValue == empty) {
                    linksValue = new ShouldMeasureLinks(linkState, 1);
                    composer.k0(linksValue);
                }
                n61 linkMeasurer = (n61) linksValue;
                boolean stateChanged = composer.f(placeholderState);
                Object placeholderValue = composer.P();
                if (stateChanged || placeholderValue == empty) {
                    placeholderValue = new PlaceholderRects(7, placeholderState);
                    composer.k0(placeholderValue);
                }
                n61 placeholderProvider = (n61) placeholderValue;
                measurePolicy = new hc(1, linkMeasurer, placeholderProvider);
                composer.p(false);
            }
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier materialized = reduceModifierChainGrouped(composer, textModifier);
            p70.c.getClass();
            Function0 factory = o70.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            ComposeRuntime.updateNode(o70.f, composer, measurePolicy);
            ComposeRuntime.updateNode(o70.e, composer, localMap);
            Integer keyHash = compositeKeyHash;
            ComposeRuntime.updateNode(o70.g, composer, keyHash);
            ComposeRuntime.reconcileNode(composer, o70.h);
            ComposeRuntime.updateNode(o70.d, composer, materialized);
            // After the setters and before the node closes, linkState.a runs when a link state
            // exists, and then mg.a runs when inlineRanges is non-null; each uses its own b0 key.
            if (linkState == null) {
                composer.b0(-433557001);
            } else {
                composer.b0(-291080374);
                linkState.a(0, composer);
            }
            composer.p(false);
            if (inlineRanges == null) {
                composer.b0(-433506223);
                composer.p(false);
            } else {
                composer.b0(-433506222);
                mg.a(text, inlineRanges, composer, textChangedBits);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.V();
        }
        ComposeScope scope = composer.t();
        if (scope != null) {
            scope.block = new cp(modifier, text, onTextLayout, hasInlineContent, inlineContent, style, overflow, softWrap, maxLines,
                    minLines, fontFamilyResolver, selectionController, onTextUpdate, changed, changed1);
        }
    }

    /**
     * Shows an attachment on a black full-size box. When th1.a gives an image loader, an image
     * request goes to CoilImage.show with a transformable modifier and an rw1 layer over scale and offset.
     * A row follows with a renderSurfaceCard, the file name, and a second renderSurfaceCard
     * holding the x3 download action. url and fileName must be non-null. scale and offset are
     * created once, and the zoom and pan callback (ComposeContentLambda 9) with TransformCallback feeds a51.K to
     * build the transformable state.
     */
    public static final void renderAttachmentItem(WorkspaceSync workspace, String url, String fileName, Composer composer, int changed) {
        url.getClass();
        fileName.getClass();
        composer.c0(645523080);
        int dirty = changed | (composer.h(workspace) ? 4 : 2) | (composer.f(url) ? 32 : 16) | (composer.f(fileName) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            Object scopeValue = composer.P();
            Object empty = v70.a;
            if (scopeValue == empty) {
                // rememberCoroutineScope provides the coroutine scope, which is created once and later handed to
                // the x3 action.
                scopeValue = EffectsKt.rememberCoroutineScope(null, composer, 0, 1);
                composer.k0(scopeValue);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeValue;
            Object scaleValue = composer.P();
            if (scaleValue == empty) {
                scaleValue = new MutableScale(1.0F);
                composer.k0(scaleValue);
            }
            MutableScale scale = (MutableScale) scaleValue;
            Object offsetValue = composer.P();
            if (offsetValue == empty) {
                offsetValue = ComposeRuntime.mutableStateOf(new PointOffset(0L));
                composer.k0(offsetValue);
            }
            MutableState offset = (MutableState) offsetValue;
            Object transformValue = composer.P();
            if (transformValue == empty) {
                transformValue = new ComposeContentLambda(9, scale, offset);
                composer.k0(transformValue);
            }
            d71 onTransform = (d71) transformValue;
            Object transformStateValue = composer.P();
            if (transformStateValue == empty) {
                transformStateValue = new TransformCallback(onTransform, 1);
                composer.k0(transformStateValue);
            }
            androidx.compose.foundation.gestures.TransformableState transformableState = a51.K((e71) transformStateValue, composer, 0);
            Modifier fillMaxSize = bd3.c;
            long black = h20.b;
            androidx.compose.ui.graphics.Shape rectangle = im1.o;
            Modifier background = es.M(fillMaxSize, black, rectangle);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = ls.d(gv2.f, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier materialized = reduceModifierChainGrouped(composer, background);
            p70.c.getClass();
            Function0 factory = o70.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            Function2 setMeasurePolicy = o70.f;
            ComposeRuntime.updateNode(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = o70.e;
            ComposeRuntime.updateNode(setLocalMap, composer, localMap);
            Integer keyHash = compositeKeyHash;
            Function2 setKeyHash = o70.g;
            ComposeRuntime.updateNode(setKeyHash, composer, keyHash);
            Function1 updateModifier = o70.h;
            ComposeRuntime.reconcileNode(composer, updateModifier);
            Function2 setModifier = o70.d;
            ComposeRuntime.updateNode(setModifier, composer, materialized);
            coil3.ImageLoader imageLoader = (coil3.ImageLoader) composer.j(th1.a);
            if (imageLoader == null) {
                composer.b0(1246763643);
                composer.p(false);
            } else {
                composer.b0(1246763644);
                // The request is rebuilt only when url's slot reads changed; a changed context
                // alone keeps the old request.
                int urlChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object requestValue = composer.P();
                if (urlChanged != 0 || requestValue == empty) {
                    ah1 requestBuilder = new ah1(context);
                    requestBuilder.c = Urls.resolve(url);
                    // When ci3.d0(url, "/attachment/", false) holds and vh3.i0(url, '?') does not,
                    // requestBuilder.k gets a memory cache key whose address is url plus "?preview=1", passed
                    // through Urls.resolve.
                    if (ci3.d0(url, "/attachment/", false) && !vh3.i0(url, '?')) {
                        String previewUrl = Urls.resolve(url.concat("?preview=1"));
                        requestBuilder.k = new coil3.memory.MemoryCache.Key(previewUrl, kotlin.collections.MapsKt.emptyMap());
                    }
                    requestValue = requestBuilder.a();
                    composer.k0(requestValue);
                }
                coil3.request.ImageRequest request = (coil3.request.ImageRequest) requestValue;
                Modifier transformable = rj0.b0(fillMaxSize, transformableState);
                Object layerValue = composer.P();
                if (layerValue == empty) {
                    layerValue = new rw1(scale, offset, 0);
                    composer.k0(layerValue);
                }
                CoilImage.show(request, fileName, imageLoader, ya4.P(transformable, (y61) layerValue), androidx.compose.ui.layout.ContentScale.Companion.getFit(), composer,
                        dirty >> 3 & 0x70);
                composer.p(false);
            }
            Modifier barBackground = es.M(WindowInsetsPadding_androidKt.statusBarsPadding(bd3.a), h20.c(0.55F, black), rectangle);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = gv2.p;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = p13.a(aj.a, verticalAlignment, composer, 48);
            int compositeKeyHash1 = Long.hashCode(composer.T);
            CompositionLocalMap localMap1 = composer.l();
            Modifier materialized1 = reduceModifierChainGrouped(composer, barBackground);
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            ComposeRuntime.updateNode(setMeasurePolicy, composer, rowPolicy);
            ComposeRuntime.updateNode(setLocalMap, composer, localMap1);
            mh2.w(compositeKeyHash1, composer, setKeyHash, composer, updateModifier);
            ComposeRuntime.updateNode(setModifier, composer, materialized1);
            Object closeValue = composer.P();
            if (closeValue == empty) {
                closeValue = new qk1(10);
                composer.k0(closeValue);
            }
            // The first card's qk1(10) is created once. Defaults 62 sets bits 2 and 4, which
            // renderSurfaceCard reads to default modifier and enabled.
            renderSurfaceCard((n61) closeValue, null, false, null, null, sa4.c, composer, 1572870, 62);
            TextStyle nameStyle = LocalAppColors.withColor(Typography.bodyLarge, h20.c);
            pq3.b(fileName, new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer,
                    dirty >> 6 & 0xe, 24960, 110588);
            // The x3 action is rebuilt when the scope, context, workspace, url or fileName
            // changes.
            boolean downloadChanged = composer.h(coroutineScope) | composer.h(context) | composer.h(workspace) | (dirty & 0x70) == 32
                    | (dirty & 0x380) == 256;
            Object downloadValue = composer.P();
            if (downloadChanged || downloadValue == empty) {
                x3 download = new x3(coroutineScope, context, workspace, url, fileName);
                composer.k0(download);
                downloadValue = download;
            }
            renderSurfaceCard((n61) downloadValue, null, false, null, null, sa4.d, composer, 1572864, 62);
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        ComposeScope scope = composer.t();
        if (scope != null) {
            scope.block = new sw1(workspace, url, fileName, changed, 0);
        }
    }

    /**
     * Draws one row with an optional leading element, a title and subtitle, optional trailing
     * content and a trailing icon; the row is clickable only when onClick is non-null. When a
     * defaults bit is set, subtitle (2), icon (4) and tag (0x10) become null, trailingIcon (8)
     * becomes CHEVRON, and titleColor (0x20) becomes textPrimary. leading (0x80), trailing (0x100)
     * and onClick (0x200) also become null.
     */
    public static final void renderActionRow(String title, String subtitle, ImageVector icon, TrailingIcon trailingIcon, String testTag,
            long titleColor, c71 leadingContent, c71 trailingContent, n61 onClick, Composer composer, int changed, int defaults) {
        title.getClass();
        composer.c0(-2059923016);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int subtitleDefault = defaults & 2;
        String subtitleValue;
        if (subtitleDefault != 0) {
            dirty |= 0x30;
            subtitleValue = subtitle;
        } else if ((changed & 0x30) == 0) {
            subtitleValue = subtitle;
            dirty |= composer.f(subtitle) ? 32 : 16;
        } else {
            subtitleValue = subtitle;
        }
        int iconDefault = defaults & 4;
        ImageVector iconValue;
        if (iconDefault != 0) {
            dirty |= 0x180;
            iconValue = icon;
        } else if ((changed & 0x180) == 0) {
            iconValue = icon;
            dirty |= composer.f(icon) ? 256 : 128;
        } else {
            iconValue = icon;
        }
        int trailingIconDefault = defaults & 8;
        if (trailingIconDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // TrailingIcon is compared by its ordinal, with -1 standing for null.
            dirty |= composer.d(trailingIcon == null ? -1 : trailingIcon.ordinal()) ? 2048 : 1024;
        }
        int tagDefault = defaults & 0x10;
        String tagValue;
        if (tagDefault != 0) {
            dirty |= 0x6000;
            tagValue = testTag;
        } else if ((changed & 0x6000) == 0) {
            tagValue = testTag;
            dirty |= composer.f(testTag) ? 16384 : 8192;
        } else {
            tagValue = testTag;
        }
        if ((0x30000 & changed) == 0) {
            int colorBits;
            if ((defaults & 0x20) == 0 && composer.e(titleColor)) {
                colorBits = 131072;
            } else {
                colorBits = 65536;
            }
            dirty |= colorBits;
        }
        // Slot 6 is forced to 0x180000 regardless of changed.
        int dirty1 = 0x180000 | dirty;
        int leadingDefault = defaults & 0x80;
        c71 leadingValue;
        if (leadingDefault != 0) {
            dirty1 = 0xd80000 | dirty;
            leadingValue = leadingContent;
        } else if ((0xc00000 & changed) == 0) {
            leadingValue = leadingContent;
            dirty1 |= composer.h(leadingContent) ? 8388608 : 4194304;
        } else {
            leadingValue = leadingContent;
        }
        int trailingDefault = defaults & 0x100;
        if (trailingDefault != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty1 |= composer.h(trailingContent) ? 67108864 : 33554432;
        }
        int clickDefault = defaults & 0x200;
        if (clickDefault != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty1 |= composer.h(onClick) ? 536870912 : 268435456;
        }
        c71 trailingValue;
        TrailingIcon trailingIconValue;
        n61 onClickValue;
        if (composer.S(dirty1 & 1, (dirty1 & 0x12492493) != 306783378)) {
            composer.X();
            // When bit 0 of changed is set and B() is false, only the color slot is cleared when
            // color was defaulted; every other value keeps what the caller passed.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                trailingIconValue = trailingIcon;
                trailingValue = trailingContent;
                onClickValue = onClick;
                dirty1 = (defaults & 0x20) != 0 ? dirty1 & ~0x70000 : dirty1;
            } else {
                if (subtitleDefault != 0) {
                    subtitleValue = null;
                }
                if (iconDefault != 0) {
                    iconValue = null;
                }
                trailingIconValue = trailingIconDefault != 0 ? TrailingIcon.CHEVRON : trailingIcon;
                if (tagDefault != 0) {
                    tagValue = null;
                }
                if ((defaults & 0x20) != 0) {
                    titleColor = ((AppColors) composer.j(LocalAppColors.key)).textPrimary;
                    dirty1 &= ~0x70000;
                }
                trailingValue = trailingDefault != 0 ? null : trailingContent;
                leadingValue = leadingDefault != 0 ? null : leadingValue;
                if (clickDefault != 0) {
                    onClickValue = null;
                } else {
                    onClickValue = onClick;
                }
            }
            composer.q();
            AppColors colors = (AppColors) composer.j(LocalAppColors.key);
            Modifier fillMaxWidth = bd3.a;
            // Without onClick, the Clicks.clickable step is left out; bd3.e receives 52.0F, and rj0.Q
            // receives 14.0F and 8.0F.
            Modifier rowModifier = rj0.Q(bd3.e(onClickValue != null ? Clicks.clickable(fillMaxWidth, false, null, onClickValue, 15) : fillMaxWidth,
                    52.0F, 0.0F, 2), 14.0F, 8.0F);
            Modifier taggedModifier = tagValue != null ? h12.E(rowModifier, tagValue) : rowModifier;
            androidx.compose.ui.Alignment.Vertical verticalAlignment = gv2.p;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = p13.a(aj.spacedBy(12.0F), verticalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier materialized = reduceModifierChainGrouped(composer, taggedModifier);
            p70.c.getClass();
            Function0 factory = o70.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            ComposeRuntime.updateNode(o70.f, composer, rowPolicy);
            ComposeRuntime.updateNode(o70.e, composer, localMap);
            Integer keyHash = compositeKeyHash;
            ComposeRuntime.updateNode(o70.g, composer, keyHash);
            ComposeRuntime.reconcileNode(composer, o70.h);
            ComposeRuntime.updateNode(o70.d, composer, materialized);
            Modifier companion = e62.b;
            // leadingValue wins over iconValue: the icon goes to og1.a only when no leading
            // content is given.
            if (leadingValue != null) {
                composer.b0(-685552739);
                leadingValue.h(composer, dirty1 >> 21 & 0xe);
                composer.p(false);
            } else if (iconValue != null) {
                composer.b0(-685551671);
                og1.a(iconValue, null, bd3.j(companion, 22.0F), colors.iconTint, composer, dirty1 >> 6 & 0xe | 0x1b0, 0);
                composer.p(false);
            } else {
                composer.b0(222791566);
                composer.p(false);
            }
            TypeStyle bodyStyle = Typography.bodyLarge;
            TextStyle titleStyle = LocalAppColors.withColor(TypeStyle.copy(bodyStyle, 0.0F, 500, 27), titleColor);
            // The title's yr1 gets true as its second argument only when there is no non-empty
            // subtitle.
            boolean noSubtitle = subtitleValue == null || subtitleValue.length() == 0;
            pq3.b(title, new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, noSubtitle), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer,
                    dirty1 & 0xe, 24960, 110588);
            if (subtitleValue != null && subtitleValue.length() != 0) {
                composer.b0(223034947);
                TextStyle subtitleStyle = LocalAppColors.withColor(bodyStyle, colors.textSecondary);
                pq3.b(subtitleValue, new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, false), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle,
                        composer, dirty1 >> 3 & 0xe, 24960, 110588);
                composer.p(false);
            } else {
                composer.b0(223205230);
                composer.p(false);
            }
            if (trailingValue == null) {
                composer.b0(223220357);
            } else {
                composer.b0(-685536004);
                trailingValue.h(composer, dirty1 >> 24 & 0xe);
            }
            composer.p(false);
            // Ordinal 0 adds nothing, 1 passes m91.q() at 20.0F and 2 passes m91.r() at 16.0F,
            // both tinted textSecondary.
            int ordinal = trailingIconValue.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.b0(-685535325);
                        composer.p(false);
                        j01.p();
                        return;
                    }
                    composer.b0(-685530518);
                    og1.a(m91.r(), null, bd3.j(companion, 16.0F), colors.textSecondary, composer, 432, 0);
                    composer.p(false);
                } else {
                    composer.b0(-685534287);
                    og1.a(m91.q(), null, bd3.j(companion, 20.0F), colors.textSecondary, composer, 432, 0);
                    composer.p(false);
                }
            } else {
                composer.b0(223493964);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.V();
            trailingIconValue = trailingIcon;
            onClickValue = onClick;
            trailingValue = trailingContent;
        }
        ComposeScope scope = composer.t();
        if (scope != null) {
            scope.block = new ea4(title, subtitleValue, iconValue, trailingIconValue, tagValue, titleColor, leadingValue, trailingValue,
                    onClickValue, changed, defaults);
        }
    }

    /**
     * Draws a row whose click handler is a ToggleClick built from onCheckedChange and checked, followed by
     * an optional icon, the title, and rl3.a with checked, onCheckedChange and a modifier tagged
     * with testTag. The handler is rebuilt when checked's slot (32) or onCheckedChange's slot
     * (16384) reads changed. Defaults bit 8 makes icon null, and testTag is never compared.
     */
    public static final void renderInfoBlock(String title, boolean checked, String testTag, ImageVector icon, y61 onCheckedChange,
            Composer composer, int changed, int defaults) {
        onCheckedChange.getClass();
        composer.c0(986722631);
        int dirty = (composer.f(title) ? 4 : 2) | changed | (composer.g(checked) ? 32 : 16);
        int iconDefault = defaults & 8;
        int dirty1;
        ImageVector iconValue;
        if (iconDefault != 0) {
            dirty1 = dirty | 0xc00;
            iconValue = icon;
        } else {
            iconValue = icon;
            dirty1 = dirty | (composer.f(icon) ? 2048 : 1024);
        }
        int dirty2 = (changed & 0x6000) == 0 ? dirty1 | (composer.h(onCheckedChange) ? 16384 : 8192) : dirty1;
        if (composer.S(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            if (iconDefault != 0) {
                iconValue = null;
            }
            AppColors colors = (AppColors) composer.j(LocalAppColors.key);
            Modifier fillMaxWidth = bd3.a;
            int toggleChanged = ((dirty2 & 0x70) == 32 ? 1 : 0) | ((0xe000 & dirty2) == 16384 ? 1 : 0);
            Object toggleValue = composer.P();
            if (toggleChanged != 0 || toggleValue == v70.a) {
                toggleValue = new ToggleClick(onCheckedChange, checked, 2);
                composer.k0(toggleValue);
            }
            Modifier rowModifier = rj0.Q(bd3.e(Clicks.clickable(fillMaxWidth, false, null, (n61) toggleValue, 15), 52.0F, 0.0F, 2), 14.0F, 6.0F);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = gv2.p;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = p13.a(aj.spacedBy(12.0F), verticalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier materialized = reduceModifierChainGrouped(composer, rowModifier);
            p70.c.getClass();
            Function0 factory = o70.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            ComposeRuntime.updateNode(o70.f, composer, rowPolicy);
            ComposeRuntime.updateNode(o70.e, composer, localMap);
            Integer keyHash = compositeKeyHash;
            ComposeRuntime.updateNode(o70.g, composer, keyHash);
            ComposeRuntime.reconcileNode(composer, o70.h);
            ComposeRuntime.updateNode(o70.d, composer, materialized);
            Modifier companion = e62.b;
            if (iconValue != null) {
                composer.b0(-8631592);
                og1.a(iconValue, null, bd3.j(companion, 22.0F), colors.iconTint, composer, dirty2 >> 9 & 0xe | 0x1b0, 0);
            } else {
                composer.b0(-267528417);
            }
            composer.p(false);
            TextStyle titleStyle = LocalAppColors.withColor(TypeStyle.copy(Typography.bodyLarge, 0.0F, 500, 27), colors.textPrimary);
            pq3.b(title, new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, dirty2 & 0xe,
                    0, 131068);
            Modifier switchModifier = h12.E(companion, testTag);
            long checkedThumb = colors.onAccent;
            long checkedTrack = colors.accent;
            // x51.p receives six colors in order: onAccent, accent twice, textSecondary, surface
            // and outline.
            rl3.a(checked, onCheckedChange, switchModifier, false,
                    x51.p(checkedThumb, checkedTrack, checkedTrack, colors.textSecondary, colors.surface, colors.outline, composer),
                    composer, dirty2 >> 3 & 0xe | dirty2 >> 9 & 0x70);
            composer.p(true);
        } else {
            composer.V();
        }
        ComposeScope scope = composer.t();
        if (scope != null) {
            scope.block = new u3(title, checked, testTag, iconValue, onCheckedChange, changed, defaults, 1);
        }
    }

    /**
     * Shows an agent's working line, or a short summary after it finishes. working is true when
     * agentWorking is true or the activity is active. Nothing is drawn when the agent is not
     * working and no activity exists. Every exit stores an ec0 restart with workspace, state,
     * changed and a different last argument from 0 to 4.
     */
    public static final void renderWorkingStatus(WorkspaceSync workspace, ConversationState state, Composer composer, int changed) {
        workspace.getClass();
        state.getClass();
        composer.c0(-108988933);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(workspace) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(state) ? 32 : 16;
        }
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            AppColors colors = (AppColors) composer.j(LocalAppColors.key);
            AgentActivity activity = (AgentActivity) state.agentActivity.getValue();
            boolean working;
            if (!(Boolean) state.agentWorking.getValue() && (activity == null || !activity.active)) {
                working = false;
            } else {
                working = true;
            }
            // With neither working nor an activity, the method returns before creating any node,
            // but the restart is still stored.
            if (!working && activity == null) {
                ComposeScope scope = composer.t();
                if (scope != null) {
                    scope.block = new ec0(workspace, state, changed, 0);
                    return;
                }
                return;
            }
            // The clock starts at the current time when first stored. The ii block is rebuilt when
            // working changes, receives the clock, and is keyed by working.
            Object clockValue = composer.P();
            Object empty = v70.a;
            if (clockValue == empty) {
                long now = System.currentTimeMillis();
                clockValue = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(now);
                composer.k0(clockValue);
            }
            androidx.compose.runtime.MutableLongState clock = (androidx.compose.runtime.MutableLongState) clockValue;
            Boolean workingKey = working;
            boolean workingChanged = composer.g(working);
            Object tickerValue = composer.P();
            if (workingChanged || tickerValue == empty) {
                tickerValue = new ii(working, clock, null);
                composer.k0(tickerValue);
            }
            EffectsKt.LaunchedEffect(workingKey, (c71) tickerValue, composer, 0);
            Instant startedAt;
            if (activity != null) {
                startedAt = activity.startedAt;
            } else {
                startedAt = null;
            }
            long elapsedSeconds;
            if (startedAt != null) {
                // Elapsed time is whole seconds since startedAt, clamped to 0 when the start is
                // ahead of the clock. Example: a clock of 10:00:07.900 and a start of 10:00:00
                // give 7.
                elapsedSeconds = Math.max(0L, (clock.getLongValue() - startedAt.toEpochMilli()) / 1000L);
            } else {
                elapsedSeconds = 0L;
            }
            String agentName;
            if (activity != null) {
                String agentId = activity.agentId;
                // An empty agentId counts as missing, so the name falls back to "The agent".
                if (agentId.length() <= 0) {
                    agentId = null;
                }
                if (agentId != null) {
                    agentName = workspace.directory().displayName(agentId);
                } else {
                    agentName = Strings.localize("The agent");
                }
            } else {
                agentName = Strings.localize("The agent");
            }
            Modifier companion = e62.b;
            // In the finished case, the group opened here is closed with p(false) before each
            // return, keeping b0 and p paired.
            if (!working && activity != null) {
                composer.b0(106583227);
                // getSeconds floors the time since finishing, so the summary is still shown at
                // exactly 60 s and disappears after more than 60 whole seconds. Example: finished
                // at 10:00:42, it shows through 10:01:42.999 and is gone at 10:01:43.
                Instant finishedAt = activity.finishedAt;
                if (finishedAt == null) {
                    composer.p(false);
                    ComposeScope scope = composer.t();
                    if (scope != null) {
                        scope.block = new ec0(workspace, state, changed, 1);
                        return;
                    }
                    return;
                }
                // The summary is only shown for a minute after the agent finished.
                if (Duration.between(finishedAt, Instant.ofEpochMilli(clock.getLongValue())).getSeconds() > 60L) {
                    composer.p(false);
                    ComposeScope scope = composer.t();
                    if (scope != null) {
                        scope.block = new ec0(workspace, state, changed, 2);
                        return;
                    }
                    return;
                }
                // The summary uses the start-to-finish duration, 0 when there is no start time,
                // and the step count. Example: started 10:00:00, finished 10:00:42 with 7 steps,
                // it reads "<name> worked for 42s · 7 steps".
                String summary = Strings.format("%s worked for %ds \u00b7 %d steps", agentName,
                        startedAt != null ? Duration.between(startedAt, finishedAt).getSeconds() : 0L, activity.steps);
                TextStyle style = LocalAppColors.withColor(Typography.bodySmall, colors.textSecondary);
                pq3.b(summary, rj0.T(companion, 64.0F, 6.0F, 0.0F, 6.0F, 4), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style,
                        composer, 48, 0, 131068);
                composer.p(false);
                ComposeScope scope = composer.t();
                if (scope != null) {
                    scope.block = new ec0(workspace, state, changed, 3);
                    return;
                }
                return;
            }
            composer.b0(106963783);
            composer.p(false);
            // r91.k receives 0.35F and 1.0F and a spec built from Animations.tween(700, 6, null) through
            // Animations.reversing; a gc0 over the result becomes the bar's layer through ya4.P.
            androidx.compose.runtime.State pulse = r91.k(r91.w(0, composer), 0.35F, 1.0F, Animations.reversing(Animations.tween(700, 6, null)), composer, 29112, 0);
            Modifier rowModifier = h12.E(rj0.T(bd3.a, 64.0F, 6.0F, 0.0F, 6.0F, 4), "working");
            androidx.compose.ui.Alignment.Vertical verticalAlignment = gv2.p;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = p13.a(aj.spacedBy(8.0F), verticalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier materialized = reduceModifierChainGrouped(composer, rowModifier);
            p70.c.getClass();
            Function0 factory = o70.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            ComposeRuntime.updateNode(o70.f, composer, rowPolicy);
            ComposeRuntime.updateNode(o70.e, composer, localMap);
            Integer keyHash = compositeKeyHash;
            ComposeRuntime.updateNode(o70.g, composer, keyHash);
            ComposeRuntime.reconcileNode(composer, o70.h);
            ComposeRuntime.updateNode(o70.d, composer, materialized);
            Modifier barSize = bd3.d(bd3.n(companion, 18.0F), 2.0F);
            boolean pulseChanged = composer.f(pulse);
            Object alphaValue = composer.P();
            if (pulseChanged || alphaValue == empty) {
                alphaValue = new gc0(pulse, 0);
                composer.k0(alphaValue);
            }
            ls.a(es.M(ya4.P(barSize, (y61) alphaValue), colors.workingIndicator, b13.b(1.0F)), composer, 0);
            pq3.b(Strings.format("%s is working", agentName), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    LocalAppColors.withColor(TypeStyle.copy(Typography.bodySmall, 0.0F, 600, 27), colors.workingText), composer, 0, 0, 131070);
            // The seconds label is added only once at least one whole second has passed.
            if (elapsedSeconds > 0L) {
                composer.b0(-1997456077);
                pq3.b(elapsedSeconds + "s", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        LocalAppColors.withColor(Typography.labelSmall, colors.textSecondary), composer, 0, 0, 131070);
            } else {
                composer.b0(-1791538581);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        ComposeScope scope = composer.t();
        if (scope != null) {
            scope.block = new ec0(workspace, state, changed, 4);
        }
    }

    /**
     * Walks up from view's parent, comparing each parent with ancestor by identity. A view is
     * never its own ancestor: when equals() reports the two views equal, the walk is skipped and
     * false is returned.
     */
    public static final boolean isAncestorOf(View ancestor, View view) {
        if (!view.equals(ancestor)) {
            for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
                if (parent == ancestor) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns false only when style.c holds a b whose value, wrapped in a tt0, has a equal to 1; a
     * missing c or b gives true.
     */
    public static final boolean isPlatformOptionEnabled(TextStyle style) {
        androidx.compose.ui.text.PlatformTextStyle platformStyle = style.getPlatformStyle();
        androidx.compose.ui.text.PlatformParagraphStyle paragraphStyle;
        tt0 option;
        if (platformStyle != null && (paragraphStyle = platformStyle.getParagraphStyle()) != null) {
            int value = TextElements.emojiSupportMatch(paragraphStyle);
            option = new tt0(value);
        } else {
            option = null;
        }
        return !(option != null && option.a == 1);
    }

    /**
     * Returns null when shouldMeasure yields false; otherwise it measures one placeable per link.
     * Each measurable's parent data holds its link's measure policy. With no layout yet, or a
     * range the layout does not show, the placeable is measured at 0 by 0; otherwise at the
     * range's bounds. The result pairs each placeable with its offset provider, in the
     * measurables' order.
     */
    public static final ArrayList measureLinkBounds(List measurables, n61 shouldMeasure) {
        if ((Boolean) shouldMeasure.a()) {
            ArrayList result = new ArrayList<>(measurables.size());
            int size = measurables.size();
            for (int index = 0; index < size; index++) {
                androidx.compose.ui.layout.Measurable measurable = (androidx.compose.ui.layout.Measurable) measurables.get(index);
                Object data = measurable.getParentData();
                // A null parent data throws NullPointerException here.
                data.getClass();
                // The link's own measure policy (TextLinkScope's) gives its size and offset: 0 by 0
                // with no layout yet or a range the layout does not show, else the range's bounds.
                androidx.compose.foundation.text.TextRangeLayoutMeasureResult placement =
                        ((androidx.compose.foundation.text.TextRangeLayoutModifier) data).getMeasurePolicy()
                                .measure(new androidx.compose.foundation.text.TextRangeLayoutMeasureScope());
                int width = placement.getWidth();
                int height = placement.getHeight();
                androidx.compose.ui.layout.Placeable placeable = TextElements.measureFixed(measurable, width, height);
                result.add(new yj2(placeable, placement.getPlace()));
            }
            return result;
        }
        return null;
    }

    /**
     * Same body as arrayListOf: an empty call gives a new empty ArrayList, and otherwise the
     * arguments are copied into a growable list through bj.
     */
    public static ArrayList mutableListOf(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new bj(elements, true));
    }

    /**
     * Chains a new tj after modifier; each call creates its own tj.
     */
    public static Modifier applyNoOpModifier(Modifier modifier) {
        return modifier.then(new tj());
    }

    // Returns the index of the key, or -(insertion point + 1) when it is absent.
    public static int binarySearchIndex(ArrayList list, Comparable key) {
        // Searches the whole list, comparing elements with the key through compareValues; the list must be
        // sorted ascending under that comparison. Example: for [1, 3, 5] and key 4, mid 1 gives 3
        // < 4 so low becomes 2; mid 2 gives 5 > 4 so high becomes 1; the loop ends and -(2 + 1) =
        // -3 is returned. Key 3 returns 1, and an empty list returns -1.
        int high = list.size();
        list.getClass();
        int size = list.size();
        if (high >= 0) {
            if (high > size) {
                j01.g(high, size, ") is greater than size (", "toIndex (");
            }
        } else {
            tv0.i(fe2.g(high, "fromIndex (0) is greater than toIndex (", ")."));
        }
        high--;
        int low = 0;
        while (low <= high) {
            // + binds tighter than >>>, so the sum is shifted; the unsigned shift keeps the
            // midpoint non-negative even if low + high overflows int.
            int mid = low + high >>> 1;
            int comparison = kotlin.comparisons.ComparisonsKt.compareValues((Comparable) list.get(mid), key);
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            // A comparison of zero returns mid at once, so with duplicate elements any matching
            // index may be returned.
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        low++;
        return -low;
    }

    /**
     * Calls k0 on the first us found among this node's ancestors. Only an attached node (e.r)
     * searches; otherwise, or when no us is found, kotlin.Unit.INSTANCE is returned. The search visits ancestor
     * modifier nodes whose g has bit 0x80000, first along the current layout node's chain, then
     * through each parent layout node from its J.e head. Found yl0 delegates are opened: a single
     * flagged child is followed directly, while several are pushed on a c92 stack and popped one
     * at a time through rj0.p.
     */
    public static final Object bringIntoViewFromAncestor(androidx.compose.ui.node.DelegatableNode node, n61 boundsProvider, tb0 continuation) {
        if (node.getNode().isAttached()) {
            androidx.compose.ui.Modifier.Node modifierNode = (androidx.compose.ui.Modifier.Node) node;
            if (!modifierNode.getNode().isAttached()) {
                qj1.b("visitAncestors called on an unattached node");
            }
            androidx.compose.ui.Modifier.Node current = modifierNode.getNode().getParent$ui_release();
            androidx.compose.ui.node.LayoutNode layoutNode = androidx.compose.ui.node.DelegatableNodeKt.requireLayoutNode(node);
            while (true) {
                androidx.compose.ui.Modifier.Node found = null;
                search: {
                    if (layoutNode != null) {
                        // When the layout node's J.f.h lacks bit 0x80000, the for loop is skipped
                        // and the search moves straight on to the parent layout node.
                        if ((layoutNode.getNodes$ui_release().getHead$ui_release().getAggregateChildKindSet$ui_release() & 0x80000) != 0) {
                            for (; current != null; current = current.getParent$ui_release()) {
                                if ((current.getKindSet$ui_release() & 0x80000) != 0) {
                                    found = current;
                                    androidx.compose.runtime.collection.MutableVector stack = null;
                                    while (found != null) {
                                        if (found instanceof androidx.compose.ui.relocation.BringIntoViewModifierNode) {
                                            break search;
                                        }
                                        if ((found.getKindSet$ui_release() & 0x80000) != 0 && found instanceof androidx.compose.ui.node.DelegatingNode) {
                                            androidx.compose.ui.Modifier.Node child = ((androidx.compose.ui.node.DelegatingNode) found).getDelegate$ui_release();
                                            int count = 0;
                                            for (; child != null; child = child.getChild$ui_release()) {
                                                if ((child.getKindSet$ui_release() & 0x80000) != 0) {
                                                    if (++count == 1) {
                                                        found = child;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new androidx.compose.runtime.collection.MutableVector(new androidx.compose.ui.Modifier.Node[16], 0);
                                                        }
                                                        if (found != null) {
                                                            stack.add(found);
                                                            found = null;
                                                        }
                                                        stack.add(child);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        found = rj0.p(stack);
                                    }
                                }
                            }
                        }
                        layoutNode = layoutNode.getParent$ui_release();
                        if (layoutNode != null) {
                            androidx.compose.ui.node.NodeChain nodes = layoutNode.getNodes$ui_release();
                            if (nodes != null) {
                                current = nodes.getTail$ui_release();
                                continue;
                            }
                        }
                        current = null;
                        continue;
                    }
                }
                // found is an us when the inner search broke out, and null means every ancestor
                // was visited without a match.
                androidx.compose.ui.relocation.BringIntoViewModifierNode parent = (androidx.compose.ui.relocation.BringIntoViewModifierNode) found;
                if (parent == null) {
                    break;
                }
                androidx.compose.ui.layout.LayoutCoordinates coordinates = androidx.compose.ui.node.DelegatableNodeKt.requireLayoutCoordinates(node);
                // The us's k0 receives this node's coordinates and an n8 wrapping boundsProvider
                // with them. A COROUTINE_SUSPENDED result is passed straight up; any other result
                // ends with kotlin.Unit.INSTANCE.
                Object result = parent.bringIntoView(coordinates, new n8(2, boundsProvider, coordinates), continuation);
                if (result == wd0.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Subclasses supply the handling for a Throwable passed here; the class declares no behavior
     * of its own for it.
     */
    public abstract void handleError(Throwable error);

    /**
     * Subclasses supply the handling for each SavedStateRegistry event passed here.
     */
    public abstract void handleEvent(androidx.savedstate.SavedStateRegistry event);

    /**
     * A 40 dp icon button around content, clickable while enabled; the defaults bits 2 to 4 give
     * enabled, colours and interaction source their defaults (enabled true).
     */
    public static final void iconButton(ActionCallback onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        BlockViews.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    /** A divider line across a list in the app's divider colour. */
    public static void divider(int changed, androidx.compose.runtime.Composer composer) {
        AppColors colors = (AppColors) composer.consume(LocalAppColors.key);
        Divider.k(Modifier.Companion, 1.0F, colors.divider, composer, 0, 0);
    }

    /**
     * A choice row (OptionRows.row): bit 2 of defaults leaves out the second line and bit 16
     * draws the label in the ordinary colour.
     */
    public static void optionRow(String label, String subtitle, boolean selected, String tag, boolean danger, ActionCallback onClick,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        OptionRows.row(label, (defaults & 2) != 0 ? null : subtitle, selected, tag, (defaults & 16) == 0 && danger, onClick, composer, 0);
    }

    /** A small label over a list's entries (e.g. All time zones), in the secondary text colour. */
    public static void label(String text, androidx.compose.runtime.Composer composer, int changed) {
        AppColors colors = (AppColors) composer.consume(LocalAppColors.key);
        pq3.b(text, rj0.Q(bd3.a, 16.0F, 8.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                LocalAppColors.withColor(Typography.labelMedium, colors.textSecondary), composer, 0, 0, 131068);
    }

    /** A section's header row in the conversation list: its name, tagged with its id. */
    public static void workspaceRow(WorkspaceSync sync, WorkspaceSection section, androidx.compose.runtime.Composer composer, int changed) {
        AppColors colors = (AppColors) composer.consume(LocalAppColors.key);
        pq3.b(section.name, h12.E(rj0.Q(bd3.a, 16.0F, 8.0F), "chats.section.".concat(section.id)), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                LocalAppColors.withColor(TypeStyle.copy(Typography.caption, 0.0F, 600, 27), colors.textSecondary), composer, 0, 0, 131068);
    }
}
