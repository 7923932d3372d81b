/*
 * Static helpers used across the app: typeface and bitmap setup, precondition checks, packed
 * text-range math, composable functions that keep their state in the composer's remembered slots,
 * Parcel writers, a converter from HTML nodes to content blocks, and a few Android platform
 * utilities. The HTML path starts at parseHtmlBlocks. It buffers inline content in a MutableRef,
 * converts it with parseHtmlNodes and emits paragraphs through flushTextBuffer, using
 * collectTableRows and buildTextSpan for tables and plain text. The Parcel writers work in pairs
 * around a payload: beginObjectHeader reserves a length slot and endObjectHeader fills it in. The
 * composables all follow the same order: start group, dirty mask, remembered slots, end group,
 * restart block. coerceTextRange relies on packTextRange's layout of start in the high bits and
 * end in the low bits. The only shared mutable state is the static cached icon fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.ExtractedText;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionState;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.text.selection.SelectedTextType;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.platform.TextToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import team.hilo.app.R;

/**
 * Holds only static members; because it is abstract it cannot be instantiated directly.
 */
public abstract class UtilityHelpers {

    /**
     * Returns obj unchanged unless it is a Typeface that needs a synthetic weight or slant. Bit 1
     * of synthFlags allows weight synthesis and bit 2 allows style synthesis. Weight is
     * synthesized only when the requested weight is at or above bold while the font's own weight
     * compares below bold. Style is synthesized only when the requested style differs from the
     * font's style.
     */
    public static final Object applyTypefaceStyle(int synthFlags, Object obj, FontResourceSpec fontResourceSpec, FontWeightValue fontWeight, int style) {
        if (!(obj instanceof Typeface)) {
            return obj;
        }
        // Stays 0 (normal) when no branch below picks bold or italic. That happens when only style
        // is synthesized and the requested style is not 1, for example turning an italic font
        // upright.
        int fallbackStyle = 0;
        boolean synthesizeWeight;
        if ((synthFlags & 1) != 0 && !fontResourceSpec.weight.equals(fontWeight)) {
            FontWeightValue bold = FontWeightValue.BOLD;
            synthesizeWeight = fontWeight.compareTo(bold) >= 0 && Integer.compare(fontResourceSpec.weight.weight, bold.weight) < 0;
        } else {
            synthesizeWeight = false;
        }
        boolean synthesizeStyle = (synthFlags & 2) != 0 && style != fontResourceSpec.style;
        if (!synthesizeStyle && !synthesizeWeight) {
            return obj;
        }
        // Below API 28 Typeface.create only accepts the four legacy style constants, so weight
        // collapses to bold or not bold: 1 is bold, 2 italic, 3 bold italic and 0 normal. Example:
        // a regular upright font asked for bold with style 1 and flags 3 gives style 3.
        if (Build.VERSION.SDK_INT < 28) {
            boolean italic = synthesizeStyle && style == 1;
            if (italic && synthesizeWeight) {
                fallbackStyle = 3;
            } else if (synthesizeWeight) {
                fallbackStyle = 1;
            } else if (italic) {
                fallbackStyle = 2;
            }
            return Typeface.create((Typeface) obj, fallbackStyle);
        }
        // From API 28 Typeface.create takes an exact weight and an italic flag. Each property uses
        // the requested value only when that property is being synthesized, and keeps the font's
        // own value otherwise. So a bold request on a regular font with no style change keeps the
        // font's style.
        int weight = synthesizeWeight ? fontWeight.weight : fontResourceSpec.weight.weight;
        boolean italic = synthesizeStyle ? style == 1 : fontResourceSpec.style == 1;
        return Typeface.create((Typeface) obj, weight, italic);
    }

