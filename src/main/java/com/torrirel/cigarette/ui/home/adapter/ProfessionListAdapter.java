/*
 * A single-choice list of profession names where the row whose position equals chooseIndex is
 * drawn as selected.
 */
package com.torrirel.cigarette.ui.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.ProfessionListBean;

public class ProfessionListAdapter extends BaseQuickAdapter<ProfessionListBean.SysUserProfessionVoListBean, BaseViewHolder> {

    public ProfessionListAdapter() {
        super(R.layout.item_choose_template);

    }

    @Override
    protected void convert(BaseViewHolder helper, ProfessionListBean.SysUserProfessionVoListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        TextView view = helper.getView(R.id.tv_name);
        // Selection is derived from position on every bind, so recycled rows never keep a stale
        // selected state.
        view.setSelected(helper.getAdapterPosition() == chooseIndex);
    }

    /**
     * -1 matches no adapter position, so nothing is selected until setChooseIndex is called.
     */
    private int chooseIndex = -1;

    public int getChooseIndex() {
        return chooseIndex;
    }

    public void setChooseIndex(int chooseIndex) {
        this.chooseIndex = chooseIndex;
        // A full refresh rebinds every row, which clears the previously chosen row as well as
        // marking the new one.
        notifyDataSetChanged();
    }

}
