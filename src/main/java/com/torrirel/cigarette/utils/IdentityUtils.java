/*
 * Turns one stored integer identity code into per-role screen settings: which bottom tabs, grid
 * icons, and order and stock tab titles a screen should build, and whether single views are shown.
 * getIdentityType reads the code from the default SPUtils store. Every other method calls it again
 * on each call and branches on the value with a switch, so results follow the most recently stored
 * value and nothing is cached. List methods return a new ArrayList of resource ids or titles on
 * each call, in display order. Visibility methods return View.VISIBLE or View.GONE for
 * setVisibility, and the last two return booleans instead.
 */
package com.torrirel.cigarette.utils;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.BottomBarBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static methods and no fields, so each answer depends solely on the identity code stored
 * at the moment of the call.
 */
public class IdentityUtils {
    /**
     * 获取身份
     */
    public static int getIdentityType() {
        // When no "identityType" entry has been written yet, the default of 1 is returned. Every
        // method below then takes the branch for code 1 rather than its default branch.
        return SPUtils.getInstance().getInt("identityType", 1);
    }
    /**
     * 获取 底部菜单栏
     */
    public static List<BottomBarBean> getBottomTabList() {
        // Tabs are added in left-to-right order, and each BottomBarBean pairs a selector drawable
        // with its title.
        int identityType = getIdentityType();
        List<BottomBarBean> list = new ArrayList<>();
        // Codes 1, 3, 4, 5, 12 and 13 get all five tabs. Anything that maps tab positions to pages
        // must follow this order: for example, code 14 puts select_mine at index 2, not index 4.
        switch (identityType) {
            case 1://库管
            case 12://地推员
            case 13://一级渠道商
            case 4://零售商
            case 5://专卖店
            case 3://代理商
                list.add(new BottomBarBean(R.drawable.select_home, "首页"));
                list.add(new BottomBarBean(R.drawable.select_stock, "库存"));
                list.add(new BottomBarBean(R.drawable.select_order, "订单"));
                list.add(new BottomBarBean(R.drawable.select_fund, "资金"));
                list.add(new BottomBarBean(R.drawable.select_mine, "我的"));
                break;
            case 6://渠道库管
            case 9://连锁店
            // Codes 6, 9 and 2 get the same tabs as the group above, minus select_fund, so
            // select_mine moves to index 3.
            case 2://业务员
                list.add(new BottomBarBean(R.drawable.select_home, "首页"));
                list.add(new BottomBarBean(R.drawable.select_stock, "库存"));
                list.add(new BottomBarBean(R.drawable.select_order, "订单"));
                list.add(new BottomBarBean(R.drawable.select_mine, "我的"));
                break;
            case 10://连锁店业务
            case 11://专卖店业务
                list.add(new BottomBarBean(R.drawable.select_home, "首页"));
                list.add(new BottomBarBean(R.drawable.select_order, "订单"));
                list.add(new BottomBarBean(R.drawable.select_mine, "我的"));
                break;
            case 14://二级渠道商
                list.add(new BottomBarBean(R.drawable.select_home, "首页"));
                list.add(new BottomBarBean(R.drawable.select_stock, "库存"));
                list.add(new BottomBarBean(R.drawable.select_mine, "我的"));
                break;
            // Any unlisted code, such as 0, 7 or 8, still gets a single select_mine tab, so this
            // list is never empty.
            default: {
                list.add(new BottomBarBean(R.drawable.select_mine, "我的"));
                break;
            }
        }
        return list;
    }
    /**
     * 货物管理列表
     */
    public static List<Integer> getGoodsManagerList() {
        // Icon resource ids are boxed into Integer locals once, so case groups that share an icon
        // add the same value.
        List<Integer> list = new ArrayList<>();
        int identityType = getIdentityType();
        Integer icon_place_order = R.mipmap.icon_place_order;
        Integer icon_in_storage = R.mipmap.icon_in_storage;
        Integer icon_storage_recyle = R.mipmap.icon_storage_recyle;
        Integer mipmap_jhj = R.mipmap.icon_jhj;
        Integer mipmap_jhm = R.mipmap.icon_jhm;
        Integer icon_skm = R.mipmap.icon_skm;
        Integer icon_inventory_checking = R.mipmap.icon_inventory_checking;
        Integer icon_lz = R.mipmap.icon_lz;
        // There is no default branch, so code 2 and any unlisted code return an empty list, and
        // callers must handle a grid with no items. Codes 9, 10, 11 and 12 share one case group
        // and each gets only icon_skm.
        switch (identityType) {
            case 12://地推员
            case 9://连锁店
            case 10://连锁店业务
            case 11://专卖店业务
                list.add(icon_skm);
                break;
            case 1://库管
                list.add(icon_place_order);
                list.add(icon_in_storage);
                list.add(icon_storage_recyle);
                list.add(mipmap_jhm);
                list.add(icon_inventory_checking);
                break;
            case 3://代理商
                list.add(icon_place_order);
                list.add(icon_in_storage);
                list.add(icon_storage_recyle);
                list.add(mipmap_jhm);
                list.add(icon_inventory_checking);
                // Code 3 gets code 1's five icons in the same order, plus icon_push_member_price
                // at the end.
                list.add(R.mipmap.icon_push_member_price);
                break;
            case 6://渠道库管
                list.add(icon_in_storage);
                list.add(icon_storage_recyle);
                list.add(mipmap_jhm);
                list.add(R.mipmap.icon_channel_stock_recycler);
                break;
            case 4://零售商
            case 5://专卖店
                list.add(icon_place_order);
                list.add(icon_in_storage);
                list.add(icon_storage_recyle);
                list.add(R.mipmap.icon_goods_to_gift);
                list.add(R.mipmap.icon_lsj);
                list.add(icon_skm);
                list.add(icon_inventory_checking);
                break;
            case 13://一级渠道商
                list.add(icon_place_order);
                list.add(icon_in_storage);
                list.add(mipmap_jhj);
                list.add(icon_lz);
                break;
            case 2://业务员
                break;
            case 14://二级渠道商
                list.add(icon_lz);
                break;
        }
        return list;
    }

