@file:JvmName("AutoDebitPaging")

package app.paging

import androidx.paging.PagingData
import androidx.paging.map
import app.locale.PluralRule
import app.lostfound.ScheduleItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The auto-debit list's pages as they load (guess: the first commit's R8 flow p_2, kind 2): each
 * item is kept in the screen's items, which a click looks up, and its timer goes into the
 * screen's debits map (the time left in ms, or the "debiting" key once it has run out), which
 * its start counts down.
 */
fun recordLoaded(flow: Flow<PagingData<Any>>, screen: AutoDebitScreenState): Flow<PagingData<Any>> =
    flow.map { page ->
        page.map { item ->
            val debit = item as ScheduleItem
            screen.items.add(debit)
            if (!screen.pendingDebits.containsKey(debit.prileriaId)) {
                screen.pendingDebits[debit.prileriaId] =
                    if (debit.timerMilliseconds > 0) debit.timerMilliseconds.toString() else PluralRule.Debiting.name
            }
            item
        }
    }
