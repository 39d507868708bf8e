/*
 * Shows and edits the logged-in user's shop name and address, with the location on an embedded
 * map. processingLogic starts the map view and configures it, and requestData loads the saved shop
 * record, fills the fields and moves the camera to the stored coordinates. A picker result
 * arriving through onActivityResult replaces the coordinates, area code and address text. save()
 * validates the fields and posts the change, closing the screen on success. The fields latitude,
 * longitude, adCode and address are shared by the load, the picker result, the navigation dialog
 * and save, and the activity lifecycle callbacks are forwarded to the MapView.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.ShopAddressBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.utils.App;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.utils.Utils;
import com.torrirel.cigarette.widget.GoMapDialog;

public class ShopAddressActivity extends BaseActivity {

    /**
     * These package-private view fields are assigned and later nulled by
     * ShopAddressActivity_ViewBinding, which sits in the same package.
     */
    RelativeLayout viewStatus;
    ImageView ivBack;
    TextView tvTitle;
    TextView tvCommit;
    FrameLayout flTitle;
    ImageView imgOne;
    EditText etShopName;
    ImageView ivAddressBg;
    TextView tvAddress;
    EditText etAddress;
    ImageView ivLocation;
    ImageView ivGpsBg;
    TextView tvGoGps;
    TextView tvGpsTips;
    MapView mMapView;
    View viewBottom;
    ImageView imgSaveBtn;

    private AMap aMap;// 地图
    private String sysUserId;
    /**
     * Coordinates are kept as strings; an empty or null value means no usable location, and save()
     * refuses to submit in that case.
     */
    private String latitude;
    private String longitude;
    /**
     * Area code taken from the server record or from the picker result and sent as contactsArea on
     * save; it may stay null.
     */
    private String adCode;
    private String address;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("编辑门店地址");

        // 地图视图
        mMapView.onCreate(savedInstanceState);
        // The map is fetched only after the MapView's onCreate above has received the saved state,
        // and setUpMap relies on aMap being set.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        setUpMap();
    }


    @Override
    protected void requestData() {
        // The user id read here is reused by save(), so the update is sent for the same account
        // that was loaded.
        sysUserId = App.getInstance.getGetShareData().getSysUserID();

        HttpUtil.doPost(Constants.Url.GET_SHOP_ADDRESS, new BodyBean.ShopAddressBody(sysUserId), new HttpResponse(context, ShopAddressBean.class) {
            @Override
            public void onResult(Object apiResponse) {
                ShopAddressBean bean = (ShopAddressBean) apiResponse;
                // The nested shop object is dereferenced without a check, so every field below
                // assumes the server returned it.
                ShopAddressBean.SysUserShopVoBean shopVoBean = bean.getSysUserShopVo();

                etShopName.setText(shopVoBean.getBusinessName());
                tvAddress.setText(shopVoBean.getContactsAreaName());

                // address also feeds the navigation dialog in goGps, so it is kept in a field as
                // well as shown.
                address = shopVoBean.getContactsAddress();
                etAddress.setText(address);

                latitude = shopVoBean.getContactsLatitude();
                longitude = shopVoBean.getContactsLongitude();
                adCode = shopVoBean.getContactsArea();

                // The camera moves only when both coordinates are present. For example, "30.5" and
                // "114.3" become LatLng(30.5, 114.3) at zoom 16, while a non-numeric string would
                // make parseDouble throw.
                if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                    // 地图聚焦
                    LatLng l = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(l, 16));
                }
            }
        });
    }

    @Override
    public int layoutID() {
        return R.layout.activity_shop_address;
    }

    /**
     * Bound to taps on the area text; opens the map search screen.
     */
    void address() {
        IntentManager.goSearchMapActivity(context);
    }

    /**
     * 添加marker在地图中心
     */
    private void addMarkerInScreenCenter() {
        // The camera target is converted to screen pixels, and the marker is then pinned to that
        // pixel position, so it stays at the screen point while the map pans under it.
        LatLng latLng = aMap.getCameraPosition().target;
        Point screenPosition = aMap.getProjection().toScreenLocation(latLng);
        Marker mMarkerScreen = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_marker)));

        //设置Marker在屏幕上,不跟随地图移动
        mMarkerScreen.setPositionByPixels(screenPosition.x, screenPosition.y);
        // A z-index of 1 draws this marker above overlays that use the default lower z-index.
        mMarkerScreen.setZIndex(1);
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // Built-in zoom controls, the location button and the location dot are all turned off,
        // which leaves only the custom centre marker.
        aMap.getUiSettings().setZoomControlsEnabled(false);// 禁止放大缩小图标
        aMap.getUiSettings().setMyLocationButtonEnabled(false); // 禁止默认的定位按钮
        aMap.setMyLocationEnabled(false);// 不显示默认的小蓝点
        aMap.setMyLocationType(1);
        // Marker placement waits for the map-loaded callback so that the camera target and
        // projection reflect the map as it is shown.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                addMarkerInScreenCenter();
            }
        });
    }

    /**
     * Passes the current address and coordinates, which are still null if neither the load nor a
     * picker result has filled them.
     */
    void goGps() {
        new GoMapDialog(context, address, latitude, longitude).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mMapView is null once the binder's unbind has cleared it, so the forward to the map is
        // skipped then.
        if (mMapView == null) {
            return;
        }
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mMapView == null) {
            return;
        }
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView == null) {
            return;
        }
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK is handled; any other result leaves the current
        // location untouched.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                // Bundle.getDouble returns 0.0 for a missing key, so latitude would become "0.0",
                // which is non-empty and passes the check in save().
                double la = bundle.getDouble("latitude");
                latitude = String.valueOf(la);
                double lo = bundle.getDouble("longitude");
                longitude = String.valueOf(lo);
                adCode = bundle.getString("adCode");

                String pca = bundle.getString("pca");
                tvAddress.setText(pca);

                address = bundle.getString("address");
                etAddress.setText(address);

                // 地图聚焦
                LatLng l = new LatLng(la, lo);
                // The camera moves to the picked point at the same zoom of 16 that is used after
                // loading.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(l, 16));
            }
        }
    }

    /**
     * Bound to the save image. Each check passes the view's own hint text, and save stops as soon
     * as Utils.textEmpty reports a field as empty.
     */
    void save() {
        if (Utils.textEmpty(etShopName, etShopName.getHint().toString()))
            return;

        if (Utils.textEmpty(tvAddress, tvAddress.getHint().toString()))
            return;

        if (Utils.textEmpty(etAddress, etAddress.getHint().toString()))
            return;

        // Coordinates stay empty when the server sent none and nothing has been picked yet.
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            ToastUtils.showShort("地址有误，请重新选择");
            return;
        }

        BodyBean.ChangeShopAddressBody bean = new BodyBean.ChangeShopAddressBody();
        bean.setBusinessName(etShopName.getText().toString().trim());
        bean.setContactsAddress(etAddress.getText().toString().trim());
        // adCode is sent as it stands and may be null if neither the server nor the picker
        // supplied one.
        bean.setContactsArea(adCode);
        bean.setContactsLatitude(latitude);
        bean.setContactsLongitude(longitude);
        bean.setShopSysUserId(sysUserId);

        // On success the screen only shows a toast and closes; no result is handed back to the
        // caller.
        HttpUtil.doPost(Constants.Url.CHANGE_SHOP_ADDRESS, bean, new HttpResponse(context) {
            @Override
            public void onResult(Object apiResponse) {
                ToastUtils.showShort("修改成功");
                finish();
            }
        });
    }
}
