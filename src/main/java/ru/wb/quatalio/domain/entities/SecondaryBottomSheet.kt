/*
 * Two secondary bottom sheet states: country choice and captcha.
 */
package ru.wb.quatalio.domain.entities

enum class SecondaryBottomSheet {
    Country,
    Captcha
}
