package com.MiveNia.BubbleSpinner;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashPage extends Activity {

    // Set the duration of the splash screen
    private final int SPLASH_DISPLAY_LENGTH = 3000;

    /**
     * Static, so the ad object outlives this activity after finish().
     */
    static InterstitialAd interstitial;

    private final Handler handler = new Handler();


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Use a full-screen image as the splash view

        ImageView imageView = new ImageView(this);
        imageView.setBackgroundResource(R.drawable.splash);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        setContentView(imageView);


        interstitial = new InterstitialAd(getApplicationContext());
        interstitial.setAdUnitId(getResources().getString(R.string.add_idntra));

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);

        // After 3000 ms this opens the level menu, finishes the splash and then shows the ad over
        // the menu. If the ad has not loaded by then, it is never shown.
        handler.postDelayed(new Runnable() {

            /*
             * Showing splash screen with a timer.
             */

            @Override
            public void run() {
                // This method will be executed once the timer is over
                // Start the level selection menu
                Intent i = new Intent(SplashPage.this, LevelSelectMenu.class);


                startActivity(i);

                // close this activity
                finish();

                if (interstitial.isLoaded()) {


                    interstitial.show();


                }
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash early (back) cancels the timer, so the menu does not open afterwards
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


}
