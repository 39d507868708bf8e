/*
 * Hosts the bottom-tab screen: a RecyclerView grid of tabs from IdentityUtils picks which of up to
 * five tab fragments fills R.id.fl_layout. Tab clicks, onNewIntent and start-up all switch through
 * initFragment, which hides every held fragment and then shows the chosen one or adds it on first
 * use under a fixed tag. The current tab number lives in position; it is saved with the instance
 * state and read back on re-creation, together with the tagged fragments, so restored fragments
 * are shown again rather than added twice. Two back presses within two seconds close the activity.
 */
package com.torrirel.cigarette.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BottomBarBean;
import com.torrirel.cigarette.ui.fund.fragment.ChannelFundFragment;
import com.torrirel.cigarette.ui.fund.fragment.FundFragment;
import com.torrirel.cigarette.ui.home.fragment.HomeFragment;
import com.torrirel.cigarette.ui.main.adapter.BottomBarAdapter;
import com.torrirel.cigarette.ui.mine.fragment.MineFragment;
import com.torrirel.cigarette.ui.order.fragment.OrderFragment;
import com.torrirel.cigarette.ui.stock.fragment.StockFragment;
import com.torrirel.cigarette.utils.IdentityUtils;

import java.util.List;

public class MainActivity extends BaseActivity {


    /**
     * Bottom tab grid; its column count equals the number of tabs, so all tabs sit in one row.
     */
    RecyclerView rvMain;

    /**
     * Each fragment field stays null until its tab is first shown or it is found by tag on
     * restore; hideFragment hides whichever are non-null.
     */
    private Fragment fundFragment, channelFundFragment;
    private Fragment homeFragment;
    /**
     * Only filled from a restored tag here; initFragment never creates it, but hideFragment still
     * hides it when present.
     */
    private Fragment channelHomeFragment;
    private Fragment stockFragment, orderFragment, mineFragment;


    /**
     * Current tab number, 1 to 5 (1 home, 2 stock, 3 order, 4 fund, 5 mine); the highlighted grid
     * index is position - 1.
     */
    private int position = 1;


