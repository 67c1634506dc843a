/*
 * Runs the find area's moments features against a backend started fresh for each test and stopped
 * after it, with the screens in Robolectric and the find API called directly for setup and checks.
 * Each test logs in through TradeFindTests, then acts through screen clicks and dialogs. It then
 * reads the backend's answer through ApiManager's find API, or the backend's state directly, to
 * confirm that the click reached the server. Helpers load the newest moments, one moment's details
 * and a moment's comments, publish a moment, and lay out a RecyclerView so its children can be
 * clicked. The last two tests exercise the complaint picture grid and a video row's play button on
 * their own, the second without logging in.
 */
package com.app.huataolife.find;

import static com.app.huataolife.trade.TradeFindTests.click;
import static com.app.huataolife.trade.TradeFindTests.clickDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.R;
import com.app.huataolife.TestBackend;
import com.app.huataolife.backend.Backend;
import com.app.huataolife.backend.FindHandlers;
import com.app.huataolife.backend.User;
import com.app.huataolife.find.activity.AllCommentActivity;
import com.app.huataolife.find.activity.ComplaintActivity;
import com.app.huataolife.find.activity.MyFansActivity;
import com.app.huataolife.find.activity.PersonalActivity;
import com.app.huataolife.find.activity.PublishCircleActivity;
import com.app.huataolife.find.adapter.FindCircleAdapter;
import com.app.huataolife.find.fragment.FollowCircleFragment;
import com.app.huataolife.home.HomeActivity;
import com.app.huataolife.home.fragment.FindFragment;
import com.app.huataolife.pojo.ht.DynamicInfo;
import com.app.huataolife.pojo.ht.request.find.CommentListRequest;
import com.app.huataolife.pojo.ht.request.find.DeleteRequest;
import com.app.huataolife.pojo.ht.request.find.FollowRequest;
import com.app.huataolife.pojo.ht.request.find.ReplyListRequest;
import com.app.huataolife.pojo.ht.request.find.PublishRequest;
import com.app.huataolife.pojo.ht.request.user.TypePageRequest;
import com.app.huataolife.trade.TradeFindTests;
import com.app.huataolife.view.ReUseListView;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import network.ApiManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Moments, likes, comments and replies, deletion, follows, personal pages, complaints. */
@RunWith(RobolectricTestRunner.class)
public class FindJobsTest {
    /**
     * Fresh per test; its state is read directly for uploaded files and stored complaints.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        // Screens are closed before the backend stops, so no screen is left loading from a stopped
        // server.
        TradeFindTests.closeAll();
        TestBackend.stop();
    }

    /** The home screen's find tab, with its moments loaded. */
    private FindFragment findTab() throws InterruptedException {
        // Opens the home screen, switches to the find tab and returns only once its feed holds at
        // least one row.
        HomeActivity home = TradeFindTests.open(HomeActivity.class, new Intent());
        click(home, R.id.bar_find);
        FindFragment tab = (FindFragment) fragment(home.getSupportFragmentManager(), FindFragment.class);
        RecyclerView rows = feed(tab);
        TestBackend.await(() -> rows.getAdapter().getItemCount() > 0);
        return tab;
    }

    private static RecyclerView feed(FindFragment tab) {
        // requireView throws if the follow fragment has no view yet, so this is called only after
        // the tab is shown.
        return fragment(tab.getChildFragmentManager(), FollowCircleFragment.class).requireView().findViewById(R.id.recyclerView);
    }

