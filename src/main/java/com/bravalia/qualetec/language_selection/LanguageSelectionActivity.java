/*
 * Launch screen that routes the user to a privacy prompt, a language picker, an update prompt or
 * straight to HomeActivity. While the first-run flag IsHomeFirst is set, onCreate shows
 * PrivacyFragment. Accepting it calls checkAppStatus, which still sees the flag, shows the
 * language picker and then clears the flag. Picking a language calls changeLanguage, which
 * persists the locale, queues a widget refresh and opens home. On other launches, checkAppStatus
 * compares versions from remote config before opening home, and remote_config_updated repeats the
 * routing once the fetch completes.
 */
package com.bravalia.qualetec.language_selection;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkManagerImpl;

import com.CalendarApplication;
import com.bravalia.qualetec.CalendarDataManager;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.RemoteConfigUtil;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.home.HomeActivity;
import com.bravalia.qualetec.widget_utils.WidgetUpdateWorker;

public class LanguageSelectionActivity extends AppCompatActivity implements LanguageSettingFragment.LanguageSettingHost, RemoteConfigUtil.IRemoteConfigCallBack, PrivacyFragment.PrivacyHost {
    /**
     * Compared against a fixed package name in checkAppStatus to select the language-dialog
     * branch.
     */
    String appPackage = "com.bravalia.qualetec";
    String masterPackage = "com.bravalia.master2019";

    /**
     * Value of the "status" intent extra, which defaults to true. When it is false, openHome
     * clears cached horoscope dates and calendar data and forwards no extras.
     */
    boolean statusExtra;

    public void changeLanguage(String language) {
        Log.e("lang", language);
        Analytics.getInstance().logClick(1, "fa_language_"+language);
        Log.e("lang", "changeLanguage");
        LocaleHelper.persist(this, language);
        Data.Builder data = new Data.Builder();
        data.putBoolean("update_widget", true);
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(WidgetUpdateWorker.class)
                .addTag("widget_update").setInputData(data.build())
                .build();
        // ExistingWorkPolicy.KEEP leaves an already pending "widget_update" job in place, so quick
        // repeated language changes do not stack refresh jobs.
        WorkManagerImpl.getInstance(CalendarApplication.getAppContext()).enqueueUniqueWork("widget_update", ExistingWorkPolicy.KEEP,request);
        Utils.clearDatafromRepos();
        openHome();


    }

    public void showLanguageDialog() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Any dialog already under this tag is removed in the same transaction, so repeated calls
        // leave a single picker.
        Fragment prev = getSupportFragmentManager().findFragmentByTag("language_selection_dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        androidx.fragment.app.DialogFragment dialog = new LanguageSettingFragment(this);
        // show() commits the transaction, so it is skipped once the activity is finishing, for
        // example after openHome has run.
        if (!isFinishing()) {
            dialog.show(ft, "language_selection_dialog");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);

        super.onCreate(savedInstanceState);
        // A set IsHomeFirst flag means first run: the privacy dialog must be accepted before
        // checkAppStatus runs.
        if (!PreferenceUtills.getInstance(this).IsHomeFirst()) {
            checkAppStatus();
        } else {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            Fragment prev = getSupportFragmentManager().findFragmentByTag("privacy_dialog");
            if (prev != null) {
                ft.remove(prev);
            }
            ft.addToBackStack(null);
            androidx.fragment.app.DialogFragment dialog = new PrivacyFragment(this);
            if (!isFinishing()) {
                dialog.show(ft, "privacy_dialog");
            }

        }
    }

