/*
 * Sets up the main screen and wires its two buttons to start new activities: bMicanic opens
 * Micanic and bTests opens Tests. The buttons are looked up only after setContentView, since they
 * live in activity_main. Neither click finishes this activity, so it stays on the back stack and
 * leaving either opened screen returns here.
 */
package pal.gazafree.mohammedemad.learntrafficsigns;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Main screen opened by the splash. Its buttons open the mechanics info and the test chooser, and
 * activity_main shows the auxiliary signs (Mosa3da) under them.
 */
public class MainActivity extends AppCompatActivity {
    private Button bMicanic, bTests;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bMicanic = (Button) findViewById(R.id.bMicanic);
        bTests = (Button) findViewById(R.id.bTests);
        bMicanic.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this,Micanic.class );
                startActivity(intent);
            }
        });
        bTests.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this,Tests.class );
                startActivity(intent);
            }
        });
    }
}
