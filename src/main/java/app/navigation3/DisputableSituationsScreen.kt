package app.navigation3

import kotlinx.serialization.Serializable

/** The list of disputable situations (DisputableSituationsViewModel); its entries open DisputableSituationDetailScreen. */
@Serializable
data object DisputableSituationsScreen : NavRoute
