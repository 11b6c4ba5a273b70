/*
 * Stand-in for the Airship message center screen (com.urbanairship.messagecenter), which no
 * registry serves: lists the inbox's messages, each with its title and text, and follows the
 * inbox's changes.
 */
package com.urbanairship.messagecenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class MessageCenterFragment extends Fragment implements InboxListener {

    private LinearLayout list;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        return scroll;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MessageCenter.shared().getInbox().addListener(this);
        onInboxUpdated();
    }

    @Override
    public void onDestroyView() {
        MessageCenter.shared().getInbox().removeListener(this);
        list = null;
        super.onDestroyView();
    }

    /**
     * Each message is shown only as title and text with no tap handling, unlike Airship's message
     * center screen, which opens a message when it is tapped.
     */
    @Override
    public void onInboxUpdated() {
        if (list == null) return;
        list.removeAllViews();
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        for (MessageCenter.Message message : MessageCenter.shared().getInbox().getMessages()) {
            TextView title = new TextView(list.getContext());
            title.setText(message.getTitle());
            title.setTextSize(18);
            title.setPadding(padding, padding, padding, 0);
            list.addView(title);
            TextView body = new TextView(list.getContext());
            body.setText(message.getBody());
            body.setPadding(padding, 0, padding, padding);
            list.addView(body);
        }
    }
}
