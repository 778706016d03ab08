package citizenship

import app.core.coroutines.UiAction
import app.model.Country

/** The citizenship picker's choice. */
data class CitizenshipSelected(val country: Country) : UiAction

/** The citizenship picker was closed without a choice. */
object CitizenshipPickerDismissed : UiAction

/** The citizenship picker sheet of the document photo step: the citizenship shown as chosen. */
data class ChooseCitizenshipState(val citizenship: Country? = null)
