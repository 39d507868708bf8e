/*
 * Lets the user type a product code, asks the server for a QR code URL for it, draws that URL as a
 * 400x400 QR bitmap with the typed code shown beneath it, and can save the bitmap to local
 * storage. A text watcher keeps content in step with the input field. creat validates that text
 * before load posts it. save depends on tvCode text and bitmap, which only a successful load sets.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.QRcodeBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.utils.Utils;
import com.torrirel.cigarette.widget.PermissionUtils;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class CreateQRCodeActivity extends BaseActivity {

    EditText editContent;
    ImageView imgCode;
    TextView tvCode;
    /**
     * Latest text of editContent, updated after every edit; it stays null until the user first
     * types, and the isEmpty check in creat covers that case.
     */
    private String content;
    /**
     * Set only in load's success callback, so it stays null until a QR code has been produced;
     * save writes this bitmap out.
     */
    private Bitmap bitmap;

    @Override
    protected void requestData() {

    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("输入编码查询");
        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                content = s.toString();
            }
        });
    }

    @Override
    public int layoutID() {
        return R.layout.activity_create_qrcode;
    }

    void creat() {
        // Accepts any non-empty text of 15 or more characters; a 14-character entry only shows the
        // toast and sends no request.
        if (!TextUtils.isEmpty(content) && content.length() >= 15) {
            load();
        } else {
            ToastUtils.showShort("请输入15位商品编码");
        }
    }

    private void load() {
        BodyBean.GoodsScanBody body = new BodyBean.GoodsScanBody(content);
        HttpUtil.doPost(Constants.Url.CREAT_QRCODE, body, new HttpResponse<QRcodeBean>(this, QRcodeBean.class) {
            @Override
            public void onResult(QRcodeBean data) {
                String qrCodeUrl = data.getQrCodeUrl();
                // The image encodes the URL returned by the server, not the typed code itself.
                bitmap = CodeUtils.createImage(qrCodeUrl, 400, 400, null);
                imgCode.setImageBitmap(bitmap);
                tvCode.setText("SN:" + content);
            }
        });
    }

    void save() {
        // tvCode is filled in only by load's onResult, so empty text means no QR code has been
        // produced yet.
        if (TextUtils.isEmpty(tvCode.getText().toString())) {
            ToastUtils.showShort("请先生成二维码");
            return;
        }

        // Saving stops with a toast when PermissionUtils reports the storage permission missing;
        // nothing is written.
        if (!PermissionUtils.checkPublishPermission(this)) {
            ToastUtils.showShort("需要开启存储权限");
            return;
        }
        LogUtils.e();
        if (bitmap != null) {
            Utils.saveBitmapToLocal(bitmap, this);
            ToastUtils.showShort("保存成功");
        }
    }
}
