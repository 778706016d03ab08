/*
 * Error kind of LoadState, compared by value: two errors with equal title, code and message are
 * equal.
 */
package app.common.state

class ErrorInfo(val title: String?, val code: Int?, val message: String?) : LoadState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorInfo) return false
        return title == other.title && message == other.message && code == other.code
    }
    /**
     * Combines the fields with multiplier 31; a null field counts as 0.
     */
    override fun hashCode(): Int {
        var k = title?.hashCode() ?: 0
        k = 31 * k + (message?.hashCode() ?: 0)
        k = 31 * k + (code?.hashCode() ?: 0)
        return k
    }
    override fun toString(): String = "Error(title=$title, message=$message, code=$code)"
}
