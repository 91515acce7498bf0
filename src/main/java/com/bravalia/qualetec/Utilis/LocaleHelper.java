/*
 * onAttach looks up the stored language code and returns a context configured for it. persist
 * stores a new code, which only takes effect when a context is next wrapped.
 */
package com.bravalia.qualetec.Utilis;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * Keeps the language the user picked (a code of Constants.ILanguageType) and wraps contexts so
 * that their resources load in it.
 */
public class LocaleHelper {
    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";

    public static Context onAttach(Context context) {
        return setLocale(context, getPersistedData(context));
    }

    public static String getPersistedData(Context context) {
        return preferences(context).getString(SELECTED_LANGUAGE, Constants.ILanguageType.APP_LANGUAGE);
    }

    public static void persist(Context context, String language) {
        // commit writes to disk before returning, so the choice survives a restart that follows at
        // once.
        preferences(context).edit().putString(SELECTED_LANGUAGE, language).commit();
    }

    private static Context setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        // setDefault changes the process-wide locale too, so default-locale formatting follows the
        // chosen language.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // The given context is left as it is; only the returned one resolves resources in the new
        // language.
        return context.createConfigurationContext(configuration);
    }

    private static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
