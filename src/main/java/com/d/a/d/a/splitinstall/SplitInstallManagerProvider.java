/*
 * Each call to a() builds a new c_2 from the value the wrapped delegate's a() returns, cast to
 * Context.
 */
package com.d.a.d.a.splitinstall;

import android.content.Context;

import com.google.android.play.core.internal.C;
import com.google.android.play.core.splitinstall.c_2;

public final class SplitInstallManagerProvider implements C<Object> {
    private final C delegate;

    public SplitInstallManagerProvider(C baseContextProvider) {
        this.delegate = baseContextProvider;
    }

    @Override
    public final Object a() {
        return new c_2((Context) this.delegate.a());
    }
}
