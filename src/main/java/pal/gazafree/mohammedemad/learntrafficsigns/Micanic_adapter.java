/*
 * Binds two parallel string arrays to rows of the raw_micanic layout. For each position it puts
 * the title in t1 and the text in t2, reusing a recycled row view when one is passed in.
 */
package pal.gazafree.mohammedemad.learntrafficsigns;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class Micanic_adapter extends ArrayAdapter {
    private String []name;
    private String []tel;
    private LayoutInflater inflater=null;

    public Micanic_adapter(Activity activity,String[]name,String[]tel) {
        // The superclass is given tel, so tel's length is the row count; name must be at least as
        // long.
        super(activity, R.layout.raw_micanic,tel);
        inflater = activity.getWindow().getLayoutInflater();
        this.name=name;
        this.tel=tel;
    }


    @Override
    public View getView(int position, View v1, ViewGroup vg) {

        View v =v1;
        if(v==null)
            v=inflater.inflate(R.layout.raw_micanic, null);
        TextView t1=(TextView)v.findViewById(R.id.t1);
        TextView t2=(TextView)v.findViewById(R.id.t2);
        t1.setText(name[position]);
        t2.setText(tel[position]);

        return v;
    }
}
