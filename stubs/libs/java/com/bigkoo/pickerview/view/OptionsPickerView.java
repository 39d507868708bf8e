// Stand-in for Android-PickerView's OptionsPickerView (not served by any registry): only what this app calls.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * show() lays a dimmed overlay over the decor view (by default the activity's content view) with a
 * panel at its bottom: a bar with 取消, the title and 确定, and one NumberPicker per level (1 to 3,
 * left to right; a level's items follow the choice of the level before). 确定 removes it and hands
 * the chosen indices (0 for levels not set) to the listener; 取消 or a tap outside just removes it.
 */
public class OptionsPickerView<T> {
    private final ViewGroup decorView;
    private final FrameLayout overlay;
    private final OnOptionsSelectListener listener;
    private final TextView title;
    private final NumberPicker[] pickers = new NumberPicker[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, ViewGroup decorView, OnOptionsSelectListener listener) {
        this.listener = listener;
        this.decorView = decorView != null ? decorView : (ViewGroup) activity(context).findViewById(android.R.id.content);
        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(0x60000000);
        overlay.setClickable(true);
        overlay.setOnClickListener(v -> dismiss());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setClickable(true);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        Button submit = new Button(context);
        submit.setText("确定");
        submit.setOnClickListener(v -> {
            int o1 = pickers[0].getValue();
            int o2 = clamp(pickers[1].getValue(), options2 == null || o1 >= options2.size() ? 0 : options2.get(o1).size());
            int o3 = clamp(pickers[2].getValue(), options3 == null || o1 >= options3.size() || o2 >= options3.get(o1).size()
                    ? 0 : options3.get(o1).get(o2).size());
            dismiss();
            if (this.listener != null) this.listener.onOptionsSelect(o1, o2, o3, v);
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        for (int i = 0; i < pickers.length; i++) {
            final int level = i;
            // A value set in code moves the next level along too, as a scroll does.
            pickers[i] = new NumberPicker(context) {
                @Override
                public void setValue(int value) {
                    super.setValue(value);
                    changed(level);
                }
            };
            pickers[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            pickers[i].setOnValueChangedListener((picker, oldVal, newVal) -> changed(level));
            wheels.addView(pickers[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);

        overlay.addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private static Activity activity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    private void changed(int level) {
        if (level == 0) fillLevel2();
        else if (level == 1) fillLevel3();
    }

    private static int clamp(int value, int size) {
        return size == 0 ? 0 : Math.min(value, size - 1);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
        fill(pickers[0], options1);
        fillLevel2();
    }

    private void fillLevel2() {
        int o1 = pickers[0].getValue();
        pickers[1].setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        fill(pickers[1], options2 == null || o1 >= options2.size() ? null : options2.get(o1));
        fillLevel3();
    }

    private void fillLevel3() {
        int o1 = pickers[0].getValue();
        int o2 = pickers[1].getValue();
        pickers[2].setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        fill(pickers[2], options3 == null || o1 >= options3.size() || o2 >= options3.get(o1).size() ? null : options3.get(o1).get(o2));
    }

    private static void fill(NumberPicker picker, List<?> items) {
        int size = items == null ? 0 : items.size();
        String[] names = new String[Math.max(size, 1)];
        names[0] = "";
        for (int i = 0; i < size; i++) names[i] = String.valueOf(items.get(i));
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(0);
        picker.setWrapSelectorWheel(false);
    }

    public void setTitleText(String text) {
        title.setText(text);
    }

    /**
     * Adds the overlay at once, with no slide-in animation, unlike the library's picker, which
     * animates its panel in.
     */
    public void show() {
        if (overlay.getParent() == null) {
            decorView.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void dismiss() {
        if (overlay.getParent() != null) ((ViewGroup) overlay.getParent()).removeView(overlay);
    }
}
