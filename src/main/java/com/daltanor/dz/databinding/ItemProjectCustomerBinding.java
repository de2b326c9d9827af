/*
 * Gives typed access to a customer project row under a LinearLayout root: a cover image, a cover
 * character text, and description, meta, name and price texts. The inflate overloads inflate the
 * row unattached, add it to the parent only when asked, and then call bind. bind looks up the six
 * children in a fixed order. It builds the binding only when all are found, and otherwise throws
 * naming the first absent one.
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

public final class ItemProjectCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView ivCover;
  @NonNull
  public final TextView tvCoverChar;
  @NonNull
  public final TextView tvDesc;
  @NonNull
  public final TextView tvMeta;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvPrice;

  private ItemProjectCustomerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover, @NonNull TextView tvCoverChar, @NonNull TextView tvDesc, @NonNull TextView tvMeta, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvCoverChar = tvCoverChar;
    this.tvDesc = tvDesc;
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
  public static ItemProjectCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching, so root is the row itself. addView then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_project_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectCustomerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns every failed lookup into a single exit path, with id left pointing
    // at the ID that was not found.
    missingId: {
      // Lookups run ivCover, tvCoverChar, tvDesc, tvMeta, tvName, tvPrice. For example, a row
      // without both ivCover and tvPrice reports only ivCover.
      id = R.id.ivCover;
      // ivCover must be an ImageView, and tvCoverChar a TextView. A view of another class under
      // either ID causes a ClassCastException, not the missing-view message.
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }
      id = R.id.tvCoverChar;
      TextView tvCoverChar = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverChar == null) {
        break missingId;
      }
      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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
      // The root must be a LinearLayout for this cast to succeed.
      return new ItemProjectCustomerBinding((LinearLayout) rootView, ivCover, tvCoverChar, tvDesc, tvMeta, tvName, tvPrice);
    }
    // The resource name of the failing ID is looked up through the root view's Resources to build
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
