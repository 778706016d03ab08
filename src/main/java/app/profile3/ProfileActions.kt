package app.profile3

import app.core.coroutines.UiAction

// The profile tab's actions (ProfileScreenViewModel.handleEvent); no file held them. The view model's
// R8 code names most of them after unrelated classes; each is named here for what its branch does.
// ThemeEventInvoker (app/ui7, another form of the body) names the support, about and log-out clicks.

/** Opens the personal data. */
data object PersonalDataClick : UiAction

/** Opens the carrier (SupplierScreen). */
data object SupplierClick : UiAction

/** Opens the new offers: the carriers' offers to the driver (the driver's New offers entry). */
data object NewOffersClick : UiAction

/** Opens the drivers on the job exchange (a carrier's screen: it finds drivers and sends them its offer), or the new offers sheet where new offers are on. */
data object JobExchangeClick : UiAction

/** Opens the offers by supplier, or the new offers sheet where new offers are on. */
data object OffersClick : UiAction

/** Hides the new offers sheet. */
data object HideNewOffers : UiAction

/** Hides the new offers sheet and opens the portal. */
data object OpenPortalClick : UiAction

/** Opens a supplier's claims (NorvifenScreen: its state holds a date range and the claims; the older generation's profile opens the same screen on OnClickClaims). */
data object ClaimsClick : UiAction

/** Opens the FAQ and support. */
data object OpenSupportClick : UiAction

/** Opens the instruction. */
data object InstructionClick : UiAction

/** Opens the offer agreement. */
data object OfferAgreementClick : UiAction

/** Opens the drivers' Telegram channel. */
data object TelegramClick : UiAction

/** Opens the fuel cards (the fuel service the account may use). */
data object FuelCardsClick : UiAction

/** Opens the disputable situations. */
data object DisputableSituationsClick : UiAction

/** Opens the privacy policy. */
data object PrivacyPolicyClick : UiAction

/** Opens the request log. */
data object OpenLogScreen : UiAction

/** Shows the app's version. */
data object OpenAboutClick : UiAction

/** Asks to log out. */
data object LogoutClick : UiAction

/** The screen is busy (the language sheet's progress) or no longer. */
data object BusyOn : UiAction

data object BusyOff : UiAction
