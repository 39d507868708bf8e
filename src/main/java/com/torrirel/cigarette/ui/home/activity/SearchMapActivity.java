/*
 * Lets the user pick a region through PickerViewUtils, type a detail address and optionally tap a
 * point on the map, then hands all of them back as the activity result. The MapView must receive
 * each lifecycle callback the activity gets, so its onCreate runs in processingLogic and the rest
 * run in the overridden lifecycle methods. pca and adCode are set only by the region picker and
 * read by sure(), and picked stays null until the map is tapped.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.RegionBean;
import com.torrirel.cigarette.utils.PickerViewUtils;

/**
 * 选择地址: region (PickerViewUtils), detail address and a point on the map. Returns RESULT_OK with
 * latitude/longitude (doubles: the tapped point, else the map's camera target), pca ("省 市 区"),
 * adCode (the district's code) and address.
 */
public class SearchMapActivity extends BaseActivity {

    TextView tvPca;
    EditText etAddress;
    MapView mMapView;
    TextView tvSure;

    private AMap aMap;
    /**
     * Last tapped point; while it is null, sure() falls back to the camera's current center.
     */
    private LatLng picked;
    private String pca;
    private String adCode;

    @Override
    public int layoutID() {
        return R.layout.activity_search_map;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("选择地址");
        // The map view is created with the saved state before getMap() is used.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                picked = latLng;
                // Centers the camera on the tapped point, so the camera target and picked agree
                // afterwards.
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            }
        });
    }

    @Override
    protected void requestData() {
    }

    void pca() {
        PickerViewUtils.setPicker(context, new PickerViewUtils.OnRegionSelectListener() {
            @Override
            public void region(RegionBean.RegionVoListBeanXX region, RegionBean.RegionVoListBeanXX.RegionVoListBeanX provinces, RegionBean.RegionVoListBeanXX.RegionVoListBeanX.RegionVoListBean citys) {
                // Example: names A and B with no third level give "A B" and a null adCode; with a
                // third level C the result is "A B C" and adCode comes from C.
                pca = region.getName() + " " + provinces.getName() + (citys == null ? "" : " " + citys.getName());
                adCode = citys == null ? null : citys.getAdCode();
                tvPca.setText(pca);
            }
        });
    }

    void sure() {
        if (TextUtils.isEmpty(pca)) {
            ToastUtils.showShort("请选择所在地区");
            return;
        }
        String address = etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("请输入详细地址");
            return;
        }
        // Without a tap, the point under the map's center is returned.
        LatLng latLng = picked != null ? picked : aMap.getCameraPosition().target;
        Intent intent = new Intent();
        intent.putExtra("latitude", latLng.latitude);
        intent.putExtra("longitude", latLng.longitude);
        intent.putExtra("adCode", adCode);
        intent.putExtra("pca", pca);
        intent.putExtra("address", address);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause are forwarded to the map so that it follows the activity's state.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }
}
