/*
 * Declares the waybill routes that carry no arguments as serializable singletons, each under a
 * fixed serial name. Decoding a route by that name gives back the one object instance. Any route
 * encoded under an earlier serial name no longer decodes once that name is changed.
 */
package app.navigation.screens

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The waybill routes without arguments that WaybillNavRoutesSerializer lists; the serial names are
// the ones app.launchmode.RouteProvider gives their object serializers.

@Serializable
@SerialName("ru.wb.quatalio.appFlows.waybill.domain.navigation.WaybillNavRoutes.AddSecondaryDriverScreen")
object AddSecondaryDriverScreen : WaybillNavRoute

@Serializable
@SerialName("ru.wb.quatalio.appFlows.waybill.domain.navigation.WaybillNavRoutes.CompleteWaybillScreen")
object CompleteWaybillScreen : WaybillNavRoute

@Serializable
@SerialName("ru.wb.quatalio.appFlows.waybill.domain.navigation.WaybillNavRoutes.ConfirmWaybillScreen")
object ConfirmWaybillScreen : WaybillNavRoute

@Serializable
@SerialName("ru.wb.quatalio.appFlows.waybill.domain.navigation.WaybillNavRoutes.DocumentsScreen")
object DocumentsScreen : WaybillNavRoute

@Serializable
@SerialName("ru.wb.quatalio.appFlows.waybill.domain.navigation.WaybillNavRoutes.EquipmentDAScreen")
object EquipmentDAScreen : WaybillNavRoute

/**
 * An object has no properties, so encoding it writes no fields, and only the serial name tells
 * these routes apart.
 */
@Serializable
@SerialName("ru.wb.quatalio.appFlows.waybill.domain.navigation.WaybillNavRoutes.SignWaybillScreen")
object SignWaybillScreen : WaybillNavRoute