    /**
     * 组织管理
     */
    public static List<Integer> getOrganizationManagerList() {
        List<Integer> list = new ArrayList<>();
        int identityType = getIdentityType();
        Integer icon_salesman_manager = R.mipmap.icon_salesman_manager;//业务员管理
        Integer icon_agent_manager = R.mipmap.icon_agent_manager;//代理商管理
        Integer icon_sells_manager = R.mipmap.icon_sells_manager;//零售商管理
        Integer icon_zmd_manager = R.mipmap.icon_zmd_manager;//专卖店管理
        // The local named mipmap_jlb holds icon_pull_new; it is added for codes 5 and 4.
        Integer mipmap_jlb = R.mipmap.icon_pull_new;//拉新记录
        // With no default branch, codes 1, 10, 11 and 12 and unknown codes return an empty list.
        // Codes 13 and 14 share one case and both receive only icon_qds.
        switch (identityType) {
            case 9://连锁店
                list.add(icon_salesman_manager);//业务员管理
                break;
            case 3://代理商
                list.add(icon_agent_manager);//代理商管理
                list.add(icon_sells_manager);//零售商管理
                list.add(icon_salesman_manager);//业务员管理
                list.add(R.mipmap.icon_template_manager);//模板管理
                list.add(icon_zmd_manager);//专卖店管理
                list.add(R.mipmap.icon_dty);//地推员管理
                break;
            case 2://业务员
                list.add(icon_agent_manager);//代理商管理
                list.add(icon_sells_manager);//零售商管理
                list.add(icon_zmd_manager);//专卖店管理
                break;
            case 5: {
                list.add(icon_salesman_manager);//业务员管理
                list.add(mipmap_jlb);//拉新记录
                list.add(R.mipmap.icon_multiple_shop);//多店管理
                break;
            }
            case 4: {
                list.add(mipmap_jlb);//拉新记录
                break;
            }
            case 6:
                list.add(R.mipmap.icon_channel_shop);//渠道店管理
                break;
            case 13:
            case 14: {
                list.add(R.mipmap.icon_qds);
                break;
            }


        }
        return list;
    }

