/*
 * Builds a tab row from tabNames and swaps fragments inside R.id.fl_content when a tab is chosen.
 * The tab listener and initData both go through showFragment, which hides the fragment tracked in
 * shownFragment and shows or adds the chosen one in a single transaction.
 */
package com.ralvavo;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.ralvavo.fragment.CBAFragment;
import com.ralvavo.fragment.ChanPingFragment;
import com.ralvavo.fragment.Fragment1;
import com.ralvavo.fragment.Fragment3;
import com.ralvavo.fragment.Fragment4;

/**
 * The launcher: one tab for each fragment, and one fragment shown at a time. A fragment is added
 * the first time its tab is chosen and only shown and hidden after that, so its view is made once.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.tab_main)
    TabLayout tabMain;

    /**
     * Tab i shows fragments[i], so the two arrays must keep the same length and order.
     */
    private String[] tabNames = {"解梦", "生肖", "产品", "CBA", "我的"};
    private Fragment[] fragments = {new Fragment1(), new Fragment3(), new ChanPingFragment(), new CBAFragment(),
            new Fragment4()};
    /**
     * Null until initData shows the first fragment.
     */
    private Fragment shownFragment;

    @Override
    protected int setLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // TabLayout selects the first tab added. No listener is registered yet, because
        // initListener runs after initView, so initData shows fragment 0 explicitly.
        for (String tabName : tabNames) {
            tabMain.addTab(tabMain.newTab().setText(tabName));
        }
    }

    @Override
    protected void initListener() {
        tabMain.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position indexes fragments directly; position 1 gives Fragment3, for
                // example.
                showFragment(fragments[tab.getPosition()]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initData() {
        showFragment(fragments[0]);
    }

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle(getString(R.string.app_name));
    }

    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (shownFragment != null) {
            // Hidden, not removed, so its view and state survive until it is shown again.
            transaction.hide(shownFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_content, fragment);
        }
        // The transaction runs after this method returns.
        transaction.commit();
        // Recorded so the next call knows which fragment to hide.
        shownFragment = fragment;
    }
}
