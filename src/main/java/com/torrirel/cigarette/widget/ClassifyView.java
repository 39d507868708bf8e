/*
 * Vertical layout that shows one inflated row per bean, with only the business name filled in.
 * setList stores the beans and an edit flag and then rebuilds the rows. The rebuild removes the
 * existing rows at once and adds the new ones in a task posted to the view's message queue.
 */
package com.torrirel.cigarette.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.ClassifyBean;

import java.util.ArrayList;
import java.util.List;

public class ClassifyView extends LinearLayout {

    private List<ClassifyBean.SysUserVoListBean> mDatas;
    private Context mContext;
    private boolean isEdit;

    public ClassifyView(Context context) {
        this(context, null);
    }

    public ClassifyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mContext = context;
    }

    /**
     * Keeps the given list itself, so later changes to it show only after the next setList.
     */
    public void setList(List<ClassifyBean.SysUserVoListBean> mDatas, boolean isEdit) {
        this.mDatas = mDatas;
        this.isEdit = isEdit;
        //获取数据之后刷新ui
        notifyDataSetChanged();
    }

    /**
     * Returns a new empty list when nothing has been set, so callers need no null check; items
     * added to that empty list never reach the view.
     */
    public List<ClassifyBean.SysUserVoListBean> getList() {
        if (mDatas == null)
            return new ArrayList<>();
        return mDatas;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i);
        }
    }

    private void notifyDataSetChanged() {
        //先移除所有的子view 在重新添加
        removeAllViews();
        // Nothing is posted for an empty list, so the view stays empty.
        if (mDatas == null || mDatas.size() <= 0) {
            return;
        }

        post(new Runnable() {
            @Override
            public void run() {
                // A later setList may have changed mDatas, and its own task adds the rows again,
                // so each task starts from an empty view.
                removeAllViews();
                if (mDatas == null) return;
                //在给布局添加子view的时候，设置布局参数
                LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT);
                //遍历
                for (int i = 0; i < mDatas.size(); i++) {
                    ClassifyBean.SysUserVoListBean bean = mDatas.get(i);
                    View view = getView(bean);
                    //如果返回的布局为空，则停止遍历
                    if (view == null) {
                        return;
                    }
                    // Rows are added in list order, each at index i.
                    addView(view, i, params);

                }
            }
        });
    }


    /**
     * 根据目标对象得到相对应的view布局
     */
    private View getView(ClassifyBean.SysUserVoListBean sysUserVoListBean
    ) {
        // Inflated without a parent, so the row's size comes from the params passed to addView.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_checkbox_pop, null);
        TextView tvName = inflate.findViewById(R.id.tv_name);
        tvName.setText(sysUserVoListBean.getBusinessName());
        return inflate;
    }
}
