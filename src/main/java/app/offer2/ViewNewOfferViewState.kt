/*
 * An immutable ViewState with a default for every field, so ViewNewOfferViewState() gives the
 * initial state and changes are made with copy.
 */
package app.offer2

import app.core.coroutines.ViewState

data class ViewNewOfferViewState(
    val companyName: String = "",
    val inn: String? = null,
    val phoneNumber: String = "",


    val isLoadingAcceptButton: Boolean = false,
    val isEnableAcceptButton: Boolean = false,


    val isEnableRejectButton: Boolean = false,
    val isLoadingRejectButton: Boolean = false,

    val isActivePartnership: Boolean? = null,
    val isActiveTask: Boolean? = null,

    val isOpenPaymentBS: Boolean = false,
) : ViewState
