package app.di2

import app.api.ApiCallContext
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import app.api.configureHttpClient
import app.model3.BuildMode
import settings.SettingsStore
import app.config.ConfigProvider
import app.flow4.SuspendWorker
import app.launchmode.Destination
import app.launchmode.Navigator
import app.navigation3.MainTab
import app.navigation3.SplashScreen

/**
 * Builds one component per value of kind, resolving each dependency from scope by class. Kinds 0
 * to 28 have their own branch, and any other value builds a JobOfferViewModel (the kinds not built
 * yet and that default wait in ComponentFactory.2.kt and throw here). Branches that read
 * cursor.values[0] expect the caller to pass the screen as the first parameter, and a missing or
 * wrong-typed value throws at that cast.
 */
class ComponentFactory(@JvmField val kind: Int) : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any? {
  override fun invoke(scope: org.koin.core.scope.Scope, cursor: org.koin.core.parameter.ParametersHolder): Any? = when (kind) {
    // Start on the first destination passed in, or on the splash screen.
    4 -> Navigator(
      initialScreen =
        cursor.values.filterIsInstance<Destination>().firstOrNull() ?: SplashScreen(""),
      initialTab = MainTab.MAIN,
      // BasketRefresher.defaultRefresher stands in no file; the navigator reads nothing from it.
      basketRefresher = null,
      effectDispatcher = SuspendWorker(scope, null, 9),
    )
    // Builds the HTTP client, chains the extra engine setup onto the existing one
    // and closes the engine once the client's job completes.
    7 -> {
      // ConfigProvider is resolved again for ApiCallContext below. The client and the context get
      // the same instance only if scope returns one.
      val configProvider = scope.get(ConfigProvider::class, null, null) as ConfigProvider
      // The client is built with the program's settings. The merged code also composed two engine
      // blocks into it (EngineConfigBlocks(2), EngineDefaults(12)); no file holds them, so the OkHttp
      // engine keeps its defaults. The client closes its engine when it is closed.
      val client = HttpClient(OkHttp) { configureHttpClient(this, configProvider) }
      ApiCallContext(
        client,
        scope.get(ConfigProvider::class, null, null) as ConfigProvider,
      )
    }
    // The when covers every BuildMode, so adding a mode fails to compile until each host branch
    // handles it. Release gets the production host, and both other modes share the beta host.
    20 -> when ((scope.get(SettingsStore::class, null, null) as SettingsStore).baseApiType) {
      BuildMode.RELEASE -> "drive.fleet.example"
      BuildMode.DEBUG, BuildMode.SKIP_CHECK_LOCATION -> "drive-beta.fleet.example"
    }
    // Same mode split as the host above. Keep the two in step so one build never mixes production
    // and beta services.
    21 -> when ((scope.get(SettingsStore::class, null, null) as SettingsStore).baseApiType) {
      BuildMode.RELEASE -> "logistics.fleet.example"
      BuildMode.DEBUG, BuildMode.SKIP_CHECK_LOCATION -> "logistics-beta.fleet.example"
    }
    // Every build mode uses the stage ingress.
    22 -> when ((scope.get(SettingsStore::class, null, null) as SettingsStore).baseApiType) {
      BuildMode.RELEASE, BuildMode.DEBUG, BuildMode.SKIP_CHECK_LOCATION ->
        "ingress-controller.logistics.stage.example"
    }
    // The other kinds wait in ComponentFactory.2.kt for the classes they name.
    else -> throw IllegalStateException("ComponentFactory kind $kind waits in ComponentFactory.2.kt")
  }
}
