/*
 * Abstract base that carries a ViewClickListener field and requires subclasses to accept one
 * through setHandler. HoroscopeFragmentBinding2 stores it and passes it down to an included
 * layout.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.ViewClickListener;

public abstract class HoroscopeBaseBinding extends ViewDataBinding {

protected ViewClickListener mHandler;
protected HoroscopeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
}
public abstract void setHandler(ViewClickListener handler);
}
