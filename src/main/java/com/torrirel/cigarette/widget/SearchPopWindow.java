/*
 * Popup with a single search box. The hint comes from the constructor. When the keyboard action
 * with id 3 fires, the trimmed text goes to OnSearchListener.search and the popup closes.
 */
package com.torrirel.cigarette.widget;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BasePopWindow;

public class SearchPopWindow extends BasePopWindow {
    @BindView(R.id.et_search)
    EditText etSearch;


    public SearchPopWindow(Context mContext, String hint, OnSearchListener listener) {
        super(mContext);
        etSearch.setHint(hint);
        // The listener reads etSearch when the action fires, so the text is the box content at
        // that moment.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int aId, KeyEvent event) {
                String toString = etSearch.getText().toString().trim();
                // Any other action id is still consumed, since the method returns true, but it
                // neither searches nor dismisses.
                if (aId == 3) {
                    // Text that trims to empty is still passed to the listener unchanged.
                    listener.search(toString);
                    dismiss();
                }
                return true;
            }
        });
    }

    @Override
    public int layoutID() {
        return R.layout.pop_search;
    }


    /**
     * Receives the trimmed search text; it is called before the popup dismisses.
     */
    public interface OnSearchListener {
        public void search(String content);
    }

}
