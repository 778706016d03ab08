package app.sideeffects

import app.events.PhotoStateLambda
import app.settings.PrefKey
import app.ui2.orMinusOne
import app.balance3.BalanceModel

// Applies the bid matching the selected one, but only when the balance belongs to the signed-in user.
internal suspend fun SupplierBidViewModel.selectWay(
    pair: Pair<Long, BalanceModel?>?,
    forceRefresh: Boolean
) {
    if (pair == null) return
    val (userIdOfBid, balance) = pair

    // A missing stored user id becomes -1, so the bid is then never applied.
    if (prefs.getLong(PrefKey.ID_USER).orMinusOne() != userIdOfBid) return

    // Stops when there is no balance or no bid shares the selected bid's ropId.
    val bid = balance?.bids?.firstOrNull { it.ropId == selectedBid.ropId } ?: return
    val countryOfWork = locationRepository.getUser()?.info?.userType?.countryOfWork

    reduce(PhotoStateLambda(countryOfWork, bid, forceRefresh, null, 2))
}
