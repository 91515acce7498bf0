/*
 * Pairs the language value applied on selection with its displayed label.
 */
package com.bravalia.qualetec.language_selection;

public class LanguageItem {
    String languageName;
    String translatedName;

}
