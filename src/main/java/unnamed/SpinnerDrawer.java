/*
 * Drawing callback applied to a canvas scope (ur0). Its two constructors differ only in parameter
 * order, and each sets variant, which picks one of two drawings. The canvas size from d() is
 * unpacked as two floats: the high 32 bits are used as width and the low 32 bits as height. Packed
 * arguments to g0 are built the same way.
 */
package unnamed;

public final class SpinnerDrawer implements y61 {

    public final long offset;
    public final boolean mirrored;
    public final long duration;
    public final int variant;

    public SpinnerDrawer(final long offset, final boolean mirrored, final long duration) {
        this.variant = 1;
        this.offset = offset;
        this.mirrored = mirrored;
        this.duration = duration;
    }

    public SpinnerDrawer(final boolean mirrored, final long offset, final long duration) {
        this.variant = 0;
        this.mirrored = mirrored;
        this.offset = offset;
        this.duration = duration;
    }

    @Override
    public final Object i(final Object o) {
        switch (this.variant) {
            case 0: {
                final ur0 $this$Canvas = (ur0) o;
                // min is the shorter side of the canvas; a 100x80 canvas gives 80.
                final float min = Math.min(Float.intBitsToFloat((int) ($this$Canvas.d() >> 32)), Float.intBitsToFloat((int) ($this$Canvas.d() & 0xffffffffL)));
                if (this.mirrored) {
                    // The mirrored branch first calls g0 with offset and n packed into both
                    // halves; for min 80, n is 18.
                    final float n = 0.225f * min;
                    ur0.g0($this$Canvas, this.offset, 0L, 0L, (long) Float.floatToRawIntBits(n) << 32 | Float.floatToRawIntBits(n) & 0xffffffffL, null, 246);
                    final float n3 = 0.64f * min;
                    final float n4 = 24.0f * n3 / 52.0f;
                    // The spinner is n3 wide and n4 tall, in a 52:24 ratio, and is centred by
                    // shifting half the leftover space. For min 80: n3 is 51.2, n4 is about 23.6,
                    // and the last size argument is 80*5.5/96, about 4.58.
                    ContextFactory.drawSpinner($this$Canvas, n3, n4, (Float.intBitsToFloat((int) ($this$Canvas.d() >> 32)) - n3) / 2.0f, (Float.intBitsToFloat((int) ($this$Canvas.d() & 0xffffffffL)) - n4) / 2.0f, min * 5.5f / 96.0f, this.duration);
                    break;
                }
                // Without mirroring the spinner fills the whole canvas, its size argument is
                // height*3.8/24, and offset goes where the other branch passes duration.
                ContextFactory.drawSpinner($this$Canvas, Float.intBitsToFloat((int) ($this$Canvas.d() >> 32)), Float.intBitsToFloat((int) ($this$Canvas.d() & 0xffffffffL)), 0.0f, 0.0f, Float.intBitsToFloat((int) ($this$Canvas.d() & 0xffffffffL)) * 3.8f / 24.0f, this.offset);
                break;
            }
            default: {
                final ur0 $this$Canvas = (ur0) o;
                final float px = $this$Canvas.A(3.0f);
                // Variant 1 leaves px above and below, so n5 is the height minus 2*px; a height of
                // 40 with px 6 gives 28, and n5/2 = 14 is packed into both halves of the last
                // argument.
                final float n5 = Float.intBitsToFloat((int) ($this$Canvas.d() & 0xffffffffL)) - 2.0f * px;
                ur0.g0($this$Canvas, this.offset, Float.floatToRawIntBits(px) & 0xffffffffL | (long) Float.floatToRawIntBits(0.0f) << 32, Float.floatToRawIntBits(n5) & 0xffffffffL | (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) ($this$Canvas.d() >> 32))) << 32, (long) Float.floatToRawIntBits(n5 / 2.0f) << 32 | Float.floatToRawIntBits(n5 / 2.0f) & 0xffffffffL, null, 240);
                // Unless mirrored, a second g0 call uses duration and a di3 built from px2. It
                // starts half of px2 in from the left and half of px2 below px, and its height is
                // n5 minus px2.
                if (!this.mirrored) {
                    final float px2 = $this$Canvas.A(1.0f);
                    final float halfStroke = px2 / 2.0f;
                    final float inner = n5 - px2;
                    final di3 stroke = new di3(px2, 0.0f, 0, 0, null, 30);
                    ur0.g0($this$Canvas, this.duration, (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(px + halfStroke) & 0xffffffffL, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) ($this$Canvas.d() >> 32)) - px2) << 32 | Float.floatToRawIntBits(inner) & 0xffffffffL, (long) Float.floatToRawIntBits(inner / 2.0f) << 32 | Float.floatToRawIntBits(inner / 2.0f) & 0xffffffffL, stroke, 224);
                    break;
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
