/*
 * Holds the immutable view state of a package details screen: identity, four photo groups, defect
 * details and bottom button state. Every field has a default, so an empty state needs no arguments
 * and later states come from copy. toString is overridden, and the companion keeps a private
 * sample instance.
 */
package app.packagedetails

import app.core.coroutines.ViewState
import app.label.ActionType2
import app.locale2.TextTranslations
import app.photo3.PackagePhotoItemViewState

/**
 * The suppression covers the literal 5 used for the sample photo counts in the companion.
 */
@Suppress("MagicNumber")
data class PackageDetailsState(
    val packageId: String = "",
    val name: String = "",
    val marketplacePhotos: List<PackagePhotoItemViewState> = emptyList(),
    val loadingPhotos: List<PackagePhotoItemViewState> = emptyList(),
    val unloadingPhotos: List<PackagePhotoItemViewState> = emptyList(),
    val customerPhotos: List<PackagePhotoItemViewState> = emptyList(),
    val showDefectType: Boolean = false,
    val isDefectTypeEnabled: Boolean = false,
    val isVisibleBottomButton: Boolean = false,
    val bottomButtonText: TextTranslations = ActionType2.Empty,
    val isBottomButtonLoading: Boolean = false,
    val isScannedPackage: Boolean = false,
    val defectCode: String? = null,
    val defectTitle: String? = null,
    val isAbsent: Boolean = false,
    val isMultiPackage: Boolean = false,
) : ViewState {

    /**
     * Prints every field in declaration order, as the generated data-class toString would, but
     * labels the output PackageDetailsViewState rather than the class name.
     */
    override fun toString(): String {
        return "PackageDetailsViewState(" +
            "packageId=$packageId, " +
            "name=$name, " +
            "marketplacePhotos=$marketplacePhotos, " +
            "loadingPhotos=$loadingPhotos, " +
            "unloadingPhotos=$unloadingPhotos, " +
            "customerPhotos=$customerPhotos, " +
            "showDefectType=$showDefectType, " +
            "isDefectTypeEnabled=$isDefectTypeEnabled, " +
            "isVisibleBottomButton=$isVisibleBottomButton, " +
            "bottomButtonText=$bottomButtonText, " +
            "isBottomButtonLoading=$isBottomButtonLoading, " +
            "isScannedPackage=$isScannedPackage, " +
            "defectCode=$defectCode, " +
            "defectTitle=$defectTitle, " +
            "isAbsent=$isAbsent, " +
            "isMultiPackage=$isMultiPackage)"
    }

    /**
     * The sample fills three groups with five photos each, with ids "0" to "4", by copying the
     * default photo state. Customer photos and all flags keep their defaults.
     */
    companion object {
        // Sample state with placeholder photos
        private val preview = PackageDetailsState(
            packageId = "123456 123123",
            name = "test sticker 111",
            marketplacePhotos = List(5) { PackagePhotoItemViewState.DEFAULT.copy(id = it.toString()) },
            loadingPhotos = List(5) { PackagePhotoItemViewState.DEFAULT.copy(id = it.toString()) },
            unloadingPhotos = List(5) { PackagePhotoItemViewState.DEFAULT.copy(id = it.toString()) },
        )
    }
}
