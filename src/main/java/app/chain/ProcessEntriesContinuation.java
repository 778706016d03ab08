/*
 * Holds the state that EntryProcessor.processEntries keeps between resumptions: its locals,
 * labels, a saved index and the last resume value. invokeSuspend stores the resume value and calls
 * processEntries again with null and this object, so processEntries can pick up from the saved
 * fields.
 */
package app.chain;

import xo.c_2;

public final class ProcessEntriesContinuation extends c_2 {
    public final EntryProcessor block;
    public a4.d_2 state;
    public Object[] savedLocals;
    public int savedLabel;
    public int label;
    public int savedIndex;
    public Object result;

    public ProcessEntriesContinuation(EntryProcessor block, c_2 continuation) {
        super(continuation);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells processEntries that it is being resumed.
        label |= Integer.MIN_VALUE;
        return block.processEntries(null, this);
    }
}
