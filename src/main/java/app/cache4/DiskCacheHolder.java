/*
 * Looks up the app's cache directory once, when the class loads, using HelperUtils.appContext and
 * converting it with HeaderBuilder.toPath; diskCache stays null if that context was not set before
 * loading or reports no cache directory.
 */
package app.cache4;

import android.content.Context;

import app.checkout.model.HelperUtils;

import java.io.File;

import paths.SourcePath;

import ui.window.HeaderBuilder;

public abstract class DiskCacheHolder {
    public static final SourcePath diskCache;

    static {
        Context context = HelperUtils.appContext;
        File cacheDir;
        SourcePath path;
        if (context != null && (cacheDir = context.getCacheDir()) != null) {
            String separator = SourcePath.DIRECTORY_SEPARATOR;
            path = HeaderBuilder.toPath(cacheDir);
        } else {
            path = null;
        }
        diskCache = path;
    }
}
