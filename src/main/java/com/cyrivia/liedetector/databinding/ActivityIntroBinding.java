/*
 * Gives typed, non-null references to the seven child views of the activity_intro layout and to
 * its ConstraintLayout root. Callers either call inflate, which builds the view tree and hands its
 * root to bind, or pass an already inflated root straight to bind. bind looks up each id in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names it. Otherwise it fills the private constructor, and no field changes afterwards.
 */
package com.cyrivia.liedetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyrivia.liedetector.R;
import com.cyrivia.liedetector.ads.TemplateView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final DotsIndicator dotIndicator;

  @NonNull
  public final View dotSelected;

  @NonNull
  public final TemplateView itemIntroFullNative;

  @NonNull
  public final RelativeLayout lnBottom;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final ViewPager viewPager;

  private ActivityIntroBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull DotsIndicator dotIndicator, @NonNull View dotSelected,
      @NonNull TemplateView itemIntroFullNative, @NonNull RelativeLayout lnBottom,
      @NonNull TemplateView myTemplate, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.dotIndicator = dotIndicator;
    this.dotSelected = dotSelected;
    this.itemIntroFullNative = itemIntroFullNative;
    this.lnBottom = lnBottom;
    this.myTemplate = myTemplate;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because passing true would make inflate return the parent
    // instead of the layout's own root, which bind needs. The parent is still passed so layout
    // params are built for it.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it identifies the missing view. For
    // example, if btnNext is found but dotIndicator is not, id still equals R.id.dotIndicator when
    // the labeled block exits.
    int id;
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.dotIndicator;
      DotsIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.dotSelected;
      View dotSelected = ViewBindings.findChildViewById(rootView, id);
      if (dotSelected == null) {
        break missingId;
      }

      id = R.id.itemIntroFullNative;
      TemplateView itemIntroFullNative = ViewBindings.findChildViewById(rootView, id);
      if (itemIntroFullNative == null) {
        break missingId;
      }

      id = R.id.lnBottom;
      RelativeLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityIntroBinding((ConstraintLayout) rootView, btnNext, dotIndicator,
          dotSelected, itemIntroFullNative, lnBottom, myTemplate, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
