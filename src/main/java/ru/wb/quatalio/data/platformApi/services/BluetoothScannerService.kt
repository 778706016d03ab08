/*
 * Wraps a Kable BLE scanner in a singleton that lists nearby named devices, connects to one by
 * identifier and streams its characteristic notifications as UTF-8 strings. Every scan
 * subscription starts its own collector of the scanner's advertisements in one shared IO scope,
 * and failures are written through Services.fileManager. A successful connect updates
 * foundedDevices, connectedDevice, connectedPeripheral and peripherals, then observes every
 * characteristic of the peripheral's discovered services and emits decoded text into scanned.
 * subscribeOnScanResult forwards that text to a callback, while disconnect clears the connection
 * state before starting another scan.
 */
@file:OptIn(com.juul.kable.ExperimentalApi::class)

package ru.wb.quatalio.data.platformApi.services

import com.juul.kable.Advertisement
import com.juul.kable.Peripheral
import com.juul.kable.Scanner
import com.juul.kable.State
import com.juul.kable.characteristicOf
import com.juul.kable.logs.Hex
import com.juul.kable.logs.Logging
import com.juul.kable.logs.SystemLogEngine
import io.github.aakira.napier.Napier
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import ru.wb.quatalio.data.Services
import ru.wb.quatalio.domain.contracts.system.BluetoothScannerServiceContract
import ru.wb.quatalio.domain.entities.model.ConnectedState
import ru.wb.quatalio.domain.entities.model.Device
import ru.wb.quatalio.utils.modify

object BluetoothScannerService : BluetoothScannerServiceContract {

    /**
     * SupervisorJob keeps one failing collector from cancelling the others, and the handler sends
     * uncaught coroutine exceptions to the console and the file log.
     */
    private val scope = CoroutineScope(
        SupervisorJob() +
                Dispatchers.IO +
                CoroutineExceptionHandler { _, exception ->
                    println(exception)
                    Services.fileManager.saveMassageLog("BluetoothScannerService: COR: $exception")
                }
    )

    /**
     * Shared by every subscribeOnAdvertisements call; each call collects its advertisements flow
     * separately, so several scans can run at once.
     */
    val scanner = Scanner {
        logging {
            engine = SystemLogEngine
            level = Logging.Level.Warnings
            format = Logging.Format.Multiline
        }
    }

    /**
     * Replaced with a new list on each advertisement rather than mutated in place, so the
     * StateFlow holds a fresh value.
     */
    private val _foundedDevices = MutableStateFlow<List<Device>>(emptyList())
    override val foundedDevices: StateFlow<List<Device>> = _foundedDevices.asStateFlow()

    private val _connectedDevice = MutableStateFlow<Device?>(null)
    /**
     * Defaults to no replay and no extra buffer, so a string emitted while nothing collects is
     * dropped and emit waits for slow collectors.
     */
    private val _scanned = MutableSharedFlow<String>()

    override val scanned: SharedFlow<String>
        get() = _scanned.asSharedFlow()

    override val connectedDevice: StateFlow<Device?>
        get() = _connectedDevice.asStateFlow()

    /**
     * Peripherals connected through connect, kept to one entry per identifier; isConnectedState
     * searches it by name.
     */
    private val peripherals = MutableStateFlow<List<Peripheral>>(emptyList())

    /**
     * The peripheral that disconnect tears down; set only after a successful connect.
     */
    private var connectedPeripheral: Peripheral? = null

    private fun getPeripheralsFlow() = peripherals

    override fun subscribe(onScan: (String) -> Unit) {
        subscribeOnScanning(onScan)
    }

    override fun unsubscribe() {
        unsubscribeOnScanning()
    }

