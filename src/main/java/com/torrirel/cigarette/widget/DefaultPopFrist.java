package com.torrirel.cigarette.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BasePopWindow;

import java.util.List;

/**
 * Drop-down list of labels. Subclasses receive the tapped label through getStr, and the popup
 * then closes.
 */
public abstract class DefaultPopFrist extends BasePopWindow {

    public DefaultPopFrist(Context mContext, List<String> list) {
        super(mContext);
        // Taps on the list panel are consumed, so they do not fall through to what lies below.
        getContentView().findViewById(R.id.layout).setOnClickListener(v -> {
        });
        RecyclerView rvFirst = getContentView().findViewById(R.id.rv_classify);
        rvFirst.setLayoutManager(new LinearLayoutManager(mContext));
        PopAdapter adapter = new PopAdapter(list);
        rvFirst.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                getStr(adapter.getData().get(position));
                dismiss();
            }
        });
    }

    public abstract void getStr(String str);

    @Override
    public int layoutID() {
        return R.layout.pop_default_frist;
    }

    class PopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public PopAdapter(List<String> list) {
            super(R.layout.item_choose_pop_frist, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            holder.setText(R.id.tv_name, item);
        }
    }
}
