/*
 * Returns, on each invoke, the serializer or reflected method that the id given at construction
 * selects, so one Function0 type serves many suppliers. Ids 0 to 2 and 11 to 28 build
 * kotlinx.serialization serializers: either list serializers wrapping an element serializer, or
 * enum serializers built from a fixed serial name and the enum's values(). Ids 9 and 10 look up
 * non-public SQLiteDatabase members by reflection and give a Method or null. Nothing is cached, so
 * each call builds a new object, and an id without a case throws.
 */
package app.waybills.geometry;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import app.navigation.PupToScLoadingScreen;
import app.navigation.PupToScUnloadingScreen;
import app.navigation.ScToPupLoadingScreen;
import app.navigation.ScToPupUnloadingScreen;
import app.navigation.ScToScLoadingScreen;
import app.navigation.ScToScUnloadingScreen;

import app.courier.data.ClientCommentStore;
import app.courier.data.DriverStatusData;
import app.courier.data.FeatureFlagData;
import app.courier.data.StoreFile;
import app.courier.data.IssuanceSelectionStore;
import app.courier.data.OfficeTypeData;
import app.courier.data.PendingCallResultSerializer;
import app.courier.data.RejectReturnStore;
import app.courier.data.RouteTypeData;
import app.courier.data.RoutePointActionData;
import app.courier.data.RoutePointData;
import app.courier.data.RoutePointStepData;
import app.courier.data.RoutePointTypeData;
import app.courier.data.ScannedBoxStoreSerializer;
import app.courier.data.ShipmentStatusData;

import app.cart.model.RejectReason;
import app.cart.model.ReturnRejectReason;
import app.cart.model.RoutePointActionStatus;

import common.WBIcons;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.StringSerializer;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

/**
 * The other ids of the R8-merged SerializerSupplier (0-2: office geometry and icon serializers,
 * 9-10: SQLite thread session reflection, 11-28: courier store lists and enums); no file names
 * them, and the store enums they serialize stand in no file of the tree. Kept out of the build.
 */
final class SerializerSupplierOtherKinds implements Function0 {
    /**
     * Set once in the constructor and read only by invoke to choose a branch. Being final, the
     * same instance always supplies the same kind of value.
     */
    public final int $classId;

    public SerializerSupplierOtherKinds(final int $classId) {
        this.$classId = $classId;
    }

