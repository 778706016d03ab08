package app.input;

import yo.a_2;

import yo.b_2;

/**
 * Names the kind of problem a field reports: a failed check or a length outside the bounds.
 */
public enum ValidationKind {
    Validation,
    TextLength;

    private static final /* synthetic */ a_2 $ENTRIES = new b_2(values());
}
