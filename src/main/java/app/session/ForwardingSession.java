/*
 * Implements Session by passing each call straight to another Session given at construction, with
 * the same arguments, and returning its result unchanged. It adds no state or checks of its own,
 * so the delegate alone decides what happens on null arguments and which exceptions are thrown.
 * The class and every method are final, so subclasses cannot change this.
 */
package app.session;

import android.os.Bundle;

import consent.Session;

import java.util.List;
import java.util.Map;

public final class ForwardingSession extends AbstractSession {
   /**
    * Public and final: the wrapped Session is fixed for this object's lifetime but readable by
    * callers.
    */
   public final Session delegate;

   /**
    * There is no null check here, so a null delegate fails only on the first forwarded call.
    */
   public ForwardingSession(Session delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void logEvent(String origin, String name, Bundle params) {
      this.delegate.logEvent(origin, name, params);
   }

   @Override
   public final String getAppInstanceId() {
      return this.delegate.getAppInstanceId();
   }

   @Override
   public final String getSessionId() {
      return this.delegate.getSessionId();
   }

   @Override
   public final void setUserProperties(Bundle properties) {
      this.delegate.setUserProperties(properties);
   }

   @Override
   public final void setUserId(String userId) {
      this.delegate.setUserId(userId);
   }

   @Override
   public final void setCurrentScreen(String screen) {
      this.delegate.setCurrentScreen(screen);
   }

   @Override
   public final long getSessionTimeout() {
      return this.delegate.getSessionTimeout();
   }

   @Override
   public final void recordEvent(String origin, String name, Bundle params) {
      this.delegate.recordEvent(origin, name, params);
   }

   /**
    * The list comes back from the delegate as is, with no copying or filtering here.
    */
   @Override
   public final List getUserProperties(String origin, String prefix) {
      return this.delegate.getUserProperties(origin, prefix);
   }

   @Override
   public final int getEventCount(String name) {
      return this.delegate.getEventCount(name);
   }

   @Override
   public final String getAppVersion() {
      return this.delegate.getAppVersion();
   }

   @Override
   public final String getLanguage() {
      return this.delegate.getLanguage();
   }

   /**
    * All three arguments, the includeInternal flag included, go to the delegate unchanged.
    */
   @Override
   public final Map getProperties(String origin, String prefix, boolean includeInternal) {
      return this.delegate.getProperties(origin, prefix, includeInternal);
   }
}
