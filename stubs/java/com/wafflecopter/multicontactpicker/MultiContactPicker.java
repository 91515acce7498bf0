// Stand-in for the MultiContactPicker library (served by no registry): the builder that opens the
// picker screen for a result, and the reader of that result. The look options are taken and left
// to the platform's defaults.
package com.wafflecopter.multicontactpicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class MultiContactPicker {
    static final String EXTRA_TITLE = "mcp_title";
    static final String EXTRA_THEME = "mcp_theme";
    static final String EXTRA_SELECTED = "mcp_selected";
    static final String EXTRA_RESULT = "mcp_result";

    private MultiContactPicker() {
    }

    @SuppressWarnings("unchecked")
    public static List<ContactResult> obtainResult(Intent data) {
        List<ContactResult> result = (List<ContactResult>) data.getSerializableExtra(EXTRA_RESULT);
        return result != null ? result : new ArrayList<>();
    }

    public static class Builder {
        private final Activity activity;
        private final Intent intent;

        public Builder(Activity activity) {
            this.activity = activity;
            this.intent = new Intent(activity, MultiContactPickerActivity.class);
        }

        public Builder theme(int theme) {
            intent.putExtra(EXTRA_THEME, theme);
            return this;
        }

        /**
         * This and the other option setters below that only return this ignore their argument in
         * this stub, while the library applies them to its scrollbar, colours, loading type,
         * choice mode, listed contacts and transitions.
         */
        public Builder hideScrollbar(boolean hide) {
            return this;
        }

        public Builder showTrack(boolean show) {
            return this;
        }

        public Builder searchIconColor(int color) {
            return this;
        }

        public Builder setLoadingType(int type) {
            return this;
        }

        public Builder setChoiceMode(int mode) {
            return this;
        }

        public Builder handleColor(int color) {
            return this;
        }

        public Builder bubbleColor(int color) {
            return this;
        }

        public Builder bubbleTextColor(int color) {
            return this;
        }

        public Builder setTitleText(String title) {
            intent.putExtra(EXTRA_TITLE, title);
            return this;
        }

        /** These contacts start ticked. */
        public Builder setSelectedContacts(ArrayList<ContactResult> selected) {
            intent.putExtra(EXTRA_SELECTED, selected);
            return this;
        }

        public Builder limitToColumn(LimitColumn column) {
            return this;
        }

        public Builder setActivityAnimations(int enter, int exit, int popEnter, int popExit) {
            return this;
        }

        public void showPickerForResult(int requestCode) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
