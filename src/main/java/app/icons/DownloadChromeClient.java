package app.icons;

import android.content.Intent;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.tordatro.FgsController;
import app.logging.Log2;

import org.json.JSONException;
import org.json.JSONObject;

public final class DownloadChromeClient extends WebChromeClient {
    public final gp.q_2 onDownload;

    public DownloadChromeClient(gp.q_2 onDownload) {
        super();
        this.onDownload = onDownload;
    }

    // The page reports downloads as a JSON console message after a fixed prefix.
    @Override
    public final boolean onConsoleMessage(ConsoleMessage message) {
        // Every console message goes through this parse. Text that is not a JSON object, or that
        // lacks any of the three keys, raises JSONException, which is printed to standard output,
        // so onDownload runs only after all three strings were read.
        try {
            String text;
            String json;
            if (message != null && (text = message.message()) != null) {
                json = bs.o_2.N0(text, "downloadedDataDictionary: ");
            } else {
                json = "";
            }
            JSONObject object = new JSONObject(json);
            String data = object.getString("downloadedData");
            String name = object.getString("downloadedDataName");
            String mimeType = object.getString("mimeType");
            gp.q_2 onDownload = this.onDownload;
            onDownload.invoke(data, name, mimeType);
        } catch (JSONException e) {
            String s = "Error: " + e;
            System.out.println((Object) s);
        }
        // Reached after a successful dispatch or a caught JSONException; any other exception
        // thrown by onDownload propagates and skips this call.
        return super.onConsoleMessage(message);
    }

    @Override
    public final boolean onShowFileChooser(WebView view, ValueCallback callback, WebChromeClient.FileChooserParams params) {
        // With null params, nothing is stored, the callback is never answered, and true is still
        // returned.
        if (params != null) {
            ComposeSectionsKt.fileChooserCallback = callback;
            ro.b0_2 result = ro.b0_2.a;
            try {
                Intent intent = params.createIntent();
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("*/*");
                g.c_2 launcher = FgsController.fgsStopSignal;
                if (launcher != null) {
                    launcher.a(intent);
                } else {
                    result = null;
                }
            } catch (Throwable e) {
                Log2.log(6, "SupportScreen showFileChooser() error=" + e.getMessage(), null);
                ComposeSectionsKt.fileChooserCallback = null;
                if (callback != null) {
                    callback.onReceiveValue(null);
                }
            }
            // result becomes null only when the launcher is null, a case that throws nothing, so
            // this block and the catch above never both answer the same callback.
            if (result == null) {
                Log2.logMessage("SupportScreen showFileChooser() error=fileChooserVarParams is null", null, 6);
                ComposeSectionsKt.fileChooserCallback = null;
                if (callback != null) {
                    callback.onReceiveValue(null);
                }
            }
        }
        return true;
    }
}
