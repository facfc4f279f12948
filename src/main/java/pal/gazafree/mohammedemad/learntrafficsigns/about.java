/*
 * Shows the activity_about layout and holds no state or logic of its own.
 */
package pal.gazafree.mohammedemad.learntrafficsigns;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * About screen opened from Micanic's menu: says what the app is.
 */
public class about extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
