/*
 * Lets a user report a translation mistake: the screen lists the available languages in a
 * dropdown, and on submit it sends the wrong text, the corrected text and the chosen language as
 * one mail through Utils.sendMail. onCreate fills the dropdown by mapping each value of
 * Utils.getAllAvailableLanguage through Constants.I_LANGUAGE_TRASNLATION. onClick handles the
 * close icon and the submit button. attachBaseContext builds the activity on the context returned
 * by LocaleHelper.onAttach.
 */
package com.bravalia.qualetec.translationHelp;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.Constants;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.databinding.InputFormBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class TranslationHelpActivity extends AppCompatActivity implements ViewClickListener {
    /**
     * Assigned in onCreate; onClick reads all three form fields through it.
     */
    InputFormBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_translation_help);
        // Hands this activity to the layout as its handler, which is how the close and submit taps
        // reach onClick.
        binding.setHandler(this);

        ArrayList<String> language = new ArrayList<>();
        HashMap<String, String> hashMap = Utils.getAllAvailableLanguage();
        int iterationCount = 0;
        // Entries follow HashMap key order, which Java does not define, so the dropdown order is
        // not fixed by the map's insertion order.
        for (String key : hashMap.keySet()) {

            language.add(Constants.I_LANGUAGE_TRASNLATION.get(hashMap.get(key)));
            // iterationCount stays equal to the index of the entry just added, so each logged
            // string is the one appended on this pass.
            Log.e("translate_lang", language.get(iterationCount));
            iterationCount++;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item, language);
        binding.tvInput2.setAdapter(adapter);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_helper) {
            finish();
        }
        // Tested separately rather than as an else branch; a view id can match only one of the two
        // checks.
        if (view.getId() == R.id.button1) {
            // All three fields must be non-empty; if any is blank, only the all-fields-required
            // toast appears and no mail is sent.
            if (binding.editTextText7.getText().toString().length() > 0 &&
                    binding.editTextText5.getText().toString().length() > 0 &&
                    binding.tvInput2.getText().length() > 0) {
                // The mail body has three lines of the form "label : value", in the order wrong
                // text, correct text, language.
                Utils.sendMail(TranslationHelpActivity.this, getString(R.string.wrong_text) + " : " +
                        binding.editTextText7.getText().toString() + "\n" +
                        getString(R.string.correct_text) + " : " +
                        binding.editTextText5.getText().toString() + "\n"
                        + getString(R.string.select_lang) + " : " +
                        binding.tvInput2.getText().toString());
                // The event name embeds the selected language text; choosing Hindi, for example,
                // logs fa_help_translate_Hindi_submit.
                Analytics.getInstance().logClick(0, "fa_help_translate_" + binding.tvInput2.getText() + "_submit");
            } else {
                Toast.makeText(getApplicationContext(),
                        getString(R.string.all_feilds_required),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
