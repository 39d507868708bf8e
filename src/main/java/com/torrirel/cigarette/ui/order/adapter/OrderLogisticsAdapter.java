/*
 * Binds the shipment records of a pull order, one row per push order, filling carrier, tracking
 * code, sender, remark and quantity and labelling the delivery method from pushType.
 */
package com.torrirel.cigarette.ui.order.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.OrderPullDetailsBean;

/**
 * 功能描述：订单物流Adapter
 */
public class OrderLogisticsAdapter extends BaseQuickAdapter<OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPuShOrderVoListVo, BaseViewHolder> {

    public OrderLogisticsAdapter() {
        super(R.layout.item_order_details_logistics);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPuShOrderVoListVo item) {
        helper.setText(R.id.tv_logistics_number, item.getGoodsPushOrderId());//物流单号
        helper.setText(R.id.tv_logistics_time, item.getCreateTime());//物流时间
        helper.setText(R.id.tv_logistics_account, item.getPushSysUserName());//物流人员
        helper.setText(R.id.tv_logistics_company, item.getShipperName());//物流公司
        helper.setText(R.id.tv_logistics_number_two, item.getLogisticCode());//物流编号
        helper.setText(R.id.tv_logistics_remark, item.getRemark());//物流备注
        helper.setText(R.id.tv_logistics_num, item.getPushNum());//物流数量
        String pushType = item.getPushType();
        // pushType "1" hides the group and labels the row 自提; "0" shows the group and labels it
        // 快递; any other value shows the group yet labels it 自提.
        helper.getView(R.id.group).setVisibility(pushType.equals("1") ? View.GONE : View.VISIBLE);
        helper.setText(R.id.tv_fahuo_type, pushType.equals("0") ? "快递" : "自提");//发货方式
        // Registers the upload-voucher text as a child click target so the hosting screen's child
        // click listener receives its taps.
        helper.addOnClickListener(R.id.tv_upload);//上传凭证
    }

}
