/*
 * Shows the app settings screen: a rashi entry and a language entry that open their selection
 * screens, switches for festival and horoscope notifications, and a version label. Stored values
 * are read through PreferenceUtills and LocaleHelper when the screen is built. The rashi text and
 * the horoscope switch are read again in onResume, so changes made in screens opened from onClick
 * show up on return. Clicks on all four controls go to the one onClick, which logs an Analytics
 * event and then either starts another activity or flips a stored notification flag.
 */
package com.bravalia.qualetec.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.horoscope.RashiListActivity;
import com.bravalia.qualetec.language_selection.LanguageSelectionActivity;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener {
    String[] rashiNames;
    Switch horoSwitch, festivalSwitch;
    TextView rashiText, languageText, versionText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // rashiNames must be loaded before updateRashiText runs below, since that method indexes
        // into it.
        rashiNames = getResources().getStringArray(R.array.rashi);
        rashiText = findViewById(R.id.tv_changeRashi);
        languageText = findViewById(R.id.tv_changelamguage);
        versionText = findViewById(R.id.tv_version);
        festivalSwitch = findViewById(R.id.switch_festival);
        horoSwitch = findViewById(R.id.switch_horo);

        rashiText.setOnClickListener(this);
        languageText.setOnClickListener(this);
        festivalSwitch.setOnClickListener(this);
        horoSwitch.setOnClickListener(this);
        updateRashiText();
        // Shows the language value persisted by LocaleHelper in brackets after the label.
        languageText.setText(getString(R.string.set_langauge) + " ( " + LocaleHelper.getPersistedData(this) + " )");

        horoSwitch.setChecked(PreferenceUtills.getInstance(this).IsHoroNatification());
        festivalSwitch.setChecked(PreferenceUtills.getInstance(this).IsNatification());
        versionText.setText("91.236");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the horoscope flag because a click on that switch may have opened the rashi
        // picker instead of changing the flag, which leaves the Switch's own toggled state out of
        // step until it is set here.
        updateRashiText();


        horoSwitch.setChecked(PreferenceUtills.getInstance(this).IsHoroNatification());

    }

    /**
     * Builds the "rashi ( name )" label from the stored index: an index below 12 picks the name
     * from rashiNames, and any larger value shows the none string. For example, index 3 shows
     * rashiNames[3], while 20 shows getString(R.string.none).
     */
    private void updateRashiText() {

        int rashiIndex = PreferenceUtills.getInstance(this).getUserZodaicSign();
        String rashiString =
                (rashiIndex < 12 ? rashiNames[PreferenceUtills.getInstance(this).getUserZodaicSign()] : getString(R.string.none));
        rashiText.setText(getString(R.string.set_rashi) + " ( " + rashiString + " )");
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with LocaleHelper so that getString and the string arrays in this
        // activity resolve in the locale LocaleHelper returns.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_changeRashi) {
            Analytics.getInstance().logClick(0, "fa_settings_save_rashi_click");
            startActivity(new Intent(this, RashiListActivity.class));
        } else if (view.getId() == R.id.tv_changelamguage) {
            Analytics.getInstance().logClick(0, "fa_settings_language_Selection_clicked");
            startActivity(new Intent(this, LanguageSelectionActivity.class).putExtra("status", false));
        } else if (view.getId() == R.id.switch_festival) {
            // Logs before flipping: if the flag is off now, this click turns it on, so the "on"
            // event is sent, and then the stored flag is written as its negation.
            if (!PreferenceUtills.getInstance(getApplicationContext()).IsNatification()) {
                Analytics.getInstance().logClick(0, "fa_festival_notification_on_clicked");
            } else {
                Analytics.getInstance().logClick(0, "fa_festival_notification_off_clicked");
            }
            PreferenceUtills.getInstance(getApplicationContext()).setNotofication(!PreferenceUtills.getInstance(getApplicationContext()).IsNatification());
        } else if (view.getId() == R.id.switch_horo) {
            // 20 means no rashi has been chosen yet, so ask for one before enabling
            if (!PreferenceUtills.getInstance(getApplicationContext()).IsHoroNatification() && PreferenceUtills.getInstance(getApplicationContext()).getUserZodaicSign() == 20) {
                // Opens the rashi picker instead of flipping the flag, so the horoscope flag stays
                // unchanged here and onResume resets the switch from it.
                startActivity(new Intent(this, RashiListActivity.class).putExtra("type", "change"));
            } else {
                PreferenceUtills.getInstance(getApplicationContext()).setHoroNotofication(!PreferenceUtills.getInstance(getApplicationContext()).IsHoroNatification());
            }
        }
    }
}
