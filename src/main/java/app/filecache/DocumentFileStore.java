/*
 * Reads, writes, lists and deletes byte files kept at base/lowercase target name/filename. The
 * base comes from basePath: the files-dir LazyValue for EPD and the cache-dir one for every other
 * target. Writes go to a ".tmp" sibling that is then moved over the target. deleteFile, readFile,
 * fileExists, listFiles and saveFile catch exceptions, log them through Log2 and report failure as
 * false or null. writeFile and basePath throw, and clearDirectory builds its path outside any try.
 */
package app.filecache;

import app.connectivity.DeviceInfo;
import app.core7.LazyValue;
import app.logging.Log2;
import kotlin.io.CloseableKt;
import kotlin.collections.CollectionsKt;
import diagnostics.DiagnosticTarget;
import okio.FileMetadata;
import okio.Path;
import okio.FileSystem;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

// Stores files in one folder per DiagnosticTarget, under the cache dir or (for EPD) the files dir.
public final class DocumentFileStore {

    /**
     * Value of the kind-1 creator: the app files dir, which holds the epd folder.
     */
    public final LazyValue externalBasePath;
    public final DeviceInfo context;
    /**
     * Value of the kind-0 creator: the cache dir, which holds one folder per non-EPD target.
     */
    public final LazyValue internalBasePath;

    public DocumentFileStore(DeviceInfo context) {
        this.context = context;

        // Each creator gets this store so its invoke can read context, which is already assigned
        // at this point.
        CacheDirectoryCreator cacheDirCreator = new CacheDirectoryCreator(this, 0);
        this.internalBasePath = new LazyValue(cacheDirCreator);

        CacheDirectoryCreator filesDirCreator = new CacheDirectoryCreator(this, 1);
        this.externalBasePath = new LazyValue(filesDirCreator);
    }

