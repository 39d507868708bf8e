/*
 * Shows an available app upgrade from the Bugly Beta module and controls its download.
 * processingLogic fills the title, version name and feature text from Beta.getUpgradeInfo(), and
 * sets the button label from the current strategy task. requestData registers a listener, so each
 * receive, completion or failure event refreshes that label through updateBtn. Cancel stops the
 * download and closes the screen, update starts the download, and onDestroy unregisters the
 * listener.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;

public class UpgradeActivity extends BaseActivity {

    TextView tvTitle;
    TextView versionCode;
    TextView msg;
    TextView tvCancel;
    TextView tvUpdate;

    @Override
    public int layoutID() {
        return R.layout.activity_upgrade;
    }

    @Override
    protected void requestData() {
        // 注册下载监听
        Beta.registerDownloadListener(new DownloadListener() {
            @Override
            public void onReceive(DownloadTask task) {
                updateBtn(task);
            }

            @Override
            public void onCompleted(DownloadTask task) {
                updateBtn(task);
            }

            @Override
            public void onFailed(DownloadTask task, int code, String extMsg) {
                updateBtn(task);
            }
        });
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        updateBtn(Beta.getStrategyTask());
        // 更新界面
        tvTitle.setText(Beta.getUpgradeInfo().title);
        versionCode.setText(Beta.getUpgradeInfo().versionName);
        msg.setText(Beta.getUpgradeInfo().newFeature);
    }

    void cancel() {
        Beta.cancelDownload();
        finish();
    }

    void update() {
        DownloadTask task = Beta.startDownload();
        updateBtn(task);
        // When the task returned by startDownload reports status 2, which updateBtn labels as
        // pause, the screen closes right after the label update.
        if (task.getStatus() == 2) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Beta.unregisterDownloadListener();
    }

    /**
     * Statuses 0, 4 and 5 share the start-download label, 1 shows install, 2 pause and 3 continue
     * download; any other value leaves the current text untouched.
     */
    public void updateBtn(DownloadTask task) {
        switch (task.getStatus()) {
            case 0:
                tvUpdate.setText("开始下载");
                break;
            case 1:
                tvUpdate.setText("安装");
                break;
            case 2:
                tvUpdate.setText("暂停");
                break;
            case 3:
                tvUpdate.setText("继续下载");
                break;
            case 4:
                tvUpdate.setText("开始下载");
                break;
            case 5:
                tvUpdate.setText("开始下载");
                break;
            default:
                break;
        }
    }
}
