/*
 * Stand-in for the Easemob demo's ChatActivity: shows whom the chat is with (extras "name" or "userId");
 * messages are not sent or received.
 */
package com.easemob.chatuidemo.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

public class ChatActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("name");
        String who = TextUtils.isEmpty(name) ? getIntent().getStringExtra("userId") : name;
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText("与 " + who + " 聊天");
        setContentView(textView);
        setTitle(who);
    }
}
