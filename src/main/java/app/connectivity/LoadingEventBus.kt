package app.connectivity

import app.scan2.ScannerViewModel
import app.scan3.LabeledValue
import kotlinx.coroutines.flow.SharedFlow

/** The codes the scanner reads during a loading: the scanner's confirmed scans. */
class LoadingEventBus {

    val scans: SharedFlow<LabeledValue> get() = ScannerViewModel.scanResults
}
