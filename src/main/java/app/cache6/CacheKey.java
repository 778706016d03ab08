/*
 * Map key made of a profile, a request and a tag: equality compares all three, and the hash is
 * taken once from the same three.
 */
package app.cache6;

import app.misc.SharedHolder;
import app.play.connection.ConnectionConstants;
import io.ktor.client.HttpClient;

import java.util.Arrays;

public final class CacheKey {
   public final SharedHolder profile;
   public final ConnectionConstants request;
   public final String tag;
   // Computed once in the constructor.
   public final int hash;

   public CacheKey(SharedHolder profile, ConnectionConstants request, String tag) {
      this.profile = profile;
      this.request = request;
      this.tag = tag;
      // Arrays.hashCode gives 0 for a null element and combines as
      // 31*(31*(31+h(profile))+h(request))+h(tag); later hash changes inside those objects are not
      // reflected.
      this.hash = Arrays.hashCode(new Object[]{profile, request, tag});
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once; null, a non-CacheKey, or any field differing per
      // HttpClient.areEqual gives false.
      if (this != other) {
         if (other != null) {
            if (other instanceof CacheKey) {
               CacheKey key = (CacheKey)other;
               if (!HttpClient.areEqual(this.profile, key.profile) || !HttpClient.areEqual(this.request, key.request) || !HttpClient.areEqual(this.tag, key.tag)) {
                  return false;
               }
            } else {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.hash;
   }
}
