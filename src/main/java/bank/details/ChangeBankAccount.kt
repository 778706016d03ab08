/*
 * A change request that carries the new bank account value as a string.
 */
package bank.details

data class ChangeBankAccount(val newValue: String) : ChangeRequest()
