/*
 * Runs a timed multiple-choice quiz of 30 questions. The parallel arrays below hold each question
 * and its four answer texts, and one shared index picks them. That index is moved by two image
 * buttons and by a 30-second countdown. When a radio button is checked, onCheckedChanged scores it
 * by comparing its text with the keyed entry for each question, and writes the running total into
 * resultText. The next button moves forward only when an answer is checked, while an expired
 * countdown moves forward without one. Reaching the blank end-marker question sends the text of
 * resultText to Result under the key "X".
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * The view fields are looked up in onCreate, so every listener and timer below relies on onCreate
 * having run first.
 */
public class TestMicanice extends Activity {
    private Button button;
    private TextView questionText;
    private ImageButton iButton,gButton;
    private RadioGroup radiogroup;
    /**
     * rb1 to rb4 show the columns options, options1, options2 and options3 in that order; rb5
     * never gets text and is kept invisible.
     */
    private RadioButton rb1, rb2, rb3, rb4,rb5;
    private TextView resultText,timer;
    /**
     * Number of questions whose checked answer is the keyed one; each question counts once.
     */
    private int count = 0;
    /**
     * Index into questions. It always moves together with currentOptions, and both wrap by the
     * same length (31) and stop at 0 together, so they stay equal.
     */
    private int currentQuestion = 0;
    /**
     * Read together with currentQuestion as the index into the four answer columns.
     */
    private int currentOptions = 0;
   /**
    * The countdown now running. onCreate starts the first one, and each accepted press of the next
    * button cancels it and stores a fresh one here. onStop cancels whichever one is stored and
    * onRestart starts it again.
    */
   private CountDownTimer timerCount;


    /**
     * Entry i is the text of question i and pairs with entry i of options, options1, options2 and
     * options3. The blank entry at index 30 is the end marker. The next button or the countdown
     * opens Result when the index reaches it.
     */
    String[] questions = {
            "عند السير إلى الخلف وعند إدارة المقود إلى اليسار ؟ ",
            "ما هو اتجاه السير المفضل أثناء الخروج من الرمل ؟ ",
            "ماذا يسبب إقفال العجلات الخلفية عند السير ؟ ",
            "إذا كان لديك شك بأن المركبة التي أمامك تريد الاستدارة إلي اليسار ؟ ",


            "شاخصة (إشارة) السير علي شكل دائرة هي عادة ؟ ",
            "عندما تقف قبل الإشارة الضوئية وتريد الالتفاف إلي اليمين ؟ ",
            "معني مفترق طرق ؟ ",
            "ضمن أي مسافة يجب الوقوف من حنفية الإطفاء ؟ ",


            "استعمال صحيح للغيارات مهمة للسائق أثناء السير ؟ ",
            "ما هي وظيفة الكربوريتر ( المغذي ) ؟ ",
            "كيف تلاحظ أن حزام المروحة انقطع ؟ ",
            "إذا كان سائق المركبة ينوى التحرك نحو الخلف عليه ؟ ",

            "هل يجوز الوقوف على مساحة فاصلة ؟ ",
            "هل يسمح بالوقوف الفجائي ؟ ",
            "يرينا مقياس ضغط الزيت ؟ ",
            "اجتياز مركبة مجتازة يجوز ؟ ",

            "عند السير إلى الخلف وعند إدارة المقود إلى اليسار ؟ ",
            "\u0645\u0627 \u0647\u064a \u0648\u0638\u064a\u0641\u0629 \u062c\u0647\u0640\u0640\u0627\u0632 \u0627\u0644\u063a\u0640\u0640\u0640\u064a\u0627\u0631\u0627\u062a \u061f ",
            "إذا أضاء مصباح التحذير للمولد الكهربائي ( الدينامو ) هذا يعني ؟ ",
            "وظيفة الفراز ( الأخاديد ) في الإطـار هي ؟ ",

            "ما هو السبب في فراغ مبالغ فيه في جهاز المقود ؟ ",
            "ما هو سبب انعدام ثبات المركبة ؟ ",
            "تزحلق عجلات المركبة يتسبب من ؟ ",
            "يجب فحص مستوي الماء المقطر داخل البطارية ؟ ",

            "ارتجاجات في المقود أثناء السياقة تشير إلى ؟ ",
            "أي مسلك يختار السائق من أجل الانعطاف لليسار ؟ ",
            "شاخصة ( إشارة ) السير بصورة مربع هي عادةً ؟ ",
            "يشتغل جهازي فرامل الاستعمال و الفرامل الاحتياطية ؟ ",

            "ما هو عدد البوجيات في محرك الديزل ؟ ",
            "مسموح التوقف من يمين الخط الأصفر ؟ ",

            " ",

            };

