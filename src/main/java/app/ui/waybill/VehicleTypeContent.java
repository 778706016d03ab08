/*
 * Stores the arguments of WaybillSections.showVehiclePhotosSection and calls it when invoked with
 * a Composer. It passes the nine captured values in constructor order, followed by the composer
 * and a changed-flags value from updateChangedFlags. There is no kind switch, so every instance
 * takes the same path.
 */
package app.ui.waybill;

import app.delivery.domain.VehicleType;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Composable lambda that shows {@code WaybillSections.showVehiclePhotosSection}. */
public final class VehicleTypeContent
        implements Function2 {
    public final Modifier owner;
    public final VehicleType vehicleType;
    public final List items;
    public final boolean flag;
    public final boolean flag2;
    public final boolean flag3;
    public final Function0 action;
    public final Function1 content;
    public final Function1 content2;

    /**
     * Parameters are copied to fields by position: the second argument is the VehicleType, the
     * third the List, and the next three booleans become flag, flag2 and flag3.
     */
    public VehicleTypeContent(Modifier unused,
                              VehicleType onDeletePhoto,
                              List modifier,
                              boolean photosExpanded,
                              boolean onExpandPhotos,
                              boolean onAdd,
                              Function0 confirmAccess,
                              Function1 confirmCancel,
                              Function1 vehiclePhotos,
                              int constructorId) {
        owner = unused;
        vehicleType = onDeletePhoto;
        items = modifier;
        flag = photosExpanded;
        flag2 = onExpandPhotos;
        flag3 = onAdd;
        action = confirmAccess;
        content = confirmCancel;
        content2 = vehiclePhotos;
    }

    @Override
    public final Object invoke(Object c, Object arg) {
        // The first invoke argument must be the Composer; any other type makes this cast throw
        // ClassCastException.
        Composer it = (Composer) c;
        int flags = RecomposeScopeImplKt.updateChangedFlags(55);
        WaybillSections.showVehiclePhotosSection(owner,
                vehicleType,
                this.items,
                flag,
                flag2,
                flag3,
                action, content, this.content2, it, flags);
        return Unit.INSTANCE;
    }
}
