package ru.wb.quatalio.data.platformApi.services.permissons

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.wb.quatalio.App
import ru.wb.quatalio.MainActivity
import ru.wb.quatalio.domain.contracts.system.PermissionStates

/**
 * One runtime permission of the app (the Android permissions it stands for on this device).
 * Its state: Granted when all are granted; Rationale when the system asks to explain first;
 * Banned when it was asked for before and the system shows no dialog any more (only the app's
 * settings can grant it); else NotGiven. Requests go through the program's MainActivity; the state
 * is read again at each check, which also updates [state].
 */
abstract class PermissionDelegate(private val key: String) {

    /** The Android permissions this one stands for; empty when the device needs none. */
    protected abstract fun androidPermissions(): List<String>

    private val _state = MutableStateFlow(PermissionStates.NotGiven)
    val state: StateFlow<PermissionStates> = _state.asStateFlow()

    private val context: Context get() = App.INSTANCE.applicationContext

    private val requested get() = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun getPermissionState(): PermissionStates {
        val permissions = androidPermissions()
        val activity = runCatching { MainActivity.INSTANCE }.getOrNull()
        val result = when {
            permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED } ->
                PermissionStates.Granted
            activity != null && permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } ->
                PermissionStates.Rationale
            requested.getBoolean(key, false) -> PermissionStates.Banned
            else -> PermissionStates.NotGiven
        }
        _state.value = result
        return result
    }

    /**
     * Shows the system dialog unless it is granted, banned, or its rationale is due and has not
     * been shown yet ([afterRationale] says it has).
     */
    fun providePermission(afterRationale: Boolean = false) {
        when (getPermissionState()) {
            PermissionStates.Granted, PermissionStates.Banned -> return
            PermissionStates.Rationale -> if (!afterRationale) return
            PermissionStates.NotGiven -> Unit
        }
        val activity = runCatching { MainActivity.INSTANCE }.getOrNull() ?: return
        requested.edit().putBoolean(key, true).apply()
        ActivityCompat.requestPermissions(activity, androidPermissions().toTypedArray(), REQUEST_CODE)
    }

    private companion object {
        const val PREFERENCES = "wb_permissions_requested"
        const val REQUEST_CODE = 2001
    }
}
