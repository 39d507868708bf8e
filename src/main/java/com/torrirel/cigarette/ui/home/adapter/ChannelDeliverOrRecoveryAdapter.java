/*
 * Shows product groups (SPUs), each with a four-column grid of SKU cells the user can select for
 * delivery or recovery. Each outer ViewHolder owns one inner ChannelDeliverOrRecoveryItemAdapter.
 * setData points the holder at the group being bound. Click handlers change the bean's choose,
 * chooseAll and fold flags, so the state lives in the data and survives view recycling. getSelect
 * then walks all groups and collects the chosen SKUs.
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

public class ChannelDeliverOrRecoveryAdapter extends BaseQuickAdapter<PurchasingOrderBean.UserGoodsSkuAndSpuVosBean, ChannelDeliverOrRecoveryAdapter.ViewHolder> {

    /**
     * Passed to every inner adapter, where it picks the stock label.
     */
    private final String type;

    public ChannelDeliverOrRecoveryAdapter(String type) {
        super(R.layout.item_purchasing_order);
        this.type = type;

    }

    @Override
    protected void convert(ViewHolder helper, PurchasingOrderBean.UserGoodsSkuAndSpuVosBean item) {
        helper.setData(item);
    }

    /**
     * Builds new group beans that hold only the chosen children and leaves the adapter's data as
     * it is. Groups with nothing chosen are skipped, so the result is empty when nothing is
     * selected. Example: group A has 3 children, 2 chosen, and group B has none chosen. The result
     * is one group with A's id and name and those 2 child objects, the same instances.
     */
    public List<PurchasingOrderBean.UserGoodsSkuAndSpuVosBean> getSelect() {
        List<PurchasingOrderBean.UserGoodsSkuAndSpuVosBean> list = new ArrayList<>();
        List<PurchasingOrderBean.UserGoodsSkuAndSpuVosBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            PurchasingOrderBean.UserGoodsSkuAndSpuVosBean bean = data.get(i);
            List<PurchasingOrderBean.UserGoodsSkuAndSpuVosBean.UserGoodsSkuAndSpuVoListBean> choose = new ArrayList<>();
            List<PurchasingOrderBean.UserGoodsSkuAndSpuVosBean.UserGoodsSkuAndSpuVoListBean> childs = bean.getUserGoodsSkuAndSpuVoList();
            for (int j = 0; j < childs.size(); j++) {
                PurchasingOrderBean.UserGoodsSkuAndSpuVosBean.UserGoodsSkuAndSpuVoListBean childsBean = childs.get(j);
                if (childsBean.isChoose()) {
                    choose.add(childsBean);
                }
            }

            if (choose.size() > 0) {
                PurchasingOrderBean.UserGoodsSkuAndSpuVosBean temp = new PurchasingOrderBean.UserGoodsSkuAndSpuVosBean();
                temp.setGoodsSpuId(bean.getGoodsSpuId());
                temp.setGoodsSpuName(bean.getGoodsSpuName());
                temp.setUserGoodsSkuAndSpuVoList(choose);
                list.add(temp);
            }
        }


        return list;
    }

    /**
     * Created once per recycled row. The listeners are attached once in the constructor and read
     * the item and list fields, which setData reassigns on each bind, so a tap always acts on the
     * group currently shown.
     */
    class ViewHolder extends BaseViewHolder {

        private final ChannelDeliverOrRecoveryItemAdapter adapter;
        /**
         * Field initializers run after super(view) has stored the item view, so getView can find
         * the grid here before the constructor body runs.
         */
        private RecyclerView recyclerView = getView(R.id.rv_stock);
        private PurchasingOrderBean.UserGoodsSkuAndSpuVosBean item;
        private List<PurchasingOrderBean.UserGoodsSkuAndSpuVosBean.UserGoodsSkuAndSpuVoListBean> list;

        public ViewHolder(View view) {
            super(view);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            // mContext is the enclosing adapter's context; this non-static inner class can only be
            // created through an outer adapter instance.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
            adapter = new ChannelDeliverOrRecoveryItemAdapter(type);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter1, View view1, int position) {
                    // Position indexes the inner adapter's data, which may be the first eight
                    // children when the group is folded. Those are the same objects as in list.
                    PurchasingOrderBean.UserGoodsSkuAndSpuVosBean.UserGoodsSkuAndSpuVoListBean item1 = adapter.getData().get(position);
                    item1.setChoose(!item1.isChoose());
                    adapter.notifyItemChanged(position);

                    // Unticking a cell while chooseAll is set clears chooseAll. In every other
                    // case the code counts chosen children across the full list, hidden ones
                    // included, and sets chooseAll only when all are chosen. Example: 10 children
                    // folded to 8 visible, with all 8 visible ones ticked, gives a count of 8, not
                    // 10, so the button keeps showing "全选".
                    if ((!item1.isChoose()) && (item.isChooseAll())) {
                        item.setChooseAll(false);
                        setText(R.id.tv_choose, "全选");
                    } else {
                        int count = 0;

                        for (int i = 0; i < list.size(); i++) {
                            PurchasingOrderBean.UserGoodsSkuAndSpuVosBean.UserGoodsSkuAndSpuVoListBean childBean = list.get(i);
                            if (childBean.isChoose()) {
                                count++;
                            }
                        }

                        if (count == list.size()) {
                            item.setChooseAll(true);
                            setText(R.id.tv_choose, "取消");
                        }
                    }
                }
            });

            getView(R.id.tv_choose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips chooseAll and applies the new value to every child in the full list,
                    // including children hidden by folding.
                    item.setChooseAll(!item.isChooseAll());
                    setText(R.id.tv_choose, item.isChooseAll() ? "取消" : "全选");
                    for (int i = 0; i < list.size(); i++) {
                        PurchasingOrderBean.UserGoodsSkuAndSpuVosBean.UserGoodsSkuAndSpuVoListBean bean = list.get(i);

                        bean.setChoose(item.isChooseAll());
                        adapter.notifyDataSetChanged();
                    }
                }
            });

            getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Folding shows a subList view of the first eight children. The button is only
                    // visible when the group has more than eight (see setData), so subList(0, 8)
                    // always has enough elements.
                    item.setFold(!item.isFold());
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
         * Runs on every bind and restores the select-all label and fold state from the bean, so
         * recycled views show the bound group's state and not the previous one's.
         */
        void setData(PurchasingOrderBean.UserGoodsSkuAndSpuVosBean item) {
            this.item = item;
            this.list = item.getUserGoodsSkuAndSpuVoList();
            setText(R.id.tv_title, item.getGoodsSpuName());
            setText(R.id.tv_choose, item.isChooseAll() ? "取消" : "全选");

            // Eight cells fill two rows of the four-column grid. Groups of eight or fewer are
            // always shown whole and the more button is hidden.
            if (list.size() > 8) {
                if (item.isFold()) {
                    adapter.setNewData(list.subList(0, 8));
                } else {
                    adapter.setNewData(list);
                }
                setGone(R.id.tv_more, true);
                getView(R.id.tv_more).setSelected(!item.isFold());
                setText(R.id.tv_more, item.isFold() ? "查看更多" : "点击收起");
            } else {
                setText(R.id.tv_more, "");
                setGone(R.id.tv_more, false);
                adapter.setNewData(list);
            }
        }
    }
}
