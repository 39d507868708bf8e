/*
 * Lists the goods that failed recognition during warehousing. They arrive as a List in the "data"
 * intent extra. processingLogic reads that list, shows its size in the header and gives it as-is
 * to a WarehousingFailAdapter. requestData is empty because nothing is loaded from the network.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.ui.home.adapter.WarehousingFailAdapter;

import java.util.List;

import butterknife.BindView;

public class WarehousingFailActivity extends BaseActivity {

    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private WarehousingFailAdapter adapter;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("查看详情");

        // The extra is cast to a raw List, so its elements must match what WarehousingFailAdapter
        // expects; if the extra is absent, size() throws.
        List list = (List) getIntent().getSerializableExtra("data");
        tvNum.setText("以下" + list.size() + "个商品识别失败");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new WarehousingFailAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(list);

    }

    @Override
    public int layoutID() {
        return R.layout.activity_warehousing_fail;
    }

    @Override
    protected void requestData() {

    }
}
