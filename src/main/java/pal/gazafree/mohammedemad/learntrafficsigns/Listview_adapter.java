/*
 * Fills each row of the list from two parallel arrays: the caption at a position goes into t1 and
 * the picture resource at the same position goes into im1 of a raw_mosa3da row.
 */
package pal.gazafree.mohammedemad.learntrafficsigns;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class Listview_adapter extends ArrayAdapter {
    private String []text;
    private int []pics;
    private LayoutInflater inflater=null;

    public Listview_adapter(Activity activity,String[]text,int[]pics) {
        // The row count comes from text; pics holds the picture for the caption at the same index.
        super(activity, R.layout.raw_mosa3da,text);
        inflater = activity.getWindow().getLayoutInflater();
        this.text=text;
        this.pics=pics;
    }


    @Override
    public View getView(int position, View v1, ViewGroup vg) {

        // A recycled row is reused and a new row is inflated only when v1 is null; both views are
        // always refilled, so a reused row keeps nothing from its last position.
        View v =v1;
        if(v==null)
            v=inflater.inflate(R.layout.raw_mosa3da, null);
        TextView t1=(TextView)v.findViewById(R.id.t1);
        ImageView im1=(ImageView)v.findViewById(R.id.im1);
        t1.setText(text[position]);
        im1.setImageResource(pics[position]);

        return v;
    }
}
