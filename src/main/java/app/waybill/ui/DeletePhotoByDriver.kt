/*
 * A flow action requesting deletion of the driver photo with this file name.
 */
package app.waybill.ui

import app.flow2.FlowAction

data class DeletePhotoByDriver(
    val fileName: String,
) : FlowAction()
