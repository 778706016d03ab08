package app.supplier.balance

import app.order.request.UserType
import app.balance3.BalanceModel
import app.cargo2.ResponseParser
import app.common.state.ErrorInfo
import app.common.state.IdleState
import app.common.state.LoadState
import app.common.state.StateCache
import app.settings.ConfigKey
import app.currency.toCurrency
import app.datetime.DateFormatter
import app.datetime.DateTimeUtils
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
import app.support.formatRubles
import app.support.toLongOrZero
import app.coroutines3.Scheduler

/**
 * Builds the supplier balance screen state from the cached balance, user, metrics and task inputs.
 * One call either starts a balance load and returns, or publishes a full state update.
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
            if (balancePair != null && balancePair.first == preferences.get(ConfigKey.ID_USER).toLongOrZero()) {
                balancePair.second
            } else {
                null
            }

        val userType: UserType? = userModel?.account?.userType
        val isSelfEmployed: Boolean = userType?.legalForm == LegalForm.SELF_EMPLOYED
        val isSupplier: Boolean = userType?.partyRole == PartyRole.SUPPLIER
        val countryOfWork = userType?.countryOfWork
        // A null country of work still goes through toCurrency, so all three amounts below are
        // formatted with whatever currency that yields.
        val currency = countryOfWork.toCurrency()

        val formattedRevenue: String = (supplierInfo?.revenue).formatRubles(currency)
        val formattedCost: String = (supplierInfo?.cost).formatRubles(currency)
        val formattedNet: String = (supplierInfo?.net).formatRubles(currency)

        if (isSelfEmployed) {
            val requestType = RequestType.UPDATE_FNS_ACCOUNT
            // Starts the FNS account update only when no request of this type is running and the
            // last one is idle or failed, so repeated invocations do not stack requests.
            if (!StateCache.hasActiveState(requestType) &&
                (StateCache.getState(requestType) is IdleState || StateCache.getState(requestType) is ErrorInfo)
            ) {
                ResponseParser.execute(
                    requestType,
                    { viewModel.userRepository.updateFnsAccount() },
                    { },
                    { viewModel.userRepository.refreshUser() }
                )
            }
        }

        // Without a matching balance, the screen state is left untouched. The load result is
        // written into balanceState, which feeds the next invocation.
        if (balanceModel == null) {
            Scheduler.schedule(
                preferences.get(ConfigKey.ID_USER).toLongOrZero(),
                viewModel.balanceRepository,
                viewModel.sessionPreferences
            ) { balance -> viewModel.balanceState.value = balance }
            return
        }

        val balance = balanceModel.balance
        val latestBid = balanceModel.bids
            .sortedWith { first, second -> second.createdAt.compareTo(first.createdAt) }
            .firstOrNull()
        // Keeps at most the first five details that have a document, in their original order.
        val lastBalances = balanceModel.details.filter { it.document != null }.take(5)
        val payoutBalanceDetailItems = ArrayList<ListItem>()
        if (lastBalances.isNotEmpty()) {
            // An item counts as reopenable when canReopen is set and its id is not among the
            // active tasks. A null activeTaskIds counts as empty.
            val hasRated = lastBalances.filter { item ->
                item.canReopen && !(activeTaskIds ?: emptySet()).contains(item.id)
            }
            if (hasRated.isNotEmpty()) {
                payoutBalanceDetailItems.addAll(
                    hasRated.map { item ->
                        ReopenedDetail(
                            item.id,
                            item.date?.let { DateTimeUtils.fromMillis(it) },
                            { }
                        )
                    }
                )
            }
            // The header always follows the reopenable entries, even when there are none, so it is
            // first in the list in that case.
            payoutBalanceDetailItems.add(DetailHeader(isFirst = true))
            // This is the exact complement of the filter above, so every one of the five details
            // lands in exactly one group.
            val unratedItems = lastBalances.filter { item ->
                !(item.canReopen && !(activeTaskIds ?: emptySet()).contains(item.id))
            }
            ListUtils.addDetailsByDay(
                payoutBalanceDetailItems,
                unratedItems,
                DateFormatter.toDate(viewModel.clock.now())
            )
        }

        viewModel.updateState { state ->
            state.copy(
                bid = latestBid,
                details = lastBalances,
                userModel = userModel,
                loadState = loadState,
                taskState = taskState,
                country = countryOfWork,
                countryOfWork = balance,
                autoDebitState = payoutBalanceDetailItems,
                isSupplier = isSupplier,
                isSelfEmployed = isSelfEmployed,
                formattedRevenue = formattedRevenue,
                formattedCost = formattedCost,
                formattedNet = formattedNet,
                taskAction = taskAction,
                currency = currency
            )
        }
    }
}
