/*
 * Gives ViewPager2 the caller's prebuilt fragments in list order.
 */
package zfjp.com.saas.practice.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 pages, one per fragment the caller built, in list order.
 */
public class ViewPageFragmentAdapter extends FragmentStateAdapter {
    private List<? extends Fragment> fragments;

    public ViewPageFragmentAdapter(FragmentActivity activity, List<? extends Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Count and lookup both read the caller's list directly, so changing it requires a notify
        // call.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
