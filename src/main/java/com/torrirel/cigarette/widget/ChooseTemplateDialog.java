/*
 * Bottom dialog that loads share-money templates from the server and lets the user pick one or ask
 * to create a new one, reporting either through OnChooseListener. onCreate sets the layout, binds
 * views, docks the window at the bottom, attaches a new ChooseTemplateAdapter and then starts the
 * request. The response fills the adapter. Picking a row calls choose with that row's item and
 * dismisses, and the create button calls create and dismisses.
 */
package com.torrirel.cigarette.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.TemplateListBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.home.adapter.ChooseTemplateAdapter;

import java.util.List;

public class ChooseTemplateDialog extends Dialog {

    private final Context  context;
    /**
     * Must be non-null, because both the item click and createTemplate call it without a check.
     */
    private final OnChooseListener listener;
    private ChooseTemplateAdapter chooseTemplateAdapter;

    RecyclerView rvTemplate;

    public ChooseTemplateDialog(Context context, OnChooseListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去除标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_template);
        ButterKnife.bind(this);

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(R.color.color_transparent);
        attributes.width = WindowManager.LayoutParams.FILL_PARENT;

        rvTemplate.setLayoutManager(new LinearLayoutManager(context));
        chooseTemplateAdapter = new ChooseTemplateAdapter();
        rvTemplate.setAdapter(chooseTemplateAdapter);

        chooseTemplateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on the adapter holding only template items, which the response's
                // setNewData supplies; the chosen item is delivered before dismiss.
                listener.choose((TemplateListBean.SysUserShareMoneyTemplateVoListBean) chooseTemplateAdapter.getData().get(position));
                dismiss();
            }
        });

        // Called last so the adapter and click listener already exist when the response arrives.
        getTemplateList();
    }

    private void getTemplateList() {
        BodyBean.TemplateListBody body = new BodyBean.TemplateListBody("", 1, 20);
        HttpUtil.doPost(Constants.Url.GET_TEMPLATE_LIST, body, new HttpResponse(context, TemplateListBean.class) {
            @Override
            public void onResult(Object object) {
                TemplateListBean templateListBean = (TemplateListBean) object;
                List<TemplateListBean.SysUserShareMoneyTemplateVoListBean> sysUserShareMoneyTemplateVoList = templateListBean.getSysUserShareMoneyTemplateVoList();
                // setNewData replaces any rows already shown with the list as returned.
                chooseTemplateAdapter.setNewData(sysUserShareMoneyTemplateVoList);
            }
        });
    }

    void createTemplate(){
        listener.create();
        dismiss();
    }

    public interface OnChooseListener{
        void choose(TemplateListBean.SysUserShareMoneyTemplateVoListBean datum);
        void create();
    }
}
