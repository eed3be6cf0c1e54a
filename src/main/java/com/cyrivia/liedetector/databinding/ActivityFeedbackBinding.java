/*
 * Produces a typed holder for the views of the activity_feedback layout. inflate builds the tree
 * and passes its root to bind, or bind is called directly on an existing root. bind checks each
 * required id beneath the root in order and throws on the first one absent. Otherwise it
 * constructs the holder, whose fields stay fixed to that tree.
 */
package com.cyrivia.liedetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.cyrivia.liedetector.R;

/**
 * Built only by bind, so every public field refers to a view that was found under the root.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * The id must resolve to an AppCompatEditText or a subclass; a view of another class here fails
   * with ClassCastException in bind, not with the missing-view error.
   */
  @NonNull
  public final AppCompatEditText edtFeedback;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvDelete;

  @NonNull
  public final ImageView imvUpload;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView tvSend;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull AppCompatEditText edtFeedback,
      @NonNull ImageView imvBack, @NonNull ImageView imvDelete, @NonNull ImageView imvUpload,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView19,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.edtFeedback = edtFeedback;
    this.imvBack = imvBack;
    this.imvDelete = imvDelete;
    this.imvUpload = imvUpload;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView19 = textView19;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_* attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the returned view the layout's own root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Leaving this block by break, rather than returning from inside it, is what signals a failed
    // lookup; id then identifies that view.
    missingId: {
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.edtFeedback;
      AppCompatEditText edtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvDelete;
      ImageView imvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imvDelete == null) {
        break missingId;
      }

      id = R.id.imvUpload;
      ImageView imvUpload = ViewBindings.findChildViewById(rootView, id);
      if (imvUpload == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after all nine lookups, so a root of another type passes
      // the id checks and then throws ClassCastException.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, chipGroup, edtFeedback,
          imvBack, imvDelete, imvUpload, textView15, textView16, textView19, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order, from chipGroup through tvSend, appears in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
