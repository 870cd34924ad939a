/*
 * Inflates the insights layout and wires its back image to this fragment's onClick, which acts
 * only for the back id. The context field comes from the p3 override, or, if it is still null when
 * the view is built, from the inflated view or the non-null result of M2().
 */
package com.privodor.app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.privodor.app.R;

import i.n.b.l_2;
import i.q.z.a;

public class InsightsFragment extends l_2 implements View.OnClickListener {

    public Context context;

    @Override
    public void p3(Context context) {
        super.p3(context);
        this.context = context;
    }

    @Override
    public View w3(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_insights, container, false);

        // A context already stored by p3 is kept; otherwise the view's own context is tried before
        // M2().
        if (context == null) {
            if (view.getContext() != null) {
                this.context = view.getContext();
            } else if (M2() != null) {
                this.context = M2();
            }
        }

        ImageView back = view.findViewById(R.id.back);
        back.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            a.n(v).i();
        }
    }

}
