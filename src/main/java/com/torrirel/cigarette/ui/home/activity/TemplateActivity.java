/*
 * Shows a paged, searchable list of templates loaded from the server, with create, edit and delete
 * actions. requestData() always fetches page 1 and replaces the adapter's rows, while the
 * load-more callback fetches the next page and appends to them. Both paths share the page counter
 * and the templateName filter, so a search or refresh resets paging under the current filter.
 * Pull-to-refresh, a RefreshTemplateListEvent and a search all end in requestData(). Views and the
 * create/search click handlers are wired by TemplateActivity_ViewBinding.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.TemplateListBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.event.RefreshTemplateListEvent;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.home.adapter.TemplateAdapter;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.widget.LoadMoreView;
import com.torrirel.cigarette.widget.SearchPopWindow;
import com.torrirel.cigarette.widget.SureCancleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**分销模板
 */
public class TemplateActivity extends BaseActivity {

    FrameLayout frameLayout;

    TextView tvCommit;

    RecyclerView rvTemplate;

    SmartRefreshLayout refreshLayout;

    /**
     * 1-based page of the last request; requestData() resets it to 1 and load-more pre-increments
     * it.
     */
    private int page =1;

    private int pageSize =20;

    /**
     * Search filter sent with every list request; it starts empty and stays set after a search, so
     * refreshes and later pages keep the same filter.
     */
    private String templateName ="";

    private TemplateAdapter adapter;



    @Override
    public int layoutID() {
        return R.layout.activity_template;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        tvCommit.setText("创建模板");
        setTitle("分销模板");

        // Pull-to-refresh discards loaded pages and reloads from page 1.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData();
            }
        });

        rvTemplate.setLayoutManager(new LinearLayoutManager(context));
        adapter=new TemplateAdapter();
        rvTemplate.setAdapter(adapter);

        View view = LayoutInflater.from(this).inflate(R.layout.empty_view_bottom,null,false);
        adapter.setEmptyView(view);
        adapter.setLoadMoreView(new LoadMoreView());
        // Load-more is tied to rvTemplate scrolling. ++page advances before the request, so after
        // page 1 the request asks for page 2. On error, page-- rolls back so the retry asks for
        // the same page again.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                HttpUtil.doPost(Constants.Url.GET_TEMPLATE_LIST, new BodyBean.TemplateListBody(templateName, ++page, pageSize), new HttpResponse(context, TemplateListBean.class) {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        page--;
                        adapter.loadMoreFail();
                    }

                    @Override
                    public void onResult(Object bean) {
                        TemplateListBean templateListBean = (TemplateListBean) bean;
                        List<TemplateListBean.SysUserShareMoneyTemplateVoListBean> data = templateListBean.getSysUserShareMoneyTemplateVoList();
                        adapter.addData(data);
                        // Only an empty page ends loading. A short page, for example 5 rows of 20,
                        // still calls loadMoreComplete, so one more request runs, returns empty,
                        // and then loadMoreEnd stops further loads.
                        if(data.size()>0){
                        adapter.loadMoreComplete();}else {
                        adapter.loadMoreEnd();
                        }

                    }
                });
            }
        },rvTemplate);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    //编辑
                    case R.id.iv_edit:
                       // The row is read from the outer adapter field by position; the listener's
                       // own adapter parameter shadows the field name.
                       TemplateListBean.SysUserShareMoneyTemplateVoListBean beanBody = (TemplateListBean.SysUserShareMoneyTemplateVoListBean) TemplateActivity.this.adapter.getData().get(position);
                        IntentManager.goCreateTemplateActivity(context,beanBody.getSysUserShareMoneyTemplateId());
                        break;
                    //删除
                    case R.id.iv_delete:
                        new SureCancleDialog(context,"删除分销模板","是否确认删除分销模板？"){
                            @Override
                            public void onSureClick() {
                                // The row is read when the user confirms, using the position
                                // captured at click time.
                                TemplateListBean.SysUserShareMoneyTemplateVoListBean beanDetele = (TemplateListBean.SysUserShareMoneyTemplateVoListBean) TemplateActivity.this.adapter.getData().get(position);
                                HttpUtil.doPost(Constants.Url.DELETE_TEMPLATE, new BodyBean.DeleteTemplate(beanDetele.getSysUserShareMoneyTemplateId()), new HttpResponse(TemplateActivity.this.context) {
                                    @Override
                                    public void onResult(Object bean) {
                                        // On success only this row is removed locally; the list is
                                        // not reloaded.
                                        TemplateActivity.this.adapter.remove(position);
                                    }
                                });

                            }
                        }.show();
                        break;
                }
            }
        });
    }

    @Override
    protected void requestData() {
        // The page = 1 inside the argument list resets the shared counter, so the next load-more
        // asks for page 2.
        HttpUtil.doPost(Constants.Url.GET_TEMPLATE_LIST, new BodyBean.TemplateListBody(templateName, page = 1, pageSize), new HttpResponse(context, TemplateListBean.class) {
            @Override
            public void onResult(Object bean) {
                TemplateListBean templateListBean = (TemplateListBean) bean;
                List<TemplateListBean.SysUserShareMoneyTemplateVoListBean> sysUserShareMoneyTemplateVoList = templateListBean.getSysUserShareMoneyTemplateVoList();
                // setNewData replaces all rows, including pages appended earlier by load-more.
                adapter.setNewData(sysUserShareMoneyTemplateVoList);
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // Ends the pull-to-refresh animation once the response has been handled.
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Delivered on the main thread, where adapter updates must run; reloads page 1 with the
     * current filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshTemplateListEvent message){
        requestData();
    }

    /**
     * Called from the tv_commit click wired in the binding; opens the template editor with no
     * template id.
     */
    void create(){
        IntentManager.goCreateTemplateActivity(context);
    }

    /**
     * Called from the iv_search click; the popup drops down beneath the title frame.
     */
    void search(){
        new SearchPopWindow(context, "请输入模板名称", new SearchPopWindow.OnSearchListener() {
            @Override
            public void search(String keyword) {
                // Stored before reloading so this keyword also filters later load-more pages and
                // refreshes.
                templateName =keyword;
                requestData();
            }
        }).showAsDropDown(frameLayout);
    }


}
