/*
 * Suspended state of DownloadManager.fetchFile: the L$ fields keep its string and two files across
 * suspension, and invokeSuspend re-enters fetchFile with this object.
 */
package app.azs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.pdf.loader.DownloadManager;

import java.io.File;

public final class FetchContinuation extends ContinuationImpl {
    public String L$0;
    public File L$1;
    public File L$2;
    public Object result;
    public int label;
    public final DownloadManager this$0;

    public FetchContinuation(DownloadManager bdVar, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = bdVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption, so fetchFile reuses this object
        // and reads its state from here rather than from the null argument.
        this.label |= Integer.MIN_VALUE;
        return DownloadManager.fetchFile(this.this$0, null, this);
    }
}
