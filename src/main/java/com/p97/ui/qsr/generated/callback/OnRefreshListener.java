package com.p97.ui.qsr.generated.callback;

/**
 * Hands a swipe-to-refresh to the binding's Listener with the id of the expression that set it.
 */
public final class OnRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    final Listener mListener;
    final int mSourceId;

    public OnRefreshListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh(mSourceId );
    }

    public interface Listener {
        void _internalCallbackOnRefresh(int sourceId );
    }
}
