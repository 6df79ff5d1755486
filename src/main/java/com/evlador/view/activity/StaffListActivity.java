/*
 * Shows the school's staff as a chat list ordered by latest message. onCreate asks ApiManager for
 * the staff, which arrive through getstaffList(). Once the request completes, a Firebase sign-in
 * runs, and readLastMsg() attaches two realtime listeners per staff member: one on the chat's
 * messages and one on the message count kept for the signed-in employee. Each listener callback
 * writes into the list entry at its captured index and then rebuilds the adapter through
 * getSortedArray(). onStop() detaches everything recorded in listeners, onStart() attaches it
 * again, and the search field filters the same list by contact name.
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
import com.evlador.controller.adapter.StaffListAdapter;
import com.evlador.controller.api.ApiManager;
import com.evlador.model.constants.FailureCodes;
import com.evlador.model.listner.ResponseProgressListner;
import com.evlador.model.listner.StaffListner;
import com.evlador.model.pojo.ChatModel;
import com.evlador.model.pojo.StaffListResponseModl;
import com.evlador.model.sharedpreference.UserInfo;
import com.evlador.view.util.ImageTextView;
import com.evlador.view.util.RegularEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StaffListActivity extends AppCompatActivity implements ResponseProgressListner, StaffListner {
    @BindView(R.id.menuBar)
    ImageTextView slideMenu;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.searchView)
    RegularEditText searchView;
    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Recreated by every getSortedArray() call; it is null until the first listener fires.
     */
    StaffListAdapter adapter;
    /**
     * Holds the staff returned by the API. getstaffList() replaces this reference, and listener
     * callbacks update its entries in place by index.
     */
    private List<StaffListResponseModl> list = new ArrayList<>();
    /**
     * Holds the results of the latest search; it is cleared and refilled on every keystroke.
     */
    private List<StaffListResponseModl> searchLlist = new ArrayList<>();
    /**
     * A scratch list shared by all message listeners. Each onDataChange clears it before reading
     * its own chat, so it only ever holds the snapshot being processed.
     */
    private List<ChatModel> chatList = new ArrayList<>();
    // the listeners readLastMsg added, with their references; onStop removes them
    private Map<ValueEventListener, DatabaseReference> listeners = new HashMap<>();

    /**
     * Compares timestamps as decimal text. When both have the same number of digits this matches
     * numeric order, e.g. 1700 sorts before 1600. getSortedArray() keeps zero timestamps out of
     * this sort.
     */
    public static Comparator<StaffListResponseModl> StringDescComparator = new Comparator<StaffListResponseModl>() {

        public int compare(StaffListResponseModl a, StaffListResponseModl b) {

            String timeStampA = String.valueOf(a.getTimeStamp());
            String timeStampB = String.valueOf(b.getTimeStamp());

            //descending order
            return timeStampB.compareTo(timeStampA);
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stafflist);
        ButterKnife.bind(this);
        slideMenu.setText(R.string.icon_icons_back);
        mRecyclerView = findViewById(R.id.classList);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        progressBar.setVisibility(View.VISIBLE);
        // The request reports data through getstaffList() and completion through
        // onResponseCompleted(). The progress bar stays visible until a sorted list is shown, the
        // list comes back empty or a failure is reported.
        ApiManager.getStaffList(this, this, this);
        addTextListener();
    }

    // filters the shown staff by name, as ParentUserListActivity does for parents
    private void addTextListener() {
        searchView.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Matching is a case-insensitive substring test: typing "AN" keeps every name
                // containing "an" in any case, and an empty query keeps every entry.
                String text = s.toString().toLowerCase();
                searchLlist.clear();
                // The filter walks list in its stored order, not the timestamp order that
                // getSortedArray() displays.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getContactName().toLowerCase().contains(text)) {
                        searchLlist.add(list.get(i));
                    }
                }
                // The adapter exists only after the messages have been read
                if (adapter != null) {
                    adapter.updateList(searchLlist);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first start the list is still empty, so this registers no listeners. On later
        // starts it registers the pair per staff member again, which onStop removed.
        readLastMsg();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Each value is the reference its key listener was added to, so removal targets the right
        // path. Clearing the map keeps the next onStart() from adding pairs alongside stale ones.
        for (Map.Entry<ValueEventListener, DatabaseReference> listening : listeners.entrySet()) {
            listening.getValue().removeEventListener(listening.getKey());
        }
        listeners.clear();
    }

    @OnClick(R.id.menuBar)
    public void onBack() {
        onBackPressed();
    }


    @Override
    public void onBackPressed() {
        // super is not called, so this activity is not finished; UserTypeActivity is started on
        // top of it.
        Intent intent = new Intent(this, UserTypeActivity.class);
        startActivity(intent);

    }

    @Override
    public void onResponseCompleted(Object data) {
        // Only completion code 1 starts the Firebase sign-in. With no staff (an empty list, or code
        // 6 for none) no listener will hide the progress bar, so it is hidden here.
        if (data instanceof Integer && (Integer) data == 1) {
            loginToFirebase();
        }
        // This check relies on getstaffList() having run before completion is reported. A
        // non-empty list leaves the bar for getSortedArray() or a failure path to hide.
        if (list.isEmpty()) {
            progressBar.setVisibility(View.GONE);
        }
    }

    private void loginToFirebase() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // Sign-in is asynchronous, so readLastMsg() is deferred to the success callback and the
        // listeners are only attached once an account is signed in.
        auth.signInWithEmailAndPassword("staff@mail.example", "PASSWORD_PLACEHOLDER")
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull final Task<AuthResult> task) {
                        if (task.isSuccessful()) {

                            Log.d("tag", "firebase auth success");
                            readLastMsg();


                        } else {
                            Log.d("tag", "firebase auth failed");
                            // On failure no listener is attached, so the list is never drawn and
                            // only the progress bar is hidden.
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void readLastMsg() {
        long theirId;
        String chatKey;
        for (int i = 0; i < list.size(); i++) {
            theirId = list.get(i).getProfileId();
            // the chat key puts the larger profile id first
            if (theirId > UserInfo.getEmployeeProfileId(this)) {
                // For example, their id 42 and own id 7 give "42-7", and their id 5 gives "7-5".
                // Equal ids fall to the else branch, giving "7-7".
                chatKey = theirId + "-" + UserInfo.getEmployeeProfileId(this);

            } else {
                chatKey = UserInfo.getEmployeeProfileId(this) + "-" + theirId;
            }

            // Messages for the pair live under message/<school code>/STAFF/msg/<chat key>.
            String msgPath = "message/" + UserInfo.getschoolCd(this) + "/STAFF/msg/" + chatKey;
            // The index is captured so each callback updates its own staff entry. It stays valid
            // while list keeps its order, which getSortedArray() does not change because it sorts
            // copies.
            final int position = i;
            DatabaseReference msgRef = FirebaseDatabase.getInstance().getReference(msgPath);
            // addValueEventListener returns the listener it was given, so that listener serves as
            // the map key for removal in onStop(). The listener fires once with the current data
            // and again on every change.
            listeners.put(msgRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    chatList.clear();
                    for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {

                        // A child that cannot be mapped to ChatModel is logged and skipped, so one
                        // malformed message does not drop the rest.
                        try {
                            ChatModel chat = postSnapshot.getValue(ChatModel.class);
                            chatList.add(chat);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    // The last child is taken as the latest message. With no children,
                    // chatList.get(-1) throws, the catch logs it, and the entry keeps its previous
                    // last message and timestamp.
                    try {
                        list.get(position).setLastMsg(chatList.get(chatList.size() - 1).getText());
                        list.get(position).setTimeStamp(chatList.get(chatList.size() - 1).getTime());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // The adapter is rebuilt once per callback. For 3 staff members, the initial
                    // load alone triggers 6 rebuilds, one per listener.
                    getSortedArray();

                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(StaffListActivity.this, "Messages could not be loaded", Toast.LENGTH_SHORT).show();
                }
            }), msgRef);

            // The count for the pair is stored per reader, under msg_count/<chat key>/<own profile
            // id>.
            String countPath = "message/" + UserInfo.getschoolCd(this) + "/STAFF/msg_count/" + chatKey + "/" + UserInfo.getEmployeeProfileId(this);
            DatabaseReference countRef = FirebaseDatabase.getInstance().getReference(countPath);
            listeners.put(countRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    int count;
                    try {
                        // A missing value makes getValue() null, and a non-numeric one fails to
                        // parse. Either way the exception is logged and the old count is kept, but
                        // the list is still re-sorted.
                        count = Integer.parseInt(dataSnapshot.getValue().toString());
                        list.get(position).setCount(count);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    getSortedArray();

                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                    // Unlike the message listener, a cancelled count read shows no toast.
                    progressBar.setVisibility(View.GONE);
                }
            }), countRef);
        }

    }

    @Override
    public void onResponseFailed(FailureCodes failureCode) {
        // Each listed failure hides the progress bar, and only NO_INTERNET also shows a toast. Any
        // other code leaves the bar as it is.
        switch (failureCode) {
            case NO_INTERNET:
                progressBar.setVisibility(View.GONE);

                Toast.makeText(StaffListActivity.this, "No Internet", Toast.LENGTH_SHORT).show();

                break;

            case API_ERROR:
                progressBar.setVisibility(View.GONE);
                break;

            case RESPONSE_NULL:
                progressBar.setVisibility(View.GONE);
                break;

            case STATUS_0:
                progressBar.setVisibility(View.GONE);

                break;
        }
    }

    @Override
    public void onResponseInProgress() {

    }

    // chats with messages first, newest first, then staff without messages
    private void getSortedArray() {
        // Entries with timestamp 0 have no known message and keep their relative order at the end.
        // For example, timestamps [0, 1600, 1700] become [1700, 1600, 0].
        List<StaffListResponseModl> noTimeStamp = new ArrayList<>();
        List<StaffListResponseModl> withTimeStamp = new ArrayList<>();
        List<StaffListResponseModl> sortedList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTimeStamp() == 0) {
                noTimeStamp.add(list.get(i));
            } else {
                withTimeStamp.add(list.get(i));
            }
        }
        Collections.sort(withTimeStamp, StringDescComparator);
        sortedList.addAll(withTimeStamp);
        sortedList.addAll(noTimeStamp);
        // A new adapter on each call replaces any active search filter, since it is built from
        // sortedList rather than searchLlist.
        adapter = new StaffListAdapter(StaffListActivity.this, sortedList);
        mRecyclerView.setAdapter(adapter);
        // Hiding the bar here covers every path where at least one listener delivers data.
        progressBar.setVisibility(View.GONE);

    }


    @Override
    public void getstaffList(List<StaffListResponseModl> arrayList) {
        // Stores the given list object itself; readLastMsg(), the listeners and the search filter
        // all read from it.
        this.list = arrayList;

    }


}
