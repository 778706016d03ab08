package app.azs;

import java.io.IOException;

import kotlinx.coroutines.CoroutineScope;
import app.core.api.Function2;
import kotlin.coroutines.Continuation;
import app.core.coroutines.impl.SuspendLambda;
import kotlin.Unit;
import app.core.results.ResultUtils;
import app.pdf.listener.StoreFile;
import app.pdf.loader.DownloadManager;

/**
 * Reports a download failure to the listener; id 0 reports the error's own message, any other id
 * reports giving up after retries.
 */
public final class FailureHandler extends SuspendLambda implements Function2 {
    public final int $r8$classId;
    public final DownloadManager loader;
    public final IOException error;

    public FailureHandler(DownloadManager bdVar, IOException iOException, Continuation continuation, int i) {
        super(2, continuation);
        this.$r8$classId = i;
        this.loader = bdVar;
        this.error = iOException;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                IOException iOException = this.error;
                return new FailureHandler(this.loader, iOException, continuation, 0);
            default:
                IOException iOException2 = this.error;
                return new FailureHandler(this.loader, iOException2, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.$r8$classId) {
            case 0: {
                // Runs the body once right away and returns Unit.
                FailureHandler handler = (FailureHandler) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            default: {
                FailureHandler handler = (FailureHandler) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                // Rethrows a failed resume value before reporting.
                ResultUtils.throwIfFailed(obj);
                StoreFile storeFile = (StoreFile) this.loader.listener;
                String message = this.error.getMessage();
                // An IOException without a message is reported as "Invalid PDF".
                if (message == null) {
                    message = "Invalid PDF";
                }
                Throwable failure = new androidx.datastore.preferences.protobuf.n_2(message);
                failure.printStackTrace();
                ((BasketSession) storeFile.onError).invoke(failure);
                return Unit.INSTANCE;
            }
            default: {
                ResultUtils.throwIfFailed(obj);
                StoreFile storeFile2 = (StoreFile) this.loader.listener;
                // The fixed text states two attempts; the IOException is kept as the cause.
                Throwable failure2 = new androidx.datastore.preferences.protobuf.n_2("Failed after 2 attempts", this.error);
                // Printed before the listener call so the trace is logged either way.
                failure2.printStackTrace();
                ((BasketSession) storeFile2.onError).invoke(failure2);
                return Unit.INSTANCE;
            }
        }
    }
}
