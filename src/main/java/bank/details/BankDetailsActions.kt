package bank.details

import app.core.coroutines.UiAction

/** The two fields the bank details check: the account number and the BIC. */
enum class BankDetailsField { ACCOUNT, BIC }

/** Put the saved BIC and account into the screen's fields (ChangeBic, ChangeBankAccount). */
object LoadDetailsEvent : UiAction

/** Load the saved bank details again. */
object BasketRefresher : UiAction
