/*
 * Builds a fetch key from an image source. mapperType chooses how the source is cast and read: 0 a
 * Uri, 1 a File, 2 a SourcePath, 3 a resource id number, and anything else a String.
 */
package fetch;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;

import app.coil.request.ImageContext;

import app.di4.FetchKey;
import app.di4.OptionUtils;

import paths.SourcePath;

public final class FetchKeyMapper {
    // Selects which kind of source object this mapper converts.
    public final int mapperType;

    public FetchKeyMapper(int i) {
        this.mapperType = i;
    }

    public final FetchKey map(Object obj, ImageContext imageContext) {
        switch (this.mapperType) {
            case 0:
                return OptionUtils.fromUriString(((Uri) obj).toString());
            case 1:
                return OptionUtils.fromFilePath(((File) obj).getPath());
            case 2:
                SourcePath sourcePath = (SourcePath) obj;
                return OptionUtils.fromFilePath(sourcePath.file.asString());
            case 3:
                int intValue = ((Number) obj).intValue();
                Context context = imageContext.unsafeContext;
                try {
                    // A resource id that has no entry name, or that throws NotFoundException,
                    // yields null instead of a key.
                    if (context.getResources().getResourceEntryName(intValue) == null) {
                        return null;
                    }
                } catch (Resources.NotFoundException e) {
                    return null;
                }
                return OptionUtils.fromUriString("android.resource://" + context.getPackageName() + "/" + intValue);
            default:
                // A source that is not a String throws ClassCastException here.
                return OptionUtils.fromUriString((String) obj);
        }
    }
}
