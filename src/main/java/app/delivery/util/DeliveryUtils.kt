package app.delivery.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewModelScope
import app.core.coroutines.BaseViewModel
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/**
 * Small helpers the delivery, loading and form code shares.
 */
object DeliveryUtils {

    /** The reject reason a defect list offers for "no reason chosen"; choosing it sends nothing. */
    private const val UNSPECIFIED_REJECT_REASON = "REJECT_REASON_UNSPECIFIED"

    /** A read-only list holding just [item]. */
    @JvmStatic
    fun <T> singleItemList(item: T): List<T> = listOf(item)

    @JvmStatic
    fun isUnspecifiedRejectReason(code: String?): Boolean = code == UNSPECIFIED_REJECT_REASON

    /**
     * The text as a log may show it: with [masked] every character becomes '*', so only the
     * length stays visible.
     */
    @JvmStatic
    fun maskSensitiveText(text: String, masked: Boolean): String =
        if (masked) "*".repeat(text.length) else text

    /**
     * Ties [viewModel] to the lifecycle of the screen showing it: onCreate once for the view model
     * (on its first start), onStart on every start and onStop on every stop. Stopping cancels the
     * coroutines the screen started under screenJob and gives the next start a fresh one.
     */
    @JvmStatic
    @Composable
    fun observeScreenLifecycle(viewModel: BaseViewModel<*>) {
        val lifecycleOwner = LocalLifecycleOwner.current
        DisposableEffect(lifecycleOwner, viewModel) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_START -> viewModel.viewModelScope.launch {
                        if (viewModel.isFirstStart) {
                            viewModel.isFirstStart = false
                            viewModel.onCreate()
                        }
                        viewModel.onStart()
                    }
                    Lifecycle.Event.ON_STOP -> {
                        viewModel.screenJob.cancel()
                        viewModel.screenJob = SupervisorJob(viewModel.viewModelScope.coroutineContext.job)
                        viewModel.viewModelScope.launch { viewModel.onStop() }
                    }
                    else -> Unit
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
    }
}
