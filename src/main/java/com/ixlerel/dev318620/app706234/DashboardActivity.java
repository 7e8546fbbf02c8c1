package com.ixlerel.dev318620.app706234;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.lang.reflect.InvocationTargetException;

/**
 * The launcher screen (activity 000): lists the sections by title and opens the tapped one.
 */
public class DashboardActivity extends AndromoActivity {

    /**
     * Opens a section: an Activity is started with the given asset page, any other class is
     * created and its runIntent(Context) called. Returns false when the class can't be made or
     * has no runIntent.
     */
    static boolean openSection(Context context, String className, String navigationPage) {
        try {
            Class<?> section = Class.forName(className);
            if (Activity.class.isAssignableFrom(section)) {
                context.startActivity(new Intent(context, section)
                        .putExtra("com.ixlerel.dev318620.app706234.NAVIGATION_PAGE", navigationPage));
            } else {
                section.getMethod("runIntent", Context.class).invoke(section.newInstance(), context);
            }
            return true;
        } catch (InvocationTargetException e) {
            // A fault inside the section's runIntent is its own, not a missing section.
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String[] classes = getResources().getStringArray(R.array.activity_000_classes);
        ListView list = findViewById(R.id.dashboard_list);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.activity_000_titles)));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openSection(DashboardActivity.this, classes[position], null);
            }
        });
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.dashboard_main);
    }

    @Override
    protected boolean isToolbarEnabled() {
        return true;
    }
}
