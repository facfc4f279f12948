/*
 * Runs a timed multiple-choice quiz over traffic-sign pictures: the index currentImage picks a
 * picture from images, and currentOptions, which moves in step with it, picks the four answer
 * texts from options, options1, options2 and options3. The quiz moves forward when the next button
 * is pressed with an answer checked, or when a 30-second CountDownTimer finishes; either way the
 * index wraps, the checks and colours are cleared and a countdown runs again. The radio group
 * listener scores the checked text against one keyed string per sign, keeps count and keyed in
 * step, and writes the score into t1. Reaching index 15 sends that score to ResultSign, and the
 * back button steps down to sign 0, where a dialog offers to end the process.
 */
package pal.gazafree.mohammedemad.learntrafficsigns;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public class TestSigns extends Activity {


    private ImageView hImageViewPic;
    /**
     * Next button: advances one sign, but only when one of rb1 to rb4 is checked.
     */
    private ImageButton iButton ;
    /**
     * Back button: steps one sign down, with no answer required, and leaves the checks, colours,
     * count and countdown as they are.
     */
    private ImageButton gButton ;
    private RadioGroup radiogroup;
    /**
     * rb1 to rb4 show the four answer texts. rb5 is kept invisible and is only checked briefly by
     * the next button to move the group's selection off the answer buttons.
     */
    private RadioButton rb1,rb2,rb3,rb4,rb5;
    private Button button ;
    /**
     * t1 holds the score as text, and that text is what goes to ResultSign. timer shows the whole
     * seconds left on the current sign.
     */
    private TextView t1,timer;
    /**
     * Number of signs whose checked answer is the keyed one; each sign counts once. The listener
     * shows it in `t1`, whose text goes to `ResultSign`.
     */
    private int count = 0;
    /**
     * Both indices change together in every handler, so they stay equal. Wrapping by images.length
     * and by options.length, both 16, keeps them in 0..15.
     */
    private int currentImage = 0;
    private int currentOptions = 0;
    /**
     * The next button replaces this field with a new timer. onFinish, onStop and onRestart all act
     * on whatever timer the field holds at that moment.
     */
    private CountDownTimer timerCount;

    /**
     * Sixteen pictures, indices 0..15. Index 15 is the last one and is the index that opens
     * ResultSign.
     */
    int [] images ={
            R.drawable.c2, R.drawable.c9,R.drawable.k1,R.drawable.k11,R.drawable.k33,R.drawable.k36,R.drawable.k38,R.drawable.m1,R.drawable.m3,R.drawable.m12,R.drawable.m20, R.drawable.m32,R.drawable.m34,R.drawable.v1,R.drawable.v8,R.drawable.whait};

    /**
     * Texts for rb1, one per sign index. Entry i is shown while sign i is displayed, and entry 15
     * is empty.
     */
    String [] options = {
            "ممنوع الاستدارة نحو اليسار", "مكان وقوف لمركبة معاق",
            "اكتظاظ في حركة السير أمامك"
            ,"ملتقى سكة حديد","خطر التزحلق",
            "ضوضاء طائرات على ارتفاع منخفض","شارع مختلط"
            ,"مغلق أمام جميع المركبات بما في ذلك عربات اليد","مشاة بالقرب من المكان","مطبات أمامك","مركبة زراعية تقطع الطريق"
            ,"قف ! (شاخصة متنقلة) ", "آلة ضوئية خاصة للمركبات قبل منعطف ","تقدم بحذر (شاخصة متنقلة)","سر إلى الأمام",""};


    /**
     * Texts for rb2. This array has 17 entries, but the index wraps at options.length, 16, so
     * entry 16 is never shown.
     */
    String [] options1 = {"طريق بدون مخرج","آلة ضوئية","طريق وعرة أو مشوشة","حركة سير دائرية","مفترق تفرعات"
            ,"مفترق تقاطع طرق" ,"شاخصة للتحذير والإرشاد والمنع- للإعلام","مفترق تفرع طرق" ,"الاقتراب من ملتقى سكة حديد ","منحدر خطر"
            ,"أمامك حركة سير بالاتجاهين ","اكتظاظ في حركة السير أمامك","سر إلى اليمين من أمام الشاخصة","الدخول إلى طريق سريعة","نهاية الطريق السريعة"
            ,"سر إلى اليمين أو إلى الأمام",""};
    /**
     * Texts for rb3, one per sign index. Entry 15 is empty.
     */
    String [] options2 = {"مفترق تفرع طرق إلى اليسار","مفترق تقاطع طرق","انعطاف إلى اليسار","جسر ضيق","أمامك ممر للمشاة"
        ,"عدد المسالك في الشارع آخذ في التزايد","أعطِ حق الأولوية لحركة السير","مكان خطر لم تُحدد له شاخصة خاصة ","منحدر خطر","ممنوع دخول الدراجات النارية","لدخول إلى طريق أو طرق بلدية"
            ,"مطبات أمامك","الاقتراب من ملتقى سكة حديد","اندماج مع شارع فيه حق الأولوية","مفترق تقاطع طرق",""};
    /**
     * Texts for rb4, one per sign index. Entry 15 is empty.
     */
    String [] options3 = {"مكان إنزال واصعاد الركاب","طريق للمركبات الميكانيكية ","ممنوع دخول الدراجات الهوائية","أشغال على الطريق","ممنوع دخول التراكتورات"
            ,"محطة صالون عمومي ","سبيل للدراجات الهوائية فقط","ممنوع دخول المشاة ","ممنوع الاستدارة نحو اليسار","انعطاف شديد الالتواء نحو اليسار","انعطاف حاد إلى اليسار",
            "مفترق تفرع طرق إلى اليمين","مفترق تفرع طرق إلى اليسار","((ضوء أحمر)) قف !","آلة ضوئية خاصة بالمشاة بجانب ممر المشاة",""};

    /**
     * Entry i is true while the answer checked on sign i is its keyed one.
     */
    private boolean[] keyed = new boolean[images.length];

    final Context context = this;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_signs);
        hImageViewPic =(ImageView)findViewById(R.id.question);
        iButton = (ImageButton) findViewById(R.id.bIleri);
        gButton = (ImageButton) findViewById(R.id.bGeri);
        radiogroup = (RadioGroup)findViewById(R.id.rg1)  ;
        rb1=(RadioButton)findViewById(R.id.rb1)  ;
        rb2=(RadioButton)findViewById(R.id.rb2)  ;
        rb3=(RadioButton)findViewById(R.id.rb3)  ;
        rb4=(RadioButton)findViewById(R.id.rb4)  ;
        rb5=(RadioButton)findViewById(R.id.rb5)  ;
        t1=(TextView)findViewById(R.id.result);
        timer=(TextView)findViewById(R.id.timer);
        // Hidden from the start, so rb5 can never be checked by the user.
        rb5.setVisibility(View.INVISIBLE);
        // Show the first sign and its options, the way the next button shows a sign.
        hImageViewPic.setImageResource(images[currentImage]);
        rb1.setText(options[currentOptions]);
        rb2.setText(options1[currentOptions]) ;
        rb3.setText(options2[currentOptions]) ;
        rb4.setText(options3[currentOptions]);

       // A 30,000 ms countdown that ticks every 1,000 ms. It gives each sign 30 seconds and then
       // moves on whether or not an answer was checked.
       timerCount = new CountDownTimer(30000, 1000) {

            public void onTick(long millisUntilFinished) {
               // Integer division drops the remainder, so 29,400 ms left shows as 29.
               timer.setText("" + millisUntilFinished / 1000);
            }

            public void onFinish() {
                currentImage ++;
                currentOptions++;
                // The index wraps to the first sign after the last: 15 becomes 16, and 16 % 16
                // gives 0.
                currentImage = currentImage % images.length;
                currentOptions =currentOptions % options.length;

                hImageViewPic.setImageResource(images[currentImage]);
                rb1.setText(options[currentOptions]);
                rb2.setText(options1[currentOptions]) ;
                rb3.setText(options2[currentOptions]) ;
                rb4.setText(options3[currentOptions]);
                rb1.setChecked(false);
                rb1.setTextColor(Color.BLACK);
                rb2.setChecked(false);
                rb2.setTextColor(Color.BLACK);
                rb3.setChecked(false);
                rb3.setTextColor(Color.BLACK);
                rb4.setChecked(false);
                rb4.setTextColor(Color.BLACK);
                // Time ran out on the last sign: open ResultSign as the next button does.
                if(currentImage  == 15 ){

                    Intent intent = new Intent(TestSigns.this, ResultSign.class);
                    intent.putExtra("X", t1.getText().toString());
                    startActivity(intent);}
                // Runs the field's timer again from the full 30 seconds, so the countdown loops
                // sign after sign until it is cancelled.
                timerCount.start();

            }
        }.start();

        // Called whenever the group's checked button changes, including the changes the next
        // button and the timer make. The score is recomputed for the current sign only.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The sign counts once, for the answer checked on it now.
                if (keyed[currentImage]) count--;
                int before = count;

                // This check stands apart from the else-if chain below and holds the keyed answer
                // for sign 0: rb2 showing options1[0].
                if (rb2.isChecked() && rb2.getText().toString().equals(options1[0]) ) {
                    count++;
                    rb2.setTextColor(Color.GREEN);
                }
                // Each branch pairs one button with the text it shows on one sign index. The
                // listener compares text, not indices. Example: on sign 3, rb4 shows options3[3],
                // so checking rb4 hits that branch and adds one; checking rb1 there shows
                // options[3], which no branch tests, so nothing is added. Index 15 has no branch.
                if (rb1.isChecked() && rb1.getText().toString().equals(options[1]) ) {
                    count++;
                    rb1.setTextColor(Color.GREEN);
                }
                else if (rb2.isChecked() && rb2.getText().toString().equals(options1[2])) {
                    count++;
                    rb2.setTextColor(Color.GREEN);
                }
                else if(rb4.isChecked() && rb4.getText().toString().equals(options3[3])){
                    count++;
                    rb4.setTextColor(Color.GREEN);
                }
                else if(rb3.isChecked() && rb3.getText().toString().equals(options2[4])){
                    count++;
                    rb3.setTextColor(Color.GREEN);
                }
                else if(rb1.isChecked() && rb1.getText().toString().equals(options[5])){
                    count++;
                    rb1.setTextColor(Color.GREEN);
                }
                else if(rb2.isChecked() && rb2.getText().toString().equals(options1[6])){
                    count++;
                    rb2.setTextColor(Color.GREEN);
                }
                else if(rb1.isChecked() && rb1.getText().toString().equals(options[7])){
                    count++;
                    rb1.setTextColor(Color.GREEN);
                }
                else if(rb4.isChecked() && rb4.getText().toString().equals(options3[8])){
                    count++;
                    rb4.setTextColor(Color.GREEN);
                }

                else if(rb3.isChecked() && rb3.getText().toString().equals(options2[9]) )
                {
                    count++;
                    rb3.setTextColor(Color.GREEN);
                }
                else if(rb3.isChecked() && rb3.getText().toString().equals(options2[10])){
                    count++;
                    rb3.setTextColor(Color.GREEN);
                }
                else if(rb1.isChecked() && rb1.getText().toString().equals(options[11]) ){
                    count++;
                    rb1.setTextColor(Color.GREEN);
                }
                else if(rb2.isChecked() && rb2.getText().toString().equals(options1[12])){
                    count++;
                    rb2.setTextColor(Color.GREEN);
                }
                else if(rb4.isChecked() && rb4.getText().toString().equals(options3[13]) ){
                    count++;
                    rb4.setTextColor(Color.GREEN);
                }
                else if(rb4.isChecked() && rb4.getText().toString().equals(options3[14])){
                    count++;
                    rb4.setTextColor(Color.GREEN);
                }
               else if(  !rb1.isChecked() && !rb2.isChecked() && !rb3.isChecked() && !rb4.isChecked()) {

                }
                // Example on sign 2 with count 4: checking rb2 (options1[2]) makes before 4 and
                // count 5, so the sign is keyed. Checking rb1 afterwards first takes 1 back, to 4,
                // finds no match, and the sign is cleared. The score ends at 4.
                keyed[currentImage] = count > before;
                // Writes the score on every change, so t1 always matches count when ResultSign
                // reads it.
                t1.setText("" + count);
            }
        });

        // Both handlers are stored in fields declared below. They share the indices, the radio
        // buttons and timerCount with the listeners above.
        iButton.setOnClickListener(iButtonChangeImageListener);
        gButton.setOnClickListener(gButtonChangeImageListener);



    }

    View.OnClickListener iButtonChangeImageListener = new View.OnClickListener() {

        public void onClick(View v) {

            // With nothing checked, a dialog asks for an answer and the index does not move.
            if( !rb1.isChecked() && !rb2.isChecked() && !rb3.isChecked() && !rb4.isChecked() ) {
                AlertDialog.Builder dlgAlert = new AlertDialog.Builder(TestSigns.this);
                dlgAlert.setMessage("يجب أن تختار أحد الخيارات");
                dlgAlert.setTitle("لا اجابة!!");
                dlgAlert.setPositiveButton("OK", null);
                dlgAlert.setCancelable(true);
                dlgAlert.create().show();
            }
            else
               {
                   // Stops the running countdown so its onFinish cannot advance the sign a second
                   // time. A new timer is built below.
                   timerCount.cancel();

                   currentImage ++;
                   currentOptions++;
                   currentImage = currentImage % images.length;
                   currentOptions =currentOptions % options.length;
                   hImageViewPic.setImageResource(images[currentImage]);
                   rb1.setText(options[currentOptions]);
                   rb2.setText(options1[currentOptions]) ;
                   rb3.setText(options2[currentOptions]) ;
                   rb4.setText(options3[currentOptions]);
                   // Checking `rb5` after the new texts are set moves the group's selection off
                   // `rb1` to `rb4`. The listener then finds no answer button checked, and the
                   // reset adds nothing to `count`.
                   if(rb5.isClickable()) {
                       rb5.setChecked(true);
                       rb5.setVisibility(View.INVISIBLE);
                   }
                   else if(rb1.isClickable()){

                       rb1.setChecked(true);
                   }
                   else if(rb2.isClickable()) {

                       rb2.setChecked(true);


                   }
                   else if(rb3.isClickable()) {

                       rb3.setChecked(true);
                   }
                   else if(rb4.isClickable())
                   {
                       rb4.setChecked(true);
                   }
                   // Unchecks every button and hides rb5 again. The new sign then starts with
                   // nothing selected and all texts in black.
                   rb1.setChecked(false);
                   rb2.setChecked(false);
                   rb3.setChecked(false);
                   rb4.setChecked(false);
                   rb5.setChecked(false);
                   rb5.setVisibility(View.INVISIBLE);
                   rb1.setTextColor(Color.BLACK);
                     rb2.setTextColor(Color.BLACK);
                   rb3.setTextColor(Color.BLACK);
                   rb4.setTextColor(Color.BLACK);

                   // Like the timer built in `onCreate`, this one advances the index on expiry,
                   // clears the checks and colours and restarts itself.
                   timerCount = new CountDownTimer(30000, 1000) {

                       public void onTick(long millisUntilFinished) {
                           timer.setText("" + millisUntilFinished / 1000);
                       }

                       public void onFinish() {
                           currentImage ++;
                           currentOptions++;
                           currentImage = currentImage % images.length;
                           currentOptions =currentOptions % options.length;
                           hImageViewPic.setImageResource(images[currentImage]);
                           rb1.setText(options[currentOptions]);
                           rb2.setText(options1[currentOptions]) ;
                           rb3.setText(options2[currentOptions]) ;
                           rb4.setText(options3[currentOptions]);
                           rb1.setChecked(false);
                           rb1.setTextColor(Color.BLACK);
                           rb2.setChecked(false);
                           rb2.setTextColor(Color.BLACK);
                           rb3.setChecked(false);
                           rb3.setTextColor(Color.BLACK);
                           rb4.setChecked(false);
                           rb4.setTextColor(Color.BLACK);
                           // Time ran out on the last sign: open ResultSign as the next button does.
                           if(currentImage  == 15 ){

                               Intent intent = new Intent(TestSigns.this, ResultSign.class);
                               intent.putExtra("X", t1.getText().toString());
                               startActivity(intent);}
                           // Restarts this same timer, the one now held in the field, for the next
                           // sign.
                           timerCount.start();
                       }
                   }.start();

               }

            // 15 is the last index. This runs after any advance, and also when the no-answer
            // dialog was shown but the index was already 15. The text of `t1`, the count, goes to
            // `ResultSign` under the key `"X"`.
            if(currentImage  == 15 ){

                // startActivity does not finish this activity. The quiz stays behind ResultSign,
                // and onStop cancels its countdown.
                Intent intent = new Intent(TestSigns.this, ResultSign.class);
                intent.putExtra("X", t1.getText().toString());
                startActivity(intent);}

            }
    };

    View.OnClickListener gButtonChangeImageListener = new View.OnClickListener() {

        // Only the index and the shown picture and texts change here. The score and keyed entries
        // for signs already answered stay as they were.
        public void onClick(View v) {


            currentImage --;
            currentOptions--;
            // stay on the first sign so stepping back from it never goes negative
            currentImage = Math.max(currentImage, 0);
            currentOptions = Math.max(currentOptions, 0);
            // Both indices are clamped in the same way, so the picture and the four texts always
            // come from the same index.
            hImageViewPic.setImageResource(images[currentImage]);
            rb1.setText(options[currentOptions]);
            rb2.setText(options1[currentOptions]) ;
            rb3.setText(options2[currentOptions]) ;
            rb4.setText(options3[currentOptions]);

           // Reaching the first sign, or pressing back on it, offers to leave. The dialog cannot be
           // dismissed without choosing yes or no.
           if (currentImage  == 0 )
           {
               // Built on every press that lands on sign 0, so pressing back there shows it again
               // each time.
               AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(TestSigns.this);

               // set title
               alertDialogBuilder.setTitle("لا يمكنك الرجوع أكثر من ذلك");

               // set dialog message
               alertDialogBuilder
                       .setMessage("الرجوع الى الشاشة الرئيسية")
                       .setCancelable(false)
                       .setPositiveButton("نعم",new DialogInterface.OnClickListener() {
                           public void onClick(DialogInterface dialog,int id) {
                               // Answering yes sends the task to the back, then ends this app's
                               // own process. System.exit follows as a further way to stop.
                               moveTaskToBack(true);
                               android.os.Process.killProcess(android.os.Process.myPid());
                               System.exit(1);
                           }
                       })
                       .setNegativeButton("لا",new DialogInterface.OnClickListener() {
                           public void onClick(DialogInterface dialog,int id) {
                               // Answering no only closes the dialog. The quiz stays on sign 0 and
                               // its countdown keeps running.
                               dialog.cancel();
                           }
                       });

               // create alert dialog
               AlertDialog alertDialog = alertDialogBuilder.create();
               // show it
               alertDialog.show();
           }


        }
    };

    // The countdown stops while the quiz is hidden, e.g. under ResultSign, and starts the current
    // sign over when it shows again.
    @Override
    protected void onStop() {
        super.onStop();
        // Cancels whichever timer the field holds, including one made by the next button.
        timerCount.cancel();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // CountDownTimer.start begins again from the timer's full 30,000 ms, not from where it
        // stopped.
        timerCount.start();
    }
}