    /**
     * 我的界面 列表显示内容
     */
    public static List<Integer> getMineItemList() {
        List<Integer> list = new ArrayList<>();
        int identityType = getIdentityType();
        Integer mine_one = R.mipmap.mine_one;//关于我们
        Integer mine_two = R.mipmap.mine_two;//创建店铺
        Integer mine_three = R.mipmap.mine_three;//地址管理
        Integer mine_four = R.mipmap.mine_four;//我的地盘
        Integer mine_five = R.mipmap.mine_five;//退出登录
        Integer mine_six = R.mipmap.mine_six;//创建组织
        Integer icon_shop_address = R.mipmap.icon_shop_address;//商铺地址
        // Every listed code except 12 starts with mine_one, and every code, listed or not, ends up
        // with mine_five in its list.
        switch (identityType) {
            case 12://地推员
                list.add(mine_one);
                list.add(mine_two);
                list.add(mine_four);
                list.add(mine_five);
                list.add(mine_six);
                break;
            case 2://业务员
            case 1://库管
                list.add(mine_one);
                list.add(mine_three);
                list.add(mine_four);
                list.add(mine_five);
                break;
            // Codes 6 and 13 get the four items of codes 1 and 2, plus mine_six at the end.
            case 6://渠道库管
            case 13://一级渠道商
                list.add(mine_one);
                list.add(mine_three);
                list.add(mine_four);
                list.add(mine_five);
                list.add(mine_six);
                break;
            case 9://连锁店
            case 10://连锁店业务
            case 11://专卖店业务
                list.add(mine_one);
                list.add(icon_shop_address);
                list.add(mine_four);
                list.add(mine_five);
                list.add(mine_six);
                break;
            // Code 3 gets the six plain mine_ items in numeric order. Codes 4 and 5 below get the
            // same six with icon_shop_address inserted after mine_three.
            case 3://代理商
                list.add(mine_one);
                list.add(mine_two);
                list.add(mine_three);
                list.add(mine_four);
                list.add(mine_five);
                list.add(mine_six);
                break;
            case 4:
            case 5:
                list.add(mine_one);
                list.add(mine_two);
                list.add(mine_three);
                list.add(icon_shop_address);
                list.add(mine_four);
                list.add(mine_five);
                list.add(mine_six);
                break;
            case 14:
                list.add(mine_one);
                list.add(mine_four);
                list.add(mine_five);
                list.add(mine_six);
                break;
            // Unlisted codes fall back to mine_five alone, so this list, like the bottom tabs, is
            // never empty.
            default:
                list.add(mine_five);
                break;
        }
        return list;
    }

    /**
     * 首页显示
     *
     * @return
     */
    public static int showHomeTop() {
        int identityType = getIdentityType();
        // Only the six listed codes hide the view. The default branch makes every other code
        // visible, including unknown ones.
        switch (identityType) {
            case 2://业务员
            case 1://库管
            case 12://地推员
            case 6://渠道库管
            case 13://一级渠道商
            case 14://二级渠道商
                return View.GONE;
            default:
                return View.VISIBLE;
        }
    }

    /**
     * 控制 定位框的弹出
     *
     * @return
     */
    public static int showSellDetailsDialogTop() {
        int identityType = getIdentityType();
        // Hides for the same codes as showHomeTop except 12, which is visible here.
        switch (identityType) {
            case 2://业务员
            case 1://库管
            case 6://渠道库管
            case 13://一级渠道商
            case 14://二级渠道商
                return View.GONE;
            default:
                return View.VISIBLE;
        }
    }

    /**
     * 控制 底部两个按钮的显示情况
     *
     * @return
     */
    public static int showSellDetailsDialogBottom() {
        int identityType = getIdentityType();
        // The hidden set is that of showSellDetailsDialogTop plus 4, 5, 9, 10 and 11. Only code 3,
        // code 12 and unlisted codes are shown.
        switch (identityType) {
            case 2://业务员
            case 1://库管
            case 6://渠道库管
            case 13://一级渠道商
            case 14://二级渠道商
            case 4://零售商
            case 5://专卖店
            case 9://连锁店
            case 10://连锁店业务
            case 11://专卖店业务
                return View.GONE;
            default:
                return View.VISIBLE;
        }
    }

