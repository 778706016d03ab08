/*
 * Mutable bank account fields, all null until assigned one by one.
 */
package ru.wb.quatalio._base.interactors.entity

class BankAccountModel(
	var bankId: Int? = null,
	var account: String? = null,
	var bankName: String? = null,
	var bik: String? = null,
	var corrAccount: String? = null
)
