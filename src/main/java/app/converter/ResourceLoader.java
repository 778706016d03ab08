/*
 * Declares a session getter, a send by key, and a resolve that turns a string into an
 * ImageRequest.
 */
package app.converter;

import app.http5.ImageRequest;

import app.map5.KClassRef;

public interface ResourceLoader {
    KClassRef getSession();
    void send(String key);
    ImageRequest resolve(String value);
}
