/*
 * Shows a right-hand side dialog with a checkable, foldable tree of users that is fetched in one
 * request. getData posts the request, and getDatsa flattens the nested JSON depth-first into two
 * lists that share the same row objects: allData keeps every node, and list is handed to the
 * adapter as its rows. Folding removes rows from what the adapter shows, and unfolding rebuilds
 * them from allData. Ticking a row copies its state onto its whole subtree in allData, and
 * setStatus then walks upward to correct the parents. sure hands the ids of ticked rows of user
 * type "3" or "4" to the listener, and reset fetches the tree again.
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

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.ClassifyBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassifyMulitPopWindow extends Dialog {
    private final Context context;
    private ClassifyAdapter adapter;
    private final OnAgentSelectListener listener;
    /**
     * Rows handed to the adapter; folding removes entries from the adapter's data, while allData
     * below keeps every node.
     */
    private List<ClassifyBean.SysUserVoListBean> list = new ArrayList<>();
    /**
     * Every node in depth-first order, so each node is directly followed by its whole subtree;
     * ticking and unfolding find a subtree as the run of following entries whose level is greater.
     */
    private List<ClassifyBean.SysUserVoListBean> allData = new ArrayList<>();

    public ClassifyMulitPopWindow(Context context, OnAgentSelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Set by ButterKnife.bind in onCreate, which also wires ivReset to reset and ivSure to sure.
     */
    RecyclerView rvClassify;
    ImageView ivReset;
    ImageView ivSure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉标题
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.pop_classify);
        // Looks the views up in the dialog's content, so it must come after setContentView or the
        // required views are not found.
        ButterKnife.bind(this);
        WindowManager.LayoutParams windowManager = getWindow().getAttributes();
        Window dialogWindow = getWindow();
        //靠右显示
        dialogWindow.setGravity(Gravity.END);
        // Content width and full height; together with END gravity and the transparent background,
        // the dialog sits as a panel on the right edge.
        windowManager.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        windowManager.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setBackgroundDrawableResource(R.color.color_transparent);
        rvClassify.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ClassifyAdapter();
        rvClassify.setAdapter(adapter);
        // Rows appear only when the request returns; until then the list is empty.
        getData();
    }

    private void getData() {
        // Posts an empty parent id; the reply is one root object whose child array holds the whole
        // tree.
        HttpUtil.doPost(Constants.Url.GET_TREE_LIST, new BodyBean.AgaentBody(""), new HttpResponse(context) {
            @Override
            public void onResult(Object result) {
                String json = result.toString();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    //重新加载前清空旧数据
                    list.clear();
                    allData.clear();
                    // The root's direct children get level 0, and each deeper step adds one.
                    getDatsa(jsonObject, 0);
                    // Hands list, not allData, to the adapter, so folding never drops nodes from
                    // allData.
                    adapter.setNewData(list);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Appends each child to both lists before recursing into its own children, so root children A
     * (with child A1) and B come out as A(0), A1(1), B(0). Every node starts unfolded.
     */
    private void getDatsa(JSONObject object, int level) {
        //子集
        //在有子集的情况下遍历出userlist来判断 状态传递
        JSONArray childrenList = object.optJSONArray("sysUserTreeVoChildrenList");
        for (int i = 0; i < childrenList.length(); i++) {
            JSONObject children = childrenList.optJSONObject(i);
            ClassifyBean.SysUserVoListBean usersList = new ClassifyBean.SysUserVoListBean();
            usersList.setBusinessName(children.optString("businessName"));
            usersList.setSysUserId(children.optString("sysUserId"));
            usersList.setParentId(children.optString("sysUserParentId"));
            usersList.setUserType(children.optString("userType"));
            usersList.setLevel(level);
            usersList.setFold(false);
            list.add(usersList);
            allData.add(usersList);
            getDatsa(children, level + 1);
        }
    }

    /**
     * Puts the subtree of item back below its row. Every descendant that is not under a folded row
     * is reinserted, not only direct children. Each one takes item's current choice state.
     */
    private void addDatas(ClassifyBean.SysUserVoListBean item, int position) {
        int level = item.getLevel();
        List<ClassifyBean.SysUserVoListBean> listBeans = new ArrayList<>();
        int lastIndex = allData.indexOf(item);
        // Level of the folded row whose subtree is currently being skipped, or -1 while nothing is
        // skipped.
        int foldLevel = -1;
        for (int i = lastIndex + 1; i < allData.size(); i++) {
            ClassifyBean.SysUserVoListBean bean = allData.get(i);
            // The first entry at item's level or above ends the subtree.
            if (level >= bean.getLevel()) {
                break;
            } else {
                bean.setChoose(item.isChoose());
                // A row is kept unless it lies under a folded row. For example, item at level 0
                // followed by A(1, folded), A1(2), B(1): A is added and sets foldLevel to 1, A1 at
                // level 2 is skipped, and B at level 1 is added and resets foldLevel to -1.
                if (foldLevel < 0 || bean.getLevel() <= foldLevel) {
                    listBeans.add(bean);
                    foldLevel = bean.isFold() ? bean.getLevel() : -1;
                }
            }
        }
        // Inserted right after the clicked row's adapter position, not its allData index.
        adapter.addData(position + 1, listBeans);
    }

    /**
     * Binds each node as one row indented by its level; the tick icon changes the choice state,
     * and a tap on the row folds or unfolds its branch.
     */
    class ClassifyAdapter extends BaseQuickAdapter<ClassifyBean.SysUserVoListBean, BaseViewHolder> {

        public ClassifyAdapter() {
            super(R.layout.item_checkbox_pop);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ClassifyBean.SysUserVoListBean item) {
            helper.setText(R.id.tv_name, item.getBusinessName());
            helper.getView(R.id.tv_name).setSelected(!item.isFold());
            FrameLayout flLayout = helper.getView(R.id.fl_layout);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) flLayout.getLayoutParams();
            // Indent in pixels; for example, a level-2 row gets 100.
            params.leftMargin = 50 * item.getLevel();
            helper.getView(R.id.iv_choose).setSelected(item.isChoose());
            helper.getView(R.id.iv_choose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggle first; the loop below copies this new state onto all the
                    // descendants.
                    item.setChoose(!item.isChoose());
                    // Uses the index in allData rather than the adapter position, so descendants
                    // hidden by folding are ticked too.
                    int position = allData.indexOf(item);
                    int level = item.getLevel();
                    List<ClassifyBean.SysUserVoListBean> data = allData;
                    // Index of the first later node at item's level or above, which ends its
                    // subtree; it stays -1 when the subtree runs to the end of the list.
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
                        for (int i = 0; i < subList.size(); i++) {
                            ClassifyBean.SysUserVoListBean bean = subList.get(i);
                            bean.setChoose(item.isChoose());
                        }
                    } else {
                        List<ClassifyBean.SysUserVoListBean> subList = data.subList(position + 1, startLaber);
                        for (int i = 0; i < subList.size(); i++) {
                            ClassifyBean.SysUserVoListBean bean = subList.get(i);
                            bean.setChoose(item.isChoose());
                        }
                    }
                    // Carries the new state up through the ancestors; the whole list is then
                    // redrawn because any shown row may have changed.
                    setStatus(item);
                    adapter.notifyDataSetChanged();
                }
            });
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position among the shown rows; folding and unfolding work on the adapter's
                    // data, not on allData.
                    int position = helper.getAdapterPosition();
                    int level = item.getLevel();
                    String sysUserId = item.getSysUserId();
                    item.setFold(!item.isFold());
                    helper.getView(R.id.tv_name).setSelected(!item.isFold());
                    // Folding removes the shown rows after item up to the next row at its level or
                    // above. For example, folding a level-0 row at position 2 whose next level-0
                    // row is at 5 clears subList(3, 5), which removes positions 3 and 4.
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
                            // Clearing a subList view removes those entries from the backing list
                            // itself.
                            subList.clear();
                        } else {
                            List<ClassifyBean.SysUserVoListBean> subList = data.subList(position + 1, startLaber);
                            subList.clear();
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // Unfolding rebuilds the branch from allData without a new request.
                        addDatas(item, position);
                    }
                }
            });
        }
    }

    /**
     * Fixes the parent of a row from its siblings in list: ticking sets the parent only when every
     * row with the same parent id is ticked, and unticking always clears it. For example, with
     * three siblings of which two were ticked, ticking the third gives total 3 and selectCount 3,
     * so the parent is ticked. The method recurses on the parent until a level-0 parent has been
     * updated.
     */
    private void setStatus(ClassifyBean.SysUserVoListBean usersList) {
        String sysUserParentId = usersList.getParentId();
        boolean choose = usersList.isChoose();
        ClassifyBean.SysUserVoListBean parentList = null;
        //查出该条目上级条目
        int total = 0;//母类中的子类条数
        int selectCount = 0;//母类中子类选中的条数
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getSysUserId().equals(sysUserParentId)) {
                parentList = list.get(i);
            }
            if (list.get(i).getParentId().equals(sysUserParentId)) {
                total++;
                if (list.get(i).isChoose()) {
                    selectCount++;
                }
            }
        }
        // A row whose parent is not among the shown rows ends the walk.
        if (parentList == null) {
            return;
        }
        if (choose) {
            if (total == selectCount) {
                parentList.setChoose(true);
            }
        } else {
            parentList.setChoose(false);
        }
        if (parentList.getLevel() > 0) {
            setStatus(parentList);
        }
    }

    /**
     * Reads allData, so ticked rows hidden by folding still count; only user types "3" and "4" are
     * returned.
     */
    void sure() {
        List<String> listBeans = new ArrayList<>();
        for (int i = 0; i < allData.size(); i++) {
            ClassifyBean.SysUserVoListBean sysUserVoListBean = allData.get(i);
            String userType = sysUserVoListBean.getUserType();
            if (sysUserVoListBean.isChoose()) {
                if (userType.equals("3") || userType.equals("4")) {
                    listBeans.add(sysUserVoListBean.getSysUserId());
                }
            }
        }

        // When nothing qualifies, a short toast is shown and the dialog stays open.
        if (listBeans.size() == 0) {
            ToastUtils.showShort("请选择活动门店");
            return;
        }


        listener.select(listBeans);
        dismiss();
    }

    /**
     * getData clears both lists, so every row is rebuilt as a new unfolded object from the reply.
     */
    void reset() {
        getData();
    }


    /**
     * Receives the chosen ids in allData order, just before the dialog closes.
     */
    public interface OnAgentSelectListener {
        void select(List<String> listBean);
    }
}
