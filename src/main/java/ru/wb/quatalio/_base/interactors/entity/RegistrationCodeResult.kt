/*
 * Three result shapes behind a plain interface rather than a sealed type, so a when over them
 * needs an else branch.
 */
package ru.wb.quatalio._base.interactors.entity

interface RegistrationCodeResult {

    class Success(val authMethod: String, val sticker: String, val ttl: Long) :
        RegistrationCodeResult

    /**
     * Error keeps a ttl just like Success, so both outcomes report one.
     */
    class Error(val error: String, val ttl: Long) :
        RegistrationCodeResult

    class CaptchaNeed(val captcha: String) :
        RegistrationCodeResult
}
