/*
 * Configures a dialog-based web sign-in controller around a FragmentActivity, handing the
 * activity's support fragment manager to the base class. It inflates dialog_b2c as the dialog
 * content and sets its own dialog style and title. It reports a fixed Microsoft sign-in redirect
 * URI and always enables JavaScript. The cache and cookie answers come from the constructor flags.
 * While a page loads, setProgressShown switches between a progress bar and a primary view
 * according to the load count.
 */
package com.p97.auth.b2c.p97.azure;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.p97.auth.R;
import com.p97.auth.b2c.wuman.android.auth.DialogFragmentController;

/**
 * Each override answers a fixed question from the base controller, and only the two flag getters
 * depend on construction.
 */
public class CustomAzureDialogFragmentController extends DialogFragmentController {
    private final FragmentActivity activity;
    /**
     * Immutable after construction; returned unchanged by disableWebViewCache and
     * removePreviousCookie.
     */
    private final boolean disableWebViewCache;
    private final boolean deleteCookies;

    public CustomAzureDialogFragmentController(FragmentActivity activity, boolean disableWebViewCache,
                                               boolean deleteCookies) {
        // The activity must be non-null here, since its support fragment manager is read before
        // any field is set.
        super(activity.getSupportFragmentManager());
        this.activity = activity;
        this.disableWebViewCache = disableWebViewCache;
        this.deleteCookies = deleteCookies;
    }

    @Override
    public void onPrepareDialog(Dialog dialog) {
        super.onPrepareDialog(dialog);
        dialog.setTitle("Lo");
    }

    @Override
    public boolean onSetStyle(DialogFragment dialogFrag) {
        // Returns true after applying a Material light theme with a dark action bar to the given
        // dialog fragment.
        dialogFrag.setStyle(2, android.R.style.Theme_Material_Light_DarkActionBar);
        return true;
    }

    @Override
    public boolean setProgressShown(String initialUrl,
                                View webView,
                                int loadCount) {
        webView.getWindowToken();
        boolean result = super.setProgressShown(initialUrl, webView, loadCount);
        // The passed view must contain both android.R.id.progress and android.R.id.primary, or the
        // calls that follow fail on null.
        ProgressBar progress = webView.findViewById(android.R.id.progress);
        progress.setProgress(loadCount);
        View primary = webView.findViewById(android.R.id.primary);
        // Only exactly 100 reveals the primary view; for example, a load count of 99 keeps the
        // progress bar visible and the primary view hidden.
        if(loadCount == 100) {
            primary.setVisibility(View.VISIBLE);
            progress.setVisibility(View.INVISIBLE);
        } else {
            primary.setVisibility(View.INVISIBLE);
            progress.setVisibility(View.VISIBLE);
        }

        return result;
    }

    @Override
    public String getRedirectUri() {
        return "https://login.microsoftonline.com/tfp/oauth2/nativeclient";
    }

    @Override
    public boolean disableWebViewCache() {
        return disableWebViewCache;
    }

    @Override
    public boolean removePreviousCookie() {
        return deleteCookies;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // With a null parent, the root's XML layout parameters are not resolved against the
        // container.
        View root = inflater.inflate(R.layout.dialog_b2c, null);
        return root;
    }

    @Override
    public boolean isJavascriptEnabledForWebView() {
        return true;
    }
}
