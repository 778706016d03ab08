/*
 * FlowAction whose only payload is the file name of the driver photo to delete.
 */
package app.evretro

import app.flow2.FlowAction

internal data class DeletePhotoByDriver(
    val fileName: String
) : FlowAction()
