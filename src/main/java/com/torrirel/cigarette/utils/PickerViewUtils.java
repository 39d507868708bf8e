/*
 * Shows a three-level cascading picker of region names and hands the chosen beans to an
 * OnRegionSelectListener. The region tree is read as JSON from SPUtils under the key "RegionBean".
 * If that key is empty, the tree is fetched by POST and saved there before the picker is built, so
 * later calls skip the request. Both paths flatten the tree into three parallel name lists and
 * leave out outer entries that have no middle entries. shownRegion maps the picked outer index
 * back through that same filter. The second overload differs only in mounting the picker in a
 * given ViewGroup through setDecorView.
 */
package com.torrirel.cigarette.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.RegionBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class PickerViewUtils {

    /**
     * Shows the picker in the library's default container. Without a cache the picker appears only
     * after the POST response reaches onResult; with a cache it is built and shown before this
     * method returns.
     */
    public static void setPicker(Context context, OnRegionSelectListener listener) {
        // An empty string here means nothing has been cached yet. The cached value is the
        // RegionBean JSON written in onResult.
        String localData = SPUtils.getInstance().getString("RegionBean", "");
        if (TextUtils.isEmpty(localData)) {
            HttpUtil.doPost(Constants.Url.GET_REGION_LIST,
                    new BodyBean.EmptyBody(), new HttpResponse(context, RegionBean.class) {
                        @Override
                        public void onResult(Object result) {
                            final RegionBean regionBean = (RegionBean) result;
                            // Caches the whole response so the next call takes the else branch and
                            // builds the picker without a request.
                            SPUtils.getInstance().put("RegionBean", new Gson().toJson(regionBean));
                            // The three lists cascade by index. options2Items.get(i) holds the
                            // middle names under options1Items.get(i), and
                            // options3Items.get(i).get(j) holds the inner names under that middle
                            // entry.
                            List<String> options1Items = new ArrayList<>();
                            List<List<String>> options2Items = new ArrayList<>();
                            List<List<List<String>>> options3Items = new ArrayList<>();
                            List<RegionBean.RegionVoListBeanXX> regionVoListBeanXXList = regionBean.getRegionVoList();
                            for (int i = 0; i < regionVoListBeanXXList.size(); i++) {
                                List<String> onlyXList = new ArrayList<>();
                                List<List<String>> middleXList = new ArrayList<>();
                                for (int j = 0; j < regionVoListBeanXXList.get(i).getRegionVoList().size(); j++) {
                                    onlyXList.add(regionVoListBeanXXList.get(i).getRegionVoList().get(j).getName());
                                    // A middle entry with no inner entries still adds an empty
                                    // list, so inner lists stay aligned with middle indices.
                                    List<String> onlyList = new ArrayList<>();
                                    List<RegionBean.RegionVoListBeanXX.RegionVoListBeanX.RegionVoListBean> regionVoListBeanList =
                                            regionVoListBeanXXList.get(i).getRegionVoList().get(j).getRegionVoList();
                                    for (int z = 0; z < regionVoListBeanList.size(); z++) {
                                        onlyList.add(regionVoListBeanList.get(z).getName());
                                    }
                                    middleXList.add(onlyList);
                                }
                                // Both sizes equal the middle count, so this keeps just the outer
                                // entries with at least one middle entry. Example: outer A has 0
                                // middle entries and B has 2, so options1Items is [B] and picker
                                // index 0 means B, not A.
                                if (onlyXList.size() != 0 && middleXList.size() != 0) {
                                    options1Items.add(regionVoListBeanXXList.get(i).getName());//最外层
                                    options2Items.add(onlyXList);//中
                                    options3Items.add(middleXList);//最里
                                }
                            }

                            // The callback reads the unfiltered regionVoListBeanXXList, so
                            // options1 must be remapped with shownRegion rather than used
                            // directly.
                            OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                    // The outer index counts only the entries shown in the
                                    // picker, i.e. those with at least one child, as in the option
                                    // lists built above.
                                    RegionBean.RegionVoListBeanXX region = shownRegion(regionVoListBeanXXList, options1);
                                    // Middle entries are never filtered, so option2 indexes the
                                    // full middle list directly.
                                    RegionBean.RegionVoListBeanXX.RegionVoListBeanX provinces = region.getRegionVoList().get(option2);
                                    // When the chosen middle entry has no inner entries, the
                                    // listener gets null and get(options3) is not called.
                                    RegionBean.RegionVoListBeanXX.RegionVoListBeanX.RegionVoListBean citys = provinces.getRegionVoList().isEmpty() ? null : provinces.getRegionVoList().get(options3);
                                    listener.region(region, provinces, citys);
                                }
                            }).build();
                            // Sets the lists on the built picker and then shows it, both in that
                            // order.
                            pvOptions.setPicker(options1Items, options2Items, options3Items);
                            pvOptions.show();
                        }
                    });
        } else {
            // Deserializes the cached tree. The flattening and callback below are the same as in
            // onResult.
            final RegionBean regionBean = new Gson().fromJson(localData, RegionBean.class);

            List<String> options1Items = new ArrayList<>();
            List<List<String>> options2Items = new ArrayList<>();
            List<List<List<String>>> options3Items = new ArrayList<>();
            List<RegionBean.RegionVoListBeanXX> regionVoListBeanXXList = regionBean.getRegionVoList();
            for (int i = 0; i < regionVoListBeanXXList.size(); i++) {
                List<String> onlyXList = new ArrayList<>();
                List<List<String>> middleXList = new ArrayList<>();
                for (int j = 0; j < regionVoListBeanXXList.get(i).getRegionVoList().size(); j++) {
                    onlyXList.add(regionVoListBeanXXList.get(i).getRegionVoList().get(j).getName());
                    List<String> onlyList = new ArrayList<>();
                    List<RegionBean.RegionVoListBeanXX.RegionVoListBeanX.RegionVoListBean> regionVoListBeanList =
                            regionVoListBeanXXList.get(i).getRegionVoList().get(j).getRegionVoList();
                    for (int z = 0; z < regionVoListBeanList.size(); z++) {
                        onlyList.add(regionVoListBeanList.get(z).getName());
                    }
                    middleXList.add(onlyList);
                }
                // Uses the same filter as in onResult and shownRegion, so the outer index lines
                // up.
                if (onlyXList.size() != 0 && middleXList.size() != 0) {
                    options1Items.add(regionVoListBeanXXList.get(i).getName());//最外层
                    options2Items.add(onlyXList);//中
                    options3Items.add(middleXList);//最里
                }
            }

            // The callback maps the picker's indices back to beans in the same way as the network
            // path.
            OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // The outer index counts only the entries shown in the picker.
                    RegionBean.RegionVoListBeanXX region = shownRegion(regionVoListBeanXXList, options1);
                    RegionBean.RegionVoListBeanXX.RegionVoListBeanX provinces = region.getRegionVoList().get(option2);
                    RegionBean.RegionVoListBeanXX.RegionVoListBeanX.RegionVoListBean citys = provinces.getRegionVoList().isEmpty() ? null : provinces.getRegionVoList().get(options3);
                    listener.region(region, provinces, citys);
                }
            }).build();
            pvOptions.setPicker(options1Items, options2Items, options3Items);
            pvOptions.show();
        }
    }

    /**
     * Behaves the same as the two-argument overload, except that setDecorView(view) places the
     * picker inside the given ViewGroup instead of the default container.
     */
    public static void setPicker(Context context, ViewGroup view , OnRegionSelectListener listener) {
        String localData = SPUtils.getInstance().getString("RegionBean", "");
        if (TextUtils.isEmpty(localData)) {
            HttpUtil.doPost(Constants.Url.GET_REGION_LIST,
                    new BodyBean.EmptyBody(), new HttpResponse(context, RegionBean.class) {
                        @Override
                        public void onResult(Object result) {
                            final RegionBean regionBean = (RegionBean) result;
                            SPUtils.getInstance().put("RegionBean", new Gson().toJson(regionBean));
                            List<String> options1Items = new ArrayList<>();
                            List<List<String>> options2Items = new ArrayList<>();
                            List<List<List<String>>> options3Items = new ArrayList<>();
                            // Builds the same three lists as the two-argument overload from the
                            // freshly fetched tree.
                            List<RegionBean.RegionVoListBeanXX> regionVoListBeanXXList = regionBean.getRegionVoList();
                            for (int i = 0; i < regionVoListBeanXXList.size(); i++) {
                                List<String> onlyXList = new ArrayList<>();
                                List<List<String>> middleXList = new ArrayList<>();
                                for (int j = 0; j < regionVoListBeanXXList.get(i).getRegionVoList().size(); j++) {
                                    onlyXList.add(regionVoListBeanXXList.get(i).getRegionVoList().get(j).getName());
                                    List<String> onlyList = new ArrayList<>();
                                    List<RegionBean.RegionVoListBeanXX.RegionVoListBeanX.RegionVoListBean> regionVoListBeanList =
                                            regionVoListBeanXXList.get(i).getRegionVoList().get(j).getRegionVoList();
                                    for (int z = 0; z < regionVoListBeanList.size(); z++) {
                                        onlyList.add(regionVoListBeanList.get(z).getName());
                                    }
                                    middleXList.add(onlyList);
                                }
                                if (onlyXList.size() != 0 && middleXList.size() != 0) {
                                    options1Items.add(regionVoListBeanXXList.get(i).getName());//最外层
                                    options2Items.add(onlyXList);//中
                                    options3Items.add(middleXList);//最里
                                }
                            }

                            // setDecorView is applied on the builder before build(), so the
                            // container is fixed when the picker is created.
                            OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                    RegionBean.RegionVoListBeanXX region = shownRegion(regionVoListBeanXXList, options1);
                                    RegionBean.RegionVoListBeanXX.RegionVoListBeanX provinces = region.getRegionVoList().get(option2);
                                    RegionBean.RegionVoListBeanXX.RegionVoListBeanX.RegionVoListBean citys = provinces.getRegionVoList().isEmpty() ? null : provinces.getRegionVoList().get(options3);
                                    listener.region(region, provinces, citys);
                                }
                            }).setDecorView(view).build();
                            pvOptions.setPicker(options1Items, options2Items, options3Items);
                            pvOptions.show();
                        }
                    });
        } else {
            // The cached path again; only setDecorView(view) differs from the two-argument
            // overload.
            final RegionBean regionBean = new Gson().fromJson(localData, RegionBean.class);

            List<String> options1Items = new ArrayList<>();
            List<List<String>> options2Items = new ArrayList<>();
            List<List<List<String>>> options3Items = new ArrayList<>();
            List<RegionBean.RegionVoListBeanXX> regionVoListBeanXXList = regionBean.getRegionVoList();
            for (int i = 0; i < regionVoListBeanXXList.size(); i++) {
                List<String> onlyXList = new ArrayList<>();
                List<List<String>> middleXList = new ArrayList<>();
                for (int j = 0; j < regionVoListBeanXXList.get(i).getRegionVoList().size(); j++) {
                    onlyXList.add(regionVoListBeanXXList.get(i).getRegionVoList().get(j).getName());
                    List<String> onlyList = new ArrayList<>();
                    List<RegionBean.RegionVoListBeanXX.RegionVoListBeanX.RegionVoListBean> regionVoListBeanList =
                            regionVoListBeanXXList.get(i).getRegionVoList().get(j).getRegionVoList();
                    for (int z = 0; z < regionVoListBeanList.size(); z++) {
                        onlyList.add(regionVoListBeanList.get(z).getName());
                    }
                    middleXList.add(onlyList);
                }
                if (onlyXList.size() != 0 && middleXList.size() != 0) {
                    options1Items.add(regionVoListBeanXXList.get(i).getName());//最外层
                    options2Items.add(onlyXList);//中
                    options3Items.add(middleXList);//最里
                }
            }

            OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    RegionBean.RegionVoListBeanXX region = shownRegion(regionVoListBeanXXList, options1);
                    RegionBean.RegionVoListBeanXX.RegionVoListBeanX provinces = region.getRegionVoList().get(option2);
                    RegionBean.RegionVoListBeanXX.RegionVoListBeanX.RegionVoListBean citys = provinces.getRegionVoList().isEmpty() ? null : provinces.getRegionVoList().get(options3);
                    listener.region(region, provinces, citys);
                }
            }).setDecorView(view).build();
            pvOptions.setPicker(options1Items, options2Items, options3Items);
            pvOptions.show();
        }
    }

    /**
     * Returns the index-th entry, counting only entries whose middle list is non-empty, to match
     * the filter used when building options1Items. Because && short-circuits, index is decremented
     * only for counted entries. Example: list [A(empty), B(2), C(1)] with index 1 skips A,
     * decrements to 0 at B and returns C. Returns null when index is at least the number of
     * counted entries.
     */
    private static RegionBean.RegionVoListBeanXX shownRegion(List<RegionBean.RegionVoListBeanXX> list, int index) {
        for (RegionBean.RegionVoListBeanXX item : list) {
            if (item.getRegionVoList().size() != 0 && index-- == 0) {
                return item;
            }
        }
        return null;
    }

    /**
     * Receives the selected outer, middle and inner beans, in that order; the inner one is null
     * when the middle entry has none.
     */
    public interface OnRegionSelectListener {

        void region(RegionBean.RegionVoListBeanXX region, RegionBean.RegionVoListBeanXX.RegionVoListBeanX provinces, RegionBean.RegionVoListBeanXX.RegionVoListBeanX.RegionVoListBean citys);

    }

}
