package com.evdabex.happy_apps.manager;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Second step of the code check. Shows the number from the "Phone" extra and compares typed input
 * with the "PinCode" extra, both read from the starting Intent.
 */
public class NowPin extends AppCompatActivity {
    Ad adfacebook;
    InterstitialAd interstitial;

    ProgressDialog progressDialog;

    private AdView adView;

    CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_phone);
        AudienceNetworkAds.initialize(this);
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();
        interstitial = new InterstitialAd(this, getString(R.string.facebook_interstial));
        // The listener shows the interstitial as soon as it loads, so every loadAd call on it
        // leads to a display once an ad arrives.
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
                NowPin.this.interstitial.show();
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
        TextView Head = findViewById(R.id.titlePin);
        TextView textView4 = findViewById(R.id.textView4);
        final TextView textView8 = findViewById(R.id.textView8);
        final TextView textView9 = findViewById(R.id.textView9);

        Intent intent = getIntent();
        String message = intent.getStringExtra("Phone");
        final String Pincode = intent.getStringExtra("PinCode");

        // If the "Phone" extra is missing, message is null and string concatenation shows "+null".
        Head.setText("Verify +" + message);
        textView4.setText("Waiting to automatically detect an SMS sent to \n+" + message + ". Wrong number?");
        // A 150000 ms countdown is 150 s. The 1 ms interval refreshes the labels as often as the
        // timer fires, and each shows whole seconds, e.g. 149999 ms shows "149s".
        countDownTimer = new CountDownTimer(150000, 1) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView8.setText(millisUntilFinished / 1000 + "s");
                textView9.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {

                // The timer is cancelled by a right code and while the screen is stopped, so on
                // expiry the user is still here: open the number screen and request an interstitial.
                startActivity(new Intent(NowPin.this, NumberPhone.class));
                interstitial.loadAd();
            }
        }.start();
        final EditText editText = findViewById(R.id.editText);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check runs only when the field holds exactly 6 characters, the two 3-digit
                // halves joined in NumberPhone. Other lengths get no message. If Pincode is null,
                // equals is false and the incorrect toast shows.
                if (editText.length() == 6) {

                    if (editText.getText().toString().equals(Pincode)) {

                        countDownTimer.cancel();
                        progressDialog = new ProgressDialog(NowPin.this);
                        progressDialog.setMessage("Verifying...");
                        // Not cancelable, so the dialog stays up until the delayed navigation
                        // starts, which dismisses it.
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        Handler handler = new Handler();
                        Runnable r = new Runnable() {
                            public void run() {


                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        progressDialog.dismiss();
                                        startActivity(new Intent(NowPin.this, Api_Con.class));
                                        interstitial.loadAd();


                                    }
                                });
                            }
                        };

                        // Waits 5000 ms. The no-argument Handler uses the current thread's Looper,
                        // and onTextChanged runs on the UI thread, so the inner runOnUiThread
                        // block runs at once.
                        handler.postDelayed(r, 5000);


                    } else {
                        Toast.makeText(NowPin.this, "Pin Code Incorrect.", Toast.LENGTH_LONG).show();

                    }


                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.v("TAG", "afterTextChanged " + editText.length());
            }


        });


    }

    @Override
    protected void onStop() {
        super.onStop();
        countDownTimer.cancel();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        interstitial.destroy();
        super.onDestroy();
    }

    /**
     * Back always starts the number screen instead of popping, and this activity is not finished,
     * so it stays on the back stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, NumberPhone.class));
    }
}
