/*
 * Top-anchored, full-width dialog showing two blocks of sales figures, each held in its own Group.
 * onCreate inflates the layout, binds the views and styles the window. It then asks IdentityUtils
 * for each block's visibility. Only a block set to VISIBLE sends its POST request, whose result
 * fills that block's text views. The two requests are independent, so either block may fill in
 * first, and a block not VISIBLE is never loaded.
 */
package com.torrirel.cigarette.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.Group;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.HomeMoreBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.utils.IdentityUtils;

public class SellDetailsDialog extends Dialog {



    @BindView(R.id.tv_total_shop)
    TextView tvTotalShop;
    @BindView(R.id.tv_total_sells)
    TextView tvTotalSells;
    @BindView(R.id.tv_total_agent)
    TextView tvTotalAgent;
    @BindView(R.id.tv_add_shop)
    TextView tvAddShop;
    @BindView(R.id.tv_add_sells)
    TextView tvAddSells;
    @BindView(R.id.tv_add_agent)
    TextView tvAddAgent;
    @BindView(R.id.tv_distribution_money)
    TextView tvDistributionMoney;
    @BindView(R.id.tv_today_order_number)
    TextView tvTodayOrderNumber;
    @BindView(R.id.tv_today_pull_new_count)
    TextView tvTodayPullNewCount;
    @BindView(R.id.tv_today_pull_new)
    TextView tvTodayPullNew;
    @BindView(R.id.tv_today_sell_money)
    TextView tvTodaySellMoney;
    @BindView(R.id.tv_today_sell_order)
    TextView tvTodaySellOrder;
    @BindView(R.id.tv_today_receive_money)
    TextView tvTodayReceiveMoney;
    @BindView(R.id.tv_accumulated_income)
    TextView tvAccumulatedIncome;

    /**
     * Passed as the context to HttpResponse in both requests.
     */
    private final Context context;

    @BindView(R.id.group_top)
    Group groupTop;
    @BindView(R.id.group_bottom)
    Group groupBottom;

    public SellDetailsDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sell_details);
        // Binding must come after setContentView, so that the @BindView ids exist in the window
        // content.
        ButterKnife.bind(this);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        Window window = getWindow();
        window.setGravity(Gravity.TOP); // 对话框显示在顶部
        window.setBackgroundDrawableResource(R.color.color_transparent);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // FLAG_FULLSCREEN hides the status bar while this dialog's window is shown.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Clearing the decor padding and background lets the content reach the window edges,
        // instead of the default dialog inset and frame.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        //设置宽高
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // On Android 9 and later, short-edge cutout mode lets the window extend into a display
        // cutout. The system UI flags then lay the content out as if full screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(layoutParams);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE //布局会稳定
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN //按全屏方式布局
            );
        }
        // Applies the MATCH_PARENT width and WRAP_CONTENT height set on params above.
        window.setAttributes(params);
        // The returned int goes straight to setVisibility, so it must be VISIBLE, INVISIBLE or
        // GONE.
        int showSellDetailsDialogTop = IdentityUtils.showSellDetailsDialogTop();
        groupTop.setVisibility(showSellDetailsDialogTop);
        // Only VISIBLE loads data. INVISIBLE keeps the block's space but leaves its fields with
        // their layout defaults.
        if (showSellDetailsDialogTop==View.VISIBLE){
            loadMoreOne();
        }
        int showSellDetailsDialogBottom = IdentityUtils.showSellDetailsDialogBottom();
        groupBottom.setVisibility(showSellDetailsDialogBottom);

        if (showSellDetailsDialogBottom==View.VISIBLE){
            loadMoretwo();
        }
    }

    /**
     * Bound to the back icon through SellDetailsDialog_ViewBinding; it only closes the dialog.
     */
    @OnClick(R.id.iv_back)
    void back() {
        dismiss();
    }

    /**
     * Posts an empty body to HOME_MORE_ONE. HttpResponse is given HomeMoreBean.class, and onResult
     * casts the entity to that type before taking the revenue block.
     */
    private void loadMoreOne() {
        BodyBean.EmptyBody emptyBody = new BodyBean.EmptyBody();
        HttpUtil.doPost(Constants.Url.HOME_MORE_ONE, emptyBody, new HttpResponse(context,HomeMoreBean.class ) {
            @Override
            public void onResult(Object entity) {
                HomeMoreBean homeMoreBean = (HomeMoreBean) entity;
                HomeMoreBean.RevenueDetailInfoVoBean revenueDetailInfoVo = homeMoreBean.getRevenueDetailInfoVo();
                setDataOne(revenueDetailInfoVo);
            }
        });
    }

    /**
     * Fills the top block's six views from the revenue data. data must not be null, because each
     * getter is called on it.
     */
    private void setDataOne(HomeMoreBean.RevenueDetailInfoVoBean data) {
        tvTodayReceiveMoney.setText(data.getTodayRevenue());
        tvAccumulatedIncome.setText(data.getCumulativeRevenue());
        tvTodaySellOrder.setText(data.getTodayGoodsOrders());
        tvTodaySellMoney.setText(data.getTodayRetailSales());
        tvTodayPullNew.setText(data.getTodayNewUserNum());
        tvTodayPullNewCount.setText(data.getCumulativeNewUserNum());
    }

    /**
     * Same request pattern as loadMoreOne, but against HOME_MORE_TWO, reading the distribution
     * block of the response.
     */
    private void loadMoretwo() {
        BodyBean.EmptyBody emptyBody = new BodyBean.EmptyBody();
        HttpUtil.doPost(Constants.Url.HOME_MORE_TWO, emptyBody, new HttpResponse(context,HomeMoreBean.class ) {
            @Override
            public void onResult(Object entity) {
                HomeMoreBean homeMoreBean = (HomeMoreBean) entity;
                HomeMoreBean.DistributionDetailInfoVoBean distributionDetailInfoVo = homeMoreBean.getDistributionDetailInfoVo();
                setDataTwo(distributionDetailInfoVo);
            }
        });
    }

    /**
     * Fills the bottom block's eight views, today's figures first and cumulative totals after.
     * data must not be null.
     */
    private void setDataTwo(HomeMoreBean.DistributionDetailInfoVoBean data) {
        tvTodayOrderNumber.setText(data.getTodayDistributionGoodsOrders());
        tvDistributionMoney.setText(data.getTodayDistributionRevenue());
        tvAddAgent.setText(data.getTodayNewAgent());
        tvAddSells.setText(data.getTodayNewRetailer());
        tvAddShop.setText(data.getTodayNewShop());
        tvTotalAgent.setText(data.getCumulativeAgent());
        tvTotalSells.setText(data.getCumulativeRetailer());
        tvTotalShop.setText(data.getCumulativeShop());
    }
}
