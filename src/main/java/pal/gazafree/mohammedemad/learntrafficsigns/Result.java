/*
 * Shows a pass or fail screen for a value passed in as the "X" string extra. onCreate inflates
 * activity_result, binds the four view fields, writes the extra into t1, and then reads t1's text
 * back to decide the outcome. The fail branch colours t1 red, shows the no drawable and makes the
 * button open Tests. The pass branch uses green and the yes drawable, and the button opens
 * MainActivity. All setup happens once in onCreate, and the views must be bound before the text is
 * set and tested.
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

public class Result extends AppCompatActivity {
    /**
     * t1 shows the incoming value and is also the input of the outcome test; sucORfail carries the
     * outcome message.
     */
    private TextView t1, sucORfail;
    private Button back;
    private ImageView rr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        t1 = (TextView) findViewById(R.id.t1);
        sucORfail = (TextView) findViewById(R.id.sucORfail);
        back = (Button) findViewById(R.id.back);
        rr = (ImageView) findViewById(R.id.rr);
        Intent intent = getIntent();
        // The key must match the one the sender uses. A missing extra gives null, which TextView
        // shows as empty text, so no fail value matches and the pass view appears.
        String x = intent.getStringExtra("X");
        t1.setText(x);
        // Fail applies only when the text exactly equals one of "0" to "25". Any other text, such
        // as "26" or "05", goes to the pass branch.
        if (t1.getText().toString().equals("0") ||
                t1.getText().toString().equals("1") || t1.getText().toString().equals("2") ||
                t1.getText().toString().equals("3") || t1.getText().toString().equals("4") ||
                t1.getText().toString().equals("5") || t1.getText().toString().equals("6")||
                t1.getText().toString().equals("7")|| t1.getText().toString().equals("8")||
                t1.getText().toString().equals("9")|| t1.getText().toString().equals("10")||
                t1.getText().toString().equals("11")|| t1.getText().toString().equals("12")||
                t1.getText().toString().equals("13")|| t1.getText().toString().equals("14")||
                t1.getText().toString().equals("15")|| t1.getText().toString().equals("16")||
                t1.getText().toString().equals("17")|| t1.getText().toString().equals("18")||
                t1.getText().toString().equals("19")|| t1.getText().toString().equals("20")||
                t1.getText().toString().equals("21")|| t1.getText().toString().equals("22")||
                t1.getText().toString().equals("23")|| t1.getText().toString().equals("24")||
                t1.getText().toString().equals("25")) {
            t1.setBackgroundColor(Color.RED);
            sucORfail.setText("لقد تجاوزت الحد الأقصى من الأخطاء");
            back.setText("المحاولة مرة اخرى");
            rr.setImageResource(R.drawable.no);
            back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Each tap opens a new Tests screen. This activity is not finished, so it
                    // stays below on the back stack.
                    Intent intent = new Intent(Result.this,Tests.class );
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
                    // Opens MainActivity the same way, which leaves this screen on the back stack.
                    Intent intent = new Intent(Result.this,MainActivity.class );
                    startActivity(intent);

                }
            });

        }
    }
}
