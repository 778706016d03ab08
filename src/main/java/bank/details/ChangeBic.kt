/*
 * A change request carrying a new BIC value; toString spells it ChangeBIC.
 */
package bank.details

data class ChangeBic(val newValue: String) : ChangeRequest() {
    override fun toString() = "ChangeBIC(newValue=$newValue)"
}
