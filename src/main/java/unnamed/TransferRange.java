/*
 * A colour space's transfer function, its inverse and the range min..max of its values, as
 * AxisMapper applies them.
 */
package unnamed;

public final class TransferRange {
    public final DoubleMapper transfer;
    public final DoubleMapper inverseTransfer;
    public final double min;
    public final double max;

    public TransferRange(DoubleMapper transfer, DoubleMapper inverseTransfer, double min, double max) {
        this.transfer = transfer;
        this.inverseTransfer = inverseTransfer;
        this.min = min;
        this.max = max;
    }
}
