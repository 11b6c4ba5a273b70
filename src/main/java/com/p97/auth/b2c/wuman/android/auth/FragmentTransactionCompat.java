/*
 * Wraps a fragment transaction from either the platform or the support library behind one type.
 * Each constructor sets exactly one of the two fields and leaves the other null.
 */
package com.p97.auth.b2c.wuman.android.auth;

import android.app.FragmentTransaction;

import androidx.fragment.app.Fragment;

@SuppressWarnings("deprecation")
class FragmentTransactionCompat {

    private final FragmentTransaction nativeFragmentTransaction;
    private final androidx.fragment.app.FragmentTransaction supportFragmentTransaction;

    FragmentTransactionCompat(final FragmentTransaction fragmentTransaction) {
        this.nativeFragmentTransaction = fragmentTransaction;
        this.supportFragmentTransaction = null;
    }

    FragmentTransactionCompat(final androidx.fragment.app.FragmentTransaction fragmentTransaction) {
        this.supportFragmentTransaction = fragmentTransaction;
        this.nativeFragmentTransaction = null;
    }

    Object getFragmentTransaction() {
        // Callers receive an Object and must cast it to the matching transaction type.
        return supportFragmentTransaction != null ? supportFragmentTransaction : nativeFragmentTransaction;
    }

    /**
     * The wrapped fragment must come from the same library as the transaction, or the cast throws
     * ClassCastException. Returns this so that calls can be chained.
     */
    FragmentTransactionCompat remove(final FragmentCompat fragment) {
        if (supportFragmentTransaction != null) {
            supportFragmentTransaction.remove((Fragment) fragment.getFragment());
        } else {
            nativeFragmentTransaction.remove((android.app.Fragment) fragment.getFragment());
        }
        return this;
    }

}
