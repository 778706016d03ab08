/*
 * Wraps a string so that equality ignores letter case while toString returns the original text;
 * the hash is computed once, at construction.
 */
package net.jalvovia;

public final class CaseInsensitiveString {
    public final int hash;
    public final String text;

    public CaseInsensitiveString(String text) {
        this.text = text;
        // A null text fails here with NullPointerException.
        int length = text.length();
        int hash = 0;
        // Hash over lower-cased characters so it agrees with equalsIgnoreCase.
        for (int i = 0; i < length; i++) {
            hash = hash * 31 + Character.toLowerCase(text.charAt(i));
        }
        this.hash = hash;
    }

    @Override
    public final boolean equals(Object other) {
        // Comparison uses equalsIgnoreCase with no identity shortcut, so "Ab" and "aB" are equal
        // and both hash to 97*31 + 98 = 3105.
        if (other instanceof CaseInsensitiveString) {
            CaseInsensitiveString otherString = (CaseInsensitiveString) other;
            if (otherString.text != null && otherString.text.equalsIgnoreCase(this.text)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
