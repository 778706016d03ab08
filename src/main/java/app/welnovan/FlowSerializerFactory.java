/*
 * Each call to invoke builds a new kotlinx ObjectSerializer for the flow-step singleton that the
 * constructor's id selects. The serializer pairs the given serial name with that object's INSTANCE
 * and an empty annotation array. The class keeps no cache, so any reuse depends on whoever holds
 * the returned serializer.
 */
package app.welnovan;

import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Lazy initializer of the object serializers of the flow steps that pass their fixed id to it
 * (each with its serial name and its single instance, no annotations).
 */
public final class FlowSerializerFactory implements Function0 {
    /**
     * Final and set only by the constructor, so one instance always yields the same step's
     * serializer. Below 26, ids 3, 4, 12 to 15, 17 to 19, 21 and 22 have no case, and neither does
     * any negative id.
     */
    public final int id;

    public FlowSerializerFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // A switch dispatches by value, so the listing of case 2 after case 10 changes nothing.
        // The serial name comes from the string, not the Java class. For example, id 8 gives the
        // name ending in ScToScLoading around ScToScLoadingObject.INSTANCE.
        switch (this.id) {
            case 0:
                return new ObjectSerializer("ru.wb.quatalio.domain.DriveAppFlows.ReserveGateProblemScreen", ReserveGateProblemScreenObject.INSTANCE, new Annotation[0]);
            case 1:
                return new ObjectSerializer("ru.wb.quatalio.domain.DriveAppFlows.BrivoDexScreen", BrivoDexScreenObject.INSTANCE, new Annotation[0]);
            case 5:
                return new ObjectSerializer("ru.wb.quatalio.domain.DriveAppFlows.ScToPupToScUnloadingBrivoDex", ScToPupToScUnloadingBrivoDex.INSTANCE, new Annotation[0]);
            case 6:
                return new ObjectSerializer("ru.wb.quatalio.domain.DriveAppFlows.ScToPupUnloading", ScToPupUnloading.INSTANCE, new Annotation[0]);
            case 7:
                return new ObjectSerializer("ru.wb.quatalio.domain.DriveAppFlows.ScToPupWaitDeparture", ScToPupWaitDeparture.INSTANCE, new Annotation[0]);
            case 8:
                return new ObjectSerializer("ru.wb.quatalio.domain.DriveAppFlows.ScToScLoading", ScToScLoadingObject.INSTANCE, new Annotation[0]);
            case 9:
                return new ObjectSerializer("ru.wb.quatalio.domain.DriveAppFlows.ScToScLoadingQr", ScToScLoadingQrObject.INSTANCE, new Annotation[0]);
            case 10:
                return new ObjectSerializer("ru.wb.quatalio.domain.DriveAppFlows.ScToScLoadingBrivoDex", ScToScLoadingBrivoDexObject.INSTANCE, new Annotation[0]);
            case 2:
                return new ObjectSerializer("ru.wb.quatalio.domain.DriveAppFlows.ScToPupLoading", ScToPupLoading.INSTANCE, new Annotation[0]);
            case 11:
                return new ObjectSerializer("ru.wb.quatalio.domain.DriveAppFlows.ScToScUnloading", ScToScUnloading.INSTANCE, new Annotation[0]);
            case 16:
                return new ObjectSerializer("ru.wb.quatalio.domain.DriveAppFlows.Auth", Auth.INSTANCE, new Annotation[0]);
            case 20:
                return new ObjectSerializer("ru.wb.quatalio.domain.DriveAppFlows.InviteFriendStaff", InviteFriendStaff.INSTANCE, new Annotation[0]);
            case 23:
                return new ObjectSerializer("ru.wb.quatalio.domain.DriveAppFlows.PupToScLoading", PupToScLoading.INSTANCE, new Annotation[0]);
            case 24:
                return new ObjectSerializer("ru.wb.quatalio.domain.DriveAppFlows.PupToScUnloading", PupToScUnloading.INSTANCE, new Annotation[0]);
            case 25:
                return new ObjectSerializer("ru.wb.quatalio.domain.DriveAppFlows.PupToScUnloadingBrivoDex", PupToScUnloadingBrivoDex.INSTANCE, new Annotation[0]);
            // An unlisted id only fails when invoke is called, not at construction. For example,
            // id 3 throws IllegalArgumentException with the message "no serializer for id 3".
            default:
                throw new IllegalArgumentException("no serializer for id " + this.id);
        }
    }
}
