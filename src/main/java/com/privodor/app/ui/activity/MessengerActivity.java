/*
 * Sets up a one-to-one chat screen. After the base activity supplies the data binding, init
 * attaches the presenter and reads the signed-in user's id from the presenter's data manager. It
 * then builds a message list whose adapter is given that id. The other user's id and display name
 * come from the launching intent's "receiver_id" and "user_name" extras, and the two ids are
 * combined into one chat key. The header shows that name, and the back button gets its own
 * listener class.
 */
package com.privodor.app.ui.activity;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.social.app.databinding.FragmentMessengerBinding;
import mvp.BasePresenter;
import com.social.app.mvp.presenter.MessengerPresenter;
import com.social.app.ui.activity.MessengerBackClickListener;
import com.social.app.ui.adapter.MessageAdapter;
import base.BaseActivity;

import java.util.ArrayList;

public class MessengerActivity extends BaseActivity {

    public MessengerPresenter presenter;
    public FragmentMessengerBinding binding;
    public String senderId;
    public String receiverId;
    public String userName;
    public MessageAdapter messageAdapter;

    public static final int DEFAULT_FLAG = 0;

    public MessengerActivity() {
        new ArrayList<>();
    }

    @Override
    public int getBindingVariable() {
        return 33;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_messenger;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void init() {
        binding = (FragmentMessengerBinding) viewDataBinding;
        presenter = presenter;
        presenter.onAttach(this);

        // The third argument reverses the layout, so item 0 sits at the bottom and the list grows
        // upward, as chats usually do.
        binding.messageRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, true));

        // Read through basePresenter rather than the presenter field; this must run before the
        // adapter is built, because the adapter takes the id in its constructor.
        senderId = ((MessengerPresenter) basePresenter).dataManager.getUserId();

        messageAdapter = new MessageAdapter(this, senderId);
        binding.messageRecycler.setAdapter(messageAdapter);
        binding.messageRecycler.k0(0);


        final Handler handler = new Handler();

        // Without this extra, receiverId and userName stay null and the header text is set from
        // null. Ordering the ids makes both users get the same key: ids "b7" and "a3" give "a3b7"
        // whichever of the two opens the chat.
        if (getIntent().hasExtra("receiver_id")) {
             receiverId = getIntent().getStringExtra("receiver_id");
             userName = getIntent().getStringExtra("user_name");

            // Chat node key built from both user ids in lexical order
            String activeNode = (receiverId.compareTo(senderId) > 0)
                    ? senderId + receiverId
                    : receiverId + senderId;
        }

        binding.userNameText.setText(userName);

        binding.messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        binding.send.setOnClickListener(v->{

        });

        binding.back.setOnClickListener(new MessengerBackClickListener(this));

    }


}
