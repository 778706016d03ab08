package app.supplier.balance

import app.locale.PluralRule
import app.locale2.Translations
import app.lostfound.ScheduleItem
import app.metrics.MetricsSummary
import app.order.request.UserProfile2

/**
 * Stores the loaded way sheets and publishes a status text for each of them:
 * the "debiting" label while a debit is running, otherwise the end time.
 */
internal fun SupplierBalanceViewModel.waySheetsLoadedAction(): suspend (List<ScheduleItem>) -> Unit = { items ->
    waySheets = items
    updateState { state -> state.copy(waySheets = items) }
    val statuses = items.associateBy(
        keySelector = { item -> item.id },
        valueTransform = { item ->
            if (item.debit != null) {
                // An item with a debit in progress shows the label instead of an end time.
                Translations.translate(PluralRule.Debiting)
            } else {
                (timeProvider.now() + item.remainingTime).toString()
            }
        },
    )
    prileRiaStatuses.emit(statuses)
}

/** Marks the auto-debit at [index] of the current state as being debited. */
internal fun SupplierBalanceViewModel.autoDebitStartedUpdate(
    index: Int,
): suspend (SupplierBalanceViewState) -> SupplierBalanceViewState = { current ->
    val autoDebits = state.value.autoDebits.toMutableList()
    val autoDebit = autoDebits[index]
    autoDebits[index] = autoDebit.copy(status = Translations.translate(PluralRule.Debiting))
    current.copy(autoDebits = autoDebits)
}

/**
 * Republishing the summary into metricsFlow makes the balance sources observer reload the balance.
 */
internal fun SupplierBalanceViewModel.metricsAction(): suspend (MetricsSummary) -> Unit = { summary ->
    metricsFlow.emit(summary)
}

/**
 * Only the profile's details reach handleBalance; the rest of the profile is ignored.
 */
internal fun SupplierBalanceViewModel.userProfileAction(): suspend (UserProfile2) -> Unit = { profile ->
    handleBalance(profile.details)
}
