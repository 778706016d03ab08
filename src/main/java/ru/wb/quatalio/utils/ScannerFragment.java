/*
 * Shows a live camera preview that decodes barcodes with the ZXing scanner view and passes each
 * decoded text to the host activity. The camera runs only between onResume and onPause. The host
 * activity must implement ICallback, because onAttach casts it to that interface.
 */
package ru.wb.quatalio.Utils;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScannerFragment extends Fragment implements ZXingScannerView.ResultHandler {

    private ZXingScannerView mScannerView;
    private ICallback iCallback;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This cast throws ClassCastException when the host activity does not implement ICallback.
        iCallback = ((ICallback) activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mScannerView = new ZXingScannerView(getActivity());
        return mScannerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler is set again on each resume, together with autofocus and the flash state,
        // before the camera starts.
        mScannerView.setResultHandler(this); // Обработчик сканирования
        mScannerView.setAutoFocus(true); //включить автонаведение камеру на резкость
        mScannerView.setFlash(false); // Выключить фонарик
        mScannerView.startCamera(); // Запуск камеры

    }

    @Override
    public void handleResult(Result rawResult) {
        // Only the decoded text is passed on. The barcode format and other details of the result
        // are dropped.
        iCallback.setResultFromScanner(rawResult.getText());

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping the camera here releases it whenever the fragment leaves the screen. onResume
        // opens it again.
        mScannerView.stopCamera();
    }

    public interface ICallback {

        /**
         * Called with the text of each decoded barcode.
         */
        void setResultFromScanner(String barcode);
    }
}
