/*
 * Shows a scrolling list of topic titles, each with its explanation, plus an options menu in the
 * action bar. onCreate loads the layout, wraps the two parallel string arrays in a Micanic_adapter
 * and attaches it to the ListView. The arrays are paired by index, so entry i of name is shown
 * beside entry i of tel. onOptionsItemSelected handles three menu items: one opens the about
 * screen, one shares a text message and one asks the user to confirm leaving the app.
 */
package pal.gazafree.mohammedemad.learntrafficsigns;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

public class Micanic extends AppCompatActivity {
    /**
     * Looked up once in onCreate and given the adapter there; nothing else in this class uses it.
     */
    private ListView mechanicList;
    /**
     * Row titles. The adapter reads name[position] for each row, but it takes the row count from
     * tel, so this array must stay in the same order as tel and be at least as long. Both arrays
     * hold 21 entries.
     */
    String []name={"وظيفة الكاربوريتر","وظيفة التشوك ","وظيفة الدسبوريتر ","وظيفة الدينامو ","وظيفة البطارية ",
            "وظيفة الامبير ","وظيفة البوجية ","وظيفة الزيت ","عندما تضيئ لمبة الزيت","عند وجود زيادة في كمية الزيت ",
            "وظيفة الكويل ","تغيير الزيت","وظيفة الكارتير","وظيفة الكلاتش ","وظيفة الجير (جهاز الغيارات) ",
            "وظيفة الدراى شافط ","وظيفة الرديتر ","فحص ماء الرديتر","إضافة ماء للرديتر ","ارتفاع حرارة المحرك ",
            "عندما يتوقف المحرك عن العمل فجأة "};

    /**
     * Row explanations, matched to name by index. The adapter is built over this array, so its
     * length sets how many rows the list shows.
     */
    String []tel={
            "تكوين خليط بنسبة (15) هواء إلى (1) وقود لتشغيل المحرك",
            " تكوين خليط غني بالوقود بنسبة (15) وقود الى (1) هواء لتشغيل محرك بارد وبالأخص صباحا",
            "توزيع الكهرباء على البوجيات بالتساوى ",
            "توليد الكهرباء الازمة لتشغيل المركبة وتخزينها في البطارية ",
            " تخزين الكهرباء وبها عيون كل عين (2)فولت ويوجد بداخلها ماء مقطر ويجب فحص الماء كل أسبوع ",
            "يوضح عملية شحن وتفريغ البطارية ",
            "إعطاء شرارة لإشعال خليط الوقود والهواء فوق البستون ",
            "يمنع الاحتكاك بين أجزاء المحرك ويعمل على تليين وتبريد المحرك ويفحص يوميا على أرض مستوية ",
            " وجود خلل في مضخة الزيت أو نقص في كمية الزيت ويجب إيقاف المحرك فورا ",
            "يكون قد تسرب وقود إلى الزيت أو ماء",
            "رفع الجهد الكهربائي إلى فولت عالي جدا لإحداث عملية الإشعال",
            "بعد السير عدد معين من الكيلومترات أو حسب تعليمات المنتج ",
            "وعاء لحفظ زيت المحرك",
            "يعمل على فصل ووصل بين المحرك والجير (جهاز الغيارات)",
            "ملائمة سرعة دوران المحرك لسرعة دوران العجلات ",
            " نقل الحركة من الجير الى البككس",
            "تبريد المحرك عن طريق دوران الماء حول أجزاء المحرك",
            "بالعين المجردة بعد فتح غطاء الرديتر ويفضل فحص الماء والمحرك بارد",
            "قبل التشغيل ويضاف الماء لمحرك ساخن بعد فتح غطاء الرديتر بحذر والمحرك في حالة عمل ",
            " بسبب نقص في كمية ماء الرديتر أو عطل في طرمبة الماء أو جلدة المروحة رخوة أو مقطوعة",
            "يجب فحص الكهرباء وعندما يتوقف بصورة متقطعة يجب فحص شبكة الوقود أو أن الوقود على وشك الانتهاء"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass must run first so the activity is set up before any content view is
        // attached.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_micanic);

        // This lookup depends on setContentView having already run. The cast assumes that R.id.l1
        // in activity_micanic is a ListView.
        mechanicList=(ListView)findViewById(R.id.l1);
        Micanic_adapter adp=new Micanic_adapter(this,name,tel);
        mechanicList.setAdapter(adp);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // This stays true for the three items handled here. The default branch replaces it with
        // the superclass's answer for any other id.
        boolean selected=true;

        switch (item.getItemId()) {
            case R.id.about:
            {
                // Each handled item flips its own checked state the same way before it acts.
                if(item.isChecked())
                    item.setChecked(false);
                else
                    item.setChecked(true);
                // Starts the about activity on top of this one, which stays on the back stack.
                Intent about1=new Intent(this,about.class);
                startActivity(about1);
            }
            break;
            case R.id.share:
            {
                if(item.isChecked())
                    item.setChecked(false);
                else
                    item.setChecked(true);
                // A plain-text ACTION_SEND with a subject and body. Wrapping it in createChooser
                // shows the app picker every time instead of using a remembered default.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "تعلم إشارات المرور Learn Traffic signs");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "play.google.com/store/apps/details?id=com.example.learntrafficsigns&hl=en/");
                startActivity(Intent.createChooser(sharingIntent, "Share via"));

            }
            break;
            case R.id.Exit:
            {

                if(item.isChecked())
                    item.setChecked(false);
                else
                    item.setChecked(true);
                // Builds the exit confirmation. setCancelable(false) stops the back key or an
                // outside tap from closing it, so the user must press one of the two buttons.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

                alertDialogBuilder.setTitle("الخروج من التطبيق؟");


                alertDialogBuilder
                        .setMessage("إضغط نعم للخروج")
                        .setCancelable(false)
                        .setPositiveButton("نعم",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                // The task is moved to the back first, and then the app's own
                                // process is killed and the VM is told to exit with status 1.
                                moveTaskToBack(true);
                                android.os.Process.killProcess(android.os.Process.myPid());
                                System.exit(1);
                            }
                        })

                        .setNegativeButton("لا",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                // Closes only the dialog and leaves the activity running.
                                dialog.cancel();
                            }
                        });

                AlertDialog alertDialog = alertDialogBuilder.create();

                alertDialog.show();

            }
            break;
            default:
                // Ids not handled above, such as system-provided items, go to AppCompatActivity.
                selected=super.onOptionsItemSelected(item);
        }
        return selected;
    }
}
