/*
 * Shows SPUs for purchase ordering, each with a four-column grid of its SKUs that can be ticked
 * one by one or all at once. SPUs with more than eight SKUs can also be folded to the first eight.
 * Tick and fold flags live on the beans, not the views, and the holder reads and writes them
 * through the bean stored in setData. getSelect then walks all SPUs and returns only the ticked
 * SKUs, grouped under new SPU beans.
 */
package com.torrirel.cigarette.ui.home.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.PurchasingOrderBean;

import java.util.ArrayList;
import java.util.List;

public class PurchasingOrderAdapter extends BaseQuickAdapter<PurchasingOrderBean.UserGoodsSkuAndSpuVosBean, PurchasingOrderAdapter.ViewHolder> {

    public PurchasingOrderAdapter() {
        super(R.layout.item_purchasing_order);
    }

    @Override
    protected void convert(ViewHolder helper, PurchasingOrderBean.UserGoodsSkuAndSpuVosBean item) {
        helper.setData(item);

    }

    /**
     * Created once per row by the base adapter; its listeners act on whatever bean setData last
     * stored, so binding must always go through setData.
     */
    class ViewHolder extends BaseViewHolder {

        private RecyclerView recyclerView;
        /**
         * One inner adapter per holder; setData swaps its data rather than creating a new adapter.
         */
        private final PurchasingOrderItemAdapter adapter;
        private PurchasingOrderBean.UserGoodsSkuAndSpuVosBean item;
        /**
         * The full SKU list of the bound SPU; while folded, the inner adapter shows only a subList
         * view of it.
         */
        private List<PurchasingOrderBean.UserGoodsSkuAndSpuVosBean.UserGoodsSkuAndSpuVoListBean> list;

