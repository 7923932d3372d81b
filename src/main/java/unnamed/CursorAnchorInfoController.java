/*
 * Builds a CursorAnchorInfo snapshot for the input method and sends it through the
 * InputMethodManager. The snapshot holds the selection, an optional insertion marker,
 * per-character boxes for the composing text, editor and handwriting bounds, and the bounds of the
 * visible lines. The caller first stores the latest text value, offset mapping, text layout and
 * the two bounds rects in the mutable fields, and sets the show and enable flags.
 * updateCursorAnchorInfo then reads all of them in one pass. One builder, one Matrix and one value
 * array are reused on every call rather than allocated again.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorInfoController {
    public final TextFieldHost textFieldState;
    public final InputMethodHost platformInput;
    public final Object lock;
    public final CursorAnchorInfo.Builder cursorAnchorInfoBuilder;
    /**
     * Scratch transform values, reset and refilled on every update before they are copied into
     * matrix.
     */
    public final float[] matrixValues;
    public final Matrix matrix;
    /**
     * Set to false only at the end of a completed send, and left as it was when the update returns
     * early.
     */
    public boolean updatePending;
    public EditorTextValue textFieldValue;
    public OffsetTranslator offsetMapping;
    public TextLayout textLayoutResult;
    public BoundsRect innerTextFieldBounds;
    public BoundsRect decorationBoxBounds;
    public boolean trackingEnabled;
    public boolean handwritingEnabled;
    public boolean showInsertionMarker;
    public boolean showComposingText;
    public boolean showBoundsInfo;

    public CursorAnchorInfoController(TextFieldHost textFieldHost, InputMethodHost inputMethodHost) {
        this.textFieldState = textFieldHost;
        this.platformInput = inputMethodHost;
        this.lock = new Object();
        this.cursorAnchorInfoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = MatrixValues.create();
        this.matrix = new Matrix();
    }

    /**
     * Does nothing, and leaves updatePending as it is, when the input method is not active for the
     * view or any of the five layout inputs is still null. Every position from the layout is in
     * text-layout space, and the matrix maps it to the screen.
     */
    public final void updateCursorAnchorInfo() {
        InputMethodHost inputHost = this.platformInput;
        InputMethodManager inputMethodManager = inputHost.getInputMethodManager();
        View view = (View) inputHost.view;
        if (inputMethodManager.isActive(view) && this.textFieldValue != null && this.offsetMapping != null && this.textLayoutResult != null && this.innerTextFieldBounds != null && this.decorationBoxBounds != null) {
            float[] values = this.matrixValues;
            // Starts from fresh values so nothing from the previous update carries into this
            // matrix.
            MatrixValues.reset(values);
            LayoutCoordinates coordinates = (LayoutCoordinates) ((LayoutStateHolder) this.textFieldState.layoutState).coordinatesState.getValue();
            if (coordinates != null) {
                // Detached coordinates count as missing, so the matrix then holds only the
                // translation applied below and is not mapped to the screen.
                if (!coordinates.isAttached()) {
                    coordinates = null;
                }
                if (coordinates != null) {
                    coordinates.localToScreen(values);
                }
            }
            BoundsRect decorationBounds = this.decorationBoxBounds;
            decorationBounds.getClass();
            float offsetX = -decorationBounds.left;
            BoundsRect decorationBoundsForY = this.decorationBoxBounds;
            decorationBoundsForY.getClass();
            // Shifts the transform by minus the decoration box's top-left corner, so layout
            // positions are measured from that box.
            MatrixValues.translate(values, offsetX, -decorationBoundsForY.top);
            Matrix matrix = this.matrix;
            MatrixConversions.setFrom(matrix, values);
            EditorTextValue value = this.textFieldValue;
            value.getClass();
            long selection = value.selection;
            OffsetTranslator mapping = this.offsetMapping;
            mapping.getClass();
            TextLayout layout = this.textLayoutResult;
            layout.getClass();
            ParagraphLayout paragraphs = layout.paragraphs;
            BoundsRect innerBounds = this.innerTextFieldBounds;
            innerBounds.getClass();
            float innerBottom = innerBounds.bottom;
            float innerTop = innerBounds.top;
            BoundsRect editorBounds = this.decorationBoxBounds;
            editorBounds.getClass();
            boolean includeInsertionMarker = this.showInsertionMarker;
            boolean includeComposingText = this.showComposingText;
            boolean includeEditorBounds = this.handwritingEnabled;
            boolean includeLineBounds = this.showBoundsInfo;
            CursorAnchorInfo.Builder builder = this.cursorAnchorInfoBuilder;
            builder.reset();
            builder.setMatrix(matrix);
            TextSpan composition = value.composition;
            // The selection is packed into a long, and min and max give ordered ends whatever the
            // drag direction: a backward selection from 8 to 3 is reported as the range 3..8.
            int selectionStart = TextSpan.min(selection);
            builder.setSelectionRange(selectionStart, TextSpan.max(selection));
            TextDirection rtl = TextDirection.Rtl;
            if (includeInsertionMarker && selectionStart >= 0) {
                // Original text offsets go through the mapping to the displayed (transformed) text
                // before any layout query.
                int cursorOffset = mapping.originalToTransformed(selectionStart);
                BoundsRect cursorRect = layout.getCursorRect(cursorOffset);
                // The x position is clamped to the layout width, taken from the high 32 bits of
                // the packed size. In a layout 300 wide, a cursor at x=305 is reported at 300.
                float markerX = ComposeUtils.clampFloat(cursorRect.left, 0.0f, (int) (layout.size >> 32));
                boolean topVisible = BitUtils.containsPoint(innerBounds, markerX, cursorRect.top);
                boolean bottomVisible = BitUtils.containsPoint(innerBounds, markerX, cursorRect.bottom);
                // 1 = has visible region, 2 = has invisible region, 4 = right-to-left
                int rtlFlag = (layout.getBidiDirection(cursorOffset) == rtl ? 1 : 0) != 0 ? 4 : 0;
                int markerFlags = rtlFlag;
                // Flag 1 is set when either end of the cursor is inside the inner bounds, and flag
                // 2 when either end is outside. A cursor whose top is inside and whose bottom is
                // clipped gets 1|2 = 3.
                if (topVisible || bottomVisible) {
                    markerFlags = rtlFlag | 1;
                }
                if (!topVisible || !bottomVisible) {
                    markerFlags |= 2;
                }
                float markerBottom = cursorRect.bottom;
                // The cursor bottom is passed both as the bottom and as the baseline argument.
                builder.setInsertionMarkerLocation(markerX, cursorRect.top, markerBottom, markerBottom, markerFlags);
            }
            if (includeComposingText) {
                // Without a composition both ends are -1, so the range check below fails and
                // nothing is added.
                int composingStart = composition != null ? TextSpan.min(composition.packed) : -1;
                int composingEnd = composition != null ? TextSpan.max(composition.packed) : -1;
                // An empty or inverted composing range adds no composing text and no character
                // bounds.
                if (composingStart >= 0 && composingStart < composingEnd) {
                    CharSequence composingText = value.annotatedText.text.subSequence(composingStart, composingEnd);
                    builder.setComposingText(composingStart, composingText);
                    int transformedStart = mapping.originalToTransformed(composingStart);
                    int transformedEnd = mapping.originalToTransformed(composingEnd);
                    // Holds four floats per transformed character (left, top, right, bottom), all
                    // filled in one call. For the transformed range 5..8 that is 12 floats.
                    float[] bounds = new float[(transformedEnd - transformedStart) * 4];
                    paragraphs.fillCharacterBounds(UtilityHelpers.packRange(transformedStart, transformedEnd), bounds);
                    while (composingStart < composingEnd) {
                        // Each original offset is mapped on its own, and its box is read at its
                        // offset from transformedStart. Original offsets that map to the same
                        // displayed character share its box.
                        int transformed = mapping.originalToTransformed(composingStart);
                        int boundsIndex = (transformed - transformedStart) * 4;
                        float left = bounds[boundsIndex];
                        float top = bounds[boundsIndex + 1];
                        float right = bounds[boundsIndex + 2];
                        float bottom = bounds[boundsIndex + 3];
                        // The visible flag needs strict overlap with the inner bounds on all four
                        // sides. A box ending at x=20 when the inner left edge is 20 gives 20 <
                        // 20, which is false, so it is not flagged visible.
                        int visibleFlag = (innerBounds.left < right ? 1 : 0) & (left < innerBounds.right ? 1 : 0) & (innerTop < bottom ? 1 : 0) & (top < innerBottom ? 1 : 0);
                        int regionFlags = visibleFlag;
                        // Flag 2 marks the box as partly hidden when its top-left or bottom-right
                        // corner falls outside the inner bounds.
                        if (!BitUtils.containsPoint(innerBounds, left, top) || !BitUtils.containsPoint(innerBounds, right, bottom)) {
                            regionFlags = visibleFlag | 2;
                        }
                        int charFlags = regionFlags;
                        if (layout.getBidiDirection(transformed) == rtl) {
                            charFlags = regionFlags | 4;
                        }
                        builder.addCharacterBounds(composingStart, left, top, right, bottom, charFlags);
                        composingStart++;
                    }
                }
            }
            // Needs API 33 and the handwriting flag, and reports the decoration box as both the
            // editor bounds and the handwriting bounds.
            if (Build.VERSION.SDK_INT >= 33 && includeEditorBounds) {
                builder.setEditorBoundsInfo(EditorBoundsApi.newBuilder().setEditorBounds(RectConversions.toRectF(editorBounds)).setHandwritingBounds(RectConversions.toRectF(editorBounds)).build());
            }
            // Needs API 34 and the bounds flag, and is skipped when the inner bounds are empty.
            if (Build.VERSION.SDK_INT >= 34 && includeLineBounds && !innerBounds.isEmpty()) {
                // Floored at 0 so the clamp ranges below stay valid even when the layout has no
                // lines.
                int lastLine = paragraphs.lineCount - 1;
                if (lastLine < 0) {
                    lastLine = 0;
                }
                // The first and last lines touched by the inner bounds' top and bottom edges. The
                // loop adds every line between them, both ends included.
                int line = ComposeUtils.clampInt(paragraphs.getLineForVertical(innerTop), 0, lastLine);
                int lastVisibleLine = ComposeUtils.clampInt(paragraphs.getLineForVertical(innerBottom), 0, lastLine);
                if (line <= lastVisibleLine) {
                    while (true) {
                        CursorAnchorApi34.addVisibleLineBounds(builder, layout.getLineLeft(line), paragraphs.getLineTop(line), layout.getLineRight(line), paragraphs.getLineBottom(line));
                        if (line == lastVisibleLine) {
                            break;
                        }
                        line++;
                    }
                }
            }
            CursorAnchorInfo info = builder.build();
            inputHost.getInputMethodManager().updateCursorAnchorInfo(view, info);
            // Cleared only after the info has actually been sent.
            this.updatePending = false;
        }
    }
}
