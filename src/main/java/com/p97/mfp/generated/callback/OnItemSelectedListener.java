/*
 * Forwards a RecentTransactionViewHolder item selection to the Listener as one call carrying the
 * selected id and the sourceId fixed at construction, so a single listener can serve several
 * binding sources and tell them apart.
 */
package com.p97.mfp.generated.callback;

import com.p97.mfp.ui.home.adapter.RecentTransactionViewHolder;

public final class OnItemSelectedListener implements RecentTransactionViewHolder.OnItemSelectedListener {
  final Listener mListener;

  final int mSourceId;

  public OnItemSelectedListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onItemSelected(String id) {
    this.mListener._internalCallbackOnItemSelected(this.mSourceId, id);
  }

  public interface Listener {
    void _internalCallbackOnItemSelected(int sourceId, String id);
  }
}
