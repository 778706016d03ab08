/*
 * Function object whose invoke returns one value chosen by the id fixed at construction. Ids 0 to
 * 5 and 16 to 28 give serializers for flow steps, states, enums, singletons and lists. Ids 6 to 13
 * give drawable resource entries, and ids 14 and 15 give style values. The result is typed Any, so
 * callers must cast it to what they expect. Any id outside 0 to 28, negatives included, falls to
 * RegistrationStep.serializer().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.quatalio.flow

import app.welnovan.Auth
import app.welnovan.InviteFriendStaff
import app.welnovan.PupToScLoading
import app.welnovan.PupToScUnloading
import app.welnovan.PupToScUnloadingBrivoDex
import appcolors.ColorSpec
import appstyle.AppStyleDefaults
import appstyle.StyleProvider
import app.core.f_2
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer as z_2
import payload.FlowPayload
import resources.ResourceItemSets

// Creates serializers, drawable resources and style values on demand; [id] selects which one.
class DriveFlowsProvider(val id: Int) : () -> Any {

  override fun invoke(): Any = when (id) {
    // Ids 0 to 2 build the same object serializers as the matching entries in
    // TaskState.serializer().
    0 -> TaskState.ScToPup.Unloading.serializer()
    1 -> TaskState.ScToSc.Loading.serializer()
    2 -> TaskState.ScToSc.Unloading.serializer()
    3 -> RouteGroup.serializer()
    // EnumSerializer writes constant names under the given serial name, so OfferType is encoded as
    // SignOfferSteps and renaming a constant changes the encoded data.
    4 -> EnumSerializer("ru.wb.quatalio.domain.useCases.flow.SignOfferSteps", OfferType.values())
    // SelectionMode is encoded under the serial name WarehouseThemeMode.
    5 -> EnumSerializer("ru.wb.quatalio.domain.useCases.flow.WarehouseThemeMode", SelectionMode.values())
    // Ids 6 to 13 each pair a "drawable:" key with the resource set for one PNG in the couriertask
    // generated resources folder. Ids 10 and 12 point at the _dark files matching ids 9 and 11.
    6 -> f_2("drawable:complete_shipment_dialog",
        ResourceItemSets.fromPath("composeResources/milero.appflows.couriertask.generated.resources/drawable/complete_shipment_dialog.png"))
    7 -> f_2("drawable:extra_phone_code",
        ResourceItemSets.fromPath("composeResources/milero.appflows.couriertask.generated.resources/drawable/extra_phone_code.png"))
    8 -> f_2("drawable:ic_qr_disabled",
        ResourceItemSets.fromPath("composeResources/milero.appflows.couriertask.generated.resources/drawable/ic_qr_disabled.png"))
    9 -> f_2("drawable:info_with_phone",
        ResourceItemSets.fromPath("composeResources/milero.appflows.couriertask.generated.resources/drawable/info_with_phone.png"))
    10 -> f_2("drawable:info_with_phone_dark",
        ResourceItemSets.fromPath("composeResources/milero.appflows.couriertask.generated.resources/drawable/info_with_phone_dark.png"))
    11 -> f_2("drawable:move_to_client_dialog",
        ResourceItemSets.fromPath("composeResources/milero.appflows.couriertask.generated.resources/drawable/move_to_client_dialog.png"))
    12 -> f_2("drawable:move_to_client_dialog_dark",
        ResourceItemSets.fromPath("composeResources/milero.appflows.couriertask.generated.resources/drawable/move_to_client_dialog_dark.png"))
    13 -> f_2("drawable:sale_instructions",
        ResourceItemSets.fromPath("composeResources/milero.appflows.couriertask.generated.resources/drawable/sale_instructions.png"))
    14 -> AppStyleDefaults.style
    // Each call with id 15 constructs a new StyleProvider with a default ColorSpec.
    15 -> StyleProvider(ColorSpec())
    // Here z_2 is the imported alias of ObjectSerializer. Ids 16, 20, 23, 24 and 25 wrap INSTANCE
    // singletons under fixed serial names with no annotations.
    16 -> z_2("ru.wb.quatalio.domain.DriveAppFlows.Auth", Auth.INSTANCE, arrayOf())
    17 -> Destination.serializer()
    18 -> CheckSteps.serializer()
    19 -> CourierTaskSteps.serializer()
    20 -> z_2("ru.wb.quatalio.domain.DriveAppFlows.InviteFriendStaff", InviteFriendStaff.INSTANCE, arrayOf())
    21 -> NotificationCenterSteps.serializer()
    22 -> HelpTopic.Companion.serializer()
    23 -> z_2("ru.wb.quatalio.domain.DriveAppFlows.PupToScLoading", PupToScLoading.INSTANCE, arrayOf())
    24 -> z_2("ru.wb.quatalio.domain.DriveAppFlows.PupToScUnloading", PupToScUnloading.INSTANCE, arrayOf())
    25 -> z_2("ru.wb.quatalio.domain.DriveAppFlows.PupToScUnloadingBrivoDex",
        PupToScUnloadingBrivoDex.INSTANCE, arrayOf())
    // Serializer for a List of String.
    26 -> ListSerializer(String.serializer())
    // Ids 27 and 28 both return a polymorphic serializer for FlowPayload. Concrete subclasses are
    // resolved at runtime from the serializers module in use.
    27 -> PolymorphicSerializer(FlowPayload::class)
    28 -> PolymorphicSerializer(FlowPayload::class)
    else -> RegistrationStep.serializer()
  }
}
