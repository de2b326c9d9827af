/*
 * Gives typed access to an order row: an action button plus amount, code, name and status texts
 * under a LinearLayout root. The inflate overloads inflate the row unattached and then call bind,
 * attaching it only when asked. bind resolves the five children in a fixed order. It builds the
 * binding only when every child is present, and otherwise throws naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daltanor.dz.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final Button btnAction;
  @NonNull
  public final TextView tvAmount;
  @NonNull
  public final TextView tvCode;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvStatus;

  private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnAction, @NonNull TextView tvAmount, @NonNull TextView tvCode, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.tvAmount = tvAmount;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching, so root is the row itself rather than the parent.
    // Passing attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so that, after a break, it identifies the view that
    // failed.
    int id;
    missingId: {
      // Lookups run btnAction, tvAmount, tvCode, tvName, tvStatus. For example, if tvCode and
      // tvStatus were both absent, the error names only tvCode.
      id = R.id.btnAction;
      // btnAction is typed as Button. If a different view class carries this ID, the assignment
      // fails with a ClassCastException rather than the missing-view error.
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }
      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }
      // The root cast assumes the row layout is rooted in a LinearLayout.
      return new ItemOrderBinding((LinearLayout) rootView, btnAction, tvAmount, tvCode, tvName, tvStatus);
    }
    // getResourceName turns the failing ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
