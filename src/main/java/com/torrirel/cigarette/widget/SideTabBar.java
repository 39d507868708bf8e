/*
 * Builds a vertical column of tab rows from a list of strings, one inflated item per string, and
 * keeps one row selected whenever the list is non-empty. setList stores the list and rebuilds
 * every row. Each row's click handler reselects rows by index and then reports that row's text to
 * the listener. After each rebuild the first row is selected, and the listener is read at click
 * time, so it may be set before or after setList.
 */
package com.torrirel.cigarette.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrirel.cigarette.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 侧边分类栏
 */

public class SideTabBar extends LinearLayout {

    /**
     * Used only to obtain the LayoutInflater for each row.
     */
    private Context mContext;
    private List<String> mDatas;
    private OnTabClickListener listener;

    public SideTabBar(Context context) {
        this(context, null);
    }

    public SideTabBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideTabBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //竖直排列并保持上对齐
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.TOP);

        this.mContext = context;
    }

    /**
     * 设置数据源
     */
    public void setList(List<String> datas) {
        // Only the reference is kept, and row texts are read during the rebuild, so later edits to
        // the same list appear only after another setList call.
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * 获取数据源
     */
    public List<String> getList() {
        // A null list yields a new empty list on each call, so adding to the result does not
        // change the bar.
        return mDatas == null ? new ArrayList<String>() : mDatas;
    }

    /**
     * 数据变更通知
     */
    private void notifyDataSetChanged() {
        //移除所有布局
        removeAllViews();

        // The bar is left with no rows, because removeAllViews above has already cleared them.
        if (mDatas == null || mDatas.size() <= 0) {
            return;
        }

        //创建一个宽充满，高根据内容变化的布局参数
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // Index i is both the list position and the child index, which the click handler relies on
        // when it compares a child's index with its captured position; one params object is shared
        // by every row.
        for (int i = 0; i < mDatas.size(); i++) {
            View view = getView(i);
            if (view == null) {
                return;
            }
            //添加一个布局并设置布局参数
            addView(view, i, params);
        }
    }

    /**
     * Inflating with a null parent drops the item layout's own root layout params, so the params
     * passed to addView set the row's size instead.
     */
    private View getView(final int position) {
        //获取布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_side_tab_bar, null);
        //设置选中
        view.setSelected(position == 0 ? true : false);
        //获取数据
        final String text = mDatas.get(position);

        TextView textView = (TextView) view.findViewById(R.id.tv_tab);
        textView.setText(text);

        // With three tabs, tapping the row built for position 2 deselects children 0 and 1,
        // selects child 2, and then passes the text captured when that row was built.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //从第一个子元素开始循环遍历
                for (int i = 0; i < getChildCount(); i++) {
                    //获取子元素
                    View child = getChildAt(i);
                    //只选中被点击位置的子元素
                    child.setSelected(i == position ? true : false);
                }

                if (listener != null) {
                    listener.onTabClick(text);
                }

            }
        });

        return view;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    public interface OnTabClickListener {
        void onTabClick(String tab);
    }
}
