/*
 * Base view model for registration screens. At construction it builds the consent footer text,
 * whose policy phrase opens a PDF when tapped. It also offers a logout confirmation dialog. Both
 * effects go out through stateBase, so the screen has to observe stateBase for the PDF or the
 * dialog to appear.
 */
package ru.wb.quatalio.features.registration.base

import android.app.Application
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.dialogs.AlertDialogBuilder
import ru.wb.quatalio._utils.getColorCompat

abstract class BaseRegistrationViewModel(application: Application) : BaseViewModel(application) {

    private val _linkFooter = MutableLiveData<SpannableString>()
    val linkFooter: LiveData<SpannableString> = _linkFooter

    /**
     * This runs once for each instance, so the footer is set before any observer attaches, and
     * LiveData replays it to each new observer.
     */
    init {
        val contractText = "Согласен с Политикой Пример-Торг в отношении организации обработки и обеспечения безопасности персональных данных"
        val text = SpannableString(contractText)
        // Characters 11..32 are the clickable policy phrase
        text.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    stateBase.value = StateBase.OpenPdfByUrl("https://files.example/driver/OfferContractDriverSupplier.pdf")
                }

                // Only the colour is set. Because super is not called, the default underline is
                // dropped.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = getColorCompat(R.color.text_link)
                }
            },
            11,
            32,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        _linkFooter.value = text
    }

    fun tryLogout() {
        stateBase.value = StateBase.ShowAlertDialog(
            AlertDialogBuilder.newBuilder()
                .setMessage("Вы уверены, что хотите выйти из аккаунта?")
                .setPositiveButtonText("Да")
                .setNegativeButtonText("Отмена")
                .setPositiveButtonClickListener {
                    // logout runs only after the user confirms. The negative button has no
                    // listener here.
                    logout()
                }
                .build()
        )
    }
}
