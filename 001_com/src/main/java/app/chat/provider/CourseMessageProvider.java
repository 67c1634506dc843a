/*
 * Renders a course share message as a card in a Rong IMKit conversation and routes a tap to the
 * matching course screen. The kit calls isMessageViewType to pick this provider,
 * onCreateMessageContentViewHolder to inflate the card, bindMessageContentViewHolder to fill it,
 * and getSummarySpannable for the conversation-list preview.
 */
package app.chat.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.huataolife.R;
import com.app.huataolife.chat.message.CourseMessage;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.ImageLoader;
import android.text.TextUtils;
import com.app.huataolife.home.course.CourseAudioDetailActivity;
import com.app.huataolife.home.course.CoursePosterDetailActivity;
import com.app.huataolife.home.course.CourseVideoDetailActivity;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * Chat-list item for CourseMessage: the course cover, lesson and teacher; a tap opens the course by its kind (1 video, 2 audio, 3 poster).
 */
public class CourseMessageProvider extends BaseMessageItemProvider<CourseMessage> {
    public CourseMessageProvider() {
        // Turns off the kit's content bubble so the inflated card layout is drawn on its own.
        mConfig.showContentBubble = false;
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, CourseMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // A null content leaves the holder's views as they are.
        if (content == null) {
            return;
        }
        Context context = holder.getContext();
        ImageView ivIcon = holder.getView(R.id.iv_icon);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvContent = holder.getView(R.id.tv_content);
        // Cover, lesson title and teacher come straight from the message fields.
        ImageLoader.load(context, ivIcon, content.getCoverUrl(), 8);
        tvTitle.setText(content.getKeshi());
        tvContent.setText(content.getTeacher());
    }

    @Override
    public Spannable getSummarySpannable(Context context, CourseMessage message) {
        // Same fixed preview text for every course message; the message's fields are not used.
        return new SpannableString(context.getString(R.string.im_plugin_course_title_msg));
    }

    @Override
    public boolean onItemClick(ViewHolder holder, CourseMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        if (content != null && !TextUtils.isEmpty(content.getCourseId())) {
            // A courseId or courseSource that is not a number throws NumberFormatException from
            // these parse calls.
            long courseId = Long.parseLong(content.getCourseId());
            // Empty source counts as type 0. Types 2 and 3 pick audio and poster; every other
            // value, e.g. 0, 1 or 7, opens the video screen, and the type is passed on unchanged.
            int courseType = TextUtils.isEmpty(content.getCourseSource()) ? 0 : Integer.parseInt(content.getCourseSource());
            if (courseType == 2) {
                CourseAudioDetailActivity.start(AppHolder.getTopActivity(), courseId, courseType);
            } else if (courseType == 3) {
                CoursePosterDetailActivity.start(AppHolder.getTopActivity(), courseId, courseType);
            } else {
                CourseVideoDetailActivity.start(AppHolder.getTopActivity(), courseId, courseType);
            }
        }
        // Returns false on every path, whether or not a screen was opened.
        return false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof CourseMessage;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // Inflated unattached, as list item views must be, with the parent used only for layout
        // params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.message_item_course_message, viewGroup, false);
        return new ViewHolder(view.getContext(), view);
    }
}