    @Override
    public final Object invoke() {
        // The cases are listed in falling order, but only the id matters. Each case returns, so
        // none falls through to the next.
        switch (this.$classId) {
            case 28: {
                final RoutePointStepData[] entries12 = RoutePointStepData.values();
                // Enum serializers are built from the serial name and values(). The serial name
                // must stay the same for already encoded data to decode.
                return new kotlinx.serialization.internal.EnumSerializer("ru.wb.quatalio.data.store.RoutePointStepData", entries12);
            }
            case 27: {
                final RoutePointActionStatus[] entries = RoutePointActionStatus.values();
                return new kotlinx.serialization.internal.EnumSerializer("ru.wb.quatalio.domain.entities.commonModels.RoutePointActionStatus", entries);
            }
            case 26: {
                final RoutePointActionData[] entries2 = RoutePointActionData.values();
                return new kotlinx.serialization.internal.EnumSerializer("ru.wb.quatalio.data.store.RoutePointActionData", entries2);
            }
            case 25: {
                // Wraps the element serializer from RoutePointData's companion in
                // ArrayListSerializer. That serializer encodes any List element by element and
                // decodes into an ArrayList; an empty list encodes as an empty collection. Ids 11,
                // 14, 16 and 17 follow the same pattern.
                return new kotlinx.serialization.internal.ArrayListSerializer(RoutePointData.Companion.serializer());
            }
            case 24: {
                final ReturnRejectReason[] entries3 = ReturnRejectReason.values();
                return new kotlinx.serialization.internal.EnumSerializer("ru.wb.quatalio.domain.entities.commonModels.ReturnRejectReason", entries3);
            }
            case 23: {
                final RoutePointTypeData[] entries4 = RoutePointTypeData.values();
                return new kotlinx.serialization.internal.EnumSerializer("ru.wb.quatalio.data.store.RoutePointTypeData", entries4);
            }
            case 22: {
                final OfficeTypeData[] entries5 = OfficeTypeData.values();
                return new kotlinx.serialization.internal.EnumSerializer("ru.wb.quatalio.data.store.OfficeTypeData", entries5);
            }
            case 21: {
                final RejectReason[] entries6 = RejectReason.values();
                return new kotlinx.serialization.internal.EnumSerializer("ru.wb.quatalio.domain.entities.commonModels.RejectReason", entries6);
            }
            case 20: {
                final StoreFile[] entries7 = StoreFile.values();
                // Here the serial name is not the enum's class name, so this string, not the
                // StoreFile class name, decides whether stored values still decode.
                return new kotlinx.serialization.internal.EnumSerializer("ru.wb.quatalio.data.store.FileStoreNames", entries7);
            }
            case 19: {
                final DriverStatusData[] entries8 = DriverStatusData.values();
                return new kotlinx.serialization.internal.EnumSerializer("ru.wb.quatalio.data.store.DriverStatusData", entries8);
            }
            case 18: {
                // Ids 18 and 15 wrap a serializer object's INSTANCE directly instead of calling a
                // companion's serializer().
                return new kotlinx.serialization.internal.ArrayListSerializer(PendingCallResultSerializer.INSTANCE);
            }
            case 17: {
                return new kotlinx.serialization.internal.ArrayListSerializer(IssuanceSelectionStore.Companion.serializer());
            }
            case 16: {
                return new kotlinx.serialization.internal.ArrayListSerializer(RejectReturnStore.Companion.serializer());
            }
            case 15: {
                return new kotlinx.serialization.internal.ArrayListSerializer(ScannedBoxStoreSerializer.INSTANCE);
            }
            case 14: {
                return new kotlinx.serialization.internal.ArrayListSerializer(FeatureFlagData.Companion.serializer());
            }
            case 13: {
                final RouteTypeData[] entries9 = RouteTypeData.values();
                return new kotlinx.serialization.internal.EnumSerializer("ru.wb.quatalio.data.store.RouteTypeData", entries9);
            }
            case 12: {
                final ShipmentStatusData[] entries10 = ShipmentStatusData.values();
                return new kotlinx.serialization.internal.EnumSerializer("ru.wb.quatalio.data.store.ShipmentStatusData", entries10);
            }
            case 11: {
                return new kotlinx.serialization.internal.ArrayListSerializer(ClientCommentStore.Companion.serializer());
            }
            case 10: {
                try {
                    // Case 10 depends on the getThreadSession method from case 9. If that method,
                    // its return type or beginTransaction cannot be found, the result is null
                    // rather than an exception.
                    final Method threadSessionMethod = (Method)((Lazy)gb.b_2.c).getValue();
                    // The return type of the method read from the lazy value is the class searched
                    // next; a null method leaves this null and skips the search.
                    Class returnType;
                    if (threadSessionMethod != null) {
                        returnType = threadSessionMethod.getReturnType();
                    }
                    else {
                        returnType = null;
                    }
                    Method declaredMethod;
                    if (returnType != null) {
                        // The signature looked up is beginTransaction(int,
                        // SQLiteTransactionListener, int, CancellationSignal). Any other parameter
                        // list is not matched.
                        declaredMethod = returnType.getDeclaredMethod("beginTransaction", new Class[] { Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class });
                    }
                    else {
                        declaredMethod = null;
                    }
                    // Unlike id 9, this method is returned without a setAccessible call.
                    return declaredMethod;
                }
                catch (final Throwable t) {
                    // Every failure, including reflection access errors, is turned into a null
                    // result.
                    return null;
                }
            }
            case 9: {
                Method accessible = null;
                try {
                    // setAccessible is needed because the method is not public. Any failure here
                    // leaves the result null.
                    final Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    accessible = declaredMethod;
                }
                catch (final Throwable t) {
                    // hidden API not reachable; the method stays null
                }
                // accessible is assigned only after both the lookup and setAccessible succeed, so
                // a failure in either step returns null, never a half-prepared method.
                return accessible;
            }
            case 2: {
                final WBIcons[] entries11 = WBIcons.values();
                // Id 2 is the only enum serializer below id 9; ids 0 and 1 give list serializers.
                return new kotlinx.serialization.internal.EnumSerializer("ru.wb.designSystem.icons.WBIcons", entries11);
            }
            case 1: {
                // Ids 0 and 1 produce the same wrapper around the GeometryOffice serializer.
                return new kotlinx.serialization.internal.ArrayListSerializer(GeometryOfficeSerializer.INSTANCE);
            }
            case 0: {
                // Id 0 repeats id 1's branch, so both ids give equal but separate serializer
                // objects.
                return new kotlinx.serialization.internal.ArrayListSerializer(GeometryOfficeSerializer.INSTANCE);
            }
        }
        // Reached for any id without a case: 3 to 8, negative ids and anything above 28. For
        // example, an instance built with 5 throws "Unknown classId 5" from invoke rather than at
        // construction, since the constructor does not check the id.
        throw new IllegalStateException("Unknown classId " + this.$classId);
    }
}
