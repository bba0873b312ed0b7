/*
 * Base fragment that inflates getLayoutId, binds the view with ButterKnife, then calls initViews
 * and onConfigChanged before returning the view. Once the view exists, an analytics tracker named
 * after the concrete class is attached to the view lifecycle owner. Unbinding happens in
 * onDestroyView.
 */
package app.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalmetix.zachranka.core.helpers.analytics.AppAnalytics;

import app.diagnostics.CrashReporter;

public abstract class BaseFragment extends Fragment {

    protected AppAnalytics analytics;

    protected void onConfigChanged(Configuration newConfig) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // analytics must be set before the view is created, for example through
        // FragmentAnalyticsInjector, and the tracker is attached to getViewLifecycleOwner, not to
        // the fragment itself.
        analytics.forScreen(getClass().getSimpleName()).attachTo(getViewLifecycleOwner());
    }

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // initViews runs after binding, so the bound view fields are already assigned.
        initViews();
        onConfigChanged(getResources().getConfiguration());
        return view;
    }

    public abstract int getLayoutId();

    /**
     * The fragment itself, for screens that are their own FragmentView.
     */
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            try {
                unbinder.unbind();
                unbinder = null;
            } catch (Exception e) {
                // Unbinding errors are reported instead of being thrown from onDestroyView.
                CrashReporter.recordException(getActivity(), e);
            }
        }
    }

    public abstract void initViews();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        onConfigChanged(newConfig);
    }
}
