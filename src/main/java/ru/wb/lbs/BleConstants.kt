/*
 * Holds the advertisement data type byte used for manufacturer data.
 */
package ru.wb.lbs

object BleConstants {
    const val MANUFACTURE_DATA: Byte = 0xFF.toByte()
}
