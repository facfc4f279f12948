package pal.gazafree.mohammedemad.learntrafficsigns;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class splash_screen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //full screen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);
        //to help go to main activity after we see splash screen
        Thread thread = new Thread(){
            public void run(){
                try{
                    // Keeps the splash visible for 3000 ms, about 3 seconds, on a background
                    // thread.
                    sleep(3000);
                }catch(InterruptedException e){
                    // If the wait is interrupted it ends early, and MainActivity still opens.
                    e.printStackTrace();
                }
                // Back during the wait has closed the splash: stay closed.
                if (isFinishing()) return;
                //move to main activity
                Intent in = new Intent(splash_screen.this,MainActivity.class );
                startActivity(in);

                // Finishing keeps the splash off the back stack, so Back from MainActivity does
                // not return here.
                splash_screen.this.finish();

            }
        };thread.start();
    }
}
