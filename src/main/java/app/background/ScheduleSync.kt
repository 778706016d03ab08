/*
 * Starts an ItemsSyncTask when the connection is online and some tracked item is unsynced or
 * failed, and skips the launch while the previous task is still active. The invoke method shares a
 * job slot and an item list between two coroutines: one checks once at start, and the other checks
 * again each time the state holder emits. Both go through launchSyncIfNeeded, which reads and
 * writes the shared job slot.
 */
package app.background

import app.cart.model.PhotoScanBox
import app.cart.model.SyncStatus2
import app.jallavik.ConnectionState
import app.brirenia.LazyStateHolder
import app.repository.StoreRepository
import app.sync.ItemsSyncTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ScheduleSync(
    private val driverId: ConnectionState,
    private val locationId: StoreRepository,
    private val authToken: LazyStateHolder,
    private val accessToken: suspend () -> Unit,
    private val carrierId: Int,
) : suspend (CoroutineScope) -> Any {
    companion object {
        /**
         * Takes Ref holders so that every caller sees the same job and item list.
         */
        @JvmStatic
        fun launchSyncIfNeeded(
            job: Ref.ObjectRef<Job?>,
            connection: ConnectionState,
            items: Ref.ObjectRef<List<PhotoScanBox>>,
            scope: CoroutineScope,
            settings: StoreRepository,
            store: LazyStateHolder,
            action: suspend () -> Unit
        ) {
            val current = job.element
            // A new task starts only when there is no job yet or the last one has finished or been
            // cancelled.
            if (current == null || !current.isActive) {
                // When offline it returns without launching, and a later call checks again.
                if (!connection.isOnline()) return

                // Only NOT_SYNC and ERROR items need work, so an empty or fully synced list
                // launches nothing.
                if (items.element.any { it.state == SyncStatus2.NOT_SYNC || it.state == SyncStatus2.ERROR }) {
                    // The job is stored so that later calls skip launching while it is active.
                    job.element = scope.launch(block = ItemsSyncTask(settings, store, action))
                }
            }

        }
    }

    // Mode 0 starts both watchers in the given scope; any other mode launches mode 0 in a new coroutine.
    override suspend fun invoke(userId: CoroutineScope): Any {
        if (carrierId == 0) {
            val currentJob = Ref.ObjectRef<Job?>()
            val currentMessage = Ref.ObjectRef<List<PhotoScanBox>>()
            // The list starts empty, so the first check cannot launch a task until items are
            // emitted.
            currentMessage.element = emptyList()

            userId.launch {
                launchSyncIfNeeded(
                    currentJob,
                    driverId,
                    currentMessage,
                    userId,
                    locationId,
                    authToken,
                    accessToken
                )
            }

            userId.launch {
                // Each emitted state replaces the shared item list before the check runs again.
                authToken.subscribeToStateSimple {
                    currentMessage.element = it.items
                    launchSyncIfNeeded(
                        currentJob,
                        driverId,
                        currentMessage,
                        userId,
                        locationId,
                        authToken,
                        accessToken
                    )
                }
            }
            // Returns right after launching, while both watchers keep running in the caller's
            // scope.
            return Unit
        } else {
            // Returns the child's Job; mode 0 runs in that child's scope, so both watchers become
            // its children.
            return userId.launch {
                ScheduleSync(
                    driverId,
                    locationId,
                    authToken,
                    accessToken,
                    0
                ).invoke(this)
            }
        }
    }
}
