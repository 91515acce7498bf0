/*
 * Holds shared string constants: a profile parameter name, four promotion placement labels and an
 * application key.
 */
package com.lanritec.constant;

import androidx.annotation.Keep;

@Keep
public class AppConstant {

    public static final String PARAM_PROFILE = "profile";
    public static final String EXIT_PROMOTION = "EXIT";
    public static final String MENU_PROMOTION = "MENU";
    public static final String MORE_GAMES = "MORE_GAMES";
    public static final String POPUP_PROMOTION = "POPUP";
    public static final String APP_KEY = "YOUR_APP_KEY";


}
