/*
 * Shows the details and history of one goods item identified by the sn extra of the launching
 * intent. processingLogic inflates a header layout, keeps its text views in fields and adds it
 * above the list. requestData then posts the sn, writes the item's fields into the header and
 * hands its dynamic list to the adapter. The header fields are found here, not bound from the
 * activity layout, so they must be set before any response arrives.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.QueryResultBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.mine.adapter.QueryResultAdapter;

public class QueryResultsActivity extends BaseActivity {

    RecyclerView recycler;
    TextView tvName;
    TextView tvBelongAccount;
    TextView tvGoodsName;
    TextView tvGoodsType;
    TextView tvGoodsAttribute;
    TextView tvSkuNumber;
    TextView tvSnNumber;
    private QueryResultAdapter adapter;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("查询结果");
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QueryResultAdapter();
        // Inflated without a parent, so the view joins the screen only when addHeaderView puts it
        // into the list.
        View inflate = LayoutInflater.from(this).inflate(R.layout.header_goods_result, null, false);
        tvName = inflate.findViewById(R.id.tv_name);
        tvBelongAccount = inflate.findViewById(R.id.tv_belong_account);
        tvGoodsName = inflate.findViewById(R.id.tv_goods_name);
        tvGoodsType = inflate.findViewById(R.id.tv_goods_type);
        tvGoodsAttribute = inflate.findViewById(R.id.tv_goods_attribute);
        tvSkuNumber = inflate.findViewById(R.id.tv_sku_number);
        tvSnNumber = inflate.findViewById(R.id.tv_sn_number);

        // Added before setAdapter, so the header is already in place when the list first appears.
        adapter.addHeaderView(inflate);
        recycler.setAdapter(adapter);
    }

    @Override
    protected void requestData() {
        load();
    }

    private void load() {
        // A missing sn extra gives null, which is passed straight into the request body.
        String sn = getIntent().getStringExtra("sn");
        BodyBean.GoodsScanBody body = new BodyBean.GoodsScanBody(sn);
        HttpUtil.doPost(Constants.Url.QUERY_GOODS_INFO, body, new HttpResponse(QueryResultsActivity.this, QueryResultBean.class) {
            @Override
            public void onResult(Object data) {
                QueryResultBean bean = (QueryResultBean) data;
                QueryResultBean.GoodsInfoVoBean goodsInfoVo = bean.getGoodsInfoVo();
                // The header is filled first, then the list rows are replaced with the item's
                // dynamic records.
                setData(goodsInfoVo);
                adapter.setNewData(goodsInfoVo.getGoodsDynamicVoList());
            }
        });
    }

    private void setData(QueryResultBean.GoodsInfoVoBean goodsInfoVo) {
        // Only the SN line gets a prefix; other values are shown as returned. The type view
        // receives the sell type, while the attribute view receives the goods type.
        tvSnNumber.setText("SN:" + goodsInfoVo.getGoodsSn());
        tvSkuNumber.setText(goodsInfoVo.getGoodSkuId());
        tvGoodsAttribute.setText(goodsInfoVo.getGoodsType());
        tvGoodsType.setText(goodsInfoVo.getGoodsSellType());
        tvGoodsName.setText(goodsInfoVo.getGoodsName());
        tvBelongAccount.setText(goodsInfoVo.getAccount());
        tvName.setText(goodsInfoVo.getBusinessName());
    }

    void goon() {
        finish();
    }

    @Override
    public int layoutID() {
        return R.layout.activity_query_results;
    }
}
