/*
 * Builds the stock screen as a row of title tabs over a ViewPager of child stock fragments. The
 * titles come from IdentityUtils, and the number of titles decides which fragments are created.
 * Both the pager adapter and the navigator read the same titleList, so tab index i matches page i.
 * A tab click sets the pager's page, and ViewPagerHelper moves the indicator when the user swipes.
 */
package com.torrirel.cigarette.ui.stock.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;

import butterknife.BindView;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseFragment;
import com.torrirel.cigarette.base.BaseFragmentPagerAdapter;
import com.torrirel.cigarette.utils.IdentityUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 库存
 */
public class StockFragment extends BaseFragment {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_stock)
    ViewPager vpStock;

    public StockFragment() {
        // Required empty public constructor
    }

    @Override
    protected void processingLogic(Bundle savedInstanceState) {

        // It is final because the navigator adapter below reads it after this method returns.
        final List<String> titleList = IdentityUtils.getStockTabList();
        List<Fragment> fragmentList = new ArrayList<>();
        // One title gives a single page, channel goods stock or goods stock depending on
        // getChannelStockVisible. Two titles give goods stock at index 0 and gift stock at index
        // 1.
        switch (titleList.size()) {
            case 1:
                if (IdentityUtils.getChannelStockVisible()) {
                    fragmentList.add(new ChannelGoodsStockFragment());
                } else {
                    fragmentList.add(new GoodsStockFragment());
                }
                break;
            case 2:
                fragmentList.add(new GoodsStockFragment());
                fragmentList.add(new GiftStockFragment());
                break;
        }
        // The child fragment manager nests the pages inside this fragment's lifecycle.
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getChildFragmentManager());
        vpStock.setAdapter(adapter);
        adapter.setFragmentList(fragmentList);
        adapter.setTitles(titleList);

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // With adjust mode off, each title keeps its own width instead of splitting the bar
        // evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 for a null list.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView commonPagerTitleView = new SimplePagerTitleView(context);
                commonPagerTitleView.setText(titleList.get(index));
                // The dimension is read in pixels, so the size is given with COMPLEX_UNIT_PX to
                // avoid scaling it twice.
                commonPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_16));
                commonPagerTitleView.setNormalColor(Color.parseColor("#274373"));
                commonPagerTitleView.setSelectedColor(Color.parseColor("#F0334E"));

                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is the tab's position, which is also the page's position in the
                        // pager.
                        vpStock.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below, not at the title's
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(getResources().getDimensionPixelSize(R.dimen.dp_3));
                indicator.setRoundRadius(15);
                indicator.setLineWidth(getResources().getDimensionPixelOffset(R.dimen.dp_30));
                indicator.setColors(Color.parseColor("#F0334E"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Page scroll and selection events are passed to the indicator so the tabs follow swipes.
        ViewPagerHelper.bind(magicIndicator, vpStock);

    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_stock;
    }

    @Override
    protected void requestData() {
    }

}
