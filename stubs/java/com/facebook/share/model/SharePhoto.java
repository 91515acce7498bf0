// Stand-in for the Facebook SDK (facebook-share): a photo to share, with its caption.
package com.facebook.share.model;

import android.graphics.Bitmap;

/**
 * Unlike the SDK class, this keeps its values without any getters.
 */
public final class SharePhoto {
    private final Bitmap bitmap;
    private final String caption;

    private SharePhoto(Builder builder) {
        bitmap = builder.bitmap;
        caption = builder.caption;
    }

    public static final class Builder {
        private Bitmap bitmap;
        private String caption;

        public Builder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public Builder setCaption(String caption) {
            this.caption = caption;
            return this;
        }

        public SharePhoto build() {
            return new SharePhoto(this);
        }
    }
}
