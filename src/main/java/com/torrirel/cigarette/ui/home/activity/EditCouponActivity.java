/*
 * Screen for creating or viewing a coupon activity; which one depends on whether an "activityId"
 * extra is present. With an id, requestData loads the activity's details and fills in the name and
 * the date range. Without one, the save button is shown and nothing is fetched. The date range
 * starts from Utils.getOldDate and Utils.getCurrentDate and is replaced by the values the calendar
 * screen returns through onActivityResult.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.CouponDetailsBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.utils.Utils;
import com.torrirel.cigarette.widget.ClassifyMulitPopWindow;

import java.util.List;

public class EditCouponActivity extends BaseActivity {
    @Override
    public int layoutID() {
        return R.layout.activity_edit_coupon;
    }

    /**
     * Both dates are taken once, when the activity object is created, and change only through
     * onActivityResult.
     */
    private String startDate = Utils.getOldDate();
    private String endDate = Utils.getCurrentDate();
    private String activityId;

    TextView tvSave;
    Group group;
    RelativeLayout viewStatus;
    ImageView ivBack;
    TextView tvTitle;
    TextView tvCommit;
    FrameLayout flTitle;
    View vBg;
    TextView tvActivityTemplate;
    EditText etName;
    TextView tvTime;
    TextView tvShop;
    ImageView ivBlue;
    View vBottom;
    TextView tvClose;
    TextView tvEdit;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("创建活动");
        activityId = getIntent().getStringExtra("activityId");
        // An empty or null id means create mode, which shows the save button and hides the group;
        // a non-empty id does the opposite.
        tvSave.setVisibility(TextUtils.isEmpty(activityId) ? View.VISIBLE : View.GONE);
        group.setVisibility(TextUtils.isEmpty(activityId) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void requestData() {
        // Create mode has nothing to load.
        if (TextUtils.isEmpty(activityId)) return;
        HttpUtil.doPost(Constants.Url.RETURN_TICKET_DETAILS, new BodyBean.ActivityIdBody(activityId), new HttpResponse(context, CouponDetailsBean.class) {
            @Override
            public void onResult(Object data) {
                CouponDetailsBean couponDetailsBean = (CouponDetailsBean) data;
                CouponDetailsBean.CouponPayActivityVoBean couponPayActivityVo = couponDetailsBean.getCouponPayActivityVo();
                etName.setText(couponPayActivityVo.getActivityName());
                String beginTime = couponPayActivityVo.getBeginTime();
                // Keeps only the part before the first space, so a value holding a date and then a
                // time shows just the date; a value with no space is shown as it is.
                if (beginTime.contains(" "))
                    beginTime = beginTime.split(" ")[0];
                String endTime = couponPayActivityVo.getEndTime();
                if (endTime.contains(" "))
                    endTime = endTime.split(" ")[0];
                tvTime.setText(beginTime + "-" + endTime);
            }
        });
    }

    void time() {
        IntentManager.goCalender(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 100 and RESULT_OK is handled; cancelled or other results
        // leave the dates untouched.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            startDate = data.getStringExtra("startDate");
            endDate = data.getStringExtra("endDate");
            // A missing end date makes the range a single day that runs from the start date to the
            // start date.
            if (TextUtils.isEmpty(endDate)) {
                endDate = startDate;
            }
            LogUtils.e(startDate);
            LogUtils.e(endDate);
            tvTime.setText(startDate + "-" + endDate);
        }
    }

    void shop() {
        new ClassifyMulitPopWindow(context, new ClassifyMulitPopWindow.OnAgentSelectListener() {
            @Override
            public void select(List<String> list) {

            }
        }).show();
    }

}
