/*
 * Holds one date input and its error text as LiveData, checking every new date with a validator
 * that returns a message.
 */
package ru.wb.quatalio.features.registration.documents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Date

class RegistrationDateField(
    private val validator: (Date) -> String
) {

    private val _error = MutableLiveData<String>()
    val error: LiveData<String> = _error
    private val _date = MutableLiveData<Date>()
    val date: LiveData<Date> = _date

    /**
     * Starts false, so the field stays invalid until a date is set.
     */
    var isValid = false
        private set

    fun setValue(value: Date, onChanged: () -> Unit) {
        // An empty message marks the date valid, and the error and date are published before
        // onChanged runs.
        val error = validator.invoke(value)
        isValid = error.isEmpty()
        _error.value = error
        _date.value = value
        onChanged()
    }
}
