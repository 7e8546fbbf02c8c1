package com.ixlerel.dev318620.app706234;

import android.widget.AdapterView;

/**
 * 含有ActionBar的列表
 */
public abstract class ActionBarListDashboardActivity extends DashboardActivity implements AdapterView.OnItemClickListener {

}
