/*
 * Shows an about screen with two collapsible sections plus rate and share actions. ButterKnife
 * binds views and click handlers in onCreateView through AboutFragment_ViewBinding. onViewCreated
 * then writes the installed version name into tvVersion. Each section toggle flips its arrow
 * between 0 and -180 degrees and switches its content between GONE and VISIBLE, animating the
 * change. The rate action opens the store app and falls back to the web store page. The share
 * action sends a fixed text through a chooser.
 */
package com.torverex.reader.screen;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torverex.reader.R;

public class AboutFragment extends Fragment {


    @BindView(R.id.text_tentang)
    TextView tvTentang;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @BindView(R.id.content_version)
    LinearLayout contentVersion;
    @BindView(R.id.content_tentang)
    LinearLayout contentTentang;

    @BindView(R.id.arrow_tentang)
    ImageView arrow_tentang;
    /**
     * This is the arrow's target angle, either 0 or -180. It flips on each click independently of
     * the content's actual visibility, so both start from the layout's initial state.
     */
    private int tentangRotation = 0;
    @BindView(R.id.arrow_version)
    ImageView arrow_version;


    /**
     * This stays null if the package lookup fails, and the version text then reads "vnull".
     */
    private String versionName;
    private int versionCode;
    private int versionRotation = 0;

    private String tag = "AboutFragment";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_about, container, false);
        ButterKnife.bind(this, v);

        return v;
    }

    @OnClick(R.id.lin_tentang)
    public void onTentangClick(View view){
        // Example: the first click turns 0 into -180, and the next click turns -180 back into 0.
        tentangRotation = (tentangRotation == 0)?-180:0;
        arrow_tentang.animate().rotation(tentangRotation).setDuration(500).start();
        // The delayed transition must begin before the visibility change so that the change below
        // is animated.
        TransitionManager.beginDelayedTransition((ViewGroup) contentTentang);
        // The clicked view must be a LinearLayout; otherwise the cast throws ClassCastException.
        LinearLayout i = (LinearLayout) view;
        if (contentTentang.getVisibility() == View.GONE) {
            contentTentang.setVisibility(View.VISIBLE);
        } else {
            contentTentang.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.lin_version)
    public void onVersionClick(View view){
        versionRotation = (versionRotation == 0)?-180:0;
        arrow_version.animate().rotation(versionRotation).setDuration(500).start();
        TransitionManager.beginDelayedTransition((ViewGroup) contentVersion);
        LinearLayout i = (LinearLayout) view;
        if (contentVersion.getVisibility() == View.GONE) {
            contentVersion.setVisibility(View.VISIBLE);
        } else {
            contentVersion.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.lin_rate)
    public void rateMe() {

        final String appPackageName = getActivity().getPackageName(); // getPackageName() from Context or Activity object
        try {
            // The market: scheme opens an installed store app. Without one, startActivity throws
            // ActivityNotFoundException, and the web URL is used instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            // This fallback can itself throw ActivityNotFoundException if nothing handles https
            // links.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    @OnClick(R.id.lin_share)
    public void shareme(View view){
        try {
            // The link is fixed to the com.torverex.reader store page, not built from the running
            // package name.
            String shareBody =
                    "Download Apps " + getString(R.string.app_name) +
                            " di Google Play:\n" + "https://play.google.com/store/apps/details?id=com.torverex.reader";
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "" + getString(R.string.app_name));
            sharingIntent.putExtra(Intent.EXTRA_TITLE, "" + getString(R.string.app_name));
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "" + shareBody);
            // Any exception from building or starting the chooser is swallowed, and the click has
            // no visible effect.
            startActivity(Intent.createChooser(sharingIntent, "Share"));
        } catch (Exception e) {

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // get app version
        PackageInfo pInfo = null;
        try {
            // Flags 0 request only basic package info, which is enough for the version fields.
            pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);

            versionName = pInfo.versionName;
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }

        // The text gets a "v" prefix, e.g. version name 2.1 shows as v2.1.
        tvVersion.setText("v" + versionName);
    }
}
