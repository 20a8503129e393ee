package sequences;

/** A sequence that can produce a view of itself with the first elements skipped. */
public interface SkippableSequence extends Sequence {
    /**
     * Gives a sequence that skips the first i elements of this one.
     */
    Sequence drop(int i);
}
