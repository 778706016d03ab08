/*
 * Each entry of state.drivers becomes one lazy row, so only the rows on screen are composed. A tap
 * moves control out in a fixed order: first it drops the focus through the given focusManager,
 * then it sends the chosen driver to the view model.
 */
package app.ui.waybill

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import app.platform.Dimens
import app.seconddriver.AddSecondDriverViewModel
import app.seconddriver.AddSecondDriverViewState
import app.seconddriver.OnChooseSecondDriver
import style.LocalAppColors
import style.LocalAppTypography

/**
 * The drivers found by the second driver's search (app/dispatch8 WaybillScreens.DriverSearchBar):
 * a row a driver, the name above the phone. A tap hides the keyboard and picks the driver
 * (OnChooseSecondDriver, which the view model saves).
 */
@Composable
internal fun DriverSearchResults(
    state: AddSecondDriverViewState,
    focusManager: FocusManager,
    viewModel: AddSecondDriverViewModel?,
) {
    // Read once here; every row's lambda reuses these values.
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        items(state.drivers) { driver ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // This runs even when viewModel is null, so the tap still dismisses the
                        // keyboard when no event can be sent.
                        focusManager.clearFocus()
                        // The safe call makes the tap send nothing when no view model is passed.
                        viewModel?.sendEvent(OnChooseSecondDriver(driver))
                    }
                    .padding(horizontal = Dimens.horizontalPadding.dp, vertical = Dimens.smallPadding.dp),
            ) {
                // A null name or phone shows as empty text rather than dropping the Text, so every
                // row keeps both lines.
                Text(text = driver.name.orEmpty(), style = typography.body, color = colors.textPrimary)
                Text(text = driver.phoneNumber.orEmpty(), style = typography.description, color = colors.textSecondary)
            }
        }
    }
}
