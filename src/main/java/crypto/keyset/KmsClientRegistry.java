/*
 * Looks up a KMS client for a key URI among the clients in a shared copy-on-write list.
 */
package crypto.keyset;

import text.ServiceLocator;
import kms.KmsClient;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class KmsClientRegistry {
  public static final CopyOnWriteArrayList<KmsClient> clients = new CopyOnWriteArrayList<>();

  public static KmsClient getKmsClient(String keyUri) throws GeneralSecurityException {
    Iterator iterator = clients.iterator();

    while(iterator.hasNext()) {
      KmsClient client = (KmsClient)iterator.next();
      // Registered clients only handle Android Keystore URIs
      if (keyUri.toLowerCase(Locale.US).startsWith("android-keystore://")) {
        return client;
      }
    }

    // Reached when the URI lacks the prefix or the list is empty.
    throw new GeneralSecurityException(ServiceLocator.concat("No KMS client does support: ", keyUri));
  }
}
