/*
 * Dialog that lists every available language in a two-column grid and applies the one tapped.
 * onCreate builds the LanguageItem list with English moved to the front. onCreateDialog, which
 * runs after it, hands that list to LanguageAdapter. A tap comes back through onLanguageSelected,
 * which forwards the name to LanguageSelectionActivity.changeLanguage and dismisses the dialog.
 */
package com.bravalia.qualetec.language_selection;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.Constants;
import com.bravalia.qualetec.Utilis.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class LanguageSettingFragment extends androidx.fragment.app.DialogFragment implements LanguageAdapter.LanguageSelectListener {
    private final ArrayList<LanguageItem> languageItems = new ArrayList<>();
    /**
     * Null after recreation through the no-argument constructor. onLanguageSelected then recovers
     * it from the host activity.
     */
    private LanguageSettingHost listener;


    /**
     * Used when the framework recreates the fragment; the listener is then taken from the host
     * activity when a language is picked.
     */
    public LanguageSettingFragment() {
    }

    public LanguageSettingFragment(LanguageSettingHost listener) {
        this.listener = listener;

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = requireActivity().getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.fragment_dialog_language_selection, null);
        Dialog bottomSheetDialog = new Dialog(getActivity()) {
            @Override
            public void onBackPressed() {
                // Back press is ignored so that a language has to be picked.
            }
        };

        // Together with the ignored back press, this leaves tapping a language as the only way to
        // close the dialog.
        bottomSheetDialog.setCanceledOnTouchOutside(false);

        bottomSheetDialog.setContentView(view);

        RecyclerView languageList = view.findViewById(R.id.rv_language_selection);


        // The two spans match the two columns fixed in GridSpacingItemDecoration.
        languageList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        languageList.addItemDecoration(new GridSpacingItemDecoration(2, 30, false));

        LanguageAdapter languageAdapter = new LanguageAdapter(languageItems, this);
        languageList.setAdapter(languageAdapter);
        Objects.requireNonNull(bottomSheetDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return bottomSheetDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HashMap<String, String> languageTranslations = Utils.getAllAvailableLanguage();
        LanguageItem englishItem = null;
        // Keys are compared to "english". Each value is the language name passed on selection and
        // also the key into Constants.I_LANGUAGE_TRASNLATION for the displayed label.
        for (String s : languageTranslations.keySet()) {
            LanguageItem item = new LanguageItem();
            item.languageName = languageTranslations.get(s);
            item.translatedName = Constants.I_LANGUAGE_TRASNLATION.get(languageTranslations.get(s));
            if (s.equalsIgnoreCase("english")) {
                englishItem = item;
            } else {
                languageItems.add(item);
            }
        }
        // English is always listed first.
        languageItems.add(0, englishItem);


    }

    public void onLanguageSelected(String name) {
        // Recovers the listener when the fragment was recreated without one, provided the host is
        // a LanguageSelectionActivity.
        if (listener == null && getActivity() instanceof LanguageSelectionActivity) {
            listener = (LanguageSettingHost) getActivity();
        }
        if (listener != null) {
            ((LanguageSelectionActivity) listener).changeLanguage(name);
        }
        // Dismisses even when no listener was found, so the dialog never stays open after a tap.
        dismiss();

    }

    /**
     * Has no methods. The fragment casts the listener to LanguageSelectionActivity to call
     * changeLanguage.
     */
    public interface LanguageSettingHost {
    }
}
