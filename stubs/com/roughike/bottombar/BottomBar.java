// Stand-in for com.roughike:bottom-bar's BottomBar, which no registry here serves: a row whose
// child views are its tabs. A tap on a tab selects it and reports its id; the selected tab is
// drawn opaque, the others faded.
package com.roughike.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class BottomBar extends LinearLayout {
    private int selectedTabId = View.NO_ID;
    private OnTabSelectListener listener;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final View tab = getChildAt(i);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(tab.getId());
                }
            });
        }
    }

    public void setDefaultTab(int tabId) {
        selectedTabId = tabId;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(getChildAt(i).getId() == tabId ? 1f : 0.5f);
        }
    }

    /**
     * Reports the selected tab at once, as the library does.
     */
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
        listener.onTabSelected(selectedTabId);
    }

    private void selectTab(int tabId) {
        setDefaultTab(tabId);
        if (listener != null) {
            listener.onTabSelected(tabId);
        }
    }
}
