/*
 * Fragment that inflates fragment_mosa3da and fills its ListView through Listview_adapter. The
 * adapter gets seven captions and seven drawable ids, paired by index.
 */
package pal.gazafree.mohammedemad.learntrafficsigns;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

public class Mosa3da extends Fragment {
    private ListView hazardList;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_mosa3da, container, false);
        ListView listview = (ListView) view.findViewById(R.id.l1);

        // Captions built fresh on each onCreateView call. text[i] is paired with pics[i].
        String []text={"حاجز قبل ملتقى سكة حديد ",
                "حاجز قبل مكان عمل أو لسد طريق",
                "أحجار الحافة مدهونة باللون الأسود والأبيض ",
                "أزرار مع أو بدون عاكس ضوء لإظهار وإبراز ترتيبات السير",
                "حاجز لوقاية المارة ",
                "شاخصة تحذير وإرشاد في ملتقى تفرع طرق",
                "شاخصة تحذير وإرشاد في منعطف حاد"};

        // Must keep the same count and order as text. Both arrays have seven entries, so add or
        // remove items in both together.
        int[] pics ={R.drawable.d1,R.drawable.d2,R.drawable.d3,R.drawable.d4,R.drawable.d5,R.drawable.d6,R.drawable.d7};

        Listview_adapter adp=new Listview_adapter(getActivity(),text,pics);
        listview.setAdapter(adp);
        return view;
    }
}
