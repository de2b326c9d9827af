/*
 * Gives typed access to an admin-side project row with delete, meta, name and price texts under a
 * LinearLayout root. The inflate overloads inflate the row layout, attach it on request, and hand
 * the root to bind. bind resolves the four children in field order. It throws naming the first
 * absent child, so a binding always has every field set.
 */
package com.daltanor.dz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daltanor.dz.R;

public final class ItemProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView tvDelete;
  @NonNull
  public final TextView tvMeta;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvPrice;

  private ItemProjectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDelete, @NonNull TextView tvMeta, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvMeta = tvMeta;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the row root. addView runs only when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.item_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block, and the code after it reports whichever ID was
    // being resolved.
    missingId: {
      // Lookups run tvDelete, tvMeta, tvName, tvPrice. Note that tvDelete is a TextView, not a
      // Button.
      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }
      id = R.id.tvMeta;
      TextView tvMeta = ViewBindings.findChildViewById(rootView, id);
      if (tvMeta == null) {
        break missingId;
      }
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }
      // The cast to LinearLayout fails with a ClassCastException if the row has another root type.
      return new ItemProjectBinding((LinearLayout) rootView, tvDelete, tvMeta, tvName, tvPrice);
    }
    // The exception message names the first missing child by resource name instead of its numeric
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
