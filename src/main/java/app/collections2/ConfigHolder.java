/*
 * Keeps the given d_2 as its config field; the ActionMapper argument is not stored.
 */
package app.collections2;

import app.map4.ActionMapper;

import mp.d_2;

public final class ConfigHolder {
    public final d_2 config;

    public ConfigHolder(d_2 classRef, ActionMapper actionMapper) {
        this.config = classRef;
    }
}
