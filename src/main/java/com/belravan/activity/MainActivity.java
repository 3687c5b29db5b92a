/*
 * Adds a FragmentClasses to the container on first creation and, as the DrawerListener, opens the
 * navigation drawer from the start edge when a menu click is reported.
 */
package com.belravan.activity;

import android.os.Bundle;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.belravan.R;
import com.belravan.fragment.FragmentClasses;
import com.belravan.interfaces.DrawerListener;

public class MainActivity extends FragmentActivity implements DrawerListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new FragmentClasses())
                    .commit();
        }
    }

    @Override
    public void onDrawerMenuClick() {
        ((DrawerLayout) findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
    }
}