    // Writes to the temporary file, then moves it onto the target; copies and deletes it
    // when the file system can't move atomically.
    public static void writeFile(Path target, Path tempFile, byte[] bytes) throws IOException {
        FileSystem fs2 = FileSystem.SYSTEM;
        // false for mustCreate lets a temp file left by an earlier attempt be overwritten.
        Sink buffer3 = fs2.sink(tempFile, false);
        try {
            BufferedSink buffer4 = Okio.buffer(buffer3);
            try {
                buffer4.write(bytes);
            } catch (Throwable th) {
                CloseableKt.closeFinally(buffer4, th);
                throw th;
            }
            // Closing the buffered sink flushes the bytes. The move runs only after this close, so
            // the file moved onto the target already holds every byte.
            CloseableKt.closeFinally(buffer4, null);
        } catch (Throwable th) {
            buffer3.close();
            throw th;
        }
        buffer3.close();
        try {
            // atomicMove renames the temp file onto target and replaces any file already there.
            fs2.atomicMove(tempFile, target);
        } catch (UnsupportedOperationException e) {
            // fallback: the file system doesn't support atomic move
            FileSystem fs = FileSystem.SYSTEM;
            Source okioSource = fs.source(tempFile);
            Buffer buffer1 = new Buffer();
            Sink okioSink = fs.sink(target, false);
            try {
                BufferedSink buffer2 = Okio.buffer(okioSink);
                try {
                    // copy all data from okioSource to okioSink
                    final long DEFAULT_BUFFER_SIZE = 8192L;
                    // Each read pulls up to 8192 bytes into buffer1. Inside the loop only complete
                    // segments are written; the partial tail is written after read returns -1 at
                    // end of file.
                    while (okioSource.read(buffer1, DEFAULT_BUFFER_SIZE) != -1L) {
                        long byteCount = buffer1.completeSegmentByteCount();
                        if (byteCount > 0L) {
                            buffer2.write(buffer1, byteCount);
                        }
                    }

                    // write any remaining buffered data
                    long remaining = buffer1.size();
                    if (remaining > 0L) {
                        buffer2.write(buffer1, remaining);
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(buffer2, th);
                    throw th;
                }
                CloseableKt.closeFinally(buffer2, null);
            } catch (Throwable th) {
                okioSource.close();
                // Discards anything still buffered. If the copy fails, the temp file stays on disk
                // and the exception propagates.
                buffer1.skip(buffer1.size());
                okioSink.close();
                throw th;
            }
            okioSource.close();
            buffer1.skip(buffer1.size());
            okioSink.close();
            // The temp file is deleted only after the copy finished and both ends were closed.
            fs.delete(tempFile, false);
        }
    }

    /**
     * EPD reads externalBasePath and every other target reads internalBasePath. The getClass calls
     * throw NullPointerException when the creator returned null; callers that wrap basePath in a
     * try turn this into a logged failure.
     */
    public final String basePath(DiagnosticTarget fileType) {
        switch (fileType) {
            case EPD:
                String epdPath = (String) this.externalBasePath.getValue();
                epdPath.getClass();
                return epdPath;
            default:
                String internalPath = (String) this.internalBasePath.getValue();
                internalPath.getClass();
                return internalPath;
        }
    }

    public final void clearDirectory(DiagnosticTarget type) {
        type.getClass();
        // basePath and resolve run outside any try, so a NullPointerException from a null base
        // reaches the caller.
        Path directory = Path.get(basePath(type)).resolve(type.name().toLowerCase(Locale.ROOT));
        FileSystem fs = FileSystem.SYSTEM;
        fs.getClass();
        // A missing folder counts as already clear; without this check, list would throw and the
        // method would log an error.
        if (!directory.toFile().exists()) {
            return;
        }
        List files;
        try {
            files = fs.list(directory);
        } catch (Exception exc) {
            Log2.error(4, "Failed to list directory ".concat(type.name().toLowerCase(Locale.ROOT)), exc);
            return;
        }
        ListIterator iterator = files.listIterator(0);
        // Deletes each listed entry separately, logging failures and continuing. Nothing is
        // removed recursively, so a subdirectory that still has children fails to delete and is
        // logged.
        while (iterator.hasNext()) {
            Path pathToDelete = (Path) iterator.next();
            try {
                fs = FileSystem.SYSTEM;
                fs.delete(pathToDelete, false);
            } catch (Exception excDelete) {
                Log2.error(4, "Attempt to delete file " + pathToDelete.toString() + " failed", excDelete);
            }
        }
    }

    public final boolean deleteFile(String filename, DiagnosticTarget type) {
        filename.getClass();
        type.getClass();
        try {
            // For example, filename "a.jpg" with a non-EPD target resolves to cache dir/lowercase
            // target name/a.jpg. With mustExist false, a file that doesn't exist still gives true.
            Path filepath = Path.get(basePath(type)).resolve(type.name().toLowerCase(Locale.ROOT)).resolve(filename);
            FileSystem fs = FileSystem.SYSTEM;
            fs.delete(filepath, false);
            return true;
        } catch (Exception exc) {
            Log2.error(4, "Failed to delete file", exc);
            return false;
        }
    }

    public final byte[] readFile(String filename, DiagnosticTarget type) {
        filename.getClass();
        type.getClass();
        try {
            Path filepath = Path.get(basePath(type)).resolve(type.name().toLowerCase(Locale.ROOT)).resolve(filename);
            FileSystem fs = FileSystem.SYSTEM;
            Source okioSource = fs.source(filepath);
            BufferedSource buffer = Okio.buffer(okioSource);
            byte[] bytes;
            try {
                // Reads the whole file into memory. A missing file makes source throw, which is
                // logged and gives null.
                bytes = buffer.readByteArray();
            } catch (Throwable th) {
                CloseableKt.closeFinally(buffer, th);
                throw th;
            }
            CloseableKt.closeFinally(buffer, null);
            return bytes;
        } catch (Exception exc) {
            Log2.error(4, "failed to get file", exc);
            return null;
        }
    }

    /**
     * Three-way result: true for a regular file, false when nothing exists there or the entry is
     * not a regular file, and null when the check itself failed.
     */
    public final Boolean fileExists(String filename, DiagnosticTarget type) {
        type.getClass();
        try {
            Path filepath = Path.get(basePath(type)).resolve(type.name().toLowerCase(Locale.ROOT)).resolve(filename);
            FileSystem fs = FileSystem.SYSTEM;
            FileMetadata metaData = fs.metadataOrNull(filepath);
            if (metaData != null) {
                return Boolean.valueOf(metaData.isRegularFile());
            }
            return false;
        } catch (Exception exc) {
            Log2.error(4, "could not find out if file exists", exc);
            return null;
        }

    }

    public final ArrayList listFiles(DiagnosticTarget type) {
        type.getClass();
        try {
            Path directory = Path.get(basePath(type)).resolve(type.name().toLowerCase(Locale.ROOT));
            FileSystem fs = FileSystem.SYSTEM;
            // list throws when the folder doesn't exist, so a target that was never saved to gives
            // null, not an empty list.
            List files = fs.list(directory);
            ArrayList<String> paths = new ArrayList(CollectionsKt.collectionSizeOrDefault(files, 10));
            ListIterator it = files.listIterator(0);

            while (it.hasNext()) {
                // Each entry is the full child path from list, including base and target folder,
                // not just the filename.
                paths.add(((Path) it.next()).toString());
            }
            return paths;
        } catch (Exception exc) {
            Log2.error(4, "Failed to view the dir", exc);
            return null;
        }
    }

    public final boolean saveFile(String filename, DiagnosticTarget type, byte[] content) {
        filename.getClass();
        type.getClass();
        content.getClass();
        try {
            Path fileToSave = Path.get(basePath(type)).resolve(type.name().toLowerCase(Locale.ROOT)).resolve(filename);
            Path parent = fileToSave.parent();
            parent.getClass();
            FileSystem fs = FileSystem.SYSTEM;
            // The parent is created, not only the target folder, so filename may carry subfolders
            // such as "x/y.jpg".
            fs.createDirectories(parent, false);
            // The temp file sits beside the target, e.g. epd/photo.jpg.tmp for epd/photo.jpg, so
            // the move stays within one folder.
            Path tempFile = Path.get(fileToSave + ".tmp");
            writeFile(fileToSave, tempFile, content);
            return true;
        } catch (Exception exc) {
            Log2.error(4, "Failed to save photo: ".concat(filename), exc);
            return false;
        }
    }
}