     /**
      * Column shown on rb1; options1 feeds rb2, options2 feeds rb3 and options3 feeds rb4. All
      * four arrays must keep the same length as questions. Moving an entry between columns also
      * means editing the answer key in onCheckedChanged.
      */
     String[] options = {
            "مقدمة المركبة تتجه إلي اليسار",
            "عادة بالاتجاه المعاكس لوضع الدخول ",
            "توقف بطيء ومتدرج ",
            "تستعمل الزامور وتتجاوزها ",
            "إشارة تحذير ",
            "لا حاجة لإعطاء إشارة عند الاستدارة حسب الإشارة الضوئية ",
            "المساحة المكونة نتيجة التقاء مسلكين أو أكثر ",
            "بعد 2 متر ",
            "جميع الأجوبة صحيحة ",
            "خلط البخار داخل الكربوريتر ",
            "لا يمكن ملاحظة ذلك دون إيقاف المحرك ",
            "التحرك للخلف باستثناء التحرك للخلف في المفترقات ",
            "يجوز لغرض تحميل و تنزيل البضائع ",
            "نعم , لمنع حادث طرق لا يمكن منعه بطريقة أخرى ",
            "صلاحية فلتر الزيت ",
            "جميع الأجوبة صحيحة ",
            "مقدمة المركبة تتجه إلي اليسار ",
            "زيادة سرعة المركبة ",
            "بأن المحرك يسخن أكثر من المعتاد ",
            "لإلصاق الأوساخ والزيوت بالطريق ",
            "محور المقود ملتوي ",
            "الفرامل غير متوازنة ",

            "جميع الإجابات صحيحة ",
            "مرة في الأسبوع ",
            "خلل بشبكة القيادة ",
            "المسلك الأيسر ",
            "إشارة إرشاد ",
            "بصورة منفصلة كل على حدة ",
            "لا يوجد في محرك الديزل بوجيات ",
            "للاجتياز",
            " ",
          };
    /**
     * The last blank entry of each column is what the buttons show on the end-marker question at
     * index 30. Every column needs that entry so index 30 stays in range.
     */
    String[] options1 = {
            "مؤخرة المركبة تتجه إلي اليمين ",
            "لا يهم اتجاه السير ",
            "انزلاق خطر دائري ",
            "تتجاوزها بحذر شديد ",
            "إشارة استعلامات ",
            "لا حاجة لإعطاء إشارة إذا لم تكن هناك مركبات من خلفك ",
            "المساحة المكونة نتيجة التقاء طريقين أو أكثر ",
            "قبل 2 متر ",
            "ملائمة السرعة لحركة السير والطريق ",
            "خلط الهواء بالوقود بنسبة 1 : 15 ",
            "درجة حرارة المحرك فى لوحة الساعات ترتفع كثيراً ",
            "اتخاذ جميع التدابير اللازمة لمنع أي خطر أو ضرر بالغير ",
            "لا يجوز ",
            "نعم كل توقف هو توقف فجائي ",
            "كمية الزيت في الكارتير ",
            "في طريق ذات اتجاه واحد ",
            "مؤخرة المركبة تتجه إلي اليمين ",
            "ملائمة سرعة دوران المحرك مع سرعة دوران العجلات ",
            "إذا كان هناك انقطاع في جهاز الاحتراق ",
            "التقاط الأجسام الغريبة والمياه وزيادة تماسك الإطار بالطريق ",
            "خراطيم المقود متآكلة ",
            "زوايا القيادة (عيار الأستيرنج ) غير مطابقة لتعليمات المنتج ",
            "انحراف فجائي ",
            "يمكن فحص ذلك بواسطة مقياس الأمبير ",
            "خلل في جهاز الفرامل ",
            "المسلك الأيمن ",
            "إشارة استعلامات ",
            "لا أهمية لكيفية اشتغالها ",
            "4 بوجيات فقط ",
            "لأجل إنزال أو إصعاد ركاب وفى طريق ليست سريعة ",
            " ",

    };
    String[] options2 = {
            "مؤخرة المركبة تتجه إلي اليسار ",
            "يجب السير في نفس الاتجاه الذي تم الدخول فيه ",
            "انزلاق إلي الأمام ",
            "تستعمل الأنوار العالية بشكل متقطع لكي تتجاوزها ",
            "إشارة إرشاد ",
            "لا حاجة لإعطاء إشارة إذا كان هناك سهم إلي اليمين فوق الإشارة الضوئية ",
            "المساحة المكونة نتيجة التقاء شارعين أو أكثر ",
            "في مجال 2 متر ",
            "استغلال صحيح لقوة المحرك",
            "تنظيف الوقود الذي يدخل إلى تنك الوقود ",
            "عندما ينقطع حزام المروحة يتوقف المحرك عن العمل ",
            "التحرك للخلف ممنوع إلا لغرض الدخول بين مركبتين ",
            "يجوز السير عليها لغرض الدخول إلى ساحة أو كراج ",
            "ممنوع تنفيذ وقوف فجائي في كل الحالات ",
            "نوعية الزيت وموعد تغييره ",
            "المركبة التي تجتاز المركبة المجتازة لا يزيد وزنها عن 4 طن ",
            "العجلات الخلفية تتجه إلي اليمين ",
            "ملائمة سرعة دوران العجلات مع سرعة دوران الكلاتش ",
            "بأن جميع الأضواء تعمل جيداً ",
            "للحفاظ على شكل مستدير وموحد للإطار ",
            "كره جهاز المقود ( البطيخه ) متآكلة أو فراغ في توصيل شبكه المقود ",
            "إطارات غير متوازنة ",
            "فرملة قوية ",
            "لا حاجة للفحص ",
            "إطار معطوب أو نقص في كمية الهواء في العجلات ",
            "أحد المسلكين ",
            "إشارة تنبيه ",
            "يعملان معاً بصورة مشتركة ",
            "عدد بوجيات محرك الديزل نفس عدد بوجيات محرك البنزين ",
            "للوقوف لمدة لا تزيد عن 30 دقيقة ",
            " ",

    };
    String[] options3 = {
            "العجلات الخلفية تتجه إلي اليمين ",
            "يفضل الخروج بواسطة عجلة القيادة يساراً و يميناً ",
            "توقف قوي ومفاجئ ",
            "لا يجوز أن تتجاوزها ",
            "إشارة منع ",
            "يجب أن تعطي إشارة بالغماز ",
            "منطقة خاصة معدة للانعطاف نحو اليمين أو اليسار ",
            "في مجال 12 متر ",
            "استغلال صحيح للوقود ",
            "تكوين خليط من الهواء و الوقود بنسبة 15 : 1 ",
            "يظهر ذلك في لوحة الساعات ",
            "التحرك للخلف مطلوب فقط للاستدارة إلى الاتجاه المعاكس ",
            "يجوز إذا لم يتم عرقلة لحركة السير ",
            "نعم من المفضل تنفيذ وقوف فجائي من وقت لآخر",
            "إذا كان يصل إلي جميع الأجزاء المتحركة في المحرك ",
            "إذا كان هناك أكثر من مسلكين في نفس اتجاه السير ",
            "مؤخرة المركبة تتجه إلي اليسار ",
            "وصل وفصل الكلاتش عن المحرك ",
            "أن هناك خلل في عملية شحن البطارية ",
            "لتمكين حمولة زائدة في المركبة ",
            "الإطارات متآكلة ",
            "السائق غير متزن ",
            "إسراع فجائي ",
            "يجب أن يفحص من قبل كهربائي سيارات ",
            "الإجابات 1 + 2 صحيحة .",
            "المسلك الخالي من حركة السير ",
            "إشارة ضوئية ",
            "كلاهما يعملان بصورة أوتوماتيكية ",
            "عدد البوجيات مساوي لعدد الأسطوانات في محرك الديزل ",
            "لكي ترى جيداً ",
            " ",


    };

