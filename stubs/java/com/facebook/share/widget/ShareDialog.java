// Stand-in for the Facebook SDK (facebook-share): the dialog that shares a content to Facebook.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.internal.FacebookDialogBase;
import com.facebook.share.model.ShareContent;

public final class ShareDialog extends FacebookDialogBase<ShareContent, Object> {
    public ShareDialog(Activity activity) {
        super(activity);
    }
}
