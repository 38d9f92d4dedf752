/*
 * An activity that only runs the base onCreate with its saved state.
 */
package com.jalbelix.mb.monsterbuilderintent;

import android.app.Activity;
import android.os.Bundle;

public class requestActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
