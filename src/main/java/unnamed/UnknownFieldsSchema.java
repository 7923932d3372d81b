/*
 * Implements l43 for e81 messages by working on their unknownFields: hashing, comparing and sizing
 * them, merging through o43.k, and making a new instance from the default instance. The size
 * computation stores its result in the same object it reads from.
 */
package unnamed;

public final class UnknownFieldsSchema implements l43 {
    public final d0 defaultInstance;
    public final ax0 extensionSchema;
    public final qy3 fieldSetHelper;

    public UnknownFieldsSchema(qy3 fieldSetHelper, ax0 extensionSchema, d0 defaultInstance) {
        this.fieldSetHelper = fieldSetHelper;
        // getClass throws NullPointerException for a null extensionSchema, so construction fails
        // at once; the other two arguments are not checked.
        extensionSchema.getClass();
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final int a(e81 message) {
        this.fieldSetHelper.getClass();
        // Both this hash and the equality test in g use unknownFields alone, so two messages that
        // differ elsewhere still match here.
        return message.unknownFields.hashCode();
    }

    @Override
    public final void b(Object target, Object source) {
        o43.k(this.fieldSetHelper, target, source);
    }

    @Override
    public final void c(Object message, v00 input, zw0 registry) {
        this.fieldSetHelper.getClass();
        qy3.a(message);
        this.extensionSchema.getClass();
        message.getClass();
        throw new ClassCastException();
    }

    @Override
    public final void d(Object message) {
        this.fieldSetHelper.getClass();
        py3 unknownFields = ((e81) message).unknownFields;
        if (unknownFields.e) {
            unknownFields.e = false;
        }
        this.extensionSchema.getClass();
        mh2.y(message);
        throw null;
    }

    @Override
    public final int e(e81 message) {
        this.fieldSetHelper.getClass();
        py3 unknownFields = message.unknownFields;
        // A cached size of -1 means the size has not been computed yet.
        int cached = unknownFields.d;
        if (cached != -1) {
            return cached;
        }
        int size = 0;
        // Only the first a entries of b and c are read. Each entry's field number is its stored
        // int shifted right by 3, for example 26 >>> 3 = 3. The entry then adds a20.i of that
        // number, plus a20.f of field 3 over its value in c, plus a20.h(2) and twice a20.h(1).
        for (int index = 0; index < unknownFields.a; index++) {
            int fieldNumber = unknownFields.b[index] >>> 3;
            size += a20.f(3, (dv) unknownFields.c[index]) + a20.h(2) + a20.i(fieldNumber) + (a20.h(1) * 2);
        }
        // Stored so that later calls return it at once; nothing in this class resets it.
        unknownFields.d = size;
        return size;
    }

    @Override
    public final boolean f(Object message) {
        this.extensionSchema.getClass();
        mh2.y(message);
        throw null;
    }

    @Override
    public final e81 i() {
        d0 defaultInstance = this.defaultInstance;
        // Calls i on the default instance when it is an e81. Otherwise it calls c(5), casts the
        // result to c81 and returns that object's b.
        return defaultInstance instanceof e81 ? ((e81) defaultInstance).i() : ((c81) ((e81) defaultInstance).c(5)).b();
    }

    @Override
    public final boolean g(e81 message, e81 other) {
        this.fieldSetHelper.getClass();
        return message.unknownFields.equals(other.unknownFields);
    }

    @Override
    public final void h(Object message, o81 writer) {
        this.extensionSchema.getClass();
        mh2.y(message);
        throw null;
    }
}
