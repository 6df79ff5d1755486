/*
 * Drives the chat screens. The Messages screen lists the signed-in teacher's classes, a class
 * opens its parents, the staff entry opens colleagues, and either list opens ChatActivity. Tests
 * write conversations straight into the Firebase database with fromOtherSide, and unread counters
 * with setValue. They then read back what the app wrote through valueAt and lastMessage. Each
 * screen is built from the intent the previous one started, so extras such as groupName pass along
 * as they would in the app. The last test pauses, stops and destroys screens to check their
 * listeners detach and reattach.
 */
package com.evlador.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.evlador.AppTestSupport;
import com.evlador.R;
import com.evlador.model.pojo.ChatModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * The chat jobs from the side menu's Messages item, against the school service stand-in and the
 * Firebase stand-in. The Firebase tree lives as long as the test JVM, so each test writes under its
 * own classroom or staff pair: classes 11, 12 and 21, staff pairs 103-101 and 103-102.
 */
public class ChatJobsTest extends AppTestSupport {

    /**
     * Class paths continue with the class id, then the parent id, then "msg" or "msg_count/" and
     * the reader's id.
     */
    private static final String CLASS_TEACHER = "message/GVS01/CLASS_TEACHER/";
    /**
     * Staff paths put the pair, such as "103-101", after "msg/" or "msg_count/".
     */
    private static final String STAFF = "message/GVS01/STAFF/";

