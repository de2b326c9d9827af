/*
 * Gives typed access to the logo, about, name, nickname and switch-account views of the profile
 * layout, whose root is a LinearLayout. Callers either inflate through one of the two inflate
 * overloads or bind an existing view. Both paths end in bind, which resolves five children in a
 * fixed order and throws if any is absent. Since every field is final and non-null, a binding is
 * complete or it is never created.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daltanor.dz.R;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView ivLogo;
  @NonNull
  public final TextView tvAbout;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvNickname;
  @NonNull
  public final TextView tvSwitchAccount;

  private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo, @NonNull TextView tvAbout, @NonNull TextView tvName, @NonNull TextView tvNickname, @NonNull TextView tvSwitchAccount) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvAbout = tvAbout;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvSwitchAccount = tvSwitchAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the result is the layout root itself. It is added
    // to parent only when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path below. At that
    // point id still holds the ID that was not found.
    missingId: {
      // Lookups run ivLogo, tvAbout, tvName, tvNickname, tvSwitchAccount. If both tvName and
      // tvNickname were absent, only tvName would be reported, because it is checked first.
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }
      id = R.id.tvAbout;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }
      id = R.id.tvSwitchAccount;
      TextView tvSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchAccount == null) {
        break missingId;
      }
      // The root is cast to LinearLayout; a layout with a different root type throws a
      // ClassCastException here instead of the missing-view error.
      return new FragmentMeBinding((LinearLayout) rootView, ivLogo, tvAbout, tvName, tvNickname, tvSwitchAccount);
    }
    // The message carries the resource name of the first absent view, looked up from the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
