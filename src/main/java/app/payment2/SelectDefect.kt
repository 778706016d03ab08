package app.payment2

import app.core.coroutines.UiAction
import app.driver.model.TareDefect

internal data class SelectDefect(
    val selected: List<TareDefect>,
) : UiAction
