package com.binding.adapter.text;

import android.text.TextUtils;
import android.widget.TextView;

import java.util.List;

/**
 * Binding adapter that shows a list of strings in one text view, one item a line unless a
 * separator is given. A null list clears the text.
 */
public class ListTextAdapter {

    public static void setListText(TextView view, List<String> values, String separator) {
        if (values == null) {
            view.setText(null);
            return;
        }
        view.setText(TextUtils.join(separator != null ? separator : "\n", values));
    }
}
