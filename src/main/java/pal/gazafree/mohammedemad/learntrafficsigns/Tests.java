/*
 * Wires the test chooser's two buttons to start one quiz each: bSigns opens TestSigns and
 * bMicanice opens TestMicanice. Neither click finishes this screen, so going back from a quiz
 * returns here.
 */
package pal.gazafree.mohammedemad.learntrafficsigns;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Test chooser: the sign quiz (TestSigns) or the theory quiz (TestMicanice).
 */
public class Tests extends AppCompatActivity {
    private Button bSigns, bMicanice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The buttons belong to activity_tests, so they can only be found after this layout is
        // set.
        setContentView(R.layout.activity_tests);
        bSigns = (Button) findViewById(R.id.bSigns);
        bMicanice = (Button) findViewById(R.id.bMicanice);
        bSigns.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Tests.this,TestSigns.class );
                startActivity(intent);
            }
        });
        bMicanice.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Tests.this,TestMicanice.class );
                startActivity(intent);
            }
        });
    }
}
