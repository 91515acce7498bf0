/*
 * Base activity whose creation also turns on edge-to-edge drawing, so every subclass lays out
 * behind the system bars.
 */
package com.bravalia.qualetec;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(BaseActivity.this);
    }
}