    /**
     * Empty strings are skipped. coroutineScope waits for the launched onScan to finish, so
     * callbacks run one at a time in arrival order. An exception from onScan reaches catch, which
     * logs it and ends this collection. The outer runCatching only covers errors while building
     * and launching the flow.
     */
    override fun subscribeOnScanResult(onScan: suspend (String) -> Unit) {
        runCatching {
            scanned.onEach {
                if (it.isNotEmpty()) { // Проверка на непустое значение перед вызовом onScan
                    coroutineScope {
                        launch {
                            onScan(it)
                        }
                    }
                }
            }
                .catch { e ->
                    Services.fileManager.saveMassageLog("BluetoothScannerService: CATCH: $e")
                }
                .launchIn(scope)
        }.getOrElse { e ->
            Services.fileManager.saveMassageLog("BluetoothScannerService: CATCH: $e")
        }
    }

    /**
     * Runs only when Bluetooth is on. Each advertisement is wrapped in a Peripheral just to read
     * its identifier, name and state.
     */
    override suspend fun uploadDevices() {
        if (isBluetoothEnabled) {
            Services.fileManager.saveMassageLog("BluetoothScannerService: start upload")
            subscribeOnAdvertisements { advertisement ->
                val periph = Peripheral(advertisement)
                val refreshed = _foundedDevices.value.toMutableList()
                // An advertisement is ignored when an entry with the same identifier and state
                // already exists. For example, with device A listed as DISCONNECTED, a new
                // advertisement from A while still disconnected adds nothing; if its state
                // differed, a second entry for A would be added.
                if (refreshed.any {
                        it.identifier == periph.identifier.toString() && it.state == periph.state.value.toDomain()
                    }) {
                    _foundedDevices.value = refreshed
                    return@subscribeOnAdvertisements
                }
                // True when the name is null (null != false) or empty, so unnamed devices never
                // enter the list.
                if (periph.name?.isEmpty() != false) {
                    _foundedDevices.value = refreshed
                    return@subscribeOnAdvertisements
                }
                refreshed.add(
                    Device(
                        identifier = periph.identifier.toString(),
                        name = periph.name ?: "Неизвестно",
                        state = periph.state.value.toDomain(),
                        signal = 3,
                    )
                )
                _foundedDevices.value = refreshed
            }
        } else Services.fileManager.saveMassageLog("BluetoothScannerService: not enabled upload")
    }

    /**
     * The name argument is compared with the peripheral identifier, not its name. Every
     * non-matching advertisement is ignored. If connect throws, this advertisement is abandoned,
     * but the scan keeps running, so a later advertisement from the same device tries again.
     */
    override fun connect(name: String) {
        subscribeOnAdvertisements { advertisement ->
            val periph = Peripheral(advertisement) {
                onServicesDiscovered { }
                observationExceptionHandler { exception ->
                    Services.fileManager.saveMassageLog("BluetoothScannerService: FAILED: $exception")
                }
            }
            if (periph.identifier.toString() != name) return@subscribeOnAdvertisements
            try {
                periph.connect()
            } catch (e: Exception) {
                return@subscribeOnAdvertisements
            }
            try {
                val device = Device(
                    identifier = periph.identifier.toString(),
                    name = periph.name ?: name,
                    state = periph.state.value.toDomain(),
                    signal = 3,
                )
                _foundedDevices.value = _foundedDevices.value.modify(
                    condition = { it.identifier == device.identifier },
                    update = { device }
                )
                _connectedDevice.value = device
                connectedPeripheral = periph
                // Any older entry with this identifier is removed before the new peripheral is
                // appended, so reconnecting does not duplicate it.
                peripherals.value = peripherals.value.filter { it.identifier != periph.identifier } + periph
                // Called only after connect returns, so services.value is read from the connected
                // peripheral.
                subscribeOnResult(periph)
            } catch (e: Exception) {
                return@subscribeOnAdvertisements
            }
        }
    }

