/*
 * Supplies the base directory path that DocumentFileStore.basePath hands out. DocumentFileStore
 * builds two of these, kind 0 for its internalBasePath and kind 1 for its externalBasePath, and
 * wraps each in a LazyValue. Invoke creates the per-target subfolders under that base through
 * okio's FileSystem.SYSTEM and returns the base path string, not a subfolder path. When a folder
 * can't be created it logs the error and returns null.
 */
package app.filecache;

import app.connectivity.DeviceInfo;
import kotlin.jvm.functions.Function0;
import app.logging.Log2;
import diagnostics.DiagnosticTarget;
import okio.Path;
import okio.FileSystem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

// Lazily resolves a base directory: kind 0 is the cache dir with a folder per non-EPD target,
// any other kind is the files dir with the EPD folder.
public final class CacheDirectoryCreator implements Function0 {

    /**
     * 0 selects the cache-dir branch; every other value, including the 1 that DocumentFileStore
     * passes, takes the default branch.
     */
    public final int kind;
    public final DocumentFileStore cache;

    public CacheDirectoryCreator(DocumentFileStore cache, int kind) {
        this.kind = kind;
        this.cache = cache;
    }

    @Override // app.core.api.Function0
    public final Object invoke() {
        String filesDir;
        switch (this.kind) {
            case 0:
                Object next;
                // Both branches read cache.context, which the DocumentFileStore constructor
                // assigns before it builds either creator.
                filesDir = cache.context.cacheDirPath();
                // Collects every DiagnosticTarget except EPD, so this branch makes no epd folder
                // under the cache dir.
                Iterator donorsIterator = DiagnosticTarget.getEntries().iterator();
                ArrayList targets = new ArrayList();
                while (donorsIterator.hasNext()) {
                    next = donorsIterator.next();
                    if (((DiagnosticTarget) next) != DiagnosticTarget.EPD) {
                        targets.add(next);
                    }
                }
                if (!targets.isEmpty()) {
                    Iterator it = targets.iterator();
                    while (it.hasNext()) {
                        // Each folder is the base plus the target name lowercased in Locale.ROOT,
                        // so the name doesn't change with the device locale. DocumentFileStore
                        // builds file paths the same way, so the two must stay in step.
                        Path directory = Path.get(filesDir).resolve(((DiagnosticTarget) it.next()).name().toLowerCase(Locale.ROOT));
                        try {
                            FileSystem fs = FileSystem.SYSTEM;
                            // false lets an existing folder count as success. The first failure
                            // ends the loop, so later targets get no folder and null is returned.
                            fs.createDirectories(directory, false);
                        } catch (Exception ex) {
                            Log2.error(4, "failed to create folder", ex);
                            return null;
                        }
                    }
                    return filesDir;
                }
                return filesDir;

            default:
                DeviceInfo ctx = cache.context;
                String epdDir = ctx.context.getFilesDir().getPath();
                // Throws NullPointerException if getFilesDir gave a null path, before any folder
                // is made.
                epdDir.getClass();
                Path directory2 = Path.get(epdDir).resolve(DiagnosticTarget.EPD.name().toLowerCase(Locale.ROOT));
                try {
                    FileSystem fs = FileSystem.SYSTEM;
                    fs.createDirectories(directory2, false);
                } catch (Exception ex) {
                    Log2.error(4, "failed to create folder", ex);
                    // A null result here makes the getClass check in DocumentFileStore.basePath
                    // throw NullPointerException.
                    epdDir = null;
                }
                return epdDir;
        }
    }
}
