/*
 * Marker interface that joins the raw Map contract with a_2 and declares nothing of its own.
 */
package app.collections;

import java.util.Map;

import app.cache.a_2;

public interface SettingsMap extends Map, a_2 {
}
