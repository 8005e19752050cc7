// Stand-in for Material BottomNavigationView: one tappable item (icon over title) per entry of the
// menu resource given by the `menu` attribute; a tap calls the listener and, when it returns true,
// marks the item selected.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class BottomNavigationView extends LinearLayout {
    private OnNavigationItemSelectedListener listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int menuRes = 0;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                menuRes = attrs.getAttributeResourceValue(i, 0);
            }
        }
        PopupMenu popup = new PopupMenu(context, this);
        if (menuRes != 0) {
            popup.inflate(menuRes);
        }
        Menu menu = popup.getMenu();
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView view = new TextView(context);
            view.setText(item.getTitle());
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, pad, 0, pad);
            view.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            view.setOnClickListener(v -> {
                if (listener == null || listener.onNavigationItemSelected(item)) {
                    select(v);
                }
            });
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        if (getChildCount() > 0) {
            select(getChildAt(0));
        }
    }

    private void select(android.view.View chosen) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(getChildAt(i) == chosen);
            // Unselected items are dimmed to 0.6 alpha, where the Material view tints their icon
            // and text by color state lists.
            getChildAt(i).setAlpha(getChildAt(i) == chosen ? 1f : 0.6f);
        }
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
