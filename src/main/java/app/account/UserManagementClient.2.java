/*
 * Exposes the account's suspend requests to Java callers. Each method takes the caller's
 * Continuation and hands a coroutine body, built from this client and its arguments, to
 * CoroutineLauncher.withContext on the IO dispatcher, so the work runs off the calling thread.
 * fetchProfile and fetchStatus share the AccountStatusLoader body and differ only by the kind
 * passed to it (0 or 4). uploadPhoto is the one method that does work before dispatching: it reads
 * the stored image first.
 */
package app.account;

// The request members of UserManagementClient (UserManagementClient.java builds the class, its
// lazy client and getKoin): out of the build until the coroutine bodies they start are in
// (AccountStatusLoader kinds 0 and 4, CodeCoroutine, SuspendTaskLambda, TargetQrCoroutine's vehicle
// data update).

import app.annotations.ProductListState;
import app.connectivity.DeviceInfo;
import app.context.CoroutineLauncher;
import app.brirenia.ApiConfig;
import app.delivery.util.AppUtils;
import app.headers.CodeCoroutine;
import app.headers.TargetQrCoroutine;
import app.model3.Failure;
import app.net.builder.FontWeightUtils;
import app.order.request.DocumentType2;
import kotlin.LazyKt;
import app.network.request.ApiRequest;
import app.workers.SuspendTaskLambda;
import kotlin.coroutines.Continuation;
import diagnostics.DiagnosticTarget;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.Dispatchers;
import org.koin.core.component.KoinComponent;
import settings.SettingsStore;
import app.filecache.DocumentFileStore;

final class UserManagementClient {
    
    public final Object fetchProfile(Continuation suspendLambda) {
        return CoroutineLauncher.withContext(Dispatchers.getIO(), new AccountStatusLoader(this, null, 0), suspendLambda);
    }

    public final Object submitCode(String str, Continuation continuation) {
        return CoroutineLauncher.withContext(Dispatchers.getIO(), new CodeCoroutine(this, str, null, 4), continuation);
    }

    public final Object fetchStatus(Continuation continuation) {
        return CoroutineLauncher.withContext(Dispatchers.getIO(), new AccountStatusLoader(this, null, 4), continuation);
    }

    public final Object uploadPhoto(DocumentType2 documentType2, Continuation suspendLambda) {
        String lowerName = AppUtils.toLowerName(documentType2);
        DiagnosticTarget target = DiagnosticTarget.IMAGES;
        // The image is looked up under the name toLowerName gives for the document type, in the
        // IMAGES target. A null result means no photo is kept, and no request is made.
        byte[] bytes = this.config.readFile(lowerName, target);
        if (bytes != null) {
            // The multipart file name comes from a different helper than the lookup key, so it is
            // worked out only once bytes were found.
            String fileName = FontWeightUtils.getFileName(documentType2);
            ApiRequest request = UserManagementEndpoints.photoUpload;
            return CoroutineLauncher.withContext(Dispatchers.getIO(), new SuspendTaskLambda(request, this, fileName, bytes, null, 8), suspendLambda);
        }
        // This Failure is returned directly rather than through the continuation, so the caller
        // gets it as the call's own result without suspending.
        return new Failure("", "Photo upload error", null, "Please try taking the photo again", "Photo upload error");
    }

    public final Object requestTargetQr(String str, int i, Continuation continuation) {
        return CoroutineLauncher.withContext(Dispatchers.getIO(), new TargetQrCoroutine(this, str, i, null), continuation);
    }
}
