/*
 * Shows a pass or fail screen for the "X" string extra, using the activity_result_sign layout.
 * onCreate binds the view fields, puts the extra into t1 and reads that text back to pick a
 * branch. One branch shows red, the no drawable and a button to Tests; the other shows green, the
 * yes drawable and a button to MainActivity. Views are bound before the text is set, because the
 * test reads t1.
 */
package pal.gazafree.mohammedemad.learntrafficsigns;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class ResultSign extends AppCompatActivity {
    /**
     * t1 is both the value shown and what the outcome test reads.
     */
    private TextView t1, sucORfail;
    private Button back;
    private ImageView rr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_sign);
        t1 = (TextView) findViewById(R.id.t1);
        sucORfail = (TextView) findViewById(R.id.sucORfail);
        back = (Button) findViewById(R.id.back);
        rr = (ImageView) findViewById(R.id.rr);
        Intent intent = getIntent();
        // This is null when the extra is absent. t1 then shows empty text, which matches no fail
        // value and leads to the pass view.
        String x = intent.getStringExtra("X");
        t1.setText(x);
        // Fail applies only on an exact match of "0" to "12". "13" and above or any other text
        // shows the pass view.
        if (t1.getText().toString().equals("0") ||
                t1.getText().toString().equals("1") || t1.getText().toString().equals("2") ||
                t1.getText().toString().equals("3") || t1.getText().toString().equals("4") ||
                t1.getText().toString().equals("5") || t1.getText().toString().equals("6")||
                t1.getText().toString().equals("7")|| t1.getText().toString().equals("8")||
                t1.getText().toString().equals("9")|| t1.getText().toString().equals("10")||
                t1.getText().toString().equals("11")|| t1.getText().toString().equals("12")) {
            t1.setBackgroundColor(Color.RED);
            sucORfail.setText("لقد تجاوزت الحد الأقصى من الأخطاء");
            back.setText("المحاولة مرة اخرى");
            rr.setImageResource(R.drawable.no);
            back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // A new Tests activity starts on each tap, and this screen is left unfinished
                    // beneath it.
                    Intent intent = new Intent(ResultSign.this,Tests.class );
                    startActivity(intent);

                }
            });
        } else {
            t1.setBackgroundColor(Color.GREEN);
            sucORfail.setText("مبروك يمكنك التؤهل للحصول على رخصة قيادة");
            back.setText("العودة الى الصفحة الرئيسية");
            rr.setImageResource(R.drawable.yes);

            back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Starts MainActivity the same way, so the back key returns here.
                    Intent intent = new Intent(ResultSign.this,MainActivity.class );
                    startActivity(intent);

                }
            });

        }
    }
}
