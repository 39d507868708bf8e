/*
 * Shows a vertical list of collapsible groups, one inflated layout per bean, rebuilt after a post
 * just as the item view does. Tapping a row's click area flips the bean's fold flag, shows or
 * hides its group and swaps two divider lines. Fold state is kept on the bean, so a rebuild from
 * the same list keeps each group open or closed.
 */
package com.torrirel.cigarette.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.DistributionManagerBean;

import java.util.ArrayList;
import java.util.List;

public class DistributionManagerView extends LinearLayout {

    private List<DistributionManagerBean> mDatas;
    private Context mContext;
    private boolean isEdit;

    public DistributionManagerView(Context context) {
        this(context, null);
    }

    public DistributionManagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DistributionManagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        mContext = context;
    }

    public void setList(List<DistributionManagerBean> mDatas, boolean isEdit) {
        this.mDatas = mDatas;
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    public List<DistributionManagerBean> getList() {
        return mDatas == null ? new ArrayList<>() : mDatas;
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Only records the flag read back by isEdit; the rows are neither rebuilt nor changed.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        View childAt;
        for (int i = 0; i < getChildCount(); i++) {
            childAt = getChildAt(i);
        }
    }

    private void notifyDataSetChanged() {
        // Cleared now and again inside the runnable, since another setList may run before the post
        // executes; the runnable also re-checks mDatas for null.
        removeAllViews();
        if (mDatas != null && mDatas.size() > 0) {
            this.post(new Runnable() {
                @Override
                public void run() {
                    removeAllViews();
                    if (mDatas == null) return;
                    LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    View view;
                    for (int i = 0; i < mDatas.size(); i++) {
                        view = getView(mDatas.get(i));
                        if (view == null)
                            return;
                        addView(view, i, layoutParams);
                    }
                }
            });
        }
    }

    private View getView(final DistributionManagerBean item) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_distribution_manager, null);
        final View drop = view.findViewById(R.id.iv_drop);
        final View group = view.findViewById(R.id.group);
        final View line = view.findViewById(R.id.line);
        final View line2 = view.findViewById(R.id.line2);
        // A true fold flag marks the arrow selected and shows the group; line and line2 keep their
        // layout defaults until the first tap.
        drop.setSelected(item.isFold());
        group.setVisibility(drop.isSelected() ? VISIBLE : GONE);
        view.findViewById(R.id.v_click).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping with fold false sets it true: group VISIBLE, line GONE, line2 VISIBLE;
                // tapping again reverses all three.
                item.setFold(!item.isFold());
                drop.setSelected(item.isFold());
                group.setVisibility(drop.isSelected() ? VISIBLE : GONE);
                line.setVisibility(drop.isSelected() ? GONE : VISIBLE);
                line2.setVisibility(drop.isSelected() ? VISIBLE : GONE);

            }
        });
        return view;
    }
}
