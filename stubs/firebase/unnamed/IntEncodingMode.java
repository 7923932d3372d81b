/*
 * A plain stand-in for firebase-encoders-proto (not on Maven Central): how a proto field's integers are written: DEFAULT as varints, SIGNED zigzag-encoded, FIXED in
 * fixed width.
 */
package unnamed;

public enum IntEncodingMode {
    DEFAULT,
    SIGNED,
    FIXED
}
