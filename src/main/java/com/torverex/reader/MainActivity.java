/*
 * Category screen with bottom navigation that swaps three fragments (home, info and about) into
 * fragment_container. It expects the launching intent to carry the "cat" and "cats" extras set by
 * CategoryClickHandler. NavigationListener sets the toolbar title and calls showFragment with a
 * layout id. Each fragment is built on first use and reused after that. The banner ad follows
 * pause, resume and destroy.
 */
package com.torverex.reader;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torverex.reader.model.Category;
import com.torverex.reader.screen.AboutFragment;
import com.torverex.reader.screen.FragmentHome;
import com.torverex.reader.screen.InfoNewsFragment;
import com.torverex.reader.utils.AppConfig;
import com.torverex.reader.utils.CommonUtils;
import com.torverex.reader.utils.LogUtils;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.navigation)
    BottomNavigationView navigation;
    @BindView(R.id.title_toolbar)
    TextView title_toolbar;
    @BindView(R.id.ads_container)
    RelativeLayout ads_container;


    /**
     * Created with the instance, so it already holds this activity when onCreate registers it.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener
            navListener = new NavigationListener(this);

    private String tag = "MainActivity";

    private FragmentHome homeFragment;
    private AboutFragment aboutFragment;
    private InfoNewsFragment infoFragment;

    private TextView messageView;
    /**
     * Holds the last id passed to showFragment. It starts as a menu item id, which the layout id
     * passed from onCreate does not equal, so the first call goes through.
     */
    public int selectedItemId = R.id.navigation_home;
    private AdView adView;
    private Category category;

    // set up tool bar
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Menampilkan fragment sesuai layout yang dipilih.
     *
     * @param id id layout fragment yang dipilih.
     */
    public void showFragment(int id) {
        LogUtils.logInfo(tag, "setFragmentViewed: " + id);
        // Choosing the fragment already shown does nothing, which avoids a redundant replace.
        if (id == selectedItemId) {
            return;
        }
        // Recorded before the switch, so an unknown id is also remembered and then ignored.
        selectedItemId = id;
        switch (id) {
            case R.layout.fragment_home:
                // Arguments are set only when the fragment is first built; a later call reuses it
                // unchanged.
                if (homeFragment == null) {
                    homeFragment = FragmentHome.newInstance();
                    Bundle args = new Bundle();
                    // Only the "cat" and "cats" extras are copied for the home fragment.
                    args.putParcelable("cat", this.getIntent().getExtras()
                            .getParcelable("cat"));
                    args.putParcelableArrayList("cats", this.getIntent().getExtras()
                            .getParcelableArrayList("cats"));
                    homeFragment.setArguments(args);
                }
                FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
                beginTransaction.replace(R.id.fragment_container, homeFragment, "home");
                beginTransaction.commit();
                break;
            case R.layout.fragment_info:
                if (infoFragment == null) {
                    infoFragment = new InfoNewsFragment();
                    // The info and about fragments receive the whole extras bundle instead.
                    infoFragment.setArguments(getIntent().getExtras());
                }
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fragment_container, infoFragment, "info");
                transaction.commit();
                break;
            case R.layout.fragment_about:
                if (aboutFragment == null) {
                    aboutFragment = new AboutFragment();
                    aboutFragment.setArguments(getIntent().getExtras());
                }
                FragmentTransaction t = getSupportFragmentManager().beginTransaction();
                t.replace(R.id.fragment_container, aboutFragment, "about");
                t.commit();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        setupToolbar();

        // The "cat" extra must be present in the starting intent.
        category = getIntent().getExtras().getParcelable("cat");

        messageView = findViewById(R.id.message);
        navigation.setOnNavigationItemSelectedListener(navListener);

        // Shows the home fragment first; the toolbar title is left as the layout sets it.
        showFragment(R.layout.fragment_home);

        adView = CommonUtils.createBannerAd(this, ads_container);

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
        if (AppConfig.featureFlag) {
            LogUtils.logInfo(tag, "GET interstitial ads");
        }

        // resume adView untuk nampilin ads lagi
        if (adView != null) {
            adView.resume();
        }
    }


}
