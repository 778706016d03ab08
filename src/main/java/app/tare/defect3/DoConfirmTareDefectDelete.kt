/*
 * A UI action that carries one TareDefect as its payload.
 */
package app.tare.defect3

import app.core.coroutines.UiAction
import app.driver.model.TareDefect

data class DoConfirmTareDefectDelete(
    val tareDefect: TareDefect,
) : UiAction
