// Stand-in for AndroidUtilCode's LogUtils (not served by any registry): only what this app calls.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {
    private static final Config CONFIG = new Config();

    static {
        UtilsApp.get();
    }

    private LogUtils() {
    }

    public static Config getConfig() {
        UtilsApp.get();
        return CONFIG;
    }

    /** Logs the contents, joined by commas, at error level while the log switch is on. */
    public static void e(Object... contents) {
        if (!CONFIG.logSwitch) return;
        StringBuilder text = new StringBuilder();
        if (contents == null) {
            text.append("null");
        } else {
            for (int i = 0; i < contents.length; i++) {
                if (i > 0) text.append(", ");
                text.append(contents[i]);
            }
        }
        Log.e(CONFIG.tag, text.toString());
    }

    public static final class Config {
        private boolean logSwitch = true;
        private String tag = "LogUtils";

        private Config() {
        }

        public Config setLogSwitch(boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }
    }
}
