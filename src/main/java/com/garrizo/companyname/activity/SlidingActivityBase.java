package com.garrizo.companyname.activity;

import android.view.View;
import android.view.ViewGroup;

/**
 * Contract for an activity that hosts a SlidingMenu. Besides its normal content, the activity has
 * a "behind" menu view. toggle, showContent, showMenu and showSecondaryMenu switch which view is
 * visible, and showSecondaryMenu opens the right-side menu.
 */
public interface SlidingActivityBase {

    /**
     * Sets the behind content view.
     *
     * @param id the desired content view.
     */
    void setBehindContentView(int id);

    /**
     * Sets the behind content view.
     *
     * @param view The desired content to display.
     */
    void setBehindContentView(View view);

    /**
     * Sets the behind content view.
     *
     * @param view The desired content to display.
     * @param layoutParams Layout parameters for the view.
     */
    void setBehindContentView(View view, ViewGroup.LayoutParams layoutParams);

    /**
     * Gets the SlidingMenu associated with this activity.
     *
     * @return the SlidingMenu associated with this activity.
     */
    SlidingMenu getSlidingMenu();

    /**
     * Toggle the SlidingMenu. If it is open, it will be closed, and vice versa.
     */
    void toggle();

    /**
     * Close the SlidingMenu and show the content view.
     */
    void showContent();

    /**
     * Open the SlidingMenu and show the menu view.
     */
    void showMenu();

    /**
     * Open the SlidingMenu and show the secondary (right) menu view.
     */
    void showSecondaryMenu();

    /**
     * Control whether the ActionBar slides along with the content.
     *
     * @param slidingActionBarEnabled true to slide the ActionBar
     */
    void setSlidingActionBarEnabled(boolean slidingActionBarEnabled);

}
