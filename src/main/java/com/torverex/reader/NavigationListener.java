/*
 * Maps each bottom navigation item to a toolbar title and a fragment layout id, which it passes to
 * MainActivity.showFragment. It returns true to mark the item selected.
 */
package com.torverex.reader;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

class NavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    final MainActivity activity;

    NavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Titles are set before showFragment, so reselecting an item rewrites the same title even
        // though showFragment then returns early.
        switch (item.getItemId()) {
            case R.id.navigation_home:
                activity.title_toolbar.
                        setText("READER LIST DATA");
                activity.showFragment(R.layout.fragment_home);
                return true;
            case R.id.navigation_tentang:
                activity.title_toolbar.
                        setText("TENTANG APLIKASI");
                activity.showFragment(R.layout.fragment_about);
                return true;
            case R.id.navigation_info:
                activity.title_toolbar.
                        setText("INFO");
                activity.showFragment(R.layout.fragment_info);
                return true;
        }
        // Unknown items return false, so the view does not mark them selected.
        return false;
    }
}