    /**
     * Entry i is true while the answer checked on question i is its keyed one.
     */
    private boolean[] keyed = new boolean[questions.length];

    final Context context = this;

    /**
     * Handler for the next button. It advances only when one of rb1 to rb4 is checked; otherwise
     * it shows a dialog and leaves the question and the timer as they are.
     */
    View.OnClickListener iButtonChangeQuestionListener = new View.OnClickListener(){

        // Moves to the next question when the right button is pressed
        @Override
        public void onClick(View v)
        {
            // rb5 is left out of this test, so a checked hidden rb5 on its own does not count as
            // an answer.
            if(( rb1.isChecked()) || (rb2.isChecked()) || (rb3.isChecked()) || rb4.isChecked()) {
                // Cancel before timerCount is replaced below. The old timer would otherwise keep
                // running, and its onFinish would advance the question a second time.
                timerCount.cancel();
                // Example: from question 29 both indices become 30, the blank end marker, and the
                // check after this if-else opens Result. From 30 they become 31 % 31 = 0.
                currentQuestion++;
                currentOptions++;
                // Wrap around to the first question
                currentQuestion %= questions.length;
                currentOptions %= options.length;

                // Checks the first button, in the order rb5, rb1, rb2, rb3, rb4, whose
                // isClickable() returns true, and hides rb5 if it was that one. All five checks
                // are cleared again right after this.
                if (rb5.isClickable()){
                    rb5.setChecked(true);
                    rb5.setVisibility(View.INVISIBLE);
                }else
                if(rb1.isClickable() )
                    rb1.setChecked(true);
                else if (rb2.isClickable())
                    rb2.setChecked(true);
                else if (rb3.isClickable())
                    rb3.setChecked(true);
                else if (rb4.isClickable())
                    rb4.setChecked(true);



                // Start the new question with nothing checked and rb5 hidden.
                rb1.setChecked(false);
                rb2.setChecked(false);
                rb3.setChecked(false);
                rb4.setChecked(false);
                rb5.setChecked(false);
                rb5.setVisibility(View.INVISIBLE);

                // Undo any green that onCheckedChanged set on the question just left.
                rb1.setTextColor(Color.BLACK);
                rb2.setTextColor(Color.BLACK);
                rb3.setTextColor(Color.BLACK);
                rb4.setTextColor(Color.BLACK);


                // Both indices are equal here, so each button gets the entry that pairs with the
                // new question.
                questionText.setText(questions[currentQuestion]);
               rb1.setText(options[currentOptions]);
               rb2.setText(options1[currentOptions]);
               rb3.setText(options2[currentOptions]);
               rb4.setText(options3[currentOptions]);


                // A fresh 30-second timer that ticks once a second. It is stored in timerCount
                // because start() returns the timer it was called on.
                timerCount =   new CountDownTimer(30000, 1000) {

                    // Integer division drops the fraction, so 12400 ms left shows 12.
                    public void onTick(long millisUntilFinished) {
                      timer.setText("" + millisUntilFinished / 1000);
                    }
                    // Like the first timer, this one advances the question when it ends, clears
                    // checks and colours, resets the display and starts again.
                    public void onFinish() {
                        // Reset the display to the full 30 before the timer restarts below.
                        timer.setText(""+30 );
                        // No answer is required here. keyed for the question left behind keeps
                        // whatever it held, so an answer scored before time ran out still counts.
                        currentQuestion++;
                        currentOptions++;
                        // Wrap around to the first question
                        currentQuestion %= questions.length;
                        currentOptions %= options.length;

                        questionText.setText(questions[currentQuestion]);
                       rb1.setText(options[currentOptions]);
                       rb2.setText(options1[currentOptions]);
                       rb3.setText(options2[currentOptions]);
                       rb4.setText(options3[currentOptions]);
                        rb1.setChecked(false);
                        rb1.setTextColor(Color.BLACK);
                        rb2.setChecked(false);
                        rb2.setTextColor(Color.BLACK);
                        rb3.setChecked(false);
                        rb3.setTextColor(Color.BLACK);
                        rb4.setChecked(false);
                        rb4.setTextColor(Color.BLACK);
                        // Time ran out on the last question: open Result as the next button does.
                        if (currentQuestion == 30) {
                            Intent show = new Intent(TestMicanice.this,  Result.class);
                            show.putExtra("X",resultText.getText().toString());
                            startActivity(show);
                        }
                        // Restarts this same instance, so each following question also gets 30
                        // seconds, even after Result has been opened; onStop then cancels it.
                        timerCount.start();
                    }
                }.start();
            } else {
                // Nothing is checked: warn and return without moving. The running timer is not
                // touched and keeps counting.
                AlertDialog.Builder dlgAlert  = new AlertDialog.Builder(TestMicanice.this);
                dlgAlert.setMessage("يجب أن تختار أحد الخيارات");
                dlgAlert.setTitle("لا اجابة!!");
                dlgAlert.setPositiveButton("OK", null);
                dlgAlert.setCancelable(true);
                dlgAlert.create().show();
            }
            // Checked after every press, even one that did not advance. Index 30 is reached only
            // by moving on from question 29. The text of resultText, the count, is passed under the
            // key "X".
            if (currentQuestion == 30) {
                Intent show = new Intent(TestMicanice.this,  Result.class);
                show.putExtra("X",resultText.getText().toString());
                startActivity(show);
            }




        }


    };

