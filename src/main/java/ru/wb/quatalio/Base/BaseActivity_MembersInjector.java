/*
 * Static setters that write the six injected fields of BaseActivity, one per field. They assign
 * the fields directly, which needs the same package, because most of the fields are
 * package-private.
 */
package ru.wb.quatalio.Base;

import ru.wb.quatalio.Utils.ConnectivityReceiver;
import ru.wb.quatalio.Utils.Router;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;
import ru.wb.quatalio.di.singletons.ManagerDatabase;
import ru.wb.quatalio.di.singletons.StateConnection;
import ru.wb.quatalio.di.singletons.WiFiConnect;

/**
 * Sets the injected fields of BaseActivity; the screens' injectors and the component call these.
 */
public final class BaseActivity_MembersInjector {
  /**
   * Private constructor: the class is used only through its static methods.
   */
  private BaseActivity_MembersInjector() {
  }

  public static void injectPrefs(BaseActivity instance, CustomSharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectWiFiConnect(BaseActivity instance, WiFiConnect wiFiConnect) {
    instance.wiFiConnect = wiFiConnect;
  }

  public static void injectManagerDatabase(BaseActivity instance, ManagerDatabase managerDatabase) {
    instance.managerDatabase = managerDatabase;
  }

  /**
   * router is protected, and screens call it directly, as in router.toFinish().
   */
  public static void injectRouter(BaseActivity instance, Router router) {
    instance.router = router;
  }

  public static void injectConnectivityReceiver(BaseActivity instance,
      ConnectivityReceiver connectivityReceiver) {
    instance.connectivityReceiver = connectivityReceiver;
  }

  public static void injectStateConnection(BaseActivity instance, StateConnection stateConnection) {
    instance.stateConnection = stateConnection;
  }
}
