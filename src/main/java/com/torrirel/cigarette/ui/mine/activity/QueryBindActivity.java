/*
 * Looks up binding records for a phone number or user id typed into a text box. A text watcher
 * copies every edit into the content field, search() refuses an empty value with a toast, and
 * load() posts the value. The list is then replaced with whatever the server returns. Nothing is
 * requested when the screen opens.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.QueryBindBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.mine.adapter.QueryBindAdapter;

import java.util.List;

public class QueryBindActivity extends BaseActivity {

    EditText editContent;
    RecyclerView recycler;
    private QueryBindAdapter adapter;
    /**
     * Latest text of the input box, null until the first edit; search() and load() read this
     * rather than the EditText itself.
     */
    private String content;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("查询绑定关系");
        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only this callback does work, so content matches the box after each change,
                // including being empty after it is cleared.
                content = s.toString();
            }
        });

        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QueryBindAdapter();
        recycler.setAdapter(adapter);
    }

    @Override
    protected void requestData() {

    }

    void search() {
        // Covers both null (never typed) and an empty string (cleared); either shows a prompt and
        // sends no request.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入手机号或者用户ID");
            return;
        }
        load();
    }

    private void load() {
        BodyBean.BodyQuery body = new BodyBean.BodyQuery();
        body.setUserBasePhoneOrCode(content);
        HttpUtil.doPost(Constants.Url.QUERY_BIND_LIST, body, new HttpResponse(QueryBindActivity.this, QueryBindBean.class) {
            @Override
            public void onResult(Object data) {
                QueryBindBean bean = (QueryBindBean) data;
                List<QueryBindBean.UserBaseSeriesVoListBean> userBaseSeriesVoList = bean.getUserBaseSeriesVoList();
                // Replaces rather than appends, so each search shows only its own results.
                adapter.setNewData(userBaseSeriesVoList);
            }
        });

    }

    @Override
    public int layoutID() {
        return R.layout.activity_query_bind;
    }
}
