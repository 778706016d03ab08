/*
 * Keeps the app's view of BLE scanners. Saved devices from ConnectedDevicesStore seed the devices
 * flow, connect and disconnect calls go through the BluetoothCentralManager, and values passed to
 * onStringValueRead are re-emitted as scanned codes. Koin supplies the context, the permission
 * checker and the store, and BluetoothProvider builds the manager lazily. connectDevice,
 * disconnectDevice, reconnectAll and connectAll first check the Bluetooth and scanner-location
 * permissions through checkFeatures, and do nothing when they are missing. Disconnecting drops the
 * address from both storage and the devices flow before the BLE link is cancelled.
 */
package app.bluetooth

import android.content.Context
import com.welie.blessed.BluetoothCentralManager
import app.connectivity.PermissionChecker
import org.koin.core.component.KoinComponent
import diagnostics.Diagnostics
import json.JsonHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.logging.Log2
import app.mapping2.ResponseMapper
import app.settings.ConfigKey
import permissions.PermissionType
import kotlinx.serialization.builtins.ListSerializer
import app.connection.ConnectionInfo
import app.connection.ConnectionState
import app.connection.ConnectionType
import bluetooth.ConnectedBluetoothDevice
import app.ui.ValueTransform
import app.bluetooth.settings.SearchDevicesViewState
import app.devices.DeviceConnectedViewState
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

/**
 * Менеджер подключений BLE-устройств.
 *
 * Управляет BluetoothCentralManager и отслеживает состояние Bluetooth и устройств через StateFlow.
 */
public class DeviceConnectionManager : KoinComponent {

  /**
   * Resolved while the object is being built, so Koin must already be started
   * at construction time.
   */
  @JvmField internal val context =
      getKoin().get<Context>(
          Context::class,
          null,
          null,
      ) as Context

