/*
 * Suspended state of DownloadManager.decodeFile: it keeps a string, two files and an int across
 * suspension, and invokeSuspend resumes decodeFile with this object in place of its three other
 * arguments.
 */
package app.azs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.pdf.loader.DownloadManager;

import java.io.File;

public final class LoadContinuation extends ContinuationImpl {
    public String L$0;
    public File L$1;
    public File L$2;
    public int I$0;
    public Object result;
    public int label;
    public final DownloadManager this$0;

    public LoadContinuation(DownloadManager bdVar, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = bdVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed call, so decodeFile reads its state from here instead of
        // from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.decodeFile(null, null, null, this);
    }
}
