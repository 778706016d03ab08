/*
 * Sequence whose drop and take can be folded into a new sequence.
 */
package sequences;

public interface DroppableSequence extends Sequence {
    Sequence drop(int i);

    Sequence take();
}
