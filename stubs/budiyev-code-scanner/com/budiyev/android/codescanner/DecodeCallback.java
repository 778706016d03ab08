/*
 * Stand-in for budiyev code-scanner's decode callback (see CodeScanner.java); the result is
 * ZXing's, as in the library.
 */
package com.budiyev.android.codescanner;

import androidx.annotation.NonNull;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(@NonNull Result result);
}
