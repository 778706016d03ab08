/*
 * Stand-in for blessed-android (com.welie.blessed), which no registry here serves. Only the
 * members the app calls, over the platform Bluetooth classes.
 */
package com.welie.blessed;

/** Result of a GATT operation. */
public enum GattStatus {
    SUCCESS,
    FAILURE
}
