/*
 * Renders each grade string as one row and highlights the row whose adapter position equals index,
 * so exactly one row is selected at a time.
 */
package com.torrirel.cigarette.ui.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;

/**
 * Store grade picker (S/A/B/C). Exactly one grade is chosen; index 0, the first grade, is the
 * default.
 */
public class ExclusiveAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int index = 0;

    public ExclusiveAdapter() {
        super(R.layout.item_exclusive);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView view = helper.getView(R.id.tv_name);
        // Selection goes by position, not by value, so after new data is set, whichever row now
        // sits at index is highlighted.
        boolean selected = helper.getAdapterPosition() == index;
        view.setText(item);
        view.setSelected(selected);
        // The selected row gets the first text and background colors, and every other row gets the
        // second.
        view.setTextColor(selected ? 0xFFFFFFFF : 0xFF333333);
        view.setBackgroundColor(selected ? 0xFFE0A030 : 0xFFEEEEEE);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        // A full redraw is needed because both the previous row and the new row change appearance.
        this.index = index;
        notifyDataSetChanged();
    }
}
