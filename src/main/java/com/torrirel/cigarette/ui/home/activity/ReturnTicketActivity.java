/*
 * Builds a three-tab coupon screen: a ViewPager with one ReturnTicketFragment per tab, and a
 * MagicIndicator tab bar that shows the same titles. Title i matches fragment i because both lists
 * are filled in the same order. ViewPagerHelper keeps the tab bar in step when the user swipes,
 * and tapping a title moves the pager. requestData does nothing. create() runs from the "创建"
 * button and opens the coupon editor.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.base.BaseFragmentPagerAdapter;
import com.torrirel.cigarette.ui.home.fragment.ReturnTicketFragment;
import com.torrirel.cigarette.utils.IntentManager;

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

public class ReturnTicketActivity extends BaseActivity {

    MagicIndicator magicIndicator;
    ViewPager vpTicket;
    TextView tvCommit;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("购物返券");
        tvCommit.setText("创建");
        // Declared locally without being reassigned, so the anonymous navigator adapter below can
        // read it.
        List<String> titleList = new ArrayList<>();
        titleList.add("全部");
        titleList.add("启用中");
        titleList.add("已停用");

        List<Fragment> fragments = new ArrayList<>();
        // All three fragments are made with no arguments, and the pager adapter places them in the
        // same order as the titles.
        fragments.add(new ReturnTicketFragment());
        fragments.add(new ReturnTicketFragment());
        fragments.add(new ReturnTicketFragment());
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager());
        vpTicket.setAdapter(adapter);
        adapter.setFragmentList(fragments);
        adapter.setTitles(titleList);

        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the titles evenly across the bar's width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The list is built above and is never null here, so the count is 3.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titleList.get(index));
                // The dimension is already in pixels, so COMPLEX_UNIT_PX applies it as-is instead
                // of scaling it again.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_16));
                simplePagerTitleView.setNormalColor(Color.parseColor("#274373"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#F0334E"));
                // index is final, so each title's click handler remembers its own page.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vpTicket.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Wrap-content mode makes the underline as wide as the selected title's text
                // instead of the whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight(getResources().getDimensionPixelSize(R.dimen.dp_3));
                // The radius is in pixels and rounds the ends of the underline.
                indicator.setRoundRadius(15);
                indicator.setColors(Color.parseColor("#F0334E"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Sends the pager's scroll and selection events to the indicator so the underline follows
        // swipes.
        ViewPagerHelper.bind(magicIndicator, vpTicket);
    }

    @Override
    protected void requestData() {

    }

    @Override
    public int layoutID() {
        return R.layout.activity_return_ticket;
    }

    /**
     * Bound to the tv_commit click through the generated binder.
     */
    void create() {
        IntentManager.goEditCouponActivity(context);
    }
}
