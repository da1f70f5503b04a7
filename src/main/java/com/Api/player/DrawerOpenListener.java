/*
 * Click handler that opens the activity's drawer from the start edge: the left side in
 * left-to-right layouts, the right side in right-to-left layouts.
 */
package com.Api.player;

import android.view.Gravity;
import android.view.View;

class DrawerOpenListener implements View.OnClickListener {

    final MainActivity activity;
    DrawerOpenListener(MainActivity activity) {
                this.activity = activity;
            }

    @Override
    public void onClick(View view) {
        activity.drawerLayout.openDrawer(Gravity.START);
    }
}
