/*
 * Keeps one app-wide balance that view models refresh from the network and observe through
 * balance. A sync runs on an IO scope and chains three requests: the sum, then details, then bids,
 * each started from the previous one's success callback. The shared job field makes a new sync get
 * skipped while the previous one is still active.
 */
package ru.wb.quatalio.domain.handlers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.wb.quatalio.domain.entities.model.BalanceBid
import ru.wb.quatalio.domain.entities.model.BalanceDetail
import ru.wb.quatalio.domain.entities.model.BalanceModel
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.request

object SyncBalanceHandler {
	/**
	 * This is the last launched sync. Calls made while it runs are dropped, not queued.
	 */
	private var syncDataJob: Job? = null

	/**
	 * The SupervisorJob keeps one failed sync from cancelling the scope, so later syncs can still
	 * launch.
	 */
	private val syncDataScope: CoroutineScope by lazy {
		CoroutineScope(SupervisorJob() + Dispatchers.IO)
	}

	/**
	 * This stays null until a chain reaches the bids step. Each later pass replaces the whole
	 * model.
	 */
	private val _balance = MutableStateFlow<BalanceModel?>(null)
	val balance: StateFlow<BalanceModel?>
		get() = _balance

	/**
	 * The view model supplies services and request. onLoading is handed to all three requests, so
	 * it may fire once per stage.
	 */
	fun BaseViewModel<*>.syncBalance(
		onLoading: (suspend (Boolean) -> Unit)? = null
	) {
		if (syncDataJob == null || syncDataJob?.isActive != true) {
			syncDataJob = syncDataScope.launch {
				// Loads the sum first, then details, then bids, and publishes them together
				request(
					function = {
						this@syncBalance.services.balance.uploadBalanceSum()
					},
					onLoading = { onLoading?.invoke(it) },
					onSuccess = { sum ->
						uploadDetails(
							model = this@syncBalance,
							onLoading = onLoading,
							onRequest = { details ->
								uploadBids(
									model = this@syncBalance,
									onLoading = onLoading,
									onRequest = { bids ->
										_balance.update {
											// Only the sum is certain to be real data. Either list
											// may be empty after its own request failed.
											BalanceModel(
												balanceSum = sum.sumPrice,
												bids = bids,
												details = details
											)
										}
									}
								)
							}
						)
					},
				)
			}
		}
	}

	private suspend fun uploadBids(
		model: BaseViewModel<*>,
		onLoading: (suspend (Boolean) -> Unit)?,
		onRequest: suspend (List<BalanceBid>) -> Unit,
	) {
		model.request(
			function = { model.services.balance.uploadBids() },
			onLoading = { onLoading?.invoke(it) },
			onSuccess = { onRequest(it) },
			// On error the chain still continues with an empty list
			onError = { _, _ -> onRequest(emptyList()) }
		)
	}

	private suspend fun uploadDetails(
		model: BaseViewModel<*>,
		onLoading: (suspend (Boolean) -> Unit)?,
		onRequest: suspend (List<BalanceDetail>) -> Unit,
	) {
		model.request(
			function = { model.services.balance.uploadDetails() },
			onLoading = { onLoading?.invoke(it) },
			onSuccess = { onRequest(it) },
			// On error the chain still continues with an empty list
			onError = { _, _ -> onRequest(emptyList()) }
		)
	}
}