    private static Fragment fragment(FragmentManager manager, Class<?> type) {
        // Returns the first fragment of the type; get() throws if the manager holds none.
        return manager.getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    /** The newest moments, as the app asks for them. */
    private static List<DynamicInfo> moments() {
        TypePageRequest request = new TypePageRequest();
        request.pageNum = 1;
        // Page 1 with 50 entries; tests take index 0 as the newest moment.
        request.pageSize = 50;
        return ApiManager.getInstance().getFindApi().getMomentList(request).blockingFirst().getData().getList();
    }

    private static DynamicInfo moment(long id) {
        DeleteRequest request = new DeleteRequest();
        // The detail call takes a DeleteRequest as its body, so the id is set through it.
        request.setFriendMomentsId(id);
        return ApiManager.getInstance().getFindApi().getMomentDetails(request).blockingFirst().getData();
    }

    private static DynamicInfo publish(String content) {
        PublishRequest request = new PublishRequest();
        request.setContent(content);
        ApiManager.getInstance().getFindApi().publishMoment(request).blockingFirst();
        // Relies on the list being newest first, so the moment just published is read back as
        // index 0, with its server-assigned id.
        return moments().get(0);
    }

    private static List<DynamicInfo> comments(DynamicInfo moment) {
        CommentListRequest request = new CommentListRequest();
        request.setHtFriendMomentsId(moment.getId());
        request.pageNum = 1;
        // Up to 50 comments of page 1, enough for the few each test adds.
        request.pageSize = 50;
        return ApiManager.getInstance().getFindApi().getCommentList(request).blockingFirst().getData().getList();
    }

    /** The list's row at this position, laid out as the screen shows it. */
    private static View row(RecyclerView rows, int position) {
        // Measuring with 0 leaves both dimensions unspecified; the 1080 by 40000 layout then makes
        // room for many rows at once. getChildAt counts laid-out children, which match adapter
        // positions only while the list starts at its top.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 40000);
        return rows.getChildAt(position);
    }

    private static PopupWindow popup() {
        // Popups here are not attached to a view, so the latest one the application shadow
        // recorded is used.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The find tab lists the newest moments; a like on a row reaches the backend. */
    @Test
    public void findTabListsMomentsAndLikesOne() throws Exception {
        TradeFindTests.logIn(backend, TradeFindTests.PHONE);
        List<DynamicInfo> newest = moments();
        RecyclerView rows = feed(findTab());
        // The tab shows as many rows as page 1 of the API returns, so it must not drop or repeat
        // moments.
        assertEquals(newest.size(), rows.getAdapter().getItemCount());
        View first = row(rows, 0);
        assertEquals(newest.get(0).getContent(), ((TextView) first.findViewById(R.id.etv_content)).getText().toString());
        // The starting like state is kept so the check works whether the seeded moment began liked
        // or not.
        boolean liked = newest.get(0).getIsLike() == 1;
        click(first.findViewById(R.id.thumbs_layout));
        // Waits for the server's flag to flip; a moment that was 1 must become 0, and 0 must
        // become 1.
        TestBackend.await(() -> (moment(newest.get(0).getId()).getIsLike() == 1) != liked);
        assertEquals(liked ? 0 : 1, moment(newest.get(0).getId()).getIsLike());
    }

    /** A moment with a picked picture goes out once the picture is uploaded. */
    @Test
    public void publishingAMomentWithAPicture() throws Exception {
        TradeFindTests.logIn(backend, TradeFindTests.PHONE);
        FindFragment tab = findTab();
        click(tab.requireView().findViewById(R.id.iv_publish));
        PublishCircleActivity publish = TradeFindTests.open(tab.requireActivity(), PublishCircleActivity.class);
        // Submitting before any text is typed must stop at the empty-content toast.
        click(publish, R.id.tv_submit);
        assertEquals("请记录这一刻的想法", ShadowToast.getTextOfLatestToast());
        RecyclerView pictures = publish.findViewById(R.id.recyclerView);
        // The picture grid is laid out so its first cell, the add tile, exists as a child to
        // click.
        pictures.measure(0, 0);
        pictures.layout(0, 0, 1080, 1920);
        // The upload count is taken before picking, so the wait below sees this test's upload
        // only.
        int files = backend.state().files.size();
        click(pictures.getChildAt(0).findViewById(R.id.fiv));
        click(popup().getContentView().findViewById(R.id.tv_album));
        TradeFindTests.pickPicture(publish);
        TestBackend.await(() -> backend.state().files.size() > files);
        // The post is sent only after uploads settle, so the moment carries the uploaded picture's
        // URL.
        TestBackend.awaitQuiet();
        ((EditText) publish.findViewById(R.id.et_content)).setText("山顶的日出");
        click(publish, R.id.tv_submit);
        TestBackend.await(() -> "发布成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        DynamicInfo published = moments().get(0);
        assertEquals("山顶的日出", published.getContent());
        // The stored image must point into the backend's files path, showing the uploaded
        // picture's URL was used.
        assertTrue(published.getImage().startsWith(backend.url() + "files/"));
    }

    /** A comment on a moment, then a reply to it from the replies dialog. */
    @Test
    public void commentingAndReplying() throws Exception {
        TradeFindTests.logIn(backend, TradeFindTests.PHONE);
        DynamicInfo moment = publish("今天去哪里");
        // The page receives the moment and its position as extras, the way the feed would start
        // it.
        AllCommentActivity page = TradeFindTests.open(AllCommentActivity.class,
                new Intent().putExtra("DynamicInfo", moment).putExtra("mPosition", 0));
        click(page, R.id.tv_send);
        assertEquals("请输入要评论的内容", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.et_message)).setText("去海边");
        click(page, R.id.tv_send);
        // Counts the server's comments rather than the screen's rows, so the comment is known to
        // be stored.
        TestBackend.await(() -> comments(moment).size() == 1);
        assertEquals("去海边", comments(moment).get(0).getContent());

        RecyclerView rows = ((ReUseListView) page.findViewById(R.id.mListView)).getListView();
        // With one comment the list holds two items, and the comment's row is at position 1.
        TestBackend.await(() -> rows.getAdapter().getItemCount() == 2);
        click(row(rows, 1).findViewById(R.id.ll_reply));
        View replies = TradeFindTests.dialog(page, "ReplyCommentDialogFragment").requireView();
        // The reply input opens as a popup, so its text box and send button are reached through
        // popup().
        click(replies.findViewById(R.id.ll_reply_comment));
        ((EditText) popup().getContentView().findViewById(R.id.et_message)).setText("好呀");
        click(popup().getContentView().findViewById(R.id.tv_send));
        ReplyListRequest request = new ReplyListRequest();
        request.setHtFriendMomentsId(moment.getId());
        // Replies are listed under the top comment, so the id of the comment just stored is used.
        request.setTopCommentId(comments(moment).get(0).getId());
        TestBackend.await(() -> !ApiManager.getInstance().getFindApi().getReplyList(request).blockingFirst().getData().isEmpty());
        DynamicInfo reply = ApiManager.getInstance().getFindApi().getReplyList(request).blockingFirst().getData().get(0);
        assertEquals("好呀", reply.getContent());
        // The reply is addressed to the comment's author, the logged-in user, whose nickname this
        // is.
        assertEquals("桃小花", reply.getAiteUserNickname());
    }

    /** One's own comment is deleted from its menu, one's own moment from the feed's menu after a confirmation. */
    @Test
    public void deletingOwnCommentAndMoment() throws Exception {
        TradeFindTests.logIn(backend, TradeFindTests.PHONE);
        DynamicInfo moment = publish("要删掉的动态");
        AllCommentActivity page = TradeFindTests.open(AllCommentActivity.class,
                new Intent().putExtra("DynamicInfo", moment).putExtra("mPosition", 0));
        ((EditText) page.findViewById(R.id.et_message)).setText("要删掉的评论");
        click(page, R.id.tv_send);
        RecyclerView rows = ((ReUseListView) page.findViewById(R.id.mListView)).getListView();
        // Waits until row 1 exists and shows the user's own nickname, so the click below opens the
        // owner's menu.
        TestBackend.await(() -> {
            View comment = row(rows, 1);
            TextView name = comment == null ? null : comment.findViewById(R.id.tv_name);
            return name != null && "桃小花".contentEquals(name.getText());
        });
        click(row(rows, 1));
        // The middle item of the comment's dialog deletes it.
        clickDialog(R.id.tv_mid);
        TestBackend.await(() -> comments(moment).isEmpty());
        assertTrue(comments(moment).isEmpty());

        // The moment published above is newest, so it is row 0 of the feed whose menu is opened.
        RecyclerView feed = feed(findTab());
        click(row(feed, 0).findViewById(R.id.iv_more));
        clickDialog(R.id.tv_top);
        // Deleting a moment takes a second, confirming dialog after the menu choice.
        clickDialog(R.id.btn_alert_sure);
        // Waits until no moment in the newest page has the deleted id, not merely for the list to
        // change.
        TestBackend.await(() -> moments().stream().noneMatch(m -> m.getId().equals(moment.getId())));
        assertFalse(moments().stream().anyMatch(m -> m.getId().equals(moment.getId())));
    }

    /** Following from a user's page; the followed user sees the follower among the fans. */
    @Test
    public void followingAUserFromTheirPage() throws Exception {
        User other = backend.state().byPhone(TradeFindTests.OTHER);
        User me = TradeFindTests.logIn(backend, TradeFindTests.PHONE);
        FollowRequest unfollow = new FollowRequest();
        // This request is sent first so the page starts in the not-followed state whatever the
        // seed data holds, making the "关注" label check stable.
        unfollow.setType(1);
        unfollow.setCareHtUserId(other.id);
        ApiManager.getInstance().getFindApi().followUser(unfollow).blockingFirst();
        // Opens the page from one of the other user's moments; get() throws if the newest page has
        // none of theirs.
        DynamicInfo theirs = moments().stream().filter(m -> m.getHtUserId() == other.id).findFirst().get();
        PersonalActivity page = TradeFindTests.open(PersonalActivity.class, new Intent().putExtra("DynamicInfo", theirs));
        TextView follow = page.findViewById(R.id.tv_isFollow);
        assertEquals("关注", follow.getText().toString());
        RecyclerView theirMoments = page.findViewById(R.id.recyclerView);
        TestBackend.await(() -> theirMoments.getAdapter().getItemCount() > 0);
        assertTrue(theirMoments.getAdapter().getItemCount() > 0);
        click(follow);
        // The label changes only after the backend answers, so it is awaited before the assertion.
        TestBackend.await(() -> "已关注".contentEquals(follow.getText()));
        assertEquals("已关注", follow.getText().toString());

        // Switching login lets the followed user see their own fans list.
        TradeFindTests.logIn(backend, TradeFindTests.OTHER);
        // The list is opened with type 2 and the same moment's data, as the followed user's screen
        // would open it.
        MyFansActivity fans = TradeFindTests.open(MyFansActivity.class, new Intent().putExtra("type", 2).putExtra("DynamicInfo", theirs));
        RecyclerView rows = ((ReUseListView) fans.findViewById(R.id.mListView)).getListView();
        TestBackend.await(() -> rows.getAdapter().getItemCount() > 0);
        // The first fan is the follower, shown by the follower's nickname.
        assertEquals("桃小花", ((TextView) row(rows, 0).findViewById(R.id.tv_name)).getText().toString());
    }

    /** A complaint needs a type; with one the backend keeps it. */
    @Test
    public void complainingAboutAMoment() throws Exception {
        TradeFindTests.logIn(backend, TradeFindTests.PHONE);
        // The complaint count is taken before the screen opens, so the new complaint is the one at
        // this index.
        int kept = FindHandlers.store(backend.state()).complaints.size();
        ComplaintActivity screen = TradeFindTests.open(ComplaintActivity.class,
                new Intent().putExtra("businessType", 0).putExtra("businessId", "1").putExtra("toHtUserId", "2"));
        click(screen, R.id.tv_confirm);
        // Confirming with no type chosen must stop at this toast and store nothing.
        assertEquals("请选择你想要投诉的类型", ShadowToast.getTextOfLatestToast());
        RecyclerView types = screen.findViewById(R.id.rv_type);
        // The five complaint types load from the backend before they can be laid out and tapped.
        TestBackend.await(() -> types.getAdapter().getItemCount() == 5);
        types.measure(0, 0);
        types.layout(0, 0, 1080, 1920);
        click(types.getChildAt(0));
        click(screen, R.id.tv_confirm);
        TestBackend.await(() -> FindHandlers.store(backend.state()).complaints.size() > kept);
        // The first type in the list is sent as type "1".
        assertEquals("1", FindHandlers.store(backend.state()).complaints.get(kept).get("type").getAsString());
    }

    /** A complaint's grid full of pictures has no add tile; deleting one brings it back beside the two left. */
    @Test
    public void deletingAPictureFromAFullGridBringsBackTheAddTile() throws Exception {
        TradeFindTests.logIn(backend, TradeFindTests.PHONE);
        ComplaintActivity screen = TradeFindTests.open(ComplaintActivity.class,
                new Intent().putExtra("businessType", 0).putExtra("businessId", "1").putExtra("toHtUserId", "2"));
        RecyclerView pictures = screen.findViewById(R.id.recyclerView);
        click(row(pictures, 0).findViewById(R.id.fiv));
        // Tapping the add tile starts the picture picker, whose intent is captured to answer it.
        Intent picker = TestBackend.awaitStarted(screen);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            File file = File.createTempFile("picked", ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Each picked file is a small real PNG, so the screen has an image to load from
                // the path.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setCompressPath(file.getPath());
            // Marked as already compressed with the same path, so the screen can use the compress
            // path as is.
            media.setCompressed(true);
            media.setMimeType("image/png");
            picked.add(media);
        }
        // Delivers the three pictures as the picker's result, the way a user's selection would
        // return.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        TestBackend.awaitQuiet();
        // A full grid of three pictures shows no add tile, so row 2 is a picture with its delete
        // control visible.
        assertEquals(View.VISIBLE, row(pictures, 2).findViewById(R.id.ll_del).getVisibility());
        // The cells the adapter announces, as the list counts them to animate and lay out rows.
        int[] announced = {pictures.getAdapter().getItemCount()};
        // Change notices from the adapter are added to and taken from the starting count, so a
        // mismatch with getItemCount shows rows were announced wrongly.
        pictures.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                announced[0] += count;
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                announced[0] -= count;
            }
        });
        // Deleting the first picture leaves two pictures and brings back the add tile.
        click(pictures.getChildAt(0).findViewById(R.id.ll_del));
        assertEquals(View.INVISIBLE, row(pictures, 2).findViewById(R.id.ll_del).getVisibility());
        // Starting at 3, the removal brings the count to 2 and the add tile's insertion back to 3,
        // matching the three rows now shown.
        assertEquals(3, announced[0]);
    }

    /** A video moment's play button, tapped after the list's player was released, leaves the row waiting for a tap. */
    @Test
    public void playAfterTheListsPlayerIsReleasedKeepsTheRow() throws Exception {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView rows = new RecyclerView(screen);
        rows.setLayoutManager(new LinearLayoutManager(screen));
        // The adapter is built on a bare activity, with no find screen or login around it.
        FindCircleAdapter adapter = new FindCircleAdapter(screen, 0);
        rows.setAdapter(adapter);
        screen.setContentView(rows);
        // One moment with a video URL and an empty head image is enough to bind a video row.
        adapter.setData(List.of(new Gson().fromJson("{\"headImage\":\"\",\"likesNumber\":0,\"videoUrl\":\"" + backend.url() + "files/v.mp4\"}", DynamicInfo.class)));
        View state = row(rows, 0).findViewById(R.id.player_state);
        // The adapter's player is released before the tap, as when the list is torn down.
        adapter.AliPlayerDestroy();
        click(state);
        // After the tap the play state view is still visible, so the row still waits for a tap.
        assertEquals(View.VISIBLE, state.getVisibility());
    }
}
