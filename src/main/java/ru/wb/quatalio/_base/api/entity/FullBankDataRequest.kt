package ru.wb.quatalio._base.api.entity

/**
 * Запрос с банковскими реквизитами
 */
class FullBankDataRequest(
    val kpp: String,
    val account: String,
    val bankName: String,
    val bik: String,
    val corrAccount: String,
    val bankId: Int,
    val inn: String,
    /**
     * Признак является ли ИП плательщиком НДС
     */
    val isVat: Boolean
)
