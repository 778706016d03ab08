package app.validation

import app.input.FieldValidators
import app.input.ValidationSpec

/** Whether an INN has its form (InnRules.forCountry): the form's check and length; no form, no. */
object InnValidator {
    fun matches(rule: ValidationSpec?, inn: String): Boolean = rule != null && FieldValidators.isValid(rule, inn)
}
