/*
 * Gives typed access to a layout with add and verify buttons, a RecyclerView of projects and a
 * logout text view. inflate builds the tree and calls bind, which checks the four required
 * children in turn and throws naming the first that is missing. getRoot returns the LinearLayout
 * root.
 */
package com.daltanor.dz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daltanor.dz.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final Button btnAdd;
  @NonNull
  public final Button btnVerify;
  /**
   * Only the RecyclerView itself is bound; its adapter and rows are not set up by this class.
   */
  @NonNull
  public final RecyclerView rvProjects;
  @NonNull
  public final TextView tvLogout;

  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd, @NonNull Button btnVerify, @NonNull RecyclerView rvProjects, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnVerify = btnVerify;
    this.rvProjects = rvProjects;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false; attaching happens only through
    // the addView below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run btnAdd, btnVerify, rvProjects, tvLogout; with btnVerify and tvLogout both
      // missing, the search stops at btnVerify and the exception names it.
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }
      id = R.id.btnVerify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }
      id = R.id.rvProjects;
      RecyclerView rvProjects = ViewBindings.findChildViewById(rootView, id);
      if (rvProjects == null) {
        break missingId;
      }
      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }
      return new ActivityHomeBinding((LinearLayout) rootView, btnAdd, btnVerify, rvProjects, tvLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
