/*
 * One class serves several unrelated roles, chosen by the constructor used and by the object kept
 * in value. Most methods cast value to the type their role needs: a TypedKey for get, a
 * DispatcherHolder for then, a NestedScrollView for the fling methods, a GenericGF field for
 * Reed-Solomon decoding, a Stack for rope rebalancing, an EncoderSession for onFailure, a
 * CameraConfig for getConfig and a torch quirk for shouldUseFlashModeTorch. Calling a method on a
 * holder built for a different role fails with ClassCastException, so callers must pair each
 * constructor with its matching methods.
 */
package backend.transport;

import android.content.Context;
import android.os.Build;

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.core.widget.NestedScrollView;

import app.media2.CameraWrapper;
import app.media2.CharacteristicsCompat;
import app.media2.DispatcherHolder;
import app.media2.StringBuilderUtils;

import app.net.headers.EncoderContext;

import app.net.builder.FontWeightUtils;

import app.play.connection.ApiException;
import app.tasks3.Continuation;
import app.tasks3.Task;
import app.tasks3.TaskCompletionSource;

import app.tasks3.p_2;

import app.map5.MapIcons;

import app.init.QuirkRegistry;

import app.dispatch4.Completable;
import app.dispatch4.DispatchRunnable;

import app.dispatch11.MultiDispatcher;

import app.shape.corner.CornerSpec;

import camera.CameraConfig;
import camera.ConfigProvider;

import camera.info.CameraInfoData;

import ui.window.FlingTarget;
import ui.window.Log2;

import di.scope.ScopedFactory;

import app.gradients.LinearGradients;

import app.graphics.GradientShape;

import app.inject.TypedKey;

import app.checks.Logger2;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import app.video.EncoderSession;

import unnamed.PathCommands;

import app.events.EventSource;

import androidx.lifecycle.Observer;

import androidx.lifecycle.ViewModel;

import com.google.protobuf.ByteString;
import com.google.protobuf.RopeByteString;

import java.util.Arrays;
import java.util.Stack;
import java.util.concurrent.ExecutorService;

