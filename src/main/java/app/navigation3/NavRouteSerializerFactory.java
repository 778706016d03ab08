/*
 * Builds one kotlinx.serialization serializer on demand, chosen by an integer id fixed at
 * construction. It acts as a Function0, so a lazy holder can call invoke() the first time a
 * serializer is needed. An id selects one of three kinds: an ObjectSerializer keyed by serial name
 * and a route's INSTANCE for singleton routes, an EnumSerializer over all of an enum's values, or
 * an element serializer handed to lt.d_2. Every invoke() call constructs a new serializer, so
 * caching falls to the caller. Changing which serializer an id produces changes it for every
 * holder built with that id.
 */
package app.navigation3;

import app.items.OfficeScanItemSerializer;
import app.items.RoutesItemSerializer;
import app.model.LatLngSerializer;
import app.model.TaskDetailType;
import app.model3.DialogTypes;
import app.model3.SnackBarTypes;
import app.model3.StaffSegmentControlTypes;
import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class NavRouteSerializerFactory implements Function0 {
    // selects which serializer invoke() builds
    public final int id;

    public NavRouteSerializerFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 28 are mapped explicitly. Any other value, including a negative one, reaches
        // the default branch.
        switch (id) {
            case 0:
                // ObjectSerializer writes the singleton as an empty structure and returns the
                // given INSTANCE on decoding. SelectionTaskScToPup's own lazy serializer uses this
                // same serial name and instance.
                return new kotlinx.serialization.internal.ObjectSerializer("ru.wb.quatalio.domain.navigation.STNavRoutes.SelectionTaskScToPup",
                        SelectionTaskScToPup.INSTANCE, new Annotation[0]);
            case 1:
                return new kotlinx.serialization.internal.ObjectSerializer("ru.wb.quatalio.domain.navigation.STNavRoutes.SelectionTaskScToSc",
                        SelectionTaskScToSc.INSTANCE, new Annotation[0]);
            case 2:
                // values() returns a fresh copy of the enum constants. The serializer maps between
                // each constant and its position in that array, so reordering the enum's constants
                // changes what is encoded.
                return new kotlinx.serialization.internal.EnumSerializer("ru.wb.quatalio.domain.entities.SnackBarTypes", SnackBarTypes.values());
            case 3:
                return new kotlinx.serialization.internal.EnumSerializer("ru.wb.quatalio.domain.entities.DialogTypes", DialogTypes.values());
            case 4:
                return new kotlinx.serialization.internal.ObjectSerializer("ru.wb.quatalio.domain.navigation.STNavRoutes.ShiftPaused", ShiftPaused.INSTANCE,
                        new Annotation[0]);
            case 5:
                return new kotlinx.serialization.internal.EnumSerializer("ru.wb.quatalio.domain.entities.model.TaskDetailType", TaskDetailType.values());
            case 6:
                return new kotlinx.serialization.internal.ObjectSerializer("ru.wb.quatalio.domain.navigation.STStaffNavRoutes.AddAssistantScreen",
                        AddAssistantScreen.INSTANCE, new Annotation[0]);
            case 7:
                return new kotlinx.serialization.internal.ObjectSerializer("ru.wb.quatalio.domain.navigation.STStaffNavRoutes.InviteFriendStaffScreen",
                        InviteFriendStaffScreen.INSTANCE, new Annotation[0]);
            case 8:
                // An element serializer and 0 are handed to lt.d_2. Ids 14, 15, 17 and 18 follow
                // the same pattern with other element serializers.
                return new lt.d_2(RoutesItemSerializer.INSTANCE, 0);
            case 9:
                return new kotlinx.serialization.internal.EnumSerializer("ru.wb.quatalio.domain.entities.StaffSegmentControlTypes",
                        StaffSegmentControlTypes.values());
            case 10:
                // Id 10 builds the same kind of serializer, with the same serial name, as id 2.
                // Ids 5 and 13 likewise both cover TaskDetailType.
                return new kotlinx.serialization.internal.EnumSerializer("ru.wb.quatalio.domain.entities.SnackBarTypes", SnackBarTypes.values());
            case 11:
                return new kotlinx.serialization.internal.ObjectSerializer("ru.wb.quatalio.domain.navigation.STStaffNavRoutes.StaffTransportRequestScreen",
                        StaffTransportRequestScreen.INSTANCE, new Annotation[0]);
            case 12:
                return new kotlinx.serialization.internal.ObjectSerializer("ru.wb.quatalio.domain.navigation.STStaffNavRoutes.TaskDetailsScreen",
                        TaskDetailsScreen.INSTANCE, new Annotation[0]);
            case 13:
                return new kotlinx.serialization.internal.EnumSerializer("ru.wb.quatalio.domain.entities.model.TaskDetailType", TaskDetailType.values());
            case 14:
                return new lt.d_2(LatLngSerializer.INSTANCE, 0);
            case 15:
                // getNullable wraps the string serializer given to lt.d_2, so null strings are
                // accepted as well.
                return new lt.d_2(BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), 0);
            case 16:
                return new kotlinx.serialization.internal.ObjectSerializer("ru.wb.quatalio.domain.navigation.ScToPupNavRoutes.ScToPupCheckReturnScanScreen",
                        ScToPupCheckReturnScanScreen.INSTANCE, new Annotation[0]);
            case 17:
                return new lt.d_2(LongSerializer.INSTANCE, 0);
            case 18:
                return new lt.d_2(OfficeScanItemSerializer.INSTANCE, 0);
            case 19:
                return new kotlinx.serialization.internal.ObjectSerializer("ru.wb.quatalio.domain.navigation.ScToPupNavRoutes.ScToPupLoadingBrivoDexScreen",
                        ScToPupLoadingBrivoDexScreen.INSTANCE, new Annotation[0]);
            case 20:
                return new kotlinx.serialization.internal.ObjectSerializer("ru.wb.quatalio.domain.navigation.ScToPupNavRoutes.ScToPupLoadingScreen",
                        ScToPupLoadingScreen.INSTANCE, new Annotation[0]);
            case 21:
                return new kotlinx.serialization.internal.ObjectSerializer("ru.wb.quatalio.domain.navigation.ScToPupNavRoutes.ScToPupToScUnloadingBrivoDexScreen",
                        ScToPupToScUnloadingBrivoDexScreen.INSTANCE, new Annotation[0]);
            case 22:
                return new kotlinx.serialization.internal.ObjectSerializer("ru.wb.quatalio.domain.navigation.ScToPupNavRoutes.ScToPupUnloadingScreen",
                        ScToPupUnloadingScreen.INSTANCE, new Annotation[0]);
            case 23:
                return new kotlinx.serialization.internal.ObjectSerializer("ru.wb.quatalio.domain.navigation.ScToPupNavRoutes.ScToPupWaitDepartureScreen",
                        ScToPupWaitDepartureScreen.INSTANCE, new Annotation[0]);
            case 24:
                return new kotlinx.serialization.internal.ObjectSerializer("ru.wb.quatalio.domain.navigation.ScToScNavRoutes.ScToScDocumentsScreen",
                        ScToScDocumentsScreen.INSTANCE, new Annotation[0]);
            case 25:
                return new kotlinx.serialization.internal.ObjectSerializer("ru.wb.quatalio.domain.navigation.ScToScNavRoutes.ScToScLoadingBrivoDexScreen",
                        ScToScLoadingBrivoDexScreen.INSTANCE, new Annotation[0]);
            case 26:
                return new kotlinx.serialization.internal.ObjectSerializer("ru.wb.quatalio.domain.navigation.ScToScNavRoutes.ScToScLoadingScreen",
                        ScToScLoadingScreen.INSTANCE, new Annotation[0]);
            case 27:
                return new kotlinx.serialization.internal.ObjectSerializer("ru.wb.quatalio.domain.navigation.ScToScNavRoutes.ScToScUnloadingScreen",
                        ScToScUnloadingScreen.INSTANCE, new Annotation[0]);
            case 28:
                return new kotlinx.serialization.internal.ObjectSerializer("ru.wb.quatalio.domain.navigation.ScToScNavRoutes.ScToScUnloadingStaffScreen",
                        ScToScUnloadingStaffScreen.INSTANCE, new Annotation[0]);
            default:
                // The fallback for every id not listed above. An unexpected id therefore yields
                // the TestScreen serializer rather than an error.
                return new kotlinx.serialization.internal.ObjectSerializer("ru.wb.quatalio.domain.navigation.TestNavRoutes.TestScreen", TestScreen.INSTANCE,
                        new Annotation[0]);
        }
    }
}
