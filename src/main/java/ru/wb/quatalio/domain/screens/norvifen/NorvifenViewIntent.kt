/*
 * Events the Norvifen screen sends: a request to load data, or new text for the start or end date.
 */
package ru.wb.quatalio.domain.screens.norvifen

import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class NorvifenViewIntent : ViewIntent() {

    data object OnGetData : NorvifenViewIntent()
    data class OnChangeDateFrom(val newDate: String) : NorvifenViewIntent()
    data class OnChangeDateTo(val newDate: String) : NorvifenViewIntent()
}
