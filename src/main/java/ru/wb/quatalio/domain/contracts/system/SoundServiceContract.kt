/*
 * Declares playing one of the WBSounds and speaking a text aloud.
 */
package ru.wb.quatalio.domain.contracts.system

interface SoundServiceContract {
    fun playSound(sound: WBSounds)

    fun textToSpeech(text: String)
}
