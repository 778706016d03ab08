/*
 * Tracks one text input's value, validity and error LiveData; setValue reacts only to real
 * changes, while updateState re-runs validation on demand.
 */
package ru.wb.quatalio.features.registration.documents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class RegistrationStringField(
    private val errorText: String = "Поле обязательно для заполнения",
    isRequired: Boolean = true,
    private val validator: (String) -> Boolean = DefaultStringValidator
) {

    private val _error = MutableLiveData<String>()
    val error: LiveData<String> = _error
    private var changed = false

    var value: String = ""
        private set

    /**
     * Optional fields start valid and required ones start invalid until a value passes the
     * validator.
     */
    var isValid = !isRequired
        private set

    fun setValue(newValue: String, onChanged: () -> Unit) {
        // Setting the same text again is ignored, so onChanged fires only on a real change.
        if (this.value != newValue) {
            changed = true
            value = newValue
            isValid = validator.invoke(newValue)
            _error.value = if (isValid) "" else errorText
            onChanged()
        }
    }

    fun updateState() {
        isValid = validator.invoke(value)
        // Errors stay hidden for a field never edited, so an untouched empty required field
        // becomes invalid but shows an empty message.
        _error.value = if (!isValid && changed) errorText else ""
    }
}
