/*
 * Shows a non-cancelable, full-width dialog with an endlessly spinning image and a 32-second
 * on-screen countdown, then calls the subclass's `timeEnd()` when the countdown runs out while the
 * dialog is still showing. `onCreate` binds the views and builds the spin animator. `onStart` and
 * `onStop` resume and cancel that animator as the dialog appears and disappears. Each `show()`
 * starts a new countdown whose ticks update `tvTime`, turn it red near the end and pulse its size.
 */
package com.torrirel.cigarette.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrirel.cigarette.R;

/**
 * 未支付弹框
 */

public abstract class WaitPayDialog extends Dialog {

    @BindView(R.id.iv_sl)
    ImageView ivSl;
    @BindView(R.id.tv_time)
    TextView tvTime;
    private ObjectAnimator animator;
    /**
     * Holds the timer from the latest `show()` so that the next call can cancel it before starting
     * another.
     */
    private CountDownTimer countDownTimer;
    public WaitPayDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_wait_pay);
        ButterKnife.bind(this);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.color_transparent);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Back and outside touches cannot close the dialog, so it closes through `timeEnd()` or
        // other caller code.
        setCancelable(false);

        // Spins 180 to 360 degrees every second, restarting indefinitely; stopped in onStop, resumed in onStart.
        animator = ObjectAnimator.ofFloat(ivSl, "rotation", 180, 360);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.setDuration(1000);
        animator.start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first display `onCreate` has already started the animator, and the `isStarted()`
        // check keeps it from being started twice.
        if (animator != null && !animator.isStarted())
            animator.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (animator != null)
            animator.cancel();
    }

    @Override
    public void show() {
        super.show();
        // A 32 s countdown ticking each second. Every show() cancels the previous timer and
        // starts a fresh one.
        if (countDownTimer != null)
            countDownTimer.cancel();
        countDownTimer = new CountDownTimer(32000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tvTime == null)
                    return;
                // Whole seconds left, truncated. For example, 10999 ms gives 10, which is the
                // first value below 11 and turns the text red. The color is not set back in this
                // class, so it stays red after that.
                long l = millisUntilFinished / 1000;
                if (l < 11) {
                    tvTime.setTextColor(Color.RED);

                }
                tvTime.setText(String.valueOf(l));
                // A new scale animation is built on every tick and starts again from 1, so the
                // number grows for half a second each second.
                AnimatorSet animatorSetNarrow = getAnimatorNarrowAchievements(tvTime);
                animatorSetNarrow.start();
            }

            @Override
            public void onFinish() {
                // If the timer finishes while the dialog is hidden, `timeEnd()` is skipped.
                if (isShowing())
                    timeEnd();

            }
        }.start();
    }

    public abstract void timeEnd();

    private AnimatorSet getAnimatorNarrowAchievements(TextView viewNarrow) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Scales only upward from 1 to 2. The next tick's animation snaps the view back to 1 when
        // it starts.
        ObjectAnimator animatorScaleXNarrow = ObjectAnimator.ofFloat(viewNarrow, "scaleX", 1f, 2f);
        ObjectAnimator animatorScaleYNarrow = ObjectAnimator.ofFloat(viewNarrow, "scaleY", 1f, 2f);
        animatorSet.setDuration(500);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(animatorScaleXNarrow).with(animatorScaleYNarrow);
        return animatorSet;
    }

}
