/*
 * Returns one of several serializers, objects, strings or side-effect results, chosen by the index
 * the instance was built with. Because it implements () -> Any, an instance can be handed over
 * wherever a no-argument provider is expected, and the caller must cast the result to the type its
 * index yields. The branch runs again on every invoke, so results are not stored here and side
 * effects repeat.
 */
package evretro

import app.shape.BaseLayer
import app.coordinates.MachineCoordinatesRequest
import app.core.api.AdapterFactories
import app.claims.ClaimsCategory
import app.core6.CachedVectorC
import app.couriertask.entities.ComponentOptionsConfigSerializer
import app.couriertask.entities.EmptyRequest
import app.delivery.domain.VehicleType
import app.domain.VehiclePassDomainSerializer
import app.fuel.FuelPriceStoreModel
import app.items.ItemSerializer
import app.logistics.entities.DriverRouteDetailsSerializer
import app.map4.CameraPosition2
import app.map4.CameraPositionHolder
import app.messages.DeliveryStatus
import app.network.request.LogLevel
import app.odometer.navigation.OdometerPhotoScreen
import app.partnership.UserPartnershipStatusSerializer
import app.scanner.strings.StringScanner
import app.scan4.ShipmentScanResponseSerializer
import app.ui.common2.UiHelper
import app.ui3.ComposerHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.PolymorphicSerializer
import app.core.DrawableResource

class SerializerFactory(private val index: Int) : () -> Any {
    override fun invoke(): Any {
        // An index below 0 or above 28 falls through to the else branch, which gives the same call
        // as indices 20, 22, 23 and 26 to 28.
        return when (index) {
            // VehicleType.values() passes every enum constant in declaration order, together with
            // a fixed serial name.
            0 -> lt.z_2(
                "ru.wb.api.pelraRel.domain.entities.evreTro.models.VehicleTypesDomain",
                VehicleType.values(),
            )

            1 -> lt.d_2(VehiclePassDomainSerializer, 0)

            2 -> lt.d_2(DriverRouteDetailsSerializer, 0)

            3 -> lt.d_2(lt.r0_2.a, 0)

            4 -> lt.d_2(lt.r0_2.a, 0)

            5 -> lt.z_2(
                "ru.wb.components.scanner.domain.strings.WBStringScanner",
                StringScanner.values(),
            )

            6 -> {
                // SupervisorJob keeps one failing child coroutine from cancelling the scope or its
                // siblings, and the work runs on the IO dispatcher. Each invoke with index 6
                // creates a new, separate scope.
                CoroutineScope(SupervisorJob() + Dispatchers.IO)
            }

            7 -> {
                // Every invoke with index 7 posts a success toast again.
                UiHelper.postToastMessage(
                    message = DeliveryStatus.ADDRESS_SUCCESSFULLY_COPIED,
                    toastStyle = ClaimsCategory.SUCCESS,
                )
                // Unit is returned so that this branch still yields a value of type Any.
                Unit
            }

            8 -> ComposerHelper.ofValue(false)

            9 -> lt.z_2(
                "ru.wb.quatalio.appFlows.odometer.domain.navigation.OdometerNavRoutes.OdometerPhotoScreen",
                OdometerPhotoScreen,
                arrayOf<Annotation>(),
            )

            10 -> lt.z_2(
                "ru.wb.quatalio.data.network.apis.base.WBLogLevel",
                LogLevel.values(),
            )

            11 -> lt.d_2(
                PolymorphicSerializer(
                    MachineCoordinatesRequest::class,
                    arrayOf<Annotation>(BaseLayer(21)),
                ),
                0,
            )

            12 -> lt.d_2(UserPartnershipStatusSerializer(1), 0)

            13 -> lt.d_2(ItemSerializer, 0)

            14 -> lt.d_2(FuelPriceStoreModel, 0)

            15 -> lt.f0_2(lt.r1_2.a, mt.p_2.a, 1)

            16 -> ht.a_2.e(CachedVectorC(14))

            17 -> CameraPositionHolder(CameraPosition2())

            // The message text is returned unchanged.
            18 -> "Failed to parse attribution data"

            19 -> {
                // The key names the drawable, and the path locates its PNG among the generated
                // compose resources.
                DrawableResource(
                    "drawable:ic_new_offer",
                    AdapterFactories.resourceItemsOf(
                        "composeResources/milero.appflows.signdocuments.generated.resources/drawable/ic_new_offer.png",
                    ),
                )
            }

            20 -> lt.d_2(lt.r1_2.a, 0)
            21 -> lt.d_2(ShipmentScanResponseSerializer, 0)
            22 -> lt.d_2(lt.r1_2.a, 0)
            23 -> lt.d_2(lt.r1_2.a, 0)
            24 -> lt.z_2(
                "ru.wb.api.courierTask.data.network.entities.EmptyRequest",
                EmptyRequest,
                arrayOf<Annotation>(),
            )

            25 -> lt.d_2(ComponentOptionsConfigSerializer, 0)
            26 -> lt.d_2(lt.r1_2.a, 0)
            27 -> lt.d_2(lt.r1_2.a, 0)
            28 -> lt.d_2(lt.r1_2.a, 0)

            else -> lt.d_2(lt.r1_2.a, 0)
        }
    }
}
