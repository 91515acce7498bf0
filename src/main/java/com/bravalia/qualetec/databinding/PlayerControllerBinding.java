/*
 * Base type for the player controller screen binding. It holds the CoordinatorLayout root and the
 * included MusicPlayerBinding toolbar, and declares no data variables. The static inflate builds
 * it from the fragment_player_controller layout; the cast needs the binding class for that layout
 * to extend this one.
 */
package com.bravalia.qualetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;

public abstract class PlayerControllerBinding extends ViewDataBinding {

    public final CoordinatorLayout root;
    public final MusicPlayerBinding toolbar;

    public static PlayerControllerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Static read done before inflating; the value itself is not used.
        androidx.databinding.DataBindingComponent defaultValue = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (PlayerControllerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_player_controller, viewGroup, attachToParent, defaultValue);
    }

    protected PlayerControllerBinding(Object obj, View view, int i, MusicPlayerBinding musicPlayerBinding, CoordinatorLayout coordinatorLayout) {
        super(obj, view, i);
        this.toolbar = musicPlayerBinding;
        this.root = coordinatorLayout;
    }
}
