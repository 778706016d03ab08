package app.install

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.connectivity.StoreConfig
import app.connectivity.LoadingDataSource as StoreLauncher
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.tordatro.FgsController
import app.launchmode.LaunchMode
import app.launchmode.Navigator
import app.navigation3.AuthCodeScreen
import app.navigation3.InstallWBScreen

internal class InstallWbScreenProcessor(
    private val installParams: InstallWBScreen,
    private val workScheduler: Navigator,
    private val storeLauncher: StoreLauncher
) : BaseViewModel<InstallWBScreenState>(
    initialState = InstallWBScreenState(),
    stateKey = "InstallWBScreenStateKey"
) {

    override suspend fun onCreate() {
        workScheduler.navigate(
            AuthCodeScreen(
                phone = installParams.phone,
                sticker = installParams.sticker,
                authMethod = installParams.authMethod
            ),
            LaunchMode.REPLACE
        )
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            CancelInstall -> {
                workScheduler.navigate(
                    AuthCodeScreen(
                        phone = installParams.phone,
                        sticker = installParams.sticker,
                        authMethod = installParams.authMethod
                    ),
                    LaunchMode.REPLACE
                )
            }

            StartInstall -> {
                val activity = FgsController.mainActivity
                if (activity?.packageManager?.getLaunchIntentForPackage(
                        "com.melrovio.ru"
                    ) != null
                ) {
                    activity?.packageManager?.getLaunchIntentForPackage(
                        "com.melrovio.ru"
                    )?.let {
                        activity?.startActivity(it)
                    }
                } else {
                    activity?.let {
                        val storeConfig =
                            listOf<StoreConfig>()
                        for (config in storeConfig) {
                            try {
                                Intent(Intent.ACTION_VIEW, Uri.parse(config.deeplink)).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }.also { activity.startActivity(it) }
                                return@let
                            } catch (e: ActivityNotFoundException) {
                                // try next store
                            }
                        }

                        for (config in storeConfig) {
                            try {
                                Intent(Intent.ACTION_VIEW, Uri.parse(config.webUrl)).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }.also { activity.startActivity(it) }
                                return@let
                            } catch (e: ActivityNotFoundException) {
                                // try next store
                            }
                        }

                        activity.runOnUiThread(
                            Runnable {
                                Toast.makeText(
                                    activity,
                                    "Нет доступных App Store на устройстве",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        )
                    }
                }
            }
        }
    }
}