    @Test
    public void messagesListsTheTeachersClassesAndItsStaffEntryOpensTheStaffList() {
        UserTypeActivity messages = openMessages();
        RecyclerView classes = messages.findViewById(R.id.classList);
        assertEquals(Arrays.asList("Class Six Section A", "Class Six Section B", "Class Seven Section A"),
                texts(classes, R.id.className));
        // The expected initials drop the words "Class" and "Section": "Class Six Section A" shows
        // as "Six A".
        assertEquals(Arrays.asList("Six A", "Six B", "Seven A"), texts(classes, R.id.classInitial));

        click(messages.findViewById(R.id.staff));
        assertEquals(StaffListActivity.class.getName(),
                shadowOf(messages).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSectionNamedInOneWordIsListedWithItsWholeName() {
        signIn("meena.iyer", "Staff@123");
        RecyclerView classes = Robolectric.buildActivity(UserTypeActivity.class).setup().get().findViewById(R.id.classList);
        // This account sees two classes, one of them with the one-word section "Rose".
        waitUntil(() -> classes.getChildCount() == 2);
        assertEquals(Arrays.asList("Seven A", "Seven Rose"), texts(classes, R.id.classInitial));
    }

    @Test
    public void aClassListsItsParentsNewestConversationFirstWithUnreadCountsAndTheSearchFilters() {
        long now = System.currentTimeMillis();
        // Messages from two hours and one hour ago make 1003's conversation the newest. Its row,
        // Harpreet's, must therefore come first.
        fromOtherSide(CLASS_TEACHER + "11/1002/msg", "1002", "Diya has a fever", now - 7200000);
        fromOtherSide(CLASS_TEACHER + "11/1003/msg", "1003", "Kabir left his book", now - 3600000);
        // Unread counts are kept under the reader's own id, here the teacher's 101.
        FirebaseDatabase.getInstance().getReference(CLASS_TEACHER + "11/1003/msg_count/101").setValue(2);

        ParentUserListActivity parents = openParents(0);
        RecyclerView list = parents.findViewById(R.id.parentList);
        waitUntil(() -> texts(list, R.id.parentName).size() == 3);
        assertEquals(Arrays.asList("Harpreet Singh", "Neha Patel", "Rajesh Sharma"), texts(list, R.id.parentName));
        View harpreet = list.getChildAt(0);
        assertEquals("Kabir left his book", text(harpreet, R.id.lastMsg));
        // Harpreet's row shows the counter value 2. The next row has no counter, so its badge is
        // gone.
        assertEquals("2", text(harpreet, R.id.count));
        assertEquals(View.VISIBLE, harpreet.findViewById(R.id.count).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.count).getVisibility());

        ((EditText) parents.findViewById(R.id.searchView)).setText("NEHA");
        waitUntil(() -> texts(list, R.id.parentName).equals(Arrays.asList("Neha Patel")));
    }

    @Test
    public void aParentsChatShowsSendsAndReceivesMessagesAndBackClearsTheTeachersUnreadCount() {
        String chat = CLASS_TEACHER + "12/1005/";
        fromOtherSide(chat + "msg", "1005", "Is the trip on Friday?", System.currentTimeMillis() - 600000);
        FirebaseDatabase.getInstance().getReference(chat + "msg_count/101").setValue(1);

        ParentUserListActivity parents = openParents(1);
        RecyclerView list = parents.findViewById(R.id.parentList);
        waitUntil(() -> texts(list, R.id.parentName).size() == 2);
        View suresh = list.getChildAt(0);
        assertEquals("Suresh Menon", text(suresh, R.id.parentName));
        click(suresh);
        Intent open = shadowOf(parents).getNextStartedActivity();
        // groupName tells the chat screen which tree, class or staff, the conversation lives in.
        assertEquals("CLASS_TEACHER", open.getStringExtra("groupName"));
        ChatActivity chatScreen = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        RecyclerView messages = chatScreen.findViewById(R.id.messageRecyclerView);
        waitUntil(() -> texts(messages, R.id.chatMsgTextView).equals(Arrays.asList("Is the trip on Friday?")));

        ((EditText) chatScreen.findViewById(R.id.messageEditText)).setText("Yes, the bus leaves at 8.");
        click(chatScreen.findViewById(R.id.sendButton));
        // lastMessage takes whichever value the stored map yields last, and relies on that being
        // the message just sent.
        Map<?, ?> sent = lastMessage(chat + "msg");
        assertEquals("Yes, the bus leaves at 8.", sent.get("text"));
        // The reply reverses the roles of the stored message: the teacher 101 sends and the parent
        // 1005 receives.
        assertEquals("101", sent.get("senderId"));
        assertEquals("1005", sent.get("receiverId"));
        // Sending sets the parent's own unread counter, under their id 1005, to 1.
        assertEquals(1, valueAt(chat + "msg_count/1005"));
        assertEquals("", text(chatScreen.getWindow().getDecorView(), R.id.messageEditText));

        fromOtherSide(chat + "msg", "1005", "Thank you", System.currentTimeMillis());
        waitUntil(() -> texts(messages, R.id.chatMsgTextView).equals(
                Arrays.asList("Is the trip on Friday?", "Yes, the bus leaves at 8.", "Thank you")));
        // The timestamp uses the h:mm a pattern on the stored time; for example, 14:05 shows as
        // "2:05 PM".
        assertEquals(new SimpleDateFormat("h:mm a").format(new Date(((Number) sent.get("time")).longValue())),
                text(messages.getChildAt(1), R.id.timeStamp));

        click(chatScreen.findViewById(R.id.back));
        // Leaving the chat sets the teacher's own counter back to 0. The parent list, still open,
        // then hides the badge.
        assertEquals(0, valueAt(chat + "msg_count/101"));
        waitUntil(() -> list.getChildAt(0).findViewById(R.id.count).getVisibility() == View.GONE);
    }

    @Test
    public void staffAreListedWithUnreadCountsAndAColleaguesChatSendsUnderTheStaffPair() {
        String pair = "103-101";
        // Pair "103-101" is colleague 103 with teacher 101, and the stored message comes from 103.
        fromOtherSide(STAFF + "msg/" + pair, "103", "Staff meeting at 3", System.currentTimeMillis() - 60000);
        FirebaseDatabase.getInstance().getReference(STAFF + "msg_count/" + pair + "/101").setValue(1);

        StaffListActivity staff = openStaff();
        RecyclerView list = staff.findViewById(R.id.classList);
        waitUntil(() -> texts(list, R.id.staffName).size() == 2);
        assertEquals(Arrays.asList("Meena Iyer", "Ravi Kumar"), texts(list, R.id.staffName));
        View meena = list.getChildAt(0);
        assertEquals("Staff meeting at 3", text(meena, R.id.lastMsg));
        assertEquals("1", text(meena, R.id.count));

        click(meena);
        Intent open = shadowOf(staff).getNextStartedActivity();
        assertEquals("STAFF", open.getStringExtra("groupName"));
        ChatActivity chatScreen = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        RecyclerView messages = chatScreen.findViewById(R.id.messageRecyclerView);
        waitUntil(() -> texts(messages, R.id.chatMsgTextView).equals(Arrays.asList("Staff meeting at 3")));

        ((EditText) chatScreen.findViewById(R.id.messageEditText)).setText("I will be there");
        click(chatScreen.findViewById(R.id.sendButton));
        Map<?, ?> sent = lastMessage(STAFF + "msg/" + pair);
        assertEquals("I will be there", sent.get("text"));
        assertEquals("103", sent.get("receiverId"));
        // The sent message raises the colleague's counter, stored under the pair's path with id
        // 103.
        assertEquals(1, valueAt(STAFF + "msg_count/" + pair + "/103"));
        waitUntil(() -> texts(messages, R.id.chatMsgTextView).size() == 2);

        click(chatScreen.findViewById(R.id.back));
        assertEquals(0, valueAt(STAFF + "msg_count/" + pair + "/101"));
        waitUntil(() -> list.getChildAt(0).findViewById(R.id.count).getVisibility() == View.GONE);
    }

    @Test
    public void theStaffSearchBoxFiltersByName() {
        StaffListActivity staff = openStaff();
        RecyclerView list = staff.findViewById(R.id.classList);
        waitUntil(() -> texts(list, R.id.staffName).size() == 2);

        ((EditText) staff.findViewById(R.id.searchView)).setText("ravi");
        // The lower-case query "ravi" matches "Ravi Kumar", so case does not matter here either.
        waitUntil(() -> texts(list, R.id.staffName).equals(Arrays.asList("Ravi Kumar")));
    }

    @Test
    public void chatScreensHearNewMessagesOnlyWhileShownAndAgainWhenShownAgain() {
        UserTypeActivity messages = openMessages();
        // Position 2 is Class Seven Section A, whose parents are Imran Khan and Anil Joshi.
        click(((RecyclerView) messages.findViewById(R.id.classList)).getChildAt(2));
        ActivityController<ParentUserListActivity> parents = Robolectric.buildActivity(ParentUserListActivity.class,
                shadowOf(messages).getNextStartedActivity()).setup();
        RecyclerView list = parents.get().findViewById(R.id.parentList);
        waitUntil(() -> texts(list, R.id.parentName).equals(Arrays.asList("Imran Khan", "Anil Joshi")));
        click(list.getChildAt(0));
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class,
                shadowOf(parents.get()).getNextStartedActivity()).setup();
        RecyclerView chatMessages = chat.get().findViewById(R.id.messageRecyclerView);
        // Idling lets the chat screen finish its first load before it is stopped.
        idle();

        chat.pause().stop();
        assertDeafTo(chatMessages, CLASS_TEACHER + "21/2001/msg", "2001", "Can we meet on Monday?");
        // Once restarted, the screen must show the message written while it was stopped.
        chat.restart().resume();
        waitUntil(() -> texts(chatMessages, R.id.chatMsgTextView).equals(Arrays.asList("Can we meet on Monday?")));

        // The parent list is destroyed, not just stopped, before the next message arrives.
        parents.pause().stop().destroy();
        assertDeafTo(list, CLASS_TEACHER + "21/2002/msg", "2002", "Anil is unwell");

        // Signing in as another staff member gives a staff list that holds the pair 103-102.
        signIn("meena.iyer", "Staff@123");
        ActivityController<StaffListActivity> staff = Robolectric.buildActivity(StaffListActivity.class).setup();
        RecyclerView staffList = staff.get().findViewById(R.id.classList);
        waitUntil(() -> texts(staffList, R.id.staffName).size() == 2);
        staff.pause().stop();
        assertDeafTo(staffList, STAFF + "msg/103-102", "102", "Lunch at one?");
        staff.restart().resume();
        // After restart, the first row's last message shows the text written while the list was
        // stopped.
        waitUntil(() -> text(staffList.getChildAt(0), R.id.lastMsg).equals("Lunch at one?"));
    }

