/*
 * Shows a scrollable list of supplier offers and lets the user choose one. OffersScreenState takes
 * a view model from ViewModelStore keyed by the route and collects its state. It wraps the list in
 * WBScreen, which gets a title, a progress flag from isProgress and a back action. OffersScreen
 * puts the optional current offer first and then the state's items, drawing each one with
 * OfferItem. In OfferItem the offer's status sets the border, text colours and choose button, and
 * StatusItem draws the coloured badge. User actions reach the view model only as intents sent
 * through pushIntent on the contract.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color

import ru.wb.quatalio.domain.entities.phoneNumberToMaskString
import ru.wb.quatalio.domain.entities.model.OffersInfo
import ru.wb.quatalio.domain.entities.model.OffersInfoSupplierStatus
import ru.wb.quatalio.domain.entities.model.OffersInfoSupplierStatus.ACCEPTED
import ru.wb.quatalio.domain.entities.model.OffersInfoSupplierStatus.ACTIVE
import ru.wb.quatalio.domain.entities.model.OffersInfoSupplierStatus.BLOCKED
import ru.wb.quatalio.domain.entities.model.OffersInfoSupplierStatus.DELETED
import ru.wb.quatalio.domain.entities.model.OffersInfoSupplierStatus.UNKNOWN
import ru.wb.quatalio.data.Services
import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.navigation.ScreenTypes
import ru.wb.quatalio.domain.res.WBStringOffers
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.screens.base.ViewModelContract
import ru.wb.quatalio.domain.screens.offers.OffersViewIntent
import ru.wb.quatalio.domain.screens.offers.OffersViewModel
import ru.wb.quatalio.domain.screens.offers.OffersViewState
import ru.wb.quatalio.domain.stores.ViewModelStore
import ru.wb.quatalio.ui.components.WBScreen
import ru.wb.quatalio.ui.components.buttons.WBButton
import ru.wb.quatalio.ui.components.buttons.WBButtonHeight
import ru.wb.quatalio.ui.components.buttons.WBButtonType
import ru.wb.quatalio.ui.components.text.WBText
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import ru.wb.quatalio.ui.utils.stringCompose

@Composable
fun OffersScreenState(
    modifier: Modifier = Modifier,
    screenType: ScreenTypes,
    route: NavRouts.OffersScreen
) {

    // One view model per route key in the store, made on the first composition (as SplashScreen
    // gets its own).
    val viewModel = ViewModelStore.get(route.stateKey) { OffersViewModel(Services) }

    // collectAsState turns the view model's state stream into Compose state. Each read of
    // viewState.value below recomposes this function whenever a new OffersViewState is emitted.
    val viewState = viewModel.viewState.collectAsState()

    // The back lambda is wrapped in remember keyed on viewModel, so WBScreen gets the same
    // callback on every recomposition. A new lambda is made only if the store returns a different
    // view model.
    WBScreen(
        title = stringCompose(WBStringOffers.LaborExchange()),
        modifier = modifier,
        showProgress = viewState.value.isProgress,
        onTopBarBack = remember(viewModel) { { viewModel.back() } },
    ) {
        // The view model itself is passed as the contract, so the cards' button clicks go straight
        // to its pushIntent.
        OffersScreen(
            state = viewState.value,
            contract = viewModel,
        )
    }
}


/**
 * The contract defaults to null. With no contract, the list still renders but the choose buttons
 * send nothing.
 */
@Composable
private fun OffersScreen(
    state: OffersViewState,
    contract: ViewModelContract<*>? = null
) {
    // The same offset16 is used for the outer padding and the gap between cards, so the edges and
    // the gaps between cards are the same size.
    LazyColumn(
        contentPadding = PaddingValues(WBDimensions.offset16),
        verticalArrangement = Arrangement.spacedBy(WBDimensions.offset16),
    ) {
        // The current offer is rendered first, before the list, and is the only card that gets a
        // second status badge taken from the pair's first value (the supplier's status).
        state.currentOfferInfo?.let {
            item {
                OfferItem(
                    status = it.first,
                    offerInfo = it.second,
                    contract = contract,
                )
            }
        }
        // Items are given no key, so Compose tracks each card by its position in state.items.
        items(state.items) {
            OfferItem(
                offerInfo = it,
                contract = contract,
            )
        }
    }
}

/**
 * status is the optional second badge and is passed only for the current offer. offerInfo.status
 * drives everything else on the card.
 */
