/*
 * Stand-in for budiyev code-scanner's error callback (see CodeScanner.java).
 */
package com.budiyev.android.codescanner;

import androidx.annotation.NonNull;

public interface ErrorCallback {
    void onError(@NonNull Throwable thrown);
}
