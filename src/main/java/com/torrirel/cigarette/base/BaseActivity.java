package com.torrirel.cigarette.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.widget.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen: sets the layout from layoutID(), binds its views, wires the title bar's
 * back button, registers it on the EventBus when it has @Subscribe methods, then runs
 * processingLogic and requestData.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Activity context;
    private Unbinder unbinder;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(layoutID());
        unbinder = ButterKnife.bind(this);
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                EventBus.getDefault().register(this);
                break;
            }
        }
        processingLogic(savedInstanceState);
        requestData();
    }

    public abstract int layoutID();

    public abstract void processingLogic(Bundle savedInstanceState);

    protected abstract void requestData();

    public void setTitle(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
    }

    /**
     * Shows the title bar's right-hand action (tv_commit) with this text; the screen's binding
     * handles its click.
     */
    public void setCommit(String text) {
        TextView commit = findViewById(R.id.tv_commit);
        commit.setVisibility(View.VISIBLE);
        commit.setText(text);
    }

    public void showProgressDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    public void hideProgressDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
