/*
 * Flow action that carries only the file name of one photo.
 */
package app.photos

import app.flow2.FlowAction

data class DeletePhoto(
    val fileName: String,
) : FlowAction()