  internal val _bluetoothEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)

  val bluetoothEnabled: StateFlow<Boolean> = _bluetoothEnabled
  /**
   * The store is resolved on first read, and the SYNCHRONIZED mode makes concurrent first reads
   * share one instance.
   */
  internal val devicesLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DeviceDependencyProvider(this, 1))
  private val storage by devicesLazy
  /**
   * Starts from the saved devices only, each marked preferred, DISCONNECTED and at Level0. For
   * example, two saved addresses give two entries that getConnectedDevices reports without an
   * error flag until their state changes.
   */
  internal val _devices: MutableStateFlow<List<ConnectionInfo>> =
      MutableStateFlow(
          (storage as ConnectedDevicesStore).getConnectedDevices().map {
            ConnectionInfo(
                it.address,
                it.name,
                ConnectionType.Level0,
                ConnectionState.DISCONNECTED,
                isPreferred = true,
            )
          }
      )
  val devices: StateFlow<List<ConnectionInfo>> = _devices

  /**
   * With no replay or buffer, emit suspends until every current collector has the value, and a
   * value emitted while nobody collects is dropped.
   */
  private val _events: MutableSharedFlow<String> = MutableSharedFlow()
  val scannedCodes: SharedFlow<String> = _events

  /** Scope для BLE операций. */
  internal val scope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }

  // Map of pending connection jobs to control connection flows
  private val sessions: ConcurrentHashMap<String, Job> = ConcurrentHashMap<String, Job>()

  @JvmField internal val workQueue =
      DeviceEventsCallback(
          this,
      )

  /**
   * Reading this property forces the lazy bluetoothManager. Properties initialise in declaration
   * order, so the first read comes from _permissionGranted, after bluetoothManager already exists.
   */
  val bluetoothClient: BluetoothCentralManager? get() = bluetoothManager.value as BluetoothCentralManager?
  @JvmField internal val cache = lazy(BluetoothProvider(this, 0))

  private val bluetoothManager = lazy(BluetoothProvider(this, 1))
  /**
   * Starts true only when a manager exists and reports the adapter enabled. Otherwise it starts
   * false, and a diagnostic is reported when the adapter is off.
   */
  private val _permissionGranted: MutableStateFlow<Boolean> =
      MutableStateFlow(
          bluetoothClient?.let { client ->
            if (!client.isBluetoothEnabled) {
              Diagnostics.report("e")
              false
            } else {
              true
            }
          } ?: false
      )

  val permissionGranted: StateFlow<Boolean> = _permissionGranted

  /**
   * Computed once at construction; onRequiredFeaturesChanged reacts to later changes without
   * writing this flow.
   */
  private val _hasRequiredFeatures: MutableStateFlow<Boolean> =
      MutableStateFlow(checkFeatures())

  val hasRequiredFeatures: StateFlow<Boolean> = _hasRequiredFeatures

  /**
   * Passed to every connectPeripheral call, so all peripherals connected here report through this
   * one callback.
   */
  private val gattCallback = StringValueCallback(this)

  /**
   * Background tasks start only when a BluetoothCentralManager is available; without one, no state
   * tracking is launched.
   */
  init {
    // Runs after all property initialisers above, so storage, devices and the callbacks exist when
    // the two coroutines start on the IO scope. The SupervisorJob keeps a failure in one coroutine
    // from cancelling the other.
    bluetoothClient?.let { manager ->

      scope.launch { InvalidDeviceFilter(this@DeviceConnectionManager, 0)() }

      scope.launch { InvalidDeviceFilter(this@DeviceConnectionManager, 1)() }
    }
  }

  /**
   * A fresh lazy is built per call, so the checker is looked up from Koin each time. The result is
   * true only when both BLUETOOTH and LOCATION_FOF_SCANNER are granted.
   */
  fun checkFeatures(): Boolean {
    val permissionChecker = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DeviceDependencyProvider(this, 0))
    return (permissionChecker.value as PermissionChecker).checkPermission(PermissionType.BLUETOOTH) &&
        (permissionChecker.value as PermissionChecker).checkPermission(PermissionType.LOCATION_FOF_SCANNER)
  }

  suspend fun reconnectAll() {

    if (!checkFeatures()) return

    // The stored list is rewritten before it is read below, so the loop sees the result of that
    // transform.
    updateConnectedDevices(ResponseMapper(7))

    val devicesList = (storage as ConnectedDevicesStore).getConnectedDevices()
    // Connections run one after another because connectDevice suspends, including through its
    // retry delays.
    devicesList.forEach {
      val address = it.address
      if (!address.isNullOrBlank() && !isConnected(address)) {
        connectDevice(address)
      }
    }
  }

  suspend fun connectDevice(address: String?) {

    if(!checkFeatures()) return

    // Skip empty/blank or already connected
    if (address.isNullOrBlank() || isConnected(address)) {
      Log2.warning(6, "Attempted to connect with blank or already connected address", null, null)
      return
    }

    // With no BluetoothCentralManager there is nothing to connect through, so the call ends
    // silently.
    val manager = bluetoothClient ?: return

    // Attempt connect with limited retries
    repeat(3) {
      try {
        try {
          val device = manager.getPeripheral(address)
          manager.connectPeripheral(device, gattCallback)
          return // success
        } catch (se: SecurityException) {
          Log2.error(4, "Bluetooth permission lost", se)
          return
        } catch (ce: CancellationException) {
          throw ce
        } catch (iae: IllegalArgumentException) {
          // An invalid address is not retried: disconnectDevice would throw on it again.
          Log2.error(4, "Bluetooth error", iae)
          return
        } catch (t: Exception) {
          Log2.error(4, "Bluetooth error", t)
          throw t
        }
      } catch (se: SecurityException) {
        Log2.error(4, "SecurityException in connect - permission issue for $address", se)
        return
      } catch (t: Exception) {
        Log2.error(
            4,
            "Ошибка подключения устройства", t,
        )
        // disconnectDevice also removes the address from the saved store and from devices, so
        // after a failed attempt the address is no longer saved, even if a later attempt connects.
        disconnectDevice(address)
        delay(1000L)
      }
    }

  }

  suspend fun disconnectDevice(address: String) {

    if(!checkFeatures()) return

    val manager = bluetoothClient ?: return

    // The peripheral is looked up before any state changes, so a SecurityException here leaves
    // storage, devices and sessions untouched.
    val device = try {
      manager.getPeripheral(address)
    } catch (se: SecurityException) {
      Log2.error(4, "SecurityException in disconnect - permission issue for $address", se)
      return
    }

    // Any pending job for the address is cancelled first, so it cannot act on a device that is
    // being removed.
    sessions.remove(address)?.cancel()

    try {
      // 1. Удаляем из persistent storage
      updateConnectedDevices(ValueTransform(address, 13))

      // 2. Удаляем из _devices немедленно
      _devices.update { list -> list.filter { it.address != address } }

      // 3. Отключаем BLE
      manager.cancelConnection(device)
    } catch (se: SecurityException) {
      Log2.error(4, "Bluetooth permission lost", se)
    } catch (ce: CancellationException) {
      throw ce
    } catch (t: Exception) {
      Log2.error(4, "Bluetooth error", t)
    }

  }

  /**
   * Pending jobs are cancelled even when there is no manager. Closing the manager and pruning the
   * list happen only while bluetoothEnabled is true, and afterwards the flag is re-read from the
   * adapter.
   */
  fun disconnectAll() {
    sessions.values.forEach { it.cancel() }
    sessions.clear()

    val manager = bluetoothClient ?: return
    if (bluetoothEnabled.value) {
      manager.close()
      // Update BLE adapter state
      _bluetoothEnabled.update { manager.isBluetoothEnabled }
      // Keep only saved devices in UI
      _devices.update { list -> list.filter { it.isPreferred } }
    }
  }

  /** Searches for new devices and reconnects the saved ones. */
  suspend fun connectAll() {
    if (!checkFeatures()) return
    // The scan is skipped when there is no manager, but reconnectAll still runs, and its
    // connectDevice calls then return early for lack of a manager.
    bluetoothClient?.scanForPeripherals()
    reconnectAll()
  }

  /** The saved devices, failed when their last connection broke. */
  fun getConnectedDevices(): List<DeviceConnectedViewState> =
      _devices.value.filter { it.isPreferred }.map {
        DeviceConnectedViewState(it.address, it.name, it.state == ConnectionState.CONNECTION_ERROR, it.type)
      }

  /** Devices the search found that are not saved. */
  fun getSearchDevices(): List<SearchDevicesViewState> =
      _devices.value.filter { !it.isPreferred }.map { SearchDevicesViewState(it.address, it.name, it.type, it.state == ConnectionState.CONNECTING) }

  /** A value read from a connected scanner is a scanned code. */
  suspend fun onStringValueRead(value: String) {
    _events.emit(value)
  }

  /** Saved devices are reconnected once the permissions are there and dropped when they go. */
  suspend fun onRequiredFeaturesChanged(hasFeatures: Boolean) {
    if (hasFeatures) reconnectAll() else disconnectAll()
  }

  /**
   * Only entries in CONNECTING or CONNECTED count, so an address that is listed as DISCONNECTED or
   * CONNECTION_ERROR can be connected again.
   */
  fun isConnected(address: String?): Boolean =
      _devices.value.any {
        it.address == address &&
            (it.state == ConnectionState.CONNECTING || it.state == ConnectionState.CONNECTED)
      }

  /**
   * Reads the saved list, applies transform, and stores the result as JSON under
   * CONNECTED_DEVICES. The transform must return a list of ConnectedBluetoothDevice, because its
   * result is cast to that type before encoding.
   */
  internal fun updateConnectedDevices(
      transform: (List<ConnectedBluetoothDevice>) -> Any?
  ) {
    val store = storage as ConnectedDevicesStore
    val updated = transform.invoke(store.getConnectedDevices()) as List<ConnectedBluetoothDevice>
    store.setString(
        ConfigKey.CONNECTED_DEVICES,
        JsonHolder.json.encodeToString(ListSerializer(ConnectedBluetoothDevice.serializer()), updated),
    )
  }

  companion object {

    /**
     * Adds 100 to the RSSI and buckets the sum: -1000 to 10 is Level1, 11 to 20 is Level2, and 21
     * to 100 is Level3. For example, -95 gives 5 and Level1, -85 gives 15 and Level2, and -50
     * gives 50 and Level3.
     */
    fun signalLevel(manager: DeviceConnectionManager, rssi: Int): ConnectionType {
      val shifted = rssi + 100
      if (-1000 <= shifted && shifted < 11) return ConnectionType.Level1
      if (11 <= shifted && shifted < 21) return ConnectionType.Level2
      if (21 <= shifted && shifted < 101) return ConnectionType.Level3
      return ConnectionType.Level3
    }
  }
}
