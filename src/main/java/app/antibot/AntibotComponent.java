/*
 * Builds the dependency graph for the antibot and integrity token flow and keeps it in a
 * ComponentRegistry. One gateway HttpClient, one JSON codec and one timeout-bounded session client
 * are shared by every requester. Two CategoryState objects are keyed by the app's package name and
 * by the device's Android ID. Objects are created in dependency order: the state holder, memory
 * store and session holder exist before the token requester that takes them. That requester exists
 * before the integrity requester, which the AntibotController then wraps.
 */
package app.antibot;

import storage.StoreFile;

import android.content.Context;
import android.provider.Settings;

import time.ConfigLoader;
import kotlin.time.DurationUnit;
import time.CommentViewModel;

import network.SessionState;
import network.SessionEvent;
import network.FuelPriceStoreModel;
import io.ktor.client.HttpClient;

import app.persistent.TimeoutFactory;

import java.time.Duration;

import requests.BasketRefresher;
import requests.RequestFactory;

import antibot.data.CategoryState;
import antibot.data.ContextProvider;

import serializer.ModelSerializer;

import codec.JsonCodec;

import config.JsonSettings;

import json.JsonFactory;

import app.integrity.ConnectLambda;
import app.integrity.IntegrityTokenRequester;

import render.PainterSupport;

import plugins.PluginFactory;

import memory.MemoryStore;

import antibot.AntibotTokenRequester;

import app.core5.SessionHolder;

import settings.AntibotConfig;

import ru.wb.quatalio.App;

import app.media2.ComponentRegistry;

import ui.window.HeaderBuilder;

public final class AntibotComponent {
  /**
   * Registry of the objects built in the constructor. The controller takes its integrity requester
   * from it.
   */
  public final ComponentRegistry container;
  public final AntibotController controller;

  public AntibotComponent(App context,
      AntibotConfig config,
      HeaderBuilder deviceId,
      ConnectLambda staticFingerprint) {
    FuelPriceStoreModel httpConfig = new FuelPriceStoreModel(0);
    // Points the base HTTP configuration at the gateway host before building the client that
    // PinnedKeys carries to every request object below.
    httpConfig.parse(null, "https://gateway.example");
    HttpClient baseHttpConfig = httpConfig.build();
    Context ctx = context.getApplicationContext();
    ComponentRegistry dependencies = new ComponentRegistry();
    PinnedKeys pinnedKeys = new PinnedKeys();
    pinnedKeys.client = baseHttpConfig;
    // The single codec created here is passed to both CategoryState instances, PainterSupport and
    // the request factory.
    JsonCodec jsonCodec = JsonFactory.create(new JsonSettings(29));
    long timeout = config.timeout;
    CommentViewModel durationCompanion = ConfigLoader.COMPANION;
    // Splits the configured timeout into whole seconds plus a nanosecond remainder, so the
    // resulting Duration keeps sub-second precision.
    Duration duration = Duration.ofSeconds(
        ConfigLoader.toWholeUnits(timeout, DurationUnit.SECONDS),
        ConfigLoader.nanosPart(timeout));
    SessionState clientBuilder = new SessionState();
    long timeoutMillis = duration.toMillis();
    // The same millisecond value bounds the connect, read, write and whole-call phases, so one
    // configured timeout governs every stage of a request.
    clientBuilder.connectTimeout = TimeoutFactory.toTimeoutMillis(timeoutMillis);
    clientBuilder.readTimeout = TimeoutFactory.toTimeoutMillis(duration.toMillis());
    clientBuilder.writeTimeout = TimeoutFactory.toTimeoutMillis(duration.toMillis());
    clientBuilder.callTimeout = TimeoutFactory.toTimeoutMillis(duration.toMillis());
    SessionEvent client = new SessionEvent(clientBuilder);
    ContextProvider contextProvider = new ContextProvider(ctx, 0);
    String packageClientId = config.clientId;
    String packageName = ctx.getPackageName();
    // Calling getClass() makes a null package name throw NullPointerException here, before it
    // reaches CategoryState.
    packageName.getClass();
    // This state is keyed by the package name with trailing argument 0. The device-keyed state
    // below uses the Android ID and 1.
    CategoryState packageState = new CategoryState(pinnedKeys, packageClientId, client, jsonCodec, packageName, 0);
    String clientId = config.clientId;
    PainterSupport painterSupport = new PainterSupport(pinnedKeys, clientId, client, jsonCodec);
    PluginFactory pluginFactory = new PluginFactory(pinnedKeys, clientId, client);
    BasketRefresher basketRefresher = new BasketRefresher(1);
    androidx.room.y_2 stateHolder = new androidx.room.y_2(2, false);
    dependencies.stateHolder = stateHolder;
    MemoryStore memoryStore = new MemoryStore();
    dependencies.memoryStore = memoryStore;
    ModelSerializer modelSerializer = new ModelSerializer(pinnedKeys, clientId, pluginFactory, memoryStore);
    StoreFile storeFile = new StoreFile(staticFingerprint, ctx, packageState, painterSupport);
    String deviceClientId = config.clientId;
    // Settings.Secure.getString may return null. The getClass() call on the next line turns that
    // into an immediate NullPointerException.
    String androidId = Settings.Secure.getString(ctx.getContentResolver(), "android_id");
    androidId.getClass();
    CategoryState deviceState = new CategoryState(pinnedKeys, deviceClientId, client, jsonCodec, androidId, 1);
    RequestFactory baseRequestFactory = new RequestFactory(2);
    SessionHolder sessionHolder = new SessionHolder(deviceState);
    dependencies.sessionHolder = sessionHolder;
    AntibotTokenRequester tokenRequester = new AntibotTokenRequester(modelSerializer, stateHolder, sessionHolder);
    dependencies.tokenRequester = tokenRequester;
    dependencies.integrityRequester = new IntegrityTokenRequester(storeFile, tokenRequester, config, deviceId,
        basketRefresher, sessionHolder, contextProvider, pinnedKeys);
    dependencies.requestFactory = new RequestFactory(pinnedKeys, jsonCodec, ctx, baseRequestFactory);
    this.container = dependencies;
    // Read back from the container, so the controller holds the same instance that the registry
    // exposes.
    IntegrityTokenRequester integrityRequester = (IntegrityTokenRequester) this.container.integrityRequester;
    this.controller = new AntibotController(integrityRequester);
    ((RequestFactory) this.container.requestFactory).getClass();
  }
}
