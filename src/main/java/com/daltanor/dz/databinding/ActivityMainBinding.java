/*
 * Binds a layout rooted in a ScrollView that holds nickname, phone and password fields, login and
 * register buttons, a logo and two text views for admin and switching. bind checks the eight
 * required children in a fixed sequence and builds the binding only if every one is found;
 * otherwise it throws naming the first missing id. Unlike the LinearLayout-rooted bindings,
 * getRoot returns a ScrollView, so the cast in bind expects that root type. Both inflate overloads
 * funnel into bind.
 */
package com.daltanor.dz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daltanor.dz.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;
  @NonNull
  public final Button btnLogin;
  @NonNull
  public final Button btnRegister;
  @NonNull
  public final EditText etNickname;
  @NonNull
  public final EditText etPassword;
  @NonNull
  public final EditText etPhone;
  @NonNull
  public final ImageView ivLogo;
  @NonNull
  public final TextView tvAdmin;
  @NonNull
  public final TextView tvSwitch;

  /**
   * Private; bind is the only caller and passes the views in lookup order.
   */
  private ActivityMainBinding(@NonNull ScrollView rootView, @NonNull Button btnLogin, @NonNull Button btnRegister, @NonNull EditText etNickname, @NonNull EditText etPassword, @NonNull EditText etPhone, @NonNull ImageView ivLogo, @NonNull TextView tvAdmin, @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.etNickname = etNickname;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivLogo = ivLogo;
    this.tvAdmin = tvAdmin;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error path can name the view that was not found, e.g.
    // etPhone when the first four lookups succeed and the fifth fails.
    int id;
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }
      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }
      id = R.id.etNickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }
      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }
      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }
      id = R.id.tvAdmin;
      TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }
      id = R.id.tvSwitch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }
      // Casting to ScrollView throws ClassCastException if the layout's root is another type.
      return new ActivityMainBinding((ScrollView) rootView, btnLogin, btnRegister, etNickname, etPassword, etPhone, ivLogo, tvAdmin, tvSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
