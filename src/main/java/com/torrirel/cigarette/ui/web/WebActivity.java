/*
 * Shows a fixed web page through AgentWeb inside the webView container. Links that are not http or
 * https are handed to the system, and page videos can go fullscreen. requestData builds the
 * AgentWeb instance. Its chrome client's show and hide callbacks route to showCustomView and
 * hideCustomView, which share the customView, fullscreenContainer and customViewCallback fields.
 * hideCustomView only undoes work after showCustomView has stored a view; while customView is null
 * it returns at once.
 */
package com.torrirel.cigarette.ui.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.constant.Constants;
import com.just.agentweb.AgentWeb;

public class WebActivity extends BaseActivity {

    /**
     * Match-parent size shared by both steps of going fullscreen: the video view inside its
     * holder, and the holder inside the window's decor view.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS =
            new FrameLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    /**
     * Parent that AgentWeb inserts its WebView into; hideCustomView sets it visible again when
     * fullscreen ends.
     */
    FrameLayout webView;
    /**
     * Non-null exactly while a fullscreen view is attached, so it is the in-fullscreen flag that
     * both showCustomView and hideCustomView check.
     */
    private View customView;
    private FrameLayout fullscreenContainer;
    /**
     * Kept so hideCustomView can tell the WebView that its fullscreen view has been dismissed.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("隐私政策");
    }

    @Override
    protected void requestData() {
        // The parent params (-1, -1) equal MATCH_PARENT, so the WebView fills webView.
        AgentWeb.with(WebActivity.this)
                .setAgentWebParent(webView, new FrameLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(getResources().getColor(R.color.colorAccent))//设置进度条颜色
                .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // 非 http/https 链接交给系统处理
                        if (!url.startsWith("http:") && !url.startsWith("https:")) {
                            // If no installed app handles the scheme, startActivity throws; the
                            // exception is only logged and the link still counts as handled, so
                            // the page does not navigate.
                            try {
                                final Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(url));
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return true;
                        }
                        // Returning false lets the WebView load http and https URLs itself.
                        return false;
                    }
                })
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public View getVideoLoadingProgressView() {
                        // Supplies an empty full-size frame to show while a video is loading.
                        FrameLayout frameLayout = new FrameLayout(context);
                        frameLayout.setLayoutParams(new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
                        return frameLayout;
                    }

                    @Override
                    public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
                        showCustomView(view, customViewCallback);
                    }

                    @Override
                    public void onHideCustomView() {
                        WebActivity.this.hideCustomView();
                    }
                })
                .createAgentWeb()
                .ready()
                .go( Constants.Url.USER_PRIVATE );
    }

    /**
     * Wraps the page's fullscreen view in a black FullscreenHolder and adds it to the decor view,
     * so it covers the whole window and action bar, then hides the status bar. Storing customView
     * and the callback lets hideCustomView reverse exactly this.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {

        // if a view already exists then immediately terminate the new one
        if (this.customView != null) {
            customViewCallback.onCustomViewHidden();
            return;
        }
        this.getWindow().getDecorView();
        // The cast relies on the Android decor view being a FrameLayout.
        FrameLayout decor = (FrameLayout) this.getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        this.customViewCallback = customViewCallback;
    }

    private void setStatusBarVisibility(boolean visible) {
        // setFlags(value, mask) changes only the FLAG_FULLSCREEN bit: value 0 clears it and shows
        // the status bar, FLAG_FULLSCREEN sets it and hides the bar.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 全屏容器界面
     */
    static class FullscreenHolder extends FrameLayout {

        /**
         * A black background fills the space around letterboxed video.
         */
        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            // Consuming every touch keeps taps from reaching the activity's views beneath the
            // fullscreen layer.
            return true;
        }

    }

    /**
     * 隐藏视频全屏
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        // The holder is removed first and the fields cleared before notifying the WebView, so a
        // later showCustomView is accepted again.
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);
    }


    @Override
    public int layoutID() {
        return R.layout.activity_web;
    }
}
