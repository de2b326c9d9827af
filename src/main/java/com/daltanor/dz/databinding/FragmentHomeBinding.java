/*
 * Gives typed access to the brand logo, the project list and the store-line text of the home
 * layout, whose root is a LinearLayout. Both inflate overloads inflate the layout unattached, add
 * it to the parent only on request, and pass the root to bind. bind looks up each child by ID in
 * field order and either builds the binding or throws on the first view it cannot find. Once
 * built, the binding only exposes the views it was given.
 */
package com.daltanor.dz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daltanor.dz.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView ivBrandLogo;
  @NonNull
  public final RecyclerView rvProjects;
  @NonNull
  public final TextView tvStoreLine;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBrandLogo, @NonNull RecyclerView rvProjects, @NonNull TextView tvStoreLine) {
    this.rootView = rootView;
    this.ivBrandLogo = ivBrandLogo;
    this.rvProjects = rvProjects;
    this.tvStoreLine = tvStoreLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the call returns the layout's
    // own root rather than the parent, and bind receives the right view. When attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up. After a break out of the labelled block it
    // therefore names the first missing view, in the order logo, project list, store line.
    int id;
    missingId: {
      id = R.id.ivBrandLogo;
      ImageView ivBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandLogo == null) {
        break missingId;
      }
      id = R.id.rvProjects;
      RecyclerView rvProjects = ViewBindings.findChildViewById(rootView, id);
      if (rvProjects == null) {
        break missingId;
      }
      id = R.id.tvStoreLine;
      TextView tvStoreLine = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreLine == null) {
        break missingId;
      }
      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new FragmentHomeBinding((LinearLayout) rootView, ivBrandLogo, rvProjects, tvStoreLine);
    }
    // getResourceName turns the numeric ID into its resource name, so a missing rvProjects is
    // reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
