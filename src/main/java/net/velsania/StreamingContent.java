/*
 * Writer content whose body comes from a SuspendTask that writes into the channel given to
 * writeTo. Length and status are unknown (null), and the content type is the one supplied.
 */
package net.velsania;

import app.core7.Unit;
import app.departure.SuspendTask;
import app.http5.RequestHeaders;
import app.http5.ResponseStatus;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import io.ktor.utils.io.i0;

public final class StreamingContent extends WriterContent {
    public final RequestHeaders contentType;
    public final SuspendTask writer;

    public StreamingContent(final SuspendTask writer, final RequestHeaders contentType) {
        this.writer = writer;
        this.contentType = contentType;
    }

    @Override 
    public final Long contentLength() {
        return null;
    }

    @Override 
    public final RequestHeaders contentType() {
        return this.contentType;
    }

    @Override 
    public final ResponseStatus status() {
        return null;
    }

    @Override 
    public final Object writeTo(final i0 byteWriteChannel, final Continuation coninuation) {
        final Object invoke = this.writer.invoke(byteWriteChannel, coninuation);
        // When the writer suspends, the COROUTINE_SUSPENDED marker is passed back so the caller
        // waits for resumption. Otherwise the writer's result is dropped and Unit is returned.
        if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return Unit.UNIT;
    }
}
