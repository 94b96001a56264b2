/*
 * Takes a TabLayout, a toolbar view and a ViewPager but keeps none of them. Only the component,
 * root and field count are passed on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBinding extends ViewDataBinding {

    public MainTabsBinding(Object bindingComponent, View root, int localFieldCount
        , TabLayout slidingTabs
        , View toolbar
        , ViewPager viewpager
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
