/*
 * Represents fixed text as a format: formatting emits the text through ConcreteFormatter, and
 * parsing builds a ParserNode that matches the text, with leading and trailing digit runs handled
 * as number parsers.
 */
package format

import chars.Digits
import formatting.ConcreteFormatter
import formatting.Formatter
import parsing.DigitsConsumer
import parsing.NumberSpanParser
import parsing.ParserNode
import parsing.TextParser

class ConstantFormat(
    val text: String
) : ShipmentViewModel {
    override fun structure(): Formatter = ConcreteFormatter(text)

    override fun routeTree(): ParserNode {
        // A local copy is taken because the leading digits are stripped before the trailing part
        // is examined.
        var text = this.text
        return ParserNode(
            if (text.isEmpty()) {
                emptyList()
            } else {
                // Leading and trailing digit runs become number parsers, the rest is matched as text.
                buildList {
                    // Example "12ab34": the leading "12" becomes a number parser and text becomes
                    // "ab34".
                    if (Digits.isDigit(text[0])) {
                        add(NumberSpanParser(listOf(DigitsConsumer(text.takeWhile { Digits.isDigit(it) }))))
                        text = text.dropWhile { Digits.isDigit(it) }
                    }
                    if (text.isNotEmpty()) {
                        // Continuing "ab34": TextParser("ab") and then a number parser for "34".
                        // For text made only of digits, such as "123", nothing remains after the
                        // first step, so only one number parser is added.
                        if (Digits.isDigit(text[text.length - 1])) {
                            add(TextParser(text.dropLastWhile { Digits.isDigit(it) }))
                            add(NumberSpanParser(listOf(DigitsConsumer(text.takeLastWhile { Digits.isDigit(it) }))))
                        } else {
                            add(TextParser(text))
                        }
                    }
                }
            },
            emptyList()
        )
    }

    override fun equals(other: Any?): Boolean {
        return other is ConstantFormat && text == other.text
    }

    override fun hashCode(): Int = text.hashCode()

    override fun toString(): String {
        return "ConstantFormatStructure($text)"
    }
}