    override fun disconnect() {
        // The real disconnect runs in the background, while the local state below is cleared at
        // once.
        connectedPeripheral?.let { peripheral -> scope.launch { peripheral.disconnect() } }
        connectedPeripheral = null
        _connectedDevice.value = null
        // Starts a new scan collector; its peripherals log data and report observation errors
        // through Napier.
        subscribeOnAdvertisements { advertisement ->
            val periph = Peripheral(advertisement) {
                logging {
                    data = Hex {
                        separator = " "
                        lowerCase = false
                    }
                    data = Logging.DataProcessor { bytes, _, _, _, _ ->
                        Services.fileManager.saveMassageLog("BluetoothScannerService: ERROR_PER: ${bytes.joinToString { it.toString() }}")
                        bytes.joinToString { it.toString() }
                    }
                }
                observationExceptionHandler { exception ->
                    Napier.e(exception.message.orEmpty(), tag = "BlueException")
                }
            }
            val identifier = periph.identifier.toString()
            // Only the peripheral whose identifier matches the connected device is disconnected;
            // _connectedDevice has already been cleared above.
            if (identifier == _connectedDevice.value?.identifier) {
                periph.disconnect()
            }
        }
    }

    /**
     * The identifier is read before disconnect, because disconnect sets connectedDevice to null.
     */
    override fun reconnect() {
        val identifier = connectedDevice.value?.identifier
        disconnect()
        // Passes the device identifier, which connect compares with the peripheral identifier.
        identifier?.let { connect(it) }
    }

    override val isBluetoothEnabled: Boolean
        get() = isBluetoothOn()

    /**
     * Each call launches an independent collector in scope. The returned Job is not kept, so the
     * collection lasts until the scope or the flow ends.
     */
    private fun subscribeOnAdvertisements(action: suspend (Advertisement) -> Unit) {
        Services.fileManager.saveMassageLog("BluetoothScannerService: adviser find")
        // onStart logs when collection actually begins, which is separate from the call being
        // made.
        scanner.advertisements.onStart {
            Services.fileManager.saveMassageLog("BluetoothScannerService: adviser start")
        }.onEach { advertisement ->
            action(advertisement)
        }.launchIn(scope)
    }

    /**
     * Emits true only for State.Connected. Connecting, Disconnecting and Disconnected all map to
     * false.
     */
    override fun isConnectedState(name: String): Flow<Boolean> {
        // Throws NoSuchElementException when no peripheral with this name has been connected.
        return getPeripheralsFlow().value.first { it.name == name }.state.transform {
            emit(it == State.Connected)
        }
    }

    /**
     * Does nothing when services.value is null. Each characteristic gets its own collector in
     * scope, so one failing stream does not stop the others.
     */
    private fun subscribeOnResult(peripheral: Peripheral) {
        peripheral.services.value?.forEach { service ->
            service.characteristics.forEach { characteristic ->
                val dataChar = characteristicOf(
                    service = characteristic.serviceUuid.toString(),
                    characteristic = characteristic.characteristicUuid.toString(),
                )
                runCatching {
                    peripheral
                        .observe(dataChar)
                        .catch {
                            Services.fileManager.saveMassageLog("BluetoothScannerService: ERROR IN RESULT: $it")
                        }
                        .onEach {
                            val decoded = it.decodeToString()
                            Services.fileManager.saveMassageLog("BluetoothScannerService: DECODE RESULT: $decoded")
                            // The payload is decoded as UTF-8 a second time rather than reusing
                            // decoded.
                            _scanned.emit(it.decodeToString())
                        }.launchIn(scope)
                }.onFailure {
                    // The logging call is wrapped too, so a failure while writing the log is not
                    // rethrown.
                    runCatching {
                        Services.fileManager.saveMassageLog("BluetoothScannerService: DECODE THROWOBLE: $it")
                    }
                }
            }
        }
    }

    /**
     * Three Connecting substates collapse to CONNECTING. The when is exhaustive over Kable's
     * State, so a new state would fail to compile here.
     */
    private fun State.toDomain() = when (this) {
        State.Connected -> ConnectedState.CONNECTED
        State.Connecting.Bluetooth -> ConnectedState.CONNECTING
        State.Connecting.Observes -> ConnectedState.CONNECTING
        State.Connecting.Services -> ConnectedState.CONNECTING
        is State.Disconnected -> ConnectedState.DISCONNECTED
        State.Disconnecting -> ConnectedState.DISCONNECTING
    }
}
