/*
 * Scans a courier tracking code and hands it back to the calling screen. Each non-empty decode
 * opens a confirmation dialog that shows the raw text. Confirming returns it with RESULT_OK under
 * "result_string", with "result_type" set to 1, and closes the screen. Dismissing the dialog, or a
 * failed decode, sends a restart message to the capture fragment after 500 ms, so scanning
 * continues.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.widget.SureCancleDialog;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * 扫码录入快递单号
 */
public class ScanLogisticCodeActivity extends BaseActivity {
    private CaptureFragment captureFragment;

    @Override
    public int layoutID() {
        return R.layout.activity_scan_logistic_code;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        // The fragment must be created here, before any callback, because every restart path uses
        // its handler.
        captureFragment = new CaptureFragment();
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_zxing_container, captureFragment).commit();
    }

    @Override
    protected void requestData() {

    }

    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // Empty results restart the preview and return here.
            if (TextUtils.isEmpty(result)) {
                Message msg_mian_handler = Message.obtain();
                msg_mian_handler.what = R.id.restart_preview;
                captureFragment.getHandler().sendMessageDelayed(msg_mian_handler, 500);
                return;
            }

            // The decoded text is used as is, with no Utils.getOrderSn step. Because result is not
            // reassigned, the dialog callbacks can capture it.
            new SureCancleDialog(ScanLogisticCodeActivity.this,
                    "快递单号确认", "确认扫描结果为" + result + "?") {
                @Override
                public void onSureClick() {
                    // The caller reads the code from the extras: "result_type" is always 1 and
                    // "result_string" holds the scanned text.
                    Intent resultIntent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putInt("result_type", 1);
                    bundle.putString("result_string", result);
                    resultIntent.putExtras(bundle);
                    setResult(RESULT_OK, resultIntent);
                    finish();
                }

                @Override
                public void dismiss() {
                    // Runs after any closing of the dialog that is not a confirmation followed by
                    // finish, so cancelling resumes scanning after 500 ms.
                    super.dismiss();
                    Message msg_mian_handler = Message.obtain();
                    msg_mian_handler.what = R.id.restart_preview;
                    captureFragment.getHandler().sendMessageDelayed(msg_mian_handler, 500);
                }
            }.show();
        }

        @Override
        public void onAnalyzeFailed() {
            // A failed decode is shown as a toast and scanning restarts after the same 500 ms
            // delay.
            ToastUtils.showShort("扫描失败");
            Message msg_mian_handler = Message.obtain();
            msg_mian_handler.what = R.id.restart_preview;
            captureFragment.getHandler().sendMessageDelayed(msg_mian_handler, 500);
        }
    };
}
