/*
 * Lists the parents of one classroom for chat, each with its last message, time stamp and a count
 * read live from Firebase Realtime Database. ApiManager delivers the parent list to
 * getStudentListForChat. When onResponseCompleted gets 1, the activity signs in to Firebase, and
 * on success readLstMsg attaches two value listeners per parent. Each listener callback updates
 * its parent's entry and calls getSortedArray, which redraws the list with messaged parents newest
 * first. The search box filters by name, and onDestroy detaches the listeners.
 */
package com.evlador.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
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
import com.evlador.controller.adapter.ParentAdapter;
import com.evlador.controller.api.ApiManager;
import com.evlador.model.constants.FailureCodes;
import com.evlador.model.listner.ResponseProgressListner;
import com.evlador.model.listner.StudentListChatListner;
import com.evlador.model.pojo.ChatModel;
import com.evlador.model.pojo.ParentListChatResponseModel;
import com.evlador.model.sharedpreference.UserInfo;
import com.evlador.view.util.ImageTextView;
import com.evlador.view.util.RegularEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParentUserListActivity extends AppCompatActivity implements ResponseProgressListner, StudentListChatListner {

    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;

    private ParentAdapter parentAdapter;
    /**
     * Full parent list from the API; getStudentListForChat replaces it by reference, and the
     * Firebase listeners change its entries in place.
     */
    private List<ParentListChatResponseModel> list = new ArrayList<>();
    /**
     * Reused for every keystroke: cleared, then refilled with the entries of list whose names
     * match.
     */
    private List<ParentListChatResponseModel> searchlist = new ArrayList<>();

    @BindView(R.id.menuBar)
    ImageTextView slideMenu;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.searchView)
    RegularEditText searchView;

    String path1 = "";
    String path2 = "";
    String path3 = "";
    /**
     * Scratch buffer shared by every message listener; each onDataChange clears it before filling
     * it, so it holds only the latest callback's messages.
     */
    private List<ChatModel> chatList = new ArrayList<>();
    // the listeners readLstMsg added, with their references; onDestroy removes them
    private Map<ValueEventListener, DatabaseReference> listeners = new HashMap<>();
    /**
     * Stays 0 when the intent carries no extras, and 0 is then sent to the parent-list request.
     */
    private long classRoomId = 0;
    private String classRoomSection = "";
    private String classRoomName = "";
    private String profilePic = "";

    /**
     * Opens ChatActivity without extras and leaves this screen on the back stack.
     */
    @OnClick(R.id.group)
    public void onGroupChat() {
        startActivity(new Intent(ParentUserListActivity.this, ChatActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_user_list);
        ButterKnife.bind(this);
        slideMenu.setText(R.string.icon_icons_back);

        if (getIntent().getExtras() != null) {
            classRoomId = getIntent().getLongExtra("classRoomId", 0);
        }
        mRecyclerView = findViewById(R.id.parentList);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Stays visible until getSortedArray first draws the list or a failure or empty-list path
        // hides it.
        progressBar.setVisibility(View.VISIBLE);
        ApiManager.getParentListForChat(ParentUserListActivity.this, classRoomId, this, this);
        addTextListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each entry pairs a listener with the reference it was added to, so it is removed from
        // the right location; otherwise callbacks would keep arriving after the screen is gone.
        for (Map.Entry<ValueEventListener, DatabaseReference> listening : listeners.entrySet()) {
            listening.getValue().removeEventListener(listening.getKey());
        }
    }

    private void addTextListener() {
        try {
            searchView.addTextChangedListener(new TextWatcher() {

                public void afterTextChanged(Editable s) {
                }

                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                    // Lowercases both the query and the names so matching ignores case; an empty
                    // query matches every eligible name, since contains("") is true.
                    String text = s.toString().toLowerCase();
                    searchlist.clear();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i) != null) {
                            String get_name = list.get(i).getContactName().toLowerCase();
                            // Names of zero or one character are never matched, not even by an
                            // empty query.
                            if (get_name.length() > 1) {
                                if (get_name.contains(text)) {
                                    searchlist.add(list.get(i));
                                }
                            }
                        }
                    }
                    Log.d("filterflower", "size: " + searchlist.size());
                    // The adapter exists only after the messages have been read
                    if (parentAdapter != null) {
                        parentAdapter.updateList(searchlist);
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @OnClick(R.id.menuBar)
    public void onBack() {
        onBackPressed();
    }

    @Override
    public void onResponseCompleted(Object obj) {
        // Only the Integer 1 signals a usable parent list; sign-in still runs when that list is
        // empty, and readLstMsg then attaches nothing.
        if (obj instanceof Integer && (int) obj == 1) {
            loginToFirebase();
        }
        // with no parents no listener will hide the progress bar
        if (list.isEmpty()) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Starts reading messages only after sign-in succeeds; a failure just hides the progress bar
     * and leaves the list without an adapter.
     */
    private void loginToFirebase() {
        //Authenticate with Firebase using a fixed account
        String email = "teacher@mail.example";
        String password = "YOUR_FIREBASE_PASSWORD";
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                //If the user has been authenticated...
                if (task.isSuccessful()) {
                    Log.d("tag", "firebase auth success");
                    readLstMsg();
                } else {
                    Log.d("tag", "firebase auth failed");
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * For each parent, attaches one listener on its message list and one on the count stored under
     * the employee's profile id, both under the school and classroom-chat keys from UserInfo. For
     * example, both listeners for the parent at index 2 capture position 2 and write into
     * list.get(2).
     */
    private void readLstMsg() {
        for (int i = 0; i < list.size(); i++) {
            String msgPath = "message/" + UserInfo.getschoolCd(ParentUserListActivity.this) + "/CLASS_TEACHER/" + UserInfo.getClassRoomChat(ParentUserListActivity.this) + "/" + list.get(i).getProfileId() + "/msg";
            // Copied into a final local so the anonymous listeners can use this index later, after
            // the loop has moved on.
            final int position = i;
            DatabaseReference msgRef = FirebaseDatabase.getInstance().getReference(msgPath);
            // addValueEventListener returns the listener passed to it, so the map key is the
            // listener and the value is its reference.
            listeners.put(msgRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    chatList.clear();
                    for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                        try {
                            ChatModel chatModel = snapshot.getValue(ChatModel.class);
                            chatList.add(chatModel);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    try {
                        // The last child is taken as the latest message. With no children,
                        // chatList.get(-1) throws; the exception is caught, and the entry keeps
                        // its previous text and time stamp.
                        list.get(position).setLastMsg(chatList.get(chatList.size() - 1).getText());
                        list.get(position).setTimeStamp(chatList.get(chatList.size() - 1).getTime());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // Runs on every update, even one that changed nothing, so the list is rebuilt
                    // once per callback.
                    getSortedArray();
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(ParentUserListActivity.this, "Messages could not be loaded", Toast.LENGTH_SHORT).show();
                }
            }), msgRef);

            String countPath = "message/" + UserInfo.getschoolCd(ParentUserListActivity.this) + "/CLASS_TEACHER/" + UserInfo.getClassRoomChat(ParentUserListActivity.this) + "/" + list.get(i).getProfileId() + "/msg_count/" + UserInfo.getEmployeeProfileId(ParentUserListActivity.this);
            DatabaseReference countRef = FirebaseDatabase.getInstance().getReference(countPath);
            listeners.put(countRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    try {
                        // A missing value gives a null from getValue(), and a non-integer string
                        // fails parseInt; both are caught and leave the previous count.
                        int count = Integer.parseInt(dataSnapshot.getValue().toString());
                        list.get(position).setCount(count);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    getSortedArray();
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                    // A failed count read hides the spinner without a message, unlike a failed
                    // message read.
                    progressBar.setVisibility(View.GONE);
                }
            }), countRef);
        }
    }

    @Override
    public void onResponseInProgress() {
    }

    @Override
    public void onResponseFailed(FailureCodes failureCause) {
        // Every handled cause hides the progress bar; only NO_INTERNET also shows a message.
        switch (failureCause) {
            case NO_INTERNET:
                progressBar.setVisibility(View.GONE);
                Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
                break;
            case STATUS_0:
            case API_ERROR:
                progressBar.setVisibility(View.GONE);
                break;
            case RESPONSE_NULL:
                progressBar.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void getStudentListForChat(List<ParentListChatResponseModel> parentList) {
        // Keeps the caller's list object; onResponseCompleted then reads it to decide whether to
        // hide the spinner, and readLstMsg walks it.
        list = parentList;
    }

    /**
     * The parameters are declared in swapped order, so the second argument is compared against the
     * first and the sort is descending. Time stamps are compared as decimal strings: sorting
     * stamps 150 and 200 calls "150".compareTo("200"), which is negative, so 200 comes first.
     */
    public static Comparator<ParentListChatResponseModel> StringDescComparator = new Comparator<ParentListChatResponseModel>() {
        @Override
        public int compare(ParentListChatResponseModel o2, ParentListChatResponseModel o1) {
            String timeStamp1 = String.valueOf(o1.getTimeStamp());
            String timeStamp2 = String.valueOf(o2.getTimeStamp());
            return timeStamp1.compareTo(timeStamp2);
        }
    };

    /**
     * Splits entries on whether getTimeStamp() is 0, sorts only those with a stamp, and appends
     * the rest in list order; stamps [0, 150, 200] become [200, 150, 0].
     */
    private void getSortedArray() {
        List<ParentListChatResponseModel> noTimeStamp = new ArrayList<>();
        List<ParentListChatResponseModel> withTimeStamp = new ArrayList<>();
        List<ParentListChatResponseModel> arrList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTimeStamp() == 0) {
                noTimeStamp.add(list.get(i));
            } else {
                withTimeStamp.add(list.get(i));
            }
        }
        Collections.sort(withTimeStamp, StringDescComparator);
        arrList.addAll(withTimeStamp);
        arrList.addAll(noTimeStamp);
        // Each call replaces the adapter with one over the full sorted list. A search filter in
        // effect is replaced until the text changes again.
        parentAdapter = new ParentAdapter(ParentUserListActivity.this, arrList);
        mRecyclerView.setAdapter(parentAdapter);
        // Hides the spinner after the first callback, whether or not the other parents have
        // reported yet.
        progressBar.setVisibility(View.GONE);

    }

}
