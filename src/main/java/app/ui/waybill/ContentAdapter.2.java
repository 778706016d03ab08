/*
 * Stores the arguments of one of two waybill section composables and, when invoked with a
 * Composer, calls that section again with them. Each constructor fixes kind and fills the shared
 * fields, so one field holds a different type per kind. invoke casts the fields back by kind
 * before the call and always returns Unit.
 */
package app.ui.waybill;

import app.comments.Severity;
import app.delivery.domain.VehicleType;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui7.ReportSections;
import app.domain2.PrileriaStatus;

/** Composable lambda that calls one of three section composables, chosen by {@code kind}. */
// The rest of the R8-merged ContentAdapter (app/ui/waybill/ContentAdapter.java keeps kind 2, the
// restart of ReportSections.AttachmentsSection): kinds 0 and 1, the waybill sections' restarts,
// moved unchanged, out of the build.
public final class ContentAdapter
        implements Function2 {
    /**
     * 0 selects vehiclePhotosWithHeader and 1 selects waybillCard. Only the constructor that was
     * used sets it, so the casts in invoke match what was stored.
     */
    public final int kind;
    public final Modifier owner;
    public final String text;
    /**
     * Holds a VehicleType for kind 0 and a PrileriaStatus for kind 1. items, lambdaA and lambdaB
     * also change type with kind: a List and two Function1 for kind 0, three Strings for kind 1.
     */
    public final Object payload;
    public final Object items;
    public final Object lambdaA;
    public final boolean flag;
    public final Object lambdaB;
    public final boolean flag2;
    public final boolean flag3;
    public final Function0 action;

    public ContentAdapter(Modifier unused,
                          String cargoTitle,
                          PrileriaStatus cargoSubtitle,
                          String confirmAccess,
                          String confirmCancel,
                          boolean vehiclePhotos,
                          String photosExpanded,
                          boolean vehicleTypeSelected,
                          boolean togglePhotosExpanded,
                          Function0 capturePhoto,
                          int constructorId) {
        // This constructor builds kind 1. Its String arguments go into items, lambdaA and lambdaB,
        // which invoke reads back as the card's first, second and third strings.
        kind = 1;
        owner = unused;
        text = cargoTitle;
        payload = cargoSubtitle;
        items = confirmAccess;
        lambdaA = confirmCancel;
        flag = vehiclePhotos;
        lambdaB = photosExpanded;
        flag2 = vehicleTypeSelected;
        flag3 = togglePhotosExpanded;
        action = capturePhoto;
    }

    @Override
    public final Object invoke(Object c, Object arg) {
        // A kind other than 0 or 1 matches no case, so nothing is drawn and Unit is still
        // returned.
        switch (kind) {

            case 0: {
                VehicleType vehicleType = (VehicleType) this.payload;
                List list = (List) this.items;
                Function1 first = (Function1) this.lambdaA;
                Function1 second = (Function1) this.lambdaB;
                // The first argument is the running Composer. The second argument is never read.
                Composer composer = (Composer) c;
                // The fixed constant goes through Compose's updateChangedFlags, and the result is
                // passed as the section's last argument.
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                WaybillSections.vehiclePhotosWithHeader(owner, this.text, flag, vehicleType, list, flag2, flag3, action, first, second, composer, flags);
                break;
            }
            case 1: {
                PrileriaStatus status = (PrileriaStatus) this.payload;
                String first = (String) this.items;
                String second = (String) this.lambdaA;
                String third = (String) this.lambdaB;
                Composer composer = (Composer) c;
                int flags = RecomposeScopeImplKt.updateChangedFlags(196609);
                WaybillSections.waybillCard(owner, this.text, status, first, second, flag, third, flag2, flag3, action, composer, flags);
                break;
            }
        }

        return Unit.INSTANCE;
    }

    public ContentAdapter(Modifier unused,
                          String cargoTitle,
                          boolean cargoSubtitle,
                          VehicleType confirmAccess,
                          List confirmCancel,
                          boolean vehiclePhotos,
                          boolean photosExpanded,
                          Function0 vehicleTypeSelected,
                          Function1 togglePhotosExpanded,
                          Function1 capturePhoto,
                          int constructorId) {
        // This constructor builds kind 0. Its arguments fill the fields in a different order than
        // they are declared. invoke passes text, flag, payload, items, flag2, flag3, action,
        // lambdaA and lambdaB, in that order.
        kind = 0;
        owner = unused;
        text = cargoTitle;
        flag = cargoSubtitle;
        payload = confirmAccess;
        items = confirmCancel;
        flag2 = vehiclePhotos;
        flag3 = photosExpanded;
        action = vehicleTypeSelected;
        lambdaA = togglePhotosExpanded;
        lambdaB = capturePhoto;
    }

}
