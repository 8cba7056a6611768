package com.live.cricket.match.tv.livecricketmatchtv;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

/**
 * Start screen, opened by Lcmt_Splash and by Lcmt_Guide's home button. Its start control opens the
 * language picker; it stays on the back stack.
 */
public class Lcmt_Starts extends AppCompatActivity {
    Button btn_start_lctms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_lcmt__starts);

        btn_start_lctms=findViewById(R.id.btn_start_lctms);
        btn_start_lctms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Lcmt_Starts.this, Lcmt_Boli.class));
            }
        });
    }
}
