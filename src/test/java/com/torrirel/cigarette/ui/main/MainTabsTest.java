/*
 * Tests the bottom tab bar that MainActivity builds after login for each role. tabs() reads the
 * label of each child in the bar's RecyclerView, and shown() finds the fragment that is visible
 * now. Tapping each tab must show its fragment class. The test also checks the tab sets of the
 * other roles and that pressing back twice finishes the activity.
 */
package com.torrirel.cigarette.ui.main;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;

import com.torrirel.cigarette.AppDriver;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.ui.fund.fragment.ChannelFundFragment;
import com.torrirel.cigarette.ui.fund.fragment.FundFragment;
import com.torrirel.cigarette.ui.home.fragment.HomeFragment;
import com.torrirel.cigarette.ui.main.activity.MainActivity;
import com.torrirel.cigarette.ui.mine.fragment.MineFragment;
import com.torrirel.cigarette.ui.order.fragment.OrderFragment;
import com.torrirel.cigarette.ui.stock.fragment.StockFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** After login MainActivity shows the tabs of the user's role, each opening its fragment. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Before
    public void setUp() {
        AppDriver.reset();
    }

    @After
    public void tearDown() {
        AppDriver.settle();
    }

    /**
     * Reads only the bar's attached child views, in order, so the result holds the tabs that are
     * laid out.
     */
    private static List<String> tabs(MainActivity main) {
        RecyclerView bar = main.findViewById(R.id.rv_main);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            names.add(AppDriver.text(bar.getChildAt(i), R.id.tv_name));
        }
        return names;
    }

    /**
     * Returns the first visible fragment the manager holds, or null when none is visible.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void agentTabsEachOpenTheirFragment() {
        MainActivity main = AppDriver.login("agent");
        assertEquals(Arrays.asList("首页", "库存", "订单", "资金", "我的"), tabs(main));
        assertTrue(shown(main) instanceof HomeFragment);
        // Pairs of tab label and expected fragment class. The list ends on 首页, so switching back
        // to the first tab is checked as well.
        Object[][] expected = {{"库存", StockFragment.class}, {"订单", OrderFragment.class},
                {"资金", FundFragment.class}, {"我的", MineFragment.class}, {"首页", HomeFragment.class}};
        for (Object[] tab : expected) {
            AppDriver.openTab(main, (String) tab[0]);
            assertEquals(tab[1], shown(main).getClass());
        }
    }

    @Test
    public void otherRolesSeeTheirOwnTabs() {
        assertEquals(Arrays.asList("首页", "库存", "订单", "我的"), tabs(AppDriver.login("salesman")));
        assertEquals(Arrays.asList("首页", "订单", "我的"), tabs(AppDriver.login("storesales")));
        assertEquals(Arrays.asList("首页", "库存", "我的"), tabs(AppDriver.login("channel2")));
        MainActivity channel = AppDriver.login("channel1");
        AppDriver.openTab(channel, "资金");
        // channel1's 资金 tab opens ChannelFundFragment, not the agent's FundFragment.
        assertTrue(shown(channel) instanceof ChannelFundFragment);
        MainActivity admin = AppDriver.login("admin");
        // An admin gets only 我的, and it is the fragment shown first.
        assertEquals(Arrays.asList("我的"), tabs(admin));
        assertTrue(shown(admin) instanceof MineFragment);
    }

    @Test
    public void backTwiceClosesTheApp() {
        MainActivity main = AppDriver.login("agent");
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first back press only shows the toast and leaves the activity running.
        assertEquals("再按一次退出程序", AppDriver.toast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // A second press straight after the first finishes the activity.
        assertTrue(main.isFinishing());
    }
}
