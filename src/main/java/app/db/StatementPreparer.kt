/*
 * Picks a statement class for SQL text by its first keyword, skipping leading whitespace and
 * comments; both classes get the held connection, which close() closes.
 */
package app.db

class StatementPreparer(
    val connection: fb.a_2,
) : eb.a_2 {
    override fun Y0(sql: String): CameraMode {
        val normalized = sql.trim().uppercase()
        val dotIndex = findKeywordStart(normalized)
        val keyword =
            when {
                // A -1 from the scan gives a null keyword, so the text goes to PlainStatement.
                dotIndex in 0..normalized.length -> {
                    normalized.substring(dotIndex, (dotIndex + 3).coerceAtMost(normalized.length))
                }
                else -> null
            }
        return when (keyword) {
            "SEL",
            "PRA",
            "WIT",
            -> BasketRefresher(connection, sql)
            else -> PlainStatement(connection, sql)
        }
    }

    // пропускает пробелы и SQL-комментарии, возвращает индекс первого значимого символа или -1
    private fun findKeywordStart(sql: String): Int {
        var index = 0
        // The scan stops two characters before the end so index + 1 stays in range; text shorter
        // than three characters gives -1.
        val threshold = sql.length - 2
        while (index < threshold) {
            val current = sql[index]
            if (current > ' ') {
                if (current == '-' && sql[index + 1] == '-') {
                    index += 2
                    // A line comment runs to the next newline; with none left the rest is comment,
                    // and the break returns -1.
                    index = sql.indexOf('\n', index)
                    if (index < 0) {
                        break
                    }
                    else {
                        continue
                    }
                }
                if (current == '/' && sql[index + 1] == '*') {
                    index++
                    do {
                        index = sql.indexOf('*', index + 1)
                        if (index < 0) {
                            return -1
                        }
                    } while (index + 1 < threshold && sql[index + 1] != '/')
                    index += 2
                    continue
                }
                return index
            }
            index++
        }
        return -1
    }

    override fun close() {
        connection.close()
    }
}
