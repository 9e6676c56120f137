package com.evdabex.happy_apps.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;

import java.util.Random;

/**
 * Number entry screen. It checks the typed number, builds a 6-digit code locally, posts it as a
 * notification, and passes number and code to NowPin.
 */
public class NumberPhone extends AppCompatActivity {
    private final String TAG = NumberPhone.class.getSimpleName();
    Ad adfacebook;
    InterstitialAd interstitial;
    private NativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_number);

        AudienceNetworkAds.initialize(this);

        interstitial = new InterstitialAd(this, getString(R.string.facebook_interstial));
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
                NumberPhone.this.interstitial.show();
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

    }

    /**
     * Requires API 26+ because notificationDialog builds a NotificationChannel.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void verfiy_Number(View view) {
        // The code is made of two 3-digit halves. The notification shows them apart ("123 - 456"),
        // while NowPin expects them joined ("123456").
        String a = randomDigits(3);

        String b = randomDigits(3);
        EditText editText = findViewById(R.id.editText);

        // Accepts an optional leading '+' followed by 8 to 15 digits, e.g. "+4412345678". Spaces
        // or dashes fail. NowPin adds its own "+", so input that already has one displays as
        // "++...".
        if (editText.getText().toString().matches("^[+]?[0-9]{8,15}$")) {
            notificationDialog(a, b);
            Intent intent = new Intent(this, NowPin.class);
            intent.putExtra("Phone", editText.getText().toString());
            intent.putExtra("PinCode", a + b);
            startActivity(intent);
        } else {
            Toast.makeText(this, "no phone number available", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Returns count characters, each drawn uniformly from the ten digits, so leading zeros occur.
     * A count of 0 returns "". A new java.util.Random is made on every call.
     */
    public String randomDigits(int count) {

        String numbers = "1234567890";
        StringBuilder builder = new StringBuilder();
        Random rnd = new Random();
        for (int i = 0; i < count; i++) {
            int character = rnd.nextInt(numbers.length());
            builder.append(numbers.charAt(character));
        }
        return builder.toString();
    }


    public void info_footer(View view) {

        Toast.makeText(this, "Please close App and open App again, \n and try again.", Toast.LENGTH_LONG).show();
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    private void notificationDialog(String a, String b) {

        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

//Notification Channel ID
        String NOTIFICATION_CHANNEL_ID = "tutorialspoint_01";

//Formatting for API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created on every call. Recreating an existing ID does not change its
            // importance, lights or vibration; only the name and description can update.
            int importance = NotificationManager.IMPORTANCE_MAX;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "EvdaBex Code", importance);
            notificationChannel.setDescription("<#> Your EvdaBex code: " + a + " - " + b + "\n" +
                    " \n You can also tap on this \n link to verify your phone: \n v.sample-host.example/" + a + b);
            //Set the LED Color and VibrationPattern
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            // The pattern waits 0 ms, vibrates 1000 ms, pauses 500 ms, then vibrates 1000 ms.
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(true);
            notificationManager.createNotificationChannel(notificationChannel);
        }


        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        builder.setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setTicker("EvdaBex")
                .setContentTitle("EvdaBex")
                .setContentText("<#> Your EvdaBex code: " + a + " - " + b + "\n" +
                        " \n You can also tap on this \n link to verify your phone: \n v.sample-host.example/" + a + b)
                .setContentInfo("Information");

        // The fixed ID 1 means a newer code replaces the previous notification instead of stacking
        // beside it.
        notificationManager.notify(1, builder.build());
    }

    @Override
    protected void onDestroy() {
        interstitial.destroy();
        super.onDestroy();
    }

    /**
     * Back starts FMStart and leaves this activity on the back stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, FMStart.class));
    }

}
