/*
 * Shows a registration step where the user takes three photos tied to their passport and then
 * sends them. PassportConfirmScreenState gets the view model for this route, collects its state
 * and places the stateless PassportConfirmScreen inside a WBScreen whose back action goes to the
 * view model. PassportConfirmScreen draws a progress bar, the title and hint texts, a two-column
 * grid with one PassportCard per UserPhotoType entry, and a send button. Every tap is turned into
 * a PassportConfirmViewIntent pushed through the contract. When the state holds a chosen photo
 * type and camera permission is granted, a camera overlay is drawn over the screen, and its
 * capture and close results go back to the view model as intents too.
 */
package ru.wb.quatalio.ui.screens.registration

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign

import com.preat.peekaboo.ui.camera.CameraMode

import ru.wb.quatalio.data.Services
import ru.wb.quatalio.domain.entities.model.UserPhotoType
import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.navigation.ScreenTypes
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.domain.res.WBStringButton
import ru.wb.quatalio.domain.res.WBStringRegistration
import ru.wb.quatalio.domain.screens.base.ViewModelContract
import ru.wb.quatalio.domain.screens.registration.passportConfirm.PassportConfirmViewIntent
import ru.wb.quatalio.domain.screens.registration.passportConfirm.PassportConfirmViewModel
import ru.wb.quatalio.domain.screens.registration.passportConfirm.PassportConfirmViewState
import ru.wb.quatalio.domain.stores.ViewModelStore
import ru.wb.quatalio.ui.components.WBImageCompose
import ru.wb.quatalio.ui.components.WBLinearProgressIndicator
import ru.wb.quatalio.ui.components.WBScreen
import ru.wb.quatalio.ui.components.buttons.WBButton
import ru.wb.quatalio.ui.components.buttons.WBButtonHeight
import ru.wb.quatalio.ui.components.camera.WBCameraPhotoComponent
import ru.wb.quatalio.ui.components.text.WBText
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import ru.wb.quatalio.ui.utils.stringCompose
import ru.wb.quatalio.utils.clickable
import ru.wb.quatalio.utils.toImageBitmap

@Composable
fun PassportConfirmScreenState(
    modifier: Modifier = Modifier,
    screenType: ScreenTypes,
    route: NavRouts.PassportConfirmScreen,
) {
    // The view model is looked up in ViewModelStore by the route's stateKey, with a lambda that
    // builds a PassportConfirmViewModel from Services. The result is cast, so the entry stored
    // under that key must be of this type.
    val viewModel = ViewModelStore.get(route.stateKey) { PassportConfirmViewModel(Services) } as PassportConfirmViewModel
    // collectAsState recomposes the screen below whenever the view model emits a new
    // PassportConfirmViewState.
    val viewState by viewModel.viewState.collectAsState()

    WBScreen(
        stringCompose(WBStringRegistration.PersonalData()),
        onTopBarBack = { viewModel.back() }
    ) {
        // The view model is passed as the contract, so the inner screen only reads the state
        // snapshot and pushes intents back.
        PassportConfirmScreen(
            modifier = modifier,
            state = viewState,
            contract = viewModel
        )
    }
}

