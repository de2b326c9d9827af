/*
 * Binds the checkout layout, exposing the pay button, an appointment input and text views for the
 * amount, the project and going back. Callers get an instance from inflate or bind; bind checks
 * the five required children one after another and throws if any is absent. The root is kept
 * privately and returned by getRoot.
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

public final class ActivityCheckoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final Button btnPay;
  @NonNull
  public final EditText etAppointment;
  @NonNull
  public final TextView tvAmount;
  @NonNull
  public final TextView tvBack;
  @NonNull
  public final TextView tvProject;

  /**
   * Only bind calls this, after every lookup succeeded, so all fields are non-null for the life of
   * the binding.
   */
  private ActivityCheckoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay, @NonNull EditText etAppointment, @NonNull TextView tvAmount, @NonNull TextView tvBack, @NonNull TextView tvProject) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.etAppointment = etAppointment;
    this.tvAmount = tvAmount;
    this.tvBack = tvBack;
    this.tvProject = tvProject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because addView below does the attaching; the
    // inflater still uses parent to give the root matching layout params.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }
      id = R.id.etAppointment;
      EditText etAppointment = ViewBindings.findChildViewById(rootView, id);
      if (etAppointment == null) {
        break missingId;
      }
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }
      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }
      id = R.id.tvProject;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }
      return new ActivityCheckoutBinding((LinearLayout) rootView, btnPay, etAppointment, tvAmount, tvBack, tvProject);
    }
    // getResourceName returns the full package:type/entry name, so a missing tvAmount yields a
    // message ending in a name of the form package:id/tvAmount rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
