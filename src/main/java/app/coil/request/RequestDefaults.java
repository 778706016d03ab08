/*
 * Defines seven TypedKey constants with default values, created once at class load, and a getter
 * that reads the bitmap config option from an ImageContext.
 */
package app.coil.request;

import android.graphics.Bitmap;

import app.keys.TypedKey;

import app.di4.OptionUtils;

import app.transform.IdentityTransformation;

import lifecycle.ConfigDefaults;

public abstract class RequestDefaults {
    public static final TypedKey transformationKey;
    public static final TypedKey bitmapConfigKey;
    public static final TypedKey colorSpaceKey;
    public static final TypedKey allowHardwareKey;
    public static final TypedKey allowRgb565Key;
    public static final TypedKey premultipliedKey;
    public static final TypedKey nullKey;

    static {
        transformationKey = new TypedKey(IdentityTransformation.INSTANCE);
        bitmapConfigKey = new TypedKey(ConfigDefaults.bitmapConfig);
        // nullKey and colorSpaceKey both start from null; allowHardware and allowRgb565 default to
        // TRUE, premultiplied to FALSE.
        nullKey = new TypedKey(null);
        allowHardwareKey = new TypedKey(Boolean.TRUE);
        colorSpaceKey = new TypedKey(null);
        allowRgb565Key = new TypedKey(Boolean.TRUE);
        premultipliedKey = new TypedKey(Boolean.FALSE);
    }

    public static Bitmap.Config getBitmapConfig(ImageContext imageContext) {
        Object option = OptionUtils.getOption(imageContext, bitmapConfigKey);
        // The cast throws ClassCastException if the stored option is not a Bitmap.Config; a null
        // option comes back as null.
        return (Bitmap.Config) option;
    }
}
