// Stand-in for angcyo's ViewPager2Delegate: links a DslTabLayout and a ViewPager2 both ways (a page
// change selects its tab, a tab tap shows its page).
package com.angcyo.tablayout.delegate2;

import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

public class ViewPager2Delegate {

    public static void bind(ViewPager2 viewPager, DslTabLayout tabLayout) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentItem(position, false);
            }
        });
        tabLayout.addOnTabSelectedListener((fromIndex, toIndex, fromUser) -> {
            if (viewPager.getCurrentItem() != toIndex) {
                viewPager.setCurrentItem(toIndex);
            }
        });
        tabLayout.setCurrentItem(viewPager.getCurrentItem(), false);
    }
}
