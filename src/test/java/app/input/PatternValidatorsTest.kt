/*
 * Checks the input validators one value at a time. The validators built by PatternValidators
 * answer true or false through invoke, and FieldValidators.isValid takes a mask type together with
 * the text.
 */
package app.input

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The e-mail and number rules of the input field validators, and a field format's length bounds. */
class PatternValidatorsTest {
    @Test
    fun emailRuleIgnoresCaseAndNeedsADomain() {
        val email = PatternValidators(25)
        assertEquals(true, email.invoke("Driver.Name@Example.RU"))
        assertEquals(false, email.invoke("driver@"))
    }

    @Test
    fun numberRuleAcceptsOnlyADecimalLong() {
        val number = PatternValidators(21)
        assertEquals(true, number.invoke("12345"))
        // Ten digits are more than Int's largest value, 2,147,483,647, so accepting 9999999999
        // shows that the value is read as a Long.
        assertEquals(true, number.invoke("9999999999"))
        assertEquals(false, number.invoke("12a"))
    }

    @Test
    fun passportNumberFormatChecksPatternThenLength() {
        assertTrue(FieldValidators.isValid(MaskType.PASSPORT_NUMBER_AZ, "A1234567"))
        // This value has seven characters, against the eight of the accepted A1234567, so it is
        // refused on length.
        assertFalse(FieldValidators.isValid(MaskType.PASSPORT_NUMBER_AZ, "A123456"))
        assertFalse(FieldValidators.isValid(MaskType.PASSPORT_NUMBER_GE, "12ab34567"))
    }
}
