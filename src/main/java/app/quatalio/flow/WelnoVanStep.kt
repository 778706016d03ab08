package app.quatalio.flow

import app.cart.model.TaskType

/**
 * The support ticket step of a screen that waits for the ticket's result under [screenKey]: the
 * notification centre's GardaRen step. Guess: no file gives a subject for a task of [taskType], so
 * the form starts without one (FilterStateInitial).
 */
@Suppress("UNUSED_PARAMETER")
fun WelnoVanStep(screenKey: String, taskType: TaskType): NotificationCenterSteps =
    NotificationCenterSteps.GardaRen(screenKey, FilterStateInitial)
