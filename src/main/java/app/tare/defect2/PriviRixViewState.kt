/*
 * Holds everything the tare-defect screen draws: its mode, title texts, button flags, the tare id,
 * the tare's defects with their count, its photos, and an optional defect list for a bottom sheet.
 * It is a plain class whose equals, hashCode and toString are written out over all twelve fields,
 * so two states with the same values compare equal.
 */
package app.tare.defect2

import app.core.coroutines.ViewState
import app.error2.Author
import app.locale2.TextTranslations
import app.driver.model.DefectType
import app.driver.model.TareBrireNia
import app.payment2.FullTareDefect

/**
 * PriviRixViewModel builds this by position, and several neighbouring parameters are Booleans, so
 * reordering them would swap values without a compile error.
 */
class PriviRixViewState(
    val screenState: Author,
    val isPhotoMode: Boolean,
    val modeTitle: TextTranslations,
    val modeSubtitle: TextTranslations?,
    val cameraButtonEnabled: Boolean,
    val showActionButton: Boolean,
    val actionsEnable: Boolean,
    val tareId: Long,
    val tareDefects: List<DefectType>,
    val tareDefectItemCount: Int,
    val photos: List<TareBrireNia>,
    val showSelectDefectsBS: List<FullTareDefect>?
) : ViewState {
    /**
     * Lists are compared by content, so two states with equal defect and photo lists are equal
     * even when the list objects differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriviRixViewState) return false

        if (screenState != other.screenState) return false
        if (isPhotoMode != other.isPhotoMode) return false
        if (modeTitle != other.modeTitle) return false
        if (modeSubtitle != other.modeSubtitle) return false
        if (cameraButtonEnabled != other.cameraButtonEnabled) return false
        if (showActionButton != other.showActionButton) return false
        if (actionsEnable != other.actionsEnable) return false
        if (tareId != other.tareId) return false
        if (tareDefects != other.tareDefects) return false
        if (tareDefectItemCount != other.tareDefectItemCount) return false
        if (photos != other.photos) return false
        if (showSelectDefectsBS != other.showSelectDefectsBS) return false

        return true
    }

    /**
     * Uses the same fields as equals, so equal states always hash alike; each nullable field
     * contributes 0 when it is null.
     */
    override fun hashCode(): Int {
        var result = screenState.hashCode()
        result = 31 * result + isPhotoMode.hashCode()
        result = 31 * result + modeTitle.hashCode()
        result = 31 * result + (modeSubtitle?.hashCode() ?: 0)
        result = 31 * result + cameraButtonEnabled.hashCode()
        result = 31 * result + showActionButton.hashCode()
        result = 31 * result + actionsEnable.hashCode()
        result = 31 * result + tareId.hashCode()
        result = 31 * result + tareDefects.hashCode()
        // An Int is its own hash, so the count is added directly.
        result = 31 * result + tareDefectItemCount
        result = 31 * result + photos.hashCode()
        result = 31 * result + (showSelectDefectsBS?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PriviRixViewState(screenState=$screenState, isPhotoMode=$isPhotoMode, " +
            "modeTitle=$modeTitle, modeSubtitle=$modeSubtitle, cameraButtonEnabled=${cameraButtonEnabled}, " +
            "showActionButton=${showActionButton}, actionsEnable=${actionsEnable}, " +
            "tareId=$tareId, tareDefects=$tareDefects, tareDefectItemCount=$tareDefectItemCount, " +
            "photos=$photos, showSelectDefectsBS=$showSelectDefectsBS)"
    }

}
