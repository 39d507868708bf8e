/*
 * Two DatePickers give a start day and an end day. sure() formats both as zero-padded text,
 * refuses an end day before the start day, and otherwise returns both as the result and closes the
 * screen.
 */
package com.torrirel.cigarette.base;

import android.content.Intent;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.cigarette.R;

import java.util.Locale;

/**
 * 选择日期区间: returns RESULT_OK with "startDate" and "endDate" ("yyyy-MM-dd") to the screen that
 * opened it through IntentManager.goCalender.
 */
public class CalenderActivity extends BaseActivity {

    /**
     * These three fields are assigned by CalenderActivity_ViewBinding when BaseActivity binds, so
     * they are null until onCreate has bound the layout.
     */
    DatePicker dpStart;
    DatePicker dpEnd;
    TextView tvSure;

    @Override
    public int layoutID() {
        return R.layout.activity_calender;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("选择日期");
    }

    @Override
    protected void requestData() {
    }

    /**
     * Called only from the debounced tv_sure click in the binding class. A day equal to the start
     * passes, because compareTo returns 0 for it.
     */
    void sure() {
        String startDate = date(dpStart);
        String endDate = date(dpEnd);
        // The strings are zero-padded, so comparing them compares the dates.
        if (endDate.compareTo(startDate) < 0) {
            // An end day strictly before the start day stops here. The screen stays open and no
            // result is set.
            ToastUtils.showShort("结束日期不能早于开始日期");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        // setResult comes before finish() so that the caller receives RESULT_OK with both extras.
        setResult(RESULT_OK, intent);
        finish();
    }

    private String date(DatePicker picker) {
        // getMonth() counts from 0, so January's 0 becomes "01". The fixed locale keeps the padded
        // digits as ASCII '0'-'9' whatever the device language is, which the string comparison in
        // sure() relies on.
        return String.format(Locale.CHINA, "%04d-%02d-%02d", picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
    }
}
