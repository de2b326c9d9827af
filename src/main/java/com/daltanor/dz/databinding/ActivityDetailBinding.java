/*
 * Binds the detail screen layout: a buy button, a cover image with a cover character text view,
 * and text views for back, description, meta, name and price. bind resolves all eight children in
 * a fixed order inside a labeled block and constructs the binding only after every lookup
 * succeeds. The first absent child ends the search and its resource name goes into the thrown
 * exception, so a layout missing several views reports only one. The inflate overloads create the
 * view tree and pass it straight to bind.
 */
package com.daltanor.dz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daltanor.dz.R;

public final class ActivityDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final Button btnBuy;
  @NonNull
  public final ImageView ivCover;
  @NonNull
  public final TextView tvBack;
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

  /**
   * Private and called only from bind, so no instance exists with a missing view.
   */
  private ActivityDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuy, @NonNull ImageView ivCover, @NonNull TextView tvBack, @NonNull TextView tvCoverChar, @NonNull TextView tvDesc, @NonNull TextView tvMeta, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.ivCover = ivCover;
    this.tvBack = tvBack;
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
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is read after the block only when a lookup
    // failed.
    int id;
    missingId: {
      id = R.id.btnBuy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }
      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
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
      // Arguments follow the lookup order; the root must be a LinearLayout for the cast to
      // succeed.
      return new ActivityDetailBinding((LinearLayout) rootView, btnBuy, ivCover, tvBack, tvCoverChar, tvDesc, tvMeta, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the missing view's resource name, e.g. a name
    // ending in id/tvPrice when only tvPrice is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
