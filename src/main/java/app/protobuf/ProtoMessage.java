/*
 * Thin protobuf message subclass. It passes its instance to the base constructor, clones through
 * the inherited d_4 and answers b with the inherited field a.
 */
package app.protobuf;

public final class ProtoMessage extends com.google.crypto.tink.shaded.protobuf.v_2 implements com.google.crypto.tink.shaded.protobuf.s0_2 {
    @java.lang.Override()
    public final com.google.crypto.tink.shaded.protobuf.y_2 b() {
        return a;
    }

    @java.lang.Override()
    public final java.lang.Object clone() {
        return d_4();
    }

    public ProtoMessage(com.google.crypto.tink.shaded.protobuf.y_2 instance) {
        super(instance);
    }
}
