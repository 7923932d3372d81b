/*
 * Runtime instance of the proto annotation with a fixed tag and the DEFAULT int encoding. Equality
 * holds against any ProtoAnnotation with the same tag and DEFAULT encoding, and hashCode combines
 * the tag and the encoding's hash, each XORed with a fixed constant.
 */
package unnamed;

public final class ProtobufTag implements ProtoAnnotation {
  public final int tag;

  public ProtobufTag(int i) {
    this.tag = i;
  }

  @Override
  public final Class annotationType() {
    return ProtoAnnotation.class;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Compares through the interface, so it also matches ProtoAnnotation implementations other
    // than this class.
    if (!(obj instanceof ProtoAnnotation)) {
      return false;
    }
    ProtoAnnotation protoAnnotation = (ProtoAnnotation) obj;
    return this.tag == protoAnnotation.tag() && IntEncodingMode.DEFAULT.equals(protoAnnotation.intEncoding());
  }

  @Override
  public final int hashCode() {
    return (this.tag ^ 0xde0d66) + (IntEncodingMode.DEFAULT.hashCode() ^ 0x79ad669e);
  }

  @Override
  public final IntEncodingMode intEncoding() {
    return IntEncodingMode.DEFAULT;
  }

  @Override
  public final int tag() {
    return this.tag;
  }

  @Override
  public final String toString() {
    return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncodingMode.DEFAULT + ")";
  }
}
