/*
 * Keeps the suspended state of ScToScDocumentsScreenModel.saveDocument. Three strings, a byte
 * array and a long are held across suspensions together with the last result and a label, and on
 * resume saveDocument is called again.
 */
package app.photo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public String L$2;
    public byte[] L$3;
    public long J$0;
    public Object result;
    public int label;
    public final ScToScDocumentsScreenModel this$0;

    public SaveContinuation(ScToScDocumentsScreenModel $this, ContinuationImpl completion) {
        super(completion);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Passes null as the first argument and this continuation as the second.
        return this.this$0.saveDocument(null, this);
    }
}
