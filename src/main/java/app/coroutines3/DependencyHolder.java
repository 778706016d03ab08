/*
 * Bundles nine collaborators into one immutable holder; the constructor stores each argument in a
 * final field and does no other work.
 */
package app.coroutines3;

import app.veltavel.RemoteDataSource;
import app.veltavel.SyncStore;
import clock.ClockProvider;
import app.connectivity.LoadingDataSource;
import app.courier.data.DownloadRepository;
import app.launchmode.Navigator;
import app.office.store.AvailableBoxRepository;
import settings.SettingsStore;
import app.request2.SyncRepository;

public final class DependencyHolder {
   public final Navigator config;
   public final SyncRepository schedule;
   public final LoadingDataSource repository;
   public final SettingsStore dispatcher;
   public final ClockProvider tracker;
   public final RemoteDataSource catalog;
   public final AvailableBoxRepository cache;
   public final DownloadRepository client;
   public final SyncStore pricing;

   /**
    * Parameter order differs from field order, and field names do not follow their types:
    * dispatcher holds the SettingsStore, tracker the ClockProvider and config the Navigator, so
    * match arguments by type. Nulls are stored as given.
    */
   public DependencyHolder(LoadingDataSource repository, SyncRepository schedule, SettingsStore dispatcher, DownloadRepository client, AvailableBoxRepository cache, ClockProvider tracker, SyncStore pricing, RemoteDataSource catalog, Navigator config) {
      this.config = config;
      this.schedule = schedule;
      this.repository = repository;
      this.dispatcher = dispatcher;
      this.tracker = tracker;
      this.catalog = catalog;
      this.cache = cache;
      this.client = client;
      this.pricing = pricing;
   }
}
