/*
 * Runs a subscription paywall on Google Play Billing with weekly, monthly and yearly plans.
 * initView connects the billing client. Its setup callback loads product prices into the three
 * plan views and checks existing subscriptions, while the tab clicks change mIndexSelected and
 * redraw which plan is shown. Pressing subscribe, once prices have been queried, queries the
 * details again and launches the purchase flow for the selected plan. Play then calls
 * onPurchasesUpdated, which stores an expiry time based on mIndexSelected through
 * BillingClientSetup and acknowledges new purchases, opening HomeActivity when an acknowledgement
 * succeeds.
 */
package com.cyrivia.liedetector.screen.premium.activity

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.databinding.ActivityPremiumBinding
import com.cyrivia.liedetector.screen.BaseActivity
import com.cyrivia.liedetector.screen.home.HomeActivity
import com.cyrivia.liedetector.screen.premium.BillingClientSetup
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * The activity is its own PurchasesUpdatedListener, so the plan index chosen on screen is still in
 * mIndexSelected when the purchase result arrives, and that index decides the stored expiry.
 */
class PremiumActivity : BaseActivity<ActivityPremiumBinding>(),
    PurchasesUpdatedListener {
    /**
     * Created in setupBillingClient, which initView calls first; every other billing method
     * assumes it is already initialised.
     */
    private lateinit var mBillingClient: BillingClient
    /**
     * Stays null until billing setup succeeds and getPriceProduct builds it. The subscribe button
     * does nothing while it is null, and launchBillingSub reuses it with !!.
     */
    private var queryProductDetailsParams: QueryProductDetailsParams? = null
    /**
     * The three product ids are both sent in queries and compared by equality against productId of
     * the returned ProductDetails.
     */
    private val SUB_WEEK = "lie_detector_sub_week"
    private val SUB_MONTH = "lie_detector_sub_month"
    private val SUB_YEAR = "lie_detector_sub_year"

    /**
     * Selected plan: 1 weekly, 2 monthly, 3 yearly; starts on yearly. Any other value makes
     * setVisiblePriceView and the subscribe button do nothing, and gives a 30-day expiry in
     * onPurchasesUpdated.
     */
    private var mIndexSelected = 3

    override fun getViewBinding(): ActivityPremiumBinding {
        return ActivityPremiumBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Billing setup starts before the views are styled; prices arrive asynchronously and fill
        // in the price views later.
        setupBillingClient()
        window.statusBarColor = ContextCompat.getColor(
            applicationContext,
            R.color.color_premium_status_bar
        )
        // Draws the default yearly selection before any tab is clicked.
        setVisiblePriceView()
    }

    override fun handleEvents() {
        binding?.imgClosePremium?.setOnClickListener {
            finish()
        }
        // Clicks made before prices have been queried are ignored, so launchBillingSub never
        // reaches its !! with a null value.
        binding?.btnSubscribe?.setOnClickListener {
            if (queryProductDetailsParams != null) {
                when (mIndexSelected) {
                    1 -> launchBillingSub(SUB_WEEK)
                    2 -> launchBillingSub(SUB_MONTH)
                    3 -> launchBillingSub(SUB_YEAR)
                }
            }
        }
        // Each tab only records the index and redraws; the plan is read again when subscribe is
        // pressed.
        binding?.tvWeekly?.setOnClickListener {
            mIndexSelected = 1
            setVisiblePriceView()
        }
        binding?.tvYearly?.setOnClickListener {
            mIndexSelected = 3
            setVisiblePriceView()
        }
        binding?.tvMonthly?.setOnClickListener {
            mIndexSelected = 2
            setVisiblePriceView()
        }
    }

    /**
     * Shows exactly one price block for the selected plan and marks its tab selected; imgPremium
     * is visible only with yearly. INVISIBLE rather than GONE keeps hidden blocks taking space, so
     * the layout does not shift between tabs.
     */
    private fun setVisiblePriceView() {
        when (mIndexSelected) {
            1 -> {
                binding?.clWeeklyPrice?.visibility = View.VISIBLE
                binding?.clYearlyPrice?.visibility = View.INVISIBLE
                binding?.clMonthlyPrice?.visibility = View.INVISIBLE
                binding?.imgPremium?.visibility = View.INVISIBLE

                binding?.tvWeekly?.isSelected = true
                binding?.tvYearly?.isSelected = false
                binding?.tvMonthly?.isSelected = false

            }
            2 -> {
                binding?.clWeeklyPrice?.visibility = View.INVISIBLE
                binding?.clYearlyPrice?.visibility = View.INVISIBLE
                binding?.clMonthlyPrice?.visibility = View.VISIBLE
                binding?.imgPremium?.visibility = View.INVISIBLE

                binding?.tvWeekly?.isSelected = false
                binding?.tvYearly?.isSelected = false
                binding?.tvMonthly?.isSelected = true
            }
            3 -> {
                binding?.clWeeklyPrice?.visibility = View.INVISIBLE
                binding?.clYearlyPrice?.visibility = View.VISIBLE
                binding?.clMonthlyPrice?.visibility = View.INVISIBLE
                binding?.imgPremium?.visibility = View.VISIBLE

                binding?.tvWeekly?.isSelected = false
                binding?.tvYearly?.isSelected = true
                binding?.tvMonthly?.isSelected = false
            }
        }
    }

    /**
     * Called by Play after a billing flow. On OK with a purchase list, the expiry is now plus the
     * length of the plan still selected on screen, e.g. monthly at 1,700,000,000 s gives
     * 1,700,000,000 + 2,592,000 = 1,702,592,000.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            Log.d("55555555555", "onPurchasesUpdated")
            // Seconds since the epoch, the unit in which the expiry is passed to
            // updateTimeUpgrade.
            val dateUpgrade = System.currentTimeMillis() / 1000
            // Expiry time in seconds for the selected plan
            val dateExtended = when (mIndexSelected) {
                // 7 days is 604,800 s and 365 days is 31,536,000 s, both within Int range before
                // being added to the Long dateUpgrade.
                1 -> dateUpgrade + 60 * 60 * 24 * 7
                2 -> dateUpgrade + 60 * 60 * 24 * 30
                3 -> dateUpgrade + 60 * 60 * 24 * 365
                else -> dateUpgrade + 60 * 60 * 24 * 30
            }
            // The expiry is stored only if some purchase is PURCHASED; pending ones are still
            // passed to handlePurchase, which skips them.
            if (purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
                BillingClientSetup.updateTimeUpgrade(this, dateExtended)
            }
            handlePurchase(purchases)
        } else {
            Log.d("55555555555", "onPurchasesUpdated fail")
        }
    }

    private fun setupBillingClient() {
        mBillingClient = BillingClientSetup.getInstance(this, this)
        mBillingClient.startConnection(object : BillingClientStateListener {
            // The billing callback may arrive off the main thread, so price loading, which writes
            // to views, is posted with runOnUiThread.
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    runOnUiThread {
                        getPriceProduct()
                    }
                    val queryPurchasesParams = QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                    // Looks up existing subscriptions; only a non-empty list is acted on, and the
                    // result code is not read.
                    mBillingClient.queryPurchasesAsync(queryPurchasesParams) { _, list ->
                        Log.d("6666666", list.size.toString())
                        if (list.size > 0) {
                            handleAlreadyPurchase(list)
                        }
                    }
                }
            }

            // Nothing happens on disconnect; launchBillingSub checks isReady before using the
            // client.
            override fun onBillingServiceDisconnected() {
            }

        })
    }

    /**
     * Queries all three subscriptions together and keeps the params for launchBillingSub to reuse.
     * For each returned product it shows the first offer's first pricing-phase price, and for
     * month and year also a per-week figure derived from that same phase.
     */
    private fun getPriceProduct() {
        queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(
            listOf(
                QueryProductDetailsParams.Product.newBuilder().setProductId(SUB_WEEK)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build(),
                QueryProductDetailsParams.Product.newBuilder().setProductId(SUB_MONTH)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build(),
                QueryProductDetailsParams.Product.newBuilder().setProductId(SUB_YEAR)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            )
        ).build()
        mBillingClient.queryProductDetailsAsync(queryProductDetailsParams!!) { _, productDetailsResult ->
            Log.d("5555555555", "ggggggggggggg " + " " + productDetailsResult.productDetailsList.size)
            runOnUiThread {
                for (productDetails in productDetailsResult.productDetailsList) {
                    // Expects each product to have at least one offer; with none, the !! throws
                    // inside the callback.
                    val priceProduct =
                        productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases!!
                            .pricingPhaseList[0]?.formattedPrice.toString()
                    var priceProduct1 = ""
                    runOnUiThread {
                        when (productDetails.productId) {
                            SUB_WEEK -> binding?.tvPriceWeek?.text = setTextSpannable(
                                R.string.txt_price_per_week,
                                priceProduct,
                                R.color.color_language_start,
                                true
                            )

                            SUB_MONTH -> {
                                binding?.tvTrueMonthlyPrice?.text = setTextSpannable(
                                    R.string.txt_price_billed_month,
                                    priceProduct,
                                    R.color.color_language_start,
                                    false
                                )
                                // Monthly price divided by 4 and shown as a weekly amount, e.g.
                                // 4.99 USD gives about $1.25 in a US locale.
                                priceProduct1 =
                                    productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases
                                        ?.pricingPhaseList?.get(0)?.let { pricingPhase ->
                                            getPriceOriginalFakeSaleOff_Month(pricingPhase)
                                        }!!
                                binding?.tvPriceYearPerWeekMonth?.text = setTextSpannable(
                                    R.string.txt_price_per_week,
                                    priceProduct1,
                                    R.color.color_language_start,
                                    true
                                )
                            }

                            SUB_YEAR -> {
                                binding?.tvTrueYearlyPrice?.text = setTextSpannable(
                                    R.string.txt_price_billed_year,
                                    priceProduct,
                                    R.color.color_language_start,
                                    false
                                )
                                // Yearly price divided by 52 and shown as a weekly amount, e.g.
                                // 29.99 USD gives about $0.58 in a US locale.
                                priceProduct1 =
                                    productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases
                                        ?.pricingPhaseList?.get(0)?.let { pricingPhase ->
                                            getPriceOriginalFakeSaleOff_Year(pricingPhase)
                                        }!!
                                binding?.tvPriceYearPerWeek?.text = setTextSpannable(
                                    R.string.txt_price_per_week,
                                    priceProduct1,
                                    R.color.color_language_start,
                                    true
                                )
                                Log.d("===>025925", "priceProduct1: $priceProduct1")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Consumes matching subscription purchases found at setup; the empty listener ignores the
     * outcome.
     */
    private fun handleAlreadyPurchase(purchases: MutableList<Purchase>?) {
        val consumeParamsBuilder = ConsumeParams.newBuilder()
        val consumeResponseListener =
            ConsumeResponseListener { _, _ -> }
        if (purchases != null) {
            for (p in purchases) {
                if (p.products.indexOf(SUB_MONTH) > 0) {
                    // The one builder is reused, so each purchase's token overwrites the previous
                    // one before build.
                    consumeParamsBuilder.setPurchaseToken(p.purchaseToken)
                    val consumeParams = consumeParamsBuilder.build()
                    mBillingClient.consumeAsync(consumeParams, consumeResponseListener)
                }
            }
        }

    }

    /**
     * Queries the details again rather than caching them, then starts the flow for the product
     * whose id matches. If the client is not ready or the query result is not OK, nothing happens.
     */
    private fun launchBillingSub(productId: String) {
        if (mBillingClient.isReady) {
            mBillingClient.queryProductDetailsAsync(
                queryProductDetailsParams!!
            ) { billingResult, list ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    for (p in list.productDetailsList) {
                        if (p?.productId == productId) {
                            handleBilling(p)
                        }
                    }
                }
            }
        }
    }

    /**
     * Always uses the product's first subscription offer; Play shows the purchase screen and
     * reports the outcome to onPurchasesUpdated.
     */
    private fun handleBilling(productDetails: ProductDetails) {
        Log.d("66666666666", productDetails.productId)
        val productDetailsParamsList =
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(
                    productDetails
                ).setOfferToken(
                    productDetails.subscriptionOfferDetails?.get(0)?.offerToken.toString()
                ).build()
            )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        mBillingClient.launchBillingFlow(this, billingFlowParams)
    }

    /**
     * Acknowledges each PURCHASED purchase not yet acknowledged; one that is already acknowledged
     * triggers neither an acknowledgement nor navigation. After a successful acknowledgement the
     * activity opens HomeActivity and closes itself.
     */
    private fun handlePurchase(purchases: List<Purchase>?) {
        if (purchases != null) {
            for (p in purchases) {
                if (p.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    if (!p.isAcknowledged) {
                        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(p.purchaseToken)
                            .build()
                        mBillingClient.acknowledgePurchase(acknowledgePurchaseParams)
                        { billingResult ->
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                startActivity(Intent(this, HomeActivity::class.java))
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Formats the string resource with the price as its argument, then styles the first occurrence
     * of the price text. It always colours that text and makes it 1.15 times larger when isSetSize
     * is true. The span range comes from indexOf, so the resource output must contain the price
     * verbatim.
     */
    private fun setTextSpannable(
        moriginalText: Int,
        mpriceProduct: String,
        mColor: Int,
        isSetSize: Boolean
    ): SpannableString {
        val fullText = this.getString(moriginalText, mpriceProduct)
        val price = SpannableString(fullText)
        val priceIndex = fullText.indexOf(mpriceProduct)
        if (isSetSize) {
            price.setSpan(
                RelativeSizeSpan(1.15f),
                priceIndex,
                priceIndex + mpriceProduct.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        price.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    mColor
                )
            ),
            priceIndex,
            priceIndex + mpriceProduct.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return price
    }

    /**
     * Converts micros to a Float amount and divides by 52, e.g. 29,990,000 micros gives 29.99,
     * then about 0.5767. That figure is formatted with the default locale and the phase's
     * currency, so symbol placement follows the device locale.
     */
    private fun getPriceOriginalFakeSaleOff_Year(pricingPhase: ProductDetails.PricingPhase): String {
        val priceAmountMicros = pricingPhase.priceAmountMicros.toFloat()
        val priceAmount = priceAmountMicros / 1_000_000
        val newPrice = priceAmount / 52

        val priceFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())
        val currency = Currency.getInstance(pricingPhase.priceCurrencyCode)
        priceFormat.currency = currency
        // Currencies in this set are printed with no fraction digits, e.g. 1,200 JPY / 52 ≈ 23.08
        // prints as 23 with the yen symbol.
        val zeroDecimalCurrencies =
            setOf(
                "VND",
                "JPY",
                "KRW",
                "IDR",
                "LAK",
                "IRR",
                "OMR",
                "CLP",
                "UGX",
                "ISK",
            )

        // Kiểm tra xem currency có nằm trong danh sách không
        if (currency.currencyCode in zeroDecimalCurrencies) {
            priceFormat.maximumFractionDigits = 0
            priceFormat.minimumFractionDigits = 0
        }
        // The Float is widened to double here, and rounding to the allowed fraction digits happens
        // during formatting.
        return priceFormat.format(newPrice).toString()
    }

    /**
     * Same steps as the yearly version with 4 as the divisor, so a monthly price becomes a weekly
     * figure, e.g. 9.99 becomes about 2.50.
     */
    private fun getPriceOriginalFakeSaleOff_Month(pricingPhase: ProductDetails.PricingPhase): String {
        val priceAmountMicros = pricingPhase.priceAmountMicros.toFloat()
        val priceAmount = priceAmountMicros / 1_000_000
        val newPrice = priceAmount / 4

        val priceFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())
        val currency = Currency.getInstance(pricingPhase.priceCurrencyCode)

        priceFormat.currency = currency
        val zeroDecimalCurrencies =
            setOf(
                "VND",
                "JPY",
                "KRW",
                "IDR",
                "LAK",
                "IRR",
                "OMR",
                "CLP",
                "UGX",
                "ISK",
            )

        // Kiểm tra xem currency có nằm trong danh sách không
        if (currency.currencyCode in zeroDecimalCurrencies) {
            priceFormat.maximumFractionDigits = 0
            priceFormat.minimumFractionDigits = 0
        }
        return priceFormat.format(newPrice).toString()
    }

}
