/*
 * Builds its screen in code: a ListView whose empty view shows a placeholder text.
 * loadConversations asks the IM conversation manager for one page of conversations and, on
 * success, swaps every row in the adapter. It runs on each onResume and whenever the fragment is
 * shown again after being hidden.
 */
package zfjp.com.tencent.conversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;

/**
 * The chats tab: the logged-in user's IM conversations, newest first, each with its unread count.
 * The list is reloaded whenever the tab is shown again.
 */
public class ConversationFragment extends Fragment {
    private ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getContext());
        ListView listView = new ListView(getContext());
        TextView emptyText = new TextView(getContext());
        emptyText.setText("暂无会话");
        root.addView(listView);
        root.addView(emptyText);
        listView.setEmptyView(emptyText);
        // The adapter gets a growable list, because clear and add change it on every load.
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume covers first display and returning from another screen.
        loadConversations();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Tabs switched by hide and show do not get onResume, so this catches the tab being
            // shown again.
            loadConversations();
        }
    }

    private void loadConversations() {
        // Starts at sequence 0 and asks for at most 100 conversations; later pages are never
        // requested.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                // Clearing first keeps repeated loads from stacking duplicate rows.
                adapter.clear();
                for (V2TIMConversation conversation : result.getConversationList()) {
                    int unread = conversation.getUnreadCount();
                    // A conversation named Chat with 3 unread shows as "Chat (3)"; with 0 unread
                    // it shows as "Chat".
                    adapter.add(unread > 0 ? conversation.getShowName() + " (" + unread + ")" : conversation.getShowName());
                }
            }

            @Override
            public void onError(int code, String desc) {
                // Not logged in to IM (yet): the list stays as it is until the tab is shown again.
            }
        });
    }
}
