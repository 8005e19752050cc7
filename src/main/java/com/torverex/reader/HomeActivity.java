/*
 * Start screen that lists categories. onCreate binds views and sets up the toolbar. It then
 * schedules a version check after 500 ms, creates the banner ad, subscribes to the "news" topic,
 * builds the list and schedules category loading after 300 ms. Package-level helper classes
 * receive this activity and use its package-visible fields tag, categories, adapter and
 * progressBar. The banner ad is paused, resumed and destroyed with the activity lifecycle.
 */
package com.torverex.reader;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torverex.reader.model.Category;
import com.torverex.reader.adapter.CatAdapter;
import com.torverex.reader.data.CategoryViewModel;
import com.torverex.reader.utils.AppConfig;
import com.torverex.reader.utils.CommonUtils;
import com.torverex.reader.utils.LogUtils;
import com.torverex.reader.views.LineDividerDecoration;
import com.google.android.gms.ads.AdView;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_toolbar)
    TextView title_toolbar;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.ads_container)
    RelativeLayout ads_container;


    /**
     * Log tag shared with the helper classes that hold this activity.
     */
    String tag = "HomeActivity";

    /**
     * Starts empty for the adapter's constructor; CategoriesObserver later replaces it with the
     * loaded list.
     */
    List<Category> categories = new ArrayList<>();
    CatAdapter adapter;
    private AdView adView;
    private CategoryViewModel viewModel;
    private Handler handler;


    /**
     * Runs off the main thread, because the task reads package info and calls ApiClient.
     */
    private void checkAppVersion() {
        Thread thread = new Thread(new VersionCheckTask(this));
        thread.start();
    }

    /**
     * Mendapatkan data kategori.
     */
    private void loadCategories() {
        // Stays visible until CategoriesObserver gets a non-empty list.
        progressBar.setVisibility(View.VISIBLE);
        // This activity is the lifecycle owner, so updates are delivered only while it is active.
        viewModel.getCategories().observe(this, new CategoriesObserver(this));
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }


    // "1.2.10" -> 001002010
    int parseVersion(String version) {
        // An empty version name gives 0.
        if (version.equals("") || version == null) return 0;
        String vs = version;
        String[] versions = vs.split("\\.");
        String tmp = "";
        for (String v : versions) {
            if (v.length() == 1) v = "00" + v;
            if (v.length() == 2) v = "0" + v;
            tmp += v;
        }
        LogUtils.logInfo(tag, "tmp: " + tmp);
        // Throws NumberFormatException on non-digit parts or when the joined digits exceed int
        // range, as with four full parts (12 digits); VersionCheckTask catches it.
        return Integer.parseInt(tmp);
    }


    private void setupRecycler() {
        // The view model must exist before loadCategories runs, which is why this setup precedes
        // the delayed load.
        viewModel = ViewModelProviders.of(this).get(CategoryViewModel.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CatAdapter(categories);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new LineDividerDecoration(this));
        adapter.setOnCategoryClickListener(new CategoryClickHandler(this));
    }


    /**
     * Shows nothing once the activity is finishing, since a dialog needs a live window; any
     * failure while showing it is logged instead of thrown.
     */
    final void showUpgradeAlert() {
        if (!isFinishing()) {
            try {
                CommonUtils.showDialog(
                        this,
                        getString(R.string.upgrade_notifikasi),
                        "Upgrade",
                        "Close",
                        new UpgradeClickListener(this), null);
            } catch (Exception e) {
                LogUtils.logError(tag, "showUpgradeAlert: " + e.toString());
            }
        } else {
            LogUtils.logInfo(tag, "yes activity is finish");
        }
    }


    private void subscribeNews() {
        com.google.firebase.messaging.FirebaseMessaging.getInstance().subscribeToTopic("news");

        // TokenListener only logs whether a token arrived.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new TokenListener(this));
    }

    @Override
    public void onBackPressed() {
        int colorPos = R.color.colorPrimary;
        CommonUtils.showCustomDialog(
                this,
                "KONFIRMASI",
                colorPos,
                "Keluar aplikasi ini?",
                "Keluar",
                "Tidak",
                new ExitDialogListener(this), null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Must follow setContentView, because the bound views are looked up in that layout.
        ButterKnife.bind(this);

        setupToolbar();

        handler = new Handler();
        // Delays the version check by 500 ms on the main-thread handler; the check itself then
        // runs on its own thread.
        handler.postDelayed(() -> checkAppVersion(), 500);
        adView = CommonUtils.createBannerAd(this, ads_container);

        subscribeNews();

        // recycler
        setupRecycler();
        // Fires 300 ms later, after setupRecycler above has created the view model and adapter.
        new Handler().postDelayed(() -> loadCategories(), 300);

    }


    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    @Override
    protected void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.logInfo(tag, "onResume");
        // The flag only adds a log line here.
        if (AppConfig.featureFlag) {
            LogUtils.logInfo(tag, "GET interstitial ads");
        }

        // resume adView untuk nampilin ads lagi
        if (adView != null) {
            adView.resume();
        }

    }


}