@Composable
private fun OfferItem(
    status: OffersInfoSupplierStatus? = null,
    offerInfo: OffersInfo,
    contract: ViewModelContract<*>? = null
) {
    // The clip and the card shape use the same round16 corners, so the content is cut along the
    // border's curve. Every colour slot is transparent, so only the border stands out, and it uses
    // the primary stroke only for ACCEPTED offers.
    Card(
        modifier = Modifier
            .clip(RoundedCornerShape(WBDimensions.round16))
            .fillMaxWidth(),
        shape = RoundedCornerShape(WBDimensions.round16),
        colors = CardDefaults.cardColors(
            containerColor = Color.Transparent,
            contentColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = Color.Transparent,
        ),
        border = BorderStroke(
            width = WBDimensions.widthBorder1,
            when (offerInfo.status) {
                ACCEPTED -> LocalWBColors.current.stroke.primary
                else -> LocalWBColors.current.stroke.secondary
            }
        )
    ) {
        Column(
            modifier = Modifier.padding(WBDimensions.offset16)
        ) {
            Row {
                StatusItem(
                    status = offerInfo.status,
                )

                // The second badge, with its 8-unit gap, appears only when a status was passed in.
                // In the shown calls that happens only for the current offer.
                if (status != null) {
                    Spacer(modifier = Modifier.width(WBDimensions.offset8))
                    StatusItem(
                        status = status,
                    )
                }
            }

            Spacer(modifier = Modifier.height(WBDimensions.offset8))

            // A null supplierName shows as an empty line, so the spacing stays the same.
            WBText(
                text = offerInfo.supplierName.orEmpty(),
                color = when (offerInfo.status) {
                    // Each of these when blocks lists all five statuses with no else branch.
                    // Adding a new OffersInfoSupplierStatus value makes them fail to compile until
                    // it is handled. DELETED and BLOCKED dim the name to the secondary colour.
                    ACTIVE -> LocalWBColors.current.text.primary
                    DELETED -> LocalWBColors.current.text.secondary
                    BLOCKED -> LocalWBColors.current.text.secondary
                    UNKNOWN -> LocalWBColors.current.text.primary
                    ACCEPTED -> LocalWBColors.current.text.primary
                },
                style = LocalWBTypography.current.capybara,
            )

            Spacer(modifier = Modifier.height(WBDimensions.offset2))

            // The phone is hidden when it is null, empty or only whitespace. For example, "   "
            // shows the PhoneHidden string instead of being passed to phoneNumberToMaskString. The
            // null/empty check comes first so that isBlank runs on a non-null value.
            WBText(
                text = if (offerInfo.supplierPhone.isNullOrEmpty() || offerInfo.supplierPhone.isBlank())
                    stringCompose(WBStringOffers.PhoneHidden())
                else
                    phoneNumberToMaskString(offerInfo.supplierPhone),
                color = when (offerInfo.status) {
                    ACTIVE -> LocalWBColors.current.text.secondary
                    DELETED -> LocalWBColors.current.text.tertary
                    BLOCKED -> LocalWBColors.current.text.tertary
                    UNKNOWN -> LocalWBColors.current.text.secondary
                    ACCEPTED -> LocalWBColors.current.text.secondary
                },
                style = LocalWBTypography.current.horse,
            )

            // The button is shown only for ACTIVE, BLOCKED and UNKNOWN. Within that set, the
            // enabled table below turns it on for ACTIVE and UNKNOWN and shows it disabled for
            // BLOCKED.
            if (offerInfo.status != DELETED && offerInfo.status != ACCEPTED) {
                Spacer(modifier = Modifier.height(WBDimensions.offset8))

                // The intent is sent only when both supplierId and contract are non-null.
                // Otherwise the click does nothing.
                WBButton(
                    onClick = { offerInfo.supplierId?.let { contract?.pushIntent(OffersViewIntent.OnClickTakeOffer(it)) } },
                    modifier = Modifier.fillMaxWidth(),
                    text = stringCompose(WBStringOffers.ButtonChoose()),
                    type = WBButtonType.SecondaryViolet,
                    height = WBButtonHeight.SMALL,
                    enabled = when (offerInfo.status) {
                        ACTIVE -> true
                        DELETED -> false
                        BLOCKED -> false
                        UNKNOWN -> true
                        ACCEPTED -> false
                    }
                )
            }
        }
    }
}

/**
 * Draws one status badge in which the background and text colour are paired per status. For
 * example, ACTIVE gets a successSecondary fill with success text, and UNKNOWN gets a neutral fill
 * with secondary text.
 */
@Composable
fun StatusItem(status: OffersInfoSupplierStatus) {
    // The clip and the background use the same round8 shape. The padding comes after the
    // background in the chain, so it adds space inside the coloured area around the text.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(WBDimensions.round8))
            .background(
                color = when (status) {
                    ACTIVE -> LocalWBColors.current.notification.successSecondary
                    DELETED -> LocalWBColors.current.notification.dangerSecondary
                    BLOCKED -> LocalWBColors.current.notification.warningSecondary
                    UNKNOWN -> LocalWBColors.current.notification.neutral
                    ACCEPTED -> LocalWBColors.current.notification.brand
                },
                shape = RoundedCornerShape(WBDimensions.round8)
            )
            .padding(
                horizontal = WBDimensions.offset6,
                vertical = WBDimensions.offset4,
            )
    ) {
        // Kotlin's uppercase() uses the invariant locale, so the localized label is capitalised
        // the same way whatever the device's language settings.
        WBText(
            modifier = Modifier,
            text = when (status) {
                ACTIVE -> stringCompose(WBStringOffers.StateActive()).uppercase()
                DELETED -> stringCompose(WBStringOffers.StateDeleted()).uppercase()
                BLOCKED -> stringCompose(WBStringOffers.StateBlocked()).uppercase()
                UNKNOWN -> stringCompose(WBStringOffers.StateUnknown()).uppercase()
                ACCEPTED -> stringCompose(WBStringOffers.StateAccepted()).uppercase()
            },
            color = when (status) {
                ACTIVE -> LocalWBColors.current.text.success
                DELETED -> LocalWBColors.current.text.danger
                BLOCKED -> LocalWBColors.current.text.warning
                UNKNOWN -> LocalWBColors.current.text.secondary
                ACCEPTED -> LocalWBColors.current.text.link
            },
            style = LocalWBTypography.current.chameleon,
        )
    }
}
