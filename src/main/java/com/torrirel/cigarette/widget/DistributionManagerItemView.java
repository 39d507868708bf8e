/*
 * Renders a vertical list of profit-allocation rows, one inflated layout per entry, and writes
 * what the user types back into the entry objects. setList stores the list and edit flag and
 * rebuilds all rows on a posted runnable. setEdit later toggles the existing rows in place,
 * matching child i to list entry i, so the rows must still line up with the list. Each row's text
 * watcher recomputes the remaining profit and redraws the summary line through setProfit. getList
 * returns the same list whose items the rows have changed.
 */
package com.torrirel.cigarette.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.DistributionManagerBean;

import java.util.ArrayList;
import java.util.List;

public class DistributionManagerItemView extends LinearLayout {

    /**
     * Held by reference: row listeners change these item objects directly, so the caller sees
     * edits through getList or its own reference.
     */
    private List<DistributionManagerBean.DistributionManagerItemBean> mDatas;
    private Context mContext;
    private boolean isEdit;

    public DistributionManagerItemView(Context context) {
        this(context, null);
    }

    public DistributionManagerItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DistributionManagerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        mContext = context;
    }

    /**
     * Children are cleared at once but rebuilt only when the posted runnable runs, so the rows
     * appear on a later pass of the main loop.
     */
    public void setList(List<DistributionManagerBean.DistributionManagerItemBean> mDatas, boolean isEdit) {
        this.mDatas = mDatas;
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    public List<DistributionManagerBean.DistributionManagerItemBean> getList() {
        // With no list set, a new empty list is returned so callers need no null check; adding to
        // it does not attach data to this view.
        return mDatas == null ? new ArrayList<>() : mDatas;
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Updates the rows already built, without inflating new ones; child i is assumed to show
     * mDatas.get(i), so this must not run while children and list differ.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        View childAt;
        for (int i = 0; i < getChildCount(); i++) {
            DistributionManagerBean.DistributionManagerItemBean item = mDatas.get(i);
            childAt = getChildAt(i);
            EditText etProfit = childAt.findViewById(R.id.et_profit);
            etProfit.setClickable(isEdit);
            etProfit.setEnabled(isEdit);
            etProfit.setSelected(isEdit);
            // setText here fires the watcher added in getView, so stored profit and residue are
            // recomputed; a blank field is stored as "0.00" with residue equal to canProfit.
            if (isEdit) {
                // In edit mode a profit of zero or less shows as an empty field ready for typing,
                // e.g. "0.00" parses to 0 and the field is blanked; getProfit must hold a parsable
                // number or parseDouble throws.
                etProfit.setText(Double.parseDouble(item.getProfit()) > 0 ? item.getProfit() : "");
            } else {
                etProfit.setText(item.getProfit());
            }
            childAt.findViewById(R.id.v_edit).setVisibility(isEdit ? VISIBLE : GONE);
            TextView choose = childAt.findViewById(R.id.iv_choose);
            choose.setTextColor(getResources().getColor(isEdit ? R.color.color_4A57C7 : R.color.color_aaa));
            choose.setSelected(item.isChoose());
        }
    }

    private void notifyDataSetChanged() {
        // The runnable clears again and re-reads mDatas because setList may run again before it
        // executes; without the second clear, two queued rebuilds would add every row twice.
        removeAllViews();
        if (mDatas != null && mDatas.size() > 0) {
            this.post(new Runnable() {
                @Override
                public void run() {
                    DistributionManagerItemView.this.removeAllViews();
                    if (mDatas == null) return;
                    LinearLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    View view;
                    for (int i = 0; i < mDatas.size(); i++) {
                        view = getView(i, mDatas.get(i));
                        if (view == null)
                            return;
                        DistributionManagerItemView.this.addView(view, i, layoutParams);
                    }
                }
            });
        }
    }

    /**
     * Builds one row: sets the field, summary, edit marker and choose toggle, then adds listeners
     * that keep this item and row view for later edits.
     */
    private View getView(int position, final DistributionManagerBean.DistributionManagerItemBean item) {
        // Inflated without a parent; the row gets its width and height from the layout params
        // passed to addView.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_distribution_manager_item, null);
        TextView tvResidueProfit = view.findViewById(R.id.tv_residue_profit);
        EditText etProfit = view.findViewById(R.id.et_profit);
        etProfit.setClickable(isEdit);
        etProfit.setEnabled(isEdit);
        // This first setText runs before the watcher is attached, so it leaves the item's stored
        // profit and residue unchanged.
        if (isEdit) {
            etProfit.setText(Double.parseDouble(item.getProfit()) > 0 ? item.getProfit() : "");
        } else {
            etProfit.setText(item.getProfit());
        }
        etProfit.setSelected(isEdit);
        setProfit(item, view);
        view.findViewById(R.id.v_edit).setVisibility(isEdit ? VISIBLE : GONE);
        final TextView choose = view.findViewById(R.id.iv_choose);
        choose.setSelected(item.isChoose());
        choose.setTextColor(getResources().getColor(isEdit ? R.color.color_4A57C7 : R.color.color_aaa));
        etProfit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field counts as "0.00": with canProfit 100, clearing the field gives
                // residue 100 and stored profit "0.00".
                String profit = s.toString();
                if (TextUtils.isEmpty(profit)) {
                    profit = "0.00";
                }
                double dbProfit;
                try {
                    dbProfit = Double.parseDouble(profit);
                } catch (NumberFormatException e) {
                    return;
                }
                // With canProfit 50, typing 60 shows the toast and returns; the field still shows
                // 60 while the item keeps the earlier profit.
                if (dbProfit > item.getCanProfit()) {
                    ToastUtils.showShort("您最多可分配" + item.getCanProfit() + "元");
                    return;
                }
                // With canProfit 50 and input "12.5", residue becomes 37.5; profit is stored as
                // the typed text, not reformatted.
                item.setResidueProfit(item.getCanProfit() - dbProfit);
                item.setProfit(profit);//设置分配利润
                setProfit(item, view);
            }
        });
        choose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside edit mode the choose marker ignores taps.
                if (!isEdit) return;
                item.setChoose(!item.isChoose());
                v.setSelected(item.isChoose());
            }
        });
        return view;
    }

    private void setProfit(DistributionManagerBean.DistributionManagerItemBean item, View view) {
        // The text ends in two spaces so that the last one can carry the help icon while the other
        // stays as a gap.
        SpannableString ss = new SpannableString(("您可分配的利润" + item.getCanProfit() + "元" + "剩余利润" + item.getResidueProfit() + "元  "));
        Drawable drawable = mContext.getDrawable(R.mipmap.icon_help);
        // A drawable placed in a span needs bounds to have a size; its minimum size is used here.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ImgSpan imgSpan = new ImgSpan(drawable);
        // The image span covers only the final character, so the icon takes that space's place.
        ss.setSpan(imgSpan, ss.length() - 1, ss.length(), 1);
        TextView tvResidueProfit = view.findViewById(R.id.tv_residue_profit);
        tvResidueProfit.setText(ss);
    }
}
