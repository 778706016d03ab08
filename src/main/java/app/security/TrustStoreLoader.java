/*
 * Opens a BKS key store from the app's assets and wraps it in a TrustStore; holder is a shared
 * TrustHolder created when the class loads.
 */
package app.security;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import app.logging.Logger;
import app.security.keys.TrustHolder;
import app.security.ssl.BksStream;
import app.security.ssl.TrustStore;

public abstract class TrustStoreLoader {
    public static final TrustHolder holder = new TrustHolder();

    public static TrustStore loadTrustStore(Context context) {
        try {
            // The asset name is the brand prefix from GrsApp joined to "grs_sp.bks", and the
            // opened stream is handed to BksStream.
            InputStream openRawResource = context.getAssets().open(GrsApp.getInstance().getBrand("/") + "grs_sp.bks");
            return new TrustStore(new BksStream(openRawResource));
        } catch (IOException | KeyManagementException | NoSuchAlgorithmException e) {
            Logger.log(e);
            return null;
        }
    }
}
