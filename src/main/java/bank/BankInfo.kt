/*
 * Holds a bank's id, name, BIC and correspondent account, assigned once in the init block from the
 * constructor parameters; equality, hash and text form all use every one of the four fields.
 */
package bank

class BankInfo(name: String, id: Long, bic: String, correspondentAccount: String) {


    val id: Long
    val name: String
    val bic: String
    val correspondentAccount: String

    init {
        this.id = id
        this.name = name
        this.bic = bic
        this.correspondentAccount = correspondentAccount
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankInfo) return false
        // Two instances are equal only when all four fields match, starting with the Long id.
        if (id != other.id) return false
        if (name != other.name) return false
        if (bic != other.bic) return false
        if (correspondentAccount != other.correspondentAccount) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in the same order as equals, each step multiplying by 31, so equal
        // objects always hash equally.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + bic.hashCode()
        result = 31 * result + correspondentAccount.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("BankInfo(id=")
        builder.append(id)
        builder.append(", name=")
        builder.append(name)
        builder.append(", bic=")
        builder.append(bic)
        builder.append(", correspondentAccount=")
        builder.append(correspondentAccount)
        builder.append(")")
        return builder.toString()
    }
}
