/*
 * Finds user-perceived character boundaries around an offset with the platform character
 * BreakIterator, answering the IconLibrary previous and next index queries.
 */
package app.segment;

import app.navigation3.IconLibrary;

import java.text.BreakIterator;

/** java.text.BreakIterator wrapper for character boundaries */
public final class CharacterBreakFinder extends IconLibrary {
    
    public final BreakIterator iterator;
    
    public CharacterBreakFinder(CharSequence text) {
        // Create character break iterator
        BreakIterator charIterator = BreakIterator.getCharacterInstance();
        // The text is turned into a String once here, so later edits to a mutable CharSequence are
        // never seen by the iterator.
        charIterator.setText(text.toString());
        this.iterator = charIterator;
    }
    
    @Override
    public final int findPreviousIndex(int offset) {
        return iterator.preceding(offset);
    }
    
    @Override
    public final int findNextIndex(int offset) {
        return iterator.following(offset);
    }
}
