// Stand-in for the Facebook SDK (facebook-common): a dialog that shows a content. Facebook cannot be
// reached here, so showing does nothing.
package com.facebook.internal;

import android.app.Activity;

public abstract class FacebookDialogBase<CONTENT, RESULT> {
    private final Activity activity;

    protected FacebookDialogBase(Activity activity) {
        this.activity = activity;
    }

    public void show(CONTENT content) {
    }
}
