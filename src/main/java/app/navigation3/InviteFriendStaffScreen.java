/*
 * Fieldless route singleton compared by type, with a fixed hash and text. Its serializer is an
 * ObjectSerializer built lazily on first use.
 */
package app.navigation3;

import java.lang.annotation.Annotation;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

@kotlinx.serialization.Serializable
public final class InviteFriendStaffScreen implements NavScreen {
    /**
     * This is the value the ObjectSerializer decodes to, so decoded routes are this same instance.
     */
    public static final InviteFriendStaffScreen INSTANCE = new InviteFriendStaffScreen();
    public static final java.lang.Object lazySerializer;

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof InviteFriendStaffScreen) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return 1473905624;
    }

    @Override
    public final java.lang.String toString() {
        return "InviteFriendStaffScreen";
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }

    static {
        // ObjectSerializer writes an empty structure under the serial name and always decodes to
        // INSTANCE. The empty array means no class annotations are attached.
        lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("ru.wb.quatalio.domain.navigation.STStaffNavRoutes.InviteFriendStaffScreen", INSTANCE, new Annotation[0]));
    }
}