    /**
     * 订单页面 顶部tab显示的内容
     */
    public static List<String> getOrderTabList() {
        List<String> list = new ArrayList<>();
        int identityType = getIdentityType();
        // Titles are added in tab order. Code 14 has an explicit case that adds nothing, and
        // unlisted codes also return an empty list.
        switch (identityType) {
            case 2://业务员
                list.add("零售订单");
                list.add("复购订单");
                list.add("转礼品订单");
                break;
            case 1://库管
                list.add("分销卖出");
                list.add("采购买入");
                list.add("补单订单");
                break;
            case 6://渠道库管
                list.add("分销卖出");
                break;
            case 9://连锁店
            case 10://连锁店业务
            case 11://专卖店业务
            case 12://地推员
                list.add("零售订单");
                break;
            case 13://一级渠道商
                list.add("采购下单");
                break;
            // Codes 4 and 5 get code 3's six titles without "分销卖出", keeping the rest in the same
            // order.
            case 5: //专卖店
            case 4: //零售店
                list.add("零售订单");
                list.add("复购订单");
                list.add("采购买入");
                list.add("补单订单");
                list.add("转礼品订单");
                break;
            case 3: //代理商
                list.add("零售订单");
                list.add("复购订单");
                list.add("分销卖出");
                list.add("采购买入");
                list.add("补单订单");
                list.add("转礼品订单");
                break;
            case 14://二级渠道商
                break;
        }
        return list;
    }

    /**
     * 订单页面 是否显示 业务单等级
     */
    public static int showOrderLevel() {
        int identityType = getIdentityType();
        // Hides for every code from 9 through 14. Codes 1 to 6 and unknown codes are shown.
        switch (identityType) {
            case 9://连锁店
            case 10://连锁店业务
            case 11://专卖店业务
            case 12://地推员
            case 13://一级渠道商
            case 14://二级渠道商
                return View.GONE;
            default:
                return View.VISIBLE;
        }
    }

    /**
     * 订单页面 是否显示 业务员
     */
    public static int showOrderSalesman() {
        int identityType = getIdentityType();
        // Among the codes handled elsewhere in this class, only 5 and 9 reach the default and are
        // shown. Unlisted codes are shown too.
        switch (identityType) {
            case 1://库管
            case 4://零售店
            case 3://代理商
            case 6://渠道库管
            case 10://连锁店业务
            case 11://专卖店业务
            case 12://地推员
            case 13://一级渠道商
            case 14://二级渠道商
            case 2:
                return View.GONE;
            default:
                return View.VISIBLE;
        }
    }

    /**
     * 礼品库存单等级
     */
    public static int showGiftStockLevel() {
        int identityType = getIdentityType();
        // Hides only for 4, 5, 10 and 11, so the default code 1 and the channel codes 13 and 14
        // are shown.
        switch (identityType) {
            case 10://连锁店业务
            case 11://专卖店业务
            case 4://零售店
            case 5://专卖店
                return View.GONE;
            default:
                return View.VISIBLE;
        }
    }
    /**
     * Returns View.GONE for 4, 9, 10, 11 and 12 and View.VISIBLE otherwise. Unlike
     * showGiftStockLevel, code 5 is shown here, while 9 and 12 are hidden.
     */
    public static int showStockLevel() {
        int identityType = getIdentityType();
        switch (identityType) {
            case 10://连锁店业务
            case 11://专卖店业务
            case 4://零售店
            case 12:
            case 9:
                return View.GONE;
            default:
                return View.VISIBLE;
        }
    }

    /**
     * 库存tab
     */
    public static List<String> getStockTabList() {
        List<String> list = new ArrayList<>();
        int identityType = getIdentityType();
        // Codes 4 and 5 are the only ones that get a second "礼品库存" tab. Codes outside both case
        // groups return an empty list.
        switch (identityType) {
            case 13://一级渠道商
            case 14://二级渠道商
            case 10:
            case 11:
            case 9:
            case 3:
            case 1:
            case 2:
            case 6:
            case 12://地推员
                list.add("商品库存");
                break;
            case 4:
            case 5:
                list.add("商品库存");
                list.add("礼品库存");
                break;
        }
        return list;
    }

