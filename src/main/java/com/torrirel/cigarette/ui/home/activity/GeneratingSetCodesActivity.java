/*
 * Shows an aggregate code as a 400 by 400 image built from the "packetNum" extra, with the
 * "successNum" extra shown as an item count. The image button saves that bitmap and closes any
 * open ScanGeneratingSetCodesActivity. The commit text opens the detail screen for the same packet
 * number.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.utils.Utils;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class GeneratingSetCodesActivity extends BaseActivity {
    TextView tvText;
    ImageView imgCode;
    private Bitmap bitmap;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("商品聚合码");
        setCommit("查看列表");

        tvText.setText(getIntent().getStringExtra("successNum") + "件商品");
        // Kept in a field because code saves this same bitmap.
        bitmap = CodeUtils.createImage(getIntent().getStringExtra("packetNum"), 400, 400, null);
        imgCode.setImageBitmap(bitmap);
    }

    void code() {
        Utils.saveBitmapToLocal(bitmap, this);
        // Closes the scanning screen so going back does not return to it after saving.
        ActivityUtils.finishActivity(ScanGeneratingSetCodesActivity.class);
        ToastUtils.showShort("已保存至手机相册");
    }

    void commit() {
        IntentManager.goGeneratingSetCodesDetailsActivity(this, getIntent().getStringExtra("packetNum"));
    }

    @Override
    public int layoutID() {
        return R.layout.activity_generating_set_codes2;
    }

    /**
     * Nothing is fetched; all data comes from the intent extras.
     */
    @Override
    protected void requestData() {
    }
}
