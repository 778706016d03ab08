package app.scanner.feedback

import app.connectivity.SoundPlayer
import app.model.SoundType
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** The scanner's sound for a scan a screen accepted or refused (the program's SoundPlayer). */
object ScannerFeedback : KoinComponent {

    fun error() = get<SoundPlayer>().playSound(SoundType.ErrorScan)

    fun success() = get<SoundPlayer>().playSound(SoundType.SuccessScan)
}
