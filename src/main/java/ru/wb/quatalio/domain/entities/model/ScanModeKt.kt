/*
 * Sets the default scan mode to CAMERA and gives each ScanMode a display title.
 */
@file:JvmName("ScanModeKt")

package ru.wb.quatalio.domain.entities.model

val defaultScanMode: ScanMode = ScanMode.CAMERA

val ScanMode.title: String
    get() = when (this) {
        ScanMode.CAMERA -> "Камера телефона"
        ScanMode.BLUETOOTH -> "Bluetooth-сканер"
        ScanMode.BY_HAND -> "Ручной ввод"
    }
