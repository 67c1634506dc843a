// Stand-in for RongCloud's IM kit (it needs native code and RongCloud's servers): "@" mentions in the conversation screen's input bar.
package io.rong.imkit.feature.mention;

import android.widget.EditText;

import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The open conversation screen hands over its input; a mentioned member's name goes in after the
 * typed "@", and the members still named in the text when it is sent are the message's mention.
 */
public class RongMentionManager {
    public interface IGroupMemberCallback {
        void onGetGroupMembersResult(List<UserInfo> members);
    }

    private static final RongMentionManager INSTANCE = new RongMentionManager();

    private IMentionedInputListener listener;
    private EditText input;
    private final List<UserInfo> mentioned = new ArrayList<>();

    public static RongMentionManager getInstance() {
        return INSTANCE;
    }

    public void setMentionedInputListener(IMentionedInputListener listener) {
        this.listener = listener;
    }

    public IMentionedInputListener getMentionedInputListener() {
        return listener;
    }

    /** The input of the conversation screen now open (null when it closes). */
    public void setInput(EditText input) {
        this.input = input;
        mentioned.clear();
    }

    public void mentionMember(UserInfo userInfo) {
        if (input == null || userInfo == null) return;
        String text = input.getText().toString();
        input.setText(text + userInfo.getName() + " ");
        input.setSelection(input.getText().length());
        mentioned.add(userInfo);
    }

    /** The mention for the text about to be sent, or null; the list starts again. */
    public MentionedInfo takeMentionedInfo(String text) {
        List<String> ids = new ArrayList<>();
        for (UserInfo user : mentioned) {
            if (text.contains("@" + user.getName()) && !ids.contains(user.getUserId())) ids.add(user.getUserId());
        }
        mentioned.clear();
        return ids.isEmpty() ? null : new MentionedInfo(MentionedInfo.MentionedType.PART, ids, null);
    }
}
