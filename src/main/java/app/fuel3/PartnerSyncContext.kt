/*
 * Holds the dependencies shared by the partner-sync collectors and startup actions. Its companion
 * holds the two checks that EventCollector calls: a timestamp test and a dialog that names the
 * driver.
 */
package app.fuel3

import app.veltavel.CashOrderSyncer
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.label.Labels
import app.launchmode.Navigator
import app.pages.PageCache
import app.ui.common.CommonHelpers
import app.ui.common2.UiHelper
import app.violations.ScopedTaskHost
import app.prileria.EndpointSuspendLambda
import partners.PartnerConfig
import app.settings.SettingsHolder

class PartnerSyncContext(
    val config: Navigator,
    val tracker: PartnerConfig,
    val sessionRepo: ScopedTaskHost,
    val client: PageCache,
    val prefs: LocationRepository,
    val clock: CashOrderSyncer,
    val navigator: RemoteDataSource,
    val analytics: SettingsHolder,
    val profileService: PartnerService,
    val syncAction: SessionSyncer
) {
    companion object {
        /**
         * Enabled only when the fetched timestamp is present and non-zero, so both null and 0
         * count as disabled.
         */
        suspend fun isEnabled(owner: PartnerSyncContext) = owner.clock.fetchTimestamp().let {
            it != null && it != 0L
        }

        suspend fun showPartnerDialog(owner: PartnerSyncContext) = UiHelper.postLocationDisabledDialog(
            title = Labels.AssignedAsPartnerTitle,
            subtitle = Labels.AssignedAsPartnerSubtitle.format(owner.profileService.fetchProfile()?.name.orEmpty()),
            image = CommonHelpers.partnerIcon,
            confirmText = Labels.ViewWaybillAction,
            onConfirm = EndpointSuspendLambda(
                owner,
                null,
                10
            ) as suspend (String) -> Unit
        )
    }
}
