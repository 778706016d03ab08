/*
 * Turns a count of seconds into a display state and passes it to the callback instead of returning
 * it.
 */
package ru.wb.quatalio._utils

class TimerText(val state: (state: State) -> Unit) {

    fun getState(value: Long) {
        state(when {
            // Zero or any negative count means the timer has finished.
            value <= 0 -> State.Finish
            value < 3600 -> {
                val minutes = value / 60
                val seconds = value % 60
                State.Continue("${format(minutes)}:${format(seconds)}")
            }
            // Counts of a day or more yield Continue with empty text.
            value < 86400 -> {
                val hours = value / 3600
                // Minutes within the hour: 3725 gives hours 1 and minutes 62 - 60 = 2, so the text
                // is "01:02:05".
                val minutes = value / 60 - hours * 60
                val seconds = value % 60
                State.Continue("${format(hours)}:${format(minutes)}:${format(seconds)}")
            }
            else -> State.Continue("")
        })
    }

    private fun format(value: Long): String {
        return  if (value < 10) "0$value" else value.toString()
    }

    sealed class State {
        class Continue(val text: String) : State()
        object Finish : State()
    }
}
