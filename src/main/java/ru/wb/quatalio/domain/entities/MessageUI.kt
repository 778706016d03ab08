/*
 * Defines a closed set of message variants that can be shown to the user, from short toasts and
 * snackbars to full-screen messages and dialogs. Because the hierarchy is sealed, a `when` over
 * MessageUI or Dialogs can check every case exhaustively. Some variants carry a callback for the
 * consumer to invoke.
 */
package ru.wb.quatalio.domain.entities

sealed interface MessageUI {
    data class Toast(val message: String, val time: TimeMessage = TimeMessage.SHORT) : MessageUI

    data class Snackbar(
        val title: String,
        val message: String,
        val isError: Boolean,
        val time: TimeMessage,
    ) : MessageUI

    /**
     * Of the variants here, only this one accepts a null time.
     */
    data class BottomAlert(
        val message: String,
        val isError: Boolean,
        val time: TimeMessage? = TimeMessage.SHORT,
    ) : MessageUI

    data class IconSnackBar(
        val title: String,
        val subtitle: String = "",
        val icon: SnackBarIcon? = null,
        val action:SnackBarAction? =null,
        val time: TimeMessage,
    ) : MessageUI

    data class FullScreen(
        val title: String,
        val message: String,
        val enabledDismiss: Boolean,
        val buttonText: String,
        val listener: () -> Unit,
    ) : MessageUI

    /**
     * Each dialog must supply enabledDismiss.
     */
    sealed class Dialogs : MessageUI {
        abstract val enabledDismiss: Boolean

        sealed class Info(
            open val title: String, open val message: String, open val buttonText: String = "\u041e\u043a",
        ): Dialogs() {
            /**
             * Passes its overridden values up to Info's constructor, so both copies of title,
             * message and buttonText match.
             */
            data class DefaultInfoDialog(
                override val enabledDismiss: Boolean,
                override val title: String,
                override val message: String,
                override val buttonText: String = "\u041e\u043a",
                val listener: (Boolean) -> Unit,
            ): Info(title, message, buttonText)
        }


        /**
         * Extends Dialogs directly rather than Info, so an `is Info` check does not match it.
         */
        data class TwoButtonsDialog(
            override val enabledDismiss: Boolean,
            val positiveButton: String,
            val negativeButton: String,
            val title: String,
            val message: String,
            val listener: (Boolean) -> Unit,
        ) : Dialogs()

    }
}
