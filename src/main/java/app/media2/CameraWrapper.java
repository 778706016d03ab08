/*
 * Packs several unrelated roles into one class. Each constructor sets kind and fills primary and
 * secondary with that role's objects, and the methods cast those slots to the types they expect,
 * so a method called on an instance built for another role throws ClassCastException. The roles
 * include a polynomial over a Galois field with coefficients stored highest degree first, pixel
 * sampling on a bit grid, a camera manager with availability callbacks, a forwarding element
 * decoder, a text change list, a file lock, a video frame sink for a recorder, and closing a view
 * model's camera once its sessions finish. toString picks its format by kind.
 */
package app.media2;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.view.View;
import android.widget.FrameLayout;

import adapters.VisitorAdapter;
import app.barcode2.NotFoundException;
import app.barcode2.Point2;
import app.camera.Wrapper;
import kotlin.Metadata;
import app.net.headers.EncodedFrame;
import app.net.headers.EncoderContext;
import app.net.headers.FrameEvent;
import app.net.headers.MuxerSink;
import app.net.headers.ReleaseTask;
import app.route.ui.StringUtils2;
import app.state.AudioConfig;
import app.ui6.SerialExecutor;
import bits.BitGrid;
import callbacks.ResultCallback;
import checks.Checks;
import compat.AvailabilityWrapper;
import compat.CallbackRegistry;
import compat.CameraAccessError;
import config.OutputConfig;
import decoding.ElementDecoder;
import decoding.InlineDecoder;
import descriptors.ElementDescriptor;
import detect.GridDetector;
import failures.Failures;
import futures.Completer;
import galois.GaloisField;
import holders.Holder;
import logging.Logs;
import models.StateModel;
import observers.ChangeObserver;
import queues.FrameQueue;
import readers.ValueReader;
import recording.AudioState;
import recording.OutputSpec;
import recording.VideoRecorder;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState.Scope;
import strings.StringMatch;
import text.ChangeRange;
import ui.window.Log2;
import vectors.GrowableArray;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public class CameraWrapper implements ResultCallback, MuxerSink, ElementDecoder {
    // Selects which role this instance plays; the two slots below hold role-specific objects.
    public final int kind;
    public Object secondary;
    public Object primary;

    /**
     * Change-list role (kind 4). primary receives a deep copy of other's primary ranges, each
     * rebuilt field by field, so later edits here leave other's ranges untouched. secondary, the
     * list that addChange appends to, starts empty. A null other, or one whose primary is null,
     * gives two empty lists.
     */
    public CameraWrapper(final CameraWrapper other) {
        this.kind = 4;
        int i = 0;
        this.primary = new GrowableArray(0, new ChangeRange[16]);
        this.secondary = new GrowableArray(0, new ChangeRange[16]);
        if (other != null) {
            final GrowableArray changes = (GrowableArray) other.primary;
            if (changes != null) {
                final Object[] items = changes.items;
                final int size = changes.size;
                for (; i < size; i++) {
                    final ChangeRange change = (ChangeRange) items[i];
                    ((GrowableArray) this.primary).add(new ChangeRange(change.start, change.end, change.originalStart, change.originalEnd));
                }
            }
        }
    }

    /**
     * Keeps the state model in secondary and an empty HashSet in primary. It also registers on the
     * coordinator a ChangeObserver built with this instance.
     */
    public CameraWrapper(final Wrapper cameraStateCoordinator, final StateModel model) {
        this.kind = 8;
        this.secondary = model;
        cameraStateCoordinator.addEventListener(new ChangeObserver(0, this));
        this.primary = new HashSet<>();
    }

    /**
     * Pairs the serial executor with a counter that starts at zero.
     */
    public CameraWrapper(final SerialExecutor b) {
        this.kind = 1;
        this.primary = b;
        this.secondary = new AtomicInteger(0);
    }

    /**
     * Lets the caller choose kind and both slots. Note the order: b goes to secondary and c goes
     * to primary.
     */
    public CameraWrapper(final int a, final Object b, final Object c) {
        this.kind = a;
        this.secondary = b;
        this.primary = c;
    }

    /**
     * Lock-file role. primary is the given path with .lck appended, so "data/app" becomes
     * "data/app.lck". secondary stays null until lock opens a channel.
     */
    public CameraWrapper(final String str) {
        this.kind = 3;
        this.primary = str.concat(".lck");
    }

    /**
     * Keeps the image in primary and a GridDetector over that same image in secondary, so both
     * work on one grid.
     */
    public CameraWrapper(final BitGrid image) throws NotFoundException {
        this.kind = 11;
        this.primary = image;
        this.secondary = new GridDetector(image);
    }

    /**
     * Polynomial role (kind 7). The field goes in primary and the coefficients go in secondary,
     * highest degree first. Leading zeros are stripped so that index 0 is nonzero, except for the
     * zero polynomial, which is stored as {0}. isZero and getDegree depend on this. An array that
     * needs no stripping is stored as given, not copied.
     */
    public CameraWrapper(final GaloisField galoisField, final int[] coefficients) {
        this.kind = 7;
        // An empty coefficient array is rejected before any field is set.
        if (coefficients.length == 0) {
            Failures.failInvalid();
            throw null;
        }
        this.primary = galoisField;
        final int length = coefficients.length;
        int firstNonZero = 1;
        // Only arrays longer than one with a leading zero need work; a lone {0} is already the
        // canonical zero.
        if (length > 1 && coefficients[0] == 0) {
            // Strip leading zero coefficients
            for (; firstNonZero < length && coefficients[firstNonZero] == 0; firstNonZero++) {}
            // Every coefficient was zero, so the result collapses to the canonical zero {0}.
            if (firstNonZero == length) {
                this.secondary = new int[]{0};
            } else {
                // For example, {0, 0, 3, 5} stops at firstNonZero 2 and keeps {3, 5}, a degree-1
                // polynomial.
                final int remaining = length - firstNonZero;
                System.arraycopy(coefficients, firstNonZero, this.secondary = new int[remaining], 0, remaining);
            }
        } else {
            this.secondary = coefficients;
        }
    }

    /**
     * Camera-manager role. The registry supplies the handler that platform callbacks run on, and
     * it maps each availability callback to its wrapper.
     */
    public CameraWrapper(final Context context, final CallbackRegistry registry) {
        this.kind = 2;
        this.primary = (CameraManager) context.getSystemService("camera");
        this.secondary = registry;
    }

    /**
     * Decoder-delegate role. Most decode calls go straight to the decoder. Serializable and
     * nullable reads first wrap the strategy together with the scope.
     */
    public CameraWrapper(final ElementDecoder decoder, final Scope scope) {
        this.kind = 10;
        this.primary = decoder;
        this.secondary = scope;
    }

    public CameraWrapper(final FrameLayout.LayoutParams layoutParams, final View view) {
        this.kind = 6;
        this.primary = layoutParams;
        this.secondary = view;
    }

    /**
     * primary stays null in this role; only the holder is kept.
     */
    public CameraWrapper(final Holder holder) {
        this.kind = 5;
        this.secondary = holder;
    }

    /**
     * Pushes a point one unit farther from the centre on each axis. A coordinate equal to the
     * centre moves up by one. Example: (3, 7) with centre (5, 5) gives (2, 8).
     */
    public static Point2 moveAway(final Point2 point, final float centerX, final float centerY) {
        final float x = point.x;
        final float y = point.y;
        final float newX = x < centerX ? x - 1.0F : x + 1.0F;
        final float newY = y < centerY ? y - 1.0F : y + 1.0F;
        return new Point2(newX, newY);
    }

    /**
     * Returns the point 1/(divisions+1) of the way from from to to. Example: from (0, 0) to (10,
     * 20) with divisions 4 divides by 5 and gives (2, 4). With divisions of -1 the float division
     * by zero yields infinite or NaN coordinates rather than an exception.
     */
    public static Point2 stepToward(final Point2 from, final Point2 to, final int divisions) {
        final float toX = to.x;
        final float fromX = from.x;
        final float divisor = divisions + 1;
        final float toY = to.y;
        final float fromY = from.y;
        return new Point2(fromX + (toX - fromX) / divisor, fromY + (toY - fromY) / divisor);
    }

    /**
     * Forwards unchanged to the decoder in primary, as do the other decode methods that take no
     * strategy argument, plus endStructure, getModule and decodeSequentially.
     */
    @Override
    public InlineDecoder decodeInline(final ElementDescriptor descriptor, final int n) {
        return ((ElementDecoder) this.primary).decodeInline(descriptor, n);
    }

    @Override
    public boolean decodeBoolean(final ElementDescriptor descriptor, final int n) {
        return ((ElementDecoder) this.primary).decodeBoolean(descriptor, n);
    }

    @Override
    public int nextIndex(final ElementDescriptor descriptor) {
        return ((ElementDecoder) this.primary).nextIndex(descriptor);
    }

    @Override
    public int collectionSize(final ElementDescriptor descriptor) {
        return ((ElementDecoder) this.primary).collectionSize(descriptor);
    }

    /**
     * Wraps the strategy in a VisitorAdapter tied to the scope in secondary before forwarding, so
     * the inner decoder reads the value through that adapter. decodeNullable does the same.
     */
    @Override
    public Object decodeSerializable(final ElementDescriptor serialDescriptor, final int n, final ValueReader deserializationStrategy, final Object o) {
        return ((ElementDecoder) this.primary).decodeSerializable(serialDescriptor, n, new VisitorAdapter(deserializationStrategy, (Scope) this.secondary), o);
    }

    @Override
    public int decodeInt(final ElementDescriptor descriptor, final int n) {
        return ((ElementDecoder) this.primary).decodeInt(descriptor, n);
    }

    @Override
    public Object decodeNullable(final ElementDescriptor serialDescriptor, final int n, final ValueReader deserializationStrategy, final Object o) {
        return ((ElementDecoder) this.primary).decodeNullable(serialDescriptor, n, new VisitorAdapter(deserializationStrategy, (Scope) this.secondary), o);
    }

    /**
     * Sums two polynomials over the same field, with addition as xor of coefficients of equal
     * degree. If the fields differ, it logs an error and returns null. A zero operand makes it
     * return the other operand object itself. Example: {1, 2, 3} + {5, 6} aligns at the low end
     * and gives {1, 2^5, 3^6} = {1, 7, 5}. The result passes through the constructor, so terms
     * that cancel are stripped: {1, 2} + {1, 2} becomes {0}.
     */
    public final CameraWrapper add(final CameraWrapper cameraWrapper) {
        final GaloisField galoisField = (GaloisField) this.primary;
        if (!galoisField.equals((GaloisField) cameraWrapper.primary)) {
            Log2.error("GenericGFPolys do not have same GenericGF field");
            return null;
        }
        if (this.isZero()) {
            return cameraWrapper;
        }
        if (cameraWrapper.isZero()) {
            return this;
        }
        int[] array2;
        int[] array = array2 = (int[]) this.secondary;
        int[] array3 = (int[]) cameraWrapper.secondary;
        // After this swap, array3 is the longer coefficient array and array2 the shorter one.
        if (array.length > array3.length) {
            array2 = array3;
            array3 = array;
        }
        final int[] array4 = new int[array3.length];
        final int n = array3.length - array2.length;
        // Higher-degree coefficients that exist only in the longer polynomial are copied
        // unchanged.
        System.arraycopy(array3, 0, array4, 0, n);
        for (int i = n; i < array3.length; ++i) {
            array4[i] = array2[i - n] ^ array3[i];
        }
        return new CameraWrapper(galoisField, array4);
    }

    /**
     * Appends a change to the list in secondary, with original positions derived from d, the shift
     * left by the last recorded change. With no range given, it records start b, end n + a, and
     * original span [b - d, n - d]. Example: a last change with end 10 and originalEnd 7 gives d =
     * 3, so b = 12, n = 15, a = 2 records (12, 17) from original (9, 12).
     */
    public final void addChange(final ChangeRange changeRange, final int b, final int n, final int a) {
        final GrowableArray mutableVector = (GrowableArray) this.secondary;
        final int c = mutableVector.size;
        // With an empty list d is 0; otherwise d is the last change's end minus its originalEnd.
        int d;
        if (c == 0) {
            d = 0;
        }
        else if (c == 0) {
            Checks.noSuchElement("MutableVector is empty.");
            return;
        }
        else {
            final ChangeRange changeRange2 = (ChangeRange) mutableVector.items[c - 1];
            d = changeRange2.end - changeRange2.originalEnd;
        }
        if (changeRange == null) {
            final int n2 = b - d;
            mutableVector.add(new ChangeRange(b, a + n, n2, n - b + n2));
        }
        else {
            // An existing range is widened to cover [b, n] and then grown by a. Example: start 5,
            // end 8, originalEnd 6 (offset 2) with b = 3, n = 10, a = 1 gives start 3,
            // originalStart 3, originalEnd 8, and end 11.
            if (changeRange.start > b) {
                changeRange.start = b;
                changeRange.originalStart = b;
            }
            final int b2 = changeRange.end;
            if (n > b2) {
                // Moving end out to n keeps the range's existing offset between end and
                // originalEnd.
                final int n3 = b2 - changeRange.originalEnd;
                changeRange.end = n;
                changeRange.originalEnd = n - n3;
            }
            changeRange.end += a;
            mutableVector.add(changeRange);
        }
    }

    @Override
    public boolean decodeSequentially() {
        return ((ElementDecoder) this.primary).decodeSequentially();
    }

    /**
     * Wraps the platform CameraAccessException in CameraAccessError, so callers handle a single
     * exception type.
     */
    public CameraCharacteristics getCameraCharacteristics(final String cameraId) throws CameraAccessError {
        try {
            return ((CameraManager) this.primary).getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw new CameraAccessError(e);
        }
    }

    @Override
    public double decodeDouble(final ElementDescriptor descriptor, final int n) {
        return ((ElementDecoder) this.primary).decodeDouble(descriptor, n);
    }

    @Override
    public char decodeChar(final ElementDescriptor descriptor, final int n) {
        return ((ElementDecoder) this.primary).decodeChar(descriptor, n);
    }

    /**
     * Evaluates the polynomial at n in the field. n == 0 returns the constant term. n == 1 xors
     * all coefficients, because every power of 1 is 1; for example, {1, 2, 3} gives 1^2^3 = 0. Any
     * other n uses Horner's rule.
     */
    public int evaluate(final int n) {
        final int[] array = (int[]) this.secondary;
        int index = 0;
        if (n == 0) {
            return this.getCoefficient(0);
        }
        int i = 1;
        if (n == 1) {
            // At 1 the value is the sum (xor) of all coefficients
            final int length = array.length;
            int sum = 0;
            for (; index < length; index++) {
                final int coefficient = array[index];
                final GaloisField field = GaloisField.DEFAULT_FIELD;
                sum ^= coefficient;
            }
            return sum;
        }
        // Horner's rule: start from the highest coefficient, then for each following coefficient
        // multiply the running value by n in the field and xor that coefficient in.
        int a2 = array[0];
        for (int length = array.length; i < length; ++i) {
            a2 = ((GaloisField) this.primary).multiply(n, a2) ^ array[i];
        }
        return a2;
    }

    /**
     * Coefficients are stored highest degree first, so degree d sits at index length-1-d and
     * degree 0 is the last element. A degree above getDegree gives a negative index and throws
     * ArrayIndexOutOfBoundsException.
     */
    public int getCoefficient(final int degree) {
        final int[] coefficients = (int[]) this.secondary;
        return coefficients[coefficients.length - 1 - degree];
    }

    @Override
    public void onConfigUpdate(final OutputConfig config) {
    }

    @Override
    public Metadata getModule() {
        return ((ElementDecoder) this.primary).getModule();
    }

    /**
     * Muxer-sink role: when the sink stops, the completer in primary is completed with null;
     * onError instead fails it with the frame event.
     */
    @Override
    public void onStopped() {
        ((Completer) this.primary).set(null);
    }

    /**
     * Always reports an empty set; the camera manager is never queried.
     */
    public Set getConcurrentCameraIds() throws CameraAccessError {
        return Collections.EMPTY_SET;
    }

    @Override
    public void onError(final FrameEvent frameEvent) {
        ((Completer) this.primary).setException(frameEvent);
    }

    @Override
    public float decodeFloat(final ElementDescriptor descriptor, final int n) {
        return ((ElementDecoder) this.primary).decodeFloat(descriptor, n);
    }

    /**
     * Relies on the constructor's leading-zero stripping, so length minus one is the true degree.
     * The zero polynomial {0} reports degree 0.
     */
    public int getDegree() {
        return ((int[]) this.secondary).length - 1;
    }

    /**
     * x may equal 0 but y must be strictly greater than 0, and both must be below the grid's width
     * or height. On a 10 by 10 grid, (0, 5) passes while (5, 0) fails.
     */
    public boolean isValid(final Point2 point) {
        final float x = point.x;
        if (x >= 0.0F) {
            final BitGrid image = (BitGrid) this.primary;
            if (x < image.width) {
                final float y = point.y;
                if (y > 0.0F && y < image.height) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Handles each encoded video frame for the recorder in secondary. While the recorder is
     * stopping, frames are closed and dropped. A non-key frame is dropped and also discards any
     * cached keyframe. A keyframe is cached, replacing any older one, and is held back while audio
     * is enabled and no audio sample has been queued yet. Any throwable is rethrown unchecked by
     * the outer catch.
     */
    @Override
    public void onEncodedData(final EncodedFrame frame) {
        try {
            final VideoRecorder recorder = (VideoRecorder) this.secondary;
            final FrameQueue audioQueue = recorder.audioQueue;
            if (!recorder.stopping) {
                // A previously cached keyframe is closed and cleared in every case. replaced
                // records this only so the log lines below can report it.
                final AutoCloseable cached = recorder.cachedKeyframe;
                int replaced;
                if (cached != null) {
                    cached.close();
                    recorder.cachedKeyframe = null;
                    replaced = 1;
                } else {
                    replaced = 0;
                }
                // Flag bit 1 marks a key frame
                if ((frame.bufferInfo.flags & 1) != 0) {
                    recorder.cachedKeyframe = frame;
                    final AudioState audioState = recorder.audioState;
                    final AudioState enabled = AudioState.ENABLED;
                    // With audio enabled, the muxer waits for the first audio sample, so the new
                    // keyframe stays cached and the method returns.
                    if (audioState == enabled && audioQueue.isEmpty()) {
                        if (replaced != 0) {
                            Logs.debug("Recorder", "Replaced cached video keyframe with newer keyframe.");
                            return;
                        }
                        Logs.debug("Recorder",
                                "Cached video keyframe while we wait for first audio sample before starting muxer.");
                        return;
                    }
                    Logs.debug("Recorder", "Received video keyframe. Starting muxer...");
                    if (recorder.audioState == enabled && audioQueue.isEmpty()) {
                        Failures.fail("Audio is enabled but no audio sample is ready. Cannot start media muxer.");
                        return;
                    }
                    final EncodedFrame keyframe = recorder.cachedKeyframe;
                    if (keyframe != null) {
                        muxerStart: {
                            try {
                                // The keyframe leaves the cache here, so from this point this
                                // block owns it and must close it.
                                recorder.cachedKeyframe = null;
                                final long presentationTimeUs = keyframe.bufferInfo.presentationTimeUs;
                                final ArrayList list = new ArrayList<>();
                                // Audio samples timestamped before the keyframe are closed and
                                // discarded, while those at or after it are kept in queue order. A
                                // keyframe at 1000 with queued audio at 900 and 1000 keeps only
                                // the 1000 sample.
                                while (!audioQueue.isEmpty()) {
                                    final EncodedFrame audioFrame = (EncodedFrame) audioQueue.poll();
                                    if (audioFrame.bufferInfo.presentationTimeUs >= presentationTimeUs) {
                                        list.add(audioFrame);
                                    } else {
                                        audioFrame.close();
                                    }
                                }
                                keyframe.size();
                                for (final EncodedFrame audioFrame : (ArrayList<EncodedFrame>) list) {
                                    audioFrame.size();
                                }
                                try {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    if (((OutputSpec) VideoRecorder.checkNotNull(recorder.activeOutput)).value == -1) {
                                        final AudioConfig audioConfig = recorder.audioConfig;
                                        final int defaultValue = VideoRecorder.DEFAULT_SPEC.value;
                                        if (audioConfig != null) {
                                            final int format = audioConfig.format;
                                        }
                                    }
                                } catch (IOException e) {
                                    String message;
                                    int errorCode;
                                    // 3 when storage is full, 5 for any other failure
                                    if (e instanceof FileNotFoundException && (message = e.getMessage()) != null
                                            && StringMatch.contains(message, "No space left on device", false)) {
                                        errorCode = 3;
                                    } else {
                                        errorCode = 5;
                                    }
                                    // handleError receives the code and the exception, then the
                                    // break skips to closing the keyframe after the block.
                                    recorder.handleError(errorCode, e);
                                    break muxerStart;
                                }
                                throw null;
                            } catch (Throwable e) {
                                // On any throwable the keyframe is closed before rethrowing. A
                                // failure while closing is attached as suppressed, so the original
                                // error is the one that propagates.
                                try {
                                    keyframe.close();
                                } catch (Throwable suppressed) {
                                    e.addSuppressed(suppressed);
                                }
                                throw e;
                            }
                        }
                        // Reached by the break in the I/O error path. The keyframe was already
                        // taken out of the cache, so it is closed here.
                        keyframe.close();
                        return;
                    }
                    Failures.fail("Media muxer cannot be started without an encoded video frame.");
                    return;
                }
                if (replaced != 0) {
                    Logs.debug("Recorder",
                            "Dropped cached keyframe since we have new video data and have not yet received audio data.");
                }
                Logs.debug("Recorder", "Dropped video data since muxer has not yet started and data is not a keyframe.");
                // The frame is not kept: a ReleaseTask for the video encoder is queued on that
                // encoder's executor, and then the frame is closed.
                final EncoderContext encoder = recorder.videoEncoder;
                encoder.executor.execute(new ReleaseTask(encoder, 1));
                frame.close();
                return;
            }
            Logs.debug("Recorder", "Drop video data since recording is stopping.");
            frame.close();
        } catch (Throwable undeclared) {
            // Rethrows checked throwables, such as those from close, without wrapping them, so
            // callers see the original exception.
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public byte decodeByte(final ElementDescriptor descriptor, final int n) {
        return ((ElementDecoder) this.primary).decodeByte(descriptor, n);
    }

    /**
     * Checks only the leading coefficient. This is enough because the constructor strips leading
     * zeros and leaves the zero polynomial as {0}.
     */
    public boolean isZero() {
        return ((int[]) this.secondary)[0] == 0;
    }

    /**
     * Creates any missing parent directories, opens the .lck file for writing (which truncates
     * it), and takes an exclusive lock on its channel, blocking until the lock is free. Once a
     * channel is held, further calls do nothing. On any failure the channel is closed and cleared
     * so a later call can retry, and the error is rethrown as IllegalStateException naming the
     * path.
     */
    public void lock() throws IOException {
        final String path = (String) this.primary;
        if ((FileChannel) this.secondary == null) {
            try {
                final File file = new File(path);
                final File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                final FileChannel channel = new FileOutputStream(file).getChannel();
                this.secondary = channel;
                if (channel != null) {
                    channel.lock();
                }
            } catch (Throwable e) {
                final AbstractInterruptibleChannel channel = (FileChannel) this.secondary;
                if (channel != null) {
                    channel.close();
                }
                this.secondary = null;
                throw new IllegalStateException(StringUtils2.concat("Unable to lock file: '", path, "'."), e);
            }
        }
    }

    @Override
    public void onFailure(final Throwable t) {
    }

    /**
     * Runs when a session's close completes. It removes that session from the view model's pending
     * collection, then closes the camera device once none remain. This happens only when the state
     * ordinal is 1 or 5, or when it is 6 or 7 with a non-zero error code; those last two first log
     * that a reopen is needed. Any other state returns right after the removal.
     */
    @Override
    public void onSuccess(final Object o) {
        Void void1 = (Void) o;
        ((ScannerViewModel) this.secondary).pendingSessions.remove((SessionHandle) this.primary);
        final int ordinal = ((ScannerViewModel) this.secondary).state.ordinal();
        if (ordinal != 1 && ordinal != 5) {
            if (ordinal != 6 && (ordinal != 7 || ((ScannerViewModel) this.secondary).errorCode == 0)) {
                return;
            }
            ((ScannerViewModel) this.secondary).debugLog("Camera reopen required. Checking if the current camera can be closed safely.", null);
        }
        if (((ScannerViewModel) this.secondary).pendingSessions.isEmpty()) {
            final ScannerViewModel viewModel = (ScannerViewModel) this.secondary;
            // Setting cameraDevice to null after closing lets the null check here skip it on later
            // calls.
            if (viewModel.cameraDevice != null) {
                viewModel.debugLog("closing camera", null);
                ((ScannerViewModel) this.secondary).cameraDevice.close();
                ((ScannerViewModel) this.secondary).cameraDevice = null;
            }
        }
    }

    @Override
    public long decodeLong(final ElementDescriptor descriptor, final int n) {
        return ((ElementDecoder) this.primary).decodeLong(descriptor, n);
    }

    /**
     * Multiplies every coefficient by the scalar n in the field. 0 returns the field's shared zero
     * polynomial, and 1 returns this object itself rather than a copy.
     */
    public CameraWrapper scale(final int n) {
        final int[] c = (int[]) this.secondary;
        final GaloisField galoisField = (GaloisField) this.primary;
        if (n == 0) {
            return galoisField.zero;
        }
        if (n == 1) {
            return this;
        }
        final int length = c.length;
        final int[] array = new int[length];
        for (int i = 0; i < length; ++i) {
            array[i] = galoisField.multiply(c[i], n);
        }
        return new CameraWrapper(galoisField, array);
    }

    /**
     * A null executor or callback throws NullPointerException before the camera is touched. The
     * callback is wrapped with its executor, the platform call delivers state events on the
     * registry's handler, and CameraAccessException becomes CameraAccessError.
     */
    public void openCamera(final String cameraId, final Executor executor, final CameraDevice.StateCallback callback) throws CameraAccessError {
        Objects.requireNonNull(executor);
        Objects.requireNonNull(callback);
        final ExecutorStateCallback stateCallback = new ExecutorStateCallback(executor, callback);
        final CallbackRegistry registry = (CallbackRegistry) this.secondary;
        try {
            ((CameraManager) this.primary).openCamera(cameraId, stateCallback, registry.handler);
            return;
        } catch (CameraAccessException e) {
            throw new CameraAccessError(e);
        }
    }

    @Override
    public short decodeShort(final ElementDescriptor descriptor, final int n) {
        return ((ElementDecoder) this.primary).decodeShort(descriptor, n);
    }

    /**
     * Reuses the wrapper already mapped to this callback and creates one only the first time. A
     * repeated registration therefore passes the same wrapper, which keeps the first executor it
     * was given. The map is read and written under its own lock here and in
     * unregisterAvailabilityCallback. A null executor only logs an error.
     */
    public void registerAvailabilityCallback(final Executor executor, final CameraManager.AvailabilityCallback callback) {
        if (executor != null) {
            final CallbackRegistry registry = (CallbackRegistry) this.secondary;
            AvailabilityWrapper wrapper;
            synchronized (registry.callbacks) {
                wrapper = (AvailabilityWrapper) registry.callbacks.get(callback);
                if (wrapper == null) {
                    wrapper = new AvailabilityWrapper(executor, callback);
                    registry.callbacks.put(callback, wrapper);
                }
            }
            ((CameraManager) this.primary).registerAvailabilityCallback(wrapper, registry.handler);
            return;
        }
        Log2.error("executor was null");
    }

    @Override
    public String toString() {
        // Only kinds 4 and 7 have their own text; every other kind falls back to Object.toString.
        switch (this.kind) {
            case 4:
                {
                    final StringBuilder builder = new StringBuilder("ChangeList(changes=[");
                    final GrowableArray changes = (GrowableArray) this.primary;
                    final Object[] items = changes.items;
                    final int size = changes.size;
                    for (int i = 0; i < size; i++) {
                        final ChangeRange change = (ChangeRange) items[i];
                        // Each change prints as (originalStart,originalEnd)->(start,end) with
                        // comma separators, for example ChangeList(changes=[(2,4)->(2,6)]).
                        builder.append("(" + change.originalStart + "," + change.originalEnd + ")->(" + change.start + "," + change.end + ")");
                        if (i < ((GrowableArray) this.primary).size - 1) {
                            builder.append(", ");
                        }
                    }
                    return builder.append("])").toString();
                }
            case 7:
                {
                    String s;
                    if (isZero()) {
                        s = "0";
                    } else {
                        // Terms are written from the highest degree down, skipping zero
                        // coefficients. Each coefficient is printed as a power of a, taken from
                        // the field's log table, and is left out when it equals 1, except for the
                        // constant term. For example, {1, c, 1}, with log 3 for c and log 0 for 1,
                        // prints as x^2 + a^3x + 1.
                        final StringBuilder builder = new StringBuilder(getDegree() * 8);
                        for (int degree = getDegree(); degree >= 0; degree--) {
                            int coefficient = getCoefficient(degree);
                            if (coefficient != 0) {
                                if (coefficient < 0) {
                                    if (degree == getDegree()) {
                                        builder.append("-");
                                    } else {
                                        builder.append(" - ");
                                    }
                                    coefficient = -coefficient;
                                } else if (builder.length() > 0) {
                                    builder.append(" + ");
                                }
                                if (degree == 0 || coefficient != 1) {
                                    final GaloisField galoisField = (GaloisField) this.primary;
                                    if (coefficient == 0) {
                                        Failures.failInvalid();
                                        return null;
                                    }
                                    final int power = galoisField.logTable[coefficient];
                                    if (power == 0) {
                                        builder.append('1');
                                    } else if (power == 1) {
                                        builder.append('a');
                                    } else {
                                        builder.append("a^");
                                        builder.append(power);
                                    }
                                }
                                if (degree != 0) {
                                    if (degree == 1) {
                                        builder.append('x');
                                    } else {
                                        builder.append("x^");
                                        builder.append(degree);
                                    }
                                }
                            }
                        }
                        s = builder.toString();
                    }
                    return s;
                }
            default:
                return super.toString();
        }
    }

    /**
     * Counts colour changes between consecutive pixels on the line from from to to, walked
     * Bresenham-style, with coordinates truncated to int. The end pixel is never read, because the
     * loop stops when x reaches toX. For example, a row from x = 0 to x = 4 coloured black, black,
     * white, black, white gives 2.
     */
    public int countTransitions(final Point2 from, final Point2 to) {
        final BitGrid image = (BitGrid) this.primary;
        int fromX = (int) from.x;
        int fromY = (int) from.y;
        int toX = (int) to.x;
        int toY = (int) to.y;
        final int yDistance = Math.abs(toY - fromY);
        final int xDistance = Math.abs(toX - fromX);
        int transitions = 0;
        int xStep = 1;
        int steep;
        if (yDistance > xDistance) {
            steep = 1;
        } else {
            steep = 0;
        }
        // Steep lines swap x and y so the loop always steps along the longer axis. Each image.get
        // call swaps them back.
        if (steep != 0) {
            final int swapX = fromX;
            fromX = fromY;
            fromY = swapX;
            final int swapTo = toX;
            toX = toY;
            toY = swapTo;
        }
        final int dx = Math.abs(toX - fromX);
        final int dy = Math.abs(toY - fromY);
        // The error starts at -dx/2 so that minor-axis steps land at the half-way points of the
        // walk.
        int error = -dx / 2;
        final int yStep = fromY < toY ? 1 : -1;
        if (fromX >= toX) {
            xStep = -1;
        }
        // Walk the line (Bresenham) and count colour changes
        boolean inBlack = image.get(steep != 0 ? fromY : fromX, steep != 0 ? fromX : fromY);
        for (; fromX != toX; fromX += xStep) {
            final boolean isBlack = image.get(steep != 0 ? fromY : fromX, steep != 0 ? fromX : fromY);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            error += dy;
            // Once the error term goes above zero, the minor coordinate advances. If it has
            // already reached its target, the walk ends early with the count so far.
            if (error > 0) {
                if (fromY == toY) {
                    return transitions;
                }
                fromY += yStep;
                error -= dx;
            }
        }
        return transitions;
    }

    @Override
    public void endStructure(final ElementDescriptor descriptor) {
        ((ElementDecoder) this.primary).endStructure(descriptor);
    }

    /**
     * Removes the callback's wrapper from the registry and sets its disabled flag under the
     * wrapper's own lock, then unregisters that wrapper from the camera manager. A null callback,
     * or one never registered, passes null to the platform.
     */
    public void unregisterAvailabilityCallback(final CameraManager.AvailabilityCallback callback) {
        AvailabilityWrapper wrapper;
        if (callback != null) {
            final CallbackRegistry registry = (CallbackRegistry) this.secondary;
            synchronized (registry.callbacks) {
                wrapper = (AvailabilityWrapper) registry.callbacks.remove(callback);
            }
        } else {
            wrapper = null;
        }
        if (wrapper != null) {
            synchronized (wrapper.lock) {
                wrapper.disabled = true;
            }
        }
        ((CameraManager) this.primary).unregisterAvailabilityCallback(wrapper);
    }

    @Override
    public String decodeString(final ElementDescriptor descriptor, final int n) {
        return ((ElementDecoder) this.primary).decodeString(descriptor, n);
    }

    /**
     * Throws any throwable, checked ones included, without declaring it. The cast to T is erased,
     * so the original object propagates unchanged. Callers write throw rethrowUnchecked(e) so the
     * compiler treats the call site as never completing normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
