package app.flow2

import app.core.coroutines.UiAction

/**
 * An action of the waybill and vehicle check flows (photos, chips, second driver).
 */
abstract class FlowAction : UiAction
