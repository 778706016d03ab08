/*
 * Interface that exposes a request Session and a Renderable result.
 */
package app.coil.request;

import app.di4.Renderable;

public interface ImageRequestContext {

    Session getRequestScope();

    Renderable getRequestResult();
}
