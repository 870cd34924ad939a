/*
 * Shows a horizontal date strip and a single-column package list, each fed by an adapter that
 * receives only this activity. Back here does not simply pop the stack: it starts the
 * my-subscription screen and then finishes itself.
 */
package com.privodor.app.ui.activity.subcription;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;

import app.main.core.ui.adapter.DateAdapter;
import app.main.core.ui.adapter.PackagesAdapter;

import i.b.c.i_2;

public class ManageSubcriptionActivity extends i_2 implements View.OnClickListener {


    public ImageView backImage;
    public RecyclerView dateRecycler;
    public DateAdapter dateAdapter;
    public PackagesAdapter packagesAdapter;
    public RecyclerView packagesRecycler;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_subcription);


        backImage=findViewById(R.id.back);
        packagesRecycler=findViewById(R.id.recycler_packages);

        dateRecycler=findViewById(R.id.recycler_date);
        dateRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        dateAdapter=new DateAdapter(this);
        dateRecycler.setAdapter(dateAdapter);


        // A GridLayoutManager with a span count of one lays the packages out as a plain vertical
        // list.
        packagesRecycler.setLayoutManager(new GridLayoutManager(this,1));
        packagesAdapter=new PackagesAdapter(this);
        packagesRecycler.setAdapter(packagesAdapter);


        backImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:

                // Starting the target before finish() keeps a screen in front. Only the back image
                // is wired here, so the system back key takes the default path instead.
                startActivity(new Intent(this,MySubcriptionActivity.class));
                finish();
                break;
        }
    }
}
