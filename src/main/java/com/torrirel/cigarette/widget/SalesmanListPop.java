/*
 * Abstract popup that lists salesmen by business name in a RecyclerView. Tapping a row hands that
 * salesman's user id and name to the subclass through getStr, then closes the popup. The layout
 * comes from layoutID(), and the constructor uses rvFirst right after super(mContext). The
 * RecyclerView must therefore already be bound when the base constructor returns.
 */
package com.torrirel.cigarette.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BasePopWindow;
import com.torrirel.cigarette.bean.SalesmanListBean;

import java.util.List;

public abstract class SalesmanListPop extends BasePopWindow {

    @BindView(R.id.rv_classify)
    RecyclerView rvFirst;

    private PopAdapter firstAdapter;

    /**
     * firstList must not be null, because size() is called on it straight away.
     */
    public SalesmanListPop(Context mContext, List<SalesmanListBean.SysUserWorkerVoListBean> firstList) {
        super(mContext);
        // An empty list leaves the RecyclerView with no layout manager or adapter. The popup then
        // shows no rows, and firstAdapter stays null.
        if (firstList.size()>0){
            rvFirst.setLayoutManager(new LinearLayoutManager(mContext));
            firstAdapter =new PopAdapter(firstList);
            rvFirst.setAdapter(firstAdapter);
            firstAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The row is looked up in the adapter's current data at the tapped position,
                    // so the id and name match what was drawn.
                    SalesmanListBean.SysUserWorkerVoListBean bean = firstAdapter.getData().get(position);
                    // The subclass gets the selection first; dismiss runs only after getStr
                    // returns.
                    getStr(bean.getSysUserId(),bean.getBusinessName());
                    dismiss();
                }
            });

        }


    }



    /**
     * Implemented by each user of the popup to receive the chosen salesman's user id and business
     * name.
     */
    public abstract void getStr(String id,String businessName);

    @Override
    public int layoutID() {
        return R.layout.pop_default_frist;
    }

    @OnClick({R.id.layout})
    void layout() {
    }

    /**
     * Binds each salesman row's tv_name to that salesman's business name.
     */
    class PopAdapter extends BaseQuickAdapter<SalesmanListBean.SysUserWorkerVoListBean, BaseViewHolder> {

        public PopAdapter(List<SalesmanListBean.SysUserWorkerVoListBean> stList) {
            super(R.layout.item_choose_pop_frist, stList);
        }

        @Override
        protected void convert(BaseViewHolder holder, SalesmanListBean.SysUserWorkerVoListBean item) {
            holder.setText(R.id.tv_name, item.getBusinessName());
        }
    }

}
