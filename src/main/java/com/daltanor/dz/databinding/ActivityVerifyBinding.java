/*
 * Wraps the verify layout: a code input, a verify button, a back text view and a result area made
 * of a LinearLayout plus a result text view. bind checks five children in order and throws with
 * the first missing id; on success it returns a binding whose getRoot is the outer LinearLayout.
 */
package com.daltanor.dz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daltanor.dz.R;

public final class ActivityVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final Button btnVerify;
  @NonNull
  public final EditText etCode;
  /**
   * A nested LinearLayout child, separate from the root; bind requires it to exist like the other
   * views.
   */
  @NonNull
  public final LinearLayout layResult;
  @NonNull
  public final TextView tvBack;
  @NonNull
  public final TextView tvResult;

  private ActivityVerifyBinding(@NonNull LinearLayout rootView, @NonNull Button btnVerify, @NonNull EditText etCode, @NonNull LinearLayout layResult, @NonNull TextView tvBack, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.etCode = etCode;
    this.layResult = layResult;
    this.tvBack = tvBack;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true; a null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path knows which id failed; e.g. a missing layResult
    // stops the third lookup and the message names it.
    int id;
    missingId: {
      id = R.id.btnVerify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }
      id = R.id.layResult;
      LinearLayout layResult = ViewBindings.findChildViewById(rootView, id);
      if (layResult == null) {
        break missingId;
      }
      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }
      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }
      // All five lookups succeeded; the root cast requires a LinearLayout.
      return new ActivityVerifyBinding((LinearLayout) rootView, btnVerify, etCode, layResult, tvBack, tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
