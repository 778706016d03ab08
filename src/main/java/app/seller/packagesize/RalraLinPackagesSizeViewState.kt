/*
 * Holds the screen's state as one data class in which every field is a Compose MutableState. The
 * view model replaces the whole object through copy, with a fresh mutableStateOf for each changed
 * field. The defaults describe an empty list in display mode, with same sizes off and no problem
 * sheet state.
 */
package app.seller.packagesize

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.items.DisplayMode
import app.core.coroutines.ViewState
import app.packagesize.PackageSizeItemViewState
import app.issuetype.ProblemBSViewState
import sizetitle.SizeTitle
import app.ui.status.StatusLevel

/**
 * The three common size fields start as null and become the empty string once the view model
 * collects commonLengthFlow, commonWeightFlow and commonHeightFlow. commonWeight holds the entered
 * height and commonHeight holds the entered width.
 */
internal data class RalraLinPackagesSizeViewState(
    val title: MutableState<SizeTitle> = mutableStateOf(SizeTitle.DeclaredBySeller),
    val packages: MutableState<List<PackageSizeItemViewState>> = mutableStateOf(emptyList()),
    val listState: MutableState<DisplayMode> = mutableStateOf(DisplayMode.DISPLAY),
    val commonLength: MutableState<String?> = mutableStateOf(null),
    val commonWeight: MutableState<String?> = mutableStateOf(null),
    val commonHeight: MutableState<String?> = mutableStateOf(null),
    val timer: MutableState<String> = mutableStateOf(""),
    val address: MutableState<String> = mutableStateOf(""),
    val isSameSizes: MutableState<Boolean> = mutableStateOf(false),
    val timerProgress: MutableState<Boolean> = mutableStateOf(false),
    val timerState: MutableState<StatusLevel> = mutableStateOf(StatusLevel.SUFFICIENT),
    val isLoadingScreen: MutableState<Boolean> = mutableStateOf(false),
    val isSubmitProgress: MutableState<Boolean> = mutableStateOf(false),
    val isSubmitEnable: MutableState<Boolean> = mutableStateOf(false),
    val issueBSViewState: MutableState<ProblemBSViewState?> = mutableStateOf(null),
    val confirmBSViewState: MutableState<Any?> = mutableStateOf(null),
) : ViewState
