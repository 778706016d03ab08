/*
 * Declares a source of ApiSource engines; EngineLoader asks a container to build one.
 */
package app.config3;

import engine.ApiSource;

public interface EngineContainer {
    ApiSource createEngine();
}
