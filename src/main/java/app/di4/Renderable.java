/*
 * Something drawable onto a Canvas that reports its size, timestamp and enabled flag.
 */
package app.di4;

import android.graphics.Canvas;

public interface Renderable {
    void draw(Canvas canvas);

    long getTimestamp();

    int getWidth();

    int getHeight();

    boolean isEnabled();
}
