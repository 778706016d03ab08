/*
 * Builds a playlist request whose URI carries HLS pathway and throughput query parameters and
 * hands it to a loader. The first constructor sets dataSource, loadCallback and a playbackHandler
 * on the current looper. The second sets lock, timeoutTask, loader and eventListener, and stores
 * its Handler in playlistUri. loadWithHlsParams casts playlistUri to Uri, sessionState to
 * ServiceHolder, dataSource to DataSourceFactory and loader to PlaylistLoader, so those fields
 * must hold those types, and prepared must be true, before it runs.
 */
package app.media3;

import app.media2.TypedHolder;

import app.tasks2.ServiceHolder;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import datasource.CategoryState;
import datasource.DataSpec;

import com.squareup.picasso.m_2;

import loading.DataSpecBuilder;

import sources.DataSourceFactory;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import startup.CachedVectorC;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import tasks.ApiSource;

import events.LoadEvent;

import loader.BasketRefresher;
import loader.Modifier2;
import loader.PlaylistLoader;

import callbacks.NoOpCallback;

import delivery.DeliveryInfoStore;

import supply.DataSourceSupplier;

import platform.Loopers;
import platform.PostingHandler;

import collections.CardRenderer;
import collections.ResultState;

public final class HlsPlaylistLoader {

    /**
     * Checked at the start of loadWithHlsParams; it stays false until something else sets it.
     */
    public boolean prepared;
    /**
     * Holds a factory or a supplier depending on the constructor; because the fields are typed
     * Object, each use casts them.
     */
    public final Object dataSource;
    public Object eventListener;
    public Object loadCallback;
    public Object timeoutTask;
    public Object playbackHandler;

    public Object sessionState;
    public Object playlistUri;
    public Object loader;
    public Object lock;
    public HlsPlaylistLoader(DataSourceFactory dataSourceFactory) {
        this.dataSource = dataSourceFactory;
        this.loadCallback = new TypedHolder(4, this);
        Looper looper = Loopers.current();
        // Posts go to a Handler bound to Loopers.current(), which is the looper of the
        // constructing thread.
        this.playbackHandler = new PostingHandler(new Handler(looper, null));
    }

    public HlsPlaylistLoader(DataSourceSupplier dataSourceSupplier, DeliveryInfoStore deliveryInfoStore, Handler handler) {
        this.prepared = false;
        this.lock = new Object();
        this.timeoutTask = new ApiSource(2, this);
        this.loader = new TypedHolder(8, this);
        // Runs before dataSource, eventListener and playlistUri are assigned.
        CachedVectorC.initialize();
        this.dataSource = dataSourceSupplier;
        this.eventListener = deliveryInfoStore;
        this.playlistUri = handler;
    }
    /**
     * Copies the task id and size from modifier2 into a new DataSpecBuilder, along with the
     * category's mediaType, flags and key; j goes to the builder's constructor and j4 becomes
     * durationUs.
     */
    public static LoadEvent createLoadEvent(Modifier2 modifier2, long j, long j4) {
        DataSpecBuilder dataSpecBuilder = new DataSpecBuilder(modifier2.loadTaskId, modifier2.loadTaskSize, j);
        CategoryState categoryState = modifier2.category;
        dataSpecBuilder.mediaType = categoryState.mediaType;
        dataSpecBuilder.flags = categoryState.flags;
        dataSpecBuilder.key = categoryState.key;
        dataSpecBuilder.durationUs = j4;
        return new LoadEvent(dataSpecBuilder);
    }
    public void loadWithHlsParams() {
        // Checks prepared before any URI work is done.
        BuiltinSerializersKt.require(this.prepared);
        Uri playlistUri = (Uri) this.playlistUri;
        Uri.Builder builder = playlistUri.buildUpon();
        ServiceHolder sessionState = (ServiceHolder) this.sessionState;
        m_2 session = (m_2) sessionState.session;
        BuiltinSerializersKt.require(session.a);
        String pathway = (String) session.l;
        // The throughput is turned into decimal text, so 1500000 becomes "1500000".
        String throughput = String.valueOf(((BasketRefresher) session.d).getThroughput());
        // Each key and value pair is checked before the map is built from them.
        CardRenderer.checkEntry("_HLS_pathway", pathway);
        CardRenderer.checkEntry("_HLS_throughput", throughput);
        ResultState queryParams = ResultState.fromArray(2, new Object[]{
                "_HLS_pathway", pathway,
                "_HLS_throughput", throughput
        }, null);
        // Query parameters are appended in sorted key order.
        for (Map.Entry entry : new TreeMap(queryParams).entrySet()) {
            // The builder starts from buildUpon, so these parameters come after any already in the
            // URI: p.m3u8?x=1 becomes p.m3u8?x=1&_HLS_pathway=…&_HLS_throughput=1500000.
            builder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }
        // Built from the final URI with an empty map; nothing from the previous request carries
        // over.
        DataSpec dataSpec = new DataSpec(builder.build(), 1, null, Collections.emptyMap(), 0L, -1L, 0);
        // The factory creates a new data source for every call, so repeated loads do not share
        // one.
        Modifier2 modifier = new Modifier2(((DataSourceFactory) this.dataSource).create(), dataSpec, 8, new NoOpCallback());
        ((PlaylistLoader) this.loader).load(modifier, (TypedHolder) this.loadCallback, 0);
    }
}
