/*
 * Base class for list fragments that share one layout holding a refresh layout, a recycler view
 * and a stateful layout, and that load their data lazily. onCreateView inflates and looks up those
 * views, onViewCreated and setUserVisibleHint each set a flag and then try qbbLoad, and
 * onDestroyView resets the flags so a recreated view gets a fresh first load.
 */
package com.soltelin.ring.fragment.Mearchant;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.soltelin.ring.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public abstract class BaseRecycleFragment extends Fragment {
    /**
     * qbbLoad calls loadData only when all three flags are set: the view exists, the fragment is
     * visible, and no load has run yet.
     */
    private boolean mIsPrepare = false;
    private boolean mIsVisible = false;
    private boolean mIsFirstLoad = true;
    public SmartRefreshLayout refreshLayout;

    public RecyclerView recyclerView;
    public StatefulLayout mLlStateful;
    public View rootView;

    /**
     * Subclasses fetch their list here; qbbLoad runs it at most once per view lifetime.
     */
    public abstract void loadData();

    /**
     * Runs on every onCreateView, even when rootView is reused, so it can run more than once on
     * the same views.
     */
    public abstract void initView();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before or after onViewCreated; whichever of the two comes
        // second is the one whose qbbLoad call passes the check.
        if (isVisibleToUser) {
            mIsVisible = true;
            qbbLoad();
        } else {
            mIsVisible = false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mIsPrepare = true;
        qbbLoad();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // rootView is never cleared, so a recreated view reuses the same inflated tree and view
        // references.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_recycle_list, container, false);
            recyclerView = rootView.findViewById(R.id.recycler);
            refreshLayout = rootView.findViewById(R.id.refreshLayout);
            mLlStateful = rootView.findViewById(R.id.state_layout);
        }
        initView();
        return rootView;
    }

    // Lazy load: only once the view is created and the fragment is visible, and only the first time
    private void qbbLoad() {
        if (mIsPrepare && mIsVisible && mIsFirstLoad) {
            loadData();
            mIsFirstLoad = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After a reset, the next onViewCreated sets mIsPrepare again, and a later visible hint
        // then triggers loadData once more.
        mIsFirstLoad = true;
        mIsPrepare = false;
        mIsVisible = false;
    }
}
