/*
 * Bundles several small behaviours behind four interfaces; the kind field chooses what apply
 * returns, and the other instance methods ignore it. For kinds 18 and 19 and the default case,
 * apply casts its argument, so a non-null argument of another type fails there with
 * ClassCastException. The static helpers either return camera2 keys, cast to DynamicRangeProfiles,
 * or build a message by plain concatenation and throw.
 */
package ru.wb.lbs.scanners;

import location.LocationResultListener;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.DynamicRangeProfiles;

import capability.CapabilityCheck;

import java.util.List;
import java.util.concurrent.ExecutorService;

import mapping.ValueMapper;

import model.ModelSerializerD;

import store.DeliveryInfoStore;
import store.CommentViewModel;

public final class CameraKeyProvider implements CapabilityCheck, LocationResultListener, CommentViewModel, ValueMapper {
    /**
     * Set at construction; only apply reads it.
     */
    public final int kind;

    public CameraKeyProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object t) {
        // Kind 18 returns true and kind 19 returns null, whatever the argument. Kind 21 reports
        // whether the list holds Boolean true, so [false, true] gives true and a null list throws
        // NullPointerException. Every other kind returns false.
        switch (kind) {
            case 18:
                Void it = (Void) t;
                return true;
            case 19:
                TotalCaptureResult total = (TotalCaptureResult) t;
                return null;
            case 21:
                return ((List) t).contains(true);
            default:
                TotalCaptureResult result = (TotalCaptureResult) t;
                return false;
        }
    }

    @Override
    public final boolean isSupported() {
        // Returns false for every kind.
        return false;
    }

    /**
     * Casts the argument to ExecutorService and shuts it down; an argument of any other type
     * throws ClassCastException.
     */
    @Override
    public final void accept(Object consumer) {
        ((ExecutorService) consumer).shutdown();
    }

    @Override
    public final DeliveryInfoStore[] createStores() {
        // Each call builds a new one-element array holding a fresh ModelSerializerD.
        return new DeliveryInfoStore[]{new ModelSerializerD()};
    }

    public static CameraCharacteristics.Key getZoomRatioRangeKey() {
        return CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE;
    }

    public static CaptureRequest.Key getZoomRatioKey() {
        return CaptureRequest.CONTROL_ZOOM_RATIO;
    }

    public static DynamicRangeProfiles asDynamicRangeProfiles(Object obj) {
        return (DynamicRangeProfiles) obj;
    }

    public static void failAssertion(Object obj, Object obj2, String str) {
        // Arguments are appended with no separator: str "x=", obj 1 and obj2 2 give the message
        // "x=12".
        throw new AssertionError(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void failIllegalState(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).toString().toString());
    }

    public static CameraCharacteristics.Key getStreamUseCasesKey() {
        return CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
    }

    public static CaptureRequest.Key getFlashStrengthKey() {
        return CaptureRequest.FLASH_STRENGTH_LEVEL;
    }

    public static void failIllegalArgument(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).toString());
    }
}