    /**
     * 是否显示余额
     */
    public static int getFundBalanceStatus() {
        int identityType = getIdentityType();
        // Balance stays visible only for 3, 4, 5, 12 and unlisted codes.
        switch (identityType) {
            case 1:
            case 2:
            case 6:
            case 9:
            case 10:
            case 11:
            case 13://一级渠道商
            case 14://二级渠道商
                return View.GONE;
            default:
                return View.VISIBLE;
        }
    }

    /**
     * 是否显示资金明细列表
     */
    public static int getStockListVisible() {
        int identityType = getIdentityType();
        // Only 9, 12, 13 and 14 hide the list. The explicit VISIBLE cases return the same as the
        // default, so listing a new code there changes nothing unless it goes into the GONE group.
        switch (identityType) {
            case 3:
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 10:
            case 11:
                return View.VISIBLE;
            case 9:
            case 12://地推员
            case 13://一级渠道商
            case 14://二级渠道商
                return View.GONE;
            default:
                return View.VISIBLE;
        }
    }


    /**
     * 资金账户余额提现状态
     */
    public static int getFundCreditStatus() {
        int identityType = getIdentityType();
        // Only 12, 13 and 14 give GONE. The VISIBLE group returns the same as the default branch.
        switch (identityType) {
            case 1:
            case 3:
            case 4:
            case 5:
            case 2:
            case 6:
            case 9:
            case 10:
            case 11:
                return View.VISIBLE;
            case 12://地推员
            case 13://一级渠道商
            case 14://二级渠道商
                return View.GONE;
            default:
                return View.VISIBLE;
        }
    }

    /**
     * 订单详情 申请退款的状态
     */
    public static int getOrderDetailsRefundStatus() {
        int identityType = getIdentityType();
        // Code 3 is the only one that hides the refund control. Every other code, listed or not,
        // returns VISIBLE.
        switch (identityType) {
            case 1:
            case 13://一级渠道商
            case 5:
            case 2:
            case 6:
            case 9:
            case 10:
            case 11:
            case 4:
            case 14:
                return View.VISIBLE;
            case 3://代理商
                return View.GONE;
            default:
                return View.VISIBLE;

        }
    }

    /**
     * 控制 发货单
     */
    public static int getFahuodan() {
        int identityType = getIdentityType();
        // Only code 6 hides it.
        switch (identityType) {
            case 6:
                return View.GONE;
            default:
                return View.VISIBLE;

        }
    }

    /**
     * Assigns a display title and breaks. Codes 1 and 6 both yield "库管", and any unlisted code
     * keeps the initial "未知身份".
     */
    public static String getIdentityName() {
        String title = "未知身份";
        switch (getIdentityType()) {
            case 1:
                title = "库管";
                break;
            case 6:
                title = "库管";
                break;
            case 2:
                title = "业务员";
                break;
            case 3:
                title = "代理商";
                break;
            case 4:
                title = "零售商";
                break;
            case 5:
                title = "专卖店";
                break;
            case 9:
                title = "连锁店";
                break;
            case 10:
                title = "连锁店业务员";
                break;
            case 11:
                title = "专卖店业务员";
                break;
            case 12:
                title = "地推员";
                break;
            case 13:
                title = "一级渠道商";
                break;
            case 14:
                title = "二级渠道商";
                break;
        }
        return title;
    }

    /**
     * fund 是否显示 渠道资金
     */
    public static boolean getChannelFundVisible() {
        // Returns a boolean rather than a View constant, true only for code 13, so callers convert
        // it themselves before setVisibility.
        return getIdentityType() == 13;
    }

    /**
     * stock 是否显示 渠道库存
     */
    public static boolean getChannelStockVisible() {
        int identityType = getIdentityType();
        // True for 13 and 14, so code 14 sees channel stock, while getChannelFundVisible keeps
        // channel fund hidden for it.
        return  identityType == 13 || identityType == 14;
    }
}
