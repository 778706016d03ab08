/*
 * Finds the cheapest Code 128 encoding of a string by memoized recursion over the pair (current
 * code set, position). minCost gives the fewest symbols needed from a position onward, trying set
 * A, set B, a one-character shift, or set C for digit pairs. It records both the cost and the
 * winning transition per state in costs and transitions. Those tables must be allocated before the
 * first call, with a row for each CodeSet ordinal passed in and a column per input position.
 * canEncode decides which sets are candidates at each position.
 */
package barcode;

import app.media2.StringBuilderUtils;
import ui.window.Log2;
import app.route.ui.StringUtils2;

public final class Code128Optimizer {
    /**
     * Memo of the minimal cost per [codeSet ordinal][position]. A zero entry means not yet
     * computed, since every stored cost is at least 1.
     */
    public int[][] costs;
    /**
     * Transition chosen for each [codeSet ordinal][position], written at the same moment as the
     * matching cost.
     */
    public Code128Transition[][] transitions;

    /**
     * Reports whether the character at i can start a symbol in the given set. For set C the check
     * also reads i+1 but does not advance the position.
     */
    public static boolean canEncode(CharSequence charSequence, CodeSet codeSet, int i) {
        char charAt = charSequence.charAt(i);
        if (codeSet == CodeSet.A) {
            if (charAt == 241 || charAt == 242 || charAt == 243 || charAt == 244 || StringUtils2.indexOf("", charAt, 0, 6) >= 0) {
                return true;
            }
        } else if (codeSet == CodeSet.B) {
            if (charAt == 241 || charAt == 242 || charAt == 243 || charAt == 244 || StringUtils2.indexOf("", charAt, 0, 6) >= 0) {
                return true;
            }
        } else if (codeSet == CodeSet.C) {
            if (charAt == 241) {
                return true;
            }
            // Code set C encodes pairs of digits
            if (i + 1 < charSequence.length() && '0' <= charAt && charAt < ':' && '0' <= (charAt = charSequence.charAt(i + 1)) && charAt < ':') {
                return true;
            }
        }
        return false;
    }

    /**
     * Precondition: i < length. Staying in codeSet costs one symbol per character; a switch or
     * shift costs two. Ties keep the earlier candidate (A, then B, then C), because only a
     * strictly lower cost replaces the best.
     */
    public final int minCost(CharSequence charSequence, CodeSet codeSet, int i) {
        if (!(i < charSequence.length())) {
            Log2.error("Failed requirement.");
            return 0;
        }
        int[][] costTable = this.costs;
        costTable.getClass();
        int cachedCost = costTable[codeSet.ordinal()][i];
        // A positive entry means this state was already solved.
        if (cachedCost > 0) {
            return cachedCost;
        }
        int bestCost = Integer.MAX_VALUE;
        Code128Transition bestTransition = Code128Transition.NONE;
        int next = i + 1;
        boolean atEnd = next >= charSequence.length();
        CodeSet[] textSets = {CodeSet.A, CodeSet.B};
        for (int setIndex = 0; setIndex < 2; setIndex++) {
            CodeSet candidate = textSets[setIndex];
            if (canEncode(charSequence, candidate, i)) {
                Code128Transition transition = Code128Transition.NONE;
                CodeSet target = textSets[setIndex];
                if (codeSet != target) {
                    transition = Code128Transition.valueOf(target.toString());
                }
                // Switching adds one symbol, and the rest of the string is then costed in the new
                // set.
                int cost = codeSet == target ? 1 : 2;
                if (!atEnd) {
                    cost += minCost(charSequence, textSets[setIndex], next);
                }
                if (cost < bestCost) {
                    bestCost = cost;
                    bestTransition = transition;
                }
                // Shifting for a single character from the other text set
                if (codeSet == textSets[(setIndex + 1) % 2]) {
                    // A shift writes one character from the other set and leaves codeSet in force
                    // for the rest. It replaces a direct switch only when strictly cheaper.
                    Code128Transition shiftTransition = Code128Transition.SHIFT;
                    int minCost = 2;
                    if (!atEnd) {
                        minCost = 2 + minCost(charSequence, codeSet, next);
                    }
                    if (minCost < bestCost) {
                        Code128Transition chosen = shiftTransition;
                        bestCost = minCost;
                        bestTransition = chosen;
                    }
                }
            }
        }
        CodeSet numericSet = CodeSet.C;
        if (canEncode(charSequence, numericSet, i)) {
            Code128Transition numericTransition = Code128Transition.NONE;
            if (codeSet != numericSet) {
                numericTransition = Code128Transition.C;
            }
            int numericCost = codeSet == numericSet ? 1 : 2;
            // Set C consumes two digits per symbol, but character 241 takes a single position.
            // Example: "1234" from NONE costs 2 (switch to C plus "12") + 1 ("34" in C) = 3.
            int numericNext = (charSequence.charAt(i) == 241 ? 1 : 2) + i;
            if (numericNext < charSequence.length()) {
                numericCost += minCost(charSequence, numericSet, numericNext);
            }
            if (numericCost < bestCost) {
                bestTransition = numericTransition;
                bestCost = numericCost;
            }
        }
        // No set accepted the character. The error is logged, 0 is returned and nothing is cached,
        // so the caller adds 0 for this suffix.
        if (!(bestCost != Integer.MAX_VALUE)) {
            Log2.error(StringBuilderUtils.append(charSequence.charAt(i), "Bad character in input: ASCII value="));
            return 0;
        }
        int[][] costTable2 = this.costs;
        costTable2.getClass();
        // Stored only on success, which keeps zero meaning unknown.
        costTable2[codeSet.ordinal()][i] = bestCost;
        Code128Transition[][] transitionTable = this.transitions;
        transitionTable.getClass();
        transitionTable[codeSet.ordinal()][i] = bestTransition;
        return bestCost;
    }
}
