/*
 * A plain stand-in for firebase-encoders-proto (not on Maven Central): the proto field annotation: a field's tag number and how its integers are encoded (ProtobufTag is
 * its runtime instance).
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ProtoAnnotation {
    int tag();

    IntEncodingMode intEncoding() default IntEncodingMode.DEFAULT;
}
