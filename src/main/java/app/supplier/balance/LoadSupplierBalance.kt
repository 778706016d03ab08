/*
 * Turns one set of combined inputs into the supplier balance screen state. The inputs are the
 * cached balance pair, the user, the tax summary, two load states, the rating action and the
 * active task ids. A cached balance is kept only when its id matches the stored user id. When no
 * balance is usable, a load is scheduled into the view model's balanceState and the method returns
 * without touching the state. Otherwise it picks the newest bid and builds the detail list, then
 * writes every derived field in a single updateState copy. For self-employed users it may also
 * start a tax account refresh, whose result reaches the view model's account flow.
 */
package app.supplier.balance

import app.order.request.UserType
import app.balance3.BalanceModel
import app.cargo2.ResponseParser
import app.common.state.DefaultSetting
import app.common.state.ErrorInfo
import app.common.state.IdleState
import app.common.state.LoadState
import app.common.state.StateCache
import app.cart.model.VerificationStatus
import app.map4.ActionMapper
import app.model3.Bid
import app.settings.ConfigKey
import currency.CurrencyResolver
import app.datetime.DateFormatter
import app.list.ListUtils
import app.metrics.MetricsSummary
import app.model.PartyRole
import app.model.UserModel
import app.model3.DetailHeader
import app.model3.LegalForm
import app.model3.ListItem
import app.model3.ReopenedDetail
import app.model3.TaskAction
import app.request3.RequestType
import app.ui2.UiHelpers
import app.coroutines3.Scheduler

/**
 * Holds only the view model; the view model creates a new instance for each combined emission and
 * invokes it once.
 */
class LoadSupplierBalance(private val viewModel: SupplierBalanceViewModel) {

    suspend operator fun invoke(
        balancePair: Pair<Long, BalanceModel>?,
        userModel: UserModel?,
        supplierInfo: MetricsSummary?,
        loadState: LoadState?,
        taskAction: TaskAction?,
        taskState: LoadState?,
        activeTaskIds: Set<Long>?
    ) {
        val preferences = viewModel.preferences

        // Cached balance is only used when it belongs to the current user
        val balanceModel: BalanceModel? =
            if (balancePair != null && balancePair.first == (preferences.getLong(ConfigKey.ID_USER) ?: 0L)) {
                balancePair.second
            } else {
                null
            }

        val userType: UserType? = userModel?.status?.userType
        // A null userType makes both flags false, because null never equals an enum constant.
        val isSelfEmployed: Boolean = userType?.legalType == LegalForm.SELF_EMPLOYED
        val isSupplier: Boolean = userType?.role == PartyRole.SUPPLIER
        val countryOfWork = userType?.countryOfWork
        val currency = CurrencyResolver.resolve(countryOfWork)

        // A missing summary or amount yields an empty string rather than null.
        val formattedRevenue: String = supplierInfo?.revenue?.let { UiHelpers.formatRubles(it, currency) }.orEmpty()
        val formattedCost: String = supplierInfo?.cost?.let { UiHelpers.formatRubles(it, currency) }.orEmpty()
        val formattedNet: String = supplierInfo?.net?.let { UiHelpers.formatRubles(it, currency) }.orEmpty()

        if (isSelfEmployed) {
            val requestType = RequestType.UPDATE_FNS_ACCOUNT
            // The refresh starts only when no request of this type is active and the last state is
            // idle or an error, so a repeated emission does not start a second request.
            if (!StateCache.hasActiveState(requestType) &&
                (StateCache.getState(requestType) is IdleState || StateCache.getState(requestType) is ErrorInfo)
            ) {
                // The third callback writes the result into statisticsRepository.account, which
                // the view model combines, so a finished refresh runs this use case again.
                ResponseParser.execute(
                    requestType,
                    { viewModel.statisticsRepository.updateFnsAccount() },
                    { },
                    { viewModel.statisticsRepository.account.value = it as MetricsSummary? }
                )
            }
        }

        if (balanceModel == null) {
            // The loaded pair goes to balanceState, which is also combined, so this method runs
            // again with it; the early return keeps the previous screen state meanwhile.
            Scheduler.schedule(
                (preferences.getLong(ConfigKey.ID_USER) ?: 0L),
                viewModel.balanceRepository,
                viewModel.sessionPreferences
            ) { balance, _ -> viewModel.balanceState.value = balance as Pair<Long, BalanceModel>?; Unit }
            return
        }

        val balance = balanceModel.balanceSum
        // Sorting by createDt in descending order puts the newest bid first; an empty bid list
        // gives null.
        val latestBid = balanceModel.bids
            .sortedWith { first, second -> compareValues(second.createDt, first.createDt) }
            .firstOrNull()
        // Keeps only details with an open date, then the first five in their original order, not
        // the five newest.
        val lastBalances = balanceModel.details.filter { it.prileRiaOpenDt != null }.take(5)
        val payoutBalanceDetailItems = ArrayList<ListItem>()
        if (lastBalances.isNotEmpty()) {
            // Reopenable items come first: canReopen is set and the id is not among activeTaskIds,
            // with a null set treated as empty.
            val hasRated = lastBalances.filter { item ->
                item.canReopen && !(activeTaskIds ?: emptySet()).contains(item.prileRiaId)
            }
            if (hasRated.isNotEmpty()) {
                payoutBalanceDetailItems.addAll(
                    hasRated.map { item ->
                        ReopenedDetail(
                            item.prileRiaId,
                            item.prileRiaOpenDt?.let { DateFormatter.formatDateTime(it, null) },
                            ActionMapper(27)
                        )
                    }
                )
            }
            // The header is added whenever there is at least one detail, even if no reopenable
            // item precedes it.
            payoutBalanceDetailItems.add(DetailHeader(true))
            // This is the exact complement of the filter above, so each detail lands in only one
            // of the two groups.
            val unratedItems = lastBalances.filter { item ->
                !(item.canReopen && !(activeTaskIds ?: emptySet()).contains(item.prileRiaId))
            }
            ListUtils.addDetailsByDay(
                payoutBalanceDetailItems,
                unratedItems,
                DateFormatter.toDate(viewModel.clock.now())
            )
        }

        viewModel.updateState {
            copy(
                supplierInfo = latestBid?.let { Bid(it.ropId, DateFormatter.formatDateTime(it.createDt, null), UiHelpers.formatRubles(it.approvedPrice, currency)) },
                details = payoutBalanceDetailItems,
                showDetails = lastBalances.isNotEmpty(),
                isBalanceEmpty = latestBid == null && lastBalances.isEmpty(),
                isDemo = userModel?.status?.verificationStatus != VerificationStatus.VERIFIED,
                isProgressButtonCheckStatus = loadState == DefaultSetting,
                ticketForReviewProgress = taskState == DefaultSetting,
                countryOfWork = countryOfWork,
                sumPrice = balance,
                canWithdraw = isSupplier,
                isSelfEmployed = isSelfEmployed,
                fnsUnpaidAmount = formattedRevenue,
                fnsDebtAmount = formattedCost,
                fnsBonusAmount = formattedNet,
                ratingRequesterType = taskAction
            )
        }
    }
}
