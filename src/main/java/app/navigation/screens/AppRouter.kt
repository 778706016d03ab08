package app.navigation.screens

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The waybill creation (CreateWaybillViewModel's route and first parameter; no file held it): the
 * Waybill flow step with CreateAction opens it, and [fromTaskDetail] is the action's
 * isScreenOpenFromTask (the R8 form of the view model reads it as `router.fromTaskDetail`). The
 * serial name follows its sibling routes'.
 */
@Serializable
@SerialName("ru.wb.quatalio.appFlows.waybill.domain.navigation.WaybillNavRoutes.CreateWaybillScreen")
data class AppRouter(val fromTaskDetail: Boolean) : WaybillNavRoute
