// Stand-in for the map location picker library's LocationPickerActivity (not served by any
// registry here; no map or geocoding service is reachable): the user types a place, and "Done"
// returns it as the picked address, in the result's "fullAddress" bundle ("addressline2"), with
// RESULT_OK; back cancels.
package com.shivtechs.maplocationpicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class LocationPickerActivity extends Activity {
    private EditText addressInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        addressInput = new EditText(this);
        addressInput.setHint("Search a place");
        addressInput.setSingleLine(true);
        Button done = new Button(this);
        done.setText("Done");
        done.setOnClickListener(view -> pick());
        layout.addView(addressInput);
        layout.addView(done);
        setContentView(layout);
    }

    private void pick() {
        String place = addressInput.getText().toString().trim();
        if (TextUtils.isEmpty(place)) {
            addressInput.setError("Enter a place");
            return;
        }
        Bundle address = new Bundle();
        address.putString("addressline2", place);
        Intent result = new Intent();
        result.putExtra("fullAddress", address);
        setResult(RESULT_OK, result);
        finish();
    }
}
