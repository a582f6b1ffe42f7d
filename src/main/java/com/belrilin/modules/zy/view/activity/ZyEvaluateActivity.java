/*
 * Lets the user rate and comment on one ordered item, or shows an existing review read-only,
 * depending on whether the intent carries an EvaluateBean. onCreate fills the goods card, shop
 * name and order id from intent extras and builds an EvaluatePresenter. A rating listener keeps
 * starRating and the description text in step with the bar. Submitting sends the text, rating and
 * order id, and onSubmitSuccess closes the screen; onDestroy asks the presenter to clear its
 * disposables.
 */
package com.belrilin.modules.zy.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.zy.contract.EvaluateContract;
import com.belrilin.modules.zy.presenter.EvaluatePresenter;
import com.belrilin.modules.zy.repository2.EvaluateModelImpl;
import com.velvovan.bean.EvaluateBean;
import com.velvovan.bean.OrderGoodsBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.uicomoponent.button.HsButton;

public class ZyEvaluateActivity extends MVPBaseActivity implements EvaluateContract.View {
	public static ChangeQuickRedirect patchRedirect;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_spec)
	TextView tvSpec;
	@BindView(R.id.tv_item_num)
	TextView tvItemNum;
	@BindView(R.id.tv_item_price)
	TextView tvItemPrice;
	@BindView(R.id.tv_shop_name)
	TextView tvShopName;
	@BindView(R.id.sdv_cover_image)
	SimpleDraweeView sdvCoverImage;
	@BindView(R.id.rat_bar)
	RatingBar ratBar;
	@BindView(R.id.tv_rat_desc)
	TextView tvRatDesc;
	@BindView(R.id.et_content)
	EditText etContent;
	@BindView(R.id.tv_submit)
	HsButton tvSubmit;
	private String orderId;
	/**
	 * Last rating accepted by the listener. It stays 0 until the bar reports at least one star.
	 */
	private float starRating;

	/**
	 * Created only inside onCreate's intent branch; onDestroy checks it for null.
	 */
	private EvaluateContract.Presenter presenter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 4467, new Class[]{Bundle.class}, void.class).isSupported) {
			return;
		}

		super.onCreate(savedInstanceState);
		// All setup, including creating the presenter, is skipped when getIntent() returns null.
		if (getIntent() != null) {
			// The listener is installed before an existing review's star count is applied, so that
			// setRating below also sets starRating and the description text.
			ratBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
				public static ChangeQuickRedirect patchRedirect;

				@Override
				public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
					if (PatchProxy.proxy(new Object[]{ratingBar, new Float(rating), new Byte(fromUser ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 4472, new Class[]{RatingBar.class, float.class, boolean.class}, void.class).isSupported) {
						return;
					}

					// The bar is pushed back to one star, and the nested call records that
					// rating.
					if (rating < 1F) {
						ratingBar.setRating(1F);
						return;
					}
					tvRatDesc.setVisibility(View.VISIBLE);
					ratBar.setSecondaryProgress(100);
					starRating = rating;
					tvRatDesc.setText(toRatingDesc(rating));
				}
			});
			EvaluateBean evaluate = (EvaluateBean) getIntent().getSerializableExtra("bundle_ziying_comment");
			// Without a stored review the text is editable, the bar accepts input and submit is
			// shown; with one, both are locked and submit is hidden.
			if (evaluate == null) {
				etContent.setEnabled(true);
				tvSubmit.setVisibility(View.VISIBLE);
				ratBar.setIsIndicator(false);
				setTextTitle("发表评价");
			}
			else {
				ratBar.setRating(evaluate.getStar());
				etContent.setEnabled(false);
				etContent.setText(evaluate.getContent());
				tvSubmit.setVisibility(View.GONE);
				ratBar.setIsIndicator(true);
				setTextTitle("查看评价");
			}
			tvShopName.setText(getIntent().getStringExtra("bundle_ziying_shopname"));
			orderId = getIntent().getStringExtra("bundle_ziying_order");
			bindGoods((OrderGoodsBean) getIntent().getSerializableExtra("bundle_ziying_goods_item"));

			presenter = new EvaluatePresenter(new EvaluateModelImpl(), this);
		}
	}

	private String toRatingDesc(float rating) {
		// Whole-star thresholds: for example 4.5 gives "很好", 5 gives "非常好", and anything below 1
		// gives "".
		return rating >= 5 ? "非常好" : rating >= 4 ? "很好" : rating >= 3 ? "一般" : rating >= 2 ? "差" : rating >= 1 ? "很差" : "";
	}

	private void bindGoods(OrderGoodsBean bean) {
		if (PatchProxy.proxy(new Object[]{bean}, this, patchRedirect, false, 4468, new Class[]{OrderGoodsBean.class}, void.class).isSupported) {
			return;
		}

		// A missing goods extra leaves the card as laid out.
		if (bean != null) {

			tvTitle.setText(bean.getTitle());
			tvSpec.setText(bean.getSku());
			tvItemNum
					.setText(String.format(getString(R.string.num_whit_x), bean.getQuantity()));
			tvItemPrice.setText(bean.getPrice());
			FrescoUtils.loadImage(sdvCoverImage, bean.getImg());
		}
	}

	@Override
	public void onSubmitSuccess() {
		if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4469, new Class[0], void.class).isSupported) {
			return;
		}

		finish();
	}

	@OnClick(R.id.tv_submit)
	public void onViewClicked() {
		if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4470, new Class[0], void.class).isSupported) {
			return;
		}

		// Sends the rating last accepted by the listener, which is 0 if the bar never reported
		// one.
		presenter.submitEvaluate(etContent.getText().toString(), starRating, orderId);
	}

	@Override
	public int getLayoutResId() {
		return R.layout.zy_activity_evaluate;
	}

	@Override
	public void initReqAction() {

	}

	@Override
	public void onDestroy() {
		if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4471, new Class[0], void.class).isSupported) {
			return;
		}

		super.onDestroy();
		if (presenter != null) {
			presenter.clearDisposables();
		}
	}
}
