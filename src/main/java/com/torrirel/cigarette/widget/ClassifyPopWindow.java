/*
 * Shows a right-hand side dialog for picking a single user from a tree that is loaded one level at
 * a time. The constructor used sets the user-type filter that is sent with every request. getData
 * loads the top level, and unfolding a row fetches its children through addDatas and inserts them
 * beneath it. Picking a row unticks all other rows and records it in listBean, which sure passes
 * to the listener. While the dialog is registered, a RefreshClassifyPopEvent on the default
 * EventBus reloads the top level.
 */
package com.torrirel.cigarette.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.ClassifyBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.event.RefreshClassifyPopEvent;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassifyPopWindow extends Dialog {
    private final Context context;
    private final OnAgentSelectListener listener;
    /**
     * User types sent with each request; whichever constructor is used sets them once.
     */
    private List<String> userTypeList = new ArrayList<>();
    private ClassifyAdapter adapter;
    /**
     * Row currently picked; it is null before any pick and after reset.
     */
    private ClassifyBean.SysUserVoListBean listBean;

    public ClassifyPopWindow(Context context, OnAgentSelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        // With the context first and no string, the filter is type "2".
        userTypeList.add("2");
    }

    /**
     * This overload filters on type "8".
     */
    public ClassifyPopWindow(Context context, OnAgentSelectListener listener, String type3) {
        super(context);
        this.context = context;
        this.listener = listener;
        userTypeList.add("8");
    }

    RecyclerView rvClassify;
    ImageView ivReset;
    ImageView ivSure;

    @Override
    protected void onStart() {
        super.onStart();
        // Checked because onStart runs on every show, and EventBus rejects registering the same
        // subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            //注册
            EventBus.getDefault().register(this);
        }
    }


    /**
     * Delivered on the main thread, so the adapter can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshClassifyPopEvent event) {
        getData();
    }

    /**
     * With the listener first, the filter is types "2", "3", "4" and "7".
     */
    public ClassifyPopWindow(OnAgentSelectListener listener, Context context) {
        super(context);
        this.context = context;
        this.listener = listener;
        userTypeList.add("2");
        userTypeList.add("3");
        userTypeList.add("4");
        userTypeList.add("7");
    }

    /**
     * With the string first, the filter is type "5".
     */
    public ClassifyPopWindow(String type3, Context context, OnAgentSelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        userTypeList.add("5");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉标题
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.pop_classify);
        ButterKnife.bind(this);
        WindowManager.LayoutParams windowManager = getWindow().getAttributes();
        Window dialogWindow = getWindow();
        //靠右显示
        dialogWindow.setGravity(Gravity.END);
        windowManager.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        windowManager.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setBackgroundDrawableResource(R.color.color_transparent);
        rvClassify.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ClassifyAdapter();
        rvClassify.setAdapter(adapter);
        getData();
    }

    private void getData() {
        // An empty parent id asks for the top level; the reply is parsed into a ClassifyBean.
        HttpUtil.doPost(Constants.Url.GET_AGENT_LIST_ALL, new BodyBean.AgaentBody("", userTypeList), new HttpResponse(context, ClassifyBean.class) {
            @Override
            public void onResult(Object result) {
                ClassifyBean classifyBean = (ClassifyBean) result;
                List<ClassifyBean.SysUserVoListBean> sysUserVoList = classifyBean.getSysUserVoList();
                // Replaces all rows, so any opened branches close.
                adapter.setNewData(sysUserVoList);
            }
        });
    }

    /**
     * The reply arrives after the click has returned, so position is the row's index at click
     * time; the children are inserted right below it.
     */
    private void addDatas(int level, String parentId, int position) {
        HttpUtil.doPost(Constants.Url.GET_AGENT_LIST_ALL, new BodyBean.AgaentBody(parentId, userTypeList), new HttpResponse(context, ClassifyBean.class) {
            @Override
            public void onResult(Object result) {
                ClassifyBean classifyBean = (ClassifyBean) result;
                List<ClassifyBean.SysUserVoListBean> sysUserVoList = classifyBean.getSysUserVoList();
                for (int i = 0; i < sysUserVoList.size(); i++) {
                    ClassifyBean.SysUserVoListBean bean = sysUserVoList.get(i);
                    // Each returned row takes its level and parent id from the caller, because
                    // indentation and folding read these fields.
                    bean.setLevel(level);
                    bean.setParentId(parentId);
                }
                adapter.addData(position + 1, sysUserVoList);
            }
        });
    }

    class ClassifyAdapter extends BaseQuickAdapter<ClassifyBean.SysUserVoListBean, BaseViewHolder> {

        public ClassifyAdapter() {
            super(R.layout.item_choose_pop);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ClassifyBean.SysUserVoListBean item) {
            helper.setText(R.id.tv_name, item.getBusinessName());
            helper.getView(R.id.tv_name).setSelected(!item.isFold());
            FrameLayout flLayout = helper.getView(R.id.fl_layout);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) flLayout.getLayoutParams();
            params.leftMargin = 50 * item.getLevel();
            helper.getView(R.id.iv_choose).setSelected(item.isChoose());
            // Single choice: every row in the adapter is unticked before item is ticked.
            helper.getView(R.id.img_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //单选，取消其他的选中
                    for (int i = 0; i < getData().size(); i++) {
                        getData().get(i).setChoose(false);
                    }
                    item.setChoose(true);
                    // Stored here because sure reads only this field.
                    listBean = item;
                    adapter.notifyDataSetChanged();
                }
            });
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = helper.getAdapterPosition();
                    int level = item.getLevel();
                    String sysUserId = item.getSysUserId();
                    item.setFold(!item.isFold());
                    helper.getView(R.id.tv_name).setSelected(!item.isFold());
                    // Folding removes the shown descendants, found as the rows after item up to
                    // the next row at its level or above. Unfolding fetches the children from the
                    // server again, so only one level comes back.
                    if (item.isFold()) {
                        List<ClassifyBean.SysUserVoListBean> data = getData();
                        int startLaber = -1;
                        for (int i = position + 1; i < data.size(); i++) {
                            ClassifyBean.SysUserVoListBean bean = data.get(i);
                            if (level >= bean.getLevel()) {
                                startLaber = i;
                                break;
                            }
                        }
                        //没有同级标签 则直接到最后
                        if (startLaber == -1) {
                            List<ClassifyBean.SysUserVoListBean> subList = data.subList(position + 1, data.size());
                            subList.clear();
                        } else {
                            List<ClassifyBean.SysUserVoListBean> subList = data.subList(position + 1, startLaber);
                            subList.clear();
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        addDatas(level + 1, sysUserId, position);
                    }
                }
            });
        }
    }


    /**
     * Passes listBean as it is, which is null if nothing was picked.
     */
    void sure() {
        listener.select(listBean);
        dismiss();
    }

    /**
     * Clears the pick before reloading the top level.
     */
    public void reset() {
        listBean = null;
        getData();
    }


    public interface OnAgentSelectListener {
        void select(ClassifyBean.SysUserVoListBean listBean);
    }
}
