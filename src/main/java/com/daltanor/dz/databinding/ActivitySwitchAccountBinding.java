/*
 * Binds the account-switching layout: an add button, a RecyclerView of accounts and a back text
 * view. bind resolves the three required children in a fixed order and throws naming the first
 * missing one, so a returned binding always has all three fields set. inflate builds the tree and
 * then binds it.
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

public final class ActivitySwitchAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final Button btnAdd;
  @NonNull
  public final RecyclerView rvAccounts;
  @NonNull
  public final TextView tvBack;

  /**
   * Only bind calls this, so fields are never null once a binding exists.
   */
  private ActivitySwitchAccountBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd, @NonNull RecyclerView rvAccounts, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.rvAccounts = rvAccounts;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the addView below does any attaching, and the parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_switch_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of checks is btnAdd, rvAccounts, tvBack; the first null breaks out with id still set
      // to it.
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }
      id = R.id.rvAccounts;
      RecyclerView rvAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rvAccounts == null) {
        break missingId;
      }
      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new ActivitySwitchAccountBinding((LinearLayout) rootView, btnAdd, rvAccounts, tvBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
