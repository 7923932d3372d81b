/*
 * Scope that answers density, font scale, layout direction, depth and alignment queries by
 * forwarding to its delegate. kind chooses the delegate type: 0 means a PlaceableNode, and any
 * other value means a ComposeHostView reached through its density, root or direction. Only the
 * PlaceableNode form resolves alignment lines; the other returns the fallback unchanged.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

public final class MeasureScopeAdapter extends ScopeBase {
    /**
     * Must match the delegate's real type; a mismatch fails with ClassCastException on the first
     * getter call.
     */
    public final int kind;
    public final Object delegate;

    public MeasureScopeAdapter(int i2, Object obj) {
        this.kind = i2;
        this.delegate = obj;
    }

    @Override
    public final float getDensity2() {
        int i2 = this.kind;
        Object obj = this.delegate;
        switch (i2) {
            case 0:
                return ((PlaceableNode) obj).getDensity2();
            default:
                return ((ComposeHostView) obj).getDensity().getDensity2();
        }
    }

    @Override
    public final float getFontScale() {
        float n;
        int i2 = this.kind;
        Object obj = this.delegate;
        switch (i2) {
            case 0:
                n = ((PlaceableNode) obj).getFontScale();
                return n;
            default:
                n = ((ComposeHostView) obj).getDensity().getFontScale();
                return n;
        }
    }

    @Override
    public final LayoutDir getLayoutDirection_2() {
        LayoutDir layoutDirection;
        int i2 = this.kind;
        Object obj = this.delegate;
        switch (i2) {
            case 0:
                layoutDirection = ((PlaceableNode) obj).getLayoutDirection();
                return layoutDirection;
            default:
                layoutDirection = ((ComposeHostView) obj).getLayoutDirection_2();
                return layoutDirection;
        }
    }

    @Override
    public final int getLayoutDepth() {
        int i2;
        int i22 = this.kind;
        Object obj = this.delegate;
        switch (i22) {
            case 0:
                i2 = ((PlaceableNode) obj).layoutDepth();
                return i2;
            default:
                i2 = ((ComposeHostView) obj).getRoot().layoutState.measureState.depth;
                return i2;
        }
    }

    @Override
    public float queryAlignmentLine(AlignmentAnchor alignmentLine, float f) {
        int i2 = this.kind;
        Object obj = this.delegate;
        switch (i2) {
            case 0:
                kotlin.jvm.functions.Function2 composeFunction2 = alignmentLine.resolver;
                if (composeFunction2 != null) {
                    f = ((Number) composeFunction2.invoke(this, Float.valueOf(f))).floatValue();
                } else {
                    PlaceableNode node = (PlaceableNode) obj;
                    // When skipAlignment is set, no lookup happens and f is returned.
                    if (!node.skipAlignment) {
                        // Walk up the parents until one has a cached value for this line.
                        PlaceableNode parent = node;
                        while (true) {
                            KeyValueArrays cache = parent.alignmentCache;
                            float cached = Float.NaN;
                            if (cache != null) {
                                // keys and values are parallel arrays. NaN stands for a missing
                                // entry, so a cached NaN also counts as absent.
                                int index = MapUtils.indexOf((AlignmentAnchor[]) cache.keys, alignmentLine);
                                if (index >= 0) {
                                    cached = ((float[]) cache.values)[index];
                                }
                            }
                            if (!Float.isNaN(cached)) {
                                // Recording happens here on a hit and, further down, on the
                                // topmost ancestor, so every lookup is recorded somewhere.
                                parent.recordAlignmentUse(node.getLayoutNode(), alignmentLine);
                                LayoutCoordinates sourceCoordinates = parent.getCoordinates();
                                LayoutCoordinates ownCoordinates = node.getCoordinates();
                                switch (alignmentLine.orientation) {
                                    case 0:
                                        // Sizes and positions pack the first component in the high
                                        // 32 bits and the second in the low 32. For orientation 0,
                                        // the point (half the source's first size component,
                                        // cached) is mapped into this node's coordinates and its
                                        // second component is returned. For example, a first size
                                        // component of 100 with cached 12 maps the point (50, 12).
                                        long halfWidth = Float.floatToRawIntBits((int) (sourceCoordinates.getSize() >> 32) / 2.0f);
                                        long position = (Float.floatToRawIntBits(cached) & 0xffffffffL) | (halfWidth << 32);
                                        return Float.intBitsToFloat((int) (ownCoordinates.positionOf(sourceCoordinates, position) & 0xffffffffL));
                                    default:
                                        // Other orientations swap the roles: the point is (cached,
                                        // half the second size component), and the first mapped
                                        // component is returned.
                                        float halfHeight = (int) (sourceCoordinates.getSize() & 0xffffffffL) / 2.0f;
                                        long position2 = ((long) Float.floatToRawIntBits(cached) << 32) | (0xffffffffL & Float.floatToRawIntBits(halfHeight));
                                        return Float.intBitsToFloat((int) (ownCoordinates.positionOf(sourceCoordinates, position2) >> 32));
                                }
                            }
                            PlaceableNode next = parent.getParentNode();
                            // No ancestor cached the line, so the use is recorded on the topmost
                            // node reached and the fallback f is returned.
                            if (next == null) {
                                parent.recordAlignmentUse(node.getLayoutNode(), alignmentLine);
                                return f;
                            }
                            parent = next;
                        }
                    }
                }
                return f;
            default:
                return f;
        }
    }
}
