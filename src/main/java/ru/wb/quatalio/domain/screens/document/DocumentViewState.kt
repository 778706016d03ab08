/*
 * Immutable screen state holding one url, which DocumentViewModel fills in at construction.
 */
package ru.wb.quatalio.domain.screens.document

import ru.wb.quatalio.domain.screens.base.ViewState

data class DocumentViewState(
    val url: String = ""
) : ViewState