    /**
     * Handler for the back button. It moves both indices back by one, clamped at 0, and redraws
     * the texts. It does not change checks, colours, keyed, count or the timer.
     */
    View.OnClickListener gButtonChangeQuestionListener = new View.OnClickListener(){

        // Goes back to the previous question when the left button is pressed

        @Override
        public void onClick(View v)
        {
            // Example: from question 0 both indices become -1, and the clamp below returns them to
            // 0, so the arrays are never read at -1.
            currentQuestion--;
            currentOptions--;

            // Stay on the first question
            currentQuestion = Math.max(currentQuestion, 0);
            currentOptions = Math.max(currentOptions, 0);

            // Show the previous question and its answers

            questionText.setText(questions[currentQuestion]);
            // The radio buttons keep their current checks and colours, so a check made on the
            // later question stays shown beside the earlier question's answers.
            rb1.setText(options[currentOptions]);
            rb2.setText(options1[currentOptions]);
            rb3.setText(options2[currentOptions]);
            rb4.setText(options3[currentOptions]);



            // Shown on reaching question 0 and on pressing back there. Choosing "لا" leaves the
            // screen on question 0.
            if  (currentQuestion == 0)
            {
                // Because of setCancelable(false), neither the back key nor a touch outside closes
                // this dialog; only its two buttons do.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(TestMicanice.this);

                // set title
                alertDialogBuilder.setTitle("لا يمكنك الرجوع أكثر من ذلك");

                // set dialog message
                alertDialogBuilder
                        .setMessage("نعم للرجوع الى الشاشة الرئيسية")
                        .setCancelable(false)
                        .setPositiveButton("نعم",new DialogInterface.OnClickListener() {
                            // Opens MainActivity over this screen without finishing this activity.
                            // This activity stays underneath, and its onStop cancels the
                            // countdown.
                            public void onClick(DialogInterface dialog,int id) {
                                // if this button is clicked, go back
                                // to the main screen

                                Intent show = new Intent(TestMicanice.this,  MainActivity.class);
                                // Start main Activity
                                startActivity(show);
                            }
                        }).setNegativeButton("لا",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        // if this button is clicked, just close
                        // the dialog box and do nothing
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

    /**
     * Binds the views, shows question 0, starts the first countdown, and wires the scoring
     * listener and the two buttons. Every other method uses the fields set here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold every id looked up below; each findViewById result is cast to the
        // view type it is stored as.
        setContentView(R.layout.activity_test_micanice);


        // set all the elements equal to their corresponding displayed items in the layout
        questionText = (TextView) findViewById(R.id.question);
        // Wired to the next-question listener at the end of onCreate.
        iButton = (ImageButton) findViewById(R.id.bIleri);
        // Wired to the previous-question listener at the end of onCreate.
        gButton = (ImageButton) findViewById(R.id.bGeri);
        radiogroup = (RadioGroup) findViewById(R.id.rg1);
        rb1 = (RadioButton) findViewById(R.id.rb1);
        rb2 = (RadioButton) findViewById(R.id.rb2);
        rb3 = (RadioButton) findViewById(R.id.rb3);
        rb4 = (RadioButton) findViewById(R.id.rb4);
        // rb5 only takes part in the next button's reset and is never given answer text.
        rb5 = (RadioButton) findViewById(R.id.rb5);
        // resultText is where the score is read back from: the next button and the timers pass its
        // text to Result, not count itself.
        resultText = (TextView) findViewById(R.id.result);
        timer = (TextView) findViewById(R.id.timer);


        // Hide the placeholder option
        rb5.setVisibility(View.INVISIBLE);
        // Show the first question and its options, the way the next button shows a question.
        questionText.setText(questions[currentQuestion]);
        rb1.setText(options[currentOptions]);
        rb2.setText(options1[currentOptions]);
        rb3.setText(options2[currentOptions]);
        rb4.setText(options3[currentOptions]);

       // The first 30-second timer. It restarts itself when it finishes, so with no button pressed
       // the quiz moves one question every 30 seconds until the next button replaces it.
       timerCount =   new CountDownTimer(30000, 1000) {

            public void onTick(long millisUntilFinished) {
                timer.setText("" + millisUntilFinished / 1000);
                }
            // Moves forward without needing an answer, clears checks and colours, and leaves keyed
            // and count unchanged.
            public void onFinish() {
                timer.setText(""+30 );
                currentQuestion++;
                currentOptions++;
                // Wrap around to the first question
                currentQuestion %= questions.length;
                currentOptions %= options.length;
                questionText.setText(questions[currentQuestion]);
                rb1.setText(options[currentOptions]);
                rb2.setText(options1[currentOptions]);
                rb3.setText(options2[currentOptions]);
                rb4.setText(options3[currentOptions]);
                rb1.setChecked(false);
                rb1.setTextColor(Color.BLACK);
                rb2.setChecked(false);
                rb2.setTextColor(Color.BLACK);
                rb3.setChecked(false);
                rb3.setTextColor(Color.BLACK);
                rb4.setChecked(false);
                rb4.setTextColor(Color.BLACK);
                // Time ran out on the last question: open Result as the next button does.
                if (currentQuestion == 30) {
                    Intent show = new Intent(TestMicanice.this,  Result.class);
                    show.putExtra("X",resultText.getText().toString());
                    startActivity(show);
                }
                // Restarts this same instance. After the next button has cancelled it, this no
                // longer runs, because the new timer in timerCount takes over.
                timerCount.start();
            }
        }.start();

        // Counts a correct answer and marks it green when a radio button is checked
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){

            // The answer key is a chain of branches, one for each question from 0 to 29. Branch i
            // passes when the button keyed for question i is checked and its text equals that
            // question's entry in the matching column. The first branch that passes adds one and
            // turns that button green, so at most one point is added per call. Matching is by
            // text, not by currentQuestion, so any question whose keyed button shows the same
            // string passes too.
            @Override
            public void onCheckedChanged(RadioGroup group,int checkedId) {
               // The question counts once, for the answer checked on it now.
               if (keyed[currentQuestion]) count--;
               // Example: count is 5 and the current question is already scored. Switching to a
               // wrong answer drops count to 4 above, no branch matches, keyed becomes false and 4
               // is shown. Switching back starts from 4, and a branch raises it to 5 again.
               int before = count;

               // Question 0 is keyed to rb3, which shows options2[0] only while currentOptions is
               // 0.
               if (rb3.isChecked() && rb3.getText().toString().equals(options2[0]) )
                {

                    // Runs on every check change that lands on a keyed answer. The button turns
                    // green and stays green until the next button or a timer resets the colours.
                    count++;
                    rb3.setTextColor(Color.GREEN);
                }
                else if (rb1.isChecked() && rb1.getText().toString().equals(options[1]) )
               {

                   count++;
                   rb1.setTextColor(Color.GREEN);
               }

                else if (rb2.isChecked() && rb2.getText().toString().equals(options1[2]) )
                {

                   count++;
                   rb2.setTextColor(Color.GREEN);
               }

                else if (rb4.isChecked() && rb4.getText().toString().equals(options3[3]) )
                {

                    count++;
                    rb4.setTextColor(Color.GREEN);
                }
                else if (rb3.isChecked() && rb3.getText().toString().equals(options2[4]) )
                {

                    count++;
                    rb3.setTextColor(Color.GREEN);
                }
                else if (rb4.isChecked() && rb4.getText().toString().equals(options3[5]) )
                {

                    count++;
                    rb4.setTextColor(Color.GREEN);
                }


                else if (rb3.isChecked() && rb3.getText().toString().equals(options2[6]) )
                {

                    count++;
                    rb3.setTextColor(Color.GREEN);
                }

                else if (rb2.isChecked() && rb2.getText().toString().equals(options1[7]) )
                {

                    count++;
                    rb2.setTextColor(Color.GREEN);
                }

                else if (rb1.isChecked() && rb1.getText().toString().equals(options[8]) )
                {

                    // options[8] and options[15] hold the same text. A checked rb1 on question 15
                    // therefore passes this branch, and the later branch for 15 is never reached;
                    // the score comes out the same.
                    count++;
                    rb1.setTextColor(Color.GREEN);
                }
                else if (rb4.isChecked() && rb4.getText().toString().equals(options3[9]) )
                {

                    count++;
                    rb4.setTextColor(Color.GREEN);
                }
                else if (rb2.isChecked() && rb2.getText().toString().equals(options1[10]) )
                {

                    count++;
                    rb2.setTextColor(Color.GREEN);
                }

                else if (rb2.isChecked() && rb2.getText().toString().equals(options1[11]) )
                {

                    // Questions 10 and 11 are both keyed to rb2, each matched by its own text in
                    // options1.
                    count++;
                    rb2.setTextColor(Color.GREEN);
                }

                else if (rb3.isChecked() && rb3.getText().toString().equals(options2[12]) )
                {

                    count++;
                    rb3.setTextColor(Color.GREEN);
                }
                else if (rb1.isChecked() && rb1.getText().toString().equals(options[13]) )
                {

                    count++;
                    rb1.setTextColor(Color.GREEN);
                }
                else if (rb4.isChecked() && rb4.getText().toString().equals(options3[14]) )
                {

                    count++;
                    rb4.setTextColor(Color.GREEN);
                }



              else if (rb1.isChecked() && rb1.getText().toString().equals(options[15]))
                {

                    count++;
                   rb1.setTextColor(Color.GREEN);
               }

              else if (rb4.isChecked() && rb4.getText().toString().equals(options3[16]))
                {

                    count++;
                   rb4.setTextColor(Color.GREEN);
               }
              else if (rb2.isChecked() && rb2.getText().toString().equals(options1[17]))
              {

                  count++;
                  rb2.setTextColor(Color.GREEN);
              }

              else if (rb4.isChecked() && rb4.getText().toString().equals(options3[18]))
                {

                    count++;
                   rb4.setTextColor(Color.GREEN);
               }
              else if (rb2.isChecked() && rb2.getText().toString().equals(options1[19]))
                {

                    count++;
                   rb2.setTextColor(Color.GREEN);
               }

              else if (rb3.isChecked() && rb3.getText().toString().equals(options2[20]))
                {

                    count++;
                    rb3.setTextColor(Color.GREEN);
               }

              else if (rb2.isChecked() && rb2.getText().toString().equals(options1[21]))
                {

                    count++;
                    rb2.setTextColor(Color.GREEN);
               }

                else if (rb1.isChecked() && rb1.getText().toString().equals(options[22]))
                {

                    count++;
                    rb1.setTextColor(Color.GREEN);
                }
                else if (rb1.isChecked() && rb1.getText().toString().equals(options[23]))
                {

                    count++;
                    rb1.setTextColor(Color.GREEN);
                }
                else if (rb4.isChecked() && rb4.getText().toString().equals(options3[24]))
                {

                    count++;
                    rb4.setTextColor(Color.GREEN);
                }

                else if (rb1.isChecked() && rb1.getText().toString().equals(options[25]))
                {

                    count++;
                    rb1.setTextColor(Color.GREEN);
                }
                else if (rb1.isChecked() && rb1.getText().toString().equals(options[26]))
                {

                    count++;
                    rb1.setTextColor(Color.GREEN);
                }

                else if (rb1.isChecked() && rb1.getText().toString().equals(options[27]))
                {

                    count++;
                    rb1.setTextColor(Color.GREEN);
                }
                else if (rb1.isChecked() && rb1.getText().toString().equals(options[28]))
                {

                    count++;
                    rb1.setTextColor(Color.GREEN);
                }


                else if (rb2.isChecked() && rb2.getText().toString().equals(options1[29]))
                {

                    count++;
                    rb2.setTextColor(Color.GREEN);
                }
                else if(!rb1.isChecked() && !rb2.isChecked() && !rb3.isChecked() && !rb4.isChecked())
                {
                    // nothing selected
                }
                // Records whether this call scored, so the next change on the same question can
                // take its point back first. It is false when nothing is checked or the checked
                // answer is not keyed.
                keyed[currentQuestion] = count > before;
                // Shown as a plain number string; the next button and both timers send this text
                // on to Result.
                resultText.setText("" + count);


            }
        });


        // set the ImageButton to listen for a click event with its listener method
        iButton.setOnClickListener (iButtonChangeQuestionListener);


        // set the ImageButton to listen for a click event with its listener method
        gButton.setOnClickListener(gButtonChangeQuestionListener);



    }

    // The countdown stops while the quiz is hidden, under Result or the main screen, and starts
    // the current question over when it shows again.
    @Override
    protected void onStop() {
        super.onStop();
        // Cancel the timer while hidden so its onFinish does not move the quiz on unseen.
        timerCount.cancel();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // start() begins a full 30 seconds again rather than resuming; the question shown stays
        // the same.
        timerCount.start();
    }
}
