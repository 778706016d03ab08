/*
 * Keeps one static job handle for a scheduled block: schedule starts a new ScheduledBlock job in a
 * lazily created scope only when the last launched job is missing or no longer active. The handle
 * and the scope are static, so every caller shares them.
 */
package app.coroutines3;

import auth.ScheduledBlock;
import app.balance.BalanceBidRepository;
import app.network2.ProvidersFactory;
import settings.SettingsStore;
import app.context.CoroutineLauncher;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public abstract class Scheduler {
   public static Job currentJob;
   /**
    * The coroutine scope comes from ProvidersFactory(13) and is created on first access, not at
    * class load.
    */
   public static final Lazy lazyDispatcher;
   public static final CompletableJob scope;

   static {
      ProvidersFactory factory = new ProvidersFactory(13);
      lazyDispatcher = LazyKt.lazy(factory);
      scope = JobKt.Job(null);
   }

   public Scheduler() {
   }

   // Launches a new job only when no job exists or the previous one is no longer running.
   public static void schedule(long second, BalanceBidRepository repository, SettingsStore settingsStore, kotlin.jvm.functions.Function2 block) {
      Job job = currentJob;
      boolean inactive;
      // A null handle, as on the first call, and a completed or cancelled job both count as
      // inactive.
      if (job != null) {
         inactive = !job.isActive();
      } else {
         inactive = true;
      }

      if (inactive) {
         // The new job replaces the handle; while it stays active, later calls return without
         // launching, even with different arguments.
         currentJob = CoroutineLauncher.launch$default((CoroutineScope) lazyDispatcher.getValue(), null, null, new ScheduledBlock(second, settingsStore, repository, block, null), 3, null);
      }

   }
}
