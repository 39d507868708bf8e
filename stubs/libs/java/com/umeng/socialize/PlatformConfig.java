// Stand-in for Umeng share's PlatformConfig (not served by any registry): records the WeChat keys, nothing else.
package com.umeng.socialize;

public final class PlatformConfig {
    private static String weixinAppId;
    private static String weixinAppSecret;

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }
}
