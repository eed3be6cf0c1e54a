/*
 * Binds the theme layout's views: a Button, two LinearLayouts, two RadioButtons, a RelativeLayout
 * and a TemplateView from the app's ads package. Callers get an instance through inflate or bind.
 * bind resolves the seven children in order, stops at the first missing one and throws with its
 * resource name; otherwise it builds an instance whose public fields are all non-null.
 */
package com.cyrivia.liedetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.liedetector.R;
import com.cyrivia.liedetector.ads.TemplateView;

public final class ActivityThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final LinearLayout btnDark;

  @NonNull
  public final LinearLayout btnLight;

  /**
   * Typed as the app's own TemplateView, so the lookup below must find a view of that class.
   */
  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final RadioButton rbDark;

  @NonNull
  public final RadioButton rbLight;

  @NonNull
  public final RelativeLayout relTop;

  /**
   * Private, so bind is the only creator, and it passes only views it has found.
   */
  private ActivityThemeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApply,
      @NonNull LinearLayout btnDark, @NonNull LinearLayout btnLight,
      @NonNull TemplateView myTemplate, @NonNull RadioButton rbDark, @NonNull RadioButton rbLight,
      @NonNull RelativeLayout relTop) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnDark = btnDark;
    this.btnLight = btnLight;
    this.myTemplate = myTemplate;
    this.rbDark = rbDark;
    this.rbLight = rbLight;
    this.relTop = relTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the root is returned detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens below, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was absent. If rbDark
    // is missing, for example, id is R.id.rbDark and rbLight and relTop are never searched.
    missingId: {
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnDark;
      LinearLayout btnDark = ViewBindings.findChildViewById(rootView, id);
      if (btnDark == null) {
        break missingId;
      }

      id = R.id.btnLight;
      LinearLayout btnLight = ViewBindings.findChildViewById(rootView, id);
      if (btnLight == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      // If the view with this id is not a TemplateView, the generic result fails the assignment
      // with ClassCastException instead of returning null.
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.rbDark;
      RadioButton rbDark = ViewBindings.findChildViewById(rootView, id);
      if (rbDark == null) {
        break missingId;
      }

      id = R.id.rbLight;
      RadioButton rbLight = ViewBindings.findChildViewById(rootView, id);
      if (rbLight == null) {
        break missingId;
      }

      id = R.id.relTop;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a ConstraintLayout for this
      // cast to pass.
      return new ActivityThemeBinding((ConstraintLayout) rootView, btnApply, btnDark, btnLight,
          myTemplate, rbDark, rbLight, relTop);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
