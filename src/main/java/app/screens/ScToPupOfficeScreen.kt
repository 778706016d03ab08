package app.screens

import app.navigation3.StRoute
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The details of one office chosen on the SC-to-PUP departure map: its id and name (its address),
 * as app/coroutine3 DepartureViewModel opens it when the card asks for the office's details. The
 * serial name follows the other STNavRoutes routes (guess). No screen body for it stands in the tree.
 */
@Serializable
@SerialName("ru.wb.quatalio.domain.navigation.STNavRoutes.ScToPupOfficeScreen")
data class ScToPupOfficeScreen(
    val officeId: Long,
    val officeName: String,
) : StRoute