public class TaskHolder
        implements ScopedFactory, Completable, FlingTarget, Continuation, ConfigProvider {
    /**
     * Set once by each constructor; the shown methods never read it, and only the constructors
     * branch on it.
     */
    public final int kind;
    /**
     * Role-specific payload whose type depends on which constructor was used and with which kind.
     */
    public Object value;

    public TaskHolder(int kind) {
        // Kind 20 starts an empty Stack for pushRopeNode; kind 3 looks up
        // ExtraSupportedSurfaceCombinationsQuirk, and any other kind looks up
        // SmallDisplaySizeQuirk, both from the shared QuirkRegistry.
        switch (this.kind=kind)
        {
            case 20:
                this.value=new Stack();
                break;
            case 3:
                this.value =(ExtraSupportedSurfaceCombinationsQuirk)QuirkRegistry.instance.findQuirk(ExtraSupportedSurfaceCombinationsQuirk.class);
                break;
            default:
                this.value =(SmallDisplaySizeQuirk) QuirkRegistry.instance.findQuirk(SmallDisplaySizeQuirk.class);
        }
    }

    public TaskHolder(final byte[] src) {
        super();
        this.kind = 21;
        // The bytes are copied, so later changes to src do not reach the holder; kind is fixed at
        // 21.
        final byte[] value = new byte[src.length];
        this.value = value;
        System.arraycopy(src, 0, value, 0, value.length);
    }

    public TaskHolder(int kind, boolean flag) {
        // value is left null by this constructor.
        this.kind = kind;
    }

    public TaskHolder(EventSource source, ViewModel model) {
        this.kind = 8;
        this.value = model;
        source.subscribe(new Observer(1, this));
    }

    public TaskHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public TaskHolder(PathCommands quirks, int kind) {
        this.kind = kind;
        // Kind 6 stores the torch quirk that shouldUseFlashModeTorch reads; any other kind stores
        // CaptureSessionOnClosedNotCalledQuirk.
        switch (kind) {
            case 6:
                this.value = (TorchFlashRequiredFor3aUpdateQuirk) quirks.findQuirk(TorchFlashRequiredFor3aUpdateQuirk.class);
                return;
            default:
                this.value = (CaptureSessionOnClosedNotCalledQuirk) quirks.findQuirk(CaptureSessionOnClosedNotCalledQuirk.class);
                return;
        }
    }

    @Override
    public Object get() {
        final TypedKey npFactory = (TypedKey) this.value;
        // Builds a new GradientShape on every call from the context held by the TypedKey in value,
        // with a fresh LinearGradients, a fresh CornerSpec and 16 as the last argument.
        return new GradientShape(
                (Context) npFactory.context, new LinearGradients(), new CornerSpec(), 16);
    }

    @Override
    public Object then(final Task task) {
        final DispatcherHolder dispatcherHolder = (DispatcherHolder) this.value;
        Task then;
        // Only a failed task whose d flag is false is examined; successful tasks and all other
        // failures are returned unchanged.
        if (!task.isSuccessful() && !((p_2) task).d) {
            final Exception exception = task.getException();
            if (exception instanceof ApiException) {
                // Branches on the status code carried by the ApiException. Codes not listed here,
                // and failures that are not ApiException, fall through and return the original
                // task.
                switch (((ApiException) exception).mStatus.a) {
                    case 43001:
                    case 43002:
                    case 43003:
                    case 17:
                        // For these four codes, a fresh TaskCompletionSource is given to a
                        // DispatchRunnable on the dispatcher's executor. The source's task is
                        // returned in place of the failed one, so the caller gets whatever that
                        // runnable completes it with.
                        final MultiDispatcher dispatcher = (MultiDispatcher) dispatcherHolder.dispatcher;
                        final TaskCompletionSource source = new TaskCompletionSource();
                        ((ExecutorService) dispatcher.executor).execute(new DispatchRunnable(28, dispatcher, source));
                        then = source.a;
                        return then;
                    case 43000:
                        // Codes 43000 and 15 become a new failed task with a readable message
                        // instead of the original exception.
                        return FontWeightUtils.forException(
                                new Exception(
                                        "Failed to get app set ID due to an internal error. Please try again later."));
                    case 15:
                        return FontWeightUtils.forException(
                                new Exception(
                                        "The operation to get app set ID timed out. Please try again later."));
                }
            }
            then = task;
            return then;
        }
        then = task;
        return then;
    }

    /**
     * Stops any in-progress fling, then flings the nested scroll view with the given velocity.
     */
    @Override
    public boolean fling(float velocityY) {
        // Zero velocity returns false without stopping a fling already in progress; any other
        // velocity first aborts the current scroller animation.
        if (velocityY == 0.0F)
            return false;
        stopFling();
        ((NestedScrollView) value).fling((int) velocityY);
        // The int cast truncates toward zero, so 0.5F flings with 0 yet still reports true.
        return true;
    }

    @Override
    public float getVerticalScrollFactor() {
        return -((NestedScrollView) value).getVerticalScrollFactorCompat();
    }

    @Override
    public void stopFling() {
        ((NestedScrollView) value).mScroller.abortAnimation();
    }

    /**
     * Corrects received in place as a Reed-Solomon codeword over the GenericGF field in value,
     * with twoS check symbols. It computes syndromes, runs the extended Euclidean algorithm to get
     * the error locator and evaluator, searches for roots to find error positions, and applies
     * Forney's formula for magnitudes. It returns with no change when all syndromes are zero, and
     * throws ReedSolomonException when the errors cannot be located.
     */
    public void decodeReedSolomon(int[] received, int twoS) throws ReedSolomonException {
        int[] coefficients = received;
        GenericGF field = (GenericGF) this.value;
        // An empty codeword is reported through Logger2.invalidInput and left alone.
        if (received.length == 0) {
            Logger2.invalidInput();
            return;
        }
        int end = received.length;
        // Strip leading zero coefficients
        if (end > 1 && received[0] == 0) {
            int start;
            for (start = 1; start < end && received[start] == 0; start++) {
            }
            // start == end means every entry was zero, as in [0,0], which becomes [0]; otherwise
            // [0,0,7,1] becomes [7,1], since coefficients run highest degree first and leading
            // zeros do not change the polynomial.
            if (start == end) {
                coefficients = new int[]{0};
            } else {
                int trimmedLength = end - start;
                coefficients = new int[trimmedLength];
                System.arraycopy(received, start, coefficients, 0, trimmedLength);
            }
        }
        int[] syndromes = new int[twoS];
        boolean noError = true;

        for (int i = 0; i < twoS; i++) {
            // Each syndrome is the polynomial evaluated at the field element
            // expTable[generatorBase + i].
            int a = field.expTable[field.generatorBase + i];
            int eval;
            // At 0 the value is the constant term, which is the last coefficient. At 1 it is the
            // XOR of all coefficients, so [3,0,5] gives 6. Otherwise Horner's rule multiplies and
            // adds one coefficient at a time.
            if (a == 0) {
                eval = coefficients[coefficients.length - 1];
            } else if (a == 1) {
                int count = coefficients.length;
                eval = 0;
                for (int j = 0; j < count; j++) {
                    int coefficient = coefficients[j];
                    GenericGF staticField = GenericGF.h;
                    eval ^= coefficient;
                }
            } else {
                eval = coefficients[0];
                int count = coefficients.length;
                for (int j = 1; j < count; j++) {
                    eval = field.multiply(a, eval) ^ coefficients[j];
                }
            }
            // Syndromes are stored in reverse, so the polynomial built from them also runs highest
            // degree first.
            syndromes[twoS - 1 - i] = eval;
            if (eval != 0) {
                noError = false;
            }
        }

        // All-zero syndromes mean a valid codeword, so received is left untouched.
        if (noError) {
            return;
        }
        CameraWrapper rLast = new CameraWrapper(field, syndromes);
        CameraWrapper zero = field.zero;
        if (twoS < 0) {
            Logger2.invalidInput();
            return;
        }
        // monomial is x^twoS: a leading 1 followed by twoS zeros.
        int[] monomial = new int[twoS + 1];
        monomial[0] = 1;
        CameraWrapper r = new CameraWrapper(field, monomial);
        // The swap leaves rLast holding the higher-degree polynomial, which is the first dividend
        // of the Euclidean steps.
        if (r.getDegree() >= rLast.getDegree()) {
            CameraWrapper temp = r;
            r = rLast;
            rLast = temp;
        }
        // t and tLast start at 1 and 0, the coefficients updated alongside the remainders, and t
        // ends as the unnormalized error locator.
        CameraWrapper t = field.one;
        CameraWrapper tLast = zero;

        // Extended Euclidean algorithm
        while (r.getDegree() >= twoS / 2) {
            // The loop runs until the remainder's degree drops below twoS / 2, for example below 5
            // when twoS is 10; a zero divisor before then means the input cannot be decoded.
            if (r.isZero()) {
                throw new ReedSolomonException("r_{i-1} was zero");
            }
            // The inverse of r's leading coefficient is reused for every quotient term of this
            // division.
            int dltInverse = field.inverse(r.getCoefficient(r.getDegree()));
            CameraWrapper q = zero;
            // Long division of rLast by r: each pass adds scale times x^degreeDiff to q and
            // subtracts that multiple of r, which in this characteristic-2 field is the same as
            // adding it.
            while (rLast.getDegree() >= r.getDegree() && !rLast.isZero()) {
                int degreeDiff = rLast.getDegree() - r.getDegree();
                int scale = field.multiply(rLast.getCoefficient(rLast.getDegree()), dltInverse);
                if (degreeDiff < 0) {
                    Logger2.invalidInput();
                    return;
                }
                CameraWrapper term;
                if (scale == 0) {
                    term = zero;
                } else {
                    // An array of length degreeDiff + 1 with only its first entry set is the
                    // monomial scale times x^degreeDiff.
                    int[] termCoefficients = new int[degreeDiff + 1];
                    termCoefficients[0] = scale;
                    term = new CameraWrapper(field, termCoefficients);
                }
                q = q.add(term);
                int[] rCoefficients = (int[]) r.state;
                GenericGF rField = (GenericGF) r.target;
                if (degreeDiff < 0) {
                    Logger2.invalidInput();
                    return;
                }
                CameraWrapper product;
                if (scale == 0) {
                    product = rField.zero;
                } else {
                    int size = rCoefficients.length;
                    // Scaling r's coefficients and padding degreeDiff trailing zeros multiplies r
                    // by scale times x^degreeDiff.
                    int[] productCoefficients = new int[degreeDiff + size];
                    for (int j = 0; j < size; j++) {
                        productCoefficients[j] = rField.multiply(rCoefficients[j], scale);
                    }
                    product = new CameraWrapper(rField, productCoefficients);
                }
                rLast = rLast.add(product);
            }

            GenericGF qField = (GenericGF) q.target;
            // q and t must share a field before they are multiplied; otherwise the error is logged
            // and decoding stops.
            if (!qField.equals((GenericGF) t.target)) {
                Log2.error("GenericGFPolys do not have same GenericGF field");
                return;
            }
            CameraWrapper product;
            // Schoolbook product of q and t, where overlapping terms combine by XOR, the field
            // addition.
            if (!q.isZero() && !t.isZero()) {
                int[] qCoefficients = (int[]) q.state;
                int qLength = qCoefficients.length;
                int[] tCoefficients = (int[]) t.state;
                int tLength = tCoefficients.length;
                int[] productCoefficients = new int[qLength + tLength - 1];
                for (int j = 0; j < qLength; j++) {
                    int qCoefficient = qCoefficients[j];
                    for (int k = 0; k < tLength; k++) {
                        productCoefficients[j + k] ^= qField.multiply(qCoefficient, tCoefficients[k]);
                    }
                }
                product = new CameraWrapper(qField, productCoefficients);
            } else {
                product = qField.zero;
            }
            // newT is q times t plus tLast, the next coefficient in the sequence.
            CameraWrapper newT = product.add(tLast);
            // Division must leave a remainder of lower degree than r; if it does not, the state is
            // reported and decoding stops.
            if (rLast.getDegree() >= r.getDegree()) {
                Logger2.invalidState("Division algorithm failed to reduce polynomial?");
                return;
            }
            // The sequences shift one step: r becomes the new remainder and t the new coefficient.
            CameraWrapper remainder = rLast;
            rLast = r;
            r = remainder;
            tLast = t;
            t = newT;
        }

        // Both polynomials are divided by t(0) so the locator has constant term 1; a zero there
        // cannot be normalized.
        int sigmaTildeAtZero = t.getCoefficient(0);
        if (sigmaTildeAtZero == 0) {
            throw new ReedSolomonException("sigmaTilde(0) was zero");
        }
        CameraWrapper[] res = new CameraWrapper[2];
        int inverse = field.inverse(sigmaTildeAtZero);
        res[0] = t.scale(inverse);
        res[1] = r.scale(inverse);
        CameraWrapper sigmaTilde = res[0];
        CameraWrapper omega = res[1];

        int numErrors = sigmaTilde.getDegree();
        int[] errorLocations;
        // With one error the normalized locator is 1 + Xx, so coefficient 1 is the location
        // directly, with no search needed.
        if (numErrors == 1) {
            errorLocations = new int[]{sigmaTilde.getCoefficient(1)};
        } else {
            errorLocations = new int[numErrors];
            int found = 0;
            // Every nonzero field element is tried as a root, and each root's inverse is an error
            // location; finding fewer roots than the degree throws.
            for (int j = 1; j < field.size && found < numErrors; j++) {
                if (sigmaTilde.evaluate(j) == 0) {
                    errorLocations[found] = field.inverse(j);
                    found++;
                }
            }
            if (found != numErrors) {
                throw new ReedSolomonException(
                        "Error locator degree does not match number of roots");
            }
        }

        int errorCount = errorLocations.length;
        int[] errorMagnitudes = new int[errorCount];
        for (int j = 0; j < errorCount; j++) {
            int xiInverse = field.inverse(errorLocations[j]);
            int denominator = 1;
            for (int k = 0; k < errorCount; k++) {
                if (j != k) {
                    int term = field.multiply(errorLocations[k], xiInverse);
                    // The conditional flips the low bit, which equals term XOR 1, that is, 1 +
                    // term in the field: 6 becomes 7 and 7 becomes 6. The product over k not equal
                    // to j forms the Forney denominator.
                    denominator = field.multiply(denominator, (term & 1) == 0 ? term | 1 : term & ~1);
                }
            }
            // Magnitude is omega at the inverse location divided by that denominator; when
            // generatorBase is not 0, it is further multiplied by the inverse location.
            int magnitude = errorMagnitudes[j] = field.multiply(omega.evaluate(xiInverse), field.inverse(denominator));
            if (field.generatorBase != 0) {
                errorMagnitudes[j] = field.multiply(magnitude, xiInverse);
            }
        }

        int pos = 0;
        while (pos < errorLocations.length) {
            int lastIndex = received.length - 1;
            int location = errorLocations[pos];
            // A zero location has no logarithm, so it is reported and correction stops, possibly
            // after earlier positions in received were already changed.
            if (location == 0) {
                Logger2.invalidInput();
                return;
            }
            // Positions count back from the last symbol by the location's log, so stripping
            // leading zeros earlier does not shift them: a length of 10 and a log of 3 give index
            // 6.
            int position = lastIndex - field.logTable[location];
            if (position < 0) {
                throw new ReedSolomonException("Bad error location");
            }
            // Adding the magnitude by XOR cancels the error in place.
            received[position] ^= errorMagnitudes[pos];
            pos++;
        }
    }

    /**
     * Inserts a ByteString into the balance stack, concatenating it with smaller entries on top
     * of the stack so that shorter ByteStrings appear before longer ByteStrings.
     *
     * @param byteString ByteString to be inserted into balance stack
     */
    public void pushRopeNode(ByteString byteString) {
        if (byteString.isBalanced()) {
            int size = byteString.size();
            int[] depthBounds = RopeByteString.minLengthByDepth;
            // binarySearch returns an exact index, or -(insertion point) - 1; the increment and
            // negation turn the latter into insertion point - 1, the last bound not above size. A
            // size strictly between bounds[3] and bounds[4] gives -5 and so bin 3.
            int depthBin = Arrays.binarySearch(depthBounds, size);
            if (depthBin < 0) {
                depthBin++;
                depthBin = -depthBin - 1;
            }
            // binEnd is the bound of the next bin; a top entry at least that large needs no
            // merging, so the node is pushed as is.
            int binEnd = depthBounds[depthBin + 1];
            Stack<ByteString> infixesToRebalance = (Stack<ByteString>) this.value;
            if (infixesToRebalance.isEmpty() || infixesToRebalance.peek().size() >= binEnd) {
                infixesToRebalance.push(byteString);
            } else {
                int binStart = depthBounds[depthBin];
                // Entries below binStart are merged under the popped top with earlier entries on
                // the left, so byte order is kept.
                ByteString newLeft = infixesToRebalance.pop();
                while (!infixesToRebalance.isEmpty()
                        && infixesToRebalance.peek().size() < binStart) {
                    ByteString left = infixesToRebalance.pop();
                    newLeft = new RopeByteString(left, newLeft);
                }

                RopeByteString newRight =
                        new RopeByteString(newLeft, byteString);
                // The merged rope keeps absorbing stack entries while they are smaller than the
                // bound just above its own bin, found with the same search plus one.
                while (!infixesToRebalance.isEmpty()) {
                    int[] bounds = RopeByteString.minLengthByDepth;
                    depthBin = Arrays.binarySearch(bounds, newRight.totalLength);
                    if (depthBin < 0) {
                        depthBin++;
                        depthBin = -depthBin - 1;
                    }
                    depthBin++;
                    binEnd = bounds[depthBin];
                    if (infixesToRebalance.peek().size() >= binEnd) {
                        break;
                    }

                    ByteString left2 = infixesToRebalance.pop();
                    newRight = new RopeByteString(left2, newRight);
                }

                infixesToRebalance.push(newRight);
            }
        } else if (byteString instanceof RopeByteString) {
            RopeByteString rope = (RopeByteString) byteString;
            this.pushRopeNode(rope.left);
            this.pushRopeNode(rope.right);
        } else {
            // Any other unbalanced ByteString is logged as an error and not pushed.
            String type = String.valueOf(byteString.getClass());
            Log2.error(StringBuilderUtils.concat(new StringBuilder(type.length() + 49),
                    "Has a new type of ByteString been created? Found ", type));
        }
    }

    @Override
    public void onSuccess(Object encoderContext) {
        // The cast is the only action taken on success.
        EncoderContext context = (EncoderContext) encoderContext;
    }

    @Override
    public void onFailure(Throwable exception) {
        // A failed encoder configuration is logged as a warning, and the EncoderSession held in
        // value is cancelled.
        MapIcons.logWarning("VideoEncoderSession", "VideoEncoder configuration failed.",
                exception);
        ((EncoderSession) value).cancel();
    }

    @Override
    public CameraConfig getConfig() {
        return (CameraConfig) value;
    }

    /**
     * Returns whether flash mode torch should be used for 3A updates.
     */
    public boolean shouldUseFlashModeTorch() {
        TorchFlashRequiredFor3aUpdateQuirk quirk =
                ((TorchFlashRequiredFor3aUpdateQuirk) value);
        // With no quirk in value the result is false. With a quirk, the result is true when the
        // SDK is below 28 or when resolveMode on the quirk's camera info with 5 returns something
        // other than 5.
        boolean needsQuirk = false;
        if (quirk != null) {
            CameraInfoData characteristics = quirk.a;
            if (Build.VERSION.SDK_INT < 28
                    || CharacteristicsCompat.resolveMode(characteristics, 5) != 5) {
                needsQuirk = true;
            }
        }
        // Each call logs its result at debug level.
        MapIcons.logDebug("UseFlashModeTorchFor3aUpdate",
                "shouldUseFlashModeTorch: " + needsQuirk);
        return needsQuirk;
    }
}
