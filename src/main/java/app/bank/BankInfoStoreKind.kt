package app.bank

/** Kind of the bank-info store, which names its folder under the store directory. */
enum class BankInfoStoreKind {
    BANK_INFO,
}
