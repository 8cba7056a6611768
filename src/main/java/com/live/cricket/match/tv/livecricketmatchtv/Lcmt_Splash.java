/*
 * Shows a full-screen splash layout for a fixed delay, then opens Lcmt_Starts and finishes itself
 * so it is not left on the back stack.
 */
package com.live.cricket.match.tv.livecricketmatchtv;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.ads.AdSettings;

public class Lcmt_Splash extends AppCompatActivity
{

    /**
     * The delay in milliseconds: 3250 ms is 3.25 seconds before the next screen opens.
     */
    private final int SPLASH_DISPLAY_LENGTH = 3250;

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_lcmt__splash);
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");

        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // Back during the delay closes the splash, and then the next screen does not open.
                if (isFinishing())
                {
                    return;
                }
                Intent intent = new Intent(Lcmt_Splash.this, Lcmt_Starts.class);
                startActivity(intent);
                // Finishing removes the splash, so pressing back in Lcmt_Starts does not return
                // here.
                finish();
            }

        },SPLASH_DISPLAY_LENGTH);
    }
}
