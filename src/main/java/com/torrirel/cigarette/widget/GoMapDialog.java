package com.torrirel.cigarette.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.torrirel.cigarette.R;

/**
 * Offers route planning to the shop in Baidu Maps or Gaode (AMap). The coordinates come from the
 * AMap picker, so they are GCJ-02.
 */
public class GoMapDialog extends Dialog {

    private final Context context;
    private final String address;
    private final String latitude;
    private final String longitude;

    public GoMapDialog(Context context, String address, String latitude, String longitude) {
        super(context);
        this.context = context;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_go_map);
        ButterKnife.bind(this);
        WindowManager.LayoutParams winParams = getWindow().getAttributes();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setBackgroundDrawableResource(R.color.color_transparent);
        winParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    }

    void sure() {
        dismiss();
    }

    void goBaiduMap() {
        open("com.baidu.BaiduMap", "baidumap://map/direction?destination=latlng:" + latitude + "," + longitude
                + "|name:" + Uri.encode(address) + "&coord_type=gcj02&mode=driving&src=" + context.getPackageName(), "百度地图");
    }

    void goGaodeMap() {
        open("com.autonavi.minimap", "amapuri://route/plan/?sourceApplication=" + context.getPackageName() + "&dlat=" + latitude
                + "&dlon=" + longitude + "&dname=" + Uri.encode(address) + "&dev=0&t=0", "高德地图");
    }

    private void open(String packageName, String uri, String appName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            Toast.makeText(context, "未安装" + appName, Toast.LENGTH_SHORT).show();
            return;
        }
        context.startActivity(intent);
        dismiss();
    }
}
