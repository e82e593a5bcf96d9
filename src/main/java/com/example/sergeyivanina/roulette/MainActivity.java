/*
 * Spins a roulette wheel image and shows the pocket it lands on, with a banner ad and an
 * interstitial ad around it. onCreate requests both ads, binds the views and installs a click
 * handler. Each click shows the interstitial if it is ready, picks a random end angle and animates
 * the wheel from its resting angle to that angle. When the animation ends, the resting angle is
 * turned into a wheel offset, and currentNumber maps that offset to one of 37 pocket labels in
 * wheel order. The degree fields carry state between clicks, so each spin starts where the last
 * one stopped.
 */
package com.example.sergeyivanina.roulette;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class MainActivity extends AppCompatActivity {
    // Roughly half the angle of one pocket on a 37-pocket wheel
    private static final float FACTOR = 4.86F;

    Button button;
    TextView textView;
    ImageView wheel1;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    Random random;
    /**
     * degree is the end angle of the last spin: 0 before the first click, then 720 to 4319.
     * degree_old is the start angle of the current spin, which is the previous end reduced modulo
     * 360.
     */
    int degree = 0, degree_old = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // The interstitial is requested only here, once per activity creation. Clicks show it only
        // if this load has finished.
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequestInt = new AdRequest.Builder()
                .build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequestInt);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener());
        // These callbacks only log banner ad lifecycle events under the "Ads" tag.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.i("Ads", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.i("Ads", "onAdFailedToLoad");
            }

            @Override
            public void onAdOpened() {
                Log.i("Ads", "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                Log.i("Ads", "onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                Log.i("Ads", "onAdClosed");
            }
        });
        button = findViewById(R.id.button);
        textView = findViewById(R.id.textView);
        wheel1 = findViewById(R.id.wheel1);
        random = new Random();

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An interstitial that is not loaded yet does not block the spin: the miss is
                // logged and the wheel still turns.
                if(mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
                // Starting from the previous end angle modulo 360 matches where fillAfter left the
                // wheel, so the image does not jump back to 0 when a new spin begins.
                degree_old = degree % 360;
                // The end angle is 720 to 4319 and the start is 0 to 359, so every spin turns
                // clockwise by at least 361 degrees.
                degree = random.nextInt(3600) + 720;
                // Both pivots are 0.5 relative to the view itself, so the wheel rotates about its
                // own center.
                RotateAnimation rotateAnimation = new RotateAnimation(degree_old, degree,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(3600);
                // Without fillAfter the wheel would snap back to its start angle after 3.6
                // seconds, and the shown result would no longer match the image.
                rotateAnimation.setFillAfter(true);
                rotateAnimation.setInterpolator(new DecelerateInterpolator());
                rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // Clears the previous result while the wheel is moving.
                        textView.setText("");
                    }
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The wheel's offset is the clockwise rotation subtracted from a full
                        // turn. For example, degree 1000 gives 1000 % 360 = 280 and 360 - 280 =
                        // 80, which falls in 72.9–82.62 and shows "17 black". The outer % 360
                        // turns a rest angle of 0 into offset 0 instead of 360.
                        textView.setText(currentNumber((360 - (degree % 360)) % 360));
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                wheel1.startAnimation(rotateAnimation);
            }
        });
    }
    /**
     * Maps an offset in whole degrees to a pocket label. Each numbered pocket covers two FACTOR
     * widths, about 9.72 degrees: pocket k spans FACTOR*(2k-1) up to FACTOR*(2k+1). The bands do
     * not overlap, so the order of the checks does not change the result.
     */
    private String currentNumber(int degree) {
        String number = "";
        if (degree >= FACTOR * 1 && degree < FACTOR * 3) {
            number = "32 red";
        }
        if (degree >= FACTOR * 3 && degree < FACTOR * 5) {
            number = "15 black";
        }
        if (degree >= FACTOR * 5 && degree < FACTOR * 7) {
            number = "19 red";
        }
        if (degree >= FACTOR * 7 && degree < FACTOR * 9) {
            number = "4 black";
        }
        if (degree >= FACTOR * 9 && degree < FACTOR * 11) {
            number = "21 red";
        }
        if (degree >= FACTOR * 11 && degree < FACTOR * 13) {
            number = "2 black";
        }
        if (degree >= FACTOR * 13 && degree < FACTOR * 15) {
            number = "25 red";
        }
        if (degree >= FACTOR * 15 && degree < FACTOR * 17) {
            number = "17 black";
        }
        if (degree >= FACTOR * 17 && degree < FACTOR * 19) {
            number = "34 red";
        }
        if (degree >= FACTOR * 19 && degree < FACTOR * 21) {
            number = "6 black";
        }
        if (degree >= FACTOR * 21 && degree < FACTOR * 23) {
            number = "27 red";
        }
        if (degree >= FACTOR * 23 && degree < FACTOR * 25) {
            number = "13 black";
        }
        if (degree >= FACTOR * 25 && degree < FACTOR * 27) {
            number = "36 red";
        }
        if (degree >= FACTOR * 27 && degree < FACTOR * 29) {
            number = "11 black";
        }
        if (degree >= FACTOR * 29 && degree < FACTOR * 31) {
            number = "30 red";
        }
        if (degree >= FACTOR * 31 && degree < FACTOR * 33) {
            number = "8 black";
        }
        if (degree >= FACTOR * 33 && degree < FACTOR * 35) {
            number = "23 red";
        }
        if (degree >= FACTOR * 35 && degree < FACTOR * 37) {
            number = "10 black";
        }
        if (degree >= FACTOR * 37 && degree < FACTOR * 39) {
            number = "5 red";
        }
        if (degree >= FACTOR * 39 && degree < FACTOR * 41) {
            number = "24 black";
        }
        if (degree >= FACTOR * 41 && degree < FACTOR * 43) {
            number = "16 red";
        }
        if (degree >= FACTOR * 43 && degree < FACTOR * 45) {
            number = "33 black";
        }
        if (degree >= FACTOR * 45 && degree < FACTOR * 47) {
            number = "1 red";
        }
        if (degree >= FACTOR * 47 && degree < FACTOR * 49) {
            number = "20 black";
        }
        if (degree >= FACTOR * 49 && degree < FACTOR * 51) {
            number = "14 red";
        }
        if (degree >= FACTOR * 51 && degree < FACTOR * 53) {
            number = "31 black";
        }
        if (degree >= FACTOR * 53 && degree < FACTOR * 55) {
            number = "9 red";
        }
        if (degree >= FACTOR * 55 && degree < FACTOR * 57) {
            number = "22 black";
        }
        if (degree >= FACTOR * 57 && degree < FACTOR * 59) {
            number = "18 red";
        }
        if (degree >= FACTOR * 59 && degree < FACTOR * 61) {
            number = "29 black";
        }
        if (degree >= FACTOR * 61 && degree < FACTOR * 63) {
            number = "7 red";
        }
        if (degree >= FACTOR * 63 && degree < FACTOR * 65) {
            number = "28 black";
        }
        if (degree >= FACTOR * 65 && degree < FACTOR * 67) {
            number = "12 red";
        }
        if (degree >= FACTOR * 67 && degree < FACTOR * 69) {
            number = "35 black";
        }
        if (degree >= FACTOR * 69 && degree < FACTOR * 71) {
            number = "3 red";
        }
        // Zero is the only pocket that wraps past 360, covering 354.78 up to 360 and 0 up to 4.86
        // degrees.
        if (degree >= FACTOR * 73 && degree < 360 || degree >= 0 && degree < FACTOR * 1) {
            number = "0 green";
        }
        if (degree >= FACTOR * 71 && degree < FACTOR * 73) {
            number = "26 black";
        }
        // Every integer from 0 to 359 falls in exactly one band, so the empty default is returned
        // only for arguments outside that range.
        return number;
    }
}