    /**
     * Creates a mutable bitmap with alpha of the given size. Bitmaps.getConfig maps configId to a
     * Bitmap.Config, and the color space spec is translated into a platform ColorSpace.
     */
    public static androidx.compose.ui.graphics.AndroidImageBitmap createBitmap(int width, int height, int configId) {
        // The spec is fixed here. The chain below can translate any ColorSpaceSpec: it tries the
        // named constants first, so a match reuses the platform's shared instance from
        // ColorSpace.get instead of building a new space.
        ColorSpaceSpec colorSpaceSpec = ColorSpaces.SRGB;
        Bitmaps.getConfig(configId);
        Bitmap.Config config = Bitmaps.getConfig(configId);
        ColorSpace colorSpace;
        // Every path assigns colorSpace. The labelled block lets the API 34 lookups skip building
        // a custom space once they have found a match.
        resolved: {
            if (Objects2.areEqual(colorSpaceSpec, ColorSpaces.SRGB)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
            } else if (Objects2.areEqual(colorSpaceSpec, ColorSpaces.ACES)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.ACES);
            } else if (Objects2.areEqual(colorSpaceSpec, ColorSpaces.ACESCG)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.ACESCG);
            } else if (Objects2.areEqual(colorSpaceSpec, ColorSpaces.ADOBE_RGB)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
            } else if (Objects2.areEqual(colorSpaceSpec, ColorSpaces.BT2020)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.BT2020);
            } else if (Objects2.areEqual(colorSpaceSpec, ColorSpaces.BT709)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.BT709);
            } else if (Objects2.areEqual(colorSpaceSpec, ColorSpaces.CIE_LAB)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.CIE_LAB);
            } else if (Objects2.areEqual(colorSpaceSpec, ColorSpaces.CIE_XYZ)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
            } else if (Objects2.areEqual(colorSpaceSpec, ColorSpaces.DCI_P3)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.DCI_P3);
            } else if (Objects2.areEqual(colorSpaceSpec, ColorSpaces.DISPLAY_P3)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
            } else if (Objects2.areEqual(colorSpaceSpec, ColorSpaces.EXTENDED_SRGB)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
            } else if (Objects2.areEqual(colorSpaceSpec, ColorSpaces.LINEAR_EXTENDED_SRGB)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
            } else if (Objects2.areEqual(colorSpaceSpec, ColorSpaces.LINEAR_SRGB)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
            } else if (Objects2.areEqual(colorSpaceSpec, ColorSpaces.NTSC_1953)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.NTSC_1953);
            } else if (Objects2.areEqual(colorSpaceSpec, ColorSpaces.PRO_PHOTO_RGB)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
            } else if (Objects2.areEqual(colorSpaceSpec, ColorSpaces.SMPTE_C)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.SMPTE_C);
            } else {
                ColorSpace.Rgb.TransferParameters parameters = null;
                // The HLG and PQ named spaces exist only from API 34. On older releases, or when
                // neither matches, control falls through to building a custom space from the
                // spec's own fields.
                if (Build.VERSION.SDK_INT >= 34) {
                    if (Objects2.areEqual(colorSpaceSpec, ColorSpaces.BT2020_HLG)) {
                        colorSpace = ColorSpace.get(ColorSpace.Named.BT2020_HLG);
                    } else if (Objects2.areEqual(colorSpaceSpec, ColorSpaces.BT2020_PQ)) {
                        colorSpace = ColorSpace.get(ColorSpace.Named.BT2020_PQ);
                    } else {
                        colorSpace = null;
                    }
                    if (colorSpace != null) {
                        break resolved;
                    }
                }
                if (colorSpaceSpec != null) {
                    String name = colorSpaceSpec.name;
                    float[] whitePoint = colorSpaceSpec.whitePoint.a();
                    TransferParams transfer = colorSpaceSpec.transfer;
                    // Parametric transfer functions are used when the spec has them. Otherwise the
                    // spec's toLinear and toGamma functions are wrapped in CurveAdapter objects
                    // and passed as the transfer curves.
                    if (transfer != null) {
                        parameters = new ColorSpace.Rgb.TransferParameters(transfer.a, transfer.b, transfer.c, transfer.d, transfer.e, transfer.f, transfer.gamma);
                    }
                    float[] transform = colorSpaceSpec.transform;
                    if (parameters != null) {
                        ColorSpace.Rgb rgb = new ColorSpace.Rgb(name, colorSpaceSpec.primaries, whitePoint, parameters);
                        // A NaN first element means the spec has no explicit transform. When it
                        // has one that differs from the transform derived from primaries and white
                        // point, the space is rebuilt from that matrix so the given transform
                        // takes precedence.
                        if (!Float.isNaN(transform[0]) && !Arrays.equals(rgb.getTransform(), transform)) {
                            colorSpace = new ColorSpace.Rgb(name, transform, parameters);
                        } else {
                            colorSpace = rgb;
                        }
                    } else {
                        colorSpace = new ColorSpace.Rgb(name, colorSpaceSpec.primaries, whitePoint, new CurveAdapter(colorSpaceSpec.toLinear, 0), new CurveAdapter(colorSpaceSpec.toGamma, 1), colorSpaceSpec.whiteX, colorSpaceSpec.whiteY);
                    }
                } else {
                    // A null spec falls back to sRGB.
                    colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
                }
            }
        }
        // The display metrics argument is null and hasAlpha is true. The resulting bitmap is
        // returned wrapped in a androidx.compose.ui.graphics.AndroidImageBitmap.
        Bitmap bitmap = Bitmap.createBitmap(null, width, height, config, true, colorSpace);
        return new androidx.compose.ui.graphics.AndroidImageBitmap(bitmap);
    }

    /**
     * Passes message to ErrorReporter.report only when condition is false. Note that the message
     * is the first argument and the condition the second.
     */
    public static void checkState(String message, boolean condition) {
        if (condition) {
            return;
        }
        ErrorReporter.report(message);
    }

    /**
     * Returns the position of alignmentLine for this wrapper, or Integer.MIN_VALUE when the line
     * is undefined. A value already present in the wrapper's measure result is used first;
     * otherwise the parent wrapper is asked, and its answer is shifted by the parent's position
     * offset.
     */
    public static final int getAlignmentLine(LayoutNodeWrapper layoutNodeWrapper, androidx.compose.ui.layout.AlignmentLine alignmentLine) {
        LayoutNodeWrapper parentWrapper = layoutNodeWrapper.getParentWrapper();
        if (parentWrapper == null) {
            LayoutChecks.fail("Child of " + layoutNodeWrapper + " cannot be null when calculating alignment line");
        }
        // A key mapped to null counts as present but undefined. It yields Integer.MIN_VALUE
        // directly instead of asking the parent.
        if (layoutNodeWrapper.getMeasureResult().getAlignmentLines().containsKey(alignmentLine)) {
            Integer num = (Integer) layoutNodeWrapper.getMeasureResult().getAlignmentLines().get(alignmentLine);
            if (num != null) {
                return num;
            }
            return Integer.MIN_VALUE;
        }
        int alignmentLinePosition = parentWrapper.getAlignmentLinePosition(alignmentLine);
        // Integer.MIN_VALUE is the undefined marker, so it is returned as is and no offset is ever
        // added to it.
        if (alignmentLinePosition == Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        // The two flags are true only while requestMeasure runs. They are cleared again before the
        // offset is read and the result is computed.
        parentWrapper.isMeasuring = true;
        layoutNodeWrapper.isAligning = true;
        layoutNodeWrapper.requestMeasure();
        parentWrapper.isMeasuring = false;
        layoutNodeWrapper.isAligning = false;
        // The position offset packs x in the high 32 bits and y in the low 32 bits. A horizontal
        // line's position is a y coordinate, so it takes the low half; any other line takes x.
        // Example: offset x 5, y 12 and a horizontal line at 30 in the parent give 42.
        return (alignmentLine instanceof androidx.compose.ui.layout.HorizontalAlignmentLine ? (int) (4294967295L & parentWrapper.getPositionOffsetX()) : (int) (parentWrapper.getPositionOffsetX() >> 32)) + alignmentLinePosition;
    }

    /**
     * Composable that remembers a state derived from clickAction and provides StaticTextContent as
     * a composable lambda. It follows the restart-group protocol: compute a dirty mask, run or
     * skip the body, then install a restart block that calls back with the same arguments.
     */
    public static final void renderStaticTextComposable(ActionCallback clickAction, Modifier modifier, Action content, LazyLayoutMeasurePolicy contentBlock, Composer composer, int changedFlags) {
        composer.startRestartGroup(1055276397);
        // Each parameter owns a group of bits in the mask. The values 4, 32, 256 and 2048 mean
        // that parameter changed; 2, 16, 128 and 1024 mean it did not. changedFlags is ORed in as
        // given, so bits the caller already set are kept.
        int dirty = (composer.changedInstance(clickAction) ? 4 : 2) | changedFlags | (composer.changed(modifier) ? 32 : 16) | (composer.changed(content) ? 256 : 128) | (composer.changed(contentBlock) ? 2048 : 1024);
        // The body is skipped only when bit 0 is clear and every parameter reported unchanged. 2 +
        // 16 + 128 + 1024 is 1170, so masking with 0x493 (1170 plus bit 0) and comparing to 1170
        // tests all four unchanged bits and bit 0 at once.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            State rememberState = StateFactory.rememberState(clickAction, composer);
            Providers.provide(ContentFlags.remember(-933153643, new StaticTextContent(content, modifier, contentBlock, rememberState, 0), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, its block is set to re-invoke this function with the same
        // arguments and the original changedFlags.
        ComposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionContentLambda(changedFlags, 9, clickAction, modifier, content, contentBlock);
        }
    }

    /**
     * Composable that keeps a nullable TextFieldState in a remembered state holder. It passes that
     * state, together with a lambda bound to the holder, to textFieldContent.
     */
    public static final void renderFieldComposable(int changedFlags, ContentFlags contentFlags, Composer composer, Modifier modifier) {
        composer.startRestartGroup(1949207773);
        // ORing in 6 fills the first parameter's bits, so only bit 0 and the second group decide
        // whether to skip. With mask 0x13, the value 18 means bit 0x10 (unchanged) is set and bit
        // 0 is clear, since bit 0x2 is always set here.
        int dirty = changedFlags | 6;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Remembered slots are read in a fixed order, so the sequence of rememberedValue calls
            // must stay the same between compositions. A slot holding Compositions.EMPTY is filled
            // on the first pass only.
            Object rememberedValue = composer.rememberedValue();
            Object empty = v70.a;
            if (rememberedValue == empty) {
                // The state starts out holding null, so on the first composition textFieldContent
                // receives a null TextFieldState.
                rememberedValue = StateFactory.create(null);
                composer.updateRemembered(rememberedValue);
            }
            State selectionState = (State) rememberedValue;
            Selection textFieldState = (Selection) selectionState.getValue();
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // The lambda is created once, with the holder captured, and reused on later
                // compositions as the value-change callback.
                rememberedValue2 = new ValueHolderLambda(26, selectionState);
                composer.updateRemembered(rememberedValue2);
            }
            Function1 onValueChange = (Function1) rememberedValue2;
            Modifier baseModifier = Modifier.Companion;
            textFieldContent(baseModifier, textFieldState, onValueChange, contentFlags, composer, 3462);
            // From here on, modifier refers to the base modifier, and that is what the restart
            // block below captures.
            modifier = baseModifier;
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FieldBlock(modifier, contentFlags, changedFlags, 1);
        }
    }

    /**
     * Flattens a node and all its descendants into one TextPart. collectTextNodes gathers every
     * text span in document order, and their strings are joined through JoinLambda with an empty
     * separator. The range comes from the last span, or is 0 when the subtree has no text.
     */
    public static TextPart buildTextSpan(HtmlNode htmlNode) {
        ArrayList spans = new ArrayList<>();
        collectTextNodes(spans, htmlNode);
        TextPart last;
        return new TextPart(ListUtils.joinToString(spans, "", null, null, new JoinLambda(28), 30), (last = (TextPart) ListUtils.lastOrNull(spans)) != null ? last.start : 0);
    }

    /**
     * TextUtils.isEmpty treats null and the empty string alike, so both are reported. A string
     * made only of spaces passes.
     */
    public static void checkStringNotEmpty(String str) {
        if (TextUtils.isEmpty(str)) {
            ErrorReporter.report("Given String is empty or null");
        }
    }

    /**
     * Same test as checkStringNotEmpty, but reports the caller's message instead of the fixed one.
     */
    public static void checkStringNotEmptyWithMessage(String str, String message) {
        if (TextUtils.isEmpty(str)) {
            ErrorReporter.report(message);
        }
    }

    /**
     * Hands a null obj to Assertions.fail with a fixed message. Non-null values pass without any
     * effect.
     */
    public static void checkNotNull(Object obj) {
        if (obj == null) {
            Assertions.fail("null reference");
        }
    }

    /**
     * Same as checkNotNull, but passes the caller's message.
     */
    public static void checkNotNullWithMessage(Object obj, String message) {
        if (obj == null) {
            Assertions.fail(message);
        }
    }

    /**
     * Clamps both ends of a packed range into [0, length] without reordering them. Example: length
     * 5 with start 3, end 9 gives start 3, end 5. Start -2, end 4 gives start 0, end 4. Start 4,
     * end 1 stays reversed.
     */
    public static final long coerceTextRange(int length, long range) {
        int collapsed = TextRange.Collapsed;
        int start = (int) (range >> 32);
        if (start < 0) {
            start = 0;
        }
        if (start > length) {
            start = length;
        }
        // The end comes from the low 32 bits and is clamped the same way as the start.
        int end = (int) (range & 4294967295L);
        int clampedEnd = end >= 0 ? end : 0;
        if (clampedEnd > length) {
            clampedEnd = length;
        }
        // When neither end moved, the original long is returned instead of being repacked. The
        // repacking path goes through packTextRange, whose negative check cannot fire here because
        // both ends are already at least 0.
        return (start == ((int) (range >> 32)) && clampedEnd == end) ? range : packTextRange(start, clampedEnd);
    }

    /**
     * Traverses collection with a visitor that feeds imageBuilder, then copies the builder's items
     * into a new list with markers tidied and excluded values dropped. The list is returned
     * through a list view wrapped in a FilterResult.
     */
    public static final FilterResult collectFilteredValues(ImageCollection collection) {
        ImageBuilder imageBuilder = new ImageBuilder();
        FilterHolder filterHolder = new FilterHolder(1, imageBuilder, ImageBuilder.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, 0, 6);
        FilterLambda collector = new FilterLambda(24, imageBuilder);
        FilterLambda visitor = new FilterLambda(25, collector, filterHolder);
        // Traversal.forEach calls the visitor built from the two lambdas above. Everything the
        // loop below reads comes from imageBuilder.items and imageBuilder.excludes after this
        // call.
        Traversal.forEach(collection, Filters.INSTANCE, visitor);
        NodeVector result = new NodeVector();
        NodeVector items = imageBuilder.items;
        Object[] content = items.list;
        int count = items.size;
        int index = 0;
        // first stays true until an item is kept or rejected, so markers before any value are
        // dropped. previous holds the last item added, so a marker straight after another kept
        // marker is dropped. An excluded value also clears first, so a marker that follows only
        // excluded values is kept.
        boolean first = true;
        Filter previous = null;
        FilterMarker marker;
        // Drops leading and repeated markers and every value rejected by an exclude filter
        while (true) {
            marker = FilterMarker.INSTANCE;
            if (index >= count) {
                break;
            }
            // Example with no excludes: M a M M b M becomes a M b. The leading M is skipped, the
            // second M of the pair is dropped, and the trailing M is removed after the loop.
            Filter current = (Filter) content[index];
            handled: {
                if (!first || current != marker) {
                    excluded: {
                        if (current != marker || previous != marker) {
                            if (current != marker) {
                                NodeVector excludes = imageBuilder.excludes;
                                Object[] excludeFilters = excludes.list;
                                int excludeCount = excludes.size;
                                for (int filterIndex = 0; filterIndex < excludeCount; filterIndex++) {
                                    // A predicate returning false drops the value, so every
                                    // exclude predicate must return true for it to be kept.
                                    // Markers are never passed to the predicates.
                                    if (!(Boolean) ((Function1) excludeFilters[filterIndex]).invoke(current)) {
                                        break excluded;
                                    }
                                }
                            }
                            result.add(current);
                            first = false;
                            previous = current;
                            break handled;
                        }
                    }
                    first = false;
                }
            }
            index++;
        }
        // Removes a marker left after the last kept value. At most one can remain, because
        // repeated markers were already collapsed.
        if ((Filter) (!result.isEmpty() ? result.list[result.size - 1] : null) == marker) {
            result.removeAt(result.size - 1);
        }
        // The view is created once and stored on the result list, so a later read of listView on
        // the same list reuses it.
        VectorListView listView = result.listView;
        if (listView == null) {
            listView = new VectorListView(0, result);
            result.listView = listView;
        }
        return new FilterResult(listView);
    }

    /**
     * Returns the wrapper class for a primitive raw type: int gives Integer.class and void gives
     * Void.class. Reference types are returned unchanged. javaType must be a kotlin.jvm.internal.ClassBasedDeclarationContainer, or
     * the cast throws ClassCastException.
     */
    public static final Class getBoxedJavaClass(kotlin.reflect.KClass javaType) {
        Class rawType = ((kotlin.jvm.internal.ClassBasedDeclarationContainer) javaType).getJClass();
        if (rawType.isPrimitive()) {
            switch (rawType.getName()) {
                case "double":
                    return Double.class;
                case "int":
                    return Integer.class;
                case "byte":
                    return Byte.class;
                case "char":
                    return Character.class;
                case "long":
                    return Long.class;
                case "void":
                    return Void.class;
                case "boolean":
                    return Boolean.class;
                case "float":
                    return Float.class;
                case "short":
                    return Short.class;
                default:
                    break;
            }
        }
        return rawType;
    }

    /**
     * Reports the whole field to an input method. The full text starts at offset 0, and
     * partialStartOffset -1 marks the content as the full text rather than a partial change, with
     * partialEndOffset at the text length. The selection ends are unpacked from the packed
     * selection value.
     */
    public static final ExtractedText toExtractedText(TextFieldValue textFieldValue) {
        ExtractedText extractedText = new ExtractedText();
        String str = textFieldValue.text.text;
        extractedText.text = str;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = str.length();
        extractedText.partialStartOffset = -1;
        long selection = textFieldValue.selection;
        extractedText.selectionStart = TextRange.getStart(selection);
        extractedText.selectionEnd = TextRange.getEnd(selection);
        // Flag 1 is ExtractedText.FLAG_SINGLE_LINE. It is set only when the newline check finds no
        // '\n' in the text; otherwise flags is 0.
        extractedText.flags = !StringUtils.containsChar(textFieldValue.text.text, '\n') ? 1 : 0;
        return extractedText;
    }

    /**
     * Builds the icon once and stores it in cachedMoreHorizIcon. Every later call returns that
     * same instance.
     */
    public static final androidx.compose.ui.graphics.vector.ImageVector getMoreHorizIcon() {
        androidx.compose.ui.graphics.vector.ImageVector imageVector = cachedMoreHorizIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.MoreHoriz", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultSize = Dimens.defaultSize;
        SolidColor solidColor = new SolidColor(ColorPalette.fillBrush);
        // Draws three dots of radius 2, all centred on y 12, at x 6, 18 and 12. Each dot starts at
        // the top of its circle, e.g. (6, 10). The relative cubic reaches the left point (4, 12),
        // and the three reflective curves pass through the bottom (6, 14), the right (8, 12) and
        // back to the top.
        androidx.compose.ui.graphics.vector.PathBuilder pathBuilder = SyntheticOutline.startPath(6.0f, 10.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.close();
        // Starts the second dot at the top of the circle centred on (18, 12). It repeats the same
        // four segments with the same relative offsets, so the shape is identical.
        pathBuilder.moveTo(18.0f, 10.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.close();
        // The third dot is the middle one, centred on (12, 12).
        pathBuilder.moveTo(12.0f, 10.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.close();
        // All three subpaths go into one path, filled with a solid color taken from the palette's
        // fill brush.
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidColor);
        return cachedMoreHorizIcon = imageVectorBuilder.build();
    }

    /**
     * Walks from view up through its parents and returns the first androidx.lifecycle.LifecycleOwner stored under the
     * view_tree_lifecycle_owner tag. A tag holding any other type is ignored. The walk ends with
     * null once a parent is not a View.
     */
    public static final androidx.lifecycle.LifecycleOwner findLifecycleOwner(View view) {
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_lifecycle_owner);
            androidx.lifecycle.LifecycleOwner lifecycleOwner = tag instanceof androidx.lifecycle.LifecycleOwner ? (androidx.lifecycle.LifecycleOwner) tag : null;
            if (lifecycleOwner != null) {
                return lifecycleOwner;
            }
            ViewParent parentView = view.getParent();
            view = parentView instanceof View ? (View) parentView : null;
        }
        return null;
    }

    /**
     * Unlike getBoxedJavaClass, this returns primitive raw types as primitive classes rather than
     * wrappers.
     */
    public static final Class getJavaClass(kotlin.reflect.KClass javaType) {
        return ((kotlin.jvm.internal.ClassBasedDeclarationContainer) javaType).getJClass();
    }

    /**
     * Hit-tests a point against region by intersecting the region with a 0.01 by 0.01 square
     * centred on the point. A non-empty intersection means the point touches the region. Example:
     * (10, 10) probes the square from 9.995 to 10.005 on both axes.
     */
    public static final boolean rectIntersectsRegion(float x, float y, Region region) {
        float left = x - 0.005f;
        float top = y - 0.005f;
        float right = x + 0.005f;
        float bottom = y + 0.005f;
        // Both Region objects come from RegionPool and are released before returning, the
        // intersection first and the probe last.
        Region probe = RegionPool.acquire();
        // The NaN check runs before the rectangle is used. It can only trigger when x or y is NaN,
        // since adding or subtracting 0.005 keeps finite values finite.
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            RegionPool.report("Invalid rectangle, make sure no value is NaN");
        }
        // The probe's rect is allocated lazily and kept on the pooled object, so a reused Region
        // skips the allocation.
        if (probe.rect == null) {
            probe.rect = new RectF();
        }
        RectF rectF = probe.rect;
        rectF.set(left, top, right, bottom);
        Path path = probe.path;
        RectF rectF2 = probe.rect;
        path.addRect(rectF2, Path.Direction.CCW);
        Region intersection = RegionPool.acquire();
        // intersection receives the result of combining region with the probe. Only whether its
        // path is empty is used afterwards.
        intersection.op(region, probe, 1);
        boolean empty = intersection.path.isEmpty();
        intersection.release();
        probe.release();
        return !empty;
    }

    /**
     * Asks UserManager whether the current user is unlocked. getSystemService(Class) needs API 23
     * and isUserUnlocked needs API 24.
     */
    public static boolean isUserUnlocked(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }

    /**
     * Remembers an Transition for holder and recreates it when holder is reported changed. On
     * every composition it pushes holder's current state value into the Transition, and it
     * registers a remembered ImageEffect through IconCache.dispose.
     */
    public static final Transition rememberAnimatedPainter(TransitionState holder, String label, Composer composer, int changedFlags) {
        // Bits 1 to 3 of changedFlags describe holder. A value of 4 forces recreation, 2 and 6
        // skip the check, and 0 or values of 8 and above fall back to composer.changed.
        // Short-circuiting means composer.changed is called only in that last case.
        boolean invalid = ((changedFlags & 0xe) ^ 6) > 4 && composer.changed(holder) || (changedFlags & 6) == 4;
        Object rememberedValue = composer.rememberedValue();
        Object empty = v70.a;
        if (invalid || rememberedValue == empty) {
            // The Transition is built inside a snapshot reference scope. The finally block
            // restores the previous tracker and observer even if the constructor throws.
            Snapshot tracker = Snapshots.current();
            Function1 observer = tracker != null ? tracker.getReadObserver() : null;
            Snapshot previous = Snapshots.enterRef(tracker);
            Transition created;
            try {
                created = new Transition(holder, null, label);
            } finally {
                Snapshots.exitRef(tracker, previous, observer);
            }
            composer.updateRemembered(created);
            rememberedValue = created;
        }
        Transition imageState = (Transition) rememberedValue;
        // The update runs inside its own replaceable group, so the slots it uses are kept apart
        // from the surrounding remembered values.
        composer.startReplaceGroup(-1356604288);
        imageState.animateTo$animation_core(holder.getTargetState(), composer, 0);
        composer.endReplaceGroup(false);
        boolean changed = composer.changed(imageState);
        Object rememberedValue2 = composer.rememberedValue();
        // A new ImageEffect is remembered whenever the state instance changes, so the effect never
        // refers to a replaced Transition.
        if (changed || rememberedValue2 == empty) {
            rememberedValue2 = new ImageEffect(imageState, 0);
            composer.updateRemembered(rememberedValue2);
        }
        IconCache.dispose(imageState, (Function1) rememberedValue2, composer);
        return imageState;
    }

    /**
     * Composable that builds a text editor around an EditorHolder. It remembers saveable registrar
     * state, the holder, a scope handle and a copy callback, then wires gesture, focus, key and
     * drawing modifiers to the holder. Finally it renders the field content and registers a
     * disposal callback keyed on the holder.
     */
    public static final void textFieldContent(Modifier modifier, Selection textFieldState, Function1 mapper, ContentFlags contentFlags, Composer composer, int changedFlags) {
        composer.startRestartGroup(-917932944);
        int dirty;
        // A parameter's dirty bits are computed only when the caller left that parameter's group
        // at 0; otherwise the caller's bits are used as given. modifier and textFieldState are
        // compared with changed, mapper and contentFlags with changedInstance.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(textFieldState) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(mapper) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInstance(contentFlags) ? 2048 : 1024;
        }
        // Same skip test as the other composables: 0x493 keeps bit 0 plus each unchanged bit, and
        // 1170 means all four parameters are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object[] inputs = new Object[0];
            Object rememberedValue = composer.rememberedValue();
            Object empty = v70.a;
            if (rememberedValue == empty) {
                rememberedValue = new Holder(19);
                composer.updateRemembered(rememberedValue);
            }
            ActionCallback init = (ActionCallback) rememberedValue;
            // The registrar state survives saved-instance restore through RegistrarState.SAVER.
            // The empty inputs array means no key change ever resets it, and init is the
            // remembered factory used when nothing was saved.
            SelectionRegistrarImpl registrarState = (SelectionRegistrarImpl) StateFactory.rememberSaveable(inputs, SelectionRegistrarImpl.Companion.getSaver(), init, composer, 384);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // The holder is created once with the registrar state and then mutated on every
                // composition. The fields assigned below therefore always reflect the latest
                // locals and callbacks.
                rememberedValue2 = new EditorHolder(registrarState);
                composer.updateRemembered(rememberedValue2);
            }
            EditorHolder editorHolder = (EditorHolder) rememberedValue2;
            Clipboard density = (Clipboard) composer.consume(Locals.density);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = IconCache.rememberScope(composer);
                composer.updateRemembered(rememberedValue3);
            }
            CoroutineScope scopeHandle = (CoroutineScope) rememberedValue3;
            editorHolder.layoutDirection = (HapticFeedback) composer.consume(Locals.layoutDirection);
            // The copy lambda depends on the scope and the density, so it is recreated when either
            // changes. The non-short-circuit | makes both changed calls run every time, which
            // keeps the slot reads identical on every pass.
            boolean copyInputsChanged = composer.changed(scopeHandle) | composer.changed(density);
            Object rememberedValue4 = composer.rememberedValue();
            if (copyInputsChanged || rememberedValue4 == empty) {
                rememberedValue4 = new PairLambda(11, scopeHandle, density);
                composer.updateRemembered(rememberedValue4);
            }
            editorHolder.onCopy = (Function1) rememberedValue4;
            TextToolbar localReader = (TextToolbar) composer.consume(Locals.textStyle);
            // onChange is rebuilt on each composition without being remembered, so it always
            // closes over the current mapper.
            editorHolder.onChange = new PairLambda(12, editorHolder, mapper);
            editorHolder.setState(textFieldState);
            // The toolbar lookup and the scope assignment sit in their own replaceable group.
            composer.startReplaceGroup(-82280708);
            editorHolder.toolbar = Composables.rememberTextToolbar(SelectedTextType.StaticText, null, composer, 54);
            editorHolder.scope = scopeHandle;
            composer.endReplaceGroup(false);
            // Called only after the holder's state, toolbar and scope have been updated for this
            // composition.
            editorHolder.updateHandles();
            SelectionLambda selectionLambda = new SelectionLambda(editorHolder, 2);
            GestureLambda gestureLambda = new GestureLambda(2, editorHolder, selectionLambda);
            Modifier overlay = Modifier.Companion;
            // Modifier chain, innermost first: pointer gestures, a positioning callback, the
            // holder's focus requester, a focus-change callback, then focusable. The drag pointer
            // input and the key handler are applied on top of that.
            Modifier focusModifier = FocusableKt.focusable(FocusChangedModifierKt.onFocusChanged(FocusModifiers.focusRequester(LayoutModifiers.onPositioned(SuspendingPointerInputFilterKt.pointerInput(overlay, Unit.INSTANCE, gestureLambda), new EditorLambda(editorHolder, 4)), editorHolder.focusRequester), new EditorLambda(editorHolder, 5)), true, null);
            EditorLambda dragLambda = new EditorLambda(editorHolder, 6);
            Modifier inputModifier = FocusModifiers.onKeyEvent(SuspendingPointerInputFilterKt.pointerInput(focusModifier, 8675309, new KeyLambda(2, dragLambda)), new KeyEventLambda(3, editorHolder));
            // The selection background is drawn only when four things hold: the field has layout
            // coordinates, it is focused, its selection has different start and end, and
            // Flags.enabled() is true. Otherwise overlay stays the empty modifier.
            if (editorHolder.getLayoutCoordinates() != null && editorHolder.isFocused()) {
                Selection selection = editorHolder.getSelection();
                if ((selection == null ? false : !Objects2.areEqual(selection.getStart(), selection.getEnd())) && Flags.enabled()) {
                    overlay = Extensions.drawBehind(overlay, new DrawLambda(7, editorHolder));
                }
            }
            // The caller's modifier is the outermost part of the final chain, followed by the
            // text-edit wrapper around the input modifiers and the overlay.
            Modifier finalModifier = modifier.then(IconCache.textEdit(inputModifier.then(overlay), new ModifierLambda(22, editorHolder)));
            ComposeUtils.renderTextField(48, ContentFlags.remember(-1799563674, new ComposableLambda(editorHolder, registrarState, contentFlags), composer), composer, finalModifier);
            boolean editorChanged = composer.changedInstance(editorHolder);
            Object rememberedValue5 = composer.rememberedValue();
            // The disposal callback is keyed on the holder instance, so a new holder gets a new
            // callback.
            if (editorChanged || rememberedValue5 == empty) {
                rememberedValue5 = new EditorLambda(editorHolder, 0);
                composer.updateRemembered(rememberedValue5);
            }
            IconCache.dispose(editorHolder, (Function1) rememberedValue5, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ItemLambda(modifier, textFieldState, mapper, contentFlags, changedFlags);
        }
    }

    /**
     * Remembers one Transition for the call site, wrapping obj in a new ValueHolder on the first
     * composition only. It then updates that state with obj on every composition.
     */
    public static final Transition rememberStaticPainter(Object obj, String str, Composer composer, int changedFlags, int defaultsMask) {
        // Bit 2 of defaultsMask means no label was supplied, so null is used instead.
        if ((defaultsMask & 2) != 0) {
            str = null;
        }
        Object rememberedValue = composer.rememberedValue();
        Object empty = v70.a;
        if (rememberedValue == empty) {
            rememberedValue = new Transition(new MutableTransitionState(obj), null, str);
            composer.updateRemembered(rememberedValue);
        }
        Transition imageState = (Transition) rememberedValue;
        // Passes on the caller's bits for obj (0xe) and bit 8, with 0x30 always set for the second
        // argument.
        imageState.animateTo$animation_core(obj, composer, changedFlags & 8 | 0x30 | changedFlags & 0xe);
        Object rememberedValue2 = composer.rememberedValue();
        // The effect is remembered once and not keyed on the state, because imageState never
        // changes for this call site.
        if (rememberedValue2 == empty) {
            rememberedValue2 = new ImageEffect(imageState, 1);
            composer.updateRemembered(rememberedValue2);
        }
        IconCache.dispose(imageState, (Function1) rememberedValue2, composer);
        return imageState;
    }

    /**
     * Restartable composable that keeps animatable2 in step with animatable. While animatable is
     * running, the new values and spec are passed to update; otherwise obj2 is snapped to
     * directly.
     */
    public static final void updateAnimatedValue(Transition animatable, Transition.TransitionAnimationState animatable2, Object obj, Object obj2, FiniteAnimationSpec animationSpec, Composer composer, int changedFlags) {
        composer.startRestartGroup(867041821);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(animatable) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(animatable2) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            // Bits 0x200, 0x1000 and 0x8000 choose identity comparison through changedInstance
            // instead of changed, for obj, obj2 and animationSpec respectively.
            dirty |= ((changedFlags & 0x200) == 0 ? composer.changed(obj) : composer.changedInstance(obj)) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= ((changedFlags & 0x1000) == 0 ? composer.changed(obj2) : composer.changedInstance(obj2)) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= ((0x8000 & changedFlags) == 0 ? composer.changed(animationSpec) : composer.changedInstance(animationSpec)) ? 16384 : 8192;
        }
        // 0x2493 masks bit 0 and each of the five unchanged bits. 9362 (2 + 16 + 128 + 1024 +
        // 8192) means all five arguments were reported unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (animatable.isRunning()) {
                animatable2.updateInitialAndTargetValue$animation_core(obj, obj2, animationSpec);
            } else {
                // snapTo receives only obj2, so obj has no effect when nothing is running.
                animatable2.updateTargetValue$animation_core(obj2, animationSpec);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new AnimationRestartLambda(animatable, animatable2, obj, obj2, animationSpec, changedFlags, 4);
        }
    }

    /**
     * Filled by the first call to getMoreHorizIcon and returned by every later call; null until
     * then.
     */
    public static androidx.compose.ui.graphics.vector.ImageVector cachedMoreHorizIcon;
    public static androidx.compose.ui.graphics.vector.ImageVector cachedIconB;
    public static androidx.compose.ui.graphics.vector.ImageVector cachedIconC;
    public static androidx.compose.ui.graphics.vector.ImageVector cachedIconD;

    /**
     * Writes bundle as field fieldId inside a length header. A null bundle writes nothing at all,
     * so the field is simply absent from the parcel.
     */
    public static void writeBundle(Parcel parcel, int fieldId, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int headerEnd = beginObjectHeader(parcel, fieldId);
        parcel.writeBundle(bundle);
        endObjectHeader(parcel, headerEnd);
    }

    /**
     * Wraps the parcelable's own writeToParcel output in the same header framing, passing flags
     * through. Null writes nothing.
     */
    public static void writeParcelable(Parcel parcel, int fieldId, Parcelable parcelable, int flags) {
        if (parcelable == null) {
            return;
        }
        int headerEnd = beginObjectHeader(parcel, fieldId);
        parcelable.writeToParcel(parcel, flags);
        endObjectHeader(parcel, headerEnd);
    }

    /**
     * Writes the string inside a length header. Null writes nothing, while an empty string still
     * produces a header.
     */
    public static void writeStringField(Parcel parcel, int fieldId, String str) {
        if (str == null) {
            return;
        }
        int headerEnd = beginObjectHeader(parcel, fieldId);
        parcel.writeString(str);
        endObjectHeader(parcel, headerEnd);
    }

    /**
     * Inside one field header, writes the element count, then for each element either 0 for null
     * or its byte size followed by its data.
     */
    public static void writeParcelableArray(Parcel parcel, int fieldId, Parcelable[] parcelableArr, int flags) {
        if (parcelableArr == null) {
            return;
        }
        int headerEnd = beginObjectHeader(parcel, fieldId);
        int length = parcelableArr.length;
        parcel.writeInt(length);
        for (int index = 0; index < length; index++) {
            Parcelable parcelable = parcelableArr[index];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                // Each element is prefixed with its size, patched in after writing
                int sizePosition = parcel.dataPosition();
                parcel.writeInt(1);
                int startPosition = parcel.dataPosition();
                parcelable.writeToParcel(parcel, flags);
                int endPosition = parcel.dataPosition();
                parcel.setDataPosition(sizePosition);
                parcel.writeInt(endPosition - startPosition);
                parcel.setDataPosition(endPosition);
            }
        }
        endObjectHeader(parcel, headerEnd);
    }

    /**
     * List form of writeParcelableArray. Every element must be Parcelable or the cast throws, and
     * writeToParcel always receives flags 0.
     */
    public static void writeParcelableList(Parcel parcel, int fieldId, List list) {
        if (list == null) {
            return;
        }
        int headerEnd = beginObjectHeader(parcel, fieldId);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            Parcelable parcelable = (Parcelable) list.get(index);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int sizePosition = parcel.dataPosition();
                parcel.writeInt(1);
                int startPosition = parcel.dataPosition();
                parcelable.writeToParcel(parcel, 0);
                int endPosition = parcel.dataPosition();
                parcel.setDataPosition(sizePosition);
                parcel.writeInt(endPosition - startPosition);
                parcel.setDataPosition(endPosition);
            }
        }
        endObjectHeader(parcel, headerEnd);
    }

    /**
     * Writes a compact header with size in the upper 16 bits and fieldId in the lower 16. The
     * payload must follow separately. fieldId must fit in 16 bits or it spills into the size.
     * Example: fieldId 3, size 4 gives 0x00040003.
     */
    public static void writeIntPair(Parcel parcel, int fieldId, int size) {
        parcel.writeInt((size << 16) | fieldId);
    }

    // Writes a field header with a placeholder length and returns the position after it
    public static int beginObjectHeader(Parcel parcel, int fieldId) {
        // The upper 16 bits all set (-65536 is 0xFFFF0000) mark that the real length is in the
        // next int. That int is written as 0 for now.
        parcel.writeInt(fieldId | (-65536));
        parcel.writeInt(0);
        // The returned position is where the payload starts. It must be passed unchanged to
        // endObjectHeader once the payload has been written.
        return parcel.dataPosition();
    }

    // Patches the placeholder length written by beginObjectHeader
    public static void endObjectHeader(Parcel parcel, int headerEnd) {
        // Example: a header written at 100 returns 108; if the payload ends at 140, 32 is written
        // at 104 and the position goes back to 140. The length slot is always the 4 bytes just
        // before headerEnd.
        int dataPosition = parcel.dataPosition();
        parcel.setDataPosition(headerEnd - 4);
        parcel.writeInt(dataPosition - headerEnd);
        parcel.setDataPosition(dataPosition);
    }

    /**
     * Valid indices are 0 through size - 1. Anything else goes to ErrorReporter.reportOutOfBounds
     * with both values, including every index when size is 0.
     */
    public static final void checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        ErrorReporter.reportOutOfBounds(SyntheticOutline.formatPair(index, size, "index: ", ", size: "));
    }

    /**
     * Compares the calling thread's looper with the handler's looper. A thread without a looper
     * gets null and always fails. Unlike the other checks, this one throws IllegalStateException
     * itself, naming both threads.
     */
    public static void checkHandlerThread(Handler handler) {
        Looper looperMyLooper = Looper.myLooper();
        if (looperMyLooper == handler.getLooper()) {
            return;
        }
        throw new IllegalStateException("Must be called on " + handler.getLooper().getThread().getName() + " thread, but got " + (looperMyLooper != null ? looperMyLooper.getThread().getName() : "null current looper") + ".");
    }

    /**
     * Same as checkIndex except that index == size, one past the last element, is accepted.
     */
    public static final void checkIndexInclusive(int index, int size) {
        if (index >= 0 && index <= size) {
            return;
        }
        ErrorReporter.reportOutOfBounds(SyntheticOutline.formatPair(index, size, "index: ", ", size: "));
    }

    /**
     * Ends outside the bounds go to Assertions.failRange; in-range but reversed ends go to
     * ErrorReporter.report. Example with size 5: 1 to 6 fails the bounds check, 3 to 2 is reported
     * as reversed, and 2 to 2 is accepted as an empty range.
     */
    public static final void checkRangeBounds(int fromIndex, int toIndex, int size) {
        if (fromIndex >= 0 && toIndex <= size) {
            if (fromIndex <= toIndex) {
                return;
            }
            ErrorReporter.report(SyntheticOutline.formatPair(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
            return;
        }
        Assertions.failRange(size, SyntheticOutline.formatRange("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: "));
    }

    /**
     * Packs a collapsed range with start and end both equal to index.
     */
    public static final long packTextRange(int index) {
        return packTextRange(index, index);
    }

    /**
     * Packs start into the high 32 bits and end into the low 32 bits. Example: start 2, end 5
     * gives 0x0000000200000005. Negative ends go to Checks.throwIllegalArgument. Masking end keeps
     * its sign bits from overwriting start.
     */
    public static final long packTextRange(int start, int end) {
        if (start < 0 || end < 0) {
            Checks.throwIllegalArgument("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        long packed = end & 4294967295L | ((long) start) << 32;
        int collapsed = TextRange.Collapsed;
        return packed;
    }

    /**
     * Remembers an Transition.TransitionAnimationState keyed on state, built from targetValue through diff.converter.
     * It then drives that state with updateAnimatedValue and registers a disposal callback keyed
     * on both objects.
     */
    public static final Transition.TransitionAnimationState rememberAnimationHolder(Transition state, Object currentValue, Object targetValue, FiniteAnimationSpec animationSpec, TwoWayConverter diff, Composer composer, int changedFlags) {
        boolean changed = composer.changed(state);
        Object rememberedValue = composer.rememberedValue();
        Object empty = v70.a;
        if (changed || rememberedValue == empty) {
            Snapshot tracker = Snapshots.current();
            Function1 observer = tracker != null ? tracker.getReadObserver() : null;
            Snapshot previous = Snapshots.enterRef(tracker);
            try {
                // Conversion and prepare run inside a snapshot reference scope that is restored in
                // finally, as in rememberAnimatedPainter.
                AnimationVector animatedState = (AnimationVector) diff.getConvertToVector().invoke(targetValue);
                animatedState.reset$animation_core();
                rememberedValue = state.new TransitionAnimationState(currentValue, animatedState, diff, "ValueAnimation");
            } finally {
                Snapshots.exitRef(tracker, previous, observer);
            }
            composer.updateRemembered(rememberedValue);
        }
        Transition.TransitionAnimationState animationState = (Transition.TransitionAnimationState) rememberedValue;
        // Passing changedFlags 0 makes updateAnimatedValue compute every dirty bit itself.
        updateAnimatedValue(state, animationState, currentValue, targetValue, animationSpec, composer, 0);
        boolean stateChanged = composer.changed(state) | composer.changed(animationState);
        Object rememberedValue2 = composer.rememberedValue();
        if (stateChanged || rememberedValue2 == empty) {
            rememberedValue2 = new PairLambda(27, state, animationState);
            composer.updateRemembered(rememberedValue2);
        }
        IconCache.dispose(animationState, (Function1) rememberedValue2, composer);
        return animationState;
    }

    /**
     * Remembers a Transition.DeferredAnimation for state, with label set to "Transition.DeferredAnimation" when bit 2 of
     * defaultsMask is set. While state is running, it pushes the current segment into the deferred
     * value's owner.
     */
    public static final Transition.DeferredAnimation rememberDeferredAnimation(Transition state, TwoWayConverter diff, String label, Composer composer, int changedFlags, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            label = "DeferredAnimation";
        }
        boolean changed = composer.changed(state);
        Object rememberedValue = composer.rememberedValue();
        Object empty = v70.a;
        if (changed || rememberedValue == empty) {
            rememberedValue = state.new DeferredAnimation(diff, label);
            composer.updateRemembered(rememberedValue);
        }
        Transition.DeferredAnimation deferredAnimation = (Transition.DeferredAnimation) rememberedValue;
        boolean changed2 = composer.changed(state) | composer.changedInstance(deferredAnimation);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == empty) {
            rememberedValue2 = new PairLambda(26, state, deferredAnimation);
            composer.updateRemembered(rememberedValue2);
        }
        IconCache.dispose(deferredAnimation, (Function1) rememberedValue2, composer);
        // Nothing is pushed until a target value exists. When one does, the mapped initial state is
        // passed first and the mapped target state second, and the spec is computed from the
        // segment.
        if (state.isRunning()) {
            Transition.DeferredAnimation.DeferredAnimationData deferredValue = (Transition.DeferredAnimation.DeferredAnimationData) deferredAnimation.getData$animation_core();
            if (deferredValue != null) {
                Transition transition = state;
                deferredValue.getAnimation().updateInitialAndTargetValue$animation_core(deferredValue.getTargetValueByState().invoke(transition.getSegment().getInitialState()), deferredValue.getTargetValueByState().invoke(transition.getSegment().getTargetState()), (FiniteAnimationSpec) deferredValue.getTransitionSpec().invoke(transition.getSegment()));
            }
        }
        return deferredAnimation;
    }

    public static Handler createHandlerForLooper(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }
        try {
            // Below API 28 the three-argument constructor is looked up by reflection and called
            // with a null callback and Boolean.TRUE for its flag.
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            // If the constructor cannot be found or called, a plain Handler on the same looper is
            // returned instead, so the caller always receives a handler.
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            // Exceptions thrown inside the constructor are unwrapped: runtime exceptions and
            // errors are rethrown as they are, and checked ones are wrapped in a RuntimeException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            }
            if (cause instanceof Error) {
                throw ((Error) cause);
            }
            throw new RuntimeException(cause);
        }
    }

    /**
     * Builds a NetworkRequest with the requested capabilities and transports, removes the listed
     * defaults that were not requested, and wraps the request in a NetworkCapabilities.
     */
    public static NetworkCapabilities buildNetworkRequest(int[] capabilities, int[] transportTypes) {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        for (int capability : capabilities) {
            // A capability the builder rejects is logged and skipped, so one bad value does not
            // stop the request from being built.
            try {
                builder.addCapability(capability);
            } catch (IllegalArgumentException e) {
                Logger logger = Logger.get();
                String tag = NetworkCapabilities.TAG;
                String message = "Ignoring adding capability '" + capability + "'";
                // The warning is logged only when the logger level is 5 or lower; 5 is the value
                // of Log.WARN.
                if (logger.level <= 5) {
                    Log.w(tag, message, e);
                }
            }
        }
        int[] defaults = Capabilities.DEFAULTS;
        // Only the first three entries of Capabilities.DEFAULTS are examined, so that array must
        // hold at least three. Each one missing from capabilities is removed from the builder,
        // with failures logged like above.
        for (int index = 0; index < 3; index++) {
            int capability = defaults[index];
            if (!ArrayUtils.contains(capabilities, capability)) {
                try {
                    builder.removeCapability(capability);
                } catch (IllegalArgumentException e) {
                    Logger logger = Logger.get();
                    String tag = NetworkCapabilities.TAG;
                    String message = "Ignoring removing default capability '" + capability + "'";
                    if (logger.level <= 5) {
                        Log.w(tag, message, e);
                    }
                }
            }
        }
        // addTransportType is not inside a try, so any exception it throws reaches the caller.
        for (int transportType : transportTypes) {
            builder.addTransportType(transportType);
        }
        NetworkRequest request = builder.build();
        return new NetworkCapabilities(Objects.requireNonNull(request));
    }

    // Converts parsed HTML nodes into content blocks; loose inline content is gathered into paragraphs
    public static ArrayList parseHtmlBlocks(ArrayList nodes) {
        // Walks the nodes in order and returns the resulting blocks. Nested lists, tables and
        // quotes recurse through parseHtmlNodes or parseHtmlBlocks.
        ArrayList blocks = new ArrayList<>();
        // Inline content between block elements builds up in pendingInlines.value. Every block tag
        // calls flushTextBuffer before adding its own block, so paragraphs keep their place in
        // document order.
        MutableRef pendingInlines = new MutableRef();
        pendingInlines.value = new ArrayList<>();
        int nodeCount = nodes.size();
        int nodeIndex = 0;
        while (nodeIndex < nodeCount) {
            Object next = nodes.get(nodeIndex);
            nodeIndex++;
            HtmlNode htmlNode = (HtmlNode) next;
            String tag = htmlNode.tag;
            Map attributes = htmlNode.attributes;
            ArrayList children = htmlNode.children;
            int hashCode = tag.hashCode();
            // Reset for every node. Only the grid branch and the table branch fill it.
            List header = kotlin.collections.EmptyList.INSTANCE;
            // The switch is on tag.hashCode(), and each case confirms the match with equals. A
            // hash match whose equals fails breaks to the inline fallback at the bottom of the
            // loop, as do unknown tags.
            unmatched: switch (hashCode) {
                case 112: {
                    if (!tag.equals("p")) {
                        break;
                    }
                    flushTextBuffer(pendingInlines, blocks);
                    ContentBlock paragraph;
                    // A p with the placeholder class gives a PlaceholderBlock holding the same
                    // inline conversion a ParagraphBlock would get.
                    if (htmlNode.classes().contains("placeholder")) {
                        ArrayList inlines = parseHtmlNodes(children);
                        paragraph = new PlaceholderBlock(inlines);
                    } else {
                        ArrayList inlines = parseHtmlNodes(children);
                        paragraph = new ParagraphBlock(inlines);
                    }
                    blocks.add(paragraph);
                    continue;
                }
                case 3338: {
                    if (!tag.equals("hr")) {
                        break;
                    }
                    flushTextBuffer(pendingInlines, blocks);
                    blocks.add(RuleBlock.INSTANCE);
                    continue;
                }
                case 3549: {
                    if (!tag.equals("ol")) {
                        break;
                    }
                    flushTextBuffer(pendingInlines, blocks);
                    Set attributeNames = AttributeParser.names;
                    // The start value comes from the start attribute through
                    // AttributeParser.parseStart, which receives null when the attribute is
                    // absent.
                    int start = AttributeParser.parseStart((String) attributes.get("start"));
                    ArrayList items = new ArrayList<>();
                    int childCount = children.size();
                    int childIndex = 0;
                    while (childIndex < childCount) {
                        Object child = children.get(childIndex);
                        childIndex++;
                        // Only direct li children become items. Each item's children are converted
                        // to inlines, so any block content nested in an item is flattened into
                        // inline form.
                        if (((HtmlNode) child).tag.equals("li")) {
                            items.add(child);
                        }
                    }
                    int capacity = CollectionsKt.collectionSizeOrDefault(items, 10);
                    ArrayList itemContents = new ArrayList<>(capacity);
                    int itemCount = items.size();
                    int itemIndex = 0;
                    while (itemIndex < itemCount) {
                        Object item = items.get(itemIndex);
                        itemIndex++;
                        HtmlNode itemNode = (HtmlNode) item;
                        HtmlConverter converter = HtmlConverter.INSTANCE;
                        itemContents.add(parseHtmlNodes(itemNode.children));
                    }
                    blocks.add(new OrderedListBlock(start, itemContents));
                    continue;
                }
                case 3735: {
                    if (!tag.equals("ul")) {
                        break;
                    }
                    flushTextBuffer(pendingInlines, blocks);
                    ArrayList items = new ArrayList<>();
                    int childCount = children.size();
                    int childIndex = 0;
                    while (childIndex < childCount) {
                        Object child = children.get(childIndex);
                        childIndex++;
                        if (((HtmlNode) child).tag.equals("li")) {
                            items.add(child);
                        }
                    }
                    int capacity = CollectionsKt.collectionSizeOrDefault(items, 10);
                    ArrayList itemContents = new ArrayList<>(capacity);
                    int itemCount = items.size();
                    int itemIndex = 0;
                    while (itemIndex < itemCount) {
                        Object item = items.get(itemIndex);
                        itemIndex++;
                        HtmlNode itemNode = (HtmlNode) item;
                        HtmlConverter converter = HtmlConverter.INSTANCE;
                        itemContents.add(parseHtmlNodes(itemNode.children));
                    }
                    blocks.add(new UnorderedListBlock(itemContents));
                    continue;
                }
                case 99473: {
                    if (!tag.equals("div")) {
                        break;
                    }
                    flushTextBuffer(pendingInlines, blocks);
                    Set classes = htmlNode.classes();
                    // Class order matters: diff-view is checked first, then grid-wrap, then
                    // img-annot. A div with none of these is unwrapped and its children parsed as
                    // blocks in place.
                    if (classes.contains("diff-view")) {
                        ArrayList lines = new ArrayList<>();
                        int childCount = children.size();
                        int childIndex = 0;
                        while (childIndex < childCount) {
                            Object child = children.get(childIndex);
                            childIndex++;
                            // Each direct div child is one diff line, flattened into a single
                            // TextPart.
                            if (((HtmlNode) child).tag.equals("div")) {
                                lines.add(child);
                            }
                        }
                        int capacity = CollectionsKt.collectionSizeOrDefault(lines, 10);
                        ArrayList lineSpans = new ArrayList<>(capacity);
                        int lineCount = lines.size();
                        int lineIndex = 0;
                        while (lineIndex < lineCount) {
                            Object line = lines.get(lineIndex);
                            lineIndex++;
                            HtmlNode lineNode = (HtmlNode) line;
                            HtmlConverter converter = HtmlConverter.INSTANCE;
                            lineSpans.add(buildTextSpan(lineNode));
                        }
                        blocks.add(new DiffBlock(lineSpans));
                        continue;
                    }
                    noGrid: {
                        // A grid needs the grid-wrap class and at least one direct table child.
                        // Without a table, the div falls through to the img-annot check and then
                        // to plain unwrapping.
                        if (classes.contains("grid-wrap") && (children == null || !children.isEmpty())) {
                            int childCount = children.size();
                            int childIndex = 0;
                            Object child;
                            do {
                                if (childIndex >= childCount) {
                                    break noGrid;
                                }
                                child = children.get(childIndex);
                                childIndex++;
                            } while (!((HtmlNode) child).tag.equals("table"));
                            int searchCount = children.size();
                            int searchIndex = 0;
                            HtmlNode table;
                            // This second scan finds the first table, which the loop above has
                            // already confirmed exists, so the NoSuchElementException is not
                            // reached.
                            do {
                                if (searchIndex >= searchCount) {
                                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                }
                                Object candidate = children.get(searchIndex);
                                searchIndex++;
                                table = (HtmlNode) candidate;
                            } while (!table.tag.equals("table"));
                            ArrayList sections = new ArrayList<>();
                            ArrayList rows = collectTableRows(table);
                            int rowCount = rows.size();
                            int rowIndex = 0;
                            while (rowIndex < rowCount) {
                                Object rowObject = rows.get(rowIndex);
                                rowIndex++;
                                HtmlNode row = (HtmlNode) rowObject;
                                ArrayList rowChildren = row.children;
                                ArrayList headerCells = new ArrayList<>();
                                int rowChildCount = rowChildren.size();
                                int rowChildIndex = 0;
                                while (rowChildIndex < rowChildCount) {
                                    Object cell = rowChildren.get(rowChildIndex);
                                    rowChildIndex++;
                                    if (((HtmlNode) cell).tag.equals("th")) {
                                        headerCells.add(cell);
                                    }
                                }
                                // A row containing any th cell is a header row: its titles replace
                                // header and it adds no section. th cells with the gr-corner class
                                // are left out of the titles.
                                if (!headerCells.isEmpty()) {
                                    ArrayList visibleHeaders = new ArrayList<>();
                                    int headerCount = headerCells.size();
                                    int headerIndex = 0;
                                    while (headerIndex < headerCount) {
                                        Object cell = headerCells.get(headerIndex);
                                        headerIndex++;
                                        if (!((HtmlNode) cell).classes().contains("gr-corner")) {
                                            visibleHeaders.add(cell);
                                        }
                                    }
                                    int capacity = CollectionsKt.collectionSizeOrDefault(visibleHeaders, 10);
                                    ArrayList titles = new ArrayList<>(capacity);
                                    header = titles;
                                    int visibleCount = visibleHeaders.size();
                                    int visibleIndex = 0;
                                    while (visibleIndex < visibleCount) {
                                        Object cell = visibleHeaders.get(visibleIndex);
                                        visibleIndex++;
                                        HtmlNode cellNode = (HtmlNode) cell;
                                        HtmlConverter converter = HtmlConverter.INSTANCE;
                                        // Each title is the cell's flattened text with every
                                        // occurrence of a space followed by U+2195 removed.
                                        titles.add(StringUtils.replace(buildTextSpan(cellNode).text, " \u2195", ""));
                                    }
                                    continue;
                                }
                                ArrayList dataChildren = row.children;
                                ArrayList dataCells = new ArrayList<>();
                                int dataChildCount = dataChildren.size();
                                int dataChildIndex = 0;
                                while (dataChildIndex < dataChildCount) {
                                    Object cell = dataChildren.get(dataChildIndex);
                                    dataChildIndex++;
                                    if (((HtmlNode) cell).tag.equals("td")) {
                                        dataCells.add(cell);
                                    }
                                }
                                // The row number is the text of the first td with the gr-rowno
                                // class, or an empty string when no td has it.
                                int dataCount = dataCells.size();
                                int dataIndex = 0;
                                Object rowNumberObject;
                                do {
                                    if (dataIndex >= dataCount) {
                                        rowNumberObject = null;
                                        break;
                                    }
                                    rowNumberObject = dataCells.get(dataIndex);
                                    dataIndex++;
                                } while (!((HtmlNode) rowNumberObject).classes().contains("gr-rowno"));
                                HtmlNode rowNumberCell = (HtmlNode) rowNumberObject;
                                String rowNumber;
                                if (rowNumberCell != null) {
                                    HtmlConverter converter = HtmlConverter.INSTANCE;
                                    rowNumber = buildTextSpan(rowNumberCell).text;
                                } else {
                                    rowNumber = "";
                                }
                                ArrayList gridCells = new ArrayList<>();
                                int cellCount = dataCells.size();
                                int cellIndex = 0;
                                while (cellIndex < cellCount) {
                                    Object cell = dataCells.get(cellIndex);
                                    cellIndex++;
                                    // Only td cells with the gr-cell class become items. Each
                                    // carries its data-ref attribute, empty when absent, and its
                                    // flattened text.
                                    if (((HtmlNode) cell).classes().contains("gr-cell")) {
                                        gridCells.add(cell);
                                    }
                                }
                                int capacity = CollectionsKt.collectionSizeOrDefault(gridCells, 10);
                                ArrayList contentItems = new ArrayList<>(capacity);
                                int gridCount = gridCells.size();
                                int gridIndex = 0;
                                while (gridIndex < gridCount) {
                                    Object cell = gridCells.get(gridIndex);
                                    gridIndex++;
                                    HtmlNode cellNode = (HtmlNode) cell;
                                    String ref = (String) cellNode.attributes.get("data-ref");
                                    if (ref == null) {
                                        ref = "";
                                    }
                                    HtmlConverter converter = HtmlConverter.INSTANCE;
                                    TextPart span = buildTextSpan(cellNode);
                                    contentItems.add(new ContentItem(ref, span));
                                }
                                sections.add(new ContentSection(rowNumber, contentItems));
                            }
                            RevisionContent revisionContent = new RevisionContent(header, sections);
                            blocks.add(new GridBlock(revisionContent));
                            continue;
                        }
                    }
                    // The image is the first img found depth-first within the div. Without such an
                    // img, or when it has no src, nothing is added, and the div's other content is
                    // ignored either way.
                    if (classes.contains("img-annot")) {
                        HtmlNode imageNode = findImageNode(htmlNode);
                        if (imageNode != null) {
                            String src = (String) imageNode.attributes.get("src");
                            if (src != null) {
                                blocks.add(new ImageBlock(src));
                            }
                        }
                        continue;
                    }
                    // An unclassified div contributes its children's blocks directly, with no
                    // wrapping block.
                    ListUtils.addAll(blocks, parseHtmlBlocks(children));
                    continue;
                }
                case 104387: {
                    if (!tag.equals("img")) {
                        break;
                    }
                    flushTextBuffer(pendingInlines, blocks);
                    String src = (String) attributes.get("src");
                    if (src != null) {
                        blocks.add(new ImageBlock(src));
                    }
                    continue;
                }
                case 111267: {
                    if (!tag.equals("pre")) {
                        break;
                    }
                    flushTextBuffer(pendingInlines, blocks);
                    TextPart code = buildTextSpan(htmlNode);
                    blocks.add(new CodeBlock(code));
                    continue;
                }
                case 35879888: {
                    if (!tag.equals("#text")) {
                        break;
                    }
                    // Text nodes are buffered rather than flushed, so they join the neighbouring
                    // inline elements in the same paragraph. A #text node without text makes
                    // requireNonNull throw NullPointerException.
                    Collection pending = (Collection) pendingInlines.value;
                    TextPart text = htmlNode.text;
                    pending.add(new TextBlock(Objects.requireNonNull(text)));
                    continue;
                }
                case 96620249: {
                    if (!tag.equals("embed")) {
                        break;
                    }
                    flushTextBuffer(pendingInlines, blocks);
                    String src = (String) attributes.get("src");
                    if (src != null) {
                        blocks.add(new EmbedBlock(src));
                    }
                    continue;
                }
                case 110115790: {
                    if (!tag.equals("table")) {
                        break;
                    }
                    flushTextBuffer(pendingInlines, blocks);
                    ArrayList tableRows = new ArrayList<>();
                    ArrayList rows = collectTableRows(htmlNode);
                    int rowCount = rows.size();
                    int rowIndex = 0;
                    while (rowIndex < rowCount) {
                        Object rowObject = rows.get(rowIndex);
                        rowIndex++;
                        // A row's cells are its direct th and td children, in order; its other
                        // children are ignored.
                        ArrayList rowChildren = ((HtmlNode) rowObject).children;
                        ArrayList cells = new ArrayList<>();
                        int rowChildCount = rowChildren.size();
                        int rowChildIndex = 0;
                        while (rowChildIndex < rowChildCount) {
                            Object cell = rowChildren.get(rowChildIndex);
                            rowChildIndex++;
                            HtmlNode cellNode = (HtmlNode) cell;
                            if (cellNode.tag.equals("th") || cellNode.tag.equals("td")) {
                                cells.add(cell);
                            }
                        }
                        // The first row made only of header cells becomes the table header
                        dataRow: {
                            // While header is still empty, a row with no th or td cells also takes
                            // the header path. It produces an empty header, so header stays empty
                            // for the next row, and the row itself is dropped. Once header is set,
                            // later all-th rows become data rows.
                            if (header.isEmpty()) {
                                headerRow: {
                                    if (!cells.isEmpty()) {
                                        int cellCount = cells.size();
                                        int cellIndex = 0;
                                        Object cell;
                                        do {
                                            if (cellIndex >= cellCount) {
                                                break headerRow;
                                            }
                                            cell = cells.get(cellIndex);
                                            cellIndex++;
                                        } while (((HtmlNode) cell).tag.equals("th"));
                                        break dataRow;
                                    }
                                }
                                int capacity = CollectionsKt.collectionSizeOrDefault(cells, 10);
                                ArrayList headerContents = new ArrayList<>(capacity);
                                header = headerContents;
                                int cellCount = cells.size();
                                int cellIndex = 0;
                                while (cellIndex < cellCount) {
                                    Object cell = cells.get(cellIndex);
                                    cellIndex++;
                                    HtmlNode cellNode = (HtmlNode) cell;
                                    HtmlConverter converter = HtmlConverter.INSTANCE;
                                    headerContents.add(parseHtmlNodes(cellNode.children));
                                }
                                continue;
                            }
                        }
                        int capacity = CollectionsKt.collectionSizeOrDefault(cells, 10);
                        ArrayList rowContents = new ArrayList<>(capacity);
                        int cellCount = cells.size();
                        int cellIndex = 0;
                        while (cellIndex < cellCount) {
                            Object cell = cells.get(cellIndex);
                            cellIndex++;
                            HtmlNode cellNode = (HtmlNode) cell;
                            HtmlConverter converter = HtmlConverter.INSTANCE;
                            rowContents.add(parseHtmlNodes(cellNode.children));
                        }
                        tableRows.add(rowContents);
                    }
                    // A table with no qualifying header row keeps the shared empty list as its
                    // header.
                    blocks.add(new TableBlock(header, tableRows));
                    continue;
                }
                case 1303202319: {
                    if (!tag.equals("blockquote")) {
                        break;
                    }
                    flushTextBuffer(pendingInlines, blocks);
                    // Quoted content is parsed as blocks recursively, so paragraphs and lists
                    // inside the quote keep their structure.
                    ArrayList quoted = parseHtmlBlocks(children);
                    blocks.add(new QuoteBlock(quoted));
                    continue;
                }
                default: {
                    // Headings h1 to h6 share one path. For any other tag the inner switch breaks
                    // out of the outer one, to the inline fallback.
                    switch (hashCode) {
                        case 3273:
                            if (!tag.equals("h1")) {
                                break unmatched;
                            }
                            break;
                        case 3274:
                            if (!tag.equals("h2")) {
                                break unmatched;
                            }
                            break;
                        case 3275:
                            if (!tag.equals("h3")) {
                                break unmatched;
                            }
                            break;
                        case 3276:
                            if (!tag.equals("h4")) {
                                break unmatched;
                            }
                            break;
                        case 3277:
                            if (!tag.equals("h5")) {
                                break unmatched;
                            }
                            break;
                        case 3278:
                            if (!tag.equals("h6")) {
                                break unmatched;
                            }
                            break;
                        default:
                            break unmatched;
                    }
                    flushTextBuffer(pendingInlines, blocks);
                    // The level is the digit after h; for example h3 gives 3.
                    int level = Integer.parseInt(htmlNode.tag.substring(1));
                    ArrayList inlines = parseHtmlNodes(children);
                    blocks.add(new HeadingBlock(level, inlines));
                    continue;
                }
            }
            // Any tag not handled above is converted as an inline and buffered; for example, a
            // span or strong at block level joins the current paragraph.
            ListUtils.addAll((Collection) pendingInlines.value, parseHtmlNodes(Extensions.listOf(htmlNode)));
        }
        // The final flush emits any trailing inline content as a last paragraph.
        flushTextBuffer(pendingInlines, blocks);
        return blocks;
    }

    // Emits the pending inline content as a paragraph unless it is only whitespace, then starts a new buffer
    public static final void flushTextBuffer(MutableRef pendingInlines, ArrayList blocks) {
        Iterable pending = (Iterable) pendingInlines.value;
        // An empty buffer skips the scan, so no paragraph is made.
        if (!(pending instanceof Collection) || !((Collection) pending).isEmpty()) {
            // The scan stops at the first element that is not a TextBlock or whose text has a
            // non-whitespace character; whitespace-only TextBlocks are passed over. Example:
            // TextBlocks holding a space and a newline produce nothing, while a space followed by
            // a StrongSpan produces a paragraph with both.
            elements: for (InlineElement element : (Iterable<InlineElement>) pending) {
                if (element instanceof TextBlock) {
                    String text = ((TextBlock) element).span.text;
                    int index = 0;
                    while (true) {
                        if (index >= text.length()) {
                            continue elements;
                        }
                        if (!CharUtils.isWhitespace(text.charAt(index))) {
                            break;
                        }
                        index++;
                    }
                }
                // The paragraph takes the buffer list itself, whitespace elements included. The
                // new list assigned below keeps later inlines out of it.
                blocks.add(new ParagraphBlock((List) pendingInlines.value));
                break;
            }
        }
        pendingInlines.value = new ArrayList<>();
    }

    /**
     * Converts nodes to inline elements, recursing into children. strong and b give StrongSpan, i
     * and em EmphasisSpan, s and del StrikeSpan, a a LinkSpan, br a line break, and code a
     * CodeInline. Any other tag is dropped and its children are converted in its place.
     */
    public static ArrayList parseHtmlNodes(List nodes) {
        ArrayList inlines = new ArrayList<>();
        for (HtmlNode htmlNode : (List<HtmlNode>) nodes) {
            String tag = htmlNode.tag;
            ArrayList children = htmlNode.children;
            List converted;
            done: {
                bold: {
                    italic: {
                        // The labelled blocks route the shared cases. break bold lands on the
                        // StrongSpan code, break italic on the EmphasisSpan code, and a plain
                        // break leaves the switch for the StrikeSpan code. All other cases set
                        // converted and jump to done.
                        switch (tag) {
                            case "strong":
                                break bold;
                            case "a": {
                                // A link without an href attribute gets an empty href rather than
                                // being dropped.
                                String href = (String) htmlNode.attributes.get("href");
                                if (href == null) {
                                    href = "";
                                }
                                HtmlConverter converter = HtmlConverter.INSTANCE;
                                ArrayList linkChildren = parseHtmlNodes(children);
                                converted = Extensions.listOf(new LinkSpan(href, linkChildren));
                                break done;
                            }
                            case "b":
                                break bold;
                            case "i":
                                break italic;
                            case "s":
                                break;
                            case "br":
                                converted = Extensions.listOf(LineBreak.INSTANCE);
                                break done;
                            case "em":
                                break italic;
                            case "del":
                                break;
                            case "code": {
                                HtmlConverter converter = HtmlConverter.INSTANCE;
                                // Code content is flattened to plain text, so any formatting
                                // inside code is not kept.
                                TextPart code = buildTextSpan(htmlNode);
                                converted = Extensions.listOf(new CodeInline(code));
                                break done;
                            }
                            case "#text": {
                                TextPart text = htmlNode.text;
                                // A #text node must carry text, or requireNonNull throws.
                                converted = Extensions.listOf(new TextBlock(Objects.requireNonNull(text)));
                                break done;
                            }
                            default: {
                                HtmlConverter converter = HtmlConverter.INSTANCE;
                                converted = parseHtmlNodes(children);
                                break done;
                            }
                        }
                        HtmlConverter converter = HtmlConverter.INSTANCE;
                        ArrayList struck = parseHtmlNodes(children);
                        converted = Extensions.listOf(new StrikeSpan(struck));
                        break done;
                    }
                    HtmlConverter converter = HtmlConverter.INSTANCE;
                    ArrayList emphasized = parseHtmlNodes(children);
                    converted = Extensions.listOf(new EmphasisSpan(emphasized));
                    break done;
                }
                HtmlConverter converter = HtmlConverter.INSTANCE;
                ArrayList strong = parseHtmlNodes(children);
                converted = Extensions.listOf(new StrongSpan(strong));
            }
            ListUtils.addAll(inlines, converted);
        }
        return inlines;
    }

    // Collects the rows of a table, including those inside thead and tbody
    public static ArrayList collectTableRows(HtmlNode table) {
        ArrayList rows = new ArrayList<>();
        Iterator iterator = table.children.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            HtmlNode child = (HtmlNode) next;
            String tag = child.tag;
            if (tag.equals("tr")) {
                rows.add(child);
                continue;
            }
            // Only tr children directly inside the table, or directly inside one thead or tbody,
            // are collected, in document order. tfoot and other children are skipped.
            if (!tag.equals("thead") && !tag.equals("tbody")) {
                continue;
            }
            ArrayList sectionChildren = child.children;
            ArrayList sectionRows = new ArrayList<>();
            int size = sectionChildren.size();
            int index = 0;
            while (index < size) {
                Object item = sectionChildren.get(index);
                index++;
                if (((HtmlNode) item).tag.equals("tr")) {
                    sectionRows.add(item);
                }
            }
            ListUtils.addAll(rows, sectionRows);
        }
        return rows;
    }

    public static final void collectTextNodes(ArrayList spans, HtmlNode htmlNode) {
        // Pre-order walk: a node's own text is added before its children's, so spans come out in
        // document order.
        TextPart text = htmlNode.text;
        if (text != null) {
            spans.add(text);
        }
        ArrayList children = htmlNode.children;
        int size = children.size();
        int index = 0;
        while (index < size) {
            Object child = children.get(index);
            index++;
            collectTextNodes(spans, (HtmlNode) child);
        }
    }

    public static HtmlNode findImageNode(HtmlNode htmlNode) {
        // Depth-first search that returns the node itself when it is an img. Otherwise it returns
        // the first img among its descendants in child order, or null when there is none.
        if (htmlNode.tag.equals("img")) {
            return htmlNode;
        }
        Iterator iterator = htmlNode.children.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            HtmlNode found = findImageNode((HtmlNode) next);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static final void migrateWorkDatabase(Context context) {
        // Moves the work database and its companion files from the default database directory into
        // the no-backup directory. It does anything only when the database file exists.
        File databasePath = context.getDatabasePath("androidx.work.workdb");
        if (databasePath.exists()) {
            Logger.get().debug(MigrationLog.TAG, "Migrating WorkDatabase to the no-backup directory");
            File databasePath2 = context.getDatabasePath("androidx.work.workdb");
            File noBackupDatabasePath = new File(context.getNoBackupFilesDir(), "androidx.work.workdb");
            String[] suffixes = MigrationLog.SUFFIXES;
            // The map capacity is at least 16, whatever the number of suffixes.
            int mapCapacity = MapUtils.capacityFor(suffixes.length);
            int initialCapacity = mapCapacity < 16 ? 16 : mapCapacity;
            Map paths = new LinkedHashMap<>(initialCapacity);
            // Each companion file, the database path plus a suffix, is paired with the database
            // path in the no-backup directory plus the same suffix.
            for (String suffix : suffixes) {
                paths.put(new File(databasePath2.getPath() + suffix), new File(noBackupDatabasePath.getPath() + suffix));
            }
            Map migrations;
            if (paths.isEmpty()) {
                migrations = Collections.singletonMap(databasePath2, noBackupDatabasePath);
            } else {
                // LinkedHashMap keeps insertion order, so the companion files are renamed before
                // the database entry added last. That entry pairs the database file with the
                // same file name inside the directory returned by getNoBackupFilesDir.
                LinkedHashMap merged = new LinkedHashMap<>(paths);
                merged.put(databasePath2, noBackupDatabasePath);
                migrations = merged;
            }
            for (Map.Entry entry : (Set<Map.Entry>) migrations.entrySet()) {
                File source = (File) entry.getKey();
                File target = (File) entry.getValue();
                // Missing sources are skipped. An existing target is only logged before the
                // rename. A failed rename is logged at debug level and not thrown.
                if (source.exists()) {
                    if (target.exists()) {
                        Logger.get().info(MigrationLog.TAG, "Over-writing contents of " + target);
                    }
                    String message = source.renameTo(target) ? "Migrated " + source + "to " + target
                            : "Renaming " + source + " to " + target + " failed";
                    Logger.get().debug(MigrationLog.TAG, message);
                }
            }
        }
    }

    public static final ArrayList getChildMeasurables(androidx.compose.ui.layout.LayoutCoordinates coordinates) {
        // Returns one measurable per child of the node behind coordinates, using the lookahead
        // measurable when isInLookaheadPass returns true. coordinates must be a LayoutNodeWrapper
        // and the children list a VectorListView over a NodeVector, or the casts throw.
        LayoutNode layoutNode = ((LayoutNodeWrapper) coordinates).getLayoutNode();
        boolean lookahead = isInLookaheadPass(layoutNode);
        List children = layoutNode.getChildren();
        VectorListView childList = (VectorListView) children;
        NodeVector vector = (NodeVector) childList.backing;
        ArrayList measurables = new ArrayList<>(vector.size);
        int size = vector.size;
        for (int index = 0; index < size; index++) {
            LayoutNode child = (LayoutNode) childList.get(index);
            measurables.add(lookahead ? child.getLookaheadMeasurable() : child.getMeasurable());
        }
        return measurables;
    }

    public static final boolean isInLookaheadPass(LayoutNode layoutNode) {
        // Decides by the ordinal of the node's layout state. Ordinals 1 and 3 give true and 0 and
        // 2 give false. Ordinal 4 defers to the parent, recursing upward. Any other ordinal
        // reaches Assertions.unreachable and returns false.
        int ordinal = layoutNode.layoutDelegate.layoutState.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return false;
                }
                if (ordinal != 3) {
                    if (ordinal == 4) {
                        LayoutNode parent = layoutNode.getParent();
                        if (parent != null) {
                            return isInLookaheadPass(parent);
                        }
                        // A node in state 4 with no parent is reported and treated as not being in
                        // the lookahead pass.
                        ErrorReporter.report("no parent for idle node");
                        return false;
                    }
                    Assertions.unreachable();
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    // The radii are packed as two floats: x in the high 32 bits, y in the low 32 bits
    public static final boolean isInsideEllipse(float x, float y, float centerX, float centerY, long radii) {
        // Tests (dx/rx)^2 + (dy/ry)^2 <= 1, so points on the edge count as inside. Example: centre
        // (0, 0), radii 4 and 2, point (2, 1) gives 0.25 + 0.25 = 0.5, which is inside. A zero
        // radius makes its term infinite or NaN, and either compares false.
        float dx = x - centerX;
        float dy = y - centerY;
        float radiusX = Float.intBitsToFloat((int) (radii >> 32));
        float radiusY = Float.intBitsToFloat((int) (radii & 0xffffffffL));
        return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0F;
    }

    // The text before the first delimiter, or missing when the text holds none.
    public static String substringBefore(char delimiter, String text, String missing) {
        int index = text.indexOf(delimiter);
        return index == -1 ? missing : text.substring(0, index);
    }

    private static androidx.compose.ui.graphics.vector.ImageVector _filter;

    /** The filter icon (a plain placeholder: one solid funnel), built once. */
    public static androidx.compose.ui.graphics.vector.ImageVector filterIcon() {
        androidx.compose.ui.graphics.vector.ImageVector icon = _filter;
        if (icon != null) {
            return icon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Filter", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        java.util.ArrayList nodes = new java.util.ArrayList<>(8);
        nodes.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(3.0F, 5.0F));
        nodes.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(21.0F, 5.0F));
        nodes.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(14.0F, 13.0F));
        nodes.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(14.0F, 20.0F));
        nodes.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(10.0F, 18.0F));
        nodes.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(10.0F, 13.0F));
        nodes.add(androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE);
        ImageVectorBuilder.addPath(builder, nodes, new SolidColor(h20.b));
        return _filter = builder.build();
    }
}
