/*
 * Base fragment that wraps the multiple-permission request API, so subclasses can ask for a list
 * of PermissionType values and get the answers back split into granted and denied lists.
 * registerPermissions must run first to create the launcher. requestPermissions then stores the
 * callback and the requested list and launches the system request. The result handler sorts the
 * returned entries, checks the requested list against them again, and then calls the callback's
 * success, fail and complete hooks in that order. The launcher is unregistered in onDestroy.
 */
package ru.wb.quatalio._base

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

open class PermissionFragment : Fragment() {

    private var register: ActivityResultLauncher<Array<String>>? = null
    private var callback: RequestPermissions? = null
    private var listPermissions: List<PermissionType> = listOf()

    /**
     * Each entry pairs a manifest permission string with a message asking the user to enable that
     * access in the permission settings.
     */
    enum class PermissionType(val value: String, val textDenied: String) {
        CAMERA(
            Manifest.permission.CAMERA,
            "Перейдите в разрешения и активируйте доступ к камере"
        ),
        RECORD_AUDIO(
            Manifest.permission.RECORD_AUDIO,
            "Перейдите в разрешения и активируйте доступ к микрофону"
        ),
        WRITE_EXTERNAL_STORAGE(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            "Перейдите в разрешения и активируйте доступ к памяти телефона"
        ),
        ACCESS_COARSE_LOCATION(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            "Перейдите в разрешения и активируйте доступ к местоположению"
        ),
        ACCESS_FINE_LOCATION(
            Manifest.permission.ACCESS_FINE_LOCATION,
            "Перейдите в разрешения и активируйте доступ к местоположению"
        ),
        ACCESS_BACKGROUND_LOCATION(
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            "Перейдите в разрешения и активируйте доступ к местоположению"
        ),
        POST_NOTIFICATIONS(
            Manifest.permission.POST_NOTIFICATIONS,
            "Перейдите в разрешения и активируйте к получению уведомлений"
        )
    }

    protected fun registerPermissions() {
        register = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val success: MutableList<PermissionType> = mutableListOf()
            val fail: MutableList<PermissionType> = mutableListOf()
            result.entries.forEach {
                // The keys come from the array launched in requestPermissions, which is built from
                // PermissionType values. A key that matches no entry would make the !! throw.
                val permission = PermissionType.values().find { type ->
                    type.value == it.key
                }!! // Пытаемся получить из списка запроса
                if (it.value) success.add(permission) else fail.add(permission)
            }

            // Дополнительно проверим ответ от системы по запрошенным разрешениям
            // Если совпадает с полученными значениями, значит согласован
            listPermissions.forEach {
                // The contains check keeps a type from being added to success twice when the first
                // pass has already added it.
                val accept = result.entries.find { entry ->
                    entry.key == it.value
                }
                if (!success.contains(it) &&
                    accept != null &&
                    accept.value
                ) success.add(it)
            }

            // An empty list is never passed to a hook. complete runs after the other two hooks on
            // every result, even when the result map is empty.
            if (success.isNotEmpty())
                callback?.successGetPermissions(success)
            if (fail.isNotEmpty())
                callback?.failGetPermissions(fail)
            callback?.complete()
        }
    }

    /**
     * This overwrites any earlier callback and list. If a second request starts before the first
     * result arrives, the first result is delivered to the newer callback.
     */
    protected fun requestPermissions(callback: RequestPermissions, list: List<PermissionType>) {
        this.callback = callback
        this.listPermissions = list
        // This throws when register is still null, which means registerPermissions was never
        // called.
        register?.launch(list.map { it.value }.toTypedArray())
            ?: throw RuntimeException("Необходимо вызвать registerPermissions() в методе onCreate() частного фрагмента")
    }

    /**
     * Subclasses override only the hooks they need, because each default does nothing.
     */
    abstract class RequestPermissions {
        /** All requested permissions have been processed */
        open fun complete() {}

        /** Denied permissions */
        open fun failGetPermissions(list: List<PermissionType>) {}

        /** Granted permissions */
        open fun successGetPermissions(list: List<PermissionType>) {}
    }

    override fun onDestroy() {
        super.onDestroy()
        // The register field stays non-null after unregister, so a later requestPermissions call
        // would not reach the exception below.
        register?.unregister()
    }
}
