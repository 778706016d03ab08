/*
 * Value object holding a night-mode flag and a locale, with equality and hashing based on those
 * two fields only. It also builds an ActionDispatcher around itself at construction.
 */
package ui.map;

import app.coroutine5.LayoutUtils;

import app.mapping3.ActionDispatcher;

public final class MapConfig {
    public final ActionDispatcher holder;
    public final boolean isNightMode;
    public final String locale;

    public MapConfig(boolean isNightMode, String str) {
        this.isNightMode = isNightMode;
        this.locale = str;
        // The dispatcher receives this before the constructor ends, and it is left out of equals
        // and hashCode.
        this.holder = new ActionDispatcher(3, this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MapConfig) {
            MapConfig other = (MapConfig) obj;
            // Compares only the flag and locale, so two configs with different holders but the
            // same flag and locale are equal.
            return this.isNightMode == other.isNightMode && this.locale.equals(other.locale);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the locale hash with LayoutUtils.hashBoolean over the flag, covering the same
        // two fields equals compares so that equal configs hash alike.
        return this.locale.hashCode() + LayoutUtils.hashBoolean(-1815133162, 31, this.isNightMode);
    }

    @Override
    public final String toString() {
        return "WB(apiKey=YOUR_API_KEY, isNightMode=" + this.isNightMode + ", locale=" + this.locale + ")";
    }
}
