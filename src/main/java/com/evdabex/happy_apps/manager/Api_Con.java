package com.evdabex.happy_apps.manager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Topics screen, opened after a good code. A tap on a title opens SecondActivity with that title
 * as the "Country" extra.
 */
public class Api_Con extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_api_con);

        // The adapter is built from this same array, so a row's position is its index here.
        final String[] topics = getResources().getStringArray(R.array.topics);
        ListView list = findViewById(R.id.listView);
        list.setAdapter(new MyAdapter(this, topics));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Api_Con.this, SecondActivity.class);
                // The title is passed as it appears in the resource array, so the receiving screen
                // must match this exact text.
                intent.putExtra("Country", topics[position]);
                startActivity(intent);
            }
        });
    }
}