@Composable
private fun PassportConfirmScreen(
    modifier: Modifier = Modifier,
    state: PassportConfirmViewState,
    contract: ViewModelContract<PassportConfirmViewState>? = null,
) {
    // The progress value is a constant and does not change with the number of photos taken. The
    // bar is drawn outside the Column below.
    WBLinearProgressIndicator(
        Modifier.fillMaxWidth().height(WBDimensions.offset4), 0.8f
    )

    // SpaceBetween keeps the texts and grid at the top and pushes the send button to the bottom
    // edge.
    Column(
        modifier = modifier.fillMaxSize().padding(WBDimensions.offset16),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            WBText(
                text = stringCompose(WBStringRegistration.PassportConfirmTitle()),
                modifier = Modifier.padding(bottom = WBDimensions.offset12),
                color = LocalWBColors.current.text.primary,
                typography = LocalWBTypography.current.elephant
            )
            WBText(
                text = stringCompose(WBStringRegistration.PassportConfirmSubtitle()),
                modifier = Modifier.padding(bottom = WBDimensions.middleOffset),
                color = LocalWBColors.current.text.primary,
                typography = LocalWBTypography.current.horse
            )
            WBText(
                text = stringCompose(WBStringRegistration.PassportConfirmHint()),
                modifier = Modifier.padding(bottom = WBDimensions.middleOffset),
                color = LocalWBColors.current.text.secondary,
                typography = LocalWBTypography.current.horse
            )
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                verticalArrangement = Arrangement.spacedBy(WBDimensions.offset16),
                horizontalArrangement = Arrangement.spacedBy(WBDimensions.offset16)
            ) {
                // The item count is the number of enum entries, and each index picks the entry at
                // that position. The cards therefore follow the declaration order, two per row.
                items(UserPhotoType.entries.size) {
                    PassportCard(
                        userPhotoType = UserPhotoType.entries[it],
                        state = state,
                        contract = contract
                    )
                }
            }
        }

        // The button is enabled only when the images map holds exactly three entries. Because
        // images is keyed by UserPhotoType, that means one photo for each of the three types. For
        // example, with only the face and main page taken, the size is 2 and the button stays
        // disabled.
        WBButton(
            onClick = { contract?.pushIntent(PassportConfirmViewIntent.OnClickSend) },
            modifier = Modifier.fillMaxWidth(),
            text = stringCompose(WBStringButton.Send()),
            height = WBButtonHeight.LARGE,
            enabled = state.images.size == 3
        )
    }

    // The camera is drawn only when a photo type is selected and permission is true. A selected
    // type without permission draws nothing here. The camera is declared after the Column, so it
    // is drawn over it.
    state.photoType?.let { photoType ->
        if (state.cameraPermission) {
            // The face shot uses the front camera and both passport pages use the back camera. The
            // when has no else branch, so any new UserPhotoType entry must add a branch here.
            val cameraMode = when (photoType) {
                UserPhotoType.FULL_FACE_WITH_PASSPORT -> CameraMode.Front
                UserPhotoType.PASSPORT_MAIN -> CameraMode.Back
                UserPhotoType.PASSPORT_REGISTRATION -> CameraMode.Back
            }
            // The captured result is forwarded unchanged as OnTakePhoto, and closing sends
            // OnClickCloseCamera. The component also gets the contract itself.
            WBCameraPhotoComponent(
                mode = cameraMode,
                onCapture = {
                    contract?.pushIntent(PassportConfirmViewIntent.OnTakePhoto(it))
                },
                onBack = {
                    contract?.pushIntent(PassportConfirmViewIntent.OnClickCloseCamera)
                },
                viewModel = contract
            )
        }
    }
}

@Composable
private fun PassportCard(
    userPhotoType: UserPhotoType,
    state: PassportConfirmViewState,
    contract: ViewModelContract<PassportConfirmViewState>? = null,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // All Card colours are transparent, so only the Box background shows, clipped to the same
        // 16-radius corners.
        Card(
            shape = RoundedCornerShape(WBDimensions.round16),
            colors = CardDefaults.cardColors(
                containerColor = Color.Transparent,
                contentColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = Color.Transparent
            )
        ) {
            // The aspect ratio keeps width to height at 1.5, so a 150-wide grid cell gives a
            // 100-high tile. The click handler comes before the background, so the whole tile is
            // tappable. It sends this card's type even when a photo is already shown, which lets
            // the user open the camera again.
            Box(
                modifier = Modifier
                    .aspectRatio(1.5f)
                    .fillMaxWidth()
                    .clickable { contract?.pushIntent(PassportConfirmViewIntent.OnClickPassportCard(userPhotoType)) }
                    .background(
                        color = LocalWBColors.current.bg.ashToSmoke,
                        shape = RoundedCornerShape(WBDimensions.round16)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The photo is looked up by this card's type. A missing entry shows the plus
                // placeholder instead.
                val image = state.images[userPhotoType]

                if (image != null) {
                    // The stored image is converted with toImageBitmap on every recomposition of
                    // the card, because the call is not wrapped in remember.
                    Image(
                        bitmap = image.toImageBitmap(),
                        contentDescription = null,
                    )
                } else {
                    Box(
                        contentAlignment = Alignment.Center
                    ) {
                        WBImageCompose(
                            WBImages.PLUS,
                            modifier = Modifier.size(WBDimensions.normalIcon),
                            colorFilter = ColorFilter.tint(LocalWBColors.current.icon.secondary)
                        )
                    }
                }
            }
        }
        Spacer(Modifier.height(WBDimensions.offset8))
        // The caption comes from the photo type's own text resource and is centred under the tile.
        WBText(
            text = stringCompose(userPhotoType.text),
            modifier = Modifier.fillMaxWidth(),
            color = LocalWBColors.current.text.secondary,
            typography = LocalWBTypography.current.puma,
            textAlign = TextAlign.Center
        )
    }
}
