// Stand-in for the ZXing helper library (lib_zxing), which isn't served: the full-screen scan screen is a plain label; there is no camera here, so it returns no result.
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView label = new TextView(this);
        label.setGravity(Gravity.CENTER);
        label.setText("扫一扫（没有相机）");
        setContentView(label);
        setResult(RESULT_CANCELED);
    }
}
