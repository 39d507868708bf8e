/*
 * Robolectric tests of the two price screens: the agent's push-member prices and a shop's own
 * retail prices. A test opens a screen from the home grid, waits for its sku rows and turns on
 * edit mode with tv_edit. It types into fields of a row and calls typed() so the rows take the
 * input, checks the derived profit, then taps tv_edit again to save. Reopening the screen
 * afterwards shows what was kept.
 */
package com.torrirel.cigarette.share;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torrirel.cigarette.AppDriver;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.ui.home.activity.PushMemberPriceActivity;
import com.torrirel.cigarette.ui.home.activity.SettingPriceActivity;
import com.torrirel.cigarette.ui.main.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplay;

import static com.torrirel.cigarette.AppDriver.click;
import static com.torrirel.cigarette.AppDriver.inRow;
import static com.torrirel.cigarette.AppDriver.waitFor;
import static com.torrirel.cigarette.AppDriver.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 25-26: retail prices of the agent's push members and of a shop itself. */
@RunWith(RobolectricTestRunner.class)
public class PriceJobsTest {

    @Before
    public void setUp() {
        // Runs before every test, so each login starts from the same state.
        AppDriver.reset();
    }

    @After
    public void tearDown() {
        AppDriver.settle();
    }

    private static <T extends Activity> T home(MainActivity main, int icon) {
        T screen = AppDriver.openIcon(main, icon);
        // The "3007 盒装" row showing up marks the list as loaded; the generic return type lets each
        // caller take the exact screen class without a cast.
        waitFor(() -> withText(screen, "3007 盒装") != null);
        return screen;
    }

    private static String text(Activity screen, String sku, int id) {
        // Finds the view with this id inside the row that shows the sku text.
        return ((TextView) inRow(screen, sku, id)).getText().toString();
    }

    /**
     * Opens and closes the soft keyboard over the screen, as typing into a price field does: the
     * rows take and check what was typed when it closes.
     */
    private static void typed(Activity screen) {
        View content = screen.findViewById(android.R.id.content);
        ShadowDisplay display = shadowOf(ShadowDisplay.getDefaultDisplay());
        int height = content.getRootView().getHeight();
        // The display first shrinks by 300 px, the way a keyboard opening does, then goes back to
        // full height. The rows act on the closing, so the shrink must come first, with a layout
        // pass after each change.
        display.setHeight(height - 300);
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        display.setHeight(height);
        content.getViewTreeObserver().dispatchOnGlobalLayout();
    }

    @Test
    public void agentSetsPushMemberPrices() {
        PushMemberPriceActivity prices = home(AppDriver.login("agent"), R.mipmap.icon_push_member_price);
        assertEquals("36.00", text(prices, "3004 盒装", R.id.et_profit));
        assertEquals("1.50", text(prices, "3004 盒装", R.id.et_salesman));
        assertEquals("23.00", text(prices, "3002 盒装", R.id.tv_guide_price_min));
        assertEquals("27.60", text(prices, "3002 盒装", R.id.tv_guide_price_max));
        click(prices.findViewById(R.id.tv_edit));
        ((EditText) inRow(prices, "3002 盒装", R.id.et_profit)).setText("25");
        ((EditText) inRow(prices, "3002 盒装", R.id.et_salesman)).setText("1");
        // The profit field changes only after the keyboard closes; setText alone leaves it as it
        // was.
        typed(prices);
        assertEquals("4.00", text(prices, "3002 盒装", R.id.tv_profit));
        click(prices.findViewById(R.id.tv_edit));
        // The button reads 编辑 again once the save has finished.
        waitFor(() -> "编辑".equals(AppDriver.text(prices, R.id.tv_edit)));

        // The old screen is finished so that the reopened one loads its rows from the server.
        prices.finish();
        PushMemberPriceActivity again = home(AppDriver.login("agent"), R.mipmap.icon_push_member_price);
        assertEquals("25.00", text(again, "3002 盒装", R.id.et_profit));
        // The salesman field comes back as typed, "1", while the price is padded to two decimals.
        assertEquals("1", text(again, "3002 盒装", R.id.et_salesman));
        assertEquals("4.00", text(again, "3002 盒装", R.id.tv_profit));
    }

    @Test
    public void retailerSetsItsOwnPrices() {
        SettingPriceActivity prices = home(AppDriver.login("retailer"), R.mipmap.icon_lsj);
        assertEquals("设置零售价", AppDriver.text(prices, R.id.tv_title));
        // The retailer's screen also lists 条装 skus with their own prices.
        assertEquals("185.00", text(prices, "3006 条装", R.id.et_profit));
        click(prices.findViewById(R.id.tv_edit));
        ((EditText) inRow(prices, "3002 盒装", R.id.et_profit)).setText("24");
        typed(prices);
        // On this screen the profit shows as "2.5", without padding to two decimals.
        assertEquals("2.5", text(prices, "3002 盒装", R.id.tv_profit));
        click(prices.findViewById(R.id.tv_edit));
        // Saving here is confirmed by a toast instead of the button's text.
        waitFor(() -> "保存成功".equals(AppDriver.toast()));

        SettingPriceActivity again = home(AppDriver.login("retailer"), R.mipmap.icon_lsj);
        assertEquals("24.00", text(again, "3002 盒装", R.id.et_profit));
    }

    @Test
    public void aTypedPriceStaysWithinTheGuideRange() {
        SettingPriceActivity prices = home(AppDriver.login("store"), R.mipmap.icon_lsj);
        click(prices.findViewById(R.id.tv_edit));
        EditText price = inRow(prices, "3002 盒装", R.id.et_profit);
        price.setText("30");
        typed(prices);
        // 30 is above the row's top guide price and is set back to 27.60.
        assertEquals("27.60", price.getText().toString());
        price.setText("20");
        typed(prices);
        // 20 is below the lowest guide price and becomes 23.00, and the profit is worked out from
        // that clamped price.
        assertEquals("23.00", price.getText().toString());
        assertEquals("1.5", text(prices, "3002 盒装", R.id.tv_profit));
    }
}
