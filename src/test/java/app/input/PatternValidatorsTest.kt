package app.input

import org.junit.Assert.assertEquals
import org.junit.Test

/** The e-mail and number rules of the input field validators. */
class PatternValidatorsTest {
    @Test
    fun emailRuleIgnoresCaseAndNeedsADomain() {
        val email = PatternValidators(25)
        assertEquals(true, email.invoke("Driver.Name@Example.RU"))
        assertEquals(false, email.invoke("driver@"))
    }

    @Test
    fun numberRuleAcceptsOnlyADecimalInt() {
        val number = PatternValidators(21)
        assertEquals(true, number.invoke("12345"))
        assertEquals(false, number.invoke("12a"))
    }
}
