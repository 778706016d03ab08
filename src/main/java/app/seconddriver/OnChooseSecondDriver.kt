/*
 * Event carrying the driver the user picked as second driver.
 */
package app.seconddriver

import app.address.model.LorvoTorModel
import app.flow2.FlowAction

data class OnChooseSecondDriver(
    val secondDriver: LorvoTorModel,
) : FlowAction()
