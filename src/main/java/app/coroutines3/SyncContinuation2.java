/*
 * Saves a suspended d4_2.A call that spans many collaborators: fifteen slots keep a Navigator,
 * settings and storage stores, repositories, a worker, a flags fetcher and a SheetCallback across
 * the suspension, and invokeSuspend re-enters d4_2.A with this object.
 */
package app.coroutines3;

import app.veltavel.EntryStore;
import app.veltavel.LocationRepository;
import app.veltavel.RemoteDataSource;
import com.google.android.gms.internal.measurement.d4_2;
import app.connectivity.LoadingDataSource;
import app.filecache.DocumentFileStore;
import feature.flags.SelrinorFlagsFetcher;
import app.launchmode.Navigator;
import app.pages.PageCache;
import app.push.LazyPair;
import app.repository.StoreRepository;
import session.SettingsRepository;
import settings.SettingsStore;
import storage.StorageManager;
import worker.BackgroundWorker;

public final class SyncContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Navigator L$0;
   public LazyPair L$1;
   public SelrinorFlagsFetcher L$2;
   public LocationRepository L$3;
   public PageCache L$4;
   public SheetCallback L$5;
   public BackgroundWorker L$6;
   /**
    * Slot numbers do not follow declaration order: L$10 to L$15 are declared before L$7 and L$8,
    * so find fields by name.
    */
   public SettingsStore L$10;
   public LoadingDataSource L$11;
   public EntryStore L$12;
   public SettingsRepository L$13;
   public StorageManager L$14;
   public StoreRepository L$15;
   public RemoteDataSource L$7;
   public DocumentFileStore L$8;
   public Object result;
   public int label;

   public SyncContinuation2(kotlin.coroutines.Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // All sixteen parameters are null on re-entry, so the collaborators cannot reach the resumed
      // call through its arguments.
      return d4_2.A(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
   }
}
