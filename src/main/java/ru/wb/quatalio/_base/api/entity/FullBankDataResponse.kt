package ru.wb.quatalio._base.api.entity

/**
 * Ответ с информацией о Банковских реквизитах
 */
class FullBankDataResponse(
    val kpp: String?,
    val account: String?,
    val bankName: String?,
    val bik: String?,
    val corrAccount: String?,
    val bankId: Int?,
    val inn: String?,
    /**
     * Признак является ли ИП плательщиком НДС
     */
    val isVat: Boolean,
    val isSelfEmployed: Boolean
)
