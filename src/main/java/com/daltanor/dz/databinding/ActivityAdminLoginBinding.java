/*
 * Gives typed access to the admin login layout: username and password fields, a login button and a
 * text view for returning to the customer side. inflate builds the view tree and hands it to bind,
 * which resolves the four required children in a fixed order and builds the binding only if all
 * are present.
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

public final class ActivityAdminLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final Button btnLogin;
  @NonNull
  public final EditText etPassword;
  @NonNull
  public final EditText etUsername;
  @NonNull
  public final TextView tvBackCustomer;

  private ActivityAdminLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin, @NonNull EditText etPassword, @NonNull EditText etUsername, @NonNull TextView tvBackCustomer) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.tvBackCustomer = tvBackCustomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_admin_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminLoginBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup returns null and breaks out of the
    // labeled block, id still holds the id that was not found; for example a layout lacking
    // etPassword stops at the second lookup and the message names that id.
    int id;
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }
      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }
      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }
      id = R.id.tvBackCustomer;
      TextView tvBackCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvBackCustomer == null) {
        break missingId;
      }
      // The root is cast to LinearLayout; a layout whose root is another view type throws
      // ClassCastException here.
      return new ActivityAdminLoginBinding((LinearLayout) rootView, btnLogin, etPassword, etUsername, tvBackCustomer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
