package app.azs;

import kotlinx.coroutines.CoroutineScope;
import app.core.api.Function2;
import kotlin.coroutines.Continuation;
import app.core.coroutines.impl.SuspendLambda;
import kotlin.Unit;
import app.core.results.ResultUtils;
import app.pdf.listener.StoreFile;
import app.pdf.loader.DownloadManager;

/**
 * Two listener notifications chosen by $r8$classId: id 0 reports start, any other id reports a bad
 * URL scheme.
 */
public final class InvalidUrlHandler extends SuspendLambda implements Function2 {
    public final int $r8$classId;
    public final DownloadManager loader;

    public InvalidUrlHandler(DownloadManager bdVar, Continuation continuation, int i) {
        super(2, continuation);
        this.$r8$classId = i;
        this.loader = bdVar;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                return new InvalidUrlHandler(this.loader, continuation, 0);
            default:
                return new InvalidUrlHandler(this.loader, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.$r8$classId) {
            case 0: {
                // Runs the body once at once and returns Unit, whatever the body returns.
                InvalidUrlHandler handler = (InvalidUrlHandler) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            default: {
                InvalidUrlHandler handler = (InvalidUrlHandler) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // Rethrows a failed resume value before the listener is called.
                ResultUtils.throwIfFailed(obj);
                ((ApiCallContext) ((StoreFile) this.loader.listener).onStart).invoke();
                return Unit.INSTANCE;
            default:
                ResultUtils.throwIfFailed(obj);
                DownloadManager bdVar = this.loader;
                StoreFile storeFile = (StoreFile) bdVar.listener;
                // The message names the URL from the loader and states only HTTP or HTTPS are
                // accepted.
                Throwable illegalArgumentException = new IllegalArgumentException("Invalid URL scheme: " + ((String) bdVar.url) + ". Expected HTTP or HTTPS.");
                // The error is printed before the listener receives it, so it is logged even if
                // the listener drops it.
                illegalArgumentException.printStackTrace();
                ((BasketSession) storeFile.onError).invoke(illegalArgumentException);
                return Unit.INSTANCE;
        }
    }
}
