/*
 * Inflates the fragment_full_watchlist layout and gives its recycler_watchlist RecyclerView a
 * vertical LinearLayoutManager. The context comes from p3 or, failing that, from the inflated view
 * or M2().
 */
package com.privodor.app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;

import i.n.b.l_2;

public class FullWatchListFragment extends l_2 {

    public Context context;
    public RecyclerView recyclerView;

    public FullWatchListFragment() {
    }

    @Override
    public View w3(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_full_watchlist, container, false);
        // A context already stored by p3 is kept. Otherwise the view's context is tried before
        // M2().
        if (context == null) {
            if (view.getContext() != null)
                context = view.getContext();

            else if (M2() != null)
                context = M2();
        }

        recyclerView = view.findViewById(R.id.recycler_watchlist);
        LinearLayoutManager lManager
                = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(lManager);

        return view;
    }

    /**
     * Stores the context after the superclass call so w3 can reuse it.
     */
    @Override
    public void p3(Context context) {
        super.p3(context);
        this.context = context;
    }

}
