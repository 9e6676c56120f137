package com.evdabex.happy_apps.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class TopicsTest {

    private static SecondActivity open(String title) {
        Intent intent = new Intent().putExtra("Country", title);
        return Robolectric.buildActivity(SecondActivity.class, intent).setup().get();
    }

    /** The rows that the list shows, as its adapter draws them. */
    private static String[] rows(SecondActivity second) {
        ListView list = second.findViewById(R.id.listView1);
        ListAdapter adapter = list.getAdapter();
        // With no adapter set, the result is zero rows rather than a null pointer error.
        String[] rows = new String[adapter == null ? 0 : adapter.getCount()];
        for (int i = 0; i < rows.length; i++) {
            // A null convertView makes the adapter draw a new row; the cast holds because rows are
            // single TextViews.
            rows[i] = ((TextView) adapter.getView(i, null, list)).getText().toString();
        }
        return rows;
    }

    @Test
    public void tapOnSadStatusOpensTheSadList() {
        Api_Con topics = Robolectric.buildActivity(Api_Con.class).setup().get();
        ListView list = topics.findViewById(R.id.listView);
        int sad = -1;
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i).equals("Sad Status")) sad = i;
        }
        // The view passed is null; the topics listener uses only the position.
        list.performItemClick(null, sad, sad);

        Intent started = shadowOf(topics).getNextStartedActivity();
        assertEquals(SecondActivity.class.getName(), started.getComponent().getClassName());
        SecondActivity second = Robolectric.buildActivity(SecondActivity.class, started).setup().get();
        assertEquals("Sad Status", ((Toolbar) second.findViewById(R.id.toolbar1)).getTitle());
        assertArrayEquals(second.getResources().getStringArray(R.array.Sad), rows(second));
    }

    /** Each title is listed once and is one that SecondActivity knows, so it opens a list. */
    @Test
    public void everyTitleOpensAList() {
        ListView list = Robolectric.buildActivity(Api_Con.class).setup().get().findViewById(R.id.listView);
        // The set drops duplicates, so a size equal to the row count means every title is
        // distinct.
        Set<Object> titles = new HashSet<>();
        for (int i = 0; i < list.getCount(); i++) {
            titles.add(list.getItemAtPosition(i));
            // Every title must open a non-empty list, so a title added to the array needs a
            // matching list.
            assertTrue(rows(open((String) list.getItemAtPosition(i))).length > 0);
        }
        assertEquals(28, titles.size());
        assertEquals(28, list.getCount());
    }

    @Test
    public void titleMatchesInAnyCaseAndNoExtrasLeaveTheListEmpty() {
        // This title, spelled exactly as here, opens the Funny list.
        SecondActivity intro = open("Introdution to EvdaBex");
        assertArrayEquals(intro.getResources().getStringArray(R.array.Funny), rows(intro));
        // Lower case still matches "Wise Status", so the title match ignores case.
        SecondActivity wise = open("wise status");
        assertArrayEquals(wise.getResources().getStringArray(R.array.Wise), rows(wise));

        // With no "Country" extra, no adapter is set at all.
        SecondActivity none = Robolectric.buildActivity(SecondActivity.class).setup().get();
        assertNull(((ListView) none.findViewById(R.id.listView1)).getAdapter());
        assertEquals(0, rows(none).length);
    }
}
