/*
 * Stateless flow step used as a singleton: any two instances are equal, share one fixed hash and
 * print the bare class name.
 */
package app.welnovan;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class InviteFriendStaff implements FlowStep {
    public static final InviteFriendStaff INSTANCE = new InviteFriendStaff();
    /**
     * Built on the first serializer() call by a FlowSerializerFactory. PUBLICATION mode may run
     * the factory on racing threads but keeps only the first result.
     */
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new FlowSerializerFactory(20));

    @Override // java.lang.Object
    public boolean equals(Object other) {
        return this == other || (other instanceof InviteFriendStaff);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return -2011064110;
    }

    @Override // java.lang.Object
    public String toString() {
        return "InviteFriendStaff";
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) InviteFriendStaff.lazySerializer).getValue();
    }
}
