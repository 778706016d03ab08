package app.devices

/** Kind of Bluetooth device an address belongs to: a BLE scanner or a keyboard-mode scanner. */
enum class DeviceType {
    BLUETOOTH_BLE,
    BLUETOOTH_KEYBOARD,
}
