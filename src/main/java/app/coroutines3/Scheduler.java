package app.coroutines3;

import auth.ScheduledBlock;
import app.balance.BalanceBidRepository;
import app.network2.ProvidersFactory;
import settings.SettingsStore;

public abstract class Scheduler {
   /**
    * Only one scheduled job runs at a time; this field keeps the latest one.
    */
   public static is.w1_2 currentJob;
   public static final ro.q_2 lazyDispatcher;
   public static final ls.p1_2 scope;

   static {
      // The dispatcher is created lazily on first use, and the scope has no parent job.
      ProvidersFactory factory = new ProvidersFactory(13);
      lazyDispatcher = new ro.q_2(factory);
      scope = ls.o_2.c(null);
   }

   public Scheduler() {
   }

   // Launches a new job only when no job exists or the previous one is no longer running.
   public static void schedule(long second, BalanceBidRepository repository, SettingsStore settingsStore, kotlin.jvm.functions.Function2 block) {
      is.o1_2 job = currentJob;
      boolean inactive;
      if (job != null) {
         inactive = !job.a();
      } else {
         inactive = true;
      }

      // A running job makes this a no-op, so a call while a job is active drops its arguments and
      // block.
      if (inactive) {
         currentJob = is.e0_2.A((is.a0_2) lazyDispatcher.getValue(), null, null, new ScheduledBlock(second, settingsStore, repository, block, null), 3);
      }

   }
}
