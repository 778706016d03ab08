/*
 * Wraps one deferred call as a suspend function object that keeps a receiver, a Long argument and
 * a case index, and runs the chosen call when invoked. Each case casts the receiver to one
 * concrete type, usually reads one of its members, and passes that member with the argument to an
 * operation. Most cases run a block object on Dispatchers.IO through withContext. The others call
 * a method directly in the caller's coroutine context. All three fields are fixed at construction,
 * so every invoke of an instance runs the same branch again.
 */
package app.coroutine

import app.account.Account
import app.appusage.AppUsageIoBlock
import app.carrier.CarrierLocationSubscriber
import app.carrier.LifecycleManager
import app.carrier.Ticket2
import app.chip.Chip
import app.collector.ValueHolder
import app.commentqueue.QueueCommentAdapter2
import app.devicesignals.AppSessionIoBlock
import app.devicesignals.DeviceSignalsApi
import app.devicesignals.FlagIoBlock
import app.devicesignals.IoBlock
import app.devicesignals.ItemServicesIoBlock
import app.devicesignals.SessionIoBlock
import app.input.Input
import app.interaction.MinHolder
import app.lightscope.LightScope
import app.locationmonitoring.LocationMonitoringSession
import app.orderinject.InjectOrderVM2
import app.photoreport.PhotoReportSessionHolder
import app.photoreportio.PhotoReportIoBlock
import app.powersource.PowerSourceReceiver2HumanVM
import app.pup.unload2.PupUnloadScanViewModel
import app.queue.QueueCommentAdapter
import app.seller.SellerTaskAcceptViewModel
import app.timeguard.TimeGuardClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementing suspend () -> Any? lets an instance be passed wherever a no-argument suspending
 * lambda is expected, with its inputs carried as fields instead of captured variables.
 */
class DispatchCoroutine(val receiver: Any, val argument: Long, val caseIndex: Int) : suspend () -> Any? {
    // Runs the operation selected by caseIndex on the receiver, passing the argument along
    override suspend fun invoke(): Any? {
        // The receiver's type is checked only here, so a receiver that does not match its case
        // fails with ClassCastException when invoked, not when constructed. Any index outside
        // 0..18, including a negative one, reaches the else branch.
        when (caseIndex) {
            0 -> {
                val session = (receiver as ServicePhotoReportSessionHolder).session
                // withContext suspends the caller until the block finishes on the IO pool, and the
                // block's result becomes the return value of invoke.
                return withContext(Dispatchers.IO, SessionIoBlock(null, null, null, session, argument, null))
            }
            1 -> {
                val journal = (receiver as QueueCommentAdapter2).localJournal
                return withContext(Dispatchers.IO, IoBlock(journal, argument, null, 6))
            }
            2 -> {
                // Cases 2, 3 and 10 pass the receiver itself to the block, where the other cases
                // pass one of the receiver's members.
                val client = receiver as DeviceSignalsApi
                return withContext(Dispatchers.IO, IoBlock(client, argument, null, 0))
            }
            3 -> {
                val coordinator = receiver as SellerTaskAcceptViewModel
                return withContext(Dispatchers.IO, IoBlock(coordinator, argument, null, 4))
            }
            4 -> {
                val scope = (receiver as LightScope).runtimeScope
                return withContext(Dispatchers.IO, IoBlock(scope, argument, null, 6))
            }
            5 -> {
                val sync = (receiver as LocationMonitoringSession).scannerSettings
                // No dispatcher switch happens here, so load runs on whatever thread the caller's
                // context uses. The same holds for cases 11 to 15 and 18.
                return sync.load(argument)
            }
            6 -> {
                val api = (receiver as Chip).gpsConfig
                // The literal true is placed before the argument, so this block receives a fixed
                // flag that this class's fields cannot change.
                return withContext(Dispatchers.IO, FlagIoBlock(api, true, argument, null))
            }
            7 -> {
                val api = (receiver as LifecycleManager).appSession
                return withContext(Dispatchers.IO, AppSessionIoBlock(api, argument, null, 0))
            }
            8 -> {
                val client = (receiver as CarrierLocationSubscriber).currentLocationSource
                return withContext(Dispatchers.IO, IoBlock(client, argument, null, 0))
            }
            9 -> {
                val client = (receiver as Ticket2).itemServices
                return withContext(Dispatchers.IO, ItemServicesIoBlock(client, argument, null, 2))
            }
            10 -> {
                val holder = receiver as PhotoReportSessionHolder
                return withContext(Dispatchers.IO, PhotoReportIoBlock(holder, argument, null, 1))
            }
            11 -> {
                val settings = (receiver as TimeGuardClient).appState
                return settings.getAppStatus(argument)
            }
            12 -> {
                val balance = (receiver as Input).balanceAlarmManager
                return balance.run(argument)
            }
            13 -> {
                val client = (receiver as MinHolder).min
                return client.interactor(argument)
            }
            14 -> {
                // Case 1 also reads a member named localJournal, but from a different adapter
                // class and through an IO block. Here message is called directly.
                val api = (receiver as QueueCommentAdapter).localJournal
                return api.message(argument)
            }
            15 -> {
                val lazy = (receiver as ValueHolder).value
                return lazy.collectAll(argument)
            }
            16 -> {
                val api = (receiver as InjectOrderVM2).preferencesStore
                return withContext(Dispatchers.IO, IoBlock(api, argument, null, 0))
            }
            17 -> {
                val coordinator = (receiver as PowerSourceReceiver2HumanVM).autoRegistrationSettings
                return withContext(Dispatchers.IO, IoBlock(coordinator, argument, null, 4))
            }
            18 -> {
                val scope = (receiver as PupUnloadScanViewModel).countdownFlow
                return scope.getScope(argument)
            }
            else -> {
                val api = (receiver as Account).appUsageRepository
                // The single Long is wrapped in a one-element list, so an argument of 42 reaches
                // the block as listOf(42L).
                val list = listOf(argument)
                return withContext(Dispatchers.IO, AppUsageIoBlock(api, list, null, 0))
            }
        }
    }
}
