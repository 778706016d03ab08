/*
 * Holds the profile screen's state and builds the ordered menu rows shown to suppliers, drivers
 * and users of an unknown role. The three builders are BaseViewModel extensions declared inside
 * ProfileViewState, so they can only be called with both a view model and a ProfileViewState
 * instance in scope (for example inside with or run), and they use the view model to resolve
 * localized text through string(). Each builder returns a fixed-order list of ItemProfile rows.
 * The driver builder is the only one that conditionally adds a row. Every ItemProfile variant
 * supplies its own default icon, so builders pass only text.
 */
package ru.wb.quatalio.domain.screens.profile.base

import ru.wb.quatalio.domain.entities.LegalType
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.domain.res.WBStringProfile
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewState
import ru.wb.quatalio.domain.useCases.string

/**
 * Immutable screen state; because it is a data class, two states with the same rows, version and
 * flags compare equal, and items is compared element by element through the ItemProfile data
 * classes. Every field has a default, so ProfileViewState() is a valid empty state with no rows.
 */
data class ProfileViewState(
    val items: List<ItemProfile> = listOf(),
    val appVersion: String = "",
    val logList: List<Any> = listOf(),
    val isDemo: Boolean = false,
    val isDocumentFilled: Boolean = false,
) : ViewState {

    /**
     * Builds supplier rows; title strings are resolved through string() on every call rather than
     * cached. OOO and INDIVIDUAL_ENTREPRENEUR get nine rows (Profile, Offers, Drivers, Claims,
     * Instructions, OfferContract, PrivacyPolicy, Feedback, ErrorReporting). Any other legal type
     * gets the same list minus Offers and Drivers, seven rows.
     */
    fun BaseViewModel<*>.getSupplierItems(
        legalType: LegalType,
        supplierName: String,
    ): List<ItemProfile> {
        // The else branch catches every LegalType not listed, so a newly added legal type shows
        // the reduced seven-row list until it is named here.
        return when (legalType) {
            LegalType.OOO,
            LegalType.INDIVIDUAL_ENTREPRENEUR -> listOf(
                ItemProfile.Profile(
                    title = supplierName,
                    subtitle = string(WBStringProfile.Supplier()),
                ),
                ItemProfile.Offers(
                    title = string(WBStringProfile.Offers()),
                ),
                ItemProfile.Drivers(
                    title = string(WBStringProfile.Drivers()),
                ),
                ItemProfile.Claims(
                    title = string(WBStringProfile.ClaimsTitle()),
                    subtitle = string(WBStringProfile.ClaimsSubtitle()),
                ),
                ItemProfile.Instructions(
                    title = string(WBStringProfile.InstructionsTitle()),
                    subtitle = string(WBStringProfile.InstructionsSubtitle()),
                ),
                ItemProfile.OfferContract(
                    title = string(WBStringProfile.OfferContractTitle()),
                    subtitle = string(WBStringProfile.OfferContractSubtitle()),
                ),
                ItemProfile.PrivacyPolicy(
                    title = string(WBStringProfile.PrivacyPolicy()),
                ),
                ItemProfile.Feedback(
                    title = string(WBStringProfile.FeedbackTitle()),
                    subtitle = string(WBStringProfile.FeedbackSubtitle()),
                ),
                ItemProfile.ErrorReporting(
                    title = string(WBStringProfile.ErrorReportingTitle()),
                    subtitle = string(WBStringProfile.ErrorReportingSubtitle()),
                ),
            )
            else -> listOf(
                ItemProfile.Profile(
                    title = supplierName,
                    subtitle = string(WBStringProfile.Supplier()),
                ),
                ItemProfile.Claims(
                    title = string(WBStringProfile.ClaimsTitle()),
                    subtitle = string(WBStringProfile.ClaimsSubtitle()),
                ),
                ItemProfile.Instructions(
                    title = string(WBStringProfile.InstructionsTitle()),
                    subtitle = string(WBStringProfile.InstructionsSubtitle()),
                ),
                ItemProfile.OfferContract(
                    title = string(WBStringProfile.OfferContractTitle()),
                    subtitle = string(WBStringProfile.OfferContractSubtitle()),
                ),
                ItemProfile.PrivacyPolicy(
                    title = string(WBStringProfile.PrivacyPolicy()),
                ),
                ItemProfile.Feedback(
                    title = string(WBStringProfile.FeedbackTitle()),
                    subtitle = string(WBStringProfile.FeedbackSubtitle()),
                ),
                ItemProfile.ErrorReporting(
                    title = string(WBStringProfile.ErrorReportingTitle()),
                    subtitle = string(WBStringProfile.ErrorReportingSubtitle()),
                ),
            )
        }
    }

    /**
     * Builds driver rows from two fixed lists chosen by isStaffDriver. plateNumber is read only
     * for staff drivers (Transport row) and supplierInfo only for non-staff drivers (ActiveOffer
     * row), so the unused argument of each branch is ignored. Neither list includes OfferContract,
     * Offers or Drivers.
     */
    fun BaseViewModel<*>.getDriverItems(
        isStaffDriver: Boolean,
        driverName: String,
        supplierInfo: String?,
        plateNumber: String,
    ): List<ItemProfile> {
        // A mutable list is required here because the supplierInfo step below may insert a row
        // after the list is built.
        val items = if (!isStaffDriver) {
            // Non-staff drivers get eight rows: Profile, EnteringJobExchange, LaborExchange,
            // Claims, Instructions, PrivacyPolicy, Feedback, ErrorReporting.
            mutableListOf(
                ItemProfile.Profile(
                    title = driverName,
                    subtitle = string(WBStringProfile.Driver()),
                ),
                ItemProfile.EnteringJobExchange(
                    title = string(WBStringProfile.EnteringJobExchangeTitle()),
                    subtitle = string(WBStringProfile.EnteringJobExchangeSubtitle()),
                ),
                ItemProfile.LaborExchange(
                    title = string(WBStringProfile.LaborExchangeTitle()),
                    subtitle = string(WBStringProfile.LaborExchangeSubtitle()),
                ),
                ItemProfile.Claims(
                    title = string(WBStringProfile.ClaimsTitle()),
                    subtitle = string(WBStringProfile.ClaimsSubtitle()),
                ),
                ItemProfile.Instructions(
                    title = string(WBStringProfile.InstructionsTitle()),
                    subtitle = string(WBStringProfile.InstructionsSubtitle()),
                ),
                ItemProfile.PrivacyPolicy(
                    title = string(WBStringProfile.PrivacyPolicy()),
                ),
                ItemProfile.Feedback(
                    title = string(WBStringProfile.FeedbackTitle()),
                    subtitle = string(WBStringProfile.FeedbackSubtitle()),
                ),
                ItemProfile.ErrorReporting(
                    title = string(WBStringProfile.ErrorReportingTitle()),
                    subtitle = string(WBStringProfile.ErrorReportingSubtitle()),
                ),
            )
        } else {
            // Staff drivers get seven rows, with Transport in second place showing plateNumber as
            // its subtitle; its title is a literal rather than a WBStringProfile lookup.
            mutableListOf(
                ItemProfile.Profile(
                    title = driverName,
                    subtitle = string(WBStringProfile.Driver()),
                ),
                ItemProfile.Transport(
                    title = "Мой транспорт",
                    subtitle = plateNumber,
                ),
                ItemProfile.Claims(
                    title = string(WBStringProfile.ClaimsTitle()),
                    subtitle = string(WBStringProfile.ClaimsSubtitle()),
                ),
                ItemProfile.Instructions(
                    title = string(WBStringProfile.InstructionsTitle()),
                    subtitle = string(WBStringProfile.InstructionsSubtitle()),
                ),
                ItemProfile.PrivacyPolicy(
                    title = string(WBStringProfile.PrivacyPolicy()),
                ),
                ItemProfile.Feedback(
                    title = string(WBStringProfile.FeedbackTitle()),
                    subtitle = string(WBStringProfile.FeedbackSubtitle()),
                ),
                ItemProfile.ErrorReporting(
                    title = string(WBStringProfile.ErrorReportingTitle()),
                    subtitle = string(WBStringProfile.ErrorReportingSubtitle()),
                ),
            )
        }
        // A null supplierInfo skips the insertion entirely, and a staff driver never gets the row
        // even when supplierInfo is set.
        supplierInfo?.let {
            if (!isStaffDriver) {
                // Inserting at index 1 puts ActiveOffer directly under Profile and shifts the rest
                // down; for example, a non-staff driver with supplierInfo gets nine rows: Profile,
                // ActiveOffer, EnteringJobExchange, LaborExchange and so on. Index 1 is always in
                // range because the non-staff list has eight rows.
                items.add(
                    index = 1,
                    element = ItemProfile.ActiveOffer(
                        title = string(WBStringProfile.ActiveOffer()),
                        subtitle = supplierInfo,
                    ),
                )
            }
        }
        // Copies into a read-only List so the caller does not receive the mutable builder list.
        return items.toList()
    }

    /**
     * Fallback for a user whose role is neither supplier nor driver: a single ErrorReporting row.
     */
    fun BaseViewModel<*>.getUnknownItems(): List<ItemProfile> {
        return listOf(
            ItemProfile.ErrorReporting(
                title = string(WBStringProfile.ErrorReportingTitle()),
                subtitle = string(WBStringProfile.ErrorReportingSubtitle()),
            ),
        )
    }

    /**
     * Common shape of one profile menu row: an icon, a title and an optional subtitle. Each
     * implementation fixes its icon through a default parameter; Offers, Drivers and PrivacyPolicy
     * allow a null subtitle and default it to null, while the others require a non-null one.
     */
    interface ItemProfile {
        val icon: WBImages
        val title: String
        val subtitle: String?

        data class Transport(
            override val icon: WBImages = WBImages.TRACK,
            override val title: String,
            override val subtitle: String,
        ) : ItemProfile

        /**
         * First row of every supplier and driver list; the title carries the person's or
         * supplier's name and the subtitle the localized role text.
         */
        data class Profile(
            override val icon: WBImages = WBImages.PROFILE_IMAGE,
            override val title: String,
            override val subtitle: String,
        ) : ItemProfile

        /**
         * Created only for non-staff drivers; its subtitle is the supplierInfo string passed to
         * getDriverItems, unchanged.
         */
        data class ActiveOffer(
            override val icon: WBImages = WBImages.ACTIVE_OFFER,
            override val title: String,
            override val subtitle: String,
        ) : ItemProfile

        /**
         * Appears only for OOO and INDIVIDUAL_ENTREPRENEUR suppliers, built without a subtitle.
         */
        data class Offers(
            override val icon: WBImages = WBImages.OFFERS,
            override val title: String,
            override val subtitle: String? = null,
        ) : ItemProfile

        /**
         * Shown under the same legal-type condition as Offers and likewise built without a
         * subtitle.
         */
        data class Drivers(
            override val icon: WBImages = WBImages.DRIVERS,
            override val title: String,
            override val subtitle: String? = null,
        ) : ItemProfile

        data class FavoriteRoutes(
            override val icon: WBImages = WBImages.FAVORITE_ROUTES,
            override val title: String,
            override val subtitle: String,
        ) : ItemProfile

        data class PaymentHistory(
            override val icon: WBImages = WBImages.PAYMENT_HISTORY,
            override val title: String,
            override val subtitle: String,
        ) : ItemProfile

        /**
         * Present in every supplier and driver list, always in the position right after the
         * role-specific rows.
         */
        data class Claims(
            override val icon: WBImages = WBImages.CLAIMS,
            override val title: String,
            override val subtitle: String,
        ) : ItemProfile

        /**
         * Present in every supplier and driver list, immediately after Claims.
         */
        data class Instructions(
            override val icon: WBImages = WBImages.INSTRUCTIONS,
            override val title: String,
            override val subtitle: String,
        ) : ItemProfile

        /**
         * Built only by getSupplierItems, for all legal types; drivers never see it.
         */
        data class OfferContract(
            override val icon: WBImages = WBImages.OFFER_CONTRACT,
            override val title: String,
            override val subtitle: String,
        ) : ItemProfile

        /**
         * Present in every supplier and driver list; the builders here never set its subtitle, so
         * it stays null.
         */
        data class PrivacyPolicy(
            override val icon: WBImages = WBImages.PRIVACY_POLICY,
            override val title: String,
            override val subtitle: String? = null,
        ) : ItemProfile

        /**
         * Only for non-staff drivers, and placed after ActiveOffer when that row is inserted.
         */
        data class EnteringJobExchange(
            override val icon: WBImages = WBImages.ENTERING_JOB_EXCHANGE,
            override val title: String,
            override val subtitle: String,
        ) : ItemProfile

        /**
         * Only for non-staff drivers, always directly after EnteringJobExchange.
         */
        data class LaborExchange(
            override val icon: WBImages = WBImages.LABOR_EXCHANGE,
            override val title: String,
            override val subtitle: String,
        ) : ItemProfile

        /**
         * Second to last in every supplier and driver list.
         */
        data class Feedback(
            override val icon: WBImages = WBImages.FEEDBACK,
            override val title: String,
            override val subtitle: String,
        ) : ItemProfile

        /**
         * The one row every builder emits, last in each list and alone in getUnknownItems.
         */
        data class ErrorReporting(
            override val icon: WBImages = WBImages.ERROR_REPORTING,
            override val title: String,
            override val subtitle: String,
        ) : ItemProfile
    }
}
