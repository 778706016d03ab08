/*
 * Holds the QR loading scan screen's state as Compose mutable states, all starting false, so the
 * screen recomposes when a value changes.
 */
package qrscan.loading

import androidx.compose.runtime.MutableState

import androidx.compose.runtime.mutableStateOf

import app.core.coroutines.ViewState

data class PupToScLoadingQrScanViewState(
    val isProgress: MutableState<Boolean> = mutableStateOf(value = false),
    val enableFlashlight: MutableState<Boolean> = mutableStateOf(value = false),
    val cameraPermission: MutableState<Boolean> = mutableStateOf(value = false)
) : ViewState
