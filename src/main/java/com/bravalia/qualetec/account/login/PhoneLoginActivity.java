/*
 * Logs in with a phone number: login checks the number and the network, keeps the current stored
 * user, stores a new phone-login user and asks LoginViewModel to log it in. The observer set up in
 * onCreate handles the answer. A null answer puts the kept user back and shows an error. Any other
 * answer opens the profile screen and closes this one. The progress view is shown while the call
 * runs and hidden for both outcomes.
 */
package com.bravalia.qualetec.account.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.bravalia.qualetec.BaseActivity;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.account.profile.createProfile.CreateProfileActivity;
import com.bravalia.qualetec.account.rest.user.Location;
import com.bravalia.qualetec.account.rest.user.UserBeeen;

import java.util.Arrays;

/**
 * Logs in with a phone number (login type 2) on the social server. The profile screen follows,
 * filled with what the server keeps for the number; it routes on by the "class" extra, which is
 * passed on with the other extras of the login screen.
 */
public class PhoneLoginActivity extends BaseActivity {
    private LoginViewModel viewModel;
    /**
     * The stored user from before the latest login attempt, kept so a failed attempt can restore
     * it.
     */
    private UserBeeen storedUser;

    @Override
    protected void attachBaseContext(Context newBase) {
        // LocaleHelper.onAttach wraps the base context before the activity attaches it, so this
        // screen's resources resolve through the returned context.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_login);
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.bt_phone_login).setOnClickListener(this::login);
        viewModel.loginResponse.observe(this, response -> {
            findViewById(R.id.progress).setVisibility(View.GONE);
            // Null is what LoginViewModel publishes on failure, so the stored user is reset to the
            // one kept before the request.
            if (response == null) {
                Utils.setUserBeen(storedUser);
                Toast.makeText(this, R.string.somting_wrong, Toast.LENGTH_SHORT).show();
                return;
            }
            // Any non-null response moves on, even when its data or user is null; LoginViewModel
            // only replaces the stored user when both are present. putExtras copies every extra of
            // the intent that started this screen, "class" included, and then isLogin is added.
            Intent intent = new Intent(this, CreateProfileActivity.class)
                    .putExtras(getIntent())
                    .putExtra("isLogin", true);
            startActivity(intent);
            finish();
        });
    }

    private void login(View view) {
        String number = ((EditText) findViewById(R.id.et_phone)).getText().toString().trim();
        // The whole trimmed text must match Patterns.PHONE, so an empty field or one with letters
        // stops here.
        if (!Patterns.PHONE.matcher(number).matches()) {
            Toast.makeText(this, R.string.enter_phone_number, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Utils.isOnline(this)) {
            Toast.makeText(this, R.string.no_net_des, Toast.LENGTH_SHORT).show();
            return;
        }
        // The request user carries only the number, login type 2, the server language and a
        // location of 0.0, 0.0.
        UserBeeen user = new UserBeeen();
        user.setUserMob(number);
        user.setLoginType(2);
        user.setLanguage(Utils.getLanguageForServer(0));
        Location location = new Location();
        location.setCoordinates(Arrays.asList(0.0, 0.0));
        user.setLocation(location);
        // The previous user must be read before setUserBeen overwrites it, or the failure branch
        // would have nothing to restore.
        storedUser = Utils.getUserBeen();
        Utils.setUserBeen(user);
        findViewById(R.id.progress).setVisibility(View.VISIBLE);
        viewModel.login(user);
    }
}
