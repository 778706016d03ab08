package ru.wb.quatalio.Base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ru.wb.quatalio.Utils.ScannerFragment;

/**
 * Scanner screen that Router.toScanner opens for a result: it shows ScannerFragment over the whole
 * window and returns the first decoded text under "RESULT" with RESULT_OK, as the validate-office
 * and check-arrive screens read it; Back returns RESULT_CANCELED.
 */
public class ScannerActivity extends AppCompatActivity implements ScannerFragment.ICallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null)
            getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new ScannerFragment())
                    .commit();
    }

    @Override
    public void setResultFromScanner(String barcode) {
        Intent data = new Intent();
        data.putExtra("RESULT", barcode);
        setResult(RESULT_OK, data);
        finish();
    }
}
