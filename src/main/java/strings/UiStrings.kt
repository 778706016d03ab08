/*
 * Each constant pairs a fixed Russian text with its English one, held in the private constructor
 * properties and returned unchanged by getRu and getEn. None holds a format placeholder, so every
 * text is shown as stored.
 */
package strings

import app.locale2.RuEnTranslations

/**
 * Texts of the scanner's barcode entry, warehouse photo, setup, instruction and Bluetooth screens (app/scanner/ui/ScannerScreensKt),
 * named as they name them. Wording is a guess.
 */
enum class UiStrings(private val ru: String, private val en: String) : RuEnTranslations {
    ManualInput("Ручной ввод", "Manual input"),
    BarcodeEntry("Введите номер штрихкода", "Enter the barcode number"),
    BarcodeNumber("Номер штрихкода", "Barcode number"),
    AllowCameraAccess("Разрешить доступ к камере", "Allow camera access"),
    TakeWarehousePhotoHint("Сфотографируйте склад", "Take a photo of the warehouse"),
    Continue("Продолжить", "Continue"),
    Instruction("Инструкция", "Instruction"),
    HowToConnectScanner("Как подключить сканер", "How to connect a scanner"),
    /**
     * Differs from EnsureBluetoothSupport below only in naming BLE; the two are separate
     * constants, so either can be changed alone.
     */
    EnsureBluetoothBleSupport("Убедитесь, что сканер поддерживает Bluetooth BLE", "Make sure the scanner supports Bluetooth BLE"),
    EnsureBluetoothSupport("Убедитесь, что сканер поддерживает Bluetooth", "Make sure the scanner supports Bluetooth"),
    CheckScannerNotConnected("Проверьте, что сканер не подключён к другому устройству", "Check that the scanner is not connected to another device"),
    SelectManufacturer("Выберите производителя сканера", "Select the scanner's maker"),
    /**
     * Both maker names read the same in Russian and English, as proper names are not translated.
     */
    ScannerNetum("Netum", "Netum"),
    ScannerMindeo("Mindeo", "Mindeo"),
    /**
     * Ends with a space in both languages, so text placed right after it stays one space apart.
     */
    ContactSupportDefault("Не получилось подключить? ", "Could not connect? "),
    ContactSupportClickable("Напишите в поддержку", "Contact support"),
    BluetoothConnection("Подключение по Bluetooth", "Bluetooth connection"),
    KeyboardMode("Режим клавиатуры", "Keyboard mode"),
    ConnectionGuide("Инструкция по подключению", "Connection guide"),
    DirectConnectionBle("Прямое подключение (BLE)", "Direct connection (BLE)"),
    ConnectedDevices("Подключённые устройства", "Connected devices"),
    SearchNewDevice("Поиск новых устройств", "Search for new devices"),
    NoBluetoothAccess("Нет доступа к Bluetooth", "No Bluetooth access"),
    GrantBluetoothLocation("Разрешите доступ к Bluetooth и геолокации", "Allow access to Bluetooth and location"),
    GrantAccess("Разрешить доступ", "Allow access"),
    BluetoothDisabled("Bluetooth выключен", "Bluetooth is off"),
    EnableBluetoothRequirement("Включите Bluetooth, чтобы подключить сканер", "Turn Bluetooth on to connect a scanner"),
    EnableBluetooth("Включить Bluetooth", "Turn Bluetooth on"),
    Connect("Подключить", "Connect"),
    Disconnect("Отключить", "Disconnect");

    /**
     * Both getters return the constructor's text unchanged, so editing a constant's arguments is
     * the only way to change what a screen shows.
     */
    override fun getRu(): String = ru

    override fun getEn(): String = en
}
