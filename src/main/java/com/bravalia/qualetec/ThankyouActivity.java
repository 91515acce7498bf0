package com.bravalia.qualetec;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Shown when the user confirms leaving the app: thanks the user, then closes the app's task.
 */
public class ThankyouActivity extends BaseActivity {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable closeApp = this::finishAffinity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);
        handler.postDelayed(closeApp, 1500);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(closeApp);
        super.onDestroy();
    }
}
