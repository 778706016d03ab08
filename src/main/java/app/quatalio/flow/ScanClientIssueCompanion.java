/*
 * Returns the single shared ScanClientIssue serializer to callers that need a KSerializer.
 */
package app.quatalio.flow;

import kotlinx.serialization.KSerializer;

public final class ScanClientIssueCompanion {
   public final KSerializer serializer() {
      return ScanClientIssueSerializer.INSTANCE;
   }
}
