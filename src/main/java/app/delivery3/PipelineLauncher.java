/*
 * Starts a delivery pipeline coroutine: launchPipeline clears the optional arguments chosen by a
 * bit mask, checks the required ones for null, wraps everything in a PipelineLauncher2 and
 * launches it on the JobScope held by the shared lazy runner.
 */
package app.delivery3;

import app.veltavel.CashOrderSyncer;
import app.veltavel.StoreSyncService;
import app.veltavel.SyncStore;
import app.context.CoroutineLauncher;
import app.context.JobScope;
import app.coroutine8.TabsActionCoroutine;
import app.coroutine8.UnloadingSuspendLambda;
import app.core7.LazyValue;
import app.headers.LazyComponents;
import app.inject.ServiceFactory;
import app.jallavik.OfferDocumentRepository;
import app.waybills.geometry.ServiceLocator;

import java.util.List;

public abstract class PipelineLauncher {
    public static final LazyValue runner = new LazyValue(new ServiceFactory(25));

    public static void launchPipeline(LazyComponents source, ServiceLocator geometry, CashOrderSyncer client, StoreSyncService pipeline, OfferDocumentRepository repository, SyncStore store, List list, Long epdCacheClient, List items, Long order, UnloadingSuspendLambda unloadingSuspendLambda, TabsActionCoroutine tabsActionCoroutine, int i) {
        // Each tested bit forces that optional argument to null whatever was passed; e.g. i = 128
        // | 4096 drops epdCacheClient and tabsActionCoroutine, while i = 0 keeps all of them.
        if ((i & 128) != 0) epdCacheClient = null;
        if ((i & 256) != 0) items = null;
        if ((i & 1024) != 0) order = null;
        if ((i & 2048) != 0) unloadingSuspendLambda = null;
        if ((i & 4096) != 0) tabsActionCoroutine = null;
        // getClass() on each required argument throws NullPointerException if one is null, before
        // anything is built or launched.
        source.getClass();
        geometry.getClass();
        client.getClass();
        pipeline.getClass();
        repository.getClass();
        store.getClass();
        list.getClass();
        JobScope scope = (JobScope) runner.getValue();
        PipelineLauncher2 cont = new PipelineLauncher2(
                list, source, epdCacheClient, items, order, repository,
                unloadingSuspendLambda, tabsActionCoroutine,
                geometry, client, store, pipeline, null
        );

        CoroutineLauncher.launch(scope, null, null, cont, 3);
    }
}
