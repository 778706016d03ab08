/*
 * Holds one immutable snapshot of screen state as a ViewState data class, with lists, flags,
 * optional details and rating-ticket fields.
 */
package app.delivery7

import app.core.coroutines.ViewState
import app.details.TaskTypeDetails
import app.model3.TaskAction

/**
 * Every property has a default, so the no-argument form gives empty collections, false flags, a
 * zero rating, an empty message and nulls. Changes go through the generated copy, and isDarkTheme
 * stays null, not false, until set.
 */
data class SelectionTaskTypeViewState(
    val days: List<Any> = emptyList(),
    val types: List<Any> = emptyList(),
    val isAccessTemporarilySuspended: Boolean = false,
    val isShiftAvailable: Boolean = false,
    val isFirstTask: Boolean = false,
    val isBanner: Boolean = false,
    val isLoading: Boolean = false,
    val taskTypeDetailsBS: TaskTypeDetails? = null,
    val isLockedByCourier: Boolean = false,
    val courierTasks: List<Any> = emptyList(),
    val isDarkTheme: Boolean? = null,
    val requiredDocuments: Map<String, Any> = emptyMap(),
    val ratingRequesterType: TaskAction? = null,
    val ticketForReviewRating: Int = 0,
    val ticketForReviewMessage: String = "",
    val ticketForReviewProgress: Boolean = false,
    val notifications: List<Any> = emptyList(),
    val hasLostTares: Boolean = false,
    val pelveLorLostTares: Boolean = false,
    val pelveLorSupportRating: Boolean = false,
    val readyStayOnlineBS: Boolean = false
) :
    ViewState
