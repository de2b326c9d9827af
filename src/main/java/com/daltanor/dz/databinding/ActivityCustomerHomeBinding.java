/*
 * Wraps the customer home layout, a LinearLayout holding a bottom navigation view and a
 * FrameLayout container. bind checks both children in order and throws naming the first missing
 * one; inflate only produces the view tree for it.
 */
package com.daltanor.dz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.daltanor.dz.R;

public final class ActivityCustomerHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final BottomNavigationView bottomNav;
  @NonNull
  public final FrameLayout container;

  private ActivityCustomerHomeBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationView bottomNav, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customer_home, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws, so callers asking to
      // attach must pass one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The bottom navigation view is looked up first, so if both views are missing the exception
      // names bottomNav.
      id = R.id.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      // Both lookups succeeded; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityCustomerHomeBinding((LinearLayout) rootView, bottomNav, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
