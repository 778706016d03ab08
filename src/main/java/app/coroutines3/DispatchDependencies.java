/*
 * Immutable holder that passes five collaborators around together: a SyncRepository,
 * SettingsStore, RemoteDataSource, AvailableBoxRepository and SyncStore.
 */
package app.coroutines3;

import app.veltavel.RemoteDataSource;
import app.veltavel.SyncStore;
import app.office.store.AvailableBoxRepository;
import app.request2.SyncRepository;
import settings.SettingsStore;

public final class DispatchDependencies {
    public final SyncRepository repository;
    public final SettingsStore dataSource;
    public final RemoteDataSource mapper;
    public final AvailableBoxRepository logger;
    public final SyncStore config;

    public DispatchDependencies(
            SyncRepository repository,
            SettingsStore dataSource,
            RemoteDataSource mapper,
            AvailableBoxRepository logger,
            SyncStore config) {
        // Each argument is stored as given, with no null check, so a null collaborator only shows
        // up later, at first use.
        this.repository = repository;
        this.dataSource = dataSource;
        this.mapper = mapper;
        this.logger = logger;
        this.config = config;
    }
}
