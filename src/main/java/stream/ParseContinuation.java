/*
 * Holds the suspended state of StreamReader.consume. source, request, charset, channel and options
 * carry that call's inputs across a suspension, and result and label record its progress.
 * invokeSuspend resumes by calling the static consume with this reader, this object and nulls in
 * place of the inputs kept here.
 */
package stream;

import app.account.model.Flow2;
import io.ktor.utils.io.i0;
import kotlinx.serialization.KSerializer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.nio.charset.Charset;

public final class ParseContinuation extends ContinuationImpl {
    public Flow2 source;
    public KSerializer request;
    public Charset charset;
    public i0 channel;
    public JsonDelimiters options;
    public Object result;
    public int label;

    public final StreamReader reader;

    public ParseContinuation(StreamReader streamReader, ContinuationImpl continuation) {
        super(continuation);
        this.reader = streamReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StreamReader.consume(this.reader, null, null, null, null, this);
    }
}
