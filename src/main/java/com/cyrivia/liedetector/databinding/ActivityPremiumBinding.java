/*
 * Wraps an inflated premium-screen layout so callers reach its subscribe controls, price panels,
 * guidelines, images and text views through typed final fields instead of repeated id lookups.
 * Callers either go through one of the two inflate overloads, which both end in bind, or pass an
 * already inflated root straight to bind. bind resolves every required child in a fixed order.
 * Only when all of them are present does it call the private constructor, so a constructed binding
 * never holds a null field. If any child is absent, no binding is created and a
 * NullPointerException naming the first missing id is thrown instead.
 */
package com.cyrivia.liedetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.liedetector.R;

/**
 * Holds one reference per required view. The references are final and set once in the constructor,
 * so the binding keeps the views found at bind time and never queries the hierarchy again.
 */
public final class ActivityPremiumBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot, which returns the same object that bind
     * received as its root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat btnSubscribe;

    @NonNull
    public final ConstraintLayout clMonthlyPrice;

    @NonNull
    public final ConstraintLayout clWeeklyPrice;

    @NonNull
    public final ConstraintLayout clYearlyPrice;

    /**
     * Guidelines show no content of their own, but bind still requires each of these six, so
     * removing any one of them from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guideline01;

    @NonNull
    public final Guideline guideline03;

    @NonNull
    public final Guideline guideline04;

    @NonNull
    public final Guideline guideline05;

    @NonNull
    public final Guideline guideline06;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final ImageView imgClosePremium;

    @NonNull
    public final ImageView imgPremium;

    @NonNull
    public final LinearLayoutCompat llDesPremium;

    @NonNull
    public final LinearLayoutCompat llSubscribe;

    @NonNull
    public final LinearLayoutCompat llTabLayoutPrice;

    @NonNull
    public final TextView tvMonthly;

    @NonNull
    public final TextView tvPremiumAppName;

    @NonNull
    public final TextView tvPremiumWarning;

    @NonNull
    public final TextView tvPriceWeek;

    @NonNull
    public final TextView tvPriceYearPerWeek;

    /**
     * Bound from the layout id tvPriceYearPerWeek_Month. The field name drops the underscore, so
     * searching the layout for the field name will not find it.
     */
    @NonNull
    public final TextView tvPriceYearPerWeekMonth;

    @NonNull
    public final TextView tvTrueMonthlyPrice;

    @NonNull
    public final TextView tvTrueYearlyPrice;

    @NonNull
    public final TextView tvWeekly;

    @NonNull
    public final TextView tvYearly;

    /**
     * Private, so the only way to get an instance is bind, which has already checked every
     * argument for null. The assignments below do no checking of their own.
     */
    private ActivityPremiumBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat btnSubscribe, @NonNull ConstraintLayout clMonthlyPrice,
            @NonNull ConstraintLayout clWeeklyPrice, @NonNull ConstraintLayout clYearlyPrice,
            @NonNull Guideline guideline01, @NonNull Guideline guideline03,
            @NonNull Guideline guideline04, @NonNull Guideline guideline05,
            @NonNull Guideline guideline06, @NonNull Guideline guideline2,
            @NonNull ImageView imgClosePremium, @NonNull ImageView imgPremium,
            @NonNull LinearLayoutCompat llDesPremium, @NonNull LinearLayoutCompat llSubscribe,
            @NonNull LinearLayoutCompat llTabLayoutPrice, @NonNull TextView tvMonthly,
            @NonNull TextView tvPremiumAppName, @NonNull TextView tvPremiumWarning,
            @NonNull TextView tvPriceWeek, @NonNull TextView tvPriceYearPerWeek,
            @NonNull TextView tvPriceYearPerWeekMonth, @NonNull TextView tvTrueMonthlyPrice,
            @NonNull TextView tvTrueYearlyPrice, @NonNull TextView tvWeekly,
            @NonNull TextView tvYearly) {
        this.rootView = rootView;
        this.btnSubscribe = btnSubscribe;
        this.clMonthlyPrice = clMonthlyPrice;
        this.clWeeklyPrice = clWeeklyPrice;
        this.clYearlyPrice = clYearlyPrice;
        this.guideline01 = guideline01;
        this.guideline03 = guideline03;
        this.guideline04 = guideline04;
        this.guideline05 = guideline05;
        this.guideline06 = guideline06;
        this.guideline2 = guideline2;
        this.imgClosePremium = imgClosePremium;
        this.imgPremium = imgPremium;
        this.llDesPremium = llDesPremium;
        this.llSubscribe = llSubscribe;
        this.llTabLayoutPrice = llTabLayoutPrice;
        this.tvMonthly = tvMonthly;
        this.tvPremiumAppName = tvPremiumAppName;
        this.tvPremiumWarning = tvPremiumWarning;
        this.tvPriceWeek = tvPriceWeek;
        this.tvPriceYearPerWeek = tvPriceYearPerWeek;
        this.tvPriceYearPerWeekMonth = tvPriceYearPerWeekMonth;
        this.tvTrueMonthlyPrice = tvTrueMonthlyPrice;
        this.tvTrueYearlyPrice = tvTrueYearlyPrice;
        this.tvWeekly = tvWeekly;
        this.tvYearly = tvYearly;
    }

    /**
     * Returns the ConstraintLayout given to bind, narrowing the ViewBinding return type so callers
     * can use it as a ConstraintLayout without a cast, for example when passing it to
     * setContentView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for callers that supply no container: it inflates with no parent and no
     * attachment, so the root is not attached to anything until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot fixed to false, so a non-null parent can still supply layout
     * params for the root without the inflater adding it. The root is then attached by hand only
     * when requested, and bound last.
     */
    @NonNull
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_premium, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly. The view is added before bind runs, so if bind then fails, the root is already
        // attached to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any root view, including one inflated elsewhere, and checks the required children
     * one at a time. Each findChildViewById result is assigned to a variable of the expected type,
     * so a view with the right id but an incompatible class fails with a ClassCastException rather
     * than a null.
     */
    @NonNull
    public static ActivityPremiumBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this block while id still holds the id that failed.
        // The return at the end is reached only when all twenty-five lookups succeed.
        missingId: {
            id = R.id.btnSubscribe;
            LinearLayoutCompat btnSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (btnSubscribe == null) {
                break missingId;
            }

            id = R.id.clMonthlyPrice;
            ConstraintLayout clMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
            if (clMonthlyPrice == null) {
                break missingId;
            }

            id = R.id.clWeeklyPrice;
            ConstraintLayout clWeeklyPrice = ViewBindings.findChildViewById(rootView, id);
            if (clWeeklyPrice == null) {
                break missingId;
            }

            id = R.id.clYearlyPrice;
            ConstraintLayout clYearlyPrice = ViewBindings.findChildViewById(rootView, id);
            if (clYearlyPrice == null) {
                break missingId;
            }

            id = R.id.guideline01;
            Guideline guideline01 = ViewBindings.findChildViewById(rootView, id);
            if (guideline01 == null) {
                break missingId;
            }

            id = R.id.guideline03;
            Guideline guideline03 = ViewBindings.findChildViewById(rootView, id);
            if (guideline03 == null) {
                break missingId;
            }

            id = R.id.guideline04;
            Guideline guideline04 = ViewBindings.findChildViewById(rootView, id);
            if (guideline04 == null) {
                break missingId;
            }

            id = R.id.guideline05;
            Guideline guideline05 = ViewBindings.findChildViewById(rootView, id);
            if (guideline05 == null) {
                break missingId;
            }

            id = R.id.guideline06;
            Guideline guideline06 = ViewBindings.findChildViewById(rootView, id);
            if (guideline06 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.imgClosePremium;
            ImageView imgClosePremium = ViewBindings.findChildViewById(rootView, id);
            if (imgClosePremium == null) {
                break missingId;
            }

            id = R.id.imgPremium;
            ImageView imgPremium = ViewBindings.findChildViewById(rootView, id);
            if (imgPremium == null) {
                break missingId;
            }

            id = R.id.llDesPremium;
            LinearLayoutCompat llDesPremium = ViewBindings.findChildViewById(rootView, id);
            if (llDesPremium == null) {
                break missingId;
            }

            id = R.id.llSubscribe;
            LinearLayoutCompat llSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (llSubscribe == null) {
                break missingId;
            }

            id = R.id.llTabLayoutPrice;
            LinearLayoutCompat llTabLayoutPrice = ViewBindings.findChildViewById(rootView, id);
            if (llTabLayoutPrice == null) {
                break missingId;
            }

            id = R.id.tvMonthly;
            TextView tvMonthly = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthly == null) {
                break missingId;
            }

            id = R.id.tvPremiumAppName;
            TextView tvPremiumAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvPremiumAppName == null) {
                break missingId;
            }

            id = R.id.tvPremiumWarning;
            TextView tvPremiumWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvPremiumWarning == null) {
                break missingId;
            }

            id = R.id.tvPriceWeek;
            TextView tvPriceWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceWeek == null) {
                break missingId;
            }

            id = R.id.tvPriceYearPerWeek;
            TextView tvPriceYearPerWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceYearPerWeek == null) {
                break missingId;
            }

            id = R.id.tvPriceYearPerWeek_Month;
            TextView tvPriceYearPerWeekMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceYearPerWeekMonth == null) {
                break missingId;
            }

            id = R.id.tvTrueMonthlyPrice;
            TextView tvTrueMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTrueMonthlyPrice == null) {
                break missingId;
            }

            id = R.id.tvTrueYearlyPrice;
            TextView tvTrueYearlyPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTrueYearlyPrice == null) {
                break missingId;
            }

            id = R.id.tvWeekly;
            TextView tvWeekly = ViewBindings.findChildViewById(rootView, id);
            if (tvWeekly == null) {
                break missingId;
            }

            id = R.id.tvYearly;
            TextView tvYearly = ViewBindings.findChildViewById(rootView, id);
            if (tvYearly == null) {
                break missingId;
            }

            // The root itself is not looked up by id. It is cast here, after all children are
            // found, so a root that is not a ConstraintLayout shows up as a ClassCastException
            // only once every child lookup has passed.
            return new ActivityPremiumBinding((ConstraintLayout) rootView, btnSubscribe,
                    clMonthlyPrice, clWeeklyPrice, clYearlyPrice, guideline01, guideline03,
                    guideline04, guideline05, guideline06, guideline2, imgClosePremium, imgPremium,
                    llDesPremium, llSubscribe, llTabLayoutPrice, tvMonthly, tvPremiumAppName,
                    tvPremiumWarning, tvPriceWeek, tvPriceYearPerWeek, tvPriceYearPerWeekMonth,
                    tvTrueMonthlyPrice, tvTrueYearlyPrice, tvWeekly, tvYearly);
        }
        // Only the first missing id in lookup order is reported. For example, if clWeeklyPrice and
        // tvYearly are both absent, bind breaks at clWeeklyPrice and never checks tvYearly.
        // getResourceName turns the numeric id into a name of the form package:id/entry for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull return of bind and of both inflate
        // overloads, which pass this exception on to their callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
