/*
 * Checks the news and message screens against the test server's data: the home slides, the news
 * list with its type buttons, the message list, where each message leads, and sign-out on a dead
 * session. Tests reach screens either through the activity's own buttons or by passing a new
 * fragment to MainFragmentActivity.changeFragment. They then wait on that fragment's fields until
 * its data has arrived. Some steps idle the main looper so that posted work, such as image loading
 * or a list refresh, has run before the assertions.
 */
package com.belleno.koala;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.belleno.koala.infrastructure.response.MessageResponse;
import com.belleno.koala.infrastructure.response.NewsListResponse;
import com.belleno.koala.stubs.NewsStoreAccess;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewsTest extends AppTestBase {

    @Test
    public void homeShowsTheSlidesAndReadMoreOpensTheNewsList() throws Exception {
        MainFragmentActivity activity = signInAsDemo();
        activity.findViewById(R.id.homeLogo).performClick();
        // The home logo raises an alert, and its positive button leads to the news home screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> currentScreen() instanceof NewsFragment && ((NewsFragment) currentScreen()).viewPager.getChildCount() > 0);
        final NewsFragment home = (NewsFragment) currentScreen();
        // The server supplies two slides, and the caption shows the first until the pager moves.
        assertEquals(2, home.viewPager.getAdapter().getCount());
        assertEquals("Winter dining offer", home.newsContainerTitle.getText().toString());
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // Picasso delivers in timed batches
            return ((ImageView) home.viewPager.getChildAt(0)).getDrawable() != null;
        });
        // Jumping to page 1 without smooth scrolling updates the caption at once, so the second
        // slide's content can be asserted directly.
        home.viewPager.setCurrentItem(1, false);
        assertEquals("Count down with us by the harbour", home.newsContainerContent.getText().toString());
        home.newsContainerReadMore.performClick();
        waitUntil(() -> currentScreen() instanceof NewsDetailFragment);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void newsListShowsEachTypeOnceOnlyItsRowsAndOpensLinksOrDetail() throws Exception {
        ((List<Object>) server.store.data.get("newsTypes")).add(Map.of("type", "promotion", "text", "Again"));
        MainFragmentActivity activity = signInAsDemo();
        final NewsDetailFragment list = new NewsDetailFragment();
        MainFragmentActivity.changeFragment(list);
        waitUntil(() -> list.newsDetailAdapter != null && list.newsDetailAdapter.getCount() > 0);
        // A second promotion type with another label was added to the server above, yet Promotions
        // shows once, so a repeated type keeps its first label.
        assertEquals("[Promotions, Events]", visibleTexts(list.buttonList).toString());
        assertEquals("[Winter dining offer, Spa week]", titles(list).toString());
        // The first type is selected on entry, and its two news items fill the list.
        assertTrue(list.buttonList.getChildAt(0).isActivated());

        list.buttonList.performItemClick(null, 1, 1);
        // The list update after the click is posted, so the main looper is idled before the titles
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[New Year's Eve party]", titles(list).toString());
        assertTrue(list.buttonList.getChildAt(1).isActivated());
        assertFalse(list.buttonList.getChildAt(0).isActivated());

        list.buttonList.performItemClick(null, 0, 0);
        // Back under Promotions, Spa week carries a link, so its click starts an ACTION_VIEW
        // intent with that URL instead of opening a screen.
        list.listView.performItemClick(null, 1, 1);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.com/spa", browser.getDataString());

        // Winter dining offer opens the detail screen, and the wait includes contentHeader because
        // the text is filled in after the screen appears.
        list.listView.performItemClick(null, 0, 0);
        waitUntil(() -> currentScreen() instanceof NewsDetailCoreFragment
                && ((NewsDetailCoreFragment) currentScreen()).contentHeader.length() > 0);
        NewsDetailCoreFragment detail = (NewsDetailCoreFragment) currentScreen();
        assertEquals("[Winter dining offer, 2026-12-01, Members enjoy 20% off dinner at every outlet until the end of February.]",
                visibleTexts(detail.getView()).toString());
        // The detail's loading dialog must have closed once its content is shown.
        assertFalse(detail.progressDialog.isShowing());
    }

    @Test
    public void messagesShowTheUsersMessagesAndReadingThemClearsTheRedDot() throws Exception {
        MainFragmentActivity activity = signInAsDemo();
        View redDot = activity.findViewById(R.id.red_dot);
        // The red dot shows after sign-in while messages are unread, and opening the list hides
        // it.
        assertEquals(View.VISIBLE, redDot.getVisibility());
        activity.findViewById(R.id.left_menu_message).performClick();
        waitUntil(() -> currentScreen() instanceof MessageFragment
                && ((MessageFragment) currentScreen()).messageListView.getChildCount() > 0);
        List<String> texts = visibleTexts(currentScreen().getView());
        assertTrue(texts.toString(), texts.contains("Time to renew") && texts.contains("Winter dining offer"));
        assertEquals(View.INVISIBLE, redDot.getVisibility());
    }

    @Test
    public void eachMessageTypeOpensItsScreen() throws Exception {
        signInAsDemo();
        // Two more messages for the demo member's number, the transfer one naming membership 2,
        // complete the four message types.
        NewsStoreAccess.message(server, "91234567", "reservation", null);
        NewsStoreAccess.message(server, "91234567", "transfer", List.of(Map.of("membership_id", 2)));
        Map<String, Class<?>> screens = Map.of("reservation", ReservationListFragment.class,
                "renew", MembershipPurchaseFragment.class, "transfer", ReceiveTransferMembershipFragment.class,
                "news", NewsDetailFragment.class);
        List<String> opened = new ArrayList<>();
        // Each pass opens a fresh message screen and clicks row i, so the set check passes only if
        // the first four rows hold one of each type. A type missing from screens would make
        // screens.get return null inside the wait.
        for (int i = 0; i < 4; i++) {
            final MessageFragment messages = new MessageFragment();
            MainFragmentActivity.changeFragment(messages);
            waitUntil(() -> messages.messageListView != null && messages.messageListView.getAdapter() != null);
            ListAdapter adapter = messages.messageListView.getAdapter();
            // The type is read from the adapter's item before the click, because the click
            // replaces the screen.
            String type = ((MessageResponse.Message) adapter.getItem(i)).getType();
            adapter.getView(i, null, messages.messageListView).performClick();
            waitUntil(() -> screens.get(type).isInstance(currentScreen()));
            opened.add(type);
        }
        assertEquals(screens.keySet(), new HashSet<>(opened));
    }

    @Test
    public void deadSessionOnMessagesSignsOut() throws Exception {
        MainFragmentActivity activity = signInAsDemo();
        // The server forgets its users, so the demo session matches no one and the message request
        // signs out.
        NewsStoreAccess.forgetUsers(server);
        activity.findViewById(R.id.left_menu_message).performClick();
        waitUntil(() -> currentScreen() instanceof LoginFragment);
        assertEquals("Your session has ended. Please sign in again.", ShadowToast.getTextOfLatestToast());
    }

    private static List<String> titles(NewsDetailFragment list) {
        // Titles are collected in the adapter's order, so assertions also check the ordering.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.newsDetailAdapter.getCount(); i++) {
            titles.add(((NewsListResponse.News) list.newsDetailAdapter.getItem(i)).getTitle());
        }
        return titles;
    }
}
