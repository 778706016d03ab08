/*
 * Runs one of several one-argument callbacks, chosen by the kind fixed at construction, each
 * working on the target and argument stored with it. invoke switches on that kind and casts the
 * target, argument and call value to the types that kind expects. Kind 1 turns a picked Uri into a
 * PickedFile and resumes a waiting continuation with it, or with null. Kinds 0, 2, 4 and 7 forward
 * to state, a listener or a list, and any other kind throws IllegalStateException.
 */
package app.render;

// The rest of LambdaDispatcher (LambdaDispatcher.java builds kinds 3, 5, 6, 8-28 and the default): these kinds wait,
// out of the build, for the classes they name.

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.KeyEvent;

import app.ui.w9_2;

import app.driver.model.DefectType;
import app.fuel.FuelType;
import app.tordatro.FgsController;
import app.label.Level2;
import app.logging.Log2;
import app.model.PickedFile;
import app.route.ui.LogHandler;
import text.ServiceLocator;

import com.google.android.gms.internal.measurement.j4_2;

import ru.wb.quatalio.MainActivity;

import ui.state.ItemAction;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class LambdaDispatcher implements gp.l_2 {
    /**
     * Target and argument are cast inside invoke, so passing objects of the wrong type for a kind
     * fails only when the callback runs, with ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Fixes kind 5 with the state as argument and the defect type as target, the reverse of the
     * general constructor's argument order.
     */
    public LambdaDispatcher(e3.b1_2 state, DefectType defectType) {
        this.kind = 5;
        this.argument = state;
        this.target = defectType;
    }

    public LambdaDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        ro.b0_2 unit = ro.b0_2.a;
        Boolean bool = Boolean.FALSE;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                KeyEvent keyEvent = ((n4.b_2) obj).a;
                e3.b1_2 mutableState = (e3.b1_2) this.argument;
                if (!((w9_2) obj2).b()) {
                    mutableState.setValue(bool);
                }
                // Kind 0 is the only kind shown that returns FALSE; the state is set to false only
                // when b() on the target returns false.
                return bool;
            case 1:
                Uri uri = (Uri) obj;
                is.l_2 continuation = (is.l_2) obj2;
                // When t() is false, nothing is resumed and unit is returned, so a continuation is
                // never resumed twice from here.
                if (continuation.t()) {
                    MainActivity mainActivity = FgsController.mainActivity;
                    if (uri == null || mainActivity == null) {
                        continuation.resumeWith(null);
                    } else {
                        String displayName = j4_2.O(mainActivity, uri, "_display_name");
                        String rawMimeType = j4_2.O(mainActivity, uri, "mime_type");
                        // A directory mime type becomes null in the PickedFile.
                        String mimeType = "vnd.android.document/directory".equals(rawMimeType) ? null : rawMimeType;
                        boolean isDocumentUri = DocumentsContract.isDocumentUri(mainActivity, uri);
                        boolean z2 = false;
                        // Flags are read only for document URIs; a failed query is logged and
                        // leaves the flags at 0, and the cursor goes to j4_2.m whether the query
                        // succeeds or throws.
                        if (isDocumentUri) {
                            ContentResolver contentResolver = mainActivity.getContentResolver();
                            Cursor cursor = null;
                            long j = 0;
                            try {
                                try {
                                    cursor = contentResolver.query(uri, new String[]{"flags"}, null, null, null);
                                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                                        j = cursor.getLong(0);
                                    }
                                } catch (Exception e) {
                                    Log.w("DocumentFile", "Failed query: " + e);
                                }
                            } catch (Throwable th) {
                                j4_2.m(cursor);
                                throw th;
                            }
                            j4_2.m(cursor);
                            // Example: flags 512 or 1536 set z2; flags 0 or 256 do not.
                            if ((j & 512) != 0) {
                                z2 = true;
                            }
                        }
                        // A failed read yields no file; flagged documents are also reported to the callback
                        byte[] bArr = null;
                        try {
                            InputStream openInputStream = mainActivity.getContentResolver().openInputStream(uri);
                            if (openInputStream != null) {
                                byte[] bytes;
                                try {
                                    // If reading throws, the stream and the error go to k0.f_2.p
                                    // before rethrowing; on success the stream is closed here.
                                    bytes = j0.p_2.D(openInputStream);
                                } catch (Throwable th2) {
                                    k0.f_2.p(openInputStream, th2);
                                    throw th2;
                                }
                                openInputStream.close();
                                bArr = bytes;
                            }
                        } catch (Exception e2) {
                            LogHandler logHandler = Log2.listeners;
                            Log2.debug(ServiceLocator.concat("Cannot open file: ", e2.getMessage(), ", type: ", e2.getClass().getCanonicalName()), null, 6);
                            // The argument callback, when not null, gets
                            // CloudStorageFileNotSupported only for a failed read of a URI whose
                            // flags carried bit 512; other failures are only logged.
                            if (z2) {
                                gp.l_2 function1 = (gp.l_2) this.argument;
                                if (function1 != null) {
                                    function1.invoke(Level2.CloudStorageFileNotSupported);
                                }
                            }
                        }
                        // A failed read or a null stream leaves bArr null, so the continuation
                        // gets null rather than an empty file.
                        continuation.resumeWith(bArr != null ? new PickedFile(displayName, mimeType, bArr) : null);
                    }
                }
                return unit;
            case 2:
                vp.d_2 value = (vp.d_2) obj;
                ((br.p_2) obj2).d((vp.d_2) this.argument, value);
                return unit;
            case 4:
                androidx.room.w_2 room = (androidx.room.w_2) obj2;
                Object obj4 = room.c;
                is.l_2 continuation2 = (is.l_2) this.argument;
                // Removes the argument continuation from the target's list while holding the
                // target's lock object, so the removal does not interleave with other code locking
                // the same object.
                synchronized (obj4) {
                    ((ArrayList) room.d).remove(continuation2);
                }
                return unit;
            case 7:
                ((ItemAction) obj).getClass();
                ((gp.l_2) obj2).invoke((ItemAction) this.argument);
                return unit;
        }
        // Kinds 3, 5, 6 and 8 and up reach this throw, including instances made by the kind 5
        // constructor.
        throw new IllegalStateException("Unsupported kind: " + this.kind);
    }
}