    /** A message from the other side leaves the list as it is: no listener of the screen hears it. */
    private static void assertDeafTo(RecyclerView list, String path, String senderId, String text) {
        // The check assumes the screens install a new adapter when a listener fires, so finding
        // the same adapter instance afterwards means no listener ran.
        RecyclerView.Adapter<?> shown = list.getAdapter();
        fromOtherSide(path, senderId, text, System.currentTimeMillis());
        // Idling first lets any pending database callback run before the comparison.
        idle();
        assertSame(shown, list.getAdapter());
    }

    private static UserTypeActivity openMessages() {
        signInTeacher();
        UserTypeActivity messages = Robolectric.buildActivity(UserTypeActivity.class).setup().get();
        RecyclerView classes = messages.findViewById(R.id.classList);
        waitUntil(() -> classes.getChildCount() == 3);
        return messages;
    }

    /** Taps the class at position on the Messages screen and opens the screen the tap starts. */
    private static ParentUserListActivity openParents(int position) {
        UserTypeActivity messages = openMessages();
        click(((RecyclerView) messages.findViewById(R.id.classList)).getChildAt(position));
        return open(messages, ParentUserListActivity.class);
    }

    private static StaffListActivity openStaff() {
        UserTypeActivity messages = openMessages();
        click(messages.findViewById(R.id.staff));
        return open(messages, StaffListActivity.class);
    }

    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A message as the other side's app writes it. */
    private static void fromOtherSide(String path, String senderId, String text, long time) {
        ChatModel chat = new ChatModel();
        chat.setTime(time);
        chat.setText(text);
        chat.setSenderId(senderId);
        // The receiver is always "101", so every stored message is addressed to the teacher.
        chat.setReceiverId("101");
        FirebaseDatabase.getInstance().getReference(path).push().setValue(chat);
    }

    private static Object valueAt(String path) {
        // A one-element array lets the anonymous listener hand its value out. The listener stays
        // attached after this returns.
        final Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The first onDataChange is expected to arrive during idle(); if none arrives, null is
        // returned.
        idle();
        return value[0];
    }

    private static Map<?, ?> lastMessage(String path) {
        Object last = null;
        // For a path that holds nothing, valueAt gives null and the cast here throws.
        for (Object message : ((Map<?, ?>) valueAt(path)).values()) {
            last = message;
        }
        return (Map<?, ?>) last;
    }
}
