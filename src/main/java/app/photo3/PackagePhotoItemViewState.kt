/*
 * Display state for one photo attached to a package, with preview and full-size addresses, an
 * optional file name, a deletable flag and a result state.
 */
package app.photo3

import app.scan3.ResultState
import ui.state2.IssuanceItemState

data class PackagePhotoItemViewState(
    val photoUrl: String?,
    val bigPhotoURL: String?,
    val fileName: String?,
    val isDeletable: Boolean,
    override val id: String,
    val state: ResultState,
) : IssuanceItemState {
    /**
     * Sample photo that is deletable and successful, with no file name.
     */
    companion object {
        /**
         * Default package photo state
         */
        val DEFAULT = PackagePhotoItemViewState(
            photoUrl = "https://cpmr-islands.org/wp-content/uploads/sites/4/2019/07/Test-Logo-Small-Black-transparent-1.png",
            bigPhotoURL = "https://cpmr-islands.org/wp-content/uploads/sites/4/2019/07/Test-Logo-Small-Black-transparent-1.png",
            fileName = null,
            isDeletable = true,
            id = "1",
            state = ResultState.SUCCESS,
        )
    }
}
