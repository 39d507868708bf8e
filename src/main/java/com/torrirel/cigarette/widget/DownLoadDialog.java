/*
 * Centered dialog with three actions tied by its binding class to close, copyClick and wx: close
 * it, copy the link, or download the file and open it. The download first asks for storage
 * permission, then saves into a folder under external storage and hands the file to ShareUtils.
 * Each action dismisses the dialog at once; the download goes on in callbacks that keep the
 * Activity.
 */
package com.torrirel.cigarette.widget;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.utils.ShareUtils;
import com.torrirel.cigarette.utils.Utils;
import com.luck.picture.lib.permissions.RxPermissions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

import okhttp3.Call;

public class DownLoadDialog extends Dialog {

    private final Activity context;
    private final String excelUrl;
    private final String excelName;

    /**
     * An Activity is taken because the RxPermissions request in wx is built from it.
     */
    public DownLoadDialog(Activity context,String excelUrl,String excelName) {
        super(context);
        this.context = context;
        this.excelUrl = excelUrl;
        this.excelName = excelName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_download);
        ButterKnife.bind(this);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.color_transparent);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    void close() {
        this.dismiss();
    }

    void copyClick() {
        // Copies the link itself, not the file.
        Utils.copyContent(context, excelUrl);
        this.dismiss();
    }

    void wx() {
        RxPermissions rxPermission = new RxPermissions(context);
        // The storage permission result comes through onNext; a denial shows a toast and nothing
        // is downloaded.
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean result) {
                if (result) {
                    // Without a "?", the name is excelName with ".docx" appended.
                    String fileName = excelName + ".docx";
                    // With a query string the name is cut from the path: for
                    // ".../files/report.xlsx?t=1" the slash before "?" is found and the result is
                    // "/report.xlsx", slash included.
                    if (excelUrl.contains("?")) {
                        fileName=excelUrl.substring(excelUrl.lastIndexOf("/", excelUrl.lastIndexOf("?")),excelUrl.lastIndexOf("?"));
                    }
                    OkHttpUtils.get()
                            .url(excelUrl)
                            .build()
                            .execute(new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath() + "/麦克商服", fileName) {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    e.printStackTrace();
                                    ToastUtils.showShort("下载失败");
                                }

                                @Override
                                public void onResponse(File response, int id) {
                                    LogUtils.e(response.getAbsolutePath());
                                    // The saved file is opened with excelName passed as the name,
                                    // not the saved file name.
                                    ShareUtils.openFileByApp(context,excelName,response);
                                }
                            });
                } else {
                    ToastUtils.showShort("请打开存储权限");
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        // Runs right after subscribing, so the dialog closes before the permission answer or the
        // download.
        this.dismiss();
    }
}
