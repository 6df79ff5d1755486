/*
 * Runs one chat screen backed by the Firebase Realtime Database: it signs in, then keeps a live
 * message list and a per-conversation counter while the screen is started. The database paths are
 * built from groupName and the values UserInfo returns. Every path starts with
 * message/<school>/<group>/; the STAFF group keys a conversation by an ordered pair of two
 * employee ids, and any other group keys it by classroom and student. readMessage, run from
 * onStart, attaches the two listeners that onStop detaches. The counter listener fills the count
 * field, onSend increments it and writes it back, and onBackPressed writes 0 to the current user's
 * own counter before leaving.
 */
package com.evlador.view.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.evlador.R;
import com.evlador.controller.adapter.ChatAdapter;
import com.evlador.model.pojo.ChatModel;
import com.evlador.model.sharedpreference.UserInfo;
import com.evlador.view.util.ImageTextView;
import com.evlador.view.util.RegularEditText;
import com.evlador.view.util.RegulatTextChatView;

import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends AppCompatActivity {

    private RecyclerView mRecyclerView;
    private ChatAdapter chatAdapter;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.messageEditText)
    RegularEditText messageEditText;
    @BindView(R.id.sendButton)
    ImageView sendButton;

    private LinearLayoutManager mLayoutManager;
    @BindView(R.id.studentName)
    RegulatTextChatView studentName;
    @BindView(R.id.back)
    ImageTextView back;
    @BindView(R.id.profilePic)
    ImageView profileImage;
    /**
     * Reused across updates: the message listener clears and refills this list, then hands it to a
     * new ChatAdapter.
     */
    private List<ChatModel> chatList = new ArrayList<>();
    private List<String> deviceList = new ArrayList<>();
    /**
     * Last counter value seen by countListener; onSend pre-increments it and writes the result, so
     * a counter at 3 becomes 4 after one send. It keeps its previous value (0 at first) when the
     * counter node is missing or not a number.
     */
    int count = 0;

    /**
     * Stays empty when the intent carries no extras; the value STAFF switches every path builder
     * to the employee-pair layout.
     */
    String groupName = "";
    // the two listeners readMessage adds in onStart, with their references; onStop removes them
    private DatabaseReference messageRef, countRef;
    private ValueEventListener messageListener, countListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        // Stays visible until the sign-in attempt in loginToFirebase completes, whether it
        // succeeds or fails.
        progressBar.setVisibility(View.VISIBLE);
        loginToFirebase();
        if (getIntent().getExtras() != null) {
            // If extras exist but hold no groupName, this yields null, and the equals checks later
            // in the class dereference it, so callers passing extras must set groupName.
            groupName = getIntent().getStringExtra("groupName");
        }
        mRecyclerView = findViewById(R.id.messageRecyclerView);
        mLayoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps the newest messages in view at the bottom when the list is
        // replaced.
        mLayoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attaches fresh listeners on every start; onStop removes them, so each started period has
        // one message listener and one counter listener.
        readMessage();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // These fields are set only by readMessage, which onStart runs first, so they point at the
        // listeners attached for this start.
        messageRef.removeEventListener(messageListener);
        countRef.removeEventListener(countListener);
    }

    @OnClick(R.id.back)
    public void onBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Resets the current user's own counter for this conversation to 0 before leaving; the
        // write is asynchronous and is not awaited.
        if (!groupName.equals("STAFF")) {
            String tempMsgString = "message/"
                    + UserInfo.getschoolCd(this) + "/"
                    + groupName + "/"
                    + UserInfo.getClassRoomChat(this) +"/"
                    + UserInfo.getStudentID(this) + "/"
                    + "msg_count" + "/"
                    + UserInfo.getEmployeeProfileId(this);

            // Create an instance of DatabaseReference
            DatabaseReference tempMsg = FirebaseDatabase.getInstance().getReference(tempMsgString);

            // In class groups the counter cleared here is keyed by the employee profile id, inside
            // the classroom and student subtree.
            tempMsg.setValue(0);
            super.onBackPressed();
        } else {
            // parseInt throws NumberFormatException if the stored employee id is not a plain
            // integer.
            int senderId = Integer.parseInt(UserInfo.getEmpID(this));
            String ids;
            // Puts the larger id first so both sides of a pair build the same key: ids 7 and 12
            // give 12-7 whichever one is the sender.
            if (senderId > UserInfo.getEmployeeProfileId(this)) {
                ids = senderId +"-"+ UserInfo.getEmployeeProfileId(this);
            } else {
                ids = UserInfo.getEmployeeProfileId(this) +"-"+ senderId;
            }

            String tempMsgString = "message/"
                    + UserInfo.getschoolCd(this) + "/"
                    + groupName + "/"
                    + "msg_count" + "/"
                    + ids + "/"
                    + UserInfo.getEmployeeProfileId(this);

            // Create an instance of DatabaseReference
            DatabaseReference tempMsg = FirebaseDatabase.getInstance().getReference(tempMsgString);
            tempMsg.setValue(0);
            super.onBackPressed();
        }
    }

    // Firebase Authentication
    private void loginToFirebase() {
        // Authenticate with Firebase
        FirebaseAuth.getInstance().signInWithEmailAndPassword(
                "chat.user@mail.example", "YOUR_FIREBASE_PASSWORD")
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        // Both outcomes only log and hide the progress bar; nothing else waits on
                        // this result.
                        if (task.isSuccessful()) {
                            Log.d("tag", "firebase auth success");
                            progressBar.setVisibility(View.GONE);

                        } else {
                            Log.d("tag", "firebase auth failed");
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                });
    }

    public void readMessage() {

        String tempMsgString;
        // Messages live under .../<classroom>/<student>/msg for class groups and under
        // .../msg/<ids> for STAFF.
        if (!groupName.equals("STAFF")) {
            tempMsgString = "message/"
                    + UserInfo.getschoolCd(this) + "/"
                    + groupName + "/"
                    + UserInfo.getClassRoomChat(this) +"/"
                    + UserInfo.getStudentID(this) + "/"
                    + "msg";
        } else {
            // Same ordered-pair key as in onBackPressed and onSend; all copies must build it
            // identically or they would read and write different nodes.
            int senderId = Integer.parseInt(UserInfo.getEmpID(this));
            String ids;
            if (senderId > UserInfo.getEmployeeProfileId(this)) {
                ids = senderId +"-"+ UserInfo.getEmployeeProfileId(this);
            } else {
                ids = UserInfo.getEmployeeProfileId(this) +"-"+ senderId;
            }

            tempMsgString = "message/"
                    + UserInfo.getschoolCd(this) + "/"
                    + groupName + "/"
                    + "msg" + "/"
                    + ids;
        }


        // Create an instance of DatabaseReference
        DatabaseReference tempMsg = FirebaseDatabase.getInstance().getReference(tempMsgString);
        // Kept so onStop can detach messageListener from the same reference it was added to.
        messageRef = tempMsg;

        // Reload the whole message list on every change
        messageListener = tempMsg.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Each change delivers the whole node, so the list is rebuilt from scratch rather
                // than appended to.
                chatList.clear();
                // Children arrive in key order, and push() keys sort by creation time, so messages
                // appear oldest first.
                for (DataSnapshot postSnapshot: snapshot.getChildren()) {
                    try {
                        ChatModel chat = postSnapshot.getValue(ChatModel.class);
                        chatList.add(chat);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A new adapter wraps the refilled list on every update instead of the old adapter
                // being notified.
                chatAdapter = new ChatAdapter(ChatActivity.this, chatList);
                mRecyclerView.setAdapter(chatAdapter);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });


        // Track the receiver's unread message count
        String countPath;
        // The class-group counter watched here is keyed by the student id, the node onSend
        // increments; the STAFF counter is keyed by EmpID.
        if (!groupName.equals("STAFF")) {
            countPath = "message/"
                    + UserInfo.getschoolCd(this) + "/"
                    + groupName + "/"
                    + UserInfo.getClassRoomChat(this) + "/"
                    + UserInfo.getStudentID(this) + "/"
                    + "msg_count" + "/"
                    + UserInfo.getStudentID(this);
        } else {
            int senderId = Integer.parseInt(UserInfo.getEmpID(this));
            String ids;
            if (senderId > UserInfo.getEmployeeProfileId(this)) {
                ids = senderId +"-"+ UserInfo.getEmployeeProfileId(this);
            } else {
                ids = UserInfo.getEmployeeProfileId(this) +"-"+ senderId;
            }

            countPath = "message/"
                    + UserInfo.getschoolCd(this) + "/"
                    + groupName + "/"
                    + "msg_count" + "/"
                    + ids + "/"
                    + UserInfo.getEmpID(this);
        }


        // Create an instance of DatabaseReference
        DatabaseReference countReference = FirebaseDatabase.getInstance().getReference(countPath);
        // Kept so onStop can detach countListener from this reference.
        countRef = countReference;
        countListener = countReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                try {
                    // A missing node makes getValue() return null, and toString then throws; that
                    // case and any non-numeric value are caught, leaving count unchanged.
                    count = Integer.parseInt(dataSnapshot.getValue().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // Hides the progress bar when the read is cancelled; count keeps its last value.
                progressBar.setVisibility(View.GONE);
            }
        });
    }
    @OnClick(R.id.sendButton)
    public void onSend() {
        // Only text exactly equal to the empty string is rejected; whitespace-only text is sent.
        if (!messageEditText.getText().toString().equals("")) {
            if (!groupName.equals("STAFF")) {
                String tempMsgString = "message/"
                        + UserInfo.getschoolCd(this) + "/"
                        + groupName + "/"
                        + UserInfo.getClassRoomChat(this) +"/"
                        + UserInfo.getStudentID(this) + "/"
                        + "msg";

                // Create an instance of DatabaseReference
                DatabaseReference tempMsg = FirebaseDatabase.getInstance().getReference(tempMsgString);
                // Create a new ChatModel object and populate it
                ChatModel newChat = new ChatModel();
                // The time comes from the device clock in milliseconds, not from the database
                // server.
                newChat.setTime(System.currentTimeMillis());
                newChat.setText(messageEditText.getText().toString());
                newChat.setSenderId(String.valueOf(UserInfo.getEmployeeProfileId(this)));
                newChat.setReceiverId(UserInfo.getStudentID(this));
                // push() adds a child under a new unique key, so a send never overwrites an
                // earlier message.
                tempMsg.push().setValue(newChat);
                // The message listener shows the new entry once the database reports the change.
                messageEditText.setText("");

                String countPath = "message/"
                        + UserInfo.getschoolCd(this) + "/"
                        + groupName + "/"
                        + UserInfo.getClassRoomChat(this) + "/"
                        + UserInfo.getStudentID(this) + "/"
                        + "msg_count" + "/"
                        + UserInfo.getStudentID(this);

                // Create an instance of DatabaseReference
                DatabaseReference countReference = FirebaseDatabase.getInstance().getReference(countPath);

                // Writes the cached count plus one without reading the node first; with a cached 3
                // the node becomes 4.
                countReference.setValue(++count);
            } else {
                int senderId = Integer.parseInt(UserInfo.getEmpID(this));
                String ids;
                if (senderId > UserInfo.getEmployeeProfileId(this)) {
                    ids = senderId +"-"+ UserInfo.getEmployeeProfileId(this);
                } else {
                    ids = UserInfo.getEmployeeProfileId(this) +"-"+ senderId;
                }


                String tempMsgString = "message/"
                        + UserInfo.getschoolCd(this) + "/"
                        + groupName + "/"
                        + "msg" + "/"
                        + ids;

                // Create an instance of DatabaseReference
                DatabaseReference tempMsg = FirebaseDatabase.getInstance().getReference(tempMsgString);
                // Create a new ChatModel object and populate it
                ChatModel newChat = new ChatModel();
                newChat.setTime(System.currentTimeMillis());
                newChat.setText(messageEditText.getText().toString());
                newChat.setSenderId(String.valueOf(UserInfo.getEmployeeProfileId(this)));
                // In STAFF chats the receiver is the EmpID user, the other half of the ids pair.
                newChat.setReceiverId(UserInfo.getEmpID(this));
                tempMsg.push().setValue(newChat);
                messageEditText.setText("");

                String countPath = "message/"
                        + UserInfo.getschoolCd(this) + "/"
                        + groupName + "/"
                        + "msg_count" + "/"
                        + ids + "/"
                        + UserInfo.getEmpID(this);


                // Create an instance of DatabaseReference
                DatabaseReference countReference = FirebaseDatabase.getInstance().getReference(countPath);

                // Same increment as in the class branch, written to the receiver's entry under the
                // ids pair.
                countReference.setValue(++count);

            }
        } else {
            Toast.makeText(this, "Please enter your message first", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