    private void checkAppStatus() {
        // Local version compared with the remote config's current version. A smaller local value
        // triggers the update prompt.
        int currentVersion = 236;
        Log.e("process1", "in");
        RemoteConfigUtil remoteConfigUtil = RemoteConfigUtil.getInstance();
        remoteConfigUtil.fechAndactivate(this);
        statusExtra = getIntent().getBooleanExtra("status", true);
        // On a normal relaunch, status is true and IsHomeFirst is false, so the remote update
        // check runs. Right after privacy acceptance, IsHomeFirst is still true, so the else
        // branch shows the language picker.
        if (statusExtra && !PreferenceUtills.getInstance(this).IsHomeFirst()) {
            Log.e("process2", "in");
            if (remoteConfigUtil.getAppUpdateStatus() && remoteConfigUtil.getAppUpdateType() == 0) {
                Log.e("process3", "in");
                if (currentVersion < remoteConfigUtil.getAppCurrentVersion()) {
                    Log.e("process4", "in");
                    // The dialog is not cancelable, so the user must choose Update
                    // (Utils.openUpdate, then finish) or Later (finish).
                    new AlertDialog.Builder(this).setMessage(getString(R.string.app_update_info))
                            .setPositiveButton(getString(R.string.update), new OpenUpdateClickListener(this))
                            .setNegativeButton(getString(R.string.later), new FinishOnClickListener(this)).setCancelable(false).create().show();
                } else {
                    Log.e("process5", "in");
                    openHome();
                }
            } else {
                Log.e("process6", "in");
                openHome();

            }

        } else {
            Log.e("process7", "in");
            // appPackage holds "com.bravalia.qualetec", so this branch always shows the language
            // dialog while the field keeps that value.
            if ("com.bravalia.qualetec".equalsIgnoreCase(appPackage) || "com.bravalia.qualetec".equalsIgnoreCase(masterPackage)) {
                Log.e("process8", "in");
                showLanguageDialog();
            } else {
                Log.e("process9", "in");
                if (!statusExtra) {
                    Log.e("process11", "in");
                    showLanguageDialog();
                    PreferenceUtills.getInstance(this).setIsHomeFirst(false);
                } else {
                    Log.e("process10", "in");
                    openHome();
                }
            }
        }
        // Cleared on every path through this method, so the next onCreate goes straight to
        // checkAppStatus.
        PreferenceUtills.getInstance(this).setIsHomeFirst(false);
    }

    private void openHome() {
        Log.e("lang", "reload");

        // Runs only when status is false: cached horoscope validity dates and calendar data are
        // reset before home starts.
        if (!statusExtra) {
            PreferenceUtills.getInstance(LanguageSelectionActivity.this).setValidDailyHoroDate(null);
            PreferenceUtills.getInstance(LanguageSelectionActivity.this).setValidMonthlyHoroDate(null);
            PreferenceUtills.getInstance(LanguageSelectionActivity.this).setValidYearlyHoroDate(null);
            CalendarDataManager.getInstance().clear();
        }
        Intent mainIntent = new Intent(LanguageSelectionActivity.this, HomeActivity.class);
        // NEW_TASK with CLEAR_TASK replaces the whole task with HomeActivity, so back does not
        // return to this screen.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // type and category are forwarded only when status is true. name is added only for
        // categories containing "dailystatus".
        if (getIntent().getExtras() != null && statusExtra) {

            String type = getIntent().getExtras().getString("type");
            String category = getIntent().getExtras().getString("category");
            mainIntent.putExtra("type", type);
            mainIntent.putExtra("category", category);
            if (category != null && category.contains("dailystatus")) {
                String name = getIntent().getExtras().getString("name");
                mainIntent.putExtra("name", name);
            }
        }
        startActivity(mainIntent);
        finish();
    }

    @Override
    public void remote_config_updated() {
        // Routes again once the remote fetch completes. With status true and the first-run flag
        // cleared, home opens; otherwise the language picker is shown.
        if (statusExtra && !PreferenceUtills.getInstance(this).IsHomeFirst()) {
            openHome();

        } else {
            showLanguageDialog();
        }
    }

    /**
     * Nothing happens on failure, so the routing already done in checkAppStatus stands.
     */
    @Override
    public void remote_config_failed() {

    }

    public void onPrivacyAccepted() {
        checkAppStatus();

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
