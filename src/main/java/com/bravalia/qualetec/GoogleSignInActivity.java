/*
 * Base activity that runs Google sign-in for its subclasses and has the backend create the user
 * afterwards. signIn stores the caller's SignInCallback and either reports success at once for a
 * stored login or launches the Google sign-in screen with request code 1021 behind a progress
 * dialog. onActivityResult turns the returned extras into a Task, and on success passes the
 * account's email to UserDataRepository.createUser with a GoogleSignInCallback. That callback
 * later calls notifySuccess or notifyFailure, which dismiss the dialog and forward the outcome.
 * onCreate must run before signIn or signOut, because it builds the sign-in client and repository.
 */
package com.bravalia.qualetec;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.CalendarApplication;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.home.CalendarDialogClickListener;
import com.bravalia.qualetec.network.repository.UserDataRepository;

/**
 * This activity is responsible for google sign in flow and
 * create user in backend if required.
 */
public class GoogleSignInActivity extends AppCompatActivity {
    /**
     * Set in onCreate; signIn, onActivityResult and signOut depend on it.
     */
    private GoogleSignInClient googleSignInClient;
    /**
     * Holds the callback from the most recent online signIn call; a later call replaces it.
     */
    private SignInCallback signInCallback;
    /**
     * Built on first use in signIn and reused afterwards; every outcome path dismisses it if it is
     * showing.
     */
    private AlertDialog progressDialog;
    private UserDataRepository userRepository;

    /**
     * Static, so that GoogleSignInCallback, which holds only the activity, can finish the flow
     * after the backend answers.
     */
    static void notifySuccess(GoogleSignInActivity activity) {
        if (activity.progressDialog != null && activity.progressDialog.isShowing())
            activity.progressDialog.dismiss();
        activity.signInCallback.onSignInSuccess();
    }

    static void notifyFailure(GoogleSignInActivity activity, Throwable error) {
        if (activity.progressDialog != null && activity.progressDialog.isShowing())
            activity.progressDialog.dismiss();
        activity.signInCallback.onSignInFailure(error);
    }

