/*
 * Builds a value chosen by a fixed integer kind, mostly kotlinx.serialization serializers. These
 * are list serializers over strings or other element serializers, and enum serializers that pair
 * an enum's constants with a serial name string. Each instance is a Function0 with one kind fixed
 * at construction, and invoke() produces the value for that kind. Kinds 27 and 28 only throw, and
 * any kind outside 0 to 28 returns DefaultLocals.VALUE.
 */
package app.courier.data;

import app.actions.LoadingStatus;
import app.cart.model.ScanBoxStates;
import app.locale2.Language;
import app.services.SerializerLookup;
import app.theme.CompositionLocals;
import app.theme.DefaultLocals;
import bank.details.TypeInputData;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class SerializerFactory implements Function0 {
    // Selects which value invoke() produces.
    public final int kind;

    public SerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here: repeated invoke() calls create new serializer objects. The
        // exceptions are kind 23, which returns whatever SerializerLookup gives, and the default
        // branch.
        switch (this.kind) {
            case 0:
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // Kind 0 serializes a list of strings and decodes it to an ArrayList; kinds 3 and
                // 25 build the same kind of serializer.
                return new kotlinx.serialization.internal.ArrayListSerializer(stringSerializer);
            case 1:
                // values() returns a new array of the constants in declaration order, and
                // EnumSerializer identifies each constant by its index in that array, so
                // reordering the enum changes the indices a format sees.
                RejectReasonData[] rejectReasonDataArrValues = RejectReasonData.values();
                rejectReasonDataArrValues.getClass();
                // The string becomes the serial name of the enum descriptor, independent of the
                // Java class name.
                return new EnumSerializer("ru.wb.quatalio.data.store.RejectReasonData", rejectReasonDataArrValues);
            case 2:
                ReturnRejectReasonData[] returnRejectReasonDataArrValues = ReturnRejectReasonData.values();
                returnRejectReasonDataArrValues.getClass();
                return new EnumSerializer("ru.wb.quatalio.data.store.ReturnRejectReasonData", returnRejectReasonDataArrValues);
            case 3:
                StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
                return new kotlinx.serialization.internal.ArrayListSerializer(stringSerializer2);
            case 4:
                app.cart.model.DeliveryKind[] deliveryKindArrValues = app.cart.model.DeliveryKind.values();
                deliveryKindArrValues.getClass();
                // Kinds 4 and 21 both build enum serializers, but over different types:
                // app.cart.model.DeliveryKind here and app.driver.model.DeliveryKind in kind 21.
                return new EnumSerializer("ru.wb.quatalio.domain.entities.commonModels.CourierPackageWayType", deliveryKindArrValues);
            case 5:
                CarrierType[] carrierTypeArrValues = CarrierType.values();
                carrierTypeArrValues.getClass();
                return new EnumSerializer("ru.wb.quatalio.data.store.DeliveryTypeData", carrierTypeArrValues);
            case 6:
                VehicleArrivalStatus[] vehicleArrivalStatusArrValues = VehicleArrivalStatus.values();
                vehicleArrivalStatusArrValues.getClass();
                return new EnumSerializer("ru.wb.quatalio.data.store.RoutePointStatusData", vehicleArrivalStatusArrValues);
            case 7:
                ConfirmationCode[] confirmationCodeArrValues = ConfirmationCode.values();
                confirmationCodeArrValues.getClass();
                // Kinds 7 and 8 produce equal enum serializers over ConfirmationCode under the
                // same serial name.
                return new EnumSerializer("ru.wb.quatalio.data.store.CallResultData", confirmationCodeArrValues);
            case 8:
                ConfirmationCode[] confirmationCodeArrValues2 = ConfirmationCode.values();
                confirmationCodeArrValues2.getClass();
                return new EnumSerializer("ru.wb.quatalio.data.store.CallResultData", confirmationCodeArrValues2);
            case 9:
                // Kind 9 wraps the serializer supplied by RoutePackageData's companion in a list
                // serializer.
                KSerializer routePackageDataSerializer = RoutePackageData.Companion.serializer();
                return new kotlinx.serialization.internal.ArrayListSerializer(routePackageDataSerializer);
            case 10:
                ScanBoxStates[] scanBoxStatesArrValues = ScanBoxStates.values();
                scanBoxStatesArrValues.getClass();
                return new EnumSerializer("ru.wb.quatalio.domain.entities.commonModels.ScanBoxStates", scanBoxStatesArrValues);
            case 11:
                ScheduleV2DayDataSerializer scheduleV2DayDataSerializer = ScheduleV2DayDataSerializer.INSTANCE;
                // Kinds 11 and 12 wrap the singleton day and work-hours serializers in list
                // serializers.
                return new kotlinx.serialization.internal.ArrayListSerializer(scheduleV2DayDataSerializer);
            case 12:
                WorkHoursDataSerializer workHoursDataSerializer = WorkHoursDataSerializer.INSTANCE;
                return new kotlinx.serialization.internal.ArrayListSerializer(workHoursDataSerializer);
            case 13:
                AssignmentState[] vehicleStatusArrValues = AssignmentState.values();
                vehicleStatusArrValues.getClass();
                return new EnumSerializer("ru.wb.quatalio.data.store.VehicleStatusData", vehicleStatusArrValues);
            case 14:
                VehicleType[] vehicleTypeArrValues = VehicleType.values();
                vehicleTypeArrValues.getClass();
                return new EnumSerializer("ru.wb.quatalio.data.store.VehicleTypeData", vehicleTypeArrValues);
            case 15:
                app.driver.model.TaskStatus[] taskStatusArrValues = app.driver.model.TaskStatus.values();
                taskStatusArrValues.getClass();
                // Kinds 15, 16, 19 and 20 are plain enum serializers over app.driver.model enums.
                return new EnumSerializer("ru.wb.quatalio.domain.entities.model.clientGateway.ActiveTaskStatus", taskStatusArrValues);
            case 16:
                app.driver.model.DayStatus[] dayStatusArrValues = app.driver.model.DayStatus.values();
                dayStatusArrValues.getClass();
                return new EnumSerializer("ru.wb.quatalio.domain.entities.model.clientGateway.ShiftTaskStatuses", dayStatusArrValues);
            case 17:
                app.driver.model.DefectType[] clientGatewayTareDefectTypeArrValues = app.driver.model.DefectType.values();
                clientGatewayTareDefectTypeArrValues.getClass();
                // Kind 17 nests an enum serializer inside a list serializer, so it handles lists
                // of DefectType constants.
                return new kotlinx.serialization.internal.ArrayListSerializer(new EnumSerializer("ru.wb.quatalio.domain.entities.model.clientGateway.TareDefectType", clientGatewayTareDefectTypeArrValues));
            case 18:
                app.driver.model.TareBrireNiaSerializer tareBrireNiaSerializer = app.driver.model.TareBrireNiaSerializer.instance;
                // Kind 18 reuses the shared TareBrireNiaSerializer instance as the element
                // serializer.
                return new kotlinx.serialization.internal.ArrayListSerializer(tareBrireNiaSerializer);
            case 19:
                app.driver.model.SyncState[] clientGatewayTareDefectStateArrValues = app.driver.model.SyncState.values();
                clientGatewayTareDefectStateArrValues.getClass();
                return new EnumSerializer("ru.wb.quatalio.domain.entities.model.clientGateway.TareDefectState", clientGatewayTareDefectStateArrValues);
            case 20:
                app.driver.model.LoadState[] clientGatewayTareBrireNiaStateArrValues = app.driver.model.LoadState.values();
                clientGatewayTareBrireNiaStateArrValues.getClass();
                return new EnumSerializer("ru.wb.quatalio.domain.entities.model.clientGateway.TareBrireNiaState", clientGatewayTareBrireNiaStateArrValues);
            case 21:
                app.driver.model.DeliveryKind[] clientGatewayTransportationTypeArrValues = app.driver.model.DeliveryKind.values();
                clientGatewayTransportationTypeArrValues.getClass();
                return new EnumSerializer("ru.wb.quatalio.domain.entities.model.clientGateway.TransportationType", clientGatewayTransportationTypeArrValues);
            case 22:
                TypeInputData[] bankDetailsViewModelTypeInputDataArrValues = TypeInputData.values();
                bankDetailsViewModelTypeInputDataArrValues.getClass();
                return new EnumSerializer("ru.wb.quatalio.domain.screens.bankDetails.BankDetailsViewModel.TypeInputData", bankDetailsViewModelTypeInputDataArrValues);
            case 23:
                // Kind 23 looks up a serializer by class name through SerializerLookup instead of
                // building one.
                return SerializerLookup.serializerFor("io.ktor.client.plugins.SaveBody");
            case 24:
                LoadingStatus[] photoSliderItemLoadingStatusArrValues = LoadingStatus.values();
                photoSliderItemLoadingStatusArrValues.getClass();
                return new EnumSerializer("ru.wb.quatalio.ui.items.PhotoSliderItemLoadingStatus", photoSliderItemLoadingStatusArrValues);
            case 25:
                StringSerializer stringSerializer3 = StringSerializer.INSTANCE;
                return new kotlinx.serialization.internal.ArrayListSerializer(stringSerializer3);
            case 26:
                Language[] languagesArrValues = Language.values();
                languagesArrValues.getClass();
                return new EnumSerializer("ru.wb.resources.Languages", languagesArrValues);
            case 27:
                // Kinds 27 and 28 never return: invoke() throws IllegalStateException with the
                // message shown.
                throw new IllegalStateException("You have to provide light/dark navigation colors with your theme");
            case 28:
                throw new IllegalStateException("You have to provide light/dark navigation icons with your theme");
            // Any other kind, including negative values, returns DefaultLocals.VALUE.
            default:
                e3.r2_2 compositionLocal = CompositionLocals.LOCAL;
                return DefaultLocals.VALUE;
        }
    }
}
