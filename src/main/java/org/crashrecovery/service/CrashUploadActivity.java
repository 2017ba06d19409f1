package org.crashrecovery.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.crash.ui.CacheEntry;
import app.text.lookup.StringDecoder.StringDecryptor;

/** Debug builds: shows the crash that just happened and sends its report on the user's word. */
public class CrashUploadActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object extra = getIntent().getSerializableExtra(StringDecryptor.decrypt(""));
        TextView text = new TextView(this);
        if (extra instanceof CacheEntry && ((CacheEntry) extra).source != null) {
            text.setText(((CacheEntry) extra).source.stackTrace);
        }
        Button upload = new Button(this);
        upload.setText("Upload");
        upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startService(new Intent(getIntent()).setClass(CrashUploadActivity.this, CrashRecoveryService.class));
                finish();
            }
        });
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(upload);
        layout.addView(scroll);
        setContentView(layout);
    }
}
