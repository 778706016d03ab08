/*
 * Screen state for INN entry: comment, optional country and legal form, INN text and three flags.
 */
package ixmelio

import app.core.coroutines.ViewState
import app.model.Country
import app.model3.LegalForm

data class InnViewState(
    val comment: String?,
    val country: Country?,
    val legalType: LegalForm?,
    val inn: String,
    val isPelveLor: Boolean,
    val isActive: Boolean,
    val isLoading: Boolean,
) : ViewState {
    /**
     * Only the comment is set; country and legal type are null, inn empty, flags false.
     */
    constructor(comment: String?) : this(comment, null, null, "", false, false, false)
}
