/*
 * Shows the terms page in a WebView and keeps it hidden behind a progress bar while each page
 * loads. Both the on-screen back button and the system back button simply finish the activity.
 */
package com.evlador.view.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evlador.R;

public class TermAndConditionActivity extends AppCompatActivity {

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.web1)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_termandcondition);
        ButterKnife.bind(this);

        webView.getSettings().setJavaScriptEnabled(true);
        //Adding our url that we want to open
        webView.loadUrl("https://school-solutions.example/termsandconditions");
        webView.setWebViewClient(new WebViewClient());

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // INVISIBLE rather than GONE keeps the WebView's layout space while the progress
                // bar is showing.
                progressBar.setVisibility(View.VISIBLE);
                webView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                // onPageCommitVisible fires when the new page's content is about to be drawn, so
                // the WebView is shown again without a flash of the previous page.
                progressBar.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onBack(){
        onBackPressed();
    }
    /**
     * Finishes right away, so back never moves through the WebView's own history.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
