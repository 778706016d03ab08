package accessory.action

import app.core.coroutines.UiAction

/**
 * An action of the accessory (equipment) screens.
 */
abstract class AccessoryAction : UiAction
