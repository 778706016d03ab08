package ru.wb.quatalio.features.registration.documents

internal object KppValidator : (String) -> Boolean {
    /**
     * Only length is checked, exactly 9 characters of any kind.
     */
    override fun invoke(value: String) = value.length == 9
}