    @Override
    public void processingLogic(Bundle savedInstanceState) {
        List<BottomBarBean> list = IdentityUtils.getBottomTabList();

        // One column per tab, e.g. four tabs give a four-column grid.
        rvMain.setLayoutManager(new GridLayoutManager(context, list.size()));
        // Built with the default position before any saved value is read; the later setSelectIndex
        // call corrects the highlight after a restore.
        final BottomBarAdapter adapter = new BottomBarAdapter(position - 1);
        rvMain.setAdapter(adapter);
        adapter.setNewData(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int pos) {
                // Tabs are told apart by their icon resource id, not by grid index, so a shorter
                // or reordered list still opens the right fragment; e.g. the select_order icon
                // opens tab 3 wherever it sits.
                switch (adapter.getData().get(pos).getDes()) {
                    case R.drawable.select_fund:
                        initFragment(4);
                        break;
                    case R.drawable.select_home:
                        initFragment(1);
                        break;
                    case R.drawable.select_mine:
                        initFragment(5);
                        break;
                    case R.drawable.select_order:
                        initFragment(3);
                        break;
                    case R.drawable.select_stock:
                        initFragment(2);
                        break;
                }

                // The highlight follows the clicked grid cell, which can differ from the fragment
                // number passed above.
                adapter.setSelectIndex(pos);
            }
        });

        FragmentManager fragmentManager = getSupportFragmentManager();
        //恢复时按 tag 找回已存在的 Fragment，避免重复创建
        if (savedInstanceState != null) {
            // Falls back to tab 1 when no position was saved; these tags must match the ones
            // initFragment adds with.
            position = savedInstanceState.getInt("TAB_POSITION", 1);
            homeFragment = fragmentManager.findFragmentByTag("HOME_FRAGMENT");
            stockFragment = fragmentManager.findFragmentByTag("STOCK_FRAGMENT");
            orderFragment = fragmentManager.findFragmentByTag("ORDER_FRAGMENT");
            fundFragment = fragmentManager.findFragmentByTag("FUND_FRAGMENT");
            mineFragment = fragmentManager.findFragmentByTag("MINE_FRAGMENT");
            channelFundFragment = fragmentManager.findFragmentByTag(
                    "CHANNEL_FUND_FRAGMENT");
            channelHomeFragment = fragmentManager.findFragmentByTag("CHANNEL_HOME_FRAGMENT");
        }


        // With a single tab the mine fragment is shown whatever position was saved, and the
        // highlight keeps its initial index.
        if (list.size() == 1) {
            initFragment(5);
        } else {
            // e.g. a restored position 3 highlights grid index 2.
            adapter.setSelectIndex(position - 1);
            initFragment(position);
        }

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // This local shadows the field; initFragment writes it back. A missing extra means tab
            // 1.
            int position = intent.getIntExtra("position", 1);
            ((BottomBarAdapter) rvMain.getAdapter()).setSelectIndex(position - 1);
            initFragment(position);
        }
    }

    @Override
    protected void requestData() {

    }

    @Override
    public int layoutID() {
        return R.layout.activity_main;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in processingLogic under the same key.
        outState.putInt("TAB_POSITION", position);
    }


    /**
     * Stores the tab number first so a later save keeps it, then in one transaction hides every
     * held fragment and shows or adds the requested one. A number outside 1 to 5 leaves all
     * fragments hidden but is still stored.
     */
    private void initFragment(int position) {
        this.position = position;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragment(transaction);
        switch (position) {
            case 1:
                if (homeFragment != null) {
                    transaction.show(homeFragment);
                } else {
                    homeFragment = new HomeFragment();
                    transaction.add(R.id.fl_layout, homeFragment, "HOME_FRAGMENT");
                }

                break;
            case 2:

                if (stockFragment != null) {
                    transaction.show(stockFragment);
                } else {
                    stockFragment = new StockFragment();
                    transaction.add(R.id.fl_layout, stockFragment, "STOCK_FRAGMENT");
                }

                break;
            case 3:
                if (orderFragment != null) {
                    transaction.show(orderFragment);
                } else {
                    orderFragment = new OrderFragment();
                    transaction.add(R.id.fl_layout, orderFragment, "ORDER_FRAGMENT");
                }
                break;
            case 4:
                // The fund variant is chosen on each switch, so both fund fragments can end up
                // held; the one not chosen stays hidden.
                if (IdentityUtils.getChannelFundVisible()) {
                    if (channelFundFragment != null) {
                        transaction.show(channelFundFragment);
                    } else {
                        channelFundFragment = new ChannelFundFragment();

                        transaction.add(R.id.fl_layout, channelFundFragment,
                                "CHANNEL_FUND_FRAGMENT");
                    }
                } else {
                    if (fundFragment != null) {
                        transaction.show(fundFragment);
                    } else {
                        fundFragment = new FundFragment();

                        transaction.add(R.id.fl_layout, fundFragment, "FUND_FRAGMENT");
                    }
                }


                break;
            case 5:
                if (mineFragment != null) {
                    transaction.show(mineFragment);
                } else {
                    mineFragment = new MineFragment();

                    transaction.add(R.id.fl_layout, mineFragment, "MINE_FRAGMENT");
                }

                break;
        }
        transaction.commit();
    }

    /**
     * Also hides the fragment about to be shown; the show added afterwards in the same transaction
     * makes it visible again.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (null != homeFragment) {
            transaction.hide(homeFragment);
        }
        if (null != stockFragment) {
            transaction.hide(stockFragment);
        }
        if (null != orderFragment) {
            transaction.hide(orderFragment);
        }
        if (null != mineFragment) {
            transaction.hide(mineFragment);
        }
        if (null != fundFragment) {
            transaction.hide(fundFragment);
        }
        if (null != channelFundFragment) {
            transaction.hide(channelFundFragment);
        }
        if (null != channelHomeFragment) {
            transaction.hide(channelHomeFragment);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getSupportFragmentManager().getFragments();
        // Passes the result to every fragment the manager currently holds, hidden ones included.
        if (getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }

        }
    }


    /**
     * Time of the last back press in ms; it starts at 0, so the first press always shows the hint.
     */
    private double mExitTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a back press is handled and the super call is skipped for it.
        // e.g. presses at t and t+1500 ms finish the activity, while a second press at t+2500 ms
        // only shows the hint again and restarts the two-second window.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            // 判断时间
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastUtils.showShort("再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // 不执行父类点击事件
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
