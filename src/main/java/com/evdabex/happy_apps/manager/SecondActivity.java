package com.evdabex.happy_apps.manager;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Shows a list chosen by the "Country" extra. That value is both the toolbar title and the key
 * that picks the string array.
 */
public class SecondActivity extends AppCompatActivity {
    String[] items;
    ListView list;
    Toolbar mToolbar;


    Ad adfacebook;
    InterstitialAd interstitial;
    private LinearLayout adView;
    private AdView bannerAdView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);


        AudienceNetworkAds.initialize(this);

        // The banner must be added to the container before loadAd so the loaded ad has a view to
        // render in.
        bannerAdView = new AdView(this, "YOUR_PLACEMENT_ID",
                AdSize.BANNER_HEIGHT_50);


        LinearLayout adContainer = findViewById(R.id.banner_container);


        adContainer.addView(bannerAdView);


        bannerAdView.loadAd();


        interstitial = new InterstitialAd(this, getString(R.string.facebook_interstial));
        // Like the other screens, this listener shows the interstitial as soon as it loads.
        interstitial.setAdListener(new InterstitialAdListener() {
            private String TAG;

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");


            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                SecondActivity.this.interstitial.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        });
        // load Ad
        interstitial.loadAd();


        Resources res = getResources();

        mToolbar = findViewById(R.id.toolbar1);
        list = findViewById(R.id.listView1);
        Bundle bundle = getIntent().getExtras();

        // Without extras nothing is set: no title and no adapter, so the list stays empty.
        if (bundle != null) {
            mToolbar.setTitle(bundle.getString("Country"));

            // The title is compared case-insensitively in the order written, and the first match
            // wins. If no title matches, items stays null when it reaches MyAdapter.
            if (mToolbar.getTitle().toString().equalsIgnoreCase("Introdution to EvdaBex"))
                items = res.getStringArray(R.array.Funny);
            else if (mToolbar.getTitle().toString().equalsIgnoreCase("Features Of EvdaBex"))
                items = res.getStringArray(R.array.Crazy);
            else if (mToolbar.getTitle().toString().equalsIgnoreCase("Free 100% Working Mods"))
                items = res.getStringArray(R.array.Romantic);
            else if (mToolbar.getTitle().toString().equalsIgnoreCase("EvdaBex Pro Versions"))
                items = res.getStringArray(R.array.Angry);
            else if (mToolbar.getTitle().toString().equalsIgnoreCase("Installing EvdaBex Pro"))
                items = res.getStringArray(R.array.Cool);
            else if (mToolbar.getTitle().toString().equalsIgnoreCase("Latest EvdaBex Version"))
                items = res.getStringArray(R.array.Emotional);
            else if (mToolbar.getTitle().toString().equalsIgnoreCase("Mod Apps and Games"))
                items = res.getStringArray(R.array.Love);
            else if (mToolbar.getTitle().toString().equalsIgnoreCase("Single Status"))
                items = res.getStringArray(R.array.Single);
            else if (mToolbar.getTitle().toString().equalsIgnoreCase("Wise Status"))
                items = res.getStringArray(R.array.Wise);
            else if (mToolbar.getTitle().toString().equalsIgnoreCase("Kids Status"))
                items = res.getStringArray(R.array.Kids);
            else if (mToolbar.getTitle().toString().equalsIgnoreCase("Attitude Status"))
                items = res.getStringArray(R.array.Attitude);
            else if (mToolbar.getTitle().toString().equalsIgnoreCase("BreakUp Status"))
                items = res.getStringArray(R.array.BreakUp);
            else if (mToolbar.getTitle().toString().equalsIgnoreCase("Birthday Status"))
                items = res.getStringArray(R.array.Birthday);
            else if (mToolbar.getTitle().toString().equalsIgnoreCase("Relationship Status"))
                items = res.getStringArray(R.array.Relationship);
            else if (mToolbar.getTitle().toString().equalsIgnoreCase("Anniversary Status"))
                items = res.getStringArray(R.array.Anniversary);
            else if (mToolbar.getTitle().toString().equalsIgnoreCase("Busy Status"))
                items = res.getStringArray(R.array.Busy);
            else if (mToolbar.getTitle().toString().equalsIgnoreCase("Friendship Status"))
                items = res.getStringArray(R.array.Friendship);
            else if (mToolbar.getTitle().toString().equalsIgnoreCase("Heart Break Status"))
                items = res.getStringArray(R.array.Heart_Break);
            else if (mToolbar.getTitle().toString().equalsIgnoreCase("Beautiful Status"))
                items = res.getStringArray(R.array.Beautiful);
            else if (mToolbar.getTitle().toString().equalsIgnoreCase("Faith Status"))
                items = res.getStringArray(R.array.Faith);
            else if (mToolbar.getTitle().toString().equalsIgnoreCase("Hott Status"))
                items = res.getStringArray(R.array.Hott);
            else if (mToolbar.getTitle().toString().equalsIgnoreCase("Lazy Status"))
                items = res.getStringArray(R.array.Lazy);
            else if (mToolbar.getTitle().toString().equalsIgnoreCase("Sorry Status"))
                items = res.getStringArray(R.array.Sorry);
            else if (mToolbar.getTitle().toString().equalsIgnoreCase("Sad Status"))
                items = res.getStringArray(R.array.Sad);
            else if (mToolbar.getTitle().toString().equalsIgnoreCase("Alone Status"))
                items = res.getStringArray(R.array.Alone);
            else if (mToolbar.getTitle().toString().equalsIgnoreCase("School Status"))
                items = res.getStringArray(R.array.School);
            else if (mToolbar.getTitle().toString().equalsIgnoreCase("Success Status"))
                items = res.getStringArray(R.array.Success);
            else if (mToolbar.getTitle().toString().equalsIgnoreCase("Sick Status"))
                items = res.getStringArray(R.array.Sick);
            else if (mToolbar.getTitle().toString().equalsIgnoreCase("Mod Apps and Games"))
                items = res.getStringArray(R.array.Insult);


            list.setAdapter(new MyAdapter(this, items));


        }

    }

    @Override
    protected void onDestroy() {
        bannerAdView.destroy();
        interstitial.destroy();
        super.onDestroy();
    }

    /**
     * Shows the interstitial only after it has finished loading. An earlier call does nothing and
     * does not request a load.
     */
    public void displayInterstitial() {
        if (interstitial.isAdLoaded()) {
            interstitial.show();
        }
    }
}