    /**
     * Returns true below Android M, or when every result is granted, which includes empty arrays;
     * otherwise it reacts once and returns false. The two arrays are read as parallel, index by
     * index, as onRequestPermissionsResult delivers them. click must be null or a
     * CalendarDialogClickListener, because it is cast to that type.
     */
    public boolean checkPermissions(final String[] permissions, final int[] grantResults, DialogInterface.OnClickListener click) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean noPermissionGranted = false;
            boolean neverAsk = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    noPermissionGranted = true;
                    // the last denied permission decides whether the settings dialog is shown
                    neverAsk = !shouldShowRequestPermissionRationale(permissions[i]);
                }
            }
            if (noPermissionGranted) {
                // A denied permission whose rationale may not be shown is treated as permanently
                // refused, so the dialog sends the user to app settings.
                if (neverAsk) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.message_permission_not_granted);
                    builder.setMessage(R.string.message_permission_not_granted_message);
                    builder.setPositiveButton("OK", new AppSettingsClickListener(this));
                    builder.show();

                } else {
                    if (click != null) {
                        CalendarDialogClickListener click1 = (CalendarDialogClickListener) click;
                        // Called directly with a null dialog and button 0, since no dialog is
                        // shown in this branch.
                        click1.onClick(null, 0);
                    }
                }

                return false;
            }
        }
        return true;
    }


    /**
     * When offline this only shows a toast; the callback is neither stored nor called. With a
     * stored login the callback succeeds at once; otherwise the progress dialog and a toast are
     * shown and the Google sign-in screen is launched with request code 1021, which
     * onActivityResult matches.
     */
    public void signIn(SignInCallback callback, String label) {
        if (Utils.isOnline(GoogleSignInActivity.this)) {
            signInCallback = callback;
            if (PreferenceUtills.getInstance(this).isLogin()) {
                Analytics.getInstance().logClick(0, "fa_signed_in_" + label + "_click");
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                signInCallback.onSignInSuccess();
            } else {
                Analytics.getInstance().logClick(0, "fa_guest_" + label + "_click");
                if (progressDialog == null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(GoogleSignInActivity.this);
                    builder.setView(R.layout.layout_progress);
                    progressDialog = builder.create();
                }
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
                Toast.makeText(this, R.string.sign_in_required, Toast.LENGTH_SHORT).show();
                startActivityForResult(googleSignInClient.getSignInIntent(), 1021);
            }
        } else {
            Toast.makeText(this, getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1021) {
            GoogleSignInResult signInResultFromIntent;
            // Rebuilds the sign-in result from the "googleSignInStatus" and "googleSignInAccount"
            // extras. No intent gives an internal error, no account gives the carried status (or
            // an internal error if none), and a present account counts as success whatever status
            // came with it.
            if (intent == null) {
                signInResultFromIntent = new GoogleSignInResult((GoogleSignInAccount) null, Status.RESULT_INTERNAL_ERROR);
            } else {
                Status status = (Status) intent.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount intentAccount = (GoogleSignInAccount) intent.getParcelableExtra("googleSignInAccount");
                if (intentAccount == null) {
                    signInResultFromIntent = new GoogleSignInResult((GoogleSignInAccount) null, status == null ? Status.RESULT_INTERNAL_ERROR : status);
                } else {
                    signInResultFromIntent = new GoogleSignInResult(intentAccount, Status.RESULT_SUCCESS);
                }
            }
            GoogleSignInAccount resultAccount = signInResultFromIntent.getSignInAccount();
            // Wrapping the result in a Task lets getResult(ApiException.class) throw any failure
            // status as an ApiException, so a single catch handles every failure.
            Task<GoogleSignInAccount> task = (!signInResultFromIntent.getStatus().isSuccess() || resultAccount == null)
                    ? Tasks.forException(ApiExceptionUtil.fromStatus(signInResultFromIntent.getStatus())) : Tasks.forResult(resultAccount);
            GoogleSignInAccount signInAccount;
            try {
                // This event is logged for every result with this request code, before success is
                // known.
                Analytics.getInstance().logClick(0, "fa_total_login_sucess");
                signInAccount = task.getResult(ApiException.class);
                LogUtil.debug("GoogleSignInActivity", "Sign in by " + signInAccount.getEmail());
                String email = signInAccount.getEmail();
                // Success is not reported here: the progress dialog stays up until
                // GoogleSignInCallback calls notifySuccess or notifyFailure with the backend's
                // answer.
                userRepository.createUser(new GoogleSignInCallback(this), Utils.getLanguageForServer(0), email);
            } catch (ApiException e) {
                Analytics.getInstance().logClick(0, "fa_login_failed");
                LogUtil.error("GoogleSignInActivity", "Google sign in failed " + e.getLocalizedMessage());
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                signInCallback.onSignInFailure(e);
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Requests an ID token for the configured web client id and the account email;
        // onActivityResult reads that email.
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        builder.requestIdToken(getString(R.string.default_web_client_id));
        builder.requestEmail();
        GoogleSignInOptions gso = builder.build();
        googleSignInClient = GoogleSignIn.getClient(this, gso);
        userRepository = UserDataRepository.Companion.getUserDataRepository();
    }

    /**
     * Runs only when online: it signs out the Google client, overwrites the stored token and
     * clears the local database; offline it only shows a toast.
     */
    protected void signOut() {
        if (Utils.isOnline(GoogleSignInActivity.this)) {
            googleSignInClient.signOut();
            PreferenceUtills.getInstance(this).setToken("");
            CalendarApplication.getDatabase().clearAllData(this);
        } else {
            Toast.makeText(GoogleSignInActivity.this, getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Receives the outcome of signIn; neither method is called when signIn finds the device
     * offline.
     */
    public interface SignInCallback {
        void onSignInSuccess();

        void onSignInFailure(Throwable error);
    }
}
