/*
 * Stand-in for blessed-android (com.welie.blessed), which no registry here serves. Only the
 * members the app calls, over the platform Bluetooth classes.
 */
package com.welie.blessed;

/** Result of a link-level (HCI) operation. */
public enum HciStatus {
    SUCCESS,
    ERROR
}
