/*
 * Renders each BottomBarBean as a TextView with the bean's icon above its name, and marks as
 * selected the row whose adapter position equals selectIndex.
 */
package com.torrirel.cigarette.ui.main.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.BottomBarBean;

/**
 * 底部导航栏适配器
 */

public class BottomBarAdapter extends BaseQuickAdapter<BottomBarBean, BaseViewHolder> {

    private int selectIndex;

    public BottomBarAdapter(int selectIndex) {
        super(R.layout.item_bottom_bar);
        this.selectIndex = selectIndex;
    }

    /**
     * Rebinds every row so the old highlight clears and the new one shows.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, BottomBarBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        setTvDraw(tvName, item.getDes());
        tvName.setText(item.getName());
        tvName.setSelected(helper.getAdapterPosition() == selectIndex);
    }

    /**
     * Loads the icon by resource id and sizes it to a dp_20 square; setCompoundDrawables draws
     * with the bounds already set on the drawable, so they must be set first.
     */
    private void setTvDraw(TextView tvName, int des) {
        Drawable draw = mContext.getResources().getDrawable(des);
        int width = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_20);
        draw.setBounds(0, 0, width, width);
        tvName.setCompoundDrawables(null, draw, null, null);

    }
}
