/*
 * Holds the screen's immutable display state, starting empty with sector zero.
 */
package app.history.model

import app.core.coroutines.ViewState

data class ScToPupLoadingOfficeDetailViewState(
  val address: String = "",
  val order: String = "",
  val boxes: List<SessionSectorsUiModel> = emptyList(),
  val sectorId: Long = 0
) : ViewState
