package app.evretro

import app.flow2.FlowAction

/*
 * The trip act screen's actions that CreateEvreTroViewModel handles and no file held (the chips,
 * the driver's photo deletion and the fuel field stand beside this file). Written from the view
 * model's handling of them.
 */

/** Take a photo: a defect photo when [isDefect], else the vehicle photos its type asks for. */
internal data class AddPhotoClicked(val isDefect: Boolean) : FlowAction()

/** Open the driver's vehicle photos at [index]. */
internal data class VehicleImageClicked(val index: Int) : FlowAction()

/** Open the driver's defect photos. */
internal object DamageImageClicked : FlowAction()

/** Open the defect photos already on the act at [defectId], the photo's place in the list. */
internal data class ImagePressedByDriver(val defectId: Int) : FlowAction()

internal object OpenEquipment : FlowAction()

/** Finish this vehicle's act: the next vehicle, or send the acts after the last one. */
internal object SubmitReportType : FlowAction()

/** Drop the act being filled in. */
internal object DiscardAct : FlowAction()

/** Close the sheet that asks about closing the act. */
internal object CloseClicked : FlowAction()

/** Close the unclosed waybill sheet. */
internal object CloseAllClicked : FlowAction()