        public ViewHolder(View view) {
            super(view);

            recyclerView = getView(R.id.rv_stock);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            // Four SKUs per row, so eight SKUs fill two rows of the folded view.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
            adapter = new PurchasingOrderItemAdapter();
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position is taken from the inner adapter's data. Folded data is the
                    // first eight entries of list, so positions match the full list either way.
                    PurchasingOrderBean.UserGoodsSkuAndSpuVosBean.UserGoodsSkuAndSpuVoListBean userGoodsSkuAndSpuVoListBean = ViewHolder.this.adapter.getData().get(position);
                    userGoodsSkuAndSpuVoListBean.setChoose(!userGoodsSkuAndSpuVoListBean.isChoose());
                    adapter.notifyItemChanged(position);

                    //都选中，改变全局状态
                    int count = 0;
                    // Unticking one SKU while select-all is on turns select-all off and resets the
                    // button text.
                    if (!userGoodsSkuAndSpuVoListBean.isChoose() && item.isChooseAll()) {
                        item.setChooseAll(false);
                        setText(R.id.tv_choose, "全选");
                    } else {
                        // Otherwise all SKUs are counted, hidden ones too. With 3 SKUs of which 2
                        // are ticked, ticking the third gives count 3 and turns select-all on.
                        for (int i = 0; i < list.size(); i++) {
                            PurchasingOrderBean.UserGoodsSkuAndSpuVosBean.UserGoodsSkuAndSpuVoListBean s = list.get(i);
                            if (s.isChoose())
                                count++;
                        }
                        // Select-all is only set here, never cleared, because unticking is handled
                        // by the branch above.
                        if (count == list.size()) {
                            item.setChooseAll(true);
                            setText(R.id.tv_choose, "取消");
                        }
                    }


                }
            });

            //全选
            getView(R.id.tv_choose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Select-all toggles the SPU flag and copies it to every SKU in the full list,
                    // so SKUs hidden by folding are ticked too.
                    item.setChooseAll(!item.isChooseAll());
                    setText(R.id.tv_choose, item.isChooseAll() ? "取消" : "全选");
                    for (int i = 0; i < list.size(); i++) {
                        PurchasingOrderBean.UserGoodsSkuAndSpuVosBean.UserGoodsSkuAndSpuVoListBean x = list.get(i);
                        x.setChoose(item.isChooseAll());
                        adapter.notifyDataSetChanged();
                    }

                }
            });

            //展开/不展开
            getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // tv_more is visible only when the list has more than eight entries, so
                    // subList(0, 8) below stays in range.
                    item.setFold(!item.isFold());
                    // The button's selected state is the inverse of fold, matching what setData
                    // sets.
                    getView(R.id.tv_more).setSelected(!item.isFold());
                    if (item.isFold()) {
                        adapter.setNewData(list.subList(0, 8));
                        setText(R.id.tv_more, "查看更多");
                    } else {
                        adapter.setNewData(list);
                        setText(R.id.tv_more, "点击收起");
                    }
                }
            });


        }

        /**
         * Storing item and list here is what the three listeners rely on; they read these fields
         * at tap time.
         */
        void setData(PurchasingOrderBean.UserGoodsSkuAndSpuVosBean item) {

            this.item = item;

            list = item.getUserGoodsSkuAndSpuVoList();
            setText(R.id.tv_title, item.getGoodsSpuName());

            // For example 10 SKUs with fold on show the first 8 and "查看更多"; with fold off they
            // show all 10 and "点击收起".
            if (list.size() > 8) {
                if (item.isFold()) {
                    adapter.setNewData(list.subList(0, 8));
                } else {
                    adapter.setNewData(list);
                }
                // setGone with true makes tv_more visible; false below hides it.
                setGone(R.id.tv_more, true);
                setText(R.id.tv_more, item.isFold() ? "查看更多" : "点击收起");
                getView(R.id.tv_more).setSelected(!item.isFold());

            } else {
                setText(R.id.tv_more, "");
                setGone(R.id.tv_more, false);
                // Eight or fewer SKUs are always shown in full, whatever the fold flag says.
                adapter.setNewData(list);

            }

        }
    }

    // 一键叫货选中数据

    public List<PurchasingOrderBean.UserGoodsSkuAndSpuVosBean> getSelect() {

        // A new list is built; the adapter's own data is left unchanged.
        List<PurchasingOrderBean.UserGoodsSkuAndSpuVosBean> list = new ArrayList<>();

        List<PurchasingOrderBean.UserGoodsSkuAndSpuVosBean> data = getData();

        for (int i = 0; i < data.size(); i++) {
            PurchasingOrderBean.UserGoodsSkuAndSpuVosBean userGoodsSkuAndSpuVosBean = data.get(i);
            List<PurchasingOrderBean.UserGoodsSkuAndSpuVosBean.UserGoodsSkuAndSpuVoListBean> temp = new ArrayList<>();

            List<PurchasingOrderBean.UserGoodsSkuAndSpuVosBean.UserGoodsSkuAndSpuVoListBean> list1 = userGoodsSkuAndSpuVosBean.getUserGoodsSkuAndSpuVoList();

            for (int i1 = 0; i1 < list1.size(); i1++) {
                PurchasingOrderBean.UserGoodsSkuAndSpuVosBean.UserGoodsSkuAndSpuVoListBean userGoodsSkuAndSpuVoListBean = list1.get(i1);
                if (userGoodsSkuAndSpuVoListBean.isChoose()) {
                    temp.add(userGoodsSkuAndSpuVoListBean);
                }
            }

            // SPUs with no ticked SKU are left out. An SPU with 5 SKUs, 2 of them ticked, yields
            // one bean holding those 2.
            if (temp.size() > 0) {

                // Only id, name and the filtered SKU list are copied onto the new bean. The SKU
                // objects in temp are the same instances held by the adapter's data.
                PurchasingOrderBean.UserGoodsSkuAndSpuVosBean final_model = new PurchasingOrderBean.UserGoodsSkuAndSpuVosBean();
                final_model.setGoodsSpuId(userGoodsSkuAndSpuVosBean.getGoodsSpuId());
                final_model.setGoodsSpuName(userGoodsSkuAndSpuVosBean.getGoodsSpuName());
                final_model.setUserGoodsSkuAndSpuVoList(temp);
                list.add(final_model);
            }

        }

        return list;
    }
}
