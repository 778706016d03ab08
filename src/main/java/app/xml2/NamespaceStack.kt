/*
 * Tracks XML namespace prefix bindings across nested element scopes. Pairs live in one flat array,
 * and currentNSTable holds, per depth, the count of pairs visible there, so each scope owns the
 * slice after its parent's count. Lookups scan newest first so inner bindings shadow outer ones.
 */
package app.xml2

class NamespaceStack : Iterable<String> {
    /**
     * Pair i sits at 2i (prefix) and 2i+1 (URI); null inputs are stored as empty strings.
     */
    private var namespaces = arrayOfNulls<String>(10)
    private var depth = 0

    /**
     * If depth>0, stores the index in namespaces for the start of the current Namespace context.
     */
    private var currentNSTable = IntArray(20)

    fun declarePrefix(prefix: String?, uri: String?) {
        // Only the current scope is checked for an identical pair, so an outer scope's binding can
        // be repeated.
        val start = if (depth >= 1) currentNSTable[depth - 1] else 0
        val end = currentNSTable[depth]
        var i = start

        while (i < end) {
            if (getPrefix(i) == prefix && getUri(i) == uri) {
                return
            }

            i++
        }

        val pos = currentNSTable[depth] * 2
        if (pos + 1 >= namespaces.size) {
            namespaces = namespaces.copyOf(namespaces.size * 2)
        }

        namespaces[pos] = prefix ?: ""
        namespaces[pos + 1] = uri ?: ""
        currentNSTable[depth]++
    }

    /**
     * Nulls the pairs between the parent's count and this scope's count, then resets the count and
     * steps out.
     */
    fun popScope() {
        val start = if (depth == 0) 0 else currentNSTable[depth - 1] * 2 / 2
        val end = currentNSTable[depth] * 2 / 2

        for (i in start until end) {
            namespaces[i * 2] = null
            namespaces[i * 2 + 1] = null
        }

        currentNSTable[depth] = 0
        depth--
    }

    fun getPrefix(index: Int): String = namespaces[index * 2]!!
    fun getUri(index: Int): String = namespaces[index * 2 + 1]!!
    fun getSize(): Int = currentNSTable[depth]

    fun getNamespaceUri(prefix: String): String? {
        // Newest first, so the innermost declaration wins; unbound prefixes fall back to the
        // reserved bindings below.
        for (i in getSize()-1 downTo 0) {
            if (prefix == getPrefix(i)) {
                return getUri(i)
            }
        }

        return when (prefix) {
            "" -> ""
            "xml" -> "http://www.w3.org/XML/1998/namespace"
            "xmlns" -> "http://www.w3.org/2000/xmlns/"
            else -> null
        }
    }

    fun getPrefixForUri(uri: String): String? {
        when (uri) {
            "http://www.w3.org/XML/1998/namespace" -> return "xml"
            "http://www.w3.org/2000/xmlns/" -> return "xmlns"
            "" -> {
                // The empty URI only maps to the empty prefix while no empty prefix is declared
                for (i in 0 until getSize()) {
                    if (getPrefix(i).isEmpty()) {
                        return null
                    }
                }

                return ""
            }
        }

        var foundPrefix: String? = null

        // A match is skipped when its prefix is redeclared later: with a→u1 then a→u2, looking up
        // u1 returns null.
        loop@ for (i in getSize() - 1 downTo 0) {
            if (getUri(i) == uri) {
                val found = i

                // Skip prefixes that are redeclared in a later position
                for (j in found + 1 until getSize()) {
                    if (getPrefix(found) == getPrefix(j)) {
                        continue@loop
                    }
                }

                foundPrefix = getPrefix(i)
                break
            }
        }

        return foundPrefix
    }

    /**
     * Yields every visible prefix oldest first, so a prefix redeclared in an inner scope can
     * appear more than once.
     */
    override fun iterator(): Iterator<String> = object: AbstractIterator<String>() {
        private var currentPos = 0

        override fun computeNext() {
            if (currentPos < getSize()) {
                setNext(getPrefix(currentPos++))
            } else {
                done()
            }
        }
    }

    val namespaceView: NamespaceView = NamespaceView(this)

    fun pushScope() {
        depth++

        if (depth >= currentNSTable.size) {
            currentNSTable = currentNSTable.copyOf(currentNSTable.size * 2)
        }

        // A new scope starts at the parent's count, inheriting its pairs as visible.
        currentNSTable[depth] = if (depth == 0) 0 else currentNSTable[depth - 1]
    }
}
